/*
 * Shows an inspection form for one joint or tower, lets the user fill in item details through a
 * list adapter, and stores the result in the local database. pageSetup reads the equipment,
 * mandor, form start time and optional Fks from the launching intent's extras, fills the header
 * texts and loads the form's items. Saving goes through simpan, then ActivitySimpanLoading, whose
 * result supplies the user's Location and end time, then hitungJarak's radius check, then
 * SaveInspeksiTask, which writes the inspection, its detail rows and photo thumbnails in the
 * background. A confirmed cancel returns LONGSORAN_BATAL to the caller, and a completed save
 * returns LONGSORAN_SIMPAN.
 */
package com.synobex.srintamimobile.inspeksi;

import android.graphics.Bitmap;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterLongsoranItem;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.IEquipment;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalItem;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;
import java.util.Date;

public class ActivityInspeksiLongsoran extends Page implements IPage {

    /**
     * Stored coordinates of the equipment, read in pageSetup and used by hitungJarak as the target
     * point for non-employee users.
     */
    private double eqpLongitude;
    private double eqpLatitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_longsoran);

        // pageSetup looks up the list and text views by id, so it must run after setContentView.
        pageSetup();
    }

    /**
     * Database helper created in pageSetup; each method here opens it around its queries and
     * closes it again afterwards.
     */
    protected Database data;
    private AdapterLongsoranItem adapterLongsoranItem;
    /**
     * Items of the form with id ID_FORM_LONGSORAN, handed to the adapter that holds the details
     * the user adds.
     */
    protected ArrayList<InternalItem> longsoranItem;
    protected String jam;
    protected String tanggal;
    protected String peralatanId;
    protected String peralatantype;
    /**
     * Used in the inspection key and as the prefix of every saved photo name.
     */
    protected int mandorId;
    protected String mandorName;
    private Fks fks;
    /**
     * Inspection start time in milliseconds from the extras, turned into dateStart.
     */
    protected long time;
    protected int theme;

    @Override
    public void setHeader() {
        // add header and footer
        ListView lvLongsoran = (ListView) findViewById(R.id.form_lv_longsoran);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.inspeksi_save, lvLongsoran, false);
        View header = inflater.inflate(R.layout.inspeksi_header, lvLongsoran, false);
        // Header and footer are added before pageSetup calls setAdapter, which keeps to the older
        // ListView rule that header views precede the adapter.
        lvLongsoran.addHeaderView(header);
        lvLongsoran.addFooterView(footer);
    }

    @Override
    public void pageSetup() {
        setHeader();
        // set variable
        ListView lvLongsoran = (ListView) findViewById(R.id.form_lv_longsoran);
        data = new Database(this);

        Bundle extras = getIntent().getExtras();
        // getExtras must not be null here, or the first getInt throws a NullPointerException.
        mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
        mandorName = extras.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = extras.getString(Helper.PERALATAN_ID);
        peralatantype = extras.getString(Helper.PERALATAN_TYPE);
        tanggal = extras.getString(Helper.INSPEKSI_TANGGAL);
        jam = extras.getString(Helper.INSPEKSI_JAM);
        time = extras.getLong(Helper.INSPEKSI_TIME);
        // May be null; the insert then stores an empty string instead of the Fks schedule id.
        fks = extras.getParcelable("FKS");

        data.openReadable();
        // The equipment type decides whether the id is looked up as a joint or a tower; the same
        // check picks the number label further down.
        if (Helper.isJoint(data, peralatantype)) {
            iEquipment = data.getJoint(peralatanId);
        } else {
            iEquipment = data.getTower(peralatanId);
        }
        // Coordinates are copied out before the database closes, so hitungJarak needs no further
        // equipment query.
        eqpLatitude = iEquipment.getLocklatitude();
        eqpLongitude = iEquipment.getLocklongitude();
        data.close();

        // dateStart is the start time passed in and goes into the key and stored times, while
        // timestart is when this page was set up and is the base for both duration calculations.
        dateStart = new Date(time);
        timestart = System.currentTimeMillis();

        // get resources
        TextView tvNomor = (TextView) findViewById(R.id.form_tv_nomor);
        TextView tvPenghantar = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView tvInspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView tvTanggal = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView tvJam = (TextView) findViewById(R.id.form_tv_jam);
        TextView tvName = (TextView) findViewById(R.id.form_name);

        data.openReadable();
        // set resources
        tvPenghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());

        if (Helper.isJoint(data, peralatantype)) {
            tvNomor.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
        } else {
            tvNomor.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
        }

        data.close();
        data.openReadable();

        form = data.getInternalFormData(Helper.ID_FORM_LONGSORAN);
        data.close();

        tvName.setText(form.getFormName());
        tvInspeksi.setText("FORMULIR : " + form.getFormHeader());

        tvTanggal.setText("TANGGAL : " + tanggal);
        tvJam.setText("JAM : " + jam);

        data.openReadable();

        longsoranItem = data.getInternalItem(Helper.ID_FORM_LONGSORAN);

        data.close();

        // The adapter also receives the launching extras along with the item list.
        adapterLongsoranItem = new AdapterLongsoranItem(this, R.layout.inspeksi_internal_item_object, longsoranItem, extras);

        lvLongsoran.setAdapter(adapterLongsoranItem);

    }

    @Override
    public void kembali(View view) {
        // Runs only when the user confirms the cancel dialog; declining keeps the form open.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // inspection cancelled
                setResult(Helper.LONGSORAN_BATAL);
                finish();
            }
        };

        Helper.showConfirmCancelInsepksi(this, listener);

    }

    /**
     * Request code for ActivitySimpanLoading, matched in onActivityResult to continue the save.
     */
    public static int SIMPAN = 1;
    protected InternalForm form;
    protected Date dateStart;
    private long timestart;
    /**
     * Set from the loading activity's result just before hitungJarak, and used as the stored end
     * time.
     */
    protected long timeend;

    /**
     * Save gate: with 0 items ada starts true and the save goes ahead; with 3 items and no details
     * on any of them, ada stays false and the warning dialog is shown.
     */
    public void simpan(View view) {

        // an empty item list is allowed to be saved
        boolean ada = adapterLongsoranItem.getCount() == 0;

        // Stops at the first item that has at least one detail, since one is enough to allow
        // saving.
        for (int i = 0; i < adapterLongsoranItem.getCount(); i++) {
            InternalItem item = adapterLongsoranItem.getItem(i);
            if (item.getItemDetails().size() > 0) {
                // item ada yang terisi
                ada = true;
                break;
            }
        }

        if (ada == true) {
            // The save continues in onActivityResult once this loading activity returns.
            Intent intent = new Intent(this, ActivitySimpanLoading.class);
            startActivityForResult(intent, SIMPAN);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena tidak ada detil yang ditambahkan.\nSilakan tambahkan detil inspeksi.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.create().show();

        }

    }


    protected IEquipment iEquipment;

    /**
     * Writes one inspection row, then one detail row per detail of every adapter item, in adapter
     * order, saving a thumbnail for each photo slot that is filled.
     */
    protected void insertInspectionInternal() {
        // insert database

        data.openWriteable();

        // The stored coordinates come from the launching intent, not from the Location returned by
        // the loading activity.
        Bundle data2 = getIntent().getExtras();
        double latitude = data2.getDouble(Helper.INSPEKSI_LATITUDE);
        double longitude = data2.getDouble(Helper.INSPEKSI_LONGITUDE);

        Date dateEnd = new Date(timeend);

        // Whole seconds since page setup, for example 95,500 ms gives 95.
        int duration = (int) ((System.currentTimeMillis() - timestart) / 1000L);

        // The next id is the current maximum plus one, so a maximum of 41 puts 42 into the key.
        int id = data.getMaxIdInspectionInternal();

        String inspectionKey = Helper.generateInspectionInternalKey(mandorId, dateStart, id + 1, Helper.ID_FORM_LONGSORAN) + "-" + Helper.getDevicePrimaryIMEIID(this, (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        long idInspeksi = data.insertInspeksiInternal("", form.getFormId(), peralatanId, peralatantype, mandorId, inspectionKey, dateStart.getTime(), Helper.STATUS_MOBILE, latitude, longitude, dateStart.getTime(), dateEnd.getTime(), duration, SessionManager.getIdemployee(this), "22.1", null, null, null, fks != null ? String.valueOf(fks.getIdsch()) : "");
        for (int m = 0; m < adapterLongsoranItem.getCount(); m++) {
            InternalItem internalItem = adapterLongsoranItem.getItem(m);
            ArrayList<InternalItemDetail> arrayList = internalItem.getItemDetails();
            for (int n = 0; n < arrayList.size(); n++) {

                InternalItemDetail itemDetail = arrayList.get(n);
                // Taken per detail, so details saved within the same second share a timestamp and
                // are told apart by the m and n indexes appended after it.
                Date timeStamp = new Date();

                String photoName = null;
                String photoName2 = null;
                String photoName3 = null;

                if ( itemDetail.getPhoto()!=null && itemDetail.getPhoto().length() > 0 ) {

                    // For example, mandorId 7 with m 0 and n 2 gives "7Sri1-" + timestamp + "02-"
                    // + peralatanId + "-" + form id.
                    photoName = mandorId + "Sri1-" + Helper.convertTimestampToStringSecond(timeStamp) + m + n + "-" + peralatanId + "-" + form.getFormId();

                    String pathPhotoTemp = itemDetail.getPhoto();
                    // The temporary photo is loaded and saved as a thumbnail under the new name;
                    // only that name goes into the detail row.
                    Bitmap pathNewPhoto = Helper.getPhotoTemp(pathPhotoTemp);
                    Helper.savePhotoThumbnail(pathNewPhoto, photoName);

                }

                if ( itemDetail.getPhoto2()!=null && itemDetail.getPhoto2().length() > 0 ) {

                    photoName2 = mandorId + "Sri2-" + Helper.convertTimestampToStringSecond(timeStamp) + m + n + "-" + peralatanId + "-" + form.getFormId();

                    String pathFoto2Temp2 = itemDetail.getPhoto2();
                    Bitmap pathNewPhoto2 = Helper.getPhotoTemp(pathFoto2Temp2);
                    Helper.savePhotoThumbnail(pathNewPhoto2, photoName2);

                }

                if ( itemDetail.getPhoto3()!=null && itemDetail.getPhoto3().length() > 0 ) {

                    photoName3 = mandorId + "Sri3-" + Helper.convertTimestampToStringSecond(timeStamp) + m + n + "-" + peralatanId + "-" + form.getFormId();

                    String pathFoto3Temp = itemDetail.getPhoto3();
                    Bitmap pathNewPhoto3 = Helper.getPhotoTemp(pathFoto3Temp);
                    Helper.savePhotoThumbnail(pathNewPhoto3, photoName3);

                }

                // Photo slots left empty are stored as null names.
                data.insertInspeksiInternalDetail((int) idInspeksi, itemDetail.getIdLocation(), itemDetail.getIdObject(), itemDetail.getValueX(), itemDetail.getValueY(), itemDetail.getValueZ(), itemDetail.getValueU(), itemDetail.getAmount(), itemDetail.getNote(), itemDetail.getOwner(), photoName, photoName2, photoName3, itemDetail.getLine(), itemDetail.getPhasa(), itemDetail.getCaption(), itemDetail.getOptiontype(), itemDetail.getOptionflag(), itemDetail.getOptionlevel(), itemDetail.getIdobjectgroup(), itemDetail.getIdObjecttype(),itemDetail.getContact());
            }
        }

        // The temp folder is deleted only after every detail has read its temporary photos;
        // deleting it sooner would leave getPhotoTemp nothing to load.
        Helper.deleteDir(Helper.BASEPATH_TEMP);
        data.close();
    }

    /**
     * The caller gets LONGSORAN_SIMPAN only after the user presses OK, so the activity stays open
     * until then.
     */
    protected void simpanLongsoranSukses() {

        // tampilkan pesan sukses
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Penyimpanan data inspeksi sukses");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                setResult(Helper.LONGSORAN_SIMPAN);
                finish();

            }
        });

        builder.create().show();

    }

    /**
     * Allows the save only when the user's location lies within a radius; the radius depends on
     * how long the page has been open.
     */
    private void hitungJarak(Location mandor) {

        double jarak;
        double rLogin = 0;
        boolean cekRadius = ActivityHome.isUserEmployee();

        data.openReadable();
        // If the seconds since setup are at most the minimum duration, the login radius applies;
        // otherwise the logout radius applies. For example, with a minimum of 60, 45 s uses
        // getRLogin.
        int duration = (int) ((System.currentTimeMillis() - timestart) / 1000L);
        if (duration <= data.getMinDuration()) {
            rLogin = data.getRLogin();
        } else {
            rLogin = data.getRLogout();
        }
        data.close();

        // Employees are checked through Helper.distanceTower with the chosen radius; everyone else
        // by straight distance to the stored equipment coordinates.
        if (cekRadius == true) {
            jarak = Helper.distanceTower(this, mandor.getLatitude(), mandor.getLongitude(), rLogin);
        } else {
            LocationDetection locationDetection = new LocationDetection(this);
            jarak = locationDetection.getDistanceBetweenToPoint(mandor.getLatitude(), mandor.getLongitude(), eqpLatitude, eqpLongitude);
        }

        // The comparison is strict, so with a radius of 100 a distance of exactly 100 is rejected.
        if (jarak < rLogin) {

            // save to database
            new SaveInspeksiTask().execute();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.create().show();
        }
    }

    /**
     * Runs insertInspectionInternal off the UI thread behind a progress dialog, then shows the
     * success dialog on the UI thread.
     */
    private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Closes any open connection before showing the dialog and reopening the database for
            // writing.
            data.close();

            dialog = ProgressDialog.show(ActivityInspeksiLongsoran.this,
                    "", Helper.INSPEKSI_SIMPAN);
            data.openWriteable();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Runs on a background thread, so it shows no dialogs; the result is handled in
            // onPostExecute.
            insertInspectionInternal();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Closes the database before the success dialog, whose OK returns LONGSORAN_SIMPAN to the
            // caller.
            data.close();
            dialog.dismiss();

            simpanLongsoranSukses();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // In this method the parameter data is the result Intent and hides the Database field of
        // the same name.
        if (requestCode == SIMPAN) {

            // response dari Loading Activity
            if (resultCode == 0) {
                Bundle extras = data.getExtras();
                // hitungJarak reads the latitude and longitude from this Location, so the extra
                // must be present.
                Location mandor = (Location) extras.get(Helper.INSPEKSI_LOKASI);
                timeend = extras.getLong(Helper.INSPEKSI_TIME);

                hitungJarak(mandor);
            }

        } else if (requestCode == Helper.LONGSORAN_DETAIL_ITEM) {

            // updated longsoran item
            if (resultCode == Helper.LONGSORAN_DETAIL_SIMPAN) {

                // The edited item from the detail screen is passed to the adapter's saveItem.
                InternalItem itemFinal = data.getParcelableExtra(Helper.LONGSORAN_ITEM_PARCEL);
                adapterLongsoranItem.saveItem(itemFinal);

            }
        }

    }

    /**
     * The back key is ignored, so the page can be left only through kembali's confirmation or a
     * completed save.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

}
