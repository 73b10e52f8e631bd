/*
 * Shows the stored record of one landslide inspection as a read-only list. pageSetup reads the
 * inspection id, equipment number, form, date, time, equipment type and duration from the
 * launching intent. It then starts GetInspeksiTask, which loads the detail rows off the main
 * thread while a progress dialog shows. When the rows arrive, listPertanyaanSetup fills a summary
 * header, groups the rows three at a time into InternalLongsoran entries and hands them to
 * AdapterRiwayatLongsoranInternal. The task, the setup method and the adapter share one Database
 * object, which is opened and closed around each use.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterRiwayatLongsoranInternal;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.internal.InternalLongsoran;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class ActivityRiwayatLongsoranDetail extends Page implements IPage {

    private String nomorAlat, penghantar, tipePeralatan, formulir, jam;
    private long tanggal;
    private int inspeksiId, duration;
    private Database data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_riwayat_longsoran_detail);

        pageSetup();
    }

    @Override
    public void pageSetup() {
        data = new Database(this);

        Bundle b = getIntent().getExtras();
        // The id arrives as a string extra and is parsed here, so a missing or non-numeric value
        // throws before any view is filled.
        inspeksiId = Integer.parseInt(b.getString(Helper.INSPEKSI_ID));
        nomorAlat = b.getString(Helper.PERALATAN_NOMOR);
        formulir = b.getString(Helper.INSPEKSI_FORMULIR);
        tanggal = b.getLong(Helper.INSPEKSI_TANGGAL);
        jam = b.getString(Helper.INSPEKSI_JAM);
        tipePeralatan = b.getString(Helper.PERALATAN_TYPE);
        // The duration extra is a double, and the cast drops the fraction, so 90.7 becomes 90
        // before it reaches Helper.getDuration.
        duration = (int) b.getDouble(Helper.INSPEKSI_DURASI);

        // Setup continues asynchronously, and nothing below the toolbar is filled until the task's
        // onPostExecute runs.
        new GetInspeksiTask().execute(0);

    }

    @Override
    public void kembali(View v) {
        super.onBackPressed();
    }

    /**
     * Must run on the main thread with the database closed, because it opens and closes the same
     * Database itself for the equipment lookups.
     */
    public void listPertanyaanSetup(ArrayList<TrsInspectioninternaldetails> dList) {

        ListView lvDetail = (ListView) findViewById(R.id.form_lv_longsoran_riwayat_detail);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Header and footer are added before setAdapter below, because older ListView versions
        // refuse headers added after an adapter is set. The riwayat_tv_* lookups search the
        // inflated header view itself, since it is not in the activity's view tree until layout.
        View header = inflater.inflate(R.layout.riwayat_inspeksi_header, lvDetail, false);
        lvDetail.addHeaderView(header);
        lvDetail.addFooterView(inflater.inflate(R.layout.button_kembali, lvDetail, false));

        TextView txtNomor = (TextView) header.findViewById(R.id.riwayat_tv_nomor), txtPenghantar = (TextView) header.findViewById(R.id.riwayat_tv_penghantar),
                txtFormulir = (TextView) header.findViewById(R.id.riwayat_tv_formulir),
                txtWaktu = (TextView) header.findViewById(R.id.riwayat_tv_tanggal), txtJam = (TextView) header.findViewById(R.id.riwayat_tv_jam),
                txtDuration = (TextView) header.findViewById(R.id.riwayat_tv_durasi);

        EquipmentLite2 eqItem;
        data.openReadable();
        // The equipment type decides which table supplies the line name and number, and the same
        // check is repeated below to pick the label prefix.
        if (Helper.isJoint(data, tipePeralatan)) {
            eqItem = data.getJointLiteById(nomorAlat);
        } else {
            eqItem = data.getTowerLiteById(nomorAlat);
        }
        data.close();

        txtPenghantar.setText("PENGHANTAR : " + eqItem.getLineName());
        data.openReadable();
        if (Helper.isJoint(data, tipePeralatan)) {
            txtNomor.setText("NO. JOINT : " + eqItem.getEquipmentNumber());
        } else {
            txtNomor.setText("NO. TOWER : " + eqItem.getEquipmentNumber());
        }
        data.close();
        txtFormulir.setText("FORMULIR : " + formulir);
        txtWaktu.setText("TANGGAL : " + Helper.convertTimestampToStringDate(tanggal));
        txtJam.setText("JAM : " + jam);
        txtDuration.setText("DURASI : " + Helper.getDuration(duration));

        // Only a list of exactly 3 or 6 rows produces entries; any other size, including an empty
        // list, leaves mList empty, so the list shows just the header and the footer.
        ArrayList<InternalLongsoran> mList = new ArrayList<InternalLongsoran>();

        // details come in groups of three per landslide entry
        if (dList.size() == 3) {
            mList.add(new InternalLongsoran(dList.get(0), dList.get(1), dList.get(2)));
        } else if (dList.size() == 6) {
            for (int i = 0; i < 2; i++) {
                // For six rows, pass i=0 takes indices 0, 1, 2 and pass i=1 takes indices 3, 4, 5.
                mList.add(new InternalLongsoran(dList.get(i * 3), dList.get(i * 3 + 1), dList.get(i * 3 + 2)));
            }
        }

        // The adapter receives the shared Database object alongside the grouped entries.
        AdapterRiwayatLongsoranInternal mAdapter = new AdapterRiwayatLongsoranInternal(
                this, R.layout.riwayat_longsoran_detail, mList, data);
        lvDetail.setAdapter(mAdapter);
    }

    /**
     * Loads the inspection's detail rows on a background thread; the database is opened in
     * onPreExecute and closed in onPostExecute before the rows are handed on.
     */
    private class GetInspeksiTask extends AsyncTask<Integer, Integer, String> {

        private ProgressDialog dialog;
        private ArrayList<TrsInspectioninternaldetails> list;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(
                    ActivityRiwayatLongsoranDetail.this, "", Helper.LOADING);
            data.openReadable();
        }

        @Override
        protected String doInBackground(Integer... arg0) {
            list = data.getInspectioninternaldetailsByInternalID(inspeksiId);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            data.close();

            // Runs after the close so that listPertanyaanSetup's own open and close pairs start
            // from a closed database.
            listPertanyaanSetup(list);

        }
    }
}
