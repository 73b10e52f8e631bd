/*
 * Shows the stored record of one ground-type inspection as a column of inflated item views.
 * pageSetup reads the inspection fields, a location note and two boolean form flags from the
 * intent, then GetInspeksiTask loads the detail rows in the background. listPertanyaanSetup fills
 * the shared header and logs the rows as JSON. It then renders each row in one of three styles:
 * puncture, thermo, or a default that titles each item by its object type name. The database stays
 * open for the whole rendering pass, because the default style looks up an object type for each
 * row.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.internal.InternalCategories;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class ActivityRiwayatTanahDetail extends Page implements IPage {

    private String nomorAlat, penghantar, tipePeralatan, formulir, jam, note;
    private long tanggal;
    private int inspeksiId, duration;
    private Database data;
    private InternalCategories categories;
    /**
     * These two flags choose the rendering style in listPertanyaanSetup.
     */
    private boolean isPuncture = false;
    private boolean isThermo = false;
    /**
     * Used only to serialise the detail rows for the log.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_riwayat_tanah_detail);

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
        // The location note is later appended directly after the duration text with no separator.
        note = b.getString(Helper.INSPEKSI_LOKASI);

        // Absent keys read as false, which selects the default style; when both flags are set, the
        // puncture style wins because it is tested first.
        isPuncture = b.getBoolean("ID_FORM_PUNCTURE");
        isThermo = b.getBoolean("ID_FORM_THERMO");

        // Rendering waits until the task's onPostExecute passes the loaded rows to
        // listPertanyaanSetup.
        new GetInspeksiTask().execute(0);

    }

    @Override
    public void kembali(View v) {
        super.onBackPressed();
    }

    public void listPertanyaanSetup(ArrayList<TrsInspectioninternaldetails> dList) {

        // Header and footer are added into LinearLayouts already in the layout, so the header's
        // text views are found through the activity's findViewById right after addView.
        LinearLayout llHeader = (LinearLayout) findViewById(R.id.riwayat_sungai_header),
                llFooter = (LinearLayout) findViewById(R.id.riwayat_sungai_footer),
                llContent = (LinearLayout) findViewById(R.id.riwayat_sungai_content);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        llHeader.addView(inflater.inflate(R.layout.riwayat_inspeksi_header, null, false));
        llFooter.addView(inflater.inflate(R.layout.button_kembali, null, false));

        TextView txtNomor = (TextView) findViewById(R.id.riwayat_tv_nomor), txtPenghantar = (TextView) findViewById(R.id.riwayat_tv_penghantar),
                txtFormulir = (TextView) findViewById(R.id.riwayat_tv_formulir),
                txtWaktu = (TextView) findViewById(R.id.riwayat_tv_tanggal), txtJam = (TextView) findViewById(R.id.riwayat_tv_jam),
                txtDuration = (TextView) findViewById(R.id.riwayat_tv_durasi);

        EquipmentLite2 eqItem;
        // Opened once here and closed only at the end of the method, because the default style
        // below queries the object type table for each row.
        data.openReadable();
        if (Helper.isJoint(data, tipePeralatan)) {
            eqItem = data.getJointLiteById(nomorAlat);
        } else {
            eqItem = data.getTowerLiteById(nomorAlat);
        }
        txtPenghantar.setText("PENGHANTAR : " + eqItem.getLineName());
        if (Helper.isJoint(data, tipePeralatan)) {
            txtNomor.setText("NO. JOINT : " + eqItem.getEquipmentNumber());
        } else {
            txtNomor.setText("NO. TOWER : " + eqItem.getEquipmentNumber());
        }
        txtFormulir.setText("FORMULIR : " + formulir);
        txtWaktu.setText("TANGGAL : " + Helper.convertTimestampToStringDate(tanggal));
        txtJam.setText("JAM : " + jam);
        txtDuration.setText("DURASI : " + Helper.getDuration(duration) + note);

        // Logs every detail row as JSON before any item is rendered.
        Helper.showLog(gson.toJson(dList));

        if (isPuncture) {
            for (TrsInspectioninternaldetails detail : dList) {
                // Each row gets its own inflated item, appended to llContent in list order.
                View viewInspection = inflater.inflate(R.layout.riwayat_tanah_item, null);

                TextView tvItemTitle = (TextView) viewInspection.findViewById(R.id.tanah_item_title);
                TextView tvItemValue = (TextView) viewInspection.findViewById(R.id.tanah_item_value);
                ImageView ivItemPhoto = (ImageView) viewInspection.findViewById(R.id.tanah_foto);

                tvItemTitle.setText(detail.getCaption());

                // Option type 1 carries a reading: the value, if present, goes on the first line
                // and the note on the second. Other option types show only the note and keep the
                // default colour.
                if (detail.getOptiontype().intValue() == 1) {
                    if (detail.getValuex() != null) {
                        tvItemValue.setText(detail.getValuex() + "\n" + detail.getNote());
                    } else {
                        tvItemValue.setText(detail.getNote());
                    }

                    // flag 9 marks a normal reading
                    if (detail.getOptionflag().intValue() == 9) {
                        tvItemValue.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        tvItemValue.setTextColor(getResources().getColor(R.color.red));
                    }
                } else {
                    tvItemValue.setText(detail.getNote());
                }

                // Only a null photo hides the image; any non-null string is passed to
                // Helper.getPhoto for display.
                if (detail.getPhoto() != null) {
                    ivItemPhoto.setVisibility(View.VISIBLE);
                    ivItemPhoto.setImageBitmap(Helper.getPhoto(detail.getPhoto()));
                } else {
                    ivItemPhoto.setVisibility(View.GONE);
                }


                llContent.addView(viewInspection);
            }
        } else if (isThermo) {
            for (TrsInspectioninternaldetails detail : dList) {
                View viewInspection = inflater.inflate(R.layout.riwayat_tanah_item, null);

                TextView tvItemTitle = (TextView) viewInspection.findViewById(R.id.tanah_item_title);
                TextView tvItemValue = (TextView) viewInspection.findViewById(R.id.tanah_item_value);
                ImageView ivItemPhoto = (ImageView) viewInspection.findViewById(R.id.tanah_foto);

                tvItemTitle.setText(detail.getCaption());

                // In the thermo style, option type 1 is always coloured red whatever its option
                // flag, and the note is the only text shown.
                if (detail.getOptiontype().intValue() == 1) {
                    tvItemValue.setText(detail.getNote());
                    tvItemValue.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvItemValue.setText(detail.getNote());
                }

                if (detail.getPhoto() != null) {
                    ivItemPhoto.setVisibility(View.VISIBLE);
                    ivItemPhoto.setImageBitmap(Helper.getPhoto(detail.getPhoto()));
                } else {
                    ivItemPhoto.setVisibility(View.GONE);
                }

                llContent.addView(viewInspection);
            }
        } else {
            for (TrsInspectioninternaldetails detail : dList) {
                View viewInspection = inflater.inflate(R.layout.riwayat_tanah_item, null);

                TextView tvItemTitle = (TextView) viewInspection.findViewById(R.id.tanah_item_title);
                TextView tvItemValue = (TextView) viewInspection.findViewById(R.id.tanah_item_value);
                ImageView ivItemPhoto = (ImageView) viewInspection.findViewById(R.id.tanah_foto);

                // The title comes from the object type table rather than from the row's caption,
                // which is why the database must be open here.
                String objectTypeName = data.getObjectTypeByID(detail.getIdobjecttype().intValue()).getObjecttypename();
                tvItemTitle.setText(objectTypeName);

                if (detail.getOptiontype().intValue() == 1) {
                    // Example: a valuex of "12" and a caption of "Normal" render as "12" on one
                    // line and "Normal" below it; a null valuex leaves just the caption.
                    tvItemValue.setText((detail.getValuex() != null ? detail.getValuex() + "\n" : "") + detail.getCaption());
                    // As in the puncture style, flag 9 turns the value green and every other flag
                    // turns it red.
                    if (detail.getOptionflag().intValue() == 9) {
                        tvItemValue.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        tvItemValue.setTextColor(getResources().getColor(R.color.red));
                    }

                    // For option type 1 the image view is made visible whatever the photo holds,
                    // while the puncture and thermo styles test the photo for null first.
                    ivItemPhoto.setVisibility(View.VISIBLE);
                    ivItemPhoto.setImageBitmap(Helper.getPhoto(detail.getPhoto()));
                } else {
                    tvItemValue.setText(detail.getNote());
                    ivItemPhoto.setVisibility(View.GONE);
                }

                llContent.addView(viewInspection);
            }
        }

        // Closes the connection opened before the equipment lookup.
        data.close();
    }

    /**
     * Loads the detail rows off the main thread; the database is opened before the query and
     * closed before rendering starts.
     */
    private class GetInspeksiTask extends AsyncTask<Integer, Integer, String> {

        private ProgressDialog dialog;
        private ArrayList<TrsInspectioninternaldetails> list;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(
                    ActivityRiwayatTanahDetail.this, "", Helper.LOADING);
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

            // Runs after the close because listPertanyaanSetup opens the database again for the
            // equipment and object type lookups.
            listPertanyaanSetup(list);

        }
    }
}
