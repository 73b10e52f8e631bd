/*
 * Edits one inspection detail record and returns it to the calling screen as the activity result:
 * either a finding with no object, which needs only a note and a photo, or an object finding with
 * object kind, count, owner, U value, contact, location, line and phase. onCreate reads the
 * InternalItemDetail parcel and the patrol and equipment extras. pageSetup then builds the form,
 * fills it from the parcel and wires listeners that copy every input into fields of the activity.
 * Up to three photo paths live in photo, photo2 and photo3, with stringPhoto listing those that
 * are shown. The camera button and onActivityResult fill the slots; simpan writes the fields back
 * into the parcel, and kembali cancels.
 */
package com.synobex.srintamimobile.inspeksi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterInternalObject;
import com.synobex.adapter.AdapterInternalString;
import com.synobex.adapter.AdapterKontak;
import com.synobex.adapter.AdapterLastHistoryInspectionXYZ;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.Contact;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.model.internal.InternalObject;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

/**
 * Input listeners write into the fields below, and simpan reads them, so a value reaches the
 * result only if its listener ran or pageSetup set it directly.
 */
public class ActivityInspeksiXYZItemDetail extends Page implements IPage {
    /**
     * The record being edited; it comes from the intent, is changed in place and is put back into
     * the result intent by simpan or kembali.
     */
    protected InternalItemDetail detail;
    protected Database data;
    protected EditText tJumlah, tNote, tOwner, tValueU, tKontak;
    protected AdapterInternalObject adapterXYZObject;
    protected InternalCategories categories;
    protected TextView tKategori;
    protected ImageButton ibDeletePhoto, ibDeletePhotoSecond, ibDeletePhotoThird;
    /**
     * amount starts at 1 and idObject at 1; these stand until the count field parses or the object
     * spinner reports a selection.
     */
    protected Integer amount = 1, idObject = 1;
    protected int mandorId;
    protected String note = "", owner = "", photo, photo2, photo3, mandorName, peralatanId, peralatantype;
    /**
     * -1.0 stands for a value not yet entered; in this class only valueU is reassigned, from the U
     * field, and all four are copied into the record by simpan.
     */
    protected Double valueX = -1.0D, valueY = -1.0D, valueZ = -1.0D, valueU = -1.0D;
    protected AdapterInternalString adapterInternalString;
    protected LinearLayout llSpinner, llInfo, llHasilHitung;
    private Spinner spLokasi, spLine, spPhasa;
    /**
     * contacts holds the phone-book rows loaded once by getDataContact; listKontak holds one "name
     * phone" string per checked contact and persists between openings of the contact dialog.
     */
    private ArrayList<Contact> contacts = new ArrayList<>();
    private ArrayList<String> listKontak = new ArrayList<>();
    protected String kontak = "";
    protected ImageView ivListKontak;
    protected AdapterKontak adapterKontak;
    /**
     * Slot number 1 to 3 of the capture in progress, read by onActivityResult to decide which path
     * field and which view the result belongs to.
     */
    int clicked = 0;
    /**
     * Request code that onActivityResult compares against to recognise a camera result.
     */
    public static int PICK_FROM_CAMERA = 1;
    /**
     * Paths of the photos currently displayed; its size is the photo count used by save validation
     * and by the three-photo limit.
     */
    private ArrayList<String> stringPhoto = new ArrayList<>();
    private String phasa = "", line = "";
    /**
     * Comes from the BOOLEAN_NORMAL extra and is forced to true in pageSetup when the parcel is
     * already marked normal.
     */
    private boolean isNormalTanpaPohon;
    /**
     * Location code set by the location spinner: 1 for its first entry, 2 for its second, 0 until
     * a selection is reported.
     */
    int idLoc = 0;

    /**
     * List of rows from the most recent inspection, filled by setAdapterLastInspection.
     */
    protected ListView lvLastHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView because a theme set after the layout is
        // inflated does not restyle it.
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_formulir_xyz_detail);
        data = new Database(this);
        // detail and the extras must be read before pageSetup, which dereferences detail at once
        // and passes peralatantype to InternalCategories.
        detail = getIntent().getParcelableExtra(Helper.XYZ_ITEM_DETAIL_PARCEL);
        isNormalTanpaPohon = getIntent().getBooleanExtra(Helper.BOOLEAN_NORMAL, false);
        final Bundle bundle = getIntent().getExtras();
        // getInt yields 0 when the key is absent.
        mandorId = bundle.getInt(Helper.GROUNDPATROL_ID);
        mandorName = bundle.getString(Helper.GROUNDPATROL_NAMA);
        peralatanId = bundle.getString(Helper.PERALATAN_ID);
        peralatantype = bundle.getString(Helper.PERALATAN_TYPE);
        pageSetup();
        // Contacts are loaded after the form is built; they are only read when the contact dialog
        // is opened.
        getDataContact();
    }

    /**
     * Builds the form inside the scroll container, shows the last inspection, sets up the spinners
     * unless the record is normal, restores every saved value and attaches all button handlers.
     */
    @Override
    public void pageSetup() {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.page_formulir_xyz_simpan, null);
        LinearLayout linearLayout = findViewById(R.id.scrollView);
        // The inflated form is attached before any findViewById call below, since those look up
        // views in the activity tree that now contains it.
        linearLayout.addView(view);

        //GET LAST INSPEKSI XYZ
        data.openReadable();
       // The database stays open from this point until data.close(), covering the last-inspection
       // query and the object list query.
       setAdapterLastInspection(data.getInspectioninternaldetailsByInternalID(data.getLastIdInspection()));


        final Spinner sp = findViewById(R.id.spinnerJenisObjek);
        spLokasi = findViewById(R.id.sp_lokasi);
        spLine = findViewById(R.id.sp_line);
        spPhasa = findViewById(R.id.sp_phasa);
        llSpinner = findViewById(R.id.ll_spinner);
        llInfo = findViewById(R.id.ll_info);
        llHasilHitung = findViewById(R.id.ll_hasil_hitung);

        // These two lines make the flag and the record agree: if either says normal, both end up
        // true, and the save logic reads only detail.isNormal().
        if (detail.isNormal()) isNormalTanpaPohon = true;
        if (isNormalTanpaPohon) detail.setNormal(true);

        // A normal record hides the object sections, and its three spinners and the object spinner
        // get no adapters.
        if (isNormalTanpaPohon) {
            llSpinner.setVisibility(View.GONE);
            llInfo.setVisibility(View.GONE);
            llHasilHitung.setVisibility(View.GONE);
        } else {
            // Objects of the record's object type, queried with the column argument "OBJECTNAME".
            final ArrayList<InternalObject> objects = data.getInternalObjectByObjectType(detail.getIdObjecttype(), "OBJECTNAME");
            sp.setAdapter(adapterXYZObject = new AdapterInternalObject(this, objects));

            final ArrayList<String> spinnerItem = new ArrayList<>();
            // Position matters here: setAdapterLokasi maps position 0 to location 1 and position 1
            // to location 2.
            spinnerItem.add("OBYEK DI LUAR JALUR");
            spinnerItem.add("OBYEK DI BAWAH JALUR");
            setAdapterLokasi(spinnerItem);

            final ArrayList<String> spinnerItem1 = new ArrayList<>();
            spinnerItem1.add("LINE 1");
            spinnerItem1.add("LINE 2");
            setAdapterLine(spinnerItem1);

            final ArrayList<String> spinnerItem2 = new ArrayList<>();
            // The order of these entries must match the position switch used to restore the phase
            // further down.
            spinnerItem2.add("PHASA ATAS");
            spinnerItem2.add("PHASA TENGAH");
            spinnerItem2.add("PHASA BAWAH");
            setAdapterPhasa(spinnerItem2);
        }

        data.close();

        // Built after the database is closed; calculateU uses it to turn a U value into category
        // text for this equipment type and form.
        categories = new InternalCategories(data, peralatantype, Helper.ID_FORM_XYZ);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(final AdapterView<?> adapter,
                                       final View v, final int position, final long id) {
                // The row id reported by the object adapter, narrowed to int, becomes the object
                // id saved by simpan.
                idObject = (int) id;
            }

            public void onNothingSelected(final AdapterView<?> arg0) {

            }
        });
        sp.setSelection(0);

        ((TextView) findViewById(R.id.location_name)).setText(detail.getName());
        tJumlah = findViewById(R.id.et_jumlah_objek);
        tNote = findViewById(R.id.note_xyz);
        tOwner = findViewById(R.id.pemilik_xyz);
        tValueU = findViewById(R.id.value_u);
        tKategori = findViewById(R.id.kategori_xyz);
        tKontak = findViewById(R.id.et_kontak);
        ivListKontak = findViewById(R.id.iv_list_kontak);

        ibDeletePhoto = findViewById(R.id.ib_delete_photo1);
        ibDeletePhotoSecond = findViewById(R.id.ib_delete_photo2);
        ibDeletePhotoThird = findViewById(R.id.ib_delete_photo3);

        tJumlah.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    // A blank or non-numeric count throws and is ignored, so amount keeps its
                    // previous value; for example, clearing "5" leaves amount at 5, though the
                    // save check still rejects an empty field.
                    amount = Integer.parseInt(tJumlah.getText().toString());
                } catch (Exception e) {

                }
            }
        });

        tNote.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Note text is mirrored on every edit, so simpan saves exactly what the field
                // shows.
                note = tNote.getText().toString();
            }
        });

        tOwner.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s,
                                          final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                owner = tOwner.getText().toString();
            }
        });

        tValueU.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    // For example, "2.5" sets valueU to 2.5 and refreshes the category text;
                    // unparsable text leaves both valueU and the category unchanged.
                    valueU = Double.parseDouble(editable.toString());
                    calculateU();
                } catch (Exception e) {

                }
            }
        });

        tKontak.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The whole field text replaces kontak, including text appended by the contact
                // dialog, because that append also triggers this watcher.
                kontak = tKontak.getText().toString();
            }
        });

        // The setText calls below fire the watchers above, so restoring a field also restores the
        // matching activity field such as note, owner, amount or valueU.
        if (detail.getNote() != null) tNote.setText(detail.getNote());
        // Only for object records, where the adapter exists; getItemPos converts the stored object
        // id into a spinner position.
        if (detail.getIdObject() != null && adapterXYZObject != null)
            sp.setSelection(adapterXYZObject.getItemPos(detail.getIdObject()));

        // Location 1 selects the first entry and every other value, 0 included, selects the
        // second; the spinner listener then sets idLoc from that position.
        if (detail.getIdLocation() == 1) {
            spLokasi.setSelection(0);
        } else {
            spLokasi.setSelection(1);
        }

        if (detail.getLine() != null)
            spLine.setSelection(detail.getLine().equals("LINE 1") ? 0 : 1);

        // A phase text that matches none of the cases stays at position 0.
        if (detail.getPhasa() != null) {
            int position = 0;
            switch (detail.getPhasa()) {
                case "PHASA ATAS":
                    position = 0;
                    break;
                case "PHASA TENGAH":
                    position = 1;
                    break;
                case "PHASA BAWAH":
                    position = 2;
                    break;
            }

            spPhasa.setSelection(position);
        }

        if (detail.getContact() != null) tKontak.setText(detail.getContact());
        // A count of zero or less is shown as an empty field, so the user must enter a count
        // before saving an object record.
        if (detail.getAmount() != null)
            tJumlah.setText(detail.getAmount() > 0 ? String.valueOf(detail.getAmount()) : "");
        if (detail.getOwner() != null) tOwner.setText(detail.getOwner());

        Bitmap photoTemp;
        // stringPhoto holds the paths of the photos currently shown. Each slot is restored on its
        // own.
        if (!TextUtils.isEmpty(detail.getPhoto()) && (photoTemp = Helper.getPhotoTemp(photo = detail.getPhoto())) != null) {
            stringPhoto.add(photo);
            ImageView imageView = (findViewById(R.id.iv_photo1));
            RelativeLayout relativeLayout = findViewById(R.id.rl_photo1);
            relativeLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(photoTemp);
        }

        if (!TextUtils.isEmpty(detail.getPhoto2())) {
            if ((photoTemp = Helper.getPhotoTemp(photo2 = detail.getPhoto2())) != null) {
                stringPhoto.add(photo2);
                ImageView imageView = (findViewById(R.id.iv_photo2));
                RelativeLayout relativeLayout = findViewById(R.id.rl_photo2);
                relativeLayout.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(photoTemp);
            }

        }

        if (!TextUtils.isEmpty(detail.getPhoto3())) {
            if ((photoTemp = Helper.getPhotoTemp(photo3 = detail.getPhoto3())) != null) {
                stringPhoto.add(photo3);
                ImageView imageView = findViewById(R.id.iv_photo3);
                RelativeLayout relativeLayout = findViewById(R.id.rl_photo3);
                relativeLayout.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(photoTemp);
            }
        }
        // clicked is the number of photos shown. The camera button picks the first free slot and
        // sets clicked to that slot's number.
        clicked = stringPhoto.size();


        // Setting this text runs the U watcher, which parses the value and fills in the category
        // text.
        if (detail.getValueU() != null) tValueU.setText(String.valueOf(detail.getValueU()));
        TextView jenisObjek = findViewById(R.id.jenis_objek);
        TextView jumlahObjek = findViewById(R.id.jumlah_objek);
        // Object type 1 gets one pair of labels, and every other type gets the other pair.
        if (detail.getIdObjecttype() == 1) {
            jenisObjek.setText("JENIS POHON ");
            jumlahObjek.setText("JUMLAH POHON ");
        } else {
            jenisObjek.setText("JENIS BANGUNAN ");
            jumlahObjek.setText("JUMLAH BANGUNAN ");
        }

        ivListKontak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listKontak();
            }
        });

        // Each delete handler sets remove so that kembali returns the updated paths, deletes the
        // file under the temp folder, and drops the path from the list and the slot.
        ibDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove = true;
                try {
                    // A null path makes the File constructor throw a NullPointerException, which
                    // is caught here, so the handler still hides the slot.
                    new File(Helper.BASEPATH_TEMP, photo).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo);
                photo = null;
                // clicked is recomputed from the remaining count, in keeping with the rule at the
                // photo restore.
                clicked = stringPhoto.size();
                RelativeLayout relativeLayout = findViewById(R.id.rl_photo1);
                relativeLayout.setVisibility(View.GONE);
            }
        });

        ibDeletePhotoSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove = true;
                try {
                    new File(Helper.BASEPATH_TEMP, photo2).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo2);
                photo2 = null;
                clicked = stringPhoto.size();
                RelativeLayout relativeLayout = findViewById(R.id.rl_photo2);
                relativeLayout.setVisibility(View.GONE);
            }
        });

        ibDeletePhotoThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove = true;
                try {
                    new File(Helper.BASEPATH_TEMP, photo3).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo3);
                photo3 = null;
                clicked = stringPhoto.size();
                RelativeLayout relativeLayout = findViewById(R.id.rl_photo3);
                relativeLayout.setVisibility(View.GONE);
            }
        });

        final Button bBatal = findViewById(R.id.xyz_bt_batal);
        bBatal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Cancelling follows the same path as kembali, so a deleted photo is still
                // reported back.
                kembali(null);
            }

        });

        final Button bPhoto = findViewById(R.id.xyz_button_foto);
        bPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // With three paths listed every slot is taken, so no capture is started.
                if (stringPhoto.size() == 3) {
                    Toast.makeText(getApplicationContext(), "Maksimal photo adalah 3", Toast.LENGTH_SHORT).show();
                } else {
                    // The free-slot index 0, 1 or 2 maps to slot 1, 2 or 3; clicked and the slot's
                    // path are set before the camera returns so onActivityResult knows where the
                    // image goes.
                    switch (Helper.firstFreeSlot(stringPhoto, photo, photo2)) {
                        case 1:
                            clicked = 2;
                            photo2 = Helper.takePhotoIntent(ActivityInspeksiXYZItemDetail.this);
                            break;
                        case 2:
                            clicked = 3;
                            photo3 = Helper.takePhotoIntent(ActivityInspeksiXYZItemDetail.this);
                            break;
                        case 0:
                            clicked = 1;
                            photo = Helper.takePhotoIntent(ActivityInspeksiXYZItemDetail.this);
                            break;
                    }
                }
            }

        });

        final Button bSimpan = findViewById(R.id.xyz_bt_simpan);
        bSimpan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The warning dialog is built on every press but shown only when a required input
                // is missing.
                final AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityInspeksiXYZItemDetail.this);
                builder1.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan.");
                builder1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                            }
                        });
                final AlertDialog dialog = builder1.create();

                // A normal record needs a note and at least one photo; a miss shows both a toast
                // and the dialog.
                if (detail.isNormal()) {
                    if (tNote.getText().length() == 0 || stringPhoto.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Foto dan Catatan tidak boleh kosong!", Toast.LENGTH_SHORT).show();
                        dialog.show();
                    } else {
                        simpan();
                    }
                } else {
                    // An object record needs count, owner, U value and at least one photo; note
                    // and contact are optional.
                    if (tJumlah.getText().length() == 0 ||
                            tOwner.getText().length() == 0 ||
                            tValueU.getText().length() == 0 ||
                            stringPhoto.size() == 0) {
                        dialog.show();
                    } else {
                        simpan();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result fills a slot. If the image cannot be read, or the
        // capture is cancelled, the slot stays hidden and its path is cleared, so it is neither
        // counted by save validation nor saved.
        if (requestCode == PICK_FROM_CAMERA) {
            if (resultCode == RESULT_OK) {
                // This local Bitmap named photo hides the path field, so within this block the
                // field is reached as this.photo.
                Bitmap photo = null;
                ImageView imageView = null;
                RelativeLayout relativeLayout = null;
                switch (clicked) {
                    case 1:
                        photo = Helper.getPhotoTemp(this.photo);
                        imageView = findViewById(R.id.iv_photo1);
                        relativeLayout = findViewById(R.id.rl_photo1);
                        if (photo != null) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(photo);
                            // The path is listed only after its bitmap loads, which keeps
                            // stringPhoto's size equal to the number of visible photos.
                            stringPhoto.add(this.photo);
                        } else {
                            Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                            relativeLayout.setVisibility(View.GONE);
                            this.photo = null;
                        }
                        break;
                    case 2:
                        photo = Helper.getPhotoTemp(this.photo2);
                        imageView = findViewById(R.id.iv_photo2);
                        relativeLayout = findViewById(R.id.rl_photo2);
                        if (photo != null) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(photo);
                            stringPhoto.add(this.photo2);
                        } else {
                            Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                            relativeLayout.setVisibility(View.GONE);
                            this.photo2 = null;
                        }
                        break;
                    case 3:
                        photo = Helper.getPhotoTemp(this.photo3);
                        imageView = findViewById(R.id.iv_photo3);
                        relativeLayout = findViewById(R.id.rl_photo3);
                        if (photo != null) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(photo);
                            stringPhoto.add(this.photo3);
                        } else {
                            Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                            relativeLayout.setVisibility(View.GONE);
                            this.photo3 = null;
                        }
                        break;
                }
            } else if (clicked == 1) {
                // The local Bitmap is out of scope here, so photo refers to the path field of the
                // cancelled slot.
                photo = null;
            } else if (clicked == 2) {
                photo2 = null;
            } else if (clicked == 3) {
                photo3 = null;
            }
        }
    }

    /**
     * Refreshes the category label from the current valueU; it is called only after a successful
     * parse.
     */
    protected void calculateU() {
        tKategori.setText(categories.getCategoriesText(valueU));
    }

    /**
     * Shows the phone contacts in a dialog with a name search. Checkbox clicks build listKontak,
     * and Add appends the checked entries to the contact field.
     */
    private void listKontak() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityInspeksiXYZItemDetail.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_contact, null);

        ListView lvContact = view.findViewById(R.id.lv_contact);
        final Button btnClose = view.findViewById(R.id.btn_close);
        Button btnAdd = view.findViewById(R.id.btn_add);
        final EditText etCariKontak = view.findViewById(R.id.et_cari_kontak);
        ImageView ivClearText = view.findViewById(R.id.iv_clear_text);

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etCariKontak.getText().clear();
            }
        });

        etCariKontak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any search text filters the list by name; clearing the text restores the full
                // list and hides the clear icon.
                if (editable.toString().length() > 0) {
                    filterContact(editable.toString(), lvContact);
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    setListViewAadapter(contacts, lvContact);
                    ivClearText.setVisibility(View.INVISIBLE);
                }
            }
        });

        setListViewAadapter(contacts, lvContact);

        builder.setTitle("List Kontak");
        builder.setView(view);
        // show() returns the dialog, which the close and add handlers need in order to dismiss it.
        AlertDialog alertDialog = builder.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, the dialog stays open and only a toast is shown.
                if (listKontak.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Data masih kosong", Toast.LENGTH_SHORT).show();
                } else {
                    kontak = listToString(listKontak);
                    alertDialog.dismiss();
                    // For example, a field holding "X" and one checked entry "Y 1" become "X Y 1;
                    // "; the append then runs the field watcher, which sets kontak to that whole
                    // text.
                    tKontak.append(" " + kontak);
                }
            }
        });
    }

    /**
     * Reads every phone row sorted by display name and keeps one contact per normalized number, so
     * the first row seen for each number wins.
     */
    private void getDataContact() {
        ContentResolver contentResolver = getContentResolver();
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        );

        HashSet<String> normalizedNumbersAlreadyFound = new HashSet<>();
        // The query can return null, in which case the contact list stays empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String normalizedNumber = cursor
                        .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
                // add returns false for a number already seen, which skips that row; a null
                // normalized number also counts as one entry, so only the first such row is kept.
                if (normalizedNumbersAlreadyFound.add(normalizedNumber)) {
                    @SuppressLint("Range") String name = cursor
                            .getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    @SuppressLint("Range") final String phoneNumber = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    );

                    Contact contact = new Contact();
                    contact.setContactName(name);
                    contact.setContactPhone(phoneNumber);
                    contacts.add(contact);
                }
            }
            cursor.close();
        }
    }

    /**
     * Case-insensitive substring match on the contact name; contacts with an empty or null name
     * never match. For example, "ta" matches any name containing "TA", "Ta" or "ta".
     */
    private void filterContact(String charText, ListView listView) {
        ArrayList<Contact> contactFiltered = new ArrayList<>();
        contactFiltered.clear();
        charText = charText.toLowerCase();
        for (Contact c : contacts) {
            if (!TextUtils.isEmpty(c.getContactName())) {
                if (c.getContactName().toLowerCase().contains(charText)) {
                    contactFiltered.add(c);
                }
            }
        }
        setListViewAadapter(contactFiltered, listView);
    }

    /**
     * A new adapter is made for each list, and the shared checkbox listener is reattached so that
     * checks made in a filtered view still update listKontak.
     */
    private void setListViewAadapter(ArrayList<Contact> list, ListView listView) {
        adapterKontak = new AdapterKontak(this, list);
        listView.setAdapter(adapterKontak);
        adapterKontak.setCheckbox(listListener);
        adapterKontak.notifyDataSetChanged();
    }

    private AdapterKontak.OnItemSelected listListener = new AdapterKontak.OnItemSelected() {
        @Override
        public void onCheckboxClicked(int position, Contact contact) {
            // The state is toggled first, so the branch below sees the new state: checked adds the
            // "name phone" string, and unchecked removes one equal string.
            contact.setCheckboxChecked(!contact.isCheckboxChecked());
            if (contact.isCheckboxChecked()) {
                listKontak.add(contact.getContactName() + " " + contact.getContactPhone());
            } else {
                listKontak.remove(contact.getContactName() + " " + contact.getContactPhone());
            }
        }
    };

    /**
     * Each entry is followed by "; ", so ["A 1", "B 2"] gives "A 1; B 2; " and an empty list gives
     * "".
     */
    private String listToString(ArrayList<String> list) {
        StringBuilder stringBuilder = new StringBuilder();

        for (Object s : list) {
            stringBuilder.append(s.toString()).append("; ");
        }
        return stringBuilder.toString();
    }

    /**
     * Position 0 sets idLoc to 1 and position 1 sets it to 2; other positions leave it unchanged.
     */
    private void setAdapterLokasi(ArrayList<String> spinnerItem) {
        adapterInternalString = new AdapterInternalString(this, spinnerItem);
        spLokasi.setAdapter(adapterInternalString);
        spLokasi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        idLoc = 1;
                        break;
                    case 1:
                        idLoc = 2;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setAdapterLine(ArrayList<String> spinnerItem) {
        // All three spinner setters store their adapter in the same field, so after setup it holds
        // the phase adapter.
        adapterInternalString = new AdapterInternalString(this, spinnerItem);
        spLine.setAdapter(adapterInternalString);
        spLine.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                line = spLine.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setAdapterPhasa(ArrayList<String> spinnerItem) {
        adapterInternalString = new AdapterInternalString(this, spinnerItem);
        spPhasa.setAdapter(adapterInternalString);
        spPhasa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen text itself is saved as the phase, and pageSetup matches that same
                // text when restoring.
                phasa = spPhasa.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the last-inspection list from the given rows and labels it with the current time,
     * formatted as day-month-year, two spaces, then hour and minute.
     */
    private  void setAdapterLastInspection(ArrayList<TrsInspectioninternaldetails> trsInspectioninternaldetails){
        LinearLayout llLastHistory = findViewById(R.id.ll_last_page_inspeksi);
        lvLastHistory = findViewById(R.id.lv_last_inspeksi_xyz);
        TextView tvLastReport = findViewById(R.id.tv_last_report);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy  HH:mm", Locale.getDefault());
        String format = sdf.format(new Date());
        tvLastReport.setText("Laporan Terakhir "+format);

        // The section is made visible only when at least one row exists; with no rows its
        // visibility is left as it was.
        if (trsInspectioninternaldetails.size()>0){
            llLastHistory.setVisibility(View.VISIBLE);
            AdapterLastHistoryInspectionXYZ adapterXYZ = new AdapterLastHistoryInspectionXYZ(this,R.layout.item_riwayat_last_inspeksi_xyz,trsInspectioninternaldetails);

            lvLastHistory.setAdapter(adapterXYZ);
        }

    }

    /**
     * Writes the form into the record and returns it under "xyz_detail" with the SIMPAN code.
     */
    public void simpan() {
        if (detail.isNormal()) {
            // The normal branch sets count, object and location to 0 and saves only the note and
            // photos; owner, U value, contact, line and phase keep whatever the record already
            // held.
            detail.setAmount(0);
            detail.setIdObject(0);
            detail.setIdLocation(0);
            detail.setNote(note);
            detail.setPhoto(photo);
            detail.setPhoto2(photo2);
            detail.setPhoto3(photo3);
            detail.setNormal(true);
            final Intent intent = new Intent();
            intent.putExtra("xyz_detail", (Parcelable) detail);
            setResult(Helper.XYZ_DETAIL_SIMPAN, intent);
            finish();
        } else {
            detail.setAmount(amount);
            detail.setIdObject(idObject);
            detail.setNote(note);
            detail.setOwner(owner);
            detail.setPhoto(photo);
            detail.setPhoto2(photo2);
            detail.setPhoto3(photo3);
            detail.setValueU(valueU);
            detail.setValueX(valueX);
            detail.setValueY(valueY);
            detail.setValueZ(valueZ);
            detail.setContact(kontak);
            detail.setLine(line);
            detail.setPhasa(phasa);
            // Saves idLoc as set by the location spinner.
            detail.setIdLocation(idLoc);
            detail.setNormal(false);
            final Intent intent = new Intent();
            intent.putExtra("xyz_detail", (Parcelable) detail);
            setResult(Helper.XYZ_DETAIL_SIMPAN, intent);
            finish();
        }
    }

    /**
     * Set by any photo delete, so that cancelling still reports the remaining photo paths.
     */
    private boolean remove = false;

    @Override
    public void kembali(final View v) {
        // By default the result is BATAL with no data. After a delete, it is replaced by SIMPAN
        // with the record, and only its three photo paths are updated; all other edits are
        // dropped.
        setResult(Helper.XYZ_DETAIL_BATAL);
        if (remove) {
            detail.setPhoto(photo);
            detail.setPhoto2(photo2);
            detail.setPhoto3(photo3);
            final Intent intent = new Intent();
            intent.putExtra("xyz_detail", (Parcelable) detail);
            setResult(Helper.XYZ_DETAIL_SIMPAN, intent);
        }
        finish();
    }
}
