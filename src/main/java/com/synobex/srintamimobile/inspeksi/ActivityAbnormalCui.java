/*
 * Records one abnormal-condition answer for a single problem. It lists the problem's options from
 * the local database, restores an earlier answer's note, option values and up to three photos, and
 * returns a new Jawaban to the caller. The photo, photo2 and photo3 fields hold the file name for
 * slots 1 to 3, and stringPhoto holds the names whose bitmaps are actually shown. clicked holds
 * the slot number (1 to 3) of the capture in progress, and otherwise the shown count. The camera
 * button picks a slot and stores the name Helper.takePhotoIntent returns; onActivityResult shows
 * the photo, and clearUnloadedPhoto drops the name if nothing was shown. Save needs a chosen
 * option, plus a photo when that option asks for one, and finishes with STATE_ABNORMAL_SIMPAN;
 * Batal and back finish with STATE_ABNORMAL_KEMBALI.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterAbnormal;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;

public class ActivityAbnormalCui extends Page implements IPage {
    /**
     * Request code; onActivityResult acts, both for showing a photo and for clearUnloadedPhoto,
     * only when requestCode equals this.
     */
    public static int PICK_FROM_CAMERA = 1;
    /**
     * Result code set by kembali, with no intent, for Batal and back press.
     */
    public static int STATE_ABNORMAL_KEMBALI = 2;
    /**
     * Result code set on save; its intent carries the new Jawaban under Helper.JAWABAN_OBJECT and
     * the condition index under Helper.KONDISI_NOMOR.
     */
    public static int STATE_ABNORMAL_SIMPAN = 3;

    private AdapterAbnormal adapter;
    private Problem problem;
    /**
     * Answer passed in by the caller, or null when there is none; save builds a separate local
     * Jawaban and does not assign this field.
     */
    private Jawaban jawaban;
    /**
     * Zero-based condition index: shown as index + 1 in the title and returned unchanged on save.
     */
    private int nomorKondisi;
    /**
     * File names of photo slots 1, 2 and 3; a name can be set while its photo is not shown, for
     * example while a capture is pending.
     */
    private String photo, photo2, photo3, keterangan;
    private Database data;
    protected ImageButton ibDeletePhoto;
    protected ImageButton ibDeletePhotoSecond;
    protected ImageButton ibDeletePhotoThird;
    /**
     * Slot number 1, 2 or 3 of the pending capture, read by onActivityResult; between captures it
     * is reset to stringPhoto.size().
     */
    private int clicked = 0;
    /**
     * Names of the photos currently shown; its size drives the limit of three and the photo check
     * on save.
     */
    private ArrayList<String> stringPhoto = new ArrayList<String>();
    private boolean remove = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_abnormal);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        // Created here but opened only around the option query in listPertanyaanSetup.
        data = new Database(this);
        // Problem and condition number are read unconditionally; the answer is optional. When
        // present, it fills the note and photo fields that listPertanyaanSetup reads, so these
        // must be set before it runs.
        Bundle bundle = getIntent().getExtras();
        problem = (Problem) bundle.get(Helper.PROBLEM_OBJECT);
        nomorKondisi = bundle.getInt(Helper.KONDISI_NOMOR);
        if (null != bundle.get(Helper.JAWABAN_OBJECT)) {
            jawaban = (Jawaban) bundle.get(Helper.JAWABAN_OBJECT);
            keterangan = jawaban.getNote();
            photo = jawaban.getPhoto();
            photo2 = jawaban.getPhoto2();
            photo3 = jawaban.getPhoto3();
        }
        listPertanyaanSetup();
    }

    private void listPertanyaanSetup() {
        ListView lv = (ListView) findViewById(R.id.abnormal_lv_pertanyaan);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.abnormal_photo, lv, false);
        // Header and footer are added before setAdapter, since ListView on older platform versions
        // accepts them only before an adapter is set.
        lv.addHeaderView(inflater.inflate(R.layout.abnormal_header, lv, false));
        lv.addFooterView(v);

        ((TextView) findViewById(R.id.abnormal_tv_judul)).setText((nomorKondisi + 1) + ". " + problem.getProblem());
        if (null != jawaban) {
            ((EditText) findViewById(R.id.abnormal_edit_keterangan)).setText(keterangan);
            final Bitmap tmpBmp, tmpBmpSecond, tmpBmpThird;
            ImageView ivFirstPhoto, ivSecondPhoto, ivThirdPhoto;
            RelativeLayout rlFirstPhoto, rlSecondPhoto, rlThirdPhoto;

            // Only a name whose bitmap loads is added to stringPhoto and shown; a name that fails
            // to load keeps its field value but is not counted.
            if (null != photo && !TextUtils.isEmpty(photo)) {
                tmpBmp = Helper.getPhotoTemp(photo);
                if (null != tmpBmp) {
                    stringPhoto.add(photo);
                    ivFirstPhoto = (ImageView) findViewById(R.id.iv_photo1);
                    rlFirstPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
                    rlFirstPhoto.setVisibility(View.VISIBLE);
                    ivFirstPhoto.setImageBitmap(tmpBmp);
                }
            }

            if (null != photo2 && !TextUtils.isEmpty(photo2)) {
                tmpBmpSecond = Helper.getPhotoTemp(photo2);
                if (null != tmpBmpSecond) {
                    stringPhoto.add(photo2);
                    ivSecondPhoto = (ImageView) findViewById(R.id.iv_photo2);
                    rlSecondPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
                    rlSecondPhoto.setVisibility(View.VISIBLE);
                    ivSecondPhoto.setImageBitmap(tmpBmpSecond);
                }
            }

            if (null != photo3 && !TextUtils.isEmpty(photo3)) {
                tmpBmpThird = Helper.getPhotoTemp(photo3);
                if (null != tmpBmpThird) {
                    stringPhoto.add(photo3);
                    ivThirdPhoto = (ImageView) findViewById(R.id.iv_photo3);
                    rlThirdPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
                    rlThirdPhoto.setVisibility(View.VISIBLE);
                    ivThirdPhoto.setImageBitmap(tmpBmpThird);
                }
            }
        }
        // clicked counts the restored photos. A new capture fills the first slot without one.
        clicked = stringPhoto.size();
        // mendapatkan list problem option
        data.openReadable();
        // Reads all options of this problem; the database is closed right after the restore loop
        // below.
        ArrayList<ProblemOption> ProblemOption = data.getProblemOptionInternalByProblem(problem.getIdproblem());
        // pemberian nilai pada list problem option
        // yang udah dipilih(ada jawaban sebelumnya)
        if (null != jawaban) {
            // The option matching the saved chosen option is marked and given its value; any saved
            // extra option with the same id then overwrites that value. Example: chosen option X
            // saved with "1" and listed in getOptions with "5" ends with "5". getOption() of the
            // passed answer is read for each option, so an answer given here must carry one.
            for (ProblemOption kondisi : ProblemOption) {
                // pemberian nilai pada problem option ketika ada jawaban
                if (kondisi.getIdproblemoption().equals(jawaban.getOption().getIdproblemoption())) {
                    kondisi.setPilih(true);
                    kondisi.setValue123(jawaban.getOption().getValue123());
                }
                // pemberian nilai pada list option dalam Jawaban
                // jika jawaban sebelumnya ada
                for (ProblemOption temp : jawaban.getOptions()) {
                    if (kondisi.getIdproblemoption().equals(temp.getIdproblemoption()))
                        kondisi.setValue123(temp.getValue123());
                }
            }
        }
        data.close();

        // Save reads the options back through adapter.getList().
        adapter = new AdapterAbnormal(this, ProblemOption);
        lv.setAdapter(adapter);

        ibDeletePhoto = (ImageButton) findViewById(R.id.ib_delete_photo1);
        ibDeletePhotoSecond = (ImageButton) findViewById(R.id.ib_delete_photo2);
        ibDeletePhotoThird = (ImageButton) findViewById(R.id.ib_delete_photo3);
        // Deletes the file under Helper.BASEPATH_TEMP unless the answer passed in still names it
        // (Batal keeps that answer), drops the name from stringPhoto and hides the slot. The catch
        // also covers a null name, so the list and view are still updated.
        ibDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove = true;
                try {
                    File file = new File(Helper.BASEPATH_TEMP, photo);
                    if (jawaban == null || !jawaban.namesPhoto(photo))
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo);
                photo = null;
                // Example: with photos in all three slots, deleting slot 2 leaves stringPhoto at
                // size 2 and clicked at 2 until the next capture sets it.
                clicked = stringPhoto.size();
                RelativeLayout rlFirstPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
                rlFirstPhoto.setVisibility(View.GONE);
            }
        });

        ibDeletePhotoSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove = true;
                try {
                    File file = new File(Helper.BASEPATH_TEMP, photo2);
                    if (jawaban == null || !jawaban.namesPhoto(photo2))
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo2);
                photo2 = null;
                clicked = stringPhoto.size();
                RelativeLayout rlSecondPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
                rlSecondPhoto.setVisibility(View.GONE);
            }
        });

        ibDeletePhotoThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove = true;
                try {
                    File file = new File(Helper.BASEPATH_TEMP, photo3);
                    if (jawaban == null || !jawaban.namesPhoto(photo3))
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stringPhoto.remove(photo3);
                photo3 = null;
                clicked = stringPhoto.size();
                RelativeLayout rlThirdPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
                rlThirdPhoto.setVisibility(View.GONE);
            }
        });

        Button foto = (Button) findViewById(R.id.abnormal_button_foto);
        foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shown photos count toward the limit, so a slot whose name is set but whose
                // bitmap never loaded does not block a capture.
                if (stringPhoto.size() == 3) {
                    Toast.makeText(getApplicationContext(), "Maksimal foto adalah 3", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first slot without a shown photo is filled. The file name returned for the
                // capture is kept in that slot's field.
                clicked = Helper.firstFreeSlot(stringPhoto, photo, photo2);
                // The 0-based free index becomes the 1-based slot number that onActivityResult
                // switches on; for example, index 1 gives clicked 2 and the name goes to photo2.
                switch (clicked) {
                    case 2:
                        clicked = 3;
                        photo3 = Helper.takePhotoIntent(ActivityAbnormalCui.this);
                        break;
                    case 1:
                        clicked = 2;
                        photo2 = Helper.takePhotoIntent(ActivityAbnormalCui.this);
                        break;
                    case 0:
                        clicked = 1;
                        photo = Helper.takePhotoIntent(ActivityAbnormalCui.this);
                        break;
                }
            }
        });
        Button batal = (Button) findViewById(R.id.abnormal_button_batal);
        batal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kembali(null);
            }
        });

        Button simpan = (Button) findViewById(R.id.abnormal_button_simpan);
        simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local jawaban declared below shadows the field, so the field holding the
                // passed-in answer is not touched here.
                ArrayList<ProblemOption> values = adapter.getList();
                Jawaban jawaban = new Jawaban();

                for (ProblemOption value : values) {
                    // hanya menyimpan value yang terisi, kecuali option type 1
                    if (value.getOptiontype() != 1) {
                        if (null != value.getValue123()) {
                            // The equalsIgnoreCase test is true only for an exact empty string, so
                            // a value of only spaces, such as " ", is still kept.
                            if (!"".equalsIgnoreCase(value.getValue123())) {
                                jawaban.addOption(value);

                            }
                        }
                    }
                }
                boolean isChecked = false;
                // Each option marked as chosen is handled in turn; isChecked records that at least
                // one was found.
                for (ProblemOption value : values) {
                    if (value.isPilih()) {
                        isChecked = true;

                        String note = ((EditText) findViewById(R.id.abnormal_edit_keterangan)).getText().toString();
                        AlertDialog.Builder alertNoPhoto = new AlertDialog.Builder(ActivityAbnormalCui.this);
                        alertNoPhoto.setMessage("Tidak dapat menyimpan karena belum ada foto.\nSilakan ambil foto peralatan sesuai kondisi yang anda pilih.");
                        alertNoPhoto.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        AlertDialog alert = alertNoPhoto.create();
                        // stringPhoto counts shown photos, so a slot name whose bitmap never
                        // loaded does not satisfy this check.
                        if (value.getIsphoto() == 1 && stringPhoto.size() == 0) {
                            // shown if the chosen option requires a photo and none is taken
                            alert.show();
                        } else {
                            // The chosen option's value becomes Helper.VALUE1 as a string only
                            // after the option loop above has run; the option itself is stored
                            // apart from the option list through setOption.
                            value.setValue123("" + Helper.VALUE1);

                            Intent intent = new Intent();
                            jawaban.setIsphoto(value.getIsphoto());

                            jawaban.setOption(value);
                            // All three slot names are returned as they stand, so an empty slot
                            // returns null.
                            jawaban.setPhoto(photo);
                            jawaban.setPhoto2(photo2);
                            jawaban.setPhoto3(photo3);
                            jawaban.setNote(note);
                            intent.putExtra(Helper.JAWABAN_OBJECT, jawaban);
                            intent.putExtra(Helper.KONDISI_NOMOR, nomorKondisi);
                            setResult(STATE_ABNORMAL_SIMPAN, intent);
                            finish();
                        }
                    }
                }

                // isChecked is false only when no option is marked, for example when the adapter
                // list is empty.
                if (!isChecked) {
                    AlertDialog.Builder alertNoPhoto = new AlertDialog.Builder(ActivityAbnormalCui.this);
                    alertNoPhoto.setMessage("Tidak dapat menyimpan karena tidak ada kondisi yang dipilih.\nSilakan pilih salah satu kondisi atau pilih tombol Batal untuk membatalkan.");
                    alertNoPhoto.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog alert = alertNoPhoto.create();
                    alert.show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is shown. onActivityResult runs on the main thread, where
        // runOnUiThread runs the Runnable at once, so stringPhoto already holds the new name when
        // clearUnloadedPhoto runs below.
        if (requestCode == PICK_FROM_CAMERA && resultCode == RESULT_OK) {
            final Bitmap tmpBmp, tmpBmpSecond, tmpBmpThird;
            ImageView ivFirstPhoto, ivSecondPhoto, ivThirdPhoto;
            RelativeLayout rlFirstPhoto, rlSecondPhoto, rlThirdPhoto;
            // clicked is the slot set by the camera button; any other value shows nothing.
            switch (clicked) {
                case 1:
                    tmpBmp = Helper.getPhotoTemp(photo);
                    ivFirstPhoto = (ImageView) findViewById(R.id.iv_photo1);
                    rlFirstPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
                    if (null != tmpBmp) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlFirstPhoto.setVisibility(View.VISIBLE);
                                ivFirstPhoto.setImageBitmap(tmpBmp);
                                stringPhoto.add(photo);
                            }
                        });
                    } else {
                        // A capture whose file does not load as a bitmap keeps its slot hidden,
                        // and clearUnloadedPhoto then clears its name.
                        Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                        rlFirstPhoto.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    tmpBmpSecond = Helper.getPhotoTemp(photo2);
                    ivSecondPhoto = (ImageView) findViewById(R.id.iv_photo2);
                    rlSecondPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
                    if (null != tmpBmpSecond) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlSecondPhoto.setVisibility(View.VISIBLE);
                                ivSecondPhoto.setImageBitmap(tmpBmpSecond);
                                stringPhoto.add(photo2);
                            }
                        });
                    } else {
                        Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                        rlSecondPhoto.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    tmpBmpThird = Helper.getPhotoTemp(photo3);
                    ivThirdPhoto = (ImageView) findViewById(R.id.iv_photo3);
                    rlThirdPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
                    if (null != tmpBmpThird) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlThirdPhoto.setVisibility(View.VISIBLE);
                                ivThirdPhoto.setImageBitmap(tmpBmpThird);
                                stringPhoto.add(photo3);
                            }
                        });
                    } else {
                        Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
                        rlThirdPhoto.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Also runs for cancelled captures, so the slot of a cancelled capture loses its name.
        if (requestCode == PICK_FROM_CAMERA) {
            clearUnloadedPhoto();
        }
    }

    /**
     * Clears the name of the slot just captured when its photo was not shown, and resets clicked.
     */
    private void clearUnloadedPhoto() {
        // Example: one photo shown and a capture into slot 2 cancelled: photo2 is not in
        // stringPhoto, so it becomes null and clicked returns to 1. When the photo was shown, the
        // name stays and clicked becomes the new count.
        if (clicked == 1 && !stringPhoto.contains(photo)) {
            photo = null;
        } else if (clicked == 2 && !stringPhoto.contains(photo2)) {
            photo2 = null;
        } else if (clicked == 3 && !stringPhoto.contains(photo3)) {
            photo3 = null;
        }
        clicked = stringPhoto.size();
    }

    @Override
    public void kembali(View v) {
        // Finishes with no intent, so the caller receives no answer data.
        setResult(STATE_ABNORMAL_KEMBALI);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press gives STATE_ABNORMAL_KEMBALI, like Batal, instead of the default cancelled
        // result.
        kembali(null);
    }
}
