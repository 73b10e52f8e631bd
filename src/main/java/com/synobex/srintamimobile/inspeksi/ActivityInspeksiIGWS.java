/*
 * Runs one IGWS inspection form for a tower or joint. The form's questions and the equipment
 * record load off the UI thread and are shown in a list, whose header also lets the user pick an
 * equipment counter. Saving is a chain of steps: simpan checks answers, photos and the counter
 * choice, then ActivitySimpanLoading returns a location and end time. hitungJarak then checks the
 * user's distance to the equipment, and SaveInspeksiTask writes the inspection and its detail
 * rows. GetPertanyaanTask fills iEquipment, formulir and the equipment coordinates, which
 * listPertanyaanSetup and hitungJarak read later, and the shared Database is opened and closed
 * around each use.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterPertanyaanInternal;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.IEquipment;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.internal.InternalForm;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import synobex.srintamigardu.model.FrmObjects;

public class ActivityInspeksiIGWS extends Page implements IPage {

    /**
     * With no initializer this holds 0, and onActivityResult tests a request code against it
     * before SIMPAN and PICK_COUNTER.
     */
    public static int STATE_IGWS;
    public static int STATE_IGWS_KEMBALI = 2;
    /**
     * Result code with which the answer screen hands back a chosen Jawaban and its row number.
     */
    public static int STATE_IGWS_SIMPAN = 3;
    /**
     * Request codes: SIMPAN for ActivitySimpanLoading and PICK_COUNTER for the counter picker,
     * each routed in onActivityResult.
     */
    public static int SIMPAN = 1;
    public static int PICK_COUNTER = 13;

    /**
     * Inspection time in milliseconds from the intent; it becomes dateStart, which feeds the
     * inspection key and the stored start time.
     */
    protected long time;
    protected String jam;
    protected String tanggal;
    protected int mandorId;
    protected String mandorName;

    protected Database data;
    protected String peralatanId;
    protected String peralatantype;
    protected String towerType;
    private String formulirId;

    protected InternalForm form;
    protected IEquipment iEquipment;

    protected int theme;
    protected LinearLayout llCounterEQP;

    private Date dateStart;
    private AdapterPertanyaanInternal adapter;

    private double eqpLatitude;
    private double eqpLongitude;

    /**
     * Device clock when the page was set up; both hitungJarak and insertInspeksi measure elapsed
     * seconds from it, while timeend is filled only by the SIMPAN result.
     */
    private long timestart;
    private long timeend;
    /**
     * Question numbers that lack a required photo, built by insertInspeksi and shown by
     * simpanGagalFoto.
     */
    private String finalFotoStr;
    protected String pInspectKey;
    private Fks fks;
    private InternalForm formulir;
    /**
     * Stays null until a counter is picked; simpan treats null as an incomplete form, and the
     * value is stored with the inspection.
     */
    private  String counterSid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_inspeksi);
        pageSetup();

    }

    @Override
    public void pageSetup() {
        data = new Database(this);
        // All inputs come from the launching intent's extras; a missing int or long key reads as 0
        // and a missing string as null.
        Bundle itemInspeksi = getIntent().getExtras();

        mandorId = itemInspeksi.getInt(Helper.GROUNDPATROL_ID);
        mandorName = itemInspeksi.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = itemInspeksi.getString(Helper.PERALATAN_ID);
        peralatantype = itemInspeksi.getString(Helper.PERALATAN_TYPE);

        // The fixed IGWS form id kept as a string, parsed back to int when the form is loaded and
        // when the inspection is inserted.
        formulirId = Helper.ID_FORM_IGWS + "";
        tanggal = itemInspeksi.getString(Helper.INSPEKSI_TANGGAL);
        jam = itemInspeksi.getString(Helper.INSPEKSI_JAM);
        time = itemInspeksi.getLong(Helper.INSPEKSI_TIME);
        towerType = itemInspeksi.getString(Helper.EQP_TOWERS);
        fks = itemInspeksi.getParcelable("FKS");

        // dateStart follows the intent's time, while timestart is the device clock now, so the two
        // can differ.
        dateStart = new Date(time);
        timestart = System.currentTimeMillis();

        // The task fills listProblem, formulir and iEquipment, and only then calls
        // listPertanyaanSetup from its onPostExecute.
        new GetPertanyaanTask().execute();
     }

    /**
     * Runs on the UI thread after GetPertanyaanTask finishes and needs its iEquipment and formulir
     * to be non-null.
     */
    public void listPertanyaanSetup(final ArrayList<Problem> listProblem) {
        ListView lv = (ListView) findViewById(R.id.form_lv_pertanyaan);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.inspeksi_save, lv, false);
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.inspeksi_header, lv, false);

        /* ++++++ Pilih Kondisi Counter EQP (START) */
        View conterEQPLayout = inflater.inflate(R.layout.pilih_counter_eqp, null);
        llCounterEQP = (LinearLayout) conterEQPLayout.findViewById(R.id.pilih_counter);
        // The counter picker gets the equipment type, id and equipment id, and its reply comes
        // back under PICK_COUNTER.
        llCounterEQP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent counterIntent = new Intent(ActivityInspeksiIGWS.this, ActivityPilihEQPCounter.class);
                counterIntent.putExtra(Helper.PERALATAN_TYPE, peralatantype);
                counterIntent.putExtra(Helper.PERALATAN_ID, peralatanId);
                counterIntent.putExtra(Helper.ID_EQUIPMENT, iEquipment.getIdIEquipment());

                startActivityForResult(counterIntent, PICK_COUNTER);
            }
        });
        header.addView(conterEQPLayout);
        /* +++++ Pilih Kondisi Counter EQP (END) */
        lv.addHeaderView(header);
        lv.addFooterView(footer);
        data.openReadable();
        theme = data.getTheme();
        data.close();
        TextView tNomor = (TextView) findViewById(R.id.form_tv_nomor);
        TextView tKategori = (TextView) findViewById(R.id.form_tv_kategori);
        TextView tPenghantar = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView tInspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView tTanggal = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView tJAM = (TextView) findViewById(R.id.form_tv_jam);
        // The database is opened again here for the line lookup and the joint test, which uses the
        // same Helper.isJoint check the load task uses to pick getJoint or getTower.
        data.openReadable();
        tPenghantar.setText("PENGHANTAR : "+data.getLineByBayID(iEquipment.getIdbay()).getLinename());
        if (!Helper.isJoint(data, peralatantype)) {
            tNomor.setText("NO. TOWER : "+iEquipment.getIEquipmentnumber());
        } else {
            tNomor.setText("NO. JOINT : "+iEquipment.getIEquipmentnumber());
        }
        data.close();
        tKategori.setText("KATEGORI : "+iEquipment.getCategorynamePeriod());
        tInspeksi.setText("FORMULIR : "+formulir.getFormName());
        tTanggal.setText("TANGGAL : "+tanggal);
        tJAM.setText("JAM : "+jam);
        // The adapter holds the answers; at save time getListJawaban and getListProblem read them
        // back index by index.
        adapter = new AdapterPertanyaanInternal(this, listProblem, peralatanId, mandorName, theme, Helper.ID_FORM_IGWS);
        lv.setAdapter(adapter);
    }

    /**
     * The first save step. lengkap starts false when no counter is picked, and any null answer
     * clears it. Only answers flagged isphoto == 1 are checked, and only their first photo's temp
     * file. For example, if answers 2 and 5 lack that file, failedPhotoNumber becomes "2, 5, ".
     * The photo message wins over the incomplete message, and only a fully passing form opens the
     * location screen.
     */
    public void simpan(View v) {
        String loading = Helper.LOADING;
        ProgressDialog pDialog = ProgressDialog.show(this, "", loading);

        boolean lengkap = counterSid != null;
        String failedPhotoNumber = "";
        ArrayList<Jawaban> list = adapter.getListJawaban();
        boolean is_success_photo = true;
        int idx = 1;
        for (Jawaban j : list) {
            if (j == null) {
                lengkap = false;
            } else {
                if (j.getIsphoto() == 1) {
                    if (!Helper.hasPhotoTemp(j.getPhoto())) {
                        failedPhotoNumber += idx + ", ";
                        is_success_photo = false;
                    }
                }
            }

            idx++;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 1);
        cal.set(Calendar.MINUTE, 0);

        Calendar cal2 = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal2.set(Calendar.HOUR_OF_DAY, 23);
        cal2.set(Calendar.MINUTE, 59);

        // The checks above run synchronously, so the progress dialog is dismissed before any
        // result dialog appears.
        pDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan atau pilih tombol Batal untuk membatalkan inspeksi.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        // The same alert is reused, and its text is replaced for the photo case before it is
        // shown.
        if (!is_success_photo) {
            alert.setMessage("Pertanyaan No. " + failedPhotoNumber + " belum memiliki foto, silakan periksa " +
                    "kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
            alert.show();
        }
        else if (lengkap) {
            Intent detectLocationCurrent = new Intent(this, ActivitySimpanLoading.class);
            startActivityForResult(detectLocationCurrent, SIMPAN);
        } else {
            alert.show();
        }
    }

    /**
     * Picks a radius from elapsed time: seconds since page setup at or below the minimum duration
     * use the login radius, otherwise the logout radius. For example, with a minimum of 300 and
     * 120 seconds elapsed, getRLogin applies. Employees are measured with Helper.distanceTower
     * against that radius, and others by the direct distance to the equipment's locked
     * coordinates. Saving starts only when the distance is strictly below the radius.
     */
    private void hitungJarak(Location lokasi) {
        boolean asEmployee = ActivityHome.isUserEmployee();

        //++ Definition min duration
        data.openReadable();
        // Elapsed time is whole seconds (integer division by 1000) and is compared as is with the
        // stored minimum duration.
        int totalduration = (int) ((System.currentTimeMillis() - timestart) / 1000);
        double jarak;
        if (totalduration <= data.getMinDuration()) {
            jarak = data.getRLogin();
        } else {
            jarak = data.getRLogout();
        }
        data.close();
        //-- End definition min duration

        double distanceBetween;
        if (asEmployee) {
            distanceBetween = Helper.distanceTower(this, lokasi.getLatitude(), lokasi.getLongitude(),jarak) ;
        } else {
            LocationDetection location = new LocationDetection(this);
            distanceBetween = location.getDistanceBetweenToPoint(lokasi.getLatitude(), lokasi.getLongitude(), eqpLatitude, eqpLongitude);
        }

        if (distanceBetween < jarak) {
            // Starts the background save; the result dialog is chosen in the task's onPostExecute.
            new SaveInspeksiTask().execute(lokasi);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
     * Runs on the background thread while SaveInspeksiTask holds the database open for writing.
     * The first pass copies up to three photos per answer into thumbnails and returns -1 before
     * any row is written if a required photo is missing. The second pass inserts the inspection
     * row and one detail row per answer. It returns the stored duration in seconds, which is never
     * negative on success.
     */
    private int insertInspeksi() {
        ArrayList<Problem> problemi = adapter
                .getListProblem();
        ArrayList<Jawaban> jawabani = adapter
                .getListJawaban();

        //== Photo
        ArrayList<String> lphoto1 = new ArrayList<String>();
        ArrayList<String> lphoto2 = new ArrayList<String>();
        ArrayList<String> lphoto3 = new ArrayList<String>();
        String original_name;

        boolean successful = true;
        finalFotoStr = "";
        for (int i = 0; i < problemi.size(); i++) {
            // Answers are read by the same index as problems; simpan lets a save start only when
            // no answer is null.
            Jawaban j = jawabani.get(i);
            String fileName = null;
            String fileName2 = null;
            String fileName3 = null;
            boolean missing = false;

            // The SRI1, SRI2 and SRI3 suffixes keep the three photo slots of one equipment apart
            // in the generated names.
            original_name = peralatanId + "-SRI1";
            fileName = Helper.getPhotoName(original_name, j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
            if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto()), fileName)) {
                // A failed first thumbnail, or a missing second or third photo, on an answer that
                // needs a photo adds its 1-based question number to finalFotoStr once and blocks
                // saving.
                if (j.getIsphoto() == 1) {
                    missing = true;
                }
                fileName = null;
            }

            // An empty second or third photo marks a required-photo answer as missing, but a
            // failed thumbnail copy of an existing one only drops the file name.
            if (!TextUtils.isEmpty(j.getPhoto2())) {
                original_name = peralatanId + "-SRI2";
                fileName2 = Helper.getPhotoName(original_name, j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
                if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto2()), fileName2))
                    fileName2 = null;
            } else {
                if (j.getIsphoto() == 1) {
                    missing = true;
                }
                fileName2 = null;
            }

            if (!TextUtils.isEmpty(j.getPhoto3())) {
                original_name = peralatanId + "-SRI3";
                fileName3 = Helper.getPhotoName(original_name, j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
                if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto3()), fileName3))
                    fileName3 = null;
            } else {
                if (j.getIsphoto() == 1) {
                    missing = true;
                }
                fileName3 = null;
            }

            if (missing) {
                finalFotoStr += (i+1) + ", ";
                successful = false;
            }

            // The three lists stay aligned with problemi and hold null where a slot has no photo,
            // so the second pass can read them by i.
            lphoto1.add(fileName);
            lphoto2.add(fileName2);
            lphoto3.add(fileName3);
        }

        if (!successful) {
            return -1;
        }
        //== End Photo

        Date timeStart = new Date(this.timestart);
        Date timeFinish = new Date();
        // SimpleDateFormat prints a full year for a "yyy" pattern, the same as "yyyy".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        // deviceinfo is a fixed prefix, the database version, and the formatted start and finish
        // times, separated by spaces.
        String deviceinfo = "22.1 " + this.data.getDbversion();
        deviceinfo += " " + sdf.format(timeStart);
        deviceinfo += " " + sdf.format(timeFinish);

        // The stored coordinates are the ones passed in the intent, not the location returned by
        // the loading screen.
        Bundle itemInspeksi = getIntent().getExtras();
        double lat = itemInspeksi.getDouble(Helper.INSPEKSI_LATITUDE);
        double lon = itemInspeksi.getDouble(Helper.INSPEKSI_LONGITUDE);

        Date timeFin = new Date(timeend);
        int totalduration = (int) ((System.currentTimeMillis() - this.timestart) / 1000);
        // The second duration runs from the intent's time to timeend, and the larger of the two is
        // stored. For example, 600 seconds since setup against 900 from the intent time gives 900.
        int totalduration2 = (int) ((timeFin.getTime() - dateStart.getTime()) / 1000);
        int totalduration3 = totalduration;
        if (totalduration < totalduration2) {
            totalduration3 = totalduration2;
        }

        // The key uses the next inspection id after the current maximum plus this mandor and
        // dateStart, and then gets the device IMEI appended.
        int maxid = data.getMaxIdInspection();
        pInspectKey = Helper.generateInspectionKey(this.mandorId, this.dateStart, maxid + 1);
        String deviceImei = Helper.getDevicePrimaryIMEIID(this, (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        pInspectKey += "-" + deviceImei;

        // The long row id is cast to int for the detail rows; the schedule id from fks is stored
        // when fks is present, else an empty string.
        int inspectionid = (int) data.insertInspeksiInternal(null, Integer
                        .parseInt(formulirId), this.peralatanId,
                iEquipment.getIdequipmenttype(),
                this.mandorId, pInspectKey, this.dateStart.getTime(),
                Helper.STATUS_MOBILE, lat, lon, this.dateStart.getTime(), timeFin
                        .getTime(), totalduration3,
                SessionManager.getIdemployee(this),
                deviceinfo, null, null, counterSid, fks != null ? String.valueOf(fks.getIdsch()) : "");


        for (int i = 0; i < problemi.size(); i++) {
            Jawaban jawaban = jawabani.get(i);

            //== Photo
            String fileName = lphoto1.get(i);
            String fileName2 = lphoto2.get(i);
            String fileName3 = lphoto3.get(i);

            // An answer whose option maps to no object is skipped, so fewer detail rows than
            // answers can be written.
            FrmObjects obj = data.getObject(Integer.parseInt(jawaban.getOption().getIdproblemoption()));

            if (obj == null) continue;

            // Double.parseDouble throws NumberFormatException if the option's value is not
            // numeric, which would end the background task.
            data.insertInspeksiInternalDetail(inspectionid, null, obj.getIdobject() ,
                    Double.parseDouble(jawaban.getOption().getValue123()), null, null, null,
                    null, jawaban.getNote(), null, fileName, fileName2, fileName3,
                    null, null,
                    obj.getObjectname(), obj.getOptiontype(), obj.getOptionflag(),
                    obj.getOptionlevel(), obj.getIdobjectgroup(), obj.getIdobjecttype(), null);
        }
        // Temp photos are deleted only after every detail row is written; on the -1 path they stay
        // so the user can add the missing photos and save again.
        Helper.deleteDir(Helper.BASEPATH_TEMP);
        return totalduration3;
    }

    /**
     * Confirming the success dialog finishes the activity, and the dialog cannot be dismissed any
     * other way.
     */
    private void simpanSukses() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Penyimpanan data inspeksi sukses");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Leaves the activity open, so the form can be corrected and simpan run again.
     */
    public void simpanGagalFoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Pertanyaan No. " + finalFotoStr + " belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    @Override
    public void kembali(View v) {
        // Leaving the form goes only through this confirmation, since onBackPressed does nothing.
        Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
    }

    /**
     * Opens the database writable on the UI thread before the background insert and closes it
     * afterwards. A negative result means missing photos.
     */
    private class SaveInspeksiTask extends AsyncTask<Location, Integer, Integer> {

        ProgressDialog dialog;
        int duration;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            String loading = Helper.INSPEKSI_SIMPAN;
            dialog = ProgressDialog.show(ActivityInspeksiIGWS.this, "", loading);
            data.openWriteable();
        }

        @Override
        protected Integer doInBackground(Location... params) {
            return insertInspeksi();
        }

        @Override
        protected void onPostExecute(Integer duration) {
            super.onPostExecute(duration);
            dialog.dismiss();
            data.close();
            if (duration < 0) {
                simpanGagalFoto();
            } else {
                // Kept on the task only; the activity's flow goes on to the success dialog.
                this.duration = duration;
                simpanSukses();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle bundle;
        String eqpcountersid,
                eqpsetupigwsdate,
                eqpsetupcountdate,
                eqpigwsgrounding,
                eqpfeetgrounding,
                eqpcounterinit;
        // nomor is the list position of the answer being replaced; a failure in setJawaban is
        // reported with a toast, and the old answer stays.
        if (requestCode == STATE_IGWS) {
            if (resultCode == STATE_IGWS_SIMPAN && data != null) {
                bundle = data.getExtras();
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
        } else if (requestCode == SIMPAN) {
            // Only result code 0 is handled for both the save step and the counter picker.
            if (resultCode == 0) {
                bundle = data.getExtras();
                if (bundle != null) {
                    Location lokasi = (Location) bundle.get(Helper.INSPEKSI_LOKASI);
                    // timeend must be set before hitungJarak, because insertInspeksi reads it for
                    // the stored duration.
                    timeend = (long) bundle.get(Helper.INSPEKSI_TIME);
                    hitungJarak(lokasi);
                }
            }
        } else if (requestCode == PICK_COUNTER) {
        /* ++++ Ambil return counter EQP (START) */
            if(resultCode == 0 && data != null) {
                bundle = data.getExtras();
                if (bundle != null) {
                    // Only counterSid is kept, which satisfies simpan's counter check; the other
                    // fields are only shown.
                    counterSid = bundle.getString("EQP_ID");
                    eqpcountersid = bundle.getString("eqp_countersid");
                    eqpsetupigwsdate = bundle.getString("eqp_setupigwsdate");
                    eqpsetupcountdate = bundle.getString("eqp_setupcountdate");
                    eqpigwsgrounding = bundle.getString("eqp_igwsgrounding");
                    eqpfeetgrounding = bundle.getString("eqp_feetgrounding");
                    eqpcounterinit = bundle.getString("eqp_counterinit");

                    String text = "ID : " + counterSid + "\nSID Counter : " + eqpcountersid;
                    text += "\n" + eqpsetupigwsdate + "\n" + eqpsetupcountdate + "\n"+ eqpigwsgrounding + "\n" + eqpfeetgrounding +
                            "\n" + eqpcounterinit;

                    TextView selectCounterTxt = (TextView) this.llCounterEQP.findViewById(R.id.item_pilih_counter);
                    selectCounterTxt.setText(text);
                    // The yellow background marks the counter as chosen.
                    selectCounterTxt.setBackgroundColor(getResources().getColor(R.color.yellow));
                }
            }
        /* ++++ Ambil return counter EQP (end) */
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Loads the form's questions, the form record and the tower or joint in the background, then
     * builds the list on the UI thread.
     */
    private class GetPertanyaanTask extends AsyncTask<String, Integer, String> {

        private ProgressDialog dialog;
        private ArrayList<Problem> listProblem = new ArrayList<Problem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(ActivityInspeksiIGWS.this, "", Helper.INSPEKSI_AMBIL_FORMULIR);
            data.openReadable();
        }

        @Override
        protected String doInBackground(String... params) {
            // These fields are written on the background thread and read on the UI thread only
            // after onPostExecute runs.
            listProblem = data.getProblemInternalByForm(formulirId);
            formulir = data.getInternalFormData(Integer.parseInt(formulirId));
            if (Helper.isJoint(data, peralatantype)) {
                iEquipment = data.getJoint(peralatanId);
            }
            else iEquipment = data.getTower(peralatanId);
            // The locked coordinates are used by hitungJarak for users who are not employees.
            eqpLatitude = iEquipment.getLocklatitude();
            eqpLongitude = iEquipment.getLocklongitude();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // The database is closed here because listPertanyaanSetup opens and closes it again
            // for its own reads.
            data.close();
            listPertanyaanSetup(listProblem);
        }
    }
}
