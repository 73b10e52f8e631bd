/*
 * Deletes inspections older than a number of months the user types, together with their detail
 * rows and photo files. The spinner choice sets tipeHapusReset, which picks the query that
 * GetInspeksiTask runs against the database. GetInspeksiTask opens the shared Database field
 * readable, loads the matching records and closes it. A non-empty result goes through
 * hapusInspeksi to DeleteInspeksiTask, which reopens the field writable. That task removes photos
 * and details first, then the header rows, and finally closes the activity.
 */
package com.synobex.srintamimobile.additional;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;
import synobex.srintamigardu.model.TrsInspectioninternals;
import synobex.srintamigardu.model.TrsInspections;

public class ActivityHapusInspeksi extends Page implements IPage {

    private Database data;
    /**
     * Chooses which query GetInspeksiTask runs. It starts from the intent extra, is replaced by
     * the spinner listener whenever it reports a selection, and is read on the background thread.
     */
    private String tipeHapusReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_hapus_inspeksi);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.setHeader();

        Bundle extras = getIntent().getExtras();
        this.tipeHapusReset = extras.getString(Helper.TIPEHAPUSRESET);
        this.data = new Database(this);

        TextView tittle = (TextView) this.findViewById(R.id.text_tittle);
        // Only the heading depends on the extra: any value other than Helper.INSPEKSI gives the
        // XYZ heading.
        if (this.tipeHapusReset.equals(Helper.INSPEKSI)) {
            tittle.setText("HAPUS INSPEKSI");
        } else {
            tittle.setText("HAPUS INSPEKSI XYZ");
        }

        // The order of these entries must match the position cases in the listener below. Index 0
        // is the weekly/monthly form and index 5 maps to "TANAH".
        String[] items =
                new String[]{"INSPEKSI MINGGUAN/BULANAN", "INSPEKSI TEGAKKAN XYZ", "INSPEKSI LONGSORAN",
                        "INSPEKSI SUNGAI", "INSPEKSI CUI", "INSPEKSI PENTANAHAN"};
        ArrayAdapter aa =
                new ArrayAdapter(this, R.layout.dropdown_item, R.id.text1, items);
        Spinner spinner = (Spinner) findViewById(R.id.spinnerJenisInspeksi);
        spinner.setAdapter(aa);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 and any unmatched position fall to default, which restores
                // Helper.INSPEKSI. For example, picking "INSPEKSI CUI" (position 4) sets
                // Helper.INSPEKSICUI.
                switch (position) {
                    case 1:
                        tipeHapusReset = Helper.INSPEKSIXYZ;
                        break;
                    case 2:
                        tipeHapusReset = Helper.INSPEKSILONGSORAN;
                        break;
                    case 3:
                        tipeHapusReset = Helper.INSPEKSISUNGAI;
                        break;
                    case 4:
                        tipeHapusReset = Helper.INSPEKSICUI;
                        break;
                    case 5:
                        // This literal is matched by the same literal in GetInspeksiTask, so both
                        // must change together.
                        tipeHapusReset = "TANAH";
                        break;
                    default:
                        tipeHapusReset = Helper.INSPEKSI;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                tipeHapusReset = Helper.INSPEKSI;
            }
        });

    }

    /**
     * Empty input does nothing; the field takes digits only. A month counts as 30 days,
     * so 3 gives a cutoff 90 days before now, passed on in epoch milliseconds.
     */
    public void hapus(View view) {
        // mengambil dan konversi dari bulan ke milisecond
        EditText et = (EditText) findViewById(R.id.hapus_et_bulan);
        if (!et.getText().toString().equals("")) {
            int bulan;
            try {
                bulan = Integer.parseInt(et.getText().toString());
            } catch (NumberFormatException e) {
                // Digit text that does not fit in an int, such as 99999999999, throws here and
                // ends silently without starting a task.
                return;
            }
            bulan = bulan * 30; // konversi ke hari

            // mendapatkan tanggal hari ini
            Calendar cal = Calendar.getInstance();
            // Counts back from the current moment. For example, 2 months becomes 60 days, so the
            // cutoff is 60 days before now.
            cal.add(Calendar.DATE, -bulan);
            Date batas = cal.getTime();
            Long batasL = batas.getTime();

            new GetInspeksiTask().execute(batasL);
        }
    }

    /**
     * Called from GetInspeksiTask.onPostExecute after that task has closed the database, so the
     * delete task can reopen it writable.
     */
    public void hapusInspeksi(ArrayList list) {
        new DeleteInspeksiTask().execute(list);
    }

    @Override
    public void kembali(View view) {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        this.kembali(null);
    }

    /**
     * Asynctask untuk mendapatkan list inspeksi
     */
    private class GetInspeksiTask extends AsyncTask<Long, Integer, String> {

        private ProgressDialog dialog;
        /**
         * Filled on the background thread and read in onPostExecute. It holds TrsInspections or
         * TrsInspectioninternals depending on which query ran.
         */
        ArrayList list;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.dialog = ProgressDialog.show(ActivityHapusInspeksi.this, "", Helper.LOADING);
            // Opened on the UI thread and closed in onPostExecute, so the shared field stays open
            // only for the span of this query.
            data.openReadable();
        }

        @Override
        protected String doInBackground(Long... params) {
            // Helper.INSPEKSI queries the inspection table; every other type queries internal
            // inspections by form id. Any value not matched earlier falls to the SUNGAI form.
            if (tipeHapusReset.equals(Helper.INSPEKSI)) {
                this.list = data.getInspectionToDelete(params[0]);
            } else if (tipeHapusReset.equals(Helper.INSPEKSIXYZ)) {
                this.list = data.getInspectionInternalToDelete(params[0], Helper.ID_FORM_XYZ);
            } else if (tipeHapusReset.equals(Helper.INSPEKSILONGSORAN)) {
                this.list = data.getInspectionInternalToDelete(params[0], Helper.ID_FORM_LONGSORAN);
            } else if (tipeHapusReset.equals(Helper.INSPEKSICUI)) {
                this.list = data.getInspectionInternalToDelete(params[0], Helper.ID_FORM_CUI);
            } else if (tipeHapusReset.equals("TANAH")) {
                this.list = data.getInspectionInternalToDelete(params[0], Helper.ID_FORM_TANAH);
            } else {
                this.list = data.getInspectionInternalToDelete(params[0], Helper.ID_FORM_SUNGAI);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            data.close();

            // A null or empty result only shows a message, and no delete task starts.
            if (this.list == null || this.list.size() <= 0) {
                Toast.makeText(ActivityHapusInspeksi.this, "Tidak ada data yang dapat dihapus", Toast.LENGTH_LONG).show();
            } else {
                hapusInspeksi(this.list);
            }
        }
    }

    /**
     * Asynctask untuk melakukan delete data
     */
    private class DeleteInspeksiTask extends AsyncTask<ArrayList<TrsInspections>, Integer, String> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.dialog = ProgressDialog.show(ActivityHapusInspeksi.this, "", Helper.LOADING);
            // Stays writable for both delete passes and is closed in onPostExecute.
            data.openWriteable();
        }

        @Override
        protected String doInBackground(ArrayList... params) {
            Object o;
            // First pass: for each header, its photo files and then its detail rows are removed.
            // Header rows are left until the second pass.
            for (Object obj : params[0]) {
                if (obj instanceof TrsInspections) {
                    o = data.getInspectiondetails(((TrsInspections) obj).getIdinspection());
                } else {
                    // Any element that is not a TrsInspections is cast to TrsInspectioninternals,
                    // and its string id is parsed to int for the detail lookup.
                    o = data.getInspectioninternaldetailsByInternalID(Integer.parseInt(((TrsInspectioninternals) obj).getIdinspectioninternal()));
                }

                for (Object detil : (ArrayList) o) {
                    String image = null;
                    if (detil instanceof TrsInspectiondetails) {
                        TrsInspectiondetails detailsinspeksi = (TrsInspectiondetails) detil;
                        // Details with option flag 9 leave image null, so no file is deleted for
                        // them.
                        if (detailsinspeksi.getOptionflag() != 9) {
                            image = detailsinspeksi.getPhoto();
                        }
                    } else {
                        TrsInspectioninternaldetails trspeksi = (TrsInspectioninternaldetails) detil;
                        image = trspeksi.getPhoto();

                        File file = new File(Helper.BASEPATH_IMAGES + "/" + image);
                        file.delete();
                    }

                    // A null image means there is no file; otherwise the path is BASEPATH_IMAGES,
                    // a slash and the photo name.
                    if (image != null) {
                        File file = new File(Helper.BASEPATH_IMAGES + "/" + image);
                        file.delete();
                    }
                }

                if (obj instanceof TrsInspections) {
                    data.deleteDetilInspeksiByIdInspeksi(((TrsInspections) obj).getIdinspection());
                } else {
                    data.deleteDetilInspeksiByIdInspeksiInternal(((TrsInspectioninternals) obj).getIdinspectioninternal());
                }
            }

            // Second pass: deletes header rows only after every header's details were removed
            // above.
            for (Object obj : params[0]) {
                if (obj instanceof TrsInspections) {
                    data.deleteInspeksiById(((TrsInspections) obj).getIdinspection());
                } else {
                    data.deleteInspeksiInternalById(((TrsInspectioninternals) obj).getIdinspectioninternal());
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            data.close();
            Toast.makeText(ActivityHapusInspeksi.this, "Penghapusan data inspeksi sukses", Toast.LENGTH_LONG).show();
            // Closes the activity once the deletion finishes.
            kembali(null);
        }
    }
}
