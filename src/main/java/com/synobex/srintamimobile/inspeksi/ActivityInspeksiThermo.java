/*
 * Runs a thermo inspection form for one tower or joint. pageSetup builds rows from the database,
 * and the user fills in values, takes photos and picks a supervisor and a K3 officer. Rows and
 * their answers share string keys across two maps, isian for the row views and jawaban for the
 * answer details, and each later step finds rows by those keys. Saving is a chain: simpan
 * validates, a loading screen returns location and end time, hitungJarak checks the distance to
 * the equipment, then SaveInspeksiTask runs insertThermo off the UI thread before simpanSukses
 * goes home. The Database helper is opened and closed around each group of queries.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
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

import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.FrmObjects;

/**
 * Page and IPage supply the base activity and the pageSetup and kembali hooks overridden here;
 * onCreate calls pageSetup once the layout is set.
 */
public class ActivityInspeksiThermo extends Page implements IPage{

    /**
     * Request codes for startActivityForResult, matched one by one in onActivityResult to decide
     * which state a returning screen updates.
     */
    public static int PICK_FROM_CAMERA = 1;
    public static int SIMPAN = 2;
    public static int PICK_PENGAWAS = 11;
    public static int PICK_K3 = 12;

    /**
     * Loaded in pageSetup from the thermo form id; its name and header fill the titles and its id
     * is written with the header and into photo names.
     */
    protected InternalForm form;
    protected Date dateStart;
    /**
     * One answer detail per row key, created in pageSetup; the camera result stores photo paths
     * here, and insertThermo fills value, note and object fields just before writing each detail
     * row.
     */
    protected HashMap<String, InternalItemDetail> jawaban;
    /**
     * One row view per key, with the same keys as jawaban; its iteration order drives both
     * validation in simpan and the insert order in insertThermo.
     */
    protected HashMap<String, View> isian;
    protected EditText skoring, note;
    protected TextView status;
    protected Database data;
    protected IEquipment iEquipment;
    /**
     * time is the start timestamp from the launch extras and becomes dateStart; timeend arrives
     * later with the SIMPAN result.
     */
    protected long time, timeend;
    protected String jam, tanggal;
    /**
     * foto holds the temp photo path returned by takePhotoIntent and fotoPicked the key of the
     * pressed button; both are read when the camera result comes back, and a second press before
     * then overwrites them.
     */
    protected String foto, fotoPicked;
    protected HashMap<String, String> values;

    /**
     * These come from the launch extras, except pengawas and k3, which stay null until chosen in
     * the pickers and block saving while null.
     */
    protected int mandorId;
    protected String peralatanId, peralatantype, mandorName, pengawas, k3;
    protected LinearLayout pengawasItem, k3Item; //pengawas dan k3 harus layout karena nyeleksi
    protected int theme;
    Gson gson = new Gson();

    // Menghitung jarak
    private long timestart;
    /**
     * The equipment's lock coordinates, loaded in pageSetup; hitungJarak measures against them,
     * while timestart above gives the seconds spent on the form.
     */
    private double eqpLatitude;
    private double eqpLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_sungai);
        // pageSetup reads the launch extras as well as building views, so the activity cannot open
        // without them.
        pageSetup();
    }

    @Override
    public void pageSetup() {
        // Preparing view
        data = new Database(this);

        // Views are appended to form_sungai in this order: header, supervisor and K3 pickers, one
        // row per object or type, the note row, then the save buttons.
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout layout = (LinearLayout) findViewById(R.id.form_sungai);

        View viewHeader = layoutInflater.inflate(R.layout.inspeksi_header, null);
        View viewSave = layoutInflater.inflate(R.layout.inspeksi_save, null);
        layout.addView(viewHeader);

        // pelaksana
        LayoutInflater inflaterPelaksana = getLayoutInflater();
        View pelaksana = inflaterPelaksana.inflate(R.layout.pelaksana_item, null);

        // Both pickers open ActivityPengawas; only the request code tells onActivityResult which
        // field the returned ID fills.
        pengawasItem = (LinearLayout) pelaksana.findViewById(R.id.item_pengawas);
        pengawasItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityInspeksiThermo.this, ActivityPengawas.class);
                startActivityForResult(intent, PICK_PENGAWAS);
            }
        });
        k3Item = (LinearLayout) pelaksana.findViewById(R.id.item_k3);
        k3Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityInspeksiThermo.this, ActivityPengawas.class);
                startActivityForResult(intent, PICK_K3);
            }
        });
        layout.addView(pelaksana);
        // end pelaksana


        data.openReadable();
        // Object types for the thermo form; the loop counter i singles out the first type, which
        // is laid out differently from the rest.
        ArrayList<FrmObjectTypes> objectType =  data.getObjectTypeByFormInternal(Helper.ID_FORM_THERMO);
        data.close();

        jawaban  = new HashMap<>();
        isian = new HashMap<>();
        values = new HashMap<>();
        int i = 0;
        for (FrmObjectTypes obt : objectType) {


            // memberi objek untuk setiap aksi
            InternalItemDetail itemDetail = new InternalItemDetail();
            itemDetail.setIdObjecttype(obt.getIdobjecttype());
            itemDetail.setOptiontype(obt.getOptiontype());

            // Only the first type (i == 0) gets one row per object, each titled with the object
            // name and with a photo button only when isphoto is 1.
            if(i==0){
                data.openReadable();
                ArrayList<FrmObjects> frmObjects = data.getObjectsByType(obt.getIdobjecttype());
                Helper.showLog(gson.toJson(frmObjects));
                data.close();
                int j = 0;
                for (FrmObjects object : frmObjects) {
                    // Keys of the first type take the form "<idobjecttype>_<j>", one per object.
                    // All other types use a plain "<idobjecttype>". insertThermo tells the two
                    // apart by the "_", so an object type id must never contain one. Each object
                    // row gets its own detail, so its photo and value stay its own.
                    itemDetail = new InternalItemDetail();
                    itemDetail.setIdObjecttype(obt.getIdobjecttype());
                    itemDetail.setOptiontype(obt.getOptiontype());
                    jawaban.put(obt.getIdobjecttype()+"_"+j, itemDetail);

                    View viewItem = layoutInflater.inflate(R.layout.page_formulir_tanah_item, null);
                    viewItem.setTag(obt.getIdobjecttype()+"_"+j);

                    TextView title = (TextView) viewItem.findViewById(R.id.tanah_item_title);

                    // The value field of the object whose id is 54 gets the visible-password input
                    // type instead of the layout default.
                    if(object.getIdobject()==54) {
                        EditText value = (EditText) viewItem.findViewById(R.id.tanah_item_value);
                        value.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }

                    //*********************************************************************
                    //                          FORM
                    //*********************************************************************
                    Button bFoto = (Button) viewItem.findViewById(R.id.tanah_item_foto);
                    // The button carries the row's key, so the click stores it in fotoPicked and
                    // the camera result finds the row in isian and jawaban by it.
                    bFoto.setTag(obt.getIdobjecttype()+"_"+j);
                    if(object.getIsphoto()==1) {
                        bFoto.setVisibility(View.VISIBLE);
                        bFoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                foto = Helper.takePhotoIntent(ActivityInspeksiThermo.this, bFoto.getTag().toString());
                                fotoPicked = view.getTag().toString();
                            }
                        });
                    }else{
                        bFoto.setVisibility(View.GONE);
                    }
                    isian.put(obt.getIdobjecttype()+"_"+j,viewItem);
                    layout.addView(viewItem);
                    title.setText(object.getObjectname());


                    // For example, type 5 with three objects yields "5_0", "5_1" and "5_2";
                    // insertThermo later fetches object j by index from getObjectsByType, so that
                    // list must come back in the same order at save time.
                    jawaban.get(obt.getIdobjecttype()+"_"+j).setIdObject(object.getIdobject());

                    j++;
                }
            }else{
                // Every later type becomes a single row keyed by its plain id and answered by one
                // value, which insertThermo later maps to one of the type's objects by range.
                jawaban.put(""+obt.getIdobjecttype(), itemDetail);

                View viewItem = layoutInflater.inflate(R.layout.page_formulir_tanah_item, null);
                viewItem.setTag(obt.getIdobjecttype());
                TextView title = (TextView) viewItem.findViewById(R.id.tanah_item_title);
                isian.put(""+obt.getIdobjecttype(),viewItem);

                layout.addView(viewItem);

                // The type's first object (index 0) decides the photo button, the title prefix and
                // the initial idObject, so each such type needs at least one object or get(0)
                // throws.
                data.openReadable();
                ArrayList<FrmObjects> frmObjects = data.getObjectsByType(obt.getIdobjecttype());
                Helper.showLog(gson.toJson(frmObjects));
                data.close();

                Button bFoto = (Button) viewItem.findViewById(R.id.tanah_item_foto);
                bFoto.setTag(obt.getIdobjecttype());
                if(frmObjects.get(0).getIsphoto()==1) {
                    bFoto.setVisibility(View.VISIBLE);
                    bFoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            foto = Helper.takePhotoIntent(ActivityInspeksiThermo.this, bFoto.getTag().toString());
                            fotoPicked = view.getTag().toString();
                        }
                    });
                }else{
                    bFoto.setVisibility(View.GONE);
                }

                // Object group 17, 18 or 19 of that first object picks the FASA R, S or T prefix;
                // any other group leaves the title as the layout default.
                if(frmObjects.get(0).getIdobjectgroup()==17) {
                    title.setText("FASA R\n" + obt.getObjecttypename());
                } else if(frmObjects.get(0).getIdobjectgroup()==18) {
                    title.setText("FASA S\n" + obt.getObjecttypename());
                } else if(frmObjects.get(0).getIdobjectgroup()==19) {
                    title.setText("FASA T\n" + obt.getObjecttypename());
                }

                jawaban.get(""+obt.getIdobjecttype()).setIdObject(frmObjects.get(0).getIdobject());
            }




            i++;
        }

        // The note row is not put in isian, so simpan does not require it; its text goes into the
        // inspection header, not into a detail row.
        View viewNoPhoto = layoutInflater.inflate(R.layout.page_formulir_tanah_item_no_photo, null);
        note = (EditText) viewNoPhoto.findViewById(R.id.tanah_item_value);
        layout.addView(viewNoPhoto);
        layout.addView(viewSave);


        // set data from home
        Bundle extras = getIntent().getExtras();
        // getExtras must return a bundle here or pageSetup throws.
        mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
        mandorName = extras.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = extras.getString(Helper.PERALATAN_ID);
        peralatantype = extras.getString(Helper.PERALATAN_TYPE);
        tanggal = extras.getString(Helper.INSPEKSI_TANGGAL);
        jam = extras.getString(Helper.INSPEKSI_JAM);
        // Turned into dateStart below, which insertThermo stores as both the inspection date and
        // the start time.
        time = extras.getLong(Helper.INSPEKSI_TIME);

        data.openReadable();
        // isJoint decides whether peralatanId is looked up as a joint or a tower; the same check
        // later picks the NO. JOINT or NO. TOWER label.
        if(Helper.isJoint(data, peralatantype)){
            iEquipment = data.getJoint(peralatanId);
        }else{
            iEquipment = data.getTower(peralatanId);
        }
        eqpLatitude = iEquipment.getLocklatitude();
        eqpLongitude = iEquipment.getLocklongitude();
        data.close();

        dateStart = new Date(time);
        // end set data from home
        timestart = System.currentTimeMillis();
        // End preparing View


        // View Info untuk
        TextView nomor = (TextView) findViewById(R.id.form_tv_nomor);
        TextView kategori = (TextView) findViewById(R.id.form_tv_kategori);
        TextView penghantar = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView inspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView tgl = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView jm = (TextView) findViewById(R.id.form_tv_jam);
        TextView formName = (TextView) findViewById(R.id.form_name);

        data.openReadable();
        // The line name is found through the equipment's bay, so getLineByBayID must return a line
        // for that bay.
        penghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
        if(Helper.isJoint(data, peralatantype)){
            nomor.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
        }else{
            nomor.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
        }

        data.close();


        //form
        data.openReadable();
        form = data.getInternalFormData(Helper.ID_FORM_THERMO);
        data.close();
        // End View Info untuk

        formName.setText(form.getFormName());
        kategori.setText("KATEGORI : " + iEquipment.getCategorynamePeriod());
        inspeksi.setText("FORMULIR : " + form.getFormHeader());
        tgl.setText("TANGGAL : "  + tanggal);
        jm.setText("JAM : " + jam);

        Button simpan = (Button) findViewById(R.id.inspeksi_button_simpan);
        // Neither simpan nor kembali uses its View argument, so null is passed.
        simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpan(null);
            }
        });
        Button kembali = (Button) findViewById(R.id.inspeksi_button_batal);
        kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kembali(null);
            }
        });
    }

    /**
     * The empty body swallows the back key, so the form can only be left through kembali and its
     * confirmation, or after a save.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void kembali(View view) {
        // finish runs only from the confirmation's positive listener; nothing is written on this
        // path.
        Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
    }

    public void simpan(View view) {
        // Check first
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The error dialog is built up front and shown only if a check fails; with cancel disabled
        // it closes only through OK.
        builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab dan ada foto yang belum disertakan.\n\nSilakan jawab semua pertanyaan dan sertakan semua foto.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Starts true and only ever flips to false; a missing supervisor or K3 officer fails the
        // check even if every row is filled.
        boolean canBeSaved = true;
        // periksa pengawas dan k3
        if(pengawas == null || k3 == null){
            canBeSaved = false;
        }


        // Each row needs non-empty text and, when its photo button is visible, a photo path in
        // jawaban; rows whose button is GONE need no photo, and the first failing row ends the
        // loop.
        for (View v : isian.values()) {
            String tag = v.getTag().toString();
            EditText value = (EditText)v.findViewById(R.id.tanah_item_value);
            Button btn = (Button) v.findViewById(R.id.tanah_item_foto);
            if(value.getText()==null || "".equalsIgnoreCase(value.getText().toString())){
                canBeSaved = false;
                break;
            }

            if(jawaban.get(tag).getPhoto()==null && btn.getVisibility() == View.VISIBLE){
                canBeSaved = false;
                break;
            }
        }

        if(canBeSaved) {
            // meneruskan ke perhitungan jarak
            Intent intent = new Intent(ActivityInspeksiThermo.this,ActivitySimpanLoading.class);
            startActivityForResult(intent, SIMPAN);
        }else{
            dialog.show();
        }
    }

    private void calculateSkor() {

    }

    /**
     * Measures the distance from the returned location to the equipment and compares it with a
     * radius that depends on time spent on the form; only a pass leads to the database write.
     */
    private void hitungJarak(Location currentLocation){
        LocationDetection ld = new LocationDetection(this);
        double jarak = ld.getDistanceBetweenToPoint(currentLocation.getLatitude(),currentLocation.getLongitude(),eqpLatitude,eqpLongitude);

        // Whole seconds since pageSetup finished, truncated by the integer division.
        int duration = (int) ((System.currentTimeMillis() - timestart)/1000);

        data.openReadable();
        // With a duration of 420 and a minimum of 300 the RLogout radius applies; at 300 or below
        // the RLogin radius is used.
        double lookingFor = (duration > data.getMinDuration())? data.getRLogout() : data.getRLogin();
        data.close();

        // A distance strictly below the radius starts the background save; equal or greater shows
        // a blocking message and leaves the form open for another try.
        if(jarak < lookingFor){
            // save simpan
            new SaveInspeksiTask().execute();
        }else{
            // Tidak dapat menyimpan karena Anda tidak berada di area peralatan.
            // Silakan berpindah tempat ke area peralatan untuk menyimpan.

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Called from SaveInspeksiTask.doInBackground after onActivityResult has set timeend; writes
     * one header row, then detail rows, within a single writeable session, and removes the temp
     * photo folder at the end.
     */
    protected void insertThermo(){
        data.openWriteable();

        Bundle extras = getIntent().getExtras();
        // These coordinates come from this activity's own launch extras, not from the location
        // returned by the loading screen.
        double currentLatitude = extras.getDouble(Helper.INSPEKSI_LATITUDE);
        double currentLongitude = extras.getDouble(Helper.INSPEKSI_LONGITUDE);
        Date dateEnd = new Date(timeend);
        int duration = (int) ((System.currentTimeMillis() - timestart)/1000);
        // The key joins the generated internal key (foreman id, start date, next id and form id)
        // to the device IMEI with "-"; lastId is the current maximum id plus one.
        int lastId = data.getMaxIdInspectionInternal() + 1; // + 1 belum ada
        String inspeksiKey = Helper.generateInspectionInternalKey(mandorId, dateStart, lastId,Helper.ID_FORM_THERMO) + "-" + Helper.getDevicePrimaryIMEIID(this,(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));

        // The returned row id is cast to int and becomes the parent of every detail row; the note
        // is stored with a fixed suffix appended.
        int inspeksiId = (int) data.insertInspeksiInternal("",form.getFormId(),peralatanId,peralatantype,mandorId,inspeksiKey,dateStart.getTime(),Helper.STATUS_MOBILE,currentLatitude,currentLongitude,dateStart.getTime(),dateEnd.getTime(),duration,SessionManager.getIdemployee(this), note.getText().toString() +" 22.1",pengawas,k3,null);

        // i counts every visited row in isian order, empty ones included, and is only used inside
        // photo names.
        int i = 0;
        for (View v : isian.values()) {
            String tag = v.getTag().toString();

            EditText value = (EditText)v.findViewById(R.id.tanah_item_value);
            TextView txtTitle = (TextView)v.findViewById(R.id.tanah_item_title);

            // A row with empty text writes no detail row; simpan already refuses to save in that
            // case.
            if(value.getText()==null || "".equalsIgnoreCase(value.getText().toString())){

            }else{

                String photo = null;
                String photo2 = null; // thermo
                String photo3 = null; // thermo

                // Keys with "_" are per-object rows of the first type: "5_2" parses to type 5 and
                // list index 2.
                if(tag.contains("_")){
                    int idObjecttype = Integer.parseInt(tag.substring(0, tag.lastIndexOf("_")));
                    int key = Integer.parseInt(tag.substring(tag.lastIndexOf("_") + 1));

                    FrmObjects object = null;
                    // Option type 1 rows keep photos and a parsed number; other rows store only
                    // their text as the note and leave valueX as the detail already held it.
                    if(jawaban.get(tag).getOptiontype() == 1){
                        if(jawaban.get(tag).getPhoto()!=null) {
                            // With foreman 7, tag "5_2", i 3, equipment "T01" and form 4 the name
                            // is "7-", then the date string of timeend, then "5_2_3-T01-4"; the
                            // thumbnail is saved under it from the temp file.
                            photo = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + tag + "_" + i +  "-" + peralatanId+"-"+form.getFormId();
                            Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.get(tag).getPhoto()), photo);
                        }

                        if(jawaban.get(tag).getPhoto2()!=null) {
                            photo2 = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + tag + "_" + i +  "-" + peralatanId+"-"+form.getFormId();
                            Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.get(tag).getPhoto2()), photo2);
                        }

                        if(jawaban.get(tag).getPhoto3()!=null) {
                            photo3 = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + tag + "_" + i +  "-" + peralatanId+"-"+form.getFormId();
                            Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.get(tag).getPhoto3()), photo3);
                        }

                        double valueDouble = 0.0;
                        // Text that is not a number leaves the value at 0.0 rather than failing
                        // the save.
                        try{
                            valueDouble = Double.parseDouble(value.getText().toString());
                        }catch (Exception e){

                        }

                        jawaban.get(tag).setValueX(valueDouble);
                        ArrayList<FrmObjects> frmObjects = data.getObjectsByType(idObjecttype);
                        object = frmObjects.get(key);
                    }else{
                        ArrayList<FrmObjects> frmObjects = data.getObjectsByType(idObjecttype);
                        object = frmObjects.get(key);
                    }

                    jawaban.get(tag).setNote(value.getText().toString());

                    // The object found by index overwrites the detail's object fields, and amount
                    // is set to the object id too.
                    if(object != null) {
                        jawaban.get(tag).setAmount(object.getIdobject());

                        jawaban.get(tag).setIdObject(object.getIdobject());
                        jawaban.get(tag).setCaption(txtTitle.getText().toString());
                        jawaban.get(tag).setOptiontype(object.getOptiontype());
                        jawaban.get(tag).setOptionflag(object.getOptionflag());
                        jawaban.get(tag).setOptionlevel(object.getOptionlevel());
                        jawaban.get(tag).setIdobjectgroup(object.getIdobjectgroup());
                        jawaban.get(tag).setIdObjecttype(object.getIdobjecttype());
                    }

                    // Writes one detail row per answered object row; photo2 and photo3 stay null
                    // unless those paths were set on the detail.
                    data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(tag).getIdObject(),jawaban.get(tag).getValueX(),null,null,null,jawaban.get(tag).getAmount(), jawaban.get(tag).getNote(), "", photo, photo2,photo3, jawaban.get(tag).getLine(), jawaban.get(tag).getPhasa(),jawaban.get(tag).getCaption(), jawaban.get(tag).getOptiontype(), jawaban.get(tag).getOptionflag(), jawaban.get(tag).getOptionlevel(), jawaban.get(tag).getIdobjectgroup(), jawaban.get(tag).getIdObjecttype(), "");

                }else{
                    // Plain keys are single-value types; the number picks the matching object by
                    // range in the loop below.
                    int idObjecttype = Integer.parseInt(tag);
                    double valueDouble = 0.0;
                    try{
                        valueDouble = Double.parseDouble(value.getText().toString());
                    }catch (Exception e){

                    }

                    if(jawaban.get(tag).getPhoto()!=null) {
                        photo = mandorId + "-" + Helper.convertTimestampToStringSimpleDate(new Date(timeend)) + tag + "_" + i +  "-" + peralatanId+"-"+form.getFormId();
                        Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.get(tag).getPhoto()), photo);
                    }

                    ArrayList<FrmObjects> frmObjects = data.getObjectsByType(idObjecttype);
                    FrmObjects tmpObj = null;
                    // The search starts at index 1, skipping the first object, and has no break,
                    // so the last match wins; for value 45 and objects (0,40], (40,70] and (70,
                    // none), only (40,70] matches.
                    for(int xx = 1; xx < frmObjects.size(); xx++){ // cari objek yang rentang nilainya memuat nilai isian
                        FrmObjects item = frmObjects.get(xx);

                        // A bound of zero means no bound on that side: both set means min < value
                        // <= max, max only means value <= max, min only means value > min.
                        if(item.getValuemax() != 0 && item.getValuemin() != 0){
                            if(valueDouble > item.getValuemin() && valueDouble <=item.getValuemax()){
                                tmpObj = item;
                            }
                        }else if(item.getValuemax() != 0 && item.getValuemin() == 0){
                            if(valueDouble <=item.getValuemax()){
                                tmpObj = item;
                            }
                        }else if(item.getValuemax() == 0 && item.getValuemin() != 0){
                            if(valueDouble > item.getValuemin()){
                                tmpObj = item;
                            }
                        }else if(item.getValuemax() == 0 && item.getValuemin() == 0){
                            // With both bounds zero, only a value of exactly 0 matches.
                            if(item.getValuemax() == valueDouble && item.getValuemin() == valueDouble){
                                tmpObj = item;
                            }
                        }
                    }

                    // When no range matches, idObject keeps the first object's id set in pageSetup
                    // and only value and note change.
                    jawaban.get(tag).setValueX(valueDouble);
                    jawaban.get(tag).setNote(value.getText().toString());
                    if(tmpObj != null) {
                        // The extra id is the type's first object, the one the range search skips.
                        jawaban.get(tag).setExtraId((frmObjects.get(0) != null) ? frmObjects.get(0).getIdobject() : 0);
                        jawaban.get(tag).setAmount(tmpObj.getIdobject());
                        jawaban.get(tag).setIdObject(tmpObj.getIdobject());
                        jawaban.get(tag).setCaption(txtTitle.getText().toString());
                        jawaban.get(tag).setOptiontype(tmpObj.getOptiontype());
                        jawaban.get(tag).setOptionflag(tmpObj.getOptionflag());
                        jawaban.get(tag).setOptionlevel(tmpObj.getOptionlevel());
                        jawaban.get(tag).setIdobjectgroup(tmpObj.getIdobjectgroup());
                        jawaban.get(tag).setIdObjecttype(tmpObj.getIdobjecttype());
                    }

                    data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(tag).getIdObject(),jawaban.get(tag).getValueX(),null,null,null,jawaban.get(tag).getAmount(), jawaban.get(tag).getNote(), "", photo, null,null, jawaban.get(tag).getLine(), jawaban.get(tag).getPhasa(),jawaban.get(tag).getCaption(), jawaban.get(tag).getOptiontype(), jawaban.get(tag).getOptionflag(), jawaban.get(tag).getOptionlevel(), jawaban.get(tag).getIdobjectgroup(), jawaban.get(tag).getIdObjecttype(), "");

                    //extra
                    if(tmpObj != null && jawaban.get(tag).getExtraId() != 0 && jawaban.get(tag).getIdobjectgroup() != 0){
                        // A second row for the first object is written only after a range match
                        // with a non-zero extra id and object group; it repeats value and note and
                        // takes that object's name as caption.
                        data.insertInspeksiInternalDetail(inspeksiId, 0, jawaban.get(tag).getExtraId(),jawaban.get(tag).getValueX(),null,null,null,null, jawaban.get(tag).getNote(), "", null, null,null, "", "", frmObjects.get(0).getObjectname(), jawaban.get(tag).getOptiontype(), jawaban.get(tag).getOptionflag(), jawaban.get(tag).getOptionlevel(), jawaban.get(tag).getIdobjectgroup(), jawaban.get(tag).getIdObjecttype(), "");
                    }


                }
            }

            i++;
        }

        // Runs only after every thumbnail has been saved, since each one was read from this temp
        // folder.
        Helper.deleteDir(Helper.BASEPATH_TEMP); // delete temp foto
        data.close();
    }

    /**
     * Runs insertThermo on a worker thread behind a progress dialog, then shows the success
     * message back on the UI thread; the result string is always null.
     */
    private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The database is closed on the UI thread before insertThermo opens it for writing in
            // the background.
            data.close();
            dialog = ProgressDialog.show(ActivityInspeksiThermo.this,"",Helper.INSPEKSI_SIMPAN);
        }

        @Override
        protected String doInBackground(Void... voids) {
            insertThermo();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            simpanSukses();
        }
    }

    /**
     * OK goes to ActivityHome with this activity's extras; CLEAR_TOP removes activities above an
     * existing home instance, and finish closes this form.
     */
    protected void simpanSukses(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Penyimpanan data inspeksi sukses");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(ActivityInspeksiThermo.this, ActivityHome.class);
                intent.putExtras(getIntent().getExtras());
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // foto and fotoPicked were set by the photo button click just before the camera opened.
        if(requestCode == PICK_FROM_CAMERA){
            if(resultCode == RESULT_OK){
                Bitmap photo = Helper.getPhotoTemp(foto);
                ImageView image = (ImageView) isian.get(fotoPicked).findViewById(R.id.tanah_foto);

                // A photo that cannot be loaded clears the stored path and hides the preview, so
                // simpan keeps blocking the save until a retake works.
                if(photo != null){
                    jawaban.get(fotoPicked).setPhoto(foto);
                    image.setVisibility(View.VISIBLE);
                    image.setImageBitmap(photo);
                }else{
                    jawaban.get(fotoPicked).setPhoto(null);
                    Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                    image.setVisibility(View.GONE);
                }

            }
        }else if(requestCode == SIMPAN){
            // Results from the loading screen and from both pickers are read only when the result
            // code is RESULT_CANCELED; any other code leaves state unchanged.
            if(resultCode == RESULT_CANCELED){
                Bundle extras = data.getExtras();
                Location lokasi = (Location) extras.get(Helper.INSPEKSI_LOKASI);
                // timeend is set here. insertThermo uses it for the end date and the photo names.
                timeend = extras.getLong(Helper.INSPEKSI_TIME);
                hitungJarak(lokasi);
            }
        }else if(requestCode == PICK_PENGAWAS){
            if(resultCode == RESULT_CANCELED){
                Bundle extras = data.getExtras();
                // The picker returns "ID" and "NAMA"; the ID is kept for the header insert, both
                // are shown, and the row turns yellow to mark it chosen.
                pengawas = extras.getString("ID");
                TextView tvPengawas = (TextView) pengawasItem.findViewById(R.id.item_pengawas_value);
                tvPengawas.setText(extras.getString("NAMA") +"\n" + pengawas);
                pengawasItem.setBackgroundColor(getResources().getColor(R.color.yellow));
            }
        }else if(requestCode == PICK_K3){
            if(resultCode == RESULT_CANCELED){
                Bundle extras = data.getExtras();
                k3 = extras.getString("ID");
                TextView tvK3 = (TextView) k3Item.findViewById(R.id.item_k3_value);
                tvK3.setText(extras.getString("NAMA") +"\n" + k3);
                k3Item.setBackgroundColor(getResources().getColor(R.color.yellow));
            }
        }
    }
}
