/*
 * Tests the standard inspection path under Robolectric: login as patrol 101, Home, a search in
 * ActivityPencarianLoading fed with simulated GPS fixes, then ActivityFormulir, or
 * ActivityPilihTower when two towers are near, then ActivityInspeksi with one ActivityAbnormal per
 * answer, and the save through ActivitySimpanLoading. start builds an activity from an intent, and
 * next takes the intent the previous activity started and asserts its target class; results go
 * back by hand through receiveResult. shoot and simulateFixes stand in for the camera and GPS, and
 * the saved inspection is read back through Database.
 */
package com.synobex.srintamimobile.inspeksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;


import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.Jawaban;
import com.synobex.srintamimobile.ActivityHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;
import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspections;

/**
 * Inspection from Home as ground patrol 101 of the stub's data: GPS search, picking the equipment
 * and the form, the standard form with ActivityAbnormal, and its save through ActivitySimpanLoading.
 */
@RunWith(RobolectricTestRunner.class)
public class InspeksiTest {

    // Locked positions of the stub's towers: T.003 stands alone, T.001 and T.002 are 70 m apart,
    // so both are within the 50 m login radius of the point between them. FAR is 110 m off T.003.
    private static final double[] T003 = {1.082, 104.1213}, BETWEEN = {1.0814, 104.12055}, FAR = {1.0830, 104.1213};

    /**
     * Started before each test's login and stopped after it.
     */
    private HttpServices stub;

    @Before
    public void firstRun() throws Exception {
        stub = TestApp.startStub();
        ActivityLogin login = TestApp.firstRun(stub);
        // An automatic clock lets the search open the form; checksStopTheFormAndTheSave sets it to
        // 0 for its first part.
        Settings.Global.putInt(login.getContentResolver(), Settings.Global.AUTO_TIME, 1);
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void standardInspectionFoundByGpsIsSavedWithAnAbnormalAnswerAndPhoto() throws Exception {
        // T003 stands alone, so the search goes straight to ActivityFormulir and not to
        // ActivityPilihTower.
        ActivityFormulir formulir = start(ActivityFormulir.class, found(T003, ActivityFormulir.class));
        assertEquals("No. Tower : T.003", text(formulir.findViewById(R.id.formulir_tv_nomor)));
        RadioGroup forms = formulir.findViewById(R.id.formulir_rb_group);
        assertEquals("TOWER BULANAN", text(forms.getChildAt(1)));
        // Child 1 is the TOWER BULANAN form; the click checks it for openForm.
        forms.getChildAt(1).performClick();
        ActivityInspeksi inspeksi = openForm(formulir);
        // Question 0 answered NORMAL and kept with one photo.
        keep(inspeksi, pick(inspeksi, 0, "NORMAL"));            // KONDISI KAWAT PENGHANTAR
        ActivityAbnormal pecah = pick(inspeksi, 1, "PECAH");    // KONDISI ISOLATOR
        ((EditText) pecah.findViewById(R.id.abnormal_edit_keterangan)).setText("isolator retak");
        keep(inspeksi, pecah);
        // The save fixes are at T003, within the tower's area, so the success dialog follows.
        save(inspeksi, T003);
        assertEquals("Penyimpanan data inspeksi sukses", message());

        // Saved for Sinkron: one MOBILE inspection of patrol 1 at the fix, a detail row per answer.
        Database db = new Database(inspeksi);
        db.openReadable();
        // Patrol 1 per the comment above: exactly one unsynced inspection with form 102 for T003,
        // locked at the averaged fix.
        ArrayList<TrsInspections> saved = db.getInspectionToSync(1);
        ArrayList<TrsInspectiondetails> details = db.getInspectiondetails(saved);
        db.close();
        assertEquals(1, saved.size());
        assertEquals("102", saved.get(0).getIdform());
        assertEquals("T003", saved.get(0).getIdequipment());
        assertEquals(T003[0], saved.get(0).getLocklatitude(), 1e-5);
        assertEquals(2, details.size());
        // Details come back in question order: the NORMAL answer first, then the PECAH answer with
        // its note and a stored photo.
        assertEquals("P10211", details.get(0).getIdProblemoption());
        TrsInspectiondetails abnormal = details.get(1);
        assertEquals("P10222", abnormal.getIdProblemoption());
        assertEquals("isolator retak", abnormal.getNote());
        assertTrue(new File(Helper.BASEPATH_IMAGES, abnormal.getPhoto()).isFile());

        // Done for this period: the next search no longer offers that form for the tower.
        formulir = start(ActivityFormulir.class, found(T003, ActivityFormulir.class));
        assertTrue(text(formulir.findViewById(R.id.formulir_tv_status)).startsWith("Inspeksi TOWER BULANAN sudah dilakukan"));
        // The done form is no longer offered, and TOWER MINGGUAN is now the first choice.
        assertEquals("TOWER MINGGUAN", text(((RadioGroup) formulir.findViewById(R.id.formulir_rb_group)).getChildAt(0)));
    }

    @Test
    public void towerFoundBySearchIsPickedFromTheNearbyOnes() {
        // From BETWEEN both T.001 and T.002 lie within the radius, so the search lists them for a
        // choice.
        ActivityPilihTower pilih = start(ActivityPilihTower.class, found(BETWEEN, ActivityPilihTower.class));
        RadioGroup group = pilih.findViewById(R.id.pilih_tower_rb_group);
        assertEquals(2, group.getChildCount());
        assertEquals("TENSION No. T.002 - BATU BESAR - NONGSA 1", text(group.getChildAt(1)));
        // Child 1 is T.002; the chosen tower carries on into ActivityFormulir.
        group.getChildAt(1).performClick();
        pilih.findViewById(R.id.pilih_tower_bt_pilih_formulir).performClick();
        ActivityFormulir formulir = start(ActivityFormulir.class, next(pilih, ActivityFormulir.class));
        assertEquals("No. Tower : T.002", text(formulir.findViewById(R.id.formulir_tv_nomor)));
    }

    @Test
    public void checksStopTheFormAndTheSave() throws Exception {
        // A clock set by hand: the tower is found but the form does not open.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        Activity loading = search(T003);
        // The wait ends once the latest dialog carries the clock message; message never returns
        // null, so equals is safe while no dialog is shown.
        TestApp.idle(() -> message().equals("Pastikan waktu tidak menggunakan setting manual."));
        // peek leaves the started-activity queue untouched; nothing was started.
        assertNull(shadowOf(loading).peekNextStartedActivity());

        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ActivityInspeksi inspeksi = openForm(start(ActivityFormulir.class, found(T003, ActivityFormulir.class)));
        inspeksi.findViewById(R.id.inspeksi_button_simpan).performClick(); // nothing answered yet
        assertTrue(message().startsWith("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab."));
        assertNull(shadowOf(inspeksi).peekNextStartedActivity());

        for (int q = 0; q < 3; q++) { // an answer is kept only with its photo
            ActivityAbnormal abnormal = pick(inspeksi, q, "NORMAL");
            // Simpan without a photo is refused, and ActivityAbnormal stays open; keep then takes
            // the photo and saves.
            abnormal.findViewById(R.id.abnormal_button_simpan).performClick();
            assertTrue(message().startsWith("Tidak dapat menyimpan karena belum ada foto."));
            keep(inspeksi, abnormal);
        }
        save(inspeksi, FAR); // a patrol saves only near the tower
        // All three answers have photos, so the refusal comes from the distance: FAR is 110 m from
        // T003.
        assertTrue(message().startsWith("Tidak dapat menyimpan karena Anda tidak berada di area peralatan."));

        // The photo of a kept answer is deleted and the change cancelled: the answer keeps its
        // photo, so the save goes past the photo check to the location.
        ActivityAbnormal again = pick(inspeksi, 0, null);
        again.findViewById(R.id.ib_delete_photo1).performClick();
        again.findViewById(R.id.abnormal_button_batal).performClick();
        // A cancelled edit returns no intent, so null is handed back as its data.
        shadowOf(inspeksi).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), null);
        save(inspeksi, FAR);
        assertTrue(message().startsWith("Tidak dapat menyimpan karena Anda tidak berada di area peralatan."));
        Database db = new Database(inspeksi);
        db.openReadable();
        // Neither refused save wrote an inspection.
        assertEquals(0, db.getInspectionToSync(1).size());
        db.close();
    }

    @Test
    public void aNewPhotoFillsTheSlotOfADeletedOneAndACancelledCaptureNone() throws Exception {
        ActivityInspeksi inspeksi = openForm(start(ActivityFormulir.class, found(T003, ActivityFormulir.class)));
        ActivityAbnormal abnormal = pick(inspeksi, 0, "NORMAL");
        // Three captures fill photo slots 1, 2 and 3.
        shoot(abnormal, Activity.RESULT_OK);
        String second = shoot(abnormal, Activity.RESULT_OK), third = shoot(abnormal, Activity.RESULT_OK);
        abnormal.findViewById(R.id.ib_delete_photo1).performClick();
        // After slot 1 is deleted, a cancelled capture writes no file and leaves slot 1 empty.
        shoot(abnormal, Activity.RESULT_CANCELED);
        // The next capture fills the freed slot 1, so the order is first, second, third.
        String first = shoot(abnormal, Activity.RESULT_OK);
        abnormal.findViewById(R.id.abnormal_button_simpan).performClick();
        Jawaban kept = (Jawaban) shadowOf(abnormal).getResultIntent().getSerializableExtra(Helper.JAWABAN_OBJECT);
        assertEquals(Arrays.asList(first, second, third), Arrays.asList(kept.getPhoto(), kept.getPhoto2(), kept.getPhoto3()));
    }

    @Test
    public void aPickedPositionIsKeptWhenTheAnswerIsOpenedAgain() throws Exception {
        ActivityInspeksi inspeksi = openForm(start(ActivityFormulir.class, found(T003, ActivityFormulir.class)));
        ActivityAbnormal abnormal = pick(inspeksi, 2, "HILANG"); // NOMOR DAN RAMBU TOWER, with "Posisi isolator"
        // Position 1 of the position spinner is TENSION.
        posisi(abnormal).setSelection(1);
        // Idled so that the selection listener stores the choice before the answer is kept.
        shadowOf(Looper.getMainLooper()).idle();
        keep(inspeksi, abnormal);
        // A null option reopens the answer without choosing anything, so the spinner shows what
        // was kept.
        ActivityAbnormal again = pick(inspeksi, 2, null);
        assertEquals("TENSION", posisi(again).getSelectedItem());
        again.findViewById(R.id.abnormal_button_simpan).performClick();
        Jawaban kept = (Jawaban) shadowOf(again).getResultIntent().getSerializableExtra(Helper.JAWABAN_OBJECT);
        // The choice travels in value123 of the answer's first option.
        assertEquals("TENSION", kept.getOptions().get(0).getValue123());
    }

    /** The position spinner of the option row that ActivityAbnormal's list shows. */
    private static Spinner posisi(ActivityAbnormal abnormal) {
        // Idled so the list has laid out its child views; the spinner is taken from the views on
        // screen, not from getView.
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = abnormal.findViewById(R.id.abnormal_lv_pertanyaan);
        for (int i = 0; i < options.getChildCount(); i++) {
            View layout = options.getChildAt(i).findViewById(R.id.abnormal_lv_spinner);
            // The first shown row whose abnormal_lv_spinner layout is visible holds the spinner;
            // with none, the AssertionError ends the test.
            if (layout != null && layout.getVisibility() == View.VISIBLE) {
                return options.getChildAt(i).findViewById(R.id.abnormal_tv_spinner);
            }
        }
        throw new AssertionError("no position row shown");
    }

    /** Logs in as ground patrol 101 and from Home's Inspeksi searches with GPS fixes at the point. */
    private Activity search(double[] at) {
        // The login is built with a null intent, as when the app is launched.
        ActivityLogin login = start(ActivityLogin.class, null);
        ((EditText) login.findViewById(R.id.login_et_id)).setText("101");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("pgp101");
        login.findViewById(R.id.login_bt_login).performClick();
        ActivityHome home = start(ActivityHome.class, next(login, ActivityHome.class));
        home.findViewById(R.id.home_bt_inspeksi).performClick();
        ActivityPencarian pencarian = start(ActivityPencarian.class, next(home, ActivityPencarian.class));
        pencarian.findViewById(R.id.cari_bt_cari).performClick();
        Activity loading = start(ActivityPencarianLoading.class, next(pencarian, ActivityPencarianLoading.class));
        // The fixes are sent while ActivityPencarianLoading is running, and the caller waits for
        // the outcome.
        simulateFixes(at);
        return loading;
    }

    private Intent found(double[] at, Class<? extends Activity> expected) {
        Activity loading = search(at);
        // Waits until the loading screen finishes, then asserts where it went.
        TestApp.idle(loading::isFinishing);
        return next(loading, expected);
    }

    private ActivityInspeksi openForm(ActivityFormulir formulir) {
        formulir.findViewById(R.id.formulir_bt_pilih_formulir).performClick();
        ActivityInspeksi inspeksi = start(ActivityInspeksi.class, next(formulir, ActivityInspeksi.class));
        // The question list gets its adapter later, so the wait polls for it; the idle that
        // follows runs what was posted after it.
        TestApp.idle(() -> ((ListView) inspeksi.findViewById(R.id.form_lv_pertanyaan)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return inspeksi;
    }

    /** Opens question q (0-based) in ActivityAbnormal and chooses the option named, if any. */
    private ActivityAbnormal pick(ActivityInspeksi inspeksi, int q, String option) {
        // Question q sits at position q + 1 because position 0 is the header.
        row(inspeksi.findViewById(R.id.form_lv_pertanyaan), q + 1).findViewById(R.id.pertanyaan_layout).performClick();
        ActivityAbnormal abnormal = start(ActivityAbnormal.class, next(inspeksi, ActivityAbnormal.class));
        ListView options = abnormal.findViewById(R.id.abnormal_lv_pertanyaan);
        // Skips position 0 and the last position of the options list, checking only the rows
        // between them.
        for (int i = 1; i < options.getCount() - 1; i++) {
            View row = row(options, i);
            // The label must begin with the name followed by " (", so a name that is only the
            // start of another label does not match.
            if (option != null && text(row.findViewById(R.id.abnormal_tv_pertanyaan)).startsWith(option + " (")) {
                row.findViewById(R.id.abnormal_button_jawab).performClick();
            }
        }
        return abnormal;
    }

    /** The list's row at position (the header is 0), as the list draws it when scrolled there. */
    private static View row(ListView list, int position) {
        // With a null convertView, getView builds a new row whose click listeners are the
        // adapter's own.
        return list.getAdapter().getView(position, null, list);
    }

    /** Takes one photo (the camera writes a small JPEG where asked) and keeps the answer. */
    private void keep(ActivityInspeksi inspeksi, ActivityAbnormal abnormal) throws Exception {
        shoot(abnormal, Activity.RESULT_OK);
        abnormal.findViewById(R.id.abnormal_button_simpan).performClick();
        // Finishing shows the answer was accepted; a missing photo would have left it open.
        assertTrue(abnormal.isFinishing());
        // The request intent is the one that started ActivityAbnormal, so ActivityInspeksi matches
        // the result to its request.
        shadowOf(inspeksi).receiveResult(abnormal.getIntent(), shadowOf(abnormal).getResultCode(), shadowOf(abnormal).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the camera button; a capture that is not cancelled writes a small JPEG where asked. */
    private static String shoot(ActivityAbnormal abnormal, int result) throws Exception {
        // Photos are named by the second they are taken in, and no one shoots twice in a second.
        for (long s = System.currentTimeMillis() / 1000; System.currentTimeMillis() / 1000 == s; ) Thread.sleep(20);
        abnormal.findViewById(R.id.abnormal_button_foto).performClick();
        Intent camera = shadowOf(abnormal).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A cancelled capture writes no file, as when the user backs out of the camera.
        if (result == Activity.RESULT_OK) {
            try (FileOutputStream f = new FileOutputStream(new File(Helper.BASEPATH_TEMP, out.getLastPathSegment()))) {
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, f);
            }
        }
        shadowOf(abnormal).receiveResult(camera, result, null);
        // The returned name is the file the screen asked for, used to check which slot it landed
        // in.
        return out.getLastPathSegment();
    }

    /** Presses Simpan; ActivitySimpanLoading takes its fixes at the point and hands them back. */
    private void save(ActivityInspeksi inspeksi, double[] at) {
        // Remembered so the wait below ends only on a new dialog, not on one left over from
        // earlier.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        inspeksi.findViewById(R.id.inspeksi_button_simpan).performClick();
        Intent simpan = next(inspeksi, ActivitySimpanLoading.class);
        ActivitySimpanLoading loading = start(ActivitySimpanLoading.class, simpan);
        simulateFixes(at);
        TestApp.idle(loading::isFinishing);
        shadowOf(inspeksi).receiveResult(simpan, shadowOf(loading).getResultCode(), shadowOf(loading).getResultIntent());
        // The wait skips ProgressDialog, which the save shows while it works, and stops at the
        // result message.
        TestApp.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    /** Eleven fixes a metre or so around the point: ten are averaged, the eleventh ends the search. */
    private static void simulateFixes(double[] at) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 11; i++) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            // Latitude alternates by ±1e-5° (about 1.1 m) around the point, so ten fixes average
            // back to the point.
            loc.setLatitude(at[0] + (i % 2 == 0 ? 1e-5 : -1e-5));
            loc.setLongitude(at[1]);
            // Each fix is stamped with the current time.
            loc.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(loc);
        }
        // The main looper is idled so the listeners handle the fixes before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails with the wrong class name instead of a later cast error.
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" rather than null, so callers can call startsWith or equals on it with no
        // dialog shown.
        return d == null || shadowOf(d).getMessage() == null ? "" : shadowOf(d).getMessage().toString();
    }
}
