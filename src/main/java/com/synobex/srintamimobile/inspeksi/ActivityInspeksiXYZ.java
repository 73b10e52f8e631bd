/*
 * Runs one inspection form for a single tower or joint. pageSetup reads the intent extras and
 * database rows, fills the header texts and the list, and preloads tree items from an attached
 * schedule. The add buttons open ActivityInspeksiXYZItemDetail, and onActivityResult appends the
 * item it returns. simpan checks photos, then either saves at once in row mode or first gets a
 * location and time from ActivitySimpanLoading and checks the distance in hitungJarak. Saving runs
 * insertXYZ on SaveInspeksiTask, which writes the header row, the detail rows and the photo
 * thumbnails, while kembali cancels the form and deletes temporary data.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.synobex.adapter.AdapterXYZItemDetail;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Singleton;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
import com.synobex.model.IEquipment;
import com.synobex.model.Misc;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspections;

public class ActivityInspeksiXYZ extends Page implements IPage {

    Button btnAddPohon, btnAddBangunan, btnAddNormal;

    /**
     * Schedule passed as the "FKS" parcelable. It may be null, in which case no items are
     * preloaded and insertXYZ stores an empty schedule id.
     */
    private Fks fks;

    protected boolean isPreviousExist;
    protected String previousId = null;

    /**
     * Form metadata loaded for Helper.ID_FORM_XYZ. It supplies the header texts and the form id
     * used in the inspection key and in photo names.
     */
    protected InternalForm xyzForm;
    /**
     * Backing list handed to the adapter. The code here adds items only through
     * adapterXYZItemDetail.saveItem, never to this list directly.
     */
    protected ArrayList<InternalItemDetail> itemDetails;

    protected AdapterXYZItemDetail adapterXYZItemDetail;
    protected Bundle extras;
    /**
     * Shared database helper. Each use in this class is bracketed by an open call and a close
     * call.
     */
    protected Database data;
    /**
     * Request code for ActivitySimpanLoading, matched in onActivityResult.
     */
    public static int SIMPAN = 1;
    /**
     * Row mode, read from Helper.BOOLEAN_ROW. It skips the location step when saving, forbids
     * cancelling when there is no key, keeps the temp photo folder and reports success through the
     * Singleton.
     */
    protected boolean row;
    /**
     * timestart is taken when the page is set up and drives both the saved duration and the choice
     * of radius. timeend becomes the end time of the saved inspection.
     */
    protected long timestart, timeend;
    /**
     * Key of the temporary inspection. When it is non-empty, cancelling deletes temporary
     * inspections, and saving passes it to updateTemporaryInspection.
     */
    protected String pInspectionKey;

    protected int theme;
    /**
     * Inspection start taken from the INSPEKSI_TIME extra, not from the clock. It is used for the
     * key and for the start and date columns.
     */
    protected Date dateStart;
    protected int mandorId;
    protected String mandorName;
    protected String peralatanId;
    protected String peralatantype;
    protected String tanggal;
    protected String jam;
    protected long time;

    protected IEquipment iEquipment;
    /**
     * Equipment coordinates that hitungJarak measures against for users who are not employees.
     */
    private double eqpLatitude, eqpLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_xyz_test);

        data = new Database(this);

        pageSetup();
    }

    @Override
    public void setHeader() {
        ListView listView = findViewById(R.id.form_lv_xyz_detail);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View xyzActionView = inflater.inflate(R.layout.inspeksi_save, listView, false);
        // The header and save layouts are inflated without attaching (false) because addHeaderView
        // and addFooterView attach them to the list themselves.
        listView.addHeaderView(inflater.inflate(R.layout.inspeksi_header, listView, false));
        listView.addFooterView(xyzActionView);
    }

    @Override
    public void pageSetup() {
        btnAddPohon = findViewById(R.id.btn_tambah_pohon);
        btnAddBangunan = findViewById(R.id.btn_tambah_bangunan);
        btnAddNormal = findViewById(R.id.btn_tambah_normal);
        ListView listView = findViewById(R.id.form_lv_xyz_detail);

        data = new Database(this);
        extras = getIntent().getExtras();
        // The extras must be non-null. A missing key gives the type default, such as 0, null or
        // false.
        mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
        mandorName = extras.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = extras.getString(Helper.PERALATAN_ID);
        peralatantype = extras.getString(Helper.PERALATAN_TYPE);
        tanggal = extras.getString(Helper.INSPEKSI_TANGGAL);
        jam = extras.getString(Helper.INSPEKSI_JAM);
        time = extras.getLong(Helper.INSPEKSI_TIME);
        row = extras.getBoolean(Helper.BOOLEAN_ROW);

        pInspectionKey = extras.getString(Helper.INSPEKSI_KEY);

        isPreviousExist = extras.getBoolean(Helper.IS_PREVIOUS_DATA_EXISTS);
        if (isPreviousExist) {
            previousId = extras.getString(Helper.PREVIOUS_DATA_ID);
        }

        data.openReadable();
        this.fks = extras.getParcelable("FKS");
        ArrayList<FksDetail> fksDetail = new ArrayList<>();;
        if(fks != null) {
            // Both ids go through toString, so the schedule must carry non-null getIdsch and
            // getIdeqp values.
            fksDetail = data.getFKSDetail(fks.getIdsch().toString(), fks.getIdeqp().toString());
            fks.setDetails(fksDetail);
        }
        // Helper.isJoint decides whether peralatanId is looked up as a joint or as a tower. Both
        // lookups yield an IEquipment.
        if (Helper.isJoint(data, peralatantype))
            iEquipment = data.getJoint(peralatanId);
        else
            iEquipment = data.getTower(peralatanId);

        // default value
        eqpLatitude = iEquipment.getLocklatitude();
        eqpLongitude = iEquipment.getLocklongitude();
        data.close();

        // dateStart is the time handed in by the intent, while timestart records when this page
        // opened.
        dateStart = new Date((long) time);
        timestart = System.currentTimeMillis();

        TextView tvNomor = findViewById(R.id.form_tv_nomor);
        TextView tvPenghantar = findViewById(R.id.form_tv_penghantar);
        TextView tvInspeksi = findViewById(R.id.form_tv_inspeksi);
        TextView tvTanggal = findViewById(R.id.form_tv_tanggal);
        TextView tvJam = findViewById(R.id.form_tv_jam);
        TextView tvName = findViewById(R.id.form_name);

        data.openReadable();
        // The line name is found through the equipment's bay id.
        tvPenghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
        if (Helper.isJoint(data, peralatantype))
            tvNomor.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
        else
            tvNomor.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
        data.close();

        data.openReadable();
        xyzForm = data.getInternalFormData(Helper.ID_FORM_XYZ);
        data.close();

        tvName.setText(xyzForm.getFormName());
        tvInspeksi.setText("FORMULIR : " + xyzForm.getFormHeader());
        tvTanggal.setText("TANGGAL : " + tanggal);
        tvJam.setText("JAM : " + jam);

        btnAddPohon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPohon();
            }
        });

        btnAddBangunan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBangunan();
            }
        });

        btnAddNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNormal();
            }
        });

        itemDetails = new ArrayList<>();
        adapterXYZItemDetail = new AdapterXYZItemDetail(
                this,
                R.layout.inspeksi_internal_item_detail,
                itemDetails,
                extras);

        listView.setAdapter(adapterXYZItemDetail);

        // When the schedule has details, the form is fixed. The add buttons are hidden and one
        // tree item is built per detail.
        if(fks != null && fksDetail != null && fksDetail.size() > 0) {
            btnAddPohon.setVisibility(View.GONE);
            btnAddBangunan.setVisibility(View.GONE);
            btnAddNormal.setVisibility(View.GONE);
            Gson gson = new Gson();

            // Numbering starts at 1, so three details become POHON 1, POHON 2 and POHON 3. Each
            // gets type 1, the same type addPohon uses.
            int treeNumber = 1;
            for (FksDetail fk : fksDetail) {
                InternalItemDetail item = new InternalItemDetail(0,1,"POHON " + treeNumber);
                // Numeric strings are parsed directly. A non-numeric value throws
                // NumberFormatException and stops the setup.
                if(fk.getValueu() != null) {
                    item.setValueU(Double.parseDouble(fk.getValueu()));
                }
                if(fk.getMisc() != null) {
                    // misc holds JSON that Gson maps onto Misc. Only non-null fields overwrite the
                    // item's defaults.
                    Misc m = gson.fromJson(fk.getMisc(), Misc.class);
                    if(m.getAmount() != null) {
                        item.setAmount(Integer.parseInt(m.getAmount()));
                    }
                    if(m.getNote() != null) {
                        item.setNote(m.getNote());
                    }
                    if(m.getOwner() != null) {
                        item.setOwner(m.getOwner());
                    }
                    if(m.getContact() != null) {
                        item.setContact(m.getContact());
                    }
                    if(m.getIdlocation() != null) {
                        item.setIdLocation(Integer.parseInt(m.getIdlocation()));
                    }
                    if(m.getLine() != null) {
                        item.setLine(m.getLine());
                    }
                    if(m.getPhasa() != null) {
                        item.setPhasa(m.getPhasa());
                    }
                }
                if(fk.getIdopt() != null) {
                    item.setIdObject(Integer.parseInt(fk.getIdopt()));
                }
                adapterXYZItemDetail.saveItem(item);
                treeNumber++;
            }
        }
    }

    @Override
    public void kembali(View v) {
        // A non-empty temporary key means rows may already be stored, so cancelling asks first and
        // then deletes them.
        if(pInspectionKey != null && pInspectionKey.length()>0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityInspeksiXYZ.this);
            // set pesan dari dialog
            alertDialogBuilder
                    .setMessage("Anda yakin untuk membatalkan pengisian formulir ini?.\nJika ya, maka data formulir akan dihapus.")
                    .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            data.openWriteable();

                            //menghapus foto penilaian
                            ArrayList<TrsInspections> trsInspectionses = data.getInspectionTemporaryToDelete();

                            // Photo file names are read from each inspection's detail rows before
                            // those rows are deleted, because afterwards the names can no longer
                            // be looked up.
                            for(TrsInspections _inspections: trsInspectionses) {
                                ArrayList<TrsInspectiondetails> details = data.getInspectiondetails(_inspections.getIdinspection());

                                for (TrsInspectiondetails _details: details)
                                {
                                    String pathPhoto = com.synobex.helper.Helper.BASEPATH_IMAGES + '/' + _details.getPhoto();
                                    File imagePhoto = new File(pathPhoto);
                                    // File.delete returns false rather than throwing when the file
                                    // is absent, and that result is ignored here.
                                    imagePhoto.delete();
                                }

                                data.deleteDetilInspeksiByIdInspeksi(_inspections.getIdinspection());
                            }

                            //menghapus inspeksi pending
                            for (TrsInspections _inspections: trsInspectionses) {
                                data.deleteInspeksiById(_inspections.getIdinspection());
                            }

                            data.close();

                            // XYZ_BATAL reports a cancelled form. Saving reports XYZ_SIMPAN instead.
                            setResult(Helper.XYZ_BATAL);
                            finish();
                        }
                    })
                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                        // No does nothing further. The dialog closes and the form stays open.
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

            // buat alert dialog dari builder
            AlertDialog alertDialog = alertDialogBuilder.create();

            // tampilkan alert dialog
            alertDialog.show();
        }
        else {
            // Without a key, row mode refuses to leave. Otherwise the form closes with XYZ_BATAL
            // and there is nothing to delete.
            if (row)
                Helper.showDialog(this, "Info", "Formulir ini wajib diisi.");
            else {
                setResult(Helper.XYZ_BATAL);
                finish();
            }
        }
    }


    /**
     * The back key does nothing. In this class, only kembali and simpanXYZSukses call finish.
     */
    @Override
    public void onBackPressed() {

    }

    public void simpan(View v) {
        // isValid starts as "at least one item". The loop then overwrites it for every item, so
        // after the loop it reflects only the last item.
        boolean isValid = false;
        if (adapterXYZItemDetail.getCount() == 0) {
            isValid = false;
        } else {
            isValid = true;
        }

        // ketentuan stays false once any item lacks a photo, and alerttext collects 1-based
        // positions. For example, items 2 and 4 give "Isian ke 2, Isian ke 4, ".
        boolean ketentuan = true;
        String alerttext = "";
        for (int i = 0; i < adapterXYZItemDetail.getCount(); i++) {
            InternalItemDetail detail = adapterXYZItemDetail.getItem(i);
            if (!Helper.hasPhotoTemp(detail.getPhoto()) && !Helper.hasPhotoTemp(detail.getPhoto2()) && !Helper.hasPhotoTemp(detail.getPhoto3())) {
                alerttext += "Isian ke " + (i+1) + ", ";
                ketentuan = false;
                isValid = false;
            }
            else
            {
                isValid = true;
            }
        }

        // every item must have at least one photo
        if(isValid && ketentuan) {
            // Row mode saves now, with timeend read from the clock. Otherwise
            // ActivitySimpanLoading supplies the location and time, and the save continues in
            // onActivityResult.
            if (row) {
                timeend = System.currentTimeMillis();
                new SaveInspeksiTask().execute();
            } else {
                startActivityForResult(new Intent(this, ActivitySimpanLoading.class), SIMPAN);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With an empty list the loop never runs, so ketentuan stays true and the no-detail
            // message is shown.
            if(!ketentuan) {
                alerttext += " belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap objek.";
                builder.setMessage(alerttext);
            } else {
                builder.setMessage("Tidak dapat menyimpan karena tidak ada detil yang ditambahkan.\nSilakan tambahkan detil inspeksi.");
            }
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alert = builder.create();
            // The alert can only be closed with OK.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    /**
     * Runs on the SaveInspeksiTask worker thread with the database open for writing. It inserts
     * the inspection header, then one detail row per adapter item, copies photo thumbnails under
     * generated names, and finally updates the temporary inspection.
     */
    protected void insertXYZ() {
        data.openWriteable();

        Bundle extras = getIntent().getExtras();
        // These coordinates come from the launching intent, not from the location returned by
        // ActivitySimpanLoading.
        double lonP = extras.getDouble(Helper.INSPEKSI_LONGITUDE);
        double latP = extras.getDouble(Helper.INSPEKSI_LATITUDE);

        Date dateEnd = new Date((long) timeend);
        // Duration counts from page setup to now in whole seconds, not up to timeend. For example,
        // 95,400 ms gives 95.
        int duration = (int) ((System.currentTimeMillis() - timestart) / 1000);

        // The new key uses the current maximum internal id plus one, with the device id from
        // Helper.getDevicePrimaryIMEIID appended after a dash.
        int max = data.getMaxIdInspectionInternal();
        String autoInspection = Helper.generateInspectionInternalKey(mandorId, dateStart, max + 1, Helper.ID_FORM_XYZ);

        /** Membuat iddevice*/
        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        String shortenedId = Helper.getDevicePrimaryIMEIID(this, tm);
        autoInspection = autoInspection + "-" + shortenedId;

        // The returned row id is narrowed to int and links every detail row below to this header.
        int iId = (int) data.insertInspeksiInternal(
                pInspectionKey,
                xyzForm.getFormId(),
                peralatanId,
                peralatantype,
                mandorId,
                autoInspection,
                dateStart.getTime(),
                Helper.STATUS_MOBILE,
                latP,
                lonP,
                dateStart.getTime(),
                dateEnd.getTime(),
                duration,
                SessionManager.getIdemployee(this),
                "22.1",
                null,
                null,
                null,
                fks != null ? String.valueOf(fks.getIdsch()) : ""
        );

        for (int i = 0; i < adapterXYZItemDetail.getCount(); i++) {
            InternalItemDetail detail = adapterXYZItemDetail.getItem(i);
            Date dateSaved = new Date();

            // A photo name is generated only for a filled slot. Empty slots store an empty string.
            String photo1 = "";
            String photo2 = "";
            String photo3 = "";
            // For example, mandorId 7, item index 0, peralatanId "15" and form id 3 give "7-SRI1",
            // then the seconds stamp, then "0-15-3". The slot digit and the item index vary the
            // name within one save.
            if(!TextUtils.isEmpty(detail.getPhoto()))
                photo1 = mandorId+"-SRI1"+Helper.convertTimestampToStringSecond(dateSaved)+i+"-"+peralatanId+"-"+xyzForm.getFormId();
            if(!TextUtils.isEmpty(detail.getPhoto2()))
                photo2 = mandorId+"-SRI2"+Helper.convertTimestampToStringSecond(dateSaved)+i+"-"+peralatanId+"-"+xyzForm.getFormId();
            if(!TextUtils.isEmpty(detail.getPhoto3()))
                photo3 = mandorId+"-SRI3"+Helper.convertTimestampToStringSecond(dateSaved)+i+"-"+peralatanId+"-"+xyzForm.getFormId();

            data.insertInspeksiInternalDetail(iId,
                    detail.getIdLocation(),
                    detail.getIdObject(),
                    detail.getValueX(),
                    detail.getValueY(),
                    detail.getValueZ(),
                    detail.getValueU(),
                    detail.getAmount(),
                    detail.getNote(),
                    detail.getOwner(),
                    photo1,
                    photo2,
                    photo3,
                    detail.getLine(),
                    detail.getPhasa(),
                    detail.getCaption(),
                    detail.getOptiontype(),
                    detail.getOptionflag(),
                    detail.getOptionlevel(),
                    detail.getIdobjectgroup(),
                    detail.getIdObjecttype(),
                    detail.getContact());


            // Thumbnails are written after the detail row is inserted. Each goes from the temp
            // photo of its slot to the generated name.
            if(!TextUtils.isEmpty(detail.getPhoto()))
                Helper.savePhotoThumbnail(Helper.getPhotoTemp(detail.getPhoto()), photo1);
            if(!TextUtils.isEmpty(detail.getPhoto2()))
                Helper.savePhotoThumbnail(Helper.getPhotoTemp(detail.getPhoto2()), photo2);
            if(!TextUtils.isEmpty(detail.getPhoto3()))
                Helper.savePhotoThumbnail(Helper.getPhotoTemp(detail.getPhoto3()), photo3);
        }

        // Outside row mode, the whole temp folder is removed after all thumbnails have been
        // written.
        if (!row)
            Helper.deleteDir(Helper.BASEPATH_TEMP);

        // The key handed in at launch is passed to updateTemporaryInspection only after all rows
        // are written.
        data.updateTemporaryInspection(pInspectionKey);
        data.close();
    }

    protected void simpanXYZSukses() {
        // Shown on the UI thread once SaveInspeksiTask has finished.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Penyimpanan data inspeksi sukses");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // In row mode the result goes through the Singleton and no result code is set.
                // Otherwise XYZ_SIMPAN is returned. The dialog cannot be dismissed except by OK.
                if(row) {
                    Singleton.getInstance().setData(row);
                    finish();
                } else {
                    setResult(Helper.XYZ_SIMPAN);
                    finish();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Moves insertXYZ off the UI thread and shows a progress dialog while it runs.
     */
    private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Closes the shared connection before the worker reopens it for writing.
            data.close();
            dialog = ProgressDialog.show(ActivityInspeksiXYZ.this, "", Helper.INSPEKSI_SIMPAN);
        }

        @Override
        protected String doInBackground(Void... params) {
            insertXYZ();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // Runs on the UI thread after insertXYZ returns, replacing the progress dialog with
            // the success alert.
            simpanXYZSukses();
        }

    }

    /**
     * Lets the save start only near the equipment. The login radius applies while the seconds
     * since page setup are at most the database minimum duration, and the logout radius applies
     * after that. For example, with a minimum of 300 and 120 seconds elapsed, the login radius is
     * used. Employees are measured by Helper.distanceTower with that radius. Other users are
     * measured from the reported location to the equipment coordinates.
     */
    private void hitungJarak(Location mandor) {
        boolean isEmployee = ActivityHome.isUserEmployee();

        data.openReadable();
        int duration = (int) ((System.currentTimeMillis() - timestart) / 1000);
        double rlogin;

        if(duration<=data.getMinDuration())
            rlogin = data.getRLogin();
        else
            rlogin = data.getRLogout();
        data.close();

        double distance = 0;
        if(isEmployee)
            distance = Helper.distanceTower(this, mandor.getLatitude(), mandor.getLongitude(), rlogin);
        else {
            LocationDetection detection = new LocationDetection(this);
            distance = detection.getDistanceBetweenToPoint(mandor.getLatitude(), mandor.getLongitude(),
                    eqpLatitude, eqpLongitude);
        }

        // The comparison is strict, so a distance equal to the radius is refused.
        if(distance<rlogin) {
            new SaveInspeksiTask().execute();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    /**
     * Opens ActivityInspeksiXYZItemDetail with a new type 1 tree item named after the current
     * count. For example, two listed trees give "POHON 3". The page extras are forwarded as well.
     */
    private void addPohon() {
        InternalItemDetail detail = new InternalItemDetail(0, 1, "POHON " + String.valueOf(adapterXYZItemDetail.getCountItem(1) + 1));
        Intent i = new Intent(this, ActivityInspeksiXYZItemDetail.class);
        i.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, detail);
        i.putExtra(Helper.BOOLEAN_NORMAL, false);
        i.putExtras(extras);
        startActivityForResult(i, Helper.XYZ_DETAIL);
    }

    /**
     * Works like addPohon, but for type 2 items named "BANGUNAN n".
     */
    private void addBangunan() {
        InternalItemDetail detail = new InternalItemDetail(0, 2, "BANGUNAN " + String.valueOf(adapterXYZItemDetail.getCountItem(2) + 1));
        Intent i = new Intent(this, ActivityInspeksiXYZItemDetail.class);
        i.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, detail);
        i.putExtra(Helper.BOOLEAN_NORMAL, false);
        i.putExtras(extras);
        startActivityForResult(i, Helper.XYZ_DETAIL);
    }

    /**
     * Type 0 items named "NORMAL n". This is the only kind opened with BOOLEAN_NORMAL set to true.
     */
    private void addNormal() {
        InternalItemDetail detail = new InternalItemDetail(0, 0, "NORMAL " + String.valueOf(adapterXYZItemDetail.getCountItem(0) + 1));
        Intent i = new Intent(this, ActivityInspeksiXYZItemDetail.class);
        i.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, detail);
        i.putExtra(Helper.BOOLEAN_NORMAL, true);
        i.putExtras(extras);
        startActivityForResult(i, Helper.XYZ_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SIMPAN) {
            // Only a result code of 0 continues the save, and it relies on extras that carry a
            // location and a time.
            if (resultCode == 0) {
                Bundle b = data.getExtras();
                Location mandor = (Location) b.get(Helper.INSPEKSI_LOKASI);
                // Outside row mode timeend is assigned here, so the end time written by insertXYZ
                // comes from the SIMPAN result. It must be set before hitungJarak can start the save.
                timeend = b.getLong(Helper.INSPEKSI_TIME);
                hitungJarak(mandor);
            }
        } else if (requestCode == Helper.XYZ_DETAIL) {
            // XYZ_DETAIL is shared by all three add buttons. Only XYZ_DETAIL_SIMPAN carries an item
            // to append.
            if (resultCode == Helper.XYZ_DETAIL_SIMPAN) {
                // The item is read back from the "xyz_detail" extra, not from the key used to send
                // it.
                InternalItemDetail detail = data.getParcelableExtra("xyz_detail");
                adapterXYZItemDetail.saveItem(detail);
                adapterXYZItemDetail.notifyDataSetChanged();
            }
        }

    }
}
