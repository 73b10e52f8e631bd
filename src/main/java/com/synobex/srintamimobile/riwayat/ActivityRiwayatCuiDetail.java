/*
 * Shows one internal inspection record as a header of summary fields above a list of its detail
 * rows. pageSetup reads the record's id, equipment number, type and display values from the launch
 * extras, then starts GetInspeksiTask. The task loads the joint or tower equipment and the detail
 * rows off the UI thread, then passes the rows to listPertanyaanSetup. The task writes lite2 and
 * penghantar, so listPertanyaanSetup can only run after the task finishes. The database is opened
 * before each piece of work and closed after it.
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

import com.synobex.adapter.AdapterRiwayatInspeksiDetail;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.InspectionDetailLite;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class ActivityRiwayatCuiDetail extends Page implements IPage {


    /**
     * Created once in pageSetup; every read is wrapped in openReadable/close, including those made
     * by the background task.
     */
    private Database data;

    private int inspeksiId;
    private String nomorAlat;
    private String formulir;
    private long tanggal;
    private String tipePeralatan;
    private String jam;
    private int duration;
    private String penghantar;
    private String note;

    /**
     * Filled by GetInspeksiTask.doInBackground and read in listPertanyaanSetup for the equipment
     * number.
     */
    EquipmentLite2 lite2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_riwayat_inspeksi_detail);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        data = new Database(this);

        Bundle bundle = getIntent().getExtras();
        // The id arrives as a String and is parsed here, so "42" becomes 42; a non-numeric value
        // throws NumberFormatException before the task starts.
        inspeksiId = Integer.parseInt(bundle.getString(Helper.INSPEKSI_ID));
        nomorAlat = bundle.getString(Helper.PERALATAN_NOMOR);
        formulir = bundle.getString(Helper.INSPEKSI_FORMULIR);
        tanggal = bundle.getLong(Helper.INSPEKSI_TANGGAL);
        jam = bundle.getString(Helper.INSPEKSI_JAM);
        tipePeralatan = bundle.getString(Helper.PERALATAN_TYPE);
        // The duration is stored as a double and the cast truncates it, so 90.7 becomes 90.
        duration = (int) bundle.getDouble(Helper.INSPEKSI_DURASI);
        note = bundle.getString(Helper.INSPEKSI_LOKASI);
        (new GetInspeksiTask()).execute(0);
    }

    public void listPertanyaanSetup(ArrayList<TrsInspectioninternaldetails> list) {
        ListView lvDetail = (ListView) findViewById(R.id.riwayat_inspeksi_lv_pertanyaan);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false because addHeaderView, not the inflater, attaches it to
        // the list.
        View view = inflater.inflate(R.layout.riwayat_inspeksi_header, lvDetail, false);
        lvDetail.addHeaderView(view);
        View footer = inflater.inflate(R.layout.button_kembali, lvDetail, false);
        lvDetail.addFooterView(footer);

        TextView tvNomor = (TextView) findViewById(R.id.riwayat_tv_nomor);
        TextView tvPenghantar = (TextView) findViewById(R.id.riwayat_tv_penghantar);
        TextView tvFormulir = (TextView) findViewById(R.id.riwayat_tv_formulir);
        TextView tvTanggal = (TextView) findViewById(R.id.riwayat_tv_tanggal);
        TextView tvJam = (TextView) findViewById(R.id.riwayat_tv_jam);
        TextView tvDurasi = (TextView) findViewById(R.id.riwayat_tv_durasi);


        tvPenghantar.setText("PENGHANTAR : " + penghantar);
        // Helper.isJoint takes the database, so it is opened just for this check and closed
        // straight after.
        data.openReadable();
        if (Helper.isJoint(data, tipePeralatan)) {
            tvNomor.setText("NO. JOINT : " + lite2.getEquipmentNumber());
        } else {
            tvNomor.setText("NO. TOWER : " + lite2.getEquipmentNumber());
        }
        data.close();
        tvFormulir.setText("FORMULIR : " + formulir);
        tvTanggal.setText("TANGGAL : " + Helper.convertTimestampToStringDate(tanggal));
        tvJam.setText("JAM : " + jam);
        // The location note is joined straight onto the formatted duration with no separator
        // between them.
        tvDurasi.setText("DURASI : "+Helper.getDuration(duration) + note);

        ArrayList<InspectionDetailLite> listDetail = new ArrayList<>();
        // Reopened for the object-type lookup made once for each detail row.
        data.openReadable();
        InspectionDetailLite inspectionDetailLite;
        Problem problem;
        ProblemOption problemOption;
        for (TrsInspectioninternaldetails detail: list) {
            inspectionDetailLite = new InspectionDetailLite();
            problem = new Problem();
            FrmObjectTypes temp = data.getObjectTypeByID(detail.getIdobjecttype());
            // If no object type matches, the row is still added, with a null problem name.
            problem.setProblem(temp != null ? temp.getObjecttypename() : null);
            // An empty option object is set for each row, so the adapter always gets a non-null
            // ProblemOption.
            problemOption = new ProblemOption();

            inspectionDetailLite.setProblem(problem);
            inspectionDetailLite.setProblemOption(problemOption);
            inspectionDetailLite.setCaption(detail.getCaption());
            inspectionDetailLite.setNote(detail.getNote());
            inspectionDetailLite.setOptionflag(detail.getOptionflag());
            inspectionDetailLite.setPhoto(detail.getPhoto());

            inspectionDetailLite.setOptiontype(detail.getOptiontype());
            inspectionDetailLite.setPhoto2(detail.getPhoto2());
            inspectionDetailLite.setPhoto3(detail.getPhoto3());

            listDetail.add(inspectionDetailLite);
        }
        data.close();

        // The adapter is set last, after the header and footer have been added.
        lvDetail.setAdapter(new AdapterRiwayatInspeksiDetail(this,listDetail));
    }

    @Override
    public void kembali(View v) {
        // Goes straight to the default back behaviour, skipping any override in Page.
        super.onBackPressed();
    }

    /**
     * Opens the database on the UI thread, reads the equipment and detail rows in the background,
     * then closes the database and builds the list on the UI thread.
     */
    private class GetInspeksiTask extends AsyncTask<Integer, Integer, String> {
        private ProgressDialog dialog;
        private ArrayList<TrsInspectioninternaldetails> list;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(ActivityRiwayatCuiDetail.this, "", Helper.LOADING);
            // Opened here, before doInBackground needs it; it is closed in onPostExecute.
            data.openReadable();
        }

        @Override
        protected String doInBackground(Integer... params) {
            // The joint/tower check picks which table the equipment number is looked up in.
            if (Helper.isJoint(data, tipePeralatan)) {
                lite2 = data.getJointLiteById(nomorAlat);
            } else {
                lite2 = data.getTowerLiteById(nomorAlat);
            }
            // Keeps the line name for the PENGHANTAR header field.
            penghantar = lite2.getLineName();
            list = data.getInspectioninternaldetailsByInternalID(inspeksiId);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            // Closed before listPertanyaanSetup, which opens and closes the database itself for
            // its own lookups.
            data.close();
            listPertanyaanSetup(list);
        }
    }
}
