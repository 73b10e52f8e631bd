/*
 * Shows the stored record of one river inspection in fixed fields rather than a list. pageSetup
 * reads the inspection's identifiers and times from the intent, builds InternalCategories for the
 * river form, and starts GetInspeksiTask to load the detail rows in the background.
 * listPertanyaanSetup then fills a shared header and writes each object type's name and the chosen
 * object into five fixed label pairs. It also shows up to three photos and averages the chosen
 * objects' option flags into a status text and colour. Detail rows are read by position, so their
 * order must match the order of the form's object types.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalObject;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class ActivityRiwayatSungaiDetail extends Page implements IPage {

    private String nomorAlat, penghantar, tipePeralatan, formulir, jam;
    private long tanggal;
    private int inspeksiId, duration;
    private Database data;
    /**
     * Maps the averaged option flag to the status label's text and colour; it is built once per
     * page for the river form id.
     */
    private InternalCategories categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_riwayat_sungai_detail);

        pageSetup();
    }

    @Override
    public void pageSetup() {
        data = new Database(this);
        categories = new InternalCategories(data, "", Helper.ID_FORM_SUNGAI);

        Bundle b = getIntent().getExtras();
        // The id arrives as a string extra and is parsed here, so a missing or non-numeric value
        // throws before the task starts.
        inspeksiId = Integer.parseInt(b.getString(Helper.INSPEKSI_ID));
        nomorAlat = b.getString(Helper.PERALATAN_NOMOR);
        formulir = b.getString(Helper.INSPEKSI_FORMULIR);
        tanggal = b.getLong(Helper.INSPEKSI_TANGGAL);
        jam = b.getString(Helper.INSPEKSI_JAM);
        tipePeralatan = b.getString(Helper.PERALATAN_TYPE);
        // The cast drops the fraction of the stored duration, so 90.7 becomes 90.
        duration = (int) b.getDouble(Helper.INSPEKSI_DURASI);

        // Views are filled only after the task's onPostExecute hands over the loaded rows.
        new GetInspeksiTask().execute(0);

    }

    @Override
    public void kembali(View v) {
        super.onBackPressed();
    }

    /**
     * Must run on the main thread with the database closed, because it opens and closes the shared
     * Database itself.
     */
    public void listPertanyaanSetup(ArrayList<TrsInspectioninternaldetails> dList) {

        // Header and footer go into LinearLayouts that are already part of the layout, so after
        // addView the header's text views are reachable through the activity's findViewById.
        LinearLayout llHeader = (LinearLayout) findViewById(R.id.riwayat_sungai_header),
                llFooter = (LinearLayout) findViewById(R.id.riwayat_sungai_footer);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        llHeader.addView(inflater.inflate(R.layout.riwayat_inspeksi_header, null, false));
        llFooter.addView(inflater.inflate(R.layout.button_kembali, null, false));

        TextView txtNomor = (TextView) findViewById(R.id.riwayat_tv_nomor), txtPenghantar = (TextView) findViewById(R.id.riwayat_tv_penghantar),
                txtFormulir = (TextView) findViewById(R.id.riwayat_tv_formulir),
                txtWaktu = (TextView) findViewById(R.id.riwayat_tv_tanggal), txtJam = (TextView) findViewById(R.id.riwayat_tv_jam),
                txtDuration = (TextView) findViewById(R.id.riwayat_tv_durasi);

        EquipmentLite2 eqItem;
        data.openReadable();
        // The equipment type decides whether the joint or the tower table supplies the line name
        // and number, and the check is repeated below to choose the label prefix.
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

        TextView textSungai1 = (TextView) findViewById(R.id.text_sungai1), textSungai2 = (TextView) findViewById(R.id.text_sungai2),
                textSungai3 = (TextView) findViewById(R.id.text_sungai3), textSungai4 = (TextView) findViewById(R.id.text_sungai4),
                textSungai5 = (TextView) findViewById(R.id.text_sungai5);

        // The five labels are gathered so the loop below can address them by object-type index; a
        // form with more than five object types would run past the end of this list.
        ArrayList<TextView> textSungaiList = new ArrayList<TextView>();
        textSungaiList.add(textSungai1);
        textSungaiList.add(textSungai2);
        textSungaiList.add(textSungai3);
        textSungaiList.add(textSungai4);
        textSungaiList.add(textSungai5);

        TextView objekSungai1 = (TextView) findViewById(R.id.objekSungai1), objekSungai2 = (TextView) findViewById(R.id.objekSungai2),
                objekSungai3 = (TextView) findViewById(R.id.objekSungai3), objekSungai4 = (TextView) findViewById(R.id.objekSungai4),
                objekSungai5 = (TextView) findViewById(R.id.objekSungai5);

        ArrayList<TextView> objekSungaiList = new ArrayList<TextView>();
        objekSungaiList.add(objekSungai1);
        objekSungaiList.add(objekSungai2);
        objekSungaiList.add(objekSungai3);
        objekSungaiList.add(objekSungai4);
        objekSungaiList.add(objekSungai5);

        TextView statusSungai = (TextView) findViewById(R.id.objekSungaiStatus);

        // Three photo slots that every detail row writes into.
        RelativeLayout rlPhoto1 = (RelativeLayout) findViewById(R.id.rl_photo1);
        RelativeLayout rlPhoto2 = (RelativeLayout) findViewById(R.id.rl_photo2);
        RelativeLayout rlPhoto3 = (RelativeLayout) findViewById(R.id.rl_photo3);
        ImageView ivPhoto1 = (ImageView) findViewById(R.id.iv_photo1);
        ImageView ivPhoto2 = (ImageView) findViewById(R.id.iv_photo2);
        ImageView ivPhoto3 = (ImageView) findViewById(R.id.iv_photo3);
        ImageButton ibDeletePhoto1 = (ImageButton) findViewById(R.id.ib_delete_photo1);
        ImageButton ibDeletePhoto2 = (ImageButton) findViewById(R.id.ib_delete_photo2);
        ImageButton ibDeletePhoto3 = (ImageButton) findViewById(R.id.ib_delete_photo3);

        data.openReadable();
        // The form's object types drive the loop, and detail row i is paired with object type i.
        ArrayList<FrmObjectTypes> objectTypes = data.getObjectTypeByFormInternal(Helper.ID_FORM_SUNGAI);
        double total = 0;
        // Each pass reads dList.get(i), so dList must hold at least as many rows as there are
        // object types.
        for (int i = 0; i < objectTypes.size(); i++) {
            textSungaiList.get(i).setText(objectTypes.get(i).getObjecttypename());

            InternalObject objek = data.getInternalObjectByID(dList.get(i).getIdobject());
            // The option flags are summed for averaging; for example, flags 1, 3 and 2 give a
            // total of 6.
            total = total + objek.getOptionFlag();
            objekSungaiList.get(i).setText(objek.getObjectName());

            // photos are shown read-only, so the delete buttons stay hidden
            if (dList.get(i).getPhoto() != null && dList.get(i).getPhoto().length() > 0) {
                // Every row writes into the same three slots, so when several rows carry a first
                // photo, the last such row is the one shown.
                Bitmap bmpPhoto1 = Helper.getPhoto(dList.get(i).getPhoto());
                rlPhoto1.setVisibility(View.VISIBLE);
                ibDeletePhoto1.setVisibility(View.GONE);
                ivPhoto1.setImageBitmap(bmpPhoto1);
            }

            if (dList.get(i).getPhoto2() != null && dList.get(i).getPhoto2().length() > 0) {
                Bitmap bmpPhoto2 = Helper.getPhoto(dList.get(i).getPhoto2());
                rlPhoto2.setVisibility(View.VISIBLE);
                ibDeletePhoto2.setVisibility(View.GONE);
                ivPhoto2.setImageBitmap(bmpPhoto2);
            }

            if (dList.get(i).getPhoto3() != null && dList.get(i).getPhoto3().length() > 0) {
                Bitmap bmpPhoto3 = Helper.getPhoto(dList.get(i).getPhoto3());
                rlPhoto3.setVisibility(View.VISIBLE);
                ibDeletePhoto3.setVisibility(View.GONE);
                ivPhoto3.setImageBitmap(bmpPhoto3);
            }
        }

        // Example: a total of 6 over 3 object types gives 2.0. With no object types the division
        // is 0.0 / 0, which is NaN in Java.
        total = total / objectTypes.size();

        // The averaged value picks both the colour and the label text of the status field.
        statusSungai.setTextColor(categories.getColor(total, this));
        statusSungai.setText(categories.getCategoriesText(total));

        // Any exception thrown while closing is swallowed, so the filled screen stays as it is.
        try {
            data.close();
        } catch (Exception e) {
        }
    }

    /**
     * Loads the detail rows off the main thread; the database is opened before the query and
     * closed before the rows are rendered.
     */
    private class GetInspeksiTask extends AsyncTask<Integer, Integer, String> {

        private ProgressDialog dialog;
        private ArrayList<TrsInspectioninternaldetails> list;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(
                    ActivityRiwayatSungaiDetail.this, "", Helper.LOADING);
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

            // Runs after the close because listPertanyaanSetup reopens the database for its own
            // lookups.
            listPertanyaanSetup(list);

        }
    }
}
