/*
 * Shows the counter entries of one piece of equipment in a list. pageSetup reads the ids from the
 * launching intent, then a background task loads the matching rows from the local database while a
 * progress dialog is shown. When the task finishes, the rows are bound to the list view. Leaving,
 * by the back key or the on-screen button, ends the screen with result code 1.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.synobex.adapter.AdapterEQPCounter;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EQPCounter;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class ActivityPilihEQPCounter extends Page implements IPage
{
    /**
     * Set on the background thread in doInBackground and read on the UI thread in listSetup, which
     * runs only after onPostExecute.
     */
    private ArrayList<EQPCounter> eqpCounters;
    private Database data;

    /**
     * Only idEquipment feeds the database query; all three stay null when the intent carries no
     * extras.
     */
    protected String peralatantype,idEquipment,peralatanId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_listview_eqp);

        pageSetup();
    }

    @Override
    public void pageSetup()
    {
        data=new Database(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            peralatanId = extras.getString(Helper.PERALATAN_ID);
            peralatantype = extras.getString(Helper.PERALATAN_TYPE);
            idEquipment = extras.getString(Helper.ID_EQUIPMENT);
        }

        // The integer argument is ignored by doInBackground.
        new LoadEQPCounter().execute(0);
    }

    /**
     * Must run after the load task has filled eqpCounters.
     */
    private void listSetup()
    {
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new AdapterEQPCounter(this,eqpCounters));
    }

    @Override
    public void kembali(View view)
    {
        setResult(1);
        finish();
    }

    private class LoadEQPCounter extends AsyncTask<Integer, Integer, String>
    {
        private ProgressDialog dialog;
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            dialog = ProgressDialog.show(ActivityPilihEQPCounter.this, "", Helper.LOADING);
            // The database is opened on the UI thread before the query and closed in onPostExecute
            // once the query has returned.
            data.openReadable();
        }

        @Override
        protected String doInBackground(Integer... params)
        {
            eqpCounters=data.getCounterByEQP(idEquipment);

            return null;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            dialog.dismiss();
            data.close();

            listSetup();
        }
    }

    @Override
    public void onBackPressed()
    {
        kembali(null);
    }
}
