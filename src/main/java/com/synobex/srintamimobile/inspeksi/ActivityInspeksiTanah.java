/*
 * Shows one inspection form for a tower or joint and collects its answers, photos and two picked
 * supervisors, then writes them to the local database, but only once the user's position is close
 * enough to the equipment. pageSetup builds one row per object type, taken from the FKS schedule's
 * questions when an "FKS" parcel is passed and from the internal form otherwise. Each row's view
 * goes into isian and its answer into jawaban, both keyed by the same object type id. Saving is a
 * chain: simpan validates the rows and opens ActivitySimpanLoading, onActivityResult takes the
 * returned location and end time, hitungJarak checks the distance, and SaveInspeksiTask runs
 * insertTanah in the background before simpanTanahSukses closes the page.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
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

/**
 * Activity for the tanah form. The back key is ignored, so the page closes only through the cancel
 * confirmation or the success dialog.
 */
public class ActivityInspeksiTanah extends Page implements IPage {
    protected TextView status;
    protected IEquipment iEquipment;
    protected LinearLayout pengawasItem;
    protected LinearLayout k3Item;
    /**
     * Answer per object type id. pageSetup creates each one with the type's id and option type,
     * and later steps add the photo path, value, note and matched object attributes before
     * insertTanah stores it.
     */
    protected HashMap<Integer, InternalItemDetail> jawaban;
    /**
     * Row view per object type id. Each view's tag holds that id, so validation and saving can map
     * a view back to its entry in jawaban.
     */
    protected HashMap<Integer, View> isian;
    protected int theme;
    protected Database data;
    protected String peralatanId;
    protected String peralatantype;
    protected String tanggal;
    protected String jam;
    /**
     * Inspection time passed in the intent. dateStart is built from it and is sent as both the
     * inspection date and the start time.
     */
    protected long time;
    /**
     * End time returned by ActivitySimpanLoading. It stays 0 until that result arrives, and
     * insertTanah turns it into dateEnd.
     */
    protected long timeend;
    /**
     * ID picked through ActivityPengawas. simpan refuses to save while this or k3 is still null.
     */
    protected String pengawas;
    protected String k3;
    protected int mandorId;
    protected String mandorName;
    protected Date dateStart;
    protected InternalForm form;
    protected EditText note;
    /**
     * Photo path returned by Helper.takePhotoIntent for the pending camera request. fotoPicked
     * holds the object type id of the row whose button started it, so onActivityResult knows which
     * row receives the picture.
     */
    protected String foto;
    protected Integer fotoPicked;
    private double eqpLatitude;
    private double eqpLongitude;
    /**
     * Wall-clock time when the page was built. hitungJarak and insertTanah measure elapsed seconds
     * from here, not from the intent time.
     */
    private long timestart;

    /**
     * Optional schedule parcel. When it is present, the questions come from its detail rows, and
     * its id is stored with the inspection.
     */
    private Fks fks;
    private String formulirId;
    ArrayList<FksDetail> fksForm;

    protected EditText skoring;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_sungai);
        // pageSetup looks up R.id.form_sungai, so the content view must be set first.
        pageSetup();
    }

    /**
     * Builds the page top to bottom: header, supervisor pickers, one row per object type, a note
     * row and the save footer. It then loads the equipment and fills the header texts. It expects
     * the intent extras to carry the patrol, equipment and time keys.
     */
    @Override
    public void pageSetup() {
        data = new Database(this);
        Bundle b = getIntent().getExtras();
        mandorId = b.getInt(Helper.GROUNDPATROL_ID);
        mandorName = b.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = b.getString(Helper.PERALATAN_ID);
        peralatantype = b.getString(Helper.PERALATAN_TYPE);
        tanggal = b.getString(Helper.INSPEKSI_TANGGAL);
        jam = b.getString(Helper.INSPEKSI_JAM);
        time = b.getLong(Helper.INSPEKSI_TIME);
        // The form id is converted to a string because the FKS detail query takes it as text.
        formulirId = Helper.ID_FORM_TANAH + "";

        fks = b.getParcelable("FKS");

        // This readable handle stays open while the object types are loaded below.
        data.openReadable();
        // fksForm is loaded only when fks is present, and the loop at 140 reads it only in that
        // same case.
        if (fks != null)
            fksForm = data.getFKSDetailForm(fks.getIdsch().toString(), peralatanId, formulirId);

        LayoutInflater inflater = getLayoutInflater();
        LinearLayout form_sungai = (LinearLayout) findViewById(R.id.form_sungai);

        View head = inflater.inflate(R.layout.inspeksi_header, null);

        View foot = inflater.inflate(R.layout.inspeksi_save, null);
        form_sungai.addView(head);
        View view = inflater.inflate(R.layout.pelaksana_item, null);

        // Both pickers open the same ActivityPengawas. Only the request code tells
        // onActivityResult whether the result fills pengawas or k3.
        pengawasItem = (LinearLayout) view.findViewById(R.id.item_pengawas);
        pengawasItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityInspeksiTanah.this, ActivityPengawas.class);
                startActivityForResult(intent, PICK_PENGAWAS);
            }
        });

        k3Item = (LinearLayout) view.findViewById(R.id.item_k3);
        k3Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityInspeksiTanah.this, ActivityPengawas.class);
                startActivityForResult(intent, PICK_K3);
            }
        });


        form_sungai.addView(view);

        ArrayList<FrmObjectTypes> types = new ArrayList<FrmObjectTypes>();
        if (fks != null) {
            for (FksDetail fd : fksForm) {
                // Each question id is parsed to an int. A non-numeric idqst throws
                // NumberFormatException and stops page setup.
                FrmObjectTypes ft = data.getObjectTypeByID(Integer.parseInt(fd.getIdqst()));
                types.add(ft);
            }
        } else {
            types = data.getObjectTypeByFormInternal(Helper.ID_FORM_TANAH);
        }

        jawaban = new HashMap<Integer, InternalItemDetail>();
        isian = new HashMap<Integer, View>();
        // Every type gets an answer entry first, so later lookups in jawaban by a row's tag always
        // find one.
        for (FrmObjectTypes ft : types) {
            InternalItemDetail d = new InternalItemDetail();
            d.setIdObjecttype(ft.getIdobjecttype());
            d.setOptiontype(ft.getOptiontype());
            jawaban.put(ft.getIdobjecttype(), d);

            // Option type 1 marks a photo row. Its button carries the type id as its tag, so the
            // click handler can record which row the photo belongs to.
            if (ft.getOptiontype().intValue() == 1) {
                View viewTmp = inflater
                        .inflate(R.layout.page_formulir_tanah_item, null);
                viewTmp.setTag(ft.getIdobjecttype());
                Button b2 = (Button) viewTmp.findViewById(R.id.tanah_item_foto);
                b2.setTag(ft.getIdobjecttype());
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Overwrites any earlier pending photo. Only the last button pressed
                        // before the camera returns gets the picture.
                        foto = Helper.takePhotoIntent(ActivityInspeksiTanah.this);
                        fotoPicked = (Integer) v.getTag();
                    }
                });
                TextView title = ((TextView) viewTmp
                        .findViewById(R.id.tanah_item_title));
                title.setText(ft.getObjecttypename());
                isian.put(ft.getIdobjecttype(), viewTmp);
                form_sungai.addView(viewTmp);
            } else {
                // Rows without a photo take their title from the first object of the type, and
                // that object's id is preset on the answer.
                View viewTmp = inflater
                        .inflate(
                                R.layout.page_formulir_tanah_item_no_photo,
                                null);
                viewTmp.setTag(ft.getIdobjecttype());

                TextView title = ((TextView) viewTmp
                        .findViewById(R.id.tanah_item_title));
                isian.put(ft.getIdobjecttype(), viewTmp);
                form_sungai.addView(viewTmp);

                // Opens and closes the handle around this lookup. The close also ends the handle
                // opened at 104.
                data.openReadable();
                ArrayList<FrmObjects> objects = data
                        .getObjectsByType(ft.getIdobjecttype());
                data.close();
                // Requires at least one object for each non-photo type. An empty list throws
                // IndexOutOfBoundsException here.
                title.setText(objects.get(0).getObjectname());
                jawaban.get(ft.getIdobjecttype()).setIdObject(
                        objects.get(0).getIdobject());
            }
        }
        // The note row reuses the no-photo layout but is kept out of isian. It is therefore not
        // validated or saved as a detail, and its text goes into the inspection note instead.
        View viewTmp = inflater
                .inflate(R.layout.page_formulir_tanah_item_no_photo, null);
        note = ((EditText) viewTmp.findViewById(R.id.tanah_item_value));
        form_sungai.addView(viewTmp);




        // The footer is added last, so the save and cancel buttons sit below every row.
        form_sungai.addView(foot);

        data.openReadable();
        // Helper.isJoint decides whether the equipment is read from the joint table or the tower
        // table. The same test picks the header label at 233.
        if(Helper.isJoint(data, peralatantype)){
            iEquipment = data.getJoint(peralatanId);
        }else{
            iEquipment = data.getTower(peralatanId);
        }

        // These coordinates are cached for the distance check that hitungJarak uses for
        // non-employee users.
        eqpLatitude = iEquipment.getLocklatitude();
        eqpLongitude = iEquipment.getLocklongitude();


        data.close();

        dateStart = new Date(time);
        // Marks the start of the on-page duration used for the radius choice and the stored
        // duration.
        timestart = System.currentTimeMillis();

        TextView peralatan = (TextView) findViewById(R.id.form_tv_nomor);
        TextView kategori = (TextView) findViewById(R.id.form_tv_kategori);
        TextView bay = (TextView) findViewById(R.id.form_tv_penghantar);
        TextView inspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
        TextView waktu = (TextView) findViewById(R.id.form_tv_tanggal);
        TextView jamtg = (TextView) findViewById(R.id.form_tv_jam);
        TextView namaForm = (TextView) findViewById(R.id.form_name);

        data.openReadable();
        // The line name is reached through the equipment's bay id.
        bay.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment
                .getIdbay()).getLinename());

        if(Helper.isJoint(data, peralatantype)){
            peralatan.setText("NO. JOINT : " + iEquipment.
                    getIEquipmentnumber());
        }else{
            peralatan.setText("NO. TOWER : " + iEquipment.
                    getIEquipmentnumber());
        }

        data.close();

        data.openReadable();
        form = data.getInternalFormData(Helper.ID_FORM_TANAH);
        data.close();


        namaForm.setText(form.getFormName());
        kategori.setText("KATEGORI : " + iEquipment.getCategorynamePeriod());
        inspeksi.setText("FORMULIR : " + form.getFormHeader());
        waktu.setText("TANGGAL : " + tanggal);
        jamtg.setText("JAM : " + jam);

        Button simpanButton = (Button) findViewById(R.id.inspeksi_button_simpan);
        simpanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view argument is unused, so null is passed.
                simpan(null);
            }
        });

        Button cancel = (Button) findViewById(R.id.inspeksi_button_batal);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kembali(null);
            }
        });


    }

    /**
     * Finishes only when the user confirms in the cancel dialog. Otherwise the page stays open.
     */
    @Override
    public void kembali(View v) {
        Helper.showConfirmCancelInsepksi(ActivityInspeksiTanah.this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
    }

    /**
     * Checks that both supervisors are picked, that each row has a value, and that each photo row
     * has a photo. Only then does it open the loading page that returns location and time under
     * the SIMPAN code.
     */
    public void simpan(View v) {
        boolean sukses = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ActivityInspeksiTanah.this);
        // Set the message show for the Alert time
        builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan.");
        // Set the Action for the Alert Dialog Box
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        // The warning can be closed only with its OK button.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        // Every item needs a value, and photo items also need a photo
        sukses = pengawas!=null && k3!=null;
        // Stops at the first incomplete row. For example, a photo row with value "5" but no photo
        // sets sukses to false.
        Iterator<View> it = isian.values().iterator();
        while (it.hasNext()) {
            View v2 = it.next();
            Integer id = (Integer) v2.getTag();
            EditText value = ((EditText) v2
                    .findViewById(R.id.tanah_item_value));
            // An empty string counts as unanswered. Photo rows also need jawaban to hold a photo
            // path, which onActivityResult sets only when the bitmap loads.
            if (value.getText() == null
                    || "".equalsIgnoreCase(value.getText().toString()) ||
                    (jawaban.get(id).getOptiontype() == 1 && jawaban.get(id).getPhoto() == null)) {
                sukses = false;
                break;
            }
        }

        if (sukses) {

                    startActivityForResult(new Intent(ActivityInspeksiTanah.this, ActivitySimpanLoading.class), SIMPAN);

        } else {
            alertDialog.show();
        }
    }

    private void calculateSkor() {

    }

    /**
     * Runs insertTanah off the UI thread and shows the success dialog after it ends.
     */
    private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Closes any readable handle so insertTanah can open the database writable on the
            // worker thread.
            data.close();

            dialog = ProgressDialog.show(ActivityInspeksiTanah.this, "",
                    Helper.INSPEKSI_SIMPAN);
        }

        @Override
        protected String doInBackground(Void... params) {
            insertTanah();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();

            // Runs on the UI thread once the insert has finished, so the success dialog never
            // appears before the data is written.
            simpanTanahSukses();
        }

    }

    /**
     * Disables the back key, so the cancel confirmation cannot be skipped.
     */
    @Override
    public void onBackPressed(){
        return;
    }

    /**
     * Decides whether the user is close enough to save. The allowed radius depends on time spent
     * on the page, and a rejected save leaves the form intact so the user can retry after moving.
     */
    private void hitungJarak(Location pelaksana){
        boolean isUserEmployee = ActivityHome.isUserEmployee();

        data.openReadable();
        // Seconds since the page was built, truncated by integer division.
        int second = (int) ((System.currentTimeMillis() - timestart) / 1000);
        // Example: if getMinDuration returns 60 and 45 seconds have passed, the login radius
        // applies. At 61 seconds, the logout radius applies.
        double maxr = second <= data.getMinDuration() ? data.getRLogin() : data.getRLogout();
        data.close();

        double distance;
        // Employees are measured with Helper.distanceTower, which also receives the radius. Other
        // users are measured as a straight distance to the cached equipment coordinates.
        if (isUserEmployee)
            distance = Helper.distanceTower(ActivityInspeksiTanah.this, pelaksana.getLatitude(), pelaksana.getLongitude(), maxr);
        else
            distance = new LocationDetection(ActivityInspeksiTanah.this).getDistanceBetweenToPoint(pelaksana.getLatitude(), pelaksana.getLongitude(), eqpLatitude, eqpLongitude);

        // Strict comparison, so a distance exactly equal to the radius is rejected.
        if (distance < maxr) {
            new SaveInspeksiTask().execute();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            // Set the message show for the Alert time
            builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
            // Set the Action for the Alert Dialog Box
            builder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // Create the Alert dialog
            AlertDialog alertDialog = builder.create();

            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }


    /**
     * Writes the inspection header and then one detail row per answered item. It runs on the
     * background thread, and the database stays open for writing until the end.
     */
    protected void insertTanah() {
        data.openWriteable();

        Bundle b = getIntent().getExtras();
        // The stored position comes from the original intent extras, not from the Location
        // returned by the loading page, which is used only for the distance check.
        double locationLatitude = b.getDouble(Helper.INSPEKSI_LATITUDE);
        double locationLongitude = b.getDouble(Helper.INSPEKSI_LONGITUDE);

        Date dateEnd = new Date(timeend);

        int second = (int) ((System.currentTimeMillis() - timestart) / 1000);

        // The key combines patrol id, start date, the next internal id and the form id, then
        // appends the device IMEI so keys from different devices differ.
        int maxId = data.getMaxIdInspectionInternal();
        String inspectionId = Helper.generateInspectionInternalKey(
                mandorId, dateStart, maxId + 1, Helper.ID_FORM_TANAH)
                + "-"
                + Helper.getDevicePrimaryIMEIID(ActivityInspeksiTanah.this,
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));

        // A fixed suffix is appended to the note text. The schedule id is stored as an empty
        // string when no FKS was passed.
        int inspeksiId = (int) data.insertInspeksiInternal("", form.getFormId(),
                peralatanId, peralatantype,
                mandorId, inspectionId, dateStart.getTime(),
                Helper.STATUS_MOBILE,
                locationLatitude, locationLongitude,
                dateStart.getTime(), dateEnd.getTime(),
                second, SessionManager.getIdemployee(this),
                note.getText().toString() + " 22.1", pengawas, k3, null,
                fks != null ? String.valueOf(fks.getIdsch()) : "");

        // Iteration follows HashMap order, which is not guaranteed, so the counter i is not tied
        // to the on-screen row order.
        Iterator<View> it = isian.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            View v = it.next();
            Integer id = (Integer) v.getTag();
            EditText value = ((EditText) v
                    .findViewById(R.id.tanah_item_value));
            // simpan has already required a value in every row, so this normally keeps every row.
            if (value.getText() != null
                    && !"".equalsIgnoreCase(value.getText().toString())) {
                // Save

                FrmObjects object = null;
                String photoName = null;

                if (jawaban.get(id).getOptiontype() == 1) {
                    // Every photo in one save shares the same dateEnd timestamp. The counter i
                    // keeps the names distinct, for example patrol 7, row 2 and equipment 15 gives
                    // 7-SRI1<time>2-15-<formId>.
                    photoName = mandorId
                            + "-SRI1"
                            + Helper.convertTimestampToStringSecond(dateEnd) + i
                            + "-" + peralatanId + "-" + form.getFormId();

                    Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawaban.get(id).getPhoto()), photoName);

                    double val = 0;
                    // A value that is not a number is stored as 0.
                    try {
                        val = Double.parseDouble(value.getText().toString());
                    } catch (Exception e) {

                    }
                    jawaban.get(id).setValueX(val);

                    // Picks the object whose range holds the value, with the lower bound excluded
                    // and the upper bound included. With ranges (0,10] and (10,20], a value of 10
                    // matches the first range, and 0 matches neither. If ranges overlap, the last
                    // match wins.
                    ArrayList<FrmObjects> objs = data.getObjectsByTypeGroup(id, iEquipment.getIdequipmenttype());
                    for (FrmObjects o : objs) {
                        if (val > o.getValuemin() && val <= o.getValuemax()) {
                            object = o;
                        }
                    }

                } else {
                    // Non-photo rows take the first object of the type, and the typed text is
                    // stored as the note.
                    ArrayList<FrmObjects> objects = data.getObjectsByType(id);
                    object = objects.size() > 0 ? objects.get(0) : null;

                    jawaban.get(id).setNote(value.getText().toString());
                }

                // Copies the matched object's attributes onto the answer, including an option type
                // that may replace the one set in pageSetup. With no match, the answer keeps its
                // earlier values.
                if (object != null) {
                    jawaban.get(id).setIdObject(object.getIdobject());
                    jawaban.get(id).setCaption(object.getObjectname());
                    jawaban.get(id).setOptiontype(object.getOptiontype());
                    jawaban.get(id).setOptionflag(object.getOptionflag());
                    jawaban.get(id).setOptionlevel(object.getOptionlevel());
                    jawaban.get(id).setIdobjectgroup(object.getIdobjectgroup());
                    jawaban.get(id).setIdObjecttype(object.getIdobjecttype());
                }
                data.insertInspeksiInternalDetail(inspeksiId, 0,
                        jawaban.get(id).getIdObject(),
                        jawaban.get(id).getValueX(), null, null, null, null,
                        jawaban.get(id).getNote(),
                        "",
                        photoName, null,
                        null, jawaban.get(id).getLine(),
                        jawaban.get(id).getPhasa(), jawaban.get(id).getCaption(),
                        jawaban.get(id).getOptiontype(),
                        jawaban.get(id).getOptionflag(),
                        jawaban.get(id).getOptionlevel(),
                        jawaban.get(id).getIdobjectgroup(),
                        jawaban.get(id).getIdObjecttype(), "");
            }
            // The counter also advances for skipped rows, so photo names can have gaps.
            i++;
        }

        // Removes the temporary photos only after every thumbnail has been written.
        Helper.deleteDir(Helper.BASEPATH_TEMP);

        data.close();
    }


    protected void simpanTanahSukses() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ActivityInspeksiTanah.this);
        // Set the message show for the Alert time
        builder.setMessage("Penyimpanan data inspeksi sukses");
        // Set the Action for the Alert Dialog Box
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The page closes only after the user acknowledges the success message.
                finish();
            }
        });
        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Routes results by request code: camera photo, loading-page result, or one of the two
     * supervisor picks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_FROM_CAMERA) {
            if (resultCode == RESULT_OK) {

                // When the bitmap cannot be read, the row's photo is cleared and hidden, so simpan
                // blocks saving until the photo is retaken.
                Bitmap bitmap = Helper.getPhotoTemp(foto);

                ImageView imageView = (ImageView) isian.get(fotoPicked)
                        .findViewById(R.id.tanah_foto);

                if (bitmap != null) {
                    jawaban.get(fotoPicked).setPhoto(foto);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);

                } else {
                    jawaban.get(fotoPicked).setPhoto(null);
                    Toast.makeText(
                            ActivityInspeksiTanah.this,
                            "Tidak dapat menyimpan foto, silakan ulangi kembali.",
                            Toast.LENGTH_SHORT).show();
                    imageView.setVisibility(View.GONE);
                }
            }
        } else if(requestCode == SIMPAN){
            // Only result code 0 is acted on here, unlike the camera branch, which checks
            // RESULT_OK. Other codes leave the form unsaved.
            if (resultCode == 0) {
                Bundle b = data.getExtras();
                Location pelaksana = (Location) b.get(Helper.INSPEKSI_LOKASI);
                timeend = b.getLong(Helper.INSPEKSI_TIME);
                hitungJarak(pelaksana);
            }
        } else if (requestCode == PICK_PENGAWAS) {
            if (resultCode == 0) {
                Bundle b = data.getExtras();
                pengawas = b.getString("ID");
                TextView p_name = ((TextView) pengawasItem
                        .findViewById(R.id.item_pengawas_value));
                // Shows the picked name with its ID below it, and the yellow background marks the
                // item as filled.
                p_name.setText(b.getString("NAMA") + "\n" +pengawas);
                pengawasItem.setBackgroundColor(getResources().getColor(
                        R.color.yellow));
            }
        } else if (requestCode == PICK_K3) {
            if (resultCode == 0) {
                Bundle b = data.getExtras();
                k3 = b.getString("ID");
                TextView p_name = ((TextView) k3Item
                        .findViewById(R.id.item_k3_value));
                p_name.setText(b.getString("NAMA") + "\n" +k3);
                k3Item.setBackgroundColor(getResources().getColor(
                        R.color.yellow));
            }
        }
    }

    /**
     * Request codes must stay distinct, because onActivityResult tells the camera, loading and
     * picker results apart only by these values.
     */
    public static int PICK_FROM_CAMERA = 1;
    public static int SIMPAN = 2;
    public static int PICK_PENGAWAS = 11;
    public static int PICK_K3 = 12;
}
