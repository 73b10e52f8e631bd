/*
 * Builds a puncture inspection form for one joint or tower, checks it and stores it in the local
 * database. pageSetup reads the inspector, equipment and time from the intent extras, then makes
 * one row per form object. Each row has a string tag, and that tag is the key in jawaban (answer
 * data), isian (row views), values (captions) and, for insulator rows, ordering. Saving runs as a
 * chain: simpan checks the form and opens the loading screen. Its result passes the location and
 * end time to hitungJarak, which checks the distance and starts SaveInspeksiTask. That task runs
 * insertPuncture off the UI thread, then simpanSukses closes the screen.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.synobex.adapter.AdapterInternalString;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.IEquipment;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.FrmObjects;

public class ActivityInspeksiPuncture extends Page implements IPage{


    /**
     * Loaded in pageSetup for Helper.ID_FORM_PUNCTRE. Supplies the header texts, and its form id
     * goes into the inspection record and every photo file name.
     */
    protected InternalForm form;
    /**
     * Answer data per row tag. It is created in pageSetup, gets its photo path in
     * onActivityResult, and is filled with object metadata in insertPuncture just before each
     * detail insert.
     */
    protected HashMap<String, InternalItemDetail> jawaban;
    /**
     * Row view per tag, read by both simpan and insertPuncture. Because it is a HashMap, iteration
     * does not follow the order the rows were built in, so the i counter in insertPuncture follows
     * hash order.
     */
    protected HashMap<String, View> isian;
    /**
     * Built from the INSPEKSI_TIME extra. Used as the inspection start and in the generated
     * inspection key.
     */
    protected Date dateStart;
    /**
     * Stays 0 until the loading screen returns its INSPEKSI_TIME extra in onActivityResult.
     * insertPuncture uses it for the end date and inside photo file names.
     */
    protected long timeend;
    /**
     * Wall-clock millis taken at setup. hitungJarak turns it into elapsed seconds to choose a
     * radius, and insertPuncture turns it into the stored duration.
     */
    private long timestart;
    /**
     * Optional parcelable extra. When it is null, insertPuncture stores an empty string in place
     * of its idsch.
     */
    private Fks fks;

    /**
     * Request codes matched in onActivityResult. PICK_PENGAWAS and PICK_K3 both open
     * ActivityPengawas, so the code alone decides which field receives the picked person.
     */
    public static int PICK_FROM_CAMERA = 1;
    public static int SIMPAN = 2;
    public static int PICK_PENGAWAS = 11;
    public static int PICK_K3 = 12;

    protected EditText skoring;

    protected TextView status;

    protected String jam;
    protected EditText note;


    //ini adalah pelaksana
    protected LinearLayout pengawasItem;
    protected LinearLayout k3Item;
    /**
     * Both stay null until picked in onActivityResult. simpan refuses to save while either one is
     * null.
     */
    protected String pengawas;
    protected String k3;

    /**
     * Either a joint or a tower, depending on Helper.isJoint. Supplies the coordinates, bay,
     * number and category shown or used here.
     */
    protected IEquipment iEquipment;
    protected String objectType;

    /**
     * Equipment coordinates, compared with the inspector's location in hitungJarak for users who
     * are not employees.
     */
    private double eqpLatitude;
    private double eqpLongitude;

    protected String peralatanId;
    protected String peralatantype;

    /**
     * Inspector id from the GROUNDPATROL_ID extra. Part of the inspection key and of every photo
     * file name.
     */
    protected int mandorId;
    protected String mandorName;
    protected String tanggal;
    protected long time;

    /**
     * foto is the temp photo path returned by Helper.takePhotoIntent. fotoPicked is the tag of the
     * row that opened the camera. Only one capture is tracked at a time, so a second press before
     * the result replaces both.
     */
    protected String foto;
    protected String fotoPicked;
    /**
     * Opened and closed around each group of queries. insertPuncture opens it writable from the
     * worker thread.
     */
    protected Database data;
    protected int theme;

    /**
     * Caption per tag. Plain rows hold the object name, and insulator rows hold "<name> INSULATOR
     * n". insertPuncture compares these captions with the OBJECTNAME constants to find spinner
     * rows.
     */
    protected HashMap<String, String> values;

    /**
     * Reassigned for each spinner row, so after setup it holds the adapter of the last spinner
     * built.
     */
    protected AdapterInternalString adapterInternalString;
    ArrayList<FrmObjects> posisiString = new ArrayList<>();

    /**
     * Object ids compared with FrmObjects.getIdobject in pageSetup to choose each row's widgets.
     * NILAI_MA_INSULATOR expands into one row per insulator.
     */
    protected int IDOBJECT_ALAT_UKUR = 271;
    protected int IDOBJECT_TEGANGAN_SISTEM = 272;
    protected int IDOBJECT_JUMLAH_INSULATOR = 273;
    protected int IDOBJECT_NILAI_MA_INSULATOR = 274;
    protected int IDOBJECT_ARAH = 284;
    protected int IDOBJECT_PHASA = 285;
    protected int IDOBJECT_LINE = 286;


    /**
     * Compared with exact equality against values, which holds the plain object name for
     * non-insulator rows. These strings must match the stored object names for spinner answers to
     * be saved.
     */
    protected String OBJECTNAME_ARAH = "ARAH";
    protected String OBJECTNAME_PHASA = "PHASA";
    protected String OBJECTNAME_LINE = "LINE";


    protected String OBJECTNAME_JENIS_INSULATOR = "JENIS INSULATOR";
    protected int IDOBJECT_JENIS_INSULATOR = 621;

    /**
     * Holds insulator tags only, mapped to their 1-based insulator number. insertPuncture saves
     * that number as a double for rows whose tag contains "_".
     */
    protected HashMap<String, Integer> ordering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_sungai);

        pageSetup();
    }

    /**
     * Used only to dump query results to the log.
     */
    Gson gson = new Gson();

    @Override
    public void pageSetup() {

        data = new Database(this);

        Bundle extra = getIntent().getExtras();
        // Bundle getters return 0 or null for missing keys, so absent extras give mandorId 0 and
        // null strings rather than an error here.
        mandorId = extra.getInt(Helper.GROUNDPATROL_ID);
        mandorName = extra.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = extra.getString(Helper.PERALATAN_ID);
        peralatantype = extra.getString(Helper.PERALATAN_TYPE);
        tanggal = extra.getString(Helper.INSPEKSI_TANGGAL);
        jam = extra.getString(Helper.INSPEKSI_JAM);
        time = extra.getLong(Helper.INSPEKSI_TIME);
        // May be null. insertPuncture checks for that before reading its idsch.
        fks = extra.getParcelable("FKS");


        LayoutInflater inflater = getLayoutInflater();
        final LinearLayout layout = (LinearLayout) findViewById(R.id.form_sungai);


        // Header and footer are inflated up front, but the footer is added at the end so that it
        // sits below every field row.
        View header = inflater.inflate(R.layout.inspeksi_header, null);
        View footer = inflater.inflate(R.layout.inspeksi_save, null);

        layout.addView(header);


        // Both rows open the same picker screen. The request code passed with each one tells
        // onActivityResult whether the result sets pengawas or k3.
        View pelaksana = inflater.inflate(R.layout.pelaksana_item, null);
        pengawasItem = (LinearLayout) pelaksana.findViewById(R.id.item_pengawas);
        pengawasItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent pengawas = new Intent(getActivity(), ActivityPengawas.class);
                startActivityForResult(pengawas, PICK_PENGAWAS);
            }
        });

        k3Item = (LinearLayout) pelaksana.findViewById(R.id.item_k3);
        k3Item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent k3 = new Intent(getActivity(), ActivityPengawas.class);
                startActivityForResult(k3, PICK_K3);

            }
        });

        //=====Item Pelaksana====================end
        layout.addView(pelaksana);


        // The readable connection opened here is closed inside the loop after the first
        // getObjectsByType call, and the loop reopens it for each type.
        data.openReadable();
        ArrayList<FrmObjectTypes> listObjectTypes = data.getObjectTypeByFormInternal(Helper.ID_FORM_PUNCTRE);






        jawaban = new HashMap<>();
        isian = new HashMap<>();
        values = new HashMap<>();
        ordering = new HashMap<>();

        // Insulator count from the previous screen, default -1. With jumlah 3 the insulator object
        // becomes rows "… INSULATOR 1" to "… INSULATOR 3". With 0 or -1 the loop makes no rows,
        // and the JUMLAH row shows that number as text.
        int jumlah = getIntent().getIntExtra(Helper.JAWABAN_VALUE1,-1);
        Helper.showLog(gson.toJson(listObjectTypes));
        int indexObjecType=0;
        for(FrmObjectTypes textView : listObjectTypes){

            // Each tag gets its own InternalItemDetail in jawaban, with this object type's
            // defaults, so a setter called through one tag (setPhoto, setIdObject, setNote)
            // affects only that row.

            View objectTypeview = inflater.inflate(R.layout.page_formulir_puncture_item, layout, false);
            // The block view is tagged with the numeric type id. It is never put into isian, so
            // simpan and insertPuncture skip it.
            objectTypeview.setTag(textView.getIdobjecttype());
            TextView objectTypeName = (TextView) objectTypeview.findViewById(R.id.puncture_item_title);
            LinearLayout penggantiTmp = (LinearLayout) objectTypeview.findViewById(R.id.puncture_detail_layout);
            objectTypeName.setText(textView.getObjecttypename());
            data.openReadable();
            ArrayList<FrmObjects> listObjectsByObjectType = data.getObjectsByType(textView.getIdobjecttype());
            Helper.showLog(gson.toJson(listObjectsByObjectType));
            data.close();
            // Key prefix for every field of this object type: "<idobjecttype>-<index of the type
            // in the list>". The index keeps two blocks of the same type apart. It must hold the
            // only "-" in a tag, because insertPuncture reads the type back from the text before
            // the last "-".
            final String keyPerpisahTipeObject = textView.getIdobjecttype()+"-"+indexObjecType;

            Helper.showLog("cek object type : "+textView.getIdobjecttype());


            // Position of the object within its type, used as the tag suffix. It goes up once per
            // object, so all insulator rows of one object share the same idx.
            int idx=0;
            for(FrmObjects objects : listObjectsByObjectType){
                if(objects.getIdobject() == IDOBJECT_NILAI_MA_INSULATOR){
                    for (int i = 0; i < jumlah; i++) {
                        // Insulator rows get "_<i>" so insertPuncture can tell them apart. There is
                        // no separator between the prefix and the object id. With type 30 at index
                        // 0, object 274, i = 2, idx = 3, the tag is "30-0274_2.3".
                        final String mTag = keyPerpisahTipeObject + objects.getIdobject()+"_"+i+"."+idx;
                        jawaban.put(mTag, newJawaban(textView));
                        View item = inflater.inflate(R.layout.page_formulir_puncture_detail_item, penggantiTmp, false);
                        item.setTag(mTag);
                        final Button btnImage = (Button) item.findViewById(R.id.puncture_detail_button);
                        Spinner spJenjang = (Spinner)item.findViewById(R.id.sp_puncture);
                        spJenjang.setVisibility(View.GONE);
                        btnImage.setTag(mTag);
                        // The photo button appears only for objects with isphoto 1. simpan later
                        // treats a visible button without a photo as unanswered.
                        if (objects.getIsphoto() == 1) {
                            btnImage.setVisibility(View.VISIBLE);
                            btnImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fotoPicked = mTag;
                                    // Remembers the row before the camera starts, so
                                    // onActivityResult can put the picture into the correct row.
                                    foto = Helper.takePhotoIntent((Activity) getActivity(), mTag);
                                }
                            });
                        } else {
                            btnImage.setVisibility(View.GONE);
                        }
                        TextView lbInfo = (TextView) item.findViewById(R.id.puncture_detail_title);
                        lbInfo.setText(objects.getObjectname() + " INSULATOR "+ (i + 1));
                        isian.put(mTag, item);
                        values.put(mTag, objects.getObjectname()+" INSULATOR "+ (i+1));
                        // Insulator rows get their 1-based number, which insertPuncture stores as
                        // the ordering value.
                        ordering.put(mTag, (i+1));
                        // newJawaban set only the type id and option type, so the object id is
                        // added here.
                        jawaban.get(mTag).setIdObject(objects.getIdobject());
                        penggantiTmp.addView(item);
                    }
                }else {

                    // Tag without "_". With type 30 at index 1, object 271, idx = 0, the tag is
                    // "30-1271.0". insertPuncture relies on the missing "_" to save these rows
                    // without an ordering value.
                    final String mTag = keyPerpisahTipeObject + objects.getIdobject()+"."+idx;
                    jawaban.put(mTag, newJawaban(textView));
                    View item = inflater.inflate(R.layout.page_formulir_puncture_detail_item, penggantiTmp, false);
                    item.setTag(mTag);
                    final Button btnImage = (Button) item.findViewById(R.id.puncture_detail_button);
                    Spinner spJenjang = (Spinner)item.findViewById(R.id.sp_puncture);
                    EditText edVALUE = (EditText) item.findViewById(R.id.puncture_detail_value);
                    btnImage.setTag(mTag);
                    if (objects.getIsphoto() == 1) {
                        btnImage.setVisibility(View.VISIBLE);
                        btnImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fotoPicked = mTag;
                                foto = Helper.takePhotoIntent((Activity) getActivity(), mTag);
                            }
                        });
                    }else {
                        btnImage.setVisibility(View.GONE);
                    }


                    TextView lbInfo = (TextView) item.findViewById(R.id.puncture_detail_title);
                    lbInfo.setText(objects.getObjectname());
                    // Spinner rows (ARAH, PHASA, LINE, JENIS INSULATOR) hide the EditText and get
                    // a fixed choice list. Their tag goes on the spinner as well as the row.
                    if(objects.getIdobject() == IDOBJECT_ARAH){
                        spJenjang.setTag(mTag);
                        adapterInternalString = new AdapterInternalString(this, getStringArah());
                        spJenjang.setAdapter(adapterInternalString);
                        edVALUE.setVisibility(View.GONE);
                    }
                    if(objects.getIdobject() == IDOBJECT_PHASA){
                        adapterInternalString = new AdapterInternalString(this, getStringPhasa());
                        spJenjang.setAdapter(adapterInternalString);
                        spJenjang.setTag(mTag);
                        edVALUE.setVisibility(View.GONE);
                    }
                    if(objects.getIdobject() == IDOBJECT_LINE){
                        adapterInternalString = new AdapterInternalString(this, getStringLine());
                        spJenjang.setAdapter(adapterInternalString);
                        spJenjang.setTag(mTag);
                        edVALUE.setVisibility(View.GONE);
                    }

                    // Shows the insulator count as read-only text, so it is saved through the text
                    // branch of insertPuncture.
                    if(objects.getIdobject() == IDOBJECT_JUMLAH_INSULATOR){
                        spJenjang.setVisibility(View.GONE);
                        edVALUE.setText(""+jumlah);
                        edVALUE.setEnabled(false);
                    }
                    if(objects.getIdobject() == IDOBJECT_ALAT_UKUR){
                        spJenjang.setVisibility(View.GONE);
                        edVALUE.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    if(objects.getIdobject() == IDOBJECT_TEGANGAN_SISTEM){
                        spJenjang.setVisibility(View.GONE);
                    }
                    if (objects.getIdobject() == IDOBJECT_JENIS_INSULATOR){
                        adapterInternalString = new AdapterInternalString(this, getStringJenisInsulator());
                        spJenjang.setAdapter(adapterInternalString);
                        spJenjang.setTag(mTag);
                        edVALUE.setVisibility(View.GONE);
                    }
                    // Saved under the same tag as jawaban, so all three maps stay aligned for
                    // later lookups.
                    isian.put(mTag, item);
                    values.put(mTag, objects.getObjectname());
                    jawaban.get(mTag).setIdObject(objects.getIdobject());



                    penggantiTmp.addView(item);
                }
                idx++;

            }
            indexObjecType++;
            layout.addView(objectTypeview);

        }

        // Free-text note row. Its text is written into the inspection header record, not into a
        // detail row.
        View itemTanah = inflater.inflate(R.layout.page_formulir_tanah_item_no_photo, null);
        note = (EditText) itemTanah.findViewById(R.id.tanah_item_value);
        layout.addView(itemTanah);


        layout.addView(footer);

        data.openReadable();



        // Helper.isJoint decides whether the id names a joint or a tower. The same test is
        // repeated for the header label.
        if (Helper.isJoint(data, peralatantype)) {
            iEquipment = data.getJoint(peralatanId);
        } else {
            iEquipment = data.getTower(peralatanId);
        }
        eqpLatitude = iEquipment.getLocklatitude();
        eqpLongitude = iEquipment.getLocklongitude();

        data.close();


        // The start comes from the passed-in time, while timestart comes from the device clock at
        // this moment. The two can differ.
        dateStart = new Date(time);
        timestart = System.currentTimeMillis();




        TextView nomor = (TextView) findViewById(R.id.form_tv_nomor);
        TextView kategori = (TextView) findViewById(R.id.form_tv_kategori);
        TextView penghantar = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView tv_inspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView tgl = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView jm = (TextView) findViewById(R.id.form_tv_jam);
        TextView nm = (TextView) findViewById(R.id.form_name);



        data.openReadable();
        // Finds the line name through the equipment's bay.
        penghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
        if(Helper.isJoint(data,peralatantype)){
            nomor.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
        }else {
            nomor.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
        }

        data.close();

        data.openReadable();
        form = data.getInternalFormData(Helper.ID_FORM_PUNCTRE);
        data.close();
        nm.setText(form.getFormName());
        kategori.setText("KATEGORI : " + iEquipment.getCategorynamePeriod());
        tv_inspeksi.setText("FORMULIR : " + form.getFormHeader());
        tgl.setText("TANGGAL : " + tanggal);
        jm.setText("JAM : " + jam);

        final Button btnSimpan = (Button) findViewById(R.id.inspeksi_button_simpan);
        btnSimpan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Called with null because simpan never reads its View argument.
                simpan(null);
            }
        });
        Button btnBatal = (Button) findViewById(R.id.inspeksi_button_batal);
        btnBatal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                kembali(v);
            }
        });
    }

    private ArrayList<String> getStringArah (){
        // Fixed choices for the ARAH spinner. The selected text is stored as the answer.
        ArrayList<String> listString = new ArrayList<>();

        listString.add("Besar");
        listString.add("Kecil");
        return listString;
    }

    private ArrayList<String> getStringPhasa (){
        // Fixed choices for the PHASA spinner.
        ArrayList<String> listString = new ArrayList<>();

        listString.add("R");
        listString.add("S");
        listString.add("T");
        return listString;
    }

    private ArrayList<String> getStringLine (){
        // Fixed choices for the LINE spinner.
        ArrayList<String> listString = new ArrayList<>();

        listString.add("1");
        listString.add("2");
        return listString;
    }

    private ArrayList<String> getStringJenisInsulator (){
        // Fixed choices for the JENIS INSULATOR spinner.
        ArrayList<String> listString = new ArrayList<>();
        listString.add("Keramik");
        listString.add("Non-Keramik");
        return listString;
    }

    private InternalItemDetail newJawaban(FrmObjectTypes type) {
        // Fresh answer per row, seeded with the type id and option type. insertPuncture overwrites
        // these when a matching object is found.
        InternalItemDetail j = new InternalItemDetail();
        j.setIdObjecttype(type.getIdobjecttype());
        j.setOptiontype(type.getOptiontype());
        return j;
    }



    @Override
    public void kembali(View v) {
        // Closes the screen only after the user confirms the cancel dialog. Nothing is saved.
        Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    public void simpan(View v) {
        // The warning dialog is built before the checks but shown only if they fail.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab dan ada foto yang belum disertakan.\n\n" +
                "Silakan jawab semua pertanyaan dan sertakan semua foto.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);


        // Starts false when either the supervisor or the K3 person has not been picked. The loop
        // below can only turn it false, never back to true.
        boolean ok = !(pengawas == null || k3 == null);

        Iterator<View> keys = isian.values().iterator();

        // Stops at the first unanswered field or missing photo. A photo counts as present if its
        // own row has one.
        while (keys.hasNext()) {
            View item = keys.next();
            String key = item.getTag().toString();

            if (key.equals(objectType)) {
                continue;
            }
            // vl is looked up but not used in the check below.
            EditText vl = (EditText) item.findViewById(R.id.puncture_detail_value);
            Spinner spJenjang = (Spinner) item.findViewById(R.id.sp_puncture);

            Button ib = (Button) item.findViewById(R.id.puncture_detail_button);
            try{
                // items without a spinner selection throw here and are skipped
                if (TextUtils.isEmpty(spJenjang.getSelectedItem().toString())
                        || (jawaban.get(key).getPhoto() == null && ib.getVisibility() == View.VISIBLE)) {
                    ok = false;
                    break;
                }
            }catch (Exception e){
                Helper.showLog(" "+e.getMessage());
            }

        }

        // On success the loading screen is opened. Its result, with the location, arrives in
        // onActivityResult under SIMPAN.
        if (ok) {
            Intent loader = new Intent(this, ActivitySimpanLoading.class);
            startActivityForResult(loader, SIMPAN);
        } else {
            alert.show();
        }
    }

    private void hitungJarak(Location mandor) {
        // Employees and other users are measured differently: employees through
        // Helper.distanceTower, others by the straight distance to the stored equipment
        // coordinates.
        boolean priv = ActivityHome.isUserEmployee();
        double distance = 0;
        double radius;
        boolean ok;
        data.openReadable();
        // Seconds since setup. If it is at most the minimum duration, the login radius applies,
        // otherwise the logout radius. With 120 s elapsed and a minimum of 300, the login radius
        // is used.
        int tmsMinWaktu = (int) ((System.currentTimeMillis() - timestart) / 1000);
        if (tmsMinWaktu <= data.getMinDuration()) {
            radius = data.getRLogin();
        } else {
            radius = data.getRLogout();
        }
        data.close();

        if (priv) {
            distance = Helper.distanceTower(this, mandor.getLatitude(), mandor.getLongitude(), radius);
        } else {
            LocationDetection locationDetection = new LocationDetection(this);
            distance = locationDetection.getDistanceBetweenToPoint(mandor.getLatitude(), mandor.getLongitude(), eqpLatitude, eqpLongitude);
        }

        // The check is strict, so a distance equal to the radius counts as outside and blocks the
        // save.
        if (distance < radius) {

            ok = true;
        } else {
            ok = false;
        }

        if (ok) {

            // Starts the background save. The progress dialog and the database handoff happen in
            // SaveInspeksiTask.
            new SaveInspeksiTask().execute();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\n" +
                    "Silakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();

        }
    }

    protected void insertPuncture() {

        // Runs on the AsyncTask worker thread, after onPreExecute has closed the connection on the
        // UI thread.
        data.openWriteable();

        Bundle extra = getIntent().getExtras();
        double latitude = extra.getDouble(Helper.INSPEKSI_LATITUDE);
        double longitude = extra.getDouble(Helper.INSPEKSI_LONGITUDE);

        Date dateEnd = new Date(timeend);
        // Duration in whole seconds from setup until now, cast to int for the header record.
        long duration = (System.currentTimeMillis() - timestart) / 1000;
        int inspectionIdInternal = data.getMaxIdInspectionInternal();
        // The next local id is the current maximum plus 1. With a maximum of 41, 42 goes into the
        // key, and the device id from Helper.getDevicePrimaryIMEIID is appended after a "-".
        String inspeksinID = Helper.generateInspectionInternalKey(mandorId, dateStart, (inspectionIdInternal + 1), Helper.ID_FORM_PUNCTRE);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String udid = Helper.getDevicePrimaryIMEIID(this, telephonyManager);
        inspeksinID = inspeksinID + "-" + udid;
        // The return value, cast to int, is the parent id passed to every detail insert below.
        int inspeksiId = (int) data.insertInspeksiInternal("", form.getFormId(), peralatanId, peralatantype, mandorId, inspeksinID, dateStart.getTime(), Helper.STATUS_MOBILE, latitude, longitude
                , dateStart.getTime(), dateEnd.getTime(), (int) duration, SessionManager.getIdemployee(this), note.getText().toString() + " 22.1",
                pengawas, k3, null, fks != null ? String.valueOf(fks.getIdsch()) : "");

        // 1-based counter in isian's iteration order. It is used only inside photo file names, to
        // make them unique per row.
        int i = 1;
        for (View it : isian.values()) {
            String key = it.getTag().toString();
            // Type id from the tag. For "30-0274_2.3", lastIndexOf("-") is 2, so the substring is
            // "30" and type is 30.
            int type = Integer.parseInt(key.substring(0, key.lastIndexOf("-")));
            EditText vl = (EditText) it.findViewById(R.id.puncture_detail_value);
            ImageView iv = (ImageView) it.findViewById(R.id.puncture_detail_foto);
            // The drawing cache is built before the bitmap is read from the ImageView below.
            iv.setDrawingCacheEnabled(true);
            iv.buildDrawingCache();
            String value ;
            String foto = null;
            FrmObjects objectSave = null;
            // Rows with text in the EditText are saved here. Spinner rows normally have a hidden,
            // empty EditText, so they fall through to the spinner block instead.
            if (vl.getText() != null && !"".equalsIgnoreCase(vl.getText().toString())) {
                // Tags without "_" are plain rows saved with no ordering. Tags with "_" are
                // insulator rows, handled in the else branch.
                if (!key.contains("_")){
                    if (jawaban.get(key).getPhoto() != null && iv.getVisibility() == View.VISIBLE) {
                        // File name of mandor id, date text of timeend, tag, "_" and counter,
                        // equipment id and form id. With mandor 7, tag "30-1271.0", i 4, equipment
                        // P and form 5, this gives "7-<date>30-1271.0_4-P-5".
                        foto = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + key + "_" + i + "-" + peralatanId + "-" + form.getFormId();
                        Helper.savePhotoThumbnail(((BitmapDrawable) iv.getDrawable()).getBitmap(), foto);
                    }
                    ArrayList<FrmObjects> listObjectsByObjectType = data.getObjectsByType(type);
                    Helper.showLog(gson.toJson(listObjectsByObjectType));
                    TextView txtSiteName = (TextView) isian.get(key).findViewById(R.id.puncture_detail_title);
                    // Picks the object whose name appears in the row title. If several match, the
                    // last one in the list wins. If none match, the row keeps its setup values and
                    // its note is not set from the text.
                    for (FrmObjects objects : listObjectsByObjectType) {
                        if (txtSiteName.getText().toString().contains(objects.getObjectname())) {
                            objectSave = objects;
                        }
                    }
                    if (objectSave != null) {
                        jawaban.get(key).setNote(vl.getText().toString());
                        jawaban.get(key).setCaption(values.get(key));
                        jawaban.get(key).setIdObject(objectSave.getIdobject());
                        jawaban.get(key).setOptiontype(objectSave.getOptiontype());
                        jawaban.get(key).setOptionflag(objectSave.getOptionflag());
                        jawaban.get(key).setOptionlevel(objectSave.getOptionlevel());
                        jawaban.get(key).setIdobjectgroup(objectSave.getIdobjectgroup());
                        jawaban.get(key).setIdObjecttype(objectSave.getIdobjecttype());
                    }
                    // The typed text is passed as the note. Value, amount, line and phasa come
                    // from jawaban as they stand, and no ordering is given.
                    data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(key).getIdObject(), jawaban.get(key).getValueX(), null, null, null, jawaban.get(key).getAmount(), jawaban.get(key).getNote(), "",
                            foto, null, null, jawaban.get(key).getLine(), jawaban.get(key).getPhasa(), jawaban.get(key).getCaption(),
                            jawaban.get(key).getOptiontype(), jawaban.get(key).getOptionflag(), jawaban.get(key).getOptionlevel(), jawaban.get(key).getIdobjectgroup(),
                            jawaban.get(key).getIdObjecttype(),"");

                }else {
                    if (jawaban.get(key).getPhoto() != null && iv.getVisibility() == View.VISIBLE) {
                        foto = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + key + "_" + i + "-" + peralatanId + "-" + form.getFormId();
                        Helper.savePhotoThumbnail(((BitmapDrawable) iv.getDrawable()).getBitmap(), foto);
                    }
                    // Same lookup as the plain branch. Insulator titles contain the object name
                    // followed by " INSULATOR n", so the contains test still matches.
                    ArrayList<FrmObjects> listObjectsByObjectType = data.getObjectsByType(type);
                    Helper.showLog(gson.toJson(listObjectsByObjectType));
                    TextView txtSiteName = (TextView) isian.get(key).findViewById(R.id.puncture_detail_title);
                    for (FrmObjects objects : listObjectsByObjectType) {
                        if (txtSiteName.getText().toString().contains(objects.getObjectname())) {
                            objectSave = objects;
                        }
                    }
                    if (objectSave != null) {
                        jawaban.get(key).setNote(vl.getText().toString());
                        jawaban.get(key).setCaption(values.get(key));
                        jawaban.get(key).setIdObject(objectSave.getIdobject());
                        jawaban.get(key).setOptiontype(objectSave.getOptiontype());
                        jawaban.get(key).setOptionflag(objectSave.getOptionflag());
                        jawaban.get(key).setOptionlevel(objectSave.getOptionlevel());
                        jawaban.get(key).setIdobjectgroup(objectSave.getIdobjectgroup());
                        jawaban.get(key).setIdObjecttype(objectSave.getIdobjecttype());
                    }
                    // ordering.get(key) + 0.0 unboxes the insulator number and widens it to a
                    // double, so insulator 2 is stored as 2.0.
                    data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(key).getIdObject(), jawaban.get(key).getValueX(), null, null, (ordering.get(key) + 0.0), jawaban.get(key).getAmount(), jawaban.get(key).getNote(), "",
                            foto, null, null, jawaban.get(key).getLine(), jawaban.get(key).getPhasa(), jawaban.get(key).getCaption(),
                            jawaban.get(key).getOptiontype(), jawaban.get(key).getOptionflag(), jawaban.get(key).getOptionlevel(), jawaban.get(key).getIdobjectgroup(),
                            jawaban.get(key).getIdObjecttype(),"");
                }
            }

            boolean isSpinner= false;
            // Spinner rows are found by their caption. This works because values holds the bare
            // object name for non-insulator rows.
            if(OBJECTNAME_PHASA.equals(values.get(key)) || OBJECTNAME_LINE.equals(values.get(key)) || OBJECTNAME_ARAH.equals(values.get(key)) || OBJECTNAME_JENIS_INSULATOR.equals(values.get(key))){
                isSpinner = true;
            }
            if(isSpinner){
                if (jawaban.get(key).getPhoto() != null && iv.getVisibility() == View.VISIBLE) {
                    foto = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + key + "_" + i + "-" + peralatanId + "-" + form.getFormId();
                    Helper.savePhotoThumbnail(((BitmapDrawable) iv.getDrawable()).getBitmap(), foto);
                }
                // The selected spinner text, such as "Besar" or "R", is passed in the note
                // position of the detail insert.
                Spinner s = (Spinner) it.findViewById(R.id.sp_puncture);
                value = s.getSelectedItem().toString();
                ArrayList<FrmObjects> listObjectsByObjectType = data.getObjectsByType(type);
                for (FrmObjects objects : listObjectsByObjectType) {
                    // Matches by caption instead of the title view, with the same last-match-wins
                    // rule.
                    if (values.get(key).contains(objects.getObjectname())) {
                        objectSave = objects;
                    }
                }
                if (objectSave != null) {
                    jawaban.get(key).setIdObject(objectSave.getIdobject());
                    jawaban.get(key).setCaption(values.get(key));
                    jawaban.get(key).setOptiontype(objectSave.getOptiontype());
                    jawaban.get(key).setOptionflag(objectSave.getOptionflag());
                    jawaban.get(key).setOptionlevel(objectSave.getOptionlevel());
                    jawaban.get(key).setIdobjectgroup(objectSave.getIdobjectgroup());
                    jawaban.get(key).setIdObjecttype(objectSave.getIdobjecttype());
                }
                data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(key).getIdObject(), jawaban.get(key).getValueX(), null, null, null, jawaban.get(key).getAmount(), value, "",
                        foto, null, null, jawaban.get(key).getLine(), jawaban.get(key).getPhasa(), jawaban.get(key).getCaption(),
                        jawaban.get(key).getOptiontype(), jawaban.get(key).getOptionflag(), jawaban.get(key).getOptionlevel(), jawaban.get(key).getIdobjectgroup(),
                        jawaban.get(key).getIdObjecttype(),"");

            }
            i++;
        }
        // The temp directory is emptied after all rows are written, because the thumbnails were
        // saved from the ImageView bitmaps and not from the temp files.
        Helper.deleteDir(Helper.BASEPATH_TEMP);
        data.close();
    }

    protected void simpanSukses() {
        // Shown from onPostExecute. Pressing OK closes the form, which is the normal exit after
        // saving.
        AlertDialog.Builder builderSuccess = new AlertDialog.Builder(ActivityInspeksiPuncture.this);
        builderSuccess.setMessage("Penyimpanan data inspeksi sukses");
        builderSuccess.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog alert = builderSuccess.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera result: the temp file at foto is decoded, and the row found through fotoPicked
        // shows it and records its path.
        if (requestCode == PICK_FROM_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {

                final Bitmap bitmap = Helper.getPhotoTemp(foto);
                final ImageView iv = (ImageView) isian.get(fotoPicked).findViewById(R.id.puncture_detail_foto);
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jawaban.get(fotoPicked).setPhoto(foto);
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    // When decoding fails, the photo is cleared, so simpan treats that row as
                    // missing its picture.
                    jawaban.get(fotoPicked).setPhoto(null);
                    Toast.makeText(getActivity(), "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                    iv.setVisibility(View.GONE);
                }
            }

        // the loader and picker screens deliver their results with RESULT_CANCELED
        } else if (requestCode == SIMPAN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // The loading screen returns the inspector's location and the end time. The end
                // time must be stored before hitungJarak, because insertPuncture reads it.
                Bundle extra = data.getExtras();
                Location mandorLoc = (Location) extra.get(Helper.INSPEKSI_LOKASI);
                timeend = extra.getLong(Helper.INSPEKSI_TIME);
                hitungJarak(mandorLoc);
            }
        } else if (requestCode == PICK_PENGAWAS) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Bundle extra = data.getExtras();
                // The picker returns "ID" and "NAMA". The row shows the name above the id and
                // turns yellow to mark it as filled.
                pengawas = extra.getString("ID");
                TextView vl = (TextView) pengawasItem.findViewById(R.id.item_pengawas_value);
                vl.setText(extra.getString("NAMA") + "\n" + pengawas);
                pengawasItem.setBackgroundColor(getResources().getColor(R.color.yellow));
            }
        } else if (requestCode == PICK_K3) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Bundle extra = data.getExtras();
                k3 = extra.getString("ID");
                TextView vl = (TextView) k3Item.findViewById(R.id.item_k3_value);
                vl.setText(extra.getString("NAMA") + "\n" + k3);
                k3Item.setBackgroundColor(getResources().getColor(R.color.yellow));
            }
        }
    }

    /**
     * Lets anonymous listeners get this Activity as a Context, since "this" inside them would be
     * the listener.
     */
    private Context getActivity() {

        return this;
    }

    /**
     * Moves insertPuncture off the UI thread behind a progress dialog, then reports success. The
     * String result is always null.
     */
    private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The database is closed here on the UI thread. insertPuncture reopens it writable on
            // the worker thread and closes it when done.
            data.close();
            dialog = ProgressDialog.show(getActivity(), "", Helper.INSPEKSI_SIMPAN);

        }

        @Override
        protected String doInBackground(Void... params) {
            // Any exception thrown here ends the task before onPostExecute runs.
            insertPuncture();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread after the insert, so dismissing the dialog and showing the
            // success message are done there.
            dialog.dismiss();
            simpanSukses();
        }
    }
}
