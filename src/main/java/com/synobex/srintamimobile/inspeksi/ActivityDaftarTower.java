/*
 * Shows the towers of one ground patrol, read from the local database by the id passed under
 * Helper.GROUNDPATROL_ID. pageSetup starts GetListPeralatan. It opens the database with a progress
 * dialog on the main thread, queries in the background, then dismisses the dialog and closes the
 * database. Finally it calls setListPeralatan, which adds a titled count header and a back-button
 * footer to the list. IDaftarPage exposes the patrol id and this activity.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterPeralatan;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IDaftarPage;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class ActivityDaftarTower extends Page implements IPage, IDaftarPage {

    private ArrayList<EquipmentLite2> listPeralatan;
    /**
     * Ground patrol id from the intent; set in pageSetup before the task starts and returned by
     * getMandorID.
     */
    protected int mandorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_daftar_tower);
        pageSetup();

    }

    @Override
    public void pageSetup() {
        setHeader();
        mandorId = getIntent().getExtras().getInt(Helper.GROUNDPATROL_ID);
        new GetListPeralatan().execute(mandorId);
    }

    private void setListPeralatan() {
        ListView listTower = (ListView) findViewById(R.id.daftar_tower_lv);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footerView = inflater.inflate(R.layout.button_kembali, listTower, false);
        // Footer and header go in before setAdapter, since ListView on older platform versions
        // accepts them only before an adapter is set.
        listTower.addFooterView(footerView);
        // With 8 towers, the count line reads "Jumlah Tower : 8".
        View v = inflater.inflate(R.layout.page_daftar_tower_header, listTower, false);
        ((TextView) v.findViewById(R.id.text_tittle)).setText("DAFTAR TOWER");
        ((TextView) v.findViewById(R.id.text_resume_ammount)).setText("Jumlah Tower : " + listPeralatan.size());
        listTower.addHeaderView(v);

        listTower.setAdapter(new AdapterPeralatan(this, listPeralatan));
    }

    @Override
    public void kembali(View v) {
        // Finishes without setting a result; back press takes the same path.
        finish();
    }

    @Override
    public void onBackPressed() {
        kembali(null);
    }

    @Override
    public int getMandorID() {
        return mandorId;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private class GetListPeralatan extends AsyncTask<Integer, Integer, String> {

        private ProgressDialog dialog;
        /**
         * Created with the task, opened in onPreExecute and closed in onPostExecute, so the
         * connection spans the background query.
         */
        Database data = new Database(ActivityDaftarTower.this);

        /* ===== task to do first before do some stuf ====== */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(ActivityDaftarTower.this, "", Helper.LOADING);
            data.openReadable();
        }

        /* ==== Jobs in background process ***** */
        @Override
        protected String doInBackground(Integer... params) {
            // Runs off the main thread and writes the activity field; AsyncTask makes this write
            // visible to onPostExecute, which reads it through setListPeralatan.
            listPeralatan = data.getTowerLiteByGroundPatrol(params[0]);
            return null;
        }

        /* ===== after doInBackground done its jobs ====== */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed and the database closed before the list is built on the main
            // thread.
            dialog.dismiss();
            data.close();
            setListPeralatan();
        }

    }
}
