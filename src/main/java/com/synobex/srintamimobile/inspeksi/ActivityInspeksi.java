/*
 * Shows one inspection form's questions for a single tower or joint, checks the answers and
 * photos, and saves them as an inspection row plus detail rows in the local database. Control runs
 * from pageSetup to GetPertanyaanTask, which loads the questions, form and equipment, then to
 * listPertanyaanSetup, which builds the list. Saving runs from simpan to ActivitySimpanLoading,
 * then onActivityResult, then hitungJarak, then SaveInspeksiTask and insertInspeksi. The Database
 * field is shared by all steps and is opened and closed around each use, including from the
 * background tasks.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterPertanyaan;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Singleton;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
import com.synobex.model.Form;
import com.synobex.model.GarduLite;
import com.synobex.model.IEquipment;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ActivityInspeksi extends Page implements IPage {
    private Form formulir;
    private IEquipment iEquipment;
    private double eqpLatitude;
    private double eqpLongitude;
    private String peralatanId;
    private String peralatantype;
    private String formulirId;
    private String tanggal;
    private String jam;
    private int mandorId;
    private String mandorName;
    /**
     * timestart is the wall-clock time when the page was set up and is used to measure elapsed
     * seconds. timeend comes back from ActivitySimpanLoading in onActivityResult.
     */
    private long timestart, timeend;
    private Date dateStart;
    /**
     * Numbers of the questions whose main thumbnail could not be saved, separated by commas, built
     * by insertInspeksi and shown by simpanGagalFoto.
     */
    private String finalFotoStr;
    private AdapterPertanyaan adapter;
    /**
     * Inspection timestamp passed in the extras. It anchors dateStart and the same-day duplicate
     * check in simpan.
     */
    private long time;
    protected int theme;

    /**
     * Request code for ActivitySimpanLoading. STATE_ABNORMAL is never assigned, so it stays 0, and
     * onActivityResult tests it first.
     */
    public static int SIMPAN = 1;
    public static int STATE_ABNORMAL;

    private Fks fks;

    Bundle extras;
    FksDetail fksDetail;

    ArrayList<FksDetail> fksForm;

    private boolean isFks;

    /**
     * Set by the first answer that matches an xyz_trigger problem. After that, the trigger lookup
     * is skipped for the remaining questions of the save.
     */
    private boolean needXYZForm = false;
    /**
     * status row sudah masuk ke database
     */
    protected boolean rowXYZ = false;

    /**
     * Inspection key built in insertInspeksi from the foreman id, start date, next inspection id
     * and device id.
     */
    protected String pInspectKey;

    private Database data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_inspeksi);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        // The database is left open here and opened again by GetPertanyaanTask.onPreExecute before
        // the questions are read.
        data = new Database(this);
        data.openReadable();
        extras = getIntent().getExtras();
        mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
        mandorName = extras.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = extras.getString(Helper.PERALATAN_ID);
        peralatantype = extras.getString(Helper.PERALATAN_TYPE);
        formulirId = extras.getString(Helper.FORMULIR_ID);
        tanggal = extras.getString(Helper.INSPEKSI_TANGGAL);
        jam = extras.getString(Helper.INSPEKSI_JAM);
        time = extras.getLong(Helper.INSPEKSI_TIME);

        // When an FKS schedule is passed in, only the questions listed in its detail rows for this
        // equipment and form are loaded, not the whole form.
        fks = extras.getParcelable("FKS");

        if(fks!=null){
            fksForm = data.getFKSDetailForm(fks.getIdsch().toString(), peralatanId, formulirId);
        }

        timestart = System.currentTimeMillis();

        // dateStart is the passed-in inspection time, not the current time. insertInspeksi stores
        // it as the inspection start.
        dateStart = new Date(time);

        // The list can only be built after this task fills formulir, iEquipment and the
        // coordinates, because listPertanyaanSetup reads all of them.
        new GetPertanyaanTask().execute();
    }

    public void listPertanyaanSetup(final ArrayList<Problem> listProblem) {
        ListView listView = (ListView) findViewById(R.id.form_lv_pertanyaan);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View footerView = inflater.inflate(R.layout.inspeksi_save, listView, false);
        View headerView = inflater.inflate(R.layout.inspeksi_header, listView, false);

        // The header and footer are added before setAdapter, which older ListView versions
        // require. The header's TextViews are looked up afterwards, once the header is part of the
        // layout.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);

        data.openReadable();
        theme = data.getTheme();
        data.close();

        TextView nomorText = (TextView) findViewById(R.id.form_tv_nomor);
        TextView kategoriText = (TextView) findViewById(R.id.form_tv_kategori);
        TextView penghantarText = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView inspeksiText = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView tanggalText = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView jamText = (TextView) findViewById(R.id.form_tv_jam);

        data.openReadable();
        penghantarText.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
        // The same equipment type check as in GetPertanyaanTask decides the label, so a joint
        // shows a joint number and anything else shows a tower number.
        if (Helper.isJoint(data,peralatantype)) {
            nomorText.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
        }
        else{
            nomorText.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
        }
        data.close();
        kategoriText.setText("KATEGORI : " + iEquipment.getCategorynamePeriod());
        inspeksiText.setText("FORMULIR : " + formulir.getHeader() + " " + formulir.getFormperiod().getFormperiodname());
        tanggalText.setText("TANGGAL : " + tanggal);
        jamText.setText("JAM : " + jam);

        // The adapter holds the answers. simpan and insertInspeksi later read its answer and
        // problem lists by the same index.
        adapter = new AdapterPertanyaan(this, listProblem, peralatanId, mandorName, peralatantype, tanggal, jam, time, mandorId, theme);
        listView.setAdapter(adapter);
    }

    /**
     * Runs three checks in order: every answer is present, every answer has a temporary photo, and
     * no inspection exists yet for the same foreman, form and equipment on that day. It only opens
     * ActivitySimpanLoading when all pass. The actual save continues in onActivityResult.
     */
    public void simpan(View v) {
        String loading=Helper.LOADING;

        String fotoLebihSatu="";

        ProgressDialog doSimpan = ProgressDialog.show(this, "", loading);
        ArrayList<Jawaban> listJawaban = adapter.getListJawaban();

        boolean isJawabanLengkap = true, isAdaFoto = true;

        // i is 1-based so the message uses question numbers. For example, missing photos on the
        // first and third answers give "1, 3, ".
        int i = 1;
        for (Jawaban jawaban : listJawaban) {
            // A null entry is an unanswered question. Its photo is not checked, so it never
            // appears in the photo list.
            if (jawaban == null) {
                isJawabanLengkap = false;
            }else if(!Helper.hasPhotoTemp(jawaban.getPhoto())){
                isAdaFoto = false;

                fotoLebihSatu=fotoLebihSatu+i+", ";
            }
            i++;
        }

        // The duplicate window runs from 01:00 to 23:59 on the inspection day given by time.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time);
        cal1.set(Calendar.HOUR_OF_DAY, 1);
        cal1.set(Calendar.MINUTE, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time);
        cal2.set(Calendar.HOUR_OF_DAY, 23);
        cal2.set(Calendar.MINUTE, 59);

        boolean isInspeksiExist = false;
        data.openReadable();
        isInspeksiExist = data.inspectionExist(mandorId, formulirId, peralatanId, peralatantype, cal1.getTimeInMillis(), cal2.getTimeInMillis());
        data.close();

        doSimpan.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan atau pilih tombol Batal untuk membatalkan inspeksi.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        // A duplicate also blocks saving by clearing isJawabanLengkap. If photos are missing as
        // well, the photo message set below replaces this one.
        if (isInspeksiExist) {
            alertDialog.setMessage("Data pada formulir dan peralatan yang sama sudah ada untuk periode ini, silakan cek riwayat inspeksi");
            isJawabanLengkap = false;
        }

        if(!isAdaFoto){
            alertDialog.setMessage("Pertanyaan No. "+fotoLebihSatu+" belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
        }

        if (isJawabanLengkap && isAdaFoto) {
            Intent intent = new Intent(this, ActivitySimpanLoading.class);
            startActivityForResult(intent, SIMPAN);
        } else {
            alertDialog.show();
        }
    }

    /**
     * Chooses the allowed radius by elapsed time since setup. With a minimum duration of 300 s and
     * 120 s elapsed, the login radius applies. After 400 s, the logout radius applies. The save
     * only starts when the measured distance is strictly below that radius.
     */
    private void hitungJarak(Location gpLocation) {
        double locklatitudeGP = gpLocation.getLatitude();
        double locklongitudeGP = gpLocation.getLongitude();

        boolean isUserEmployee = ActivityHome.isUserEmployee();

        double distance;

        data.openReadable();
        int delta = (int) ((System.currentTimeMillis() - timestart)/1000);
        int minDelta = data.getMinDuration();
        double maxDist;
        if (delta <= minDelta) {
            maxDist = data.getRLogin();
        }
        else{
            maxDist = data.getRLogout();
        }
        data.close();

        // Employees are measured with Helper.distanceTower, given the radius. Other users are
        // measured straight to the coordinates of the loaded equipment.
        if (isUserEmployee) {
            distance = Helper.distanceTower(this, locklatitudeGP, locklongitudeGP, maxDist);
        } else {
            distance = new LocationDetection(this).getDistanceBetweenToPoint(locklatitudeGP, locklongitudeGP, eqpLatitude, eqpLongitude);
        }

        if (distance < maxDist) {
            new SaveInspeksiTask().execute(gpLocation);
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Runs on the background thread of SaveInspeksiTask with the database already opened for
     * writing. It returns -1 when a required main photo fails, otherwise the stored duration in
     * seconds. The first loop saves thumbnails for all questions before any row is written, so a
     * failed required photo leaves the database unchanged.
     */
    private int insertInspeksi() {
        ArrayList<Problem> listProblem = adapter.getListProblem();
        ArrayList<Jawaban> listJawaban = adapter.getListJawaban();

        ArrayList<String> photoList = new ArrayList<>();
        ArrayList<String> photoList2 = new ArrayList<>();
        ArrayList<String> photoList3 = new ArrayList<>();
        String photoNameMain, photoName2, photoName3;

        finalFotoStr="";

        boolean isThumbValid = true;
        for (int j = 0; j < listProblem.size(); j++) {
            Jawaban jawaban = listJawaban.get(j);

            // Each question can have up to three photos, named with the equipment id plus the
            // suffixes SRI1, SRI2 and SRI3 and the chosen option. Photos 2 and 3 are optional and
            // become null when empty or not saved.
            photoNameMain = Helper.getPhotoName(peralatanId+"-SRI1",jawaban.getOption().getIdproblemoption(),jawaban.getOption().getOptionflag(), true);

            // A failed main thumbnail is always listed in finalFotoStr and stored as null. It only
            // invalidates the save when that answer has isphoto equal to 1.
            if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.getPhoto()), photoNameMain)) {
                finalFotoStr=finalFotoStr+(j+1)+", ";

                photoNameMain = null;
                isThumbValid = isThumbValid && jawaban.getIsphoto() != 1;
            }

            if (!TextUtils.isEmpty(jawaban.getPhoto2())) {
                photoName2 = Helper.getPhotoName(peralatanId+"-SRI2",jawaban.getOption().getIdproblemoption(),jawaban.getOption().getOptionflag(), true);
                if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.getPhoto2()), photoName2))
                    photoName2 = null;
            }else{
                photoName2 = null;
            }

            if (!TextUtils.isEmpty(jawaban.getPhoto3())) {
                photoName3 = Helper.getPhotoName(peralatanId+"-SRI3",jawaban.getOption().getIdproblemoption(),jawaban.getOption().getOptionflag(), true);
                if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.getPhoto3()), photoName3))
                    photoName3 = null;
            }else{
                photoName3 = null;
            }

            // The three lists stay index-aligned with listProblem, so the second loop can read
            // each question's photo names by the same j.
            photoList.add(photoNameMain);
            photoList2.add(photoName2);
            photoList3.add(photoName3);
        }
        if (!isThumbValid) {
            return -1;
        }

            Date endDate = new Date(timeend);
            Date startDate = new Date(timestart);

            SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
            String lastActivity =     String.format("%s %s %s %s",
                    "22.1", data.getDbversion(),fmt.format(startDate),fmt.format(new Date()));

            Bundle mBundle = getIntent().getExtras();
            double mLatit = mBundle.getDouble(Helper.INSPEKSI_LATITUDE);
            double mLongt = mBundle.getDouble(Helper.INSPEKSI_LONGITUDE);

            // The stored duration is the larger of two values: seconds since page setup and
            // seconds from the inspection time to timeend. For example, 200 s elapsed against a
            // 600 s span gives 600.
            int delta = (int) ((System.currentTimeMillis() - timestart)/1000);
            int maxDelta = (int) ((endDate.getTime() - dateStart.getTime())/1000);

            // The next id is the current maximum plus one, so the key is unique per device only as
            // long as ids grow.
            int maxID=data.getMaxIdInspection();

            if(delta<=maxDelta){
                delta=maxDelta;
            }

            pInspectKey = Helper.generateInspectionKey(mandorId, dateStart , maxID+1)+"-"+
                    Helper.getDevicePrimaryIMEIID(ActivityInspeksi.this,
                            (TelephonyManager) ActivityInspeksi.this.
                                    getSystemService(Context.TELEPHONY_SERVICE));
            // The region id comes from the substation record of the equipment, not from the
            // equipment itself.
            GarduLite gardu = data.getGarduLite(iEquipment.getIdgardu());

            int idInspeksi = (int) data.insertInspection(
                    formulirId,
                    peralatanId,
                    mandorId,
                    iEquipment.getIdgardu(),
                    gardu.getIdregion(),
                    iEquipment.getIdbay(),
                    iEquipment.getIdline(),
                    iEquipment.getTechidentno(),
                    pInspectKey,
                    iEquipment.getIdequipmenttype(),
                    iEquipment.getIEquipmentnumber(),
                    dateStart.getTime(),
                    Helper.convertDateToTime(dateStart),
                    Helper.STATUS_MOBILE,
                    mLatit,
                    mLongt,
                    dateStart.getTime(),
                    endDate.getTime(),
                    delta,
                    iEquipment.getStatus(),
                    SessionManager.getIdemployee(this),
                    lastActivity,
                    fks!=null?String.valueOf(fks.getIdsch()):""
            );

            for (int j = 0; j < listProblem.size(); j++) {
                Jawaban jawaban = listJawaban.get(j);
                Problem problem = listProblem.get(j);
                photoNameMain = photoList.get(j);
                photoName2 = photoList2.get(j);
                photoName3 = photoList3.get(j);
                String valueColumn;

                // Option type 2 writes its value to value3. Every other type writes to value1.
                if (jawaban.getOption().getOptiontype() == 2) {
                    valueColumn="value3";
                }else{
                    valueColumn="value1";
                }

                data.insertInspectionDetail(
                        idInspeksi,
                        problem.getIdproblem(),
                        jawaban.getOption().getIdproblemoption(),
                        problem.getIdcomponent(),
                        jawaban.getOption().getProblemoption(),
                        jawaban.getNote(),
                        dateStart.getTime(),
                        endDate.getTime(),
                        jawaban.getOption().getOptiontype(),
                        jawaban.getOption().getOptionflag(),
                        photoNameMain,
                        photoName2,
                        photoName3,
                        valueColumn,
                        jawaban.getOption().getValue123()
                );

                // xyz_trigger is a comma-separated list of problem ids. The first answered problem
                // that matches, with an option flag other than 9, marks this inspection as
                // temporary once.
                if (!needXYZForm) {
                    String xyzs = data.getConfigValue("xyz_trigger");
                    String[] arrXYZ = xyzs.split(",");
                    for (String xyz : arrXYZ) {
                        if (problem.getIdproblem().trim().equals(xyz) &&
                                jawaban.getOption().getOptionflag() != 9) {
                            needXYZForm = true;
                            data.updateToTemporaryInspection(idInspeksi);
                            break;
                        }
                    }
                }

                // Each extra selected option of the answer gets its own detail row. These rows
                // share the question's note and photo names.
                for (ProblemOption option : jawaban.getOptions()) {
                    if (option.getOptiontype() == 2) {
                        valueColumn="value3";
                    }else{
                        valueColumn="value1";
                    }

                    data.insertInspectionDetail(
                            idInspeksi,
                            problem.getIdproblem(),
                            option.getIdproblemoption(),
                            problem.getIdcomponent(),
                            option.getProblemoption(),
                            jawaban.getNote(),
                            dateStart.getTime(),
                            endDate.getTime(),
                            option.getOptiontype(),
                            option.getOptionflag(),
                            photoNameMain,
                            photoName2,
                            photoName3,
                            valueColumn,
                            option.getValue123()
                    );
                }
            }

            // The temporary photo folder is cleared only after all rows are written. On the -1
            // path it is kept, so the photos are still there for a retry.
            Helper.deleteDir(Helper.BASEPATH_TEMP);

        return delta;
    }

    /**
     * Closing the success dialog ends the activity. The dialog cannot be dismissed any other way.
     */
    private void simpanSukses() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Penyimpanan data inspeksi sukses");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Lists the questions whose main thumbnail failed in insertInspeksi. The activity stays open
     * so the photos can be retaken.
     */
    public void simpanGagalFoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Pertanyaan No. "+finalFotoStr+" belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * After the user confirms cancelling, the last inspection row is deleted first if the
     * Singleton reported one, so a partly saved inspection does not remain.
     */
    @Override
    public void kembali(View v) {
        Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(rowXYZ)
                    deleteLastInspection();

                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because STATE_ABNORMAL is 0, a request code of 0 is treated as an answer coming back
        // from ActivityAbnormal. The returned Jawaban replaces the entry at the returned question
        // number.
        if (requestCode == STATE_ABNORMAL) {
            if (resultCode == ActivityAbnormal.STATE_ABNORMAL_SIMPAN) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    int nomor = bundle.getInt(Helper.KONDISI_NOMOR);
                    Jawaban jawaban = (Jawaban) bundle.get(Helper.JAWABAN_OBJECT);
                    if (jawaban != null) {
                        try {
                            adapter.setJawaban(jawaban, nomor);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Toast.makeText(this, "Tidak dapat menyimpan pilihan, silakan ulangi kembali", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else if (requestCode == SIMPAN) {
            // Only result code 0 continues the save. The returned location and end time then feed
            // the distance check, and any other result leaves the form unchanged.
            if (resultCode == 0) {
                Bundle bundle = data.getExtras();
                Location inspeksiLocation = (Location) bundle.get(Helper.INSPEKSI_LOKASI);
                timeend = (Long) bundle.get(Helper.INSPEKSI_TIME);
                hitungJarak(inspeksiLocation);
            }
        } else if (requestCode == 87) {
            simpanSukses();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Singleton singleton = Singleton.getInstance();
        rowXYZ = singleton.getData();
    }

    /**
     * Removes the inspection with the highest id, with its detail rows, not an id held by this
     * page.
     */
    private void deleteLastInspection() {
        data.openReadable();

        int idInspeksi = data.getLastIdInspection();

        data.deleteInspeksiInternalById(String.valueOf(idInspeksi));
        data.deleteDetilInspeksiByIdInspeksiInternal(String.valueOf(idInspeksi));

        data.close();
    }

    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * Opens the database for writing on the UI thread, runs insertInspeksi in the background, then
     * closes the database and shows the failure or success dialog. A negative result means a
     * required photo failed.
     */
    private class SaveInspeksiTask extends AsyncTask<Location,Integer,Integer> {
        ProgressDialog dialog;
        int duration;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(ActivityInspeksi.this, "", Helper.INSPEKSI_SIMPAN);
            data.openWriteable();
        }

        @Override
        protected Integer doInBackground(Location... params) {
            return insertInspeksi();
        }

        @Override
        protected void onPostExecute(Integer ret) {
            super.onPostExecute(ret);
            dialog.dismiss();
            data.close();
            if (ret<0) {
                ActivityInspeksi.this.simpanGagalFoto();
            } else {
                duration = ret;
                ActivityInspeksi.this.simpanSukses();
            }
        }
    }

    /**
     * Loads the questions, the form and the equipment record in the background, with the database
     * opened in onPreExecute and closed in onPostExecute. The list is built only after that.
     */
    private class GetPertanyaanTask extends AsyncTask<String, Integer, String> {
        private ProgressDialog dialog;
        private ArrayList<Problem> listProblem = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            String tunggu= Helper.INSPEKSI_AMBIL_FORMULIR;

            dialog = ProgressDialog.show(ActivityInspeksi.this, "", tunggu);
            data.openReadable();
        }

        @Override
        protected String doInBackground(String... params) {
            if(fks!=null){
                Problem problem;

                // For an FKS schedule, questions are looked up one by one from its detail rows and
                // keep the order of those rows.
                for(FksDetail fksForI: fksForm){
                    problem = data.getProblemById(fksForI.getIdform(), fksForI.getIdqst());
                    listProblem.add(problem);
                }
            }else {
                listProblem = data.getProblemByForm(formulirId);
            }

            formulir = data.getForm(formulirId);
            // Joint types are read from the joint table and all other types from the tower table.
            // Both return an IEquipment, so later code does not need to tell them apart.
            if(Helper.isJoint(data,peralatantype)){
                iEquipment=data.getJoint(peralatanId);
            }else{
                iEquipment=data.getTower(peralatanId);
            }

            // The equipment coordinates are cached for hitungJarak, which uses them when the user
            // is not an employee.
            eqpLatitude=iEquipment.getLocklatitude();
            eqpLongitude=iEquipment.getLocklongitude();

            return null;
        }

        @Override
        protected void onPostExecute(String hasil) {
            super.onPostExecute(hasil);
            dialog.dismiss();
            data.close();
            listPertanyaanSetup(listProblem);
        }
    }
}
