/*
 * Robolectric tests for the internal inspection forms (Thermo, Cui, IGWS, Lingkungan) reached from
 * ActivityFormulir, plus picking staff through ActivityPengawas. Before each test openFormulir
 * starts a stub, runs first run, switches automatic time on, logs in as TestApp's employee and
 * walks Home, ActivityPencarian and the loading search, feeding GPS fixes at T001 until
 * ActivityFormulir opens. Tests then pick a form by its radio text, answer questions on each
 * question's answer screen, pick supervisor and K3 officer, and save through
 * ActivitySimpanLoading. Every started screen is built by hand from its recorded intent and its
 * result fed back with receiveResult; saved rows are read straight from the srintami database.
 */
package com.synobex.srintamimobile.inspeksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synobex.TestApp;
import com.synobex.helper.Helper;
import com.synobex.srintamimobile.ActivityHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/**
 * Internal inspections Thermo, Cui, IGWS and Lingkungan, opened from ActivityFormulir on tower
 * T.001 of the stub's data (found by GPS as the employee of TestApp), and ActivityPengawas.
 */
@RunWith(RobolectricTestRunner.class)
public class InspeksiInternalATest {

    private static final double LAT = 1.0812, LNG = 104.1203; // tower T001
    /**
     * Dialog texts are compared whole, so they must match the app's wording exactly.
     */
    private static final String UNANSWERED = "Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\n"
            + "Silakan jawab semua pertanyaan atau pilih tombol Batal untuk membatalkan inspeksi.";

    private static final String SAVED = "Penyimpanan data inspeksi sukses";

    private HttpServices stub;
    /**
     * Set before each test and reused by pick to choose a form.
     */
    private ActivityFormulir formulir;

    @Before
    public void openFormulir() throws Exception {
        stub = TestApp.startStub();
        ActivityLogin login = TestApp.firstRun(stub);
        // AUTO_TIME is set to 1 on the global settings before login, so any check the app makes on
        // automatic time sees it on.
        Settings.Global.putInt(login.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ((EditText) login.findViewById(R.id.login_et_id)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.login_bt_login).performClick();
        ActivityHome home = TestApp.next(login, ActivityHome.class);
        home.findViewById(R.id.home_bt_inspeksi).performClick();
        ActivityPencarian pencarian = TestApp.next(home, ActivityPencarian.class);
        // cariTower is a click handler called directly, with no view.
        pencarian.cariTower(null);
        Activity loading = TestApp.next(pencarian, ActivityPencarianLoading.class);
        fixes(LAT, LNG);
        // Waits until the loading search finishes before taking the next screen.
        TestApp.idle(loading::isFinishing);
        formulir = TestApp.next(loading, ActivityFormulir.class);
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void lingkunganSavesAnswersWithCategorisedScore() {
        Activity form = open("INSPEKSI LINGKUNGAN", ActivityInspeksiLingkungan.class);
        TextView skor = form.findViewById(R.id.item_skor_value);
        answer(form, 0, "TIDAK ADA", false);
        answer(form, 1, "TIDAK ADA", false);
        // Two TIDAK ADA answers score 18 (BAIK); changing question 1 to ADA drops it by 8 to 10
        // and the category to PERLU TINDAK LANJUT.
        assertEquals("18 (BAIK)", skor.getText().toString());
        answer(form, 1, "ADA", true);
        assertEquals("10 (PERLU TINDAK LANJUT)", skor.getText().toString());
        pickPelaksana(form);
        save(form, LAT, LNG);
        assertDialog(SAVED);
        // Form 17 on tower T001 of type 22, with supervisor E9002 and K3 officer E9003 as picked.
        assertEquals(Arrays.asList("17|T001|22|E9002|E9003"),
                rows("SELECT idforminternal, idequipment, idequipmenttype, idspv, idk3 FROM trs_inspectioninternals"));
        // photo LIKE gives 1 or 0, or NULL when photo is NULL, which rows() writes as an empty
        // field, hence the trailing bar in 53|TIDAK ADA|32|.
        assertEquals(Arrays.asList("53|TIDAK ADA|32|", "56|ADA|33|1"),
                rows("SELECT idobject, caption, idobjecttype, photo LIKE 'T001-SRI1-%' FROM trs_inspectioninternaldetails ORDER BY idobject"));
    }

    @Test
    public void cuiSavesAnswersAndTheSupervisorPickedThroughPengawas() {
        Activity form = open("INSPEKSI CUI SUSPENSION", ActivityInspeksiCui.class);
        answer(form, 0, "NORMAL", false);
        answer(form, 1, "KOROSI", true);
        pickPelaksana(form);
        // The supervisor field shows the name, a newline, then the employee id.
        assertEquals("SITI AMINAH\nE9002", ((TextView) form.findViewById(R.id.item_pengawas_value)).getText().toString());
        save(form, LAT, LNG);
        assertDialog(SAVED);
        assertEquals(Arrays.asList("11|T001|E9002|E9003"),
                rows("SELECT idforminternal, idequipment, idspv, idk3 FROM trs_inspectioninternals"));
        assertEquals(Arrays.asList("30|NORMAL|0", "33|KOROSI|1"),
                rows("SELECT idobject, caption, photo IS NOT NULL FROM trs_inspectioninternaldetails ORDER BY idobject"));
    }

    @Test
    public void igwsSavesAnswersWithThePickedCounter() {
        Activity form = open("INSPEKSI IGWS", ActivityInspeksiIGWS.class);
        form.findViewById(R.id.pilih_counter).performClick();
        IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity counter = Robolectric.buildActivity(ActivityPilihEQPCounter.class, pick.intent).setup().get();
        ListView list = counter.findViewById(R.id.listview);
        // Waits until both counters of T001 are listed, then picks the first.
        TestApp.idle(() -> list.getChildCount() == 2); // both counters of T001 shown
        list.getChildAt(0).performClick();
        // The counter screen's result is delivered back to the form as Android would.
        shadowOf(form).receiveResult(pick.intent, shadowOf(counter).getResultCode(), shadowOf(counter).getResultIntent());
        String picked = ((TextView) form.findViewById(R.id.item_pilih_counter)).getText().toString();
        assertTrue(picked.contains("Tanggal Pemasangan IGWS : 2023-01-10"));
        answer(form, 0, "BAIK", false);
        answer(form, 1, "RUSAK", true);
        save(form, LAT, LNG);
        assertDialog(SAVED);
        assertEquals(Arrays.asList("15|T001|CTR1"), rows("SELECT idforminternal, idequipment, idcounter FROM trs_inspectioninternals"));
        // Both answers set valuex 1; only RUSAK, answered with three photos, has a third photo.
        assertEquals(Arrays.asList("45|BAIK|1|0", "48|RUSAK|1|1"),
                rows("SELECT idobject, caption, valuex, photo3 IS NOT NULL FROM trs_inspectioninternaldetails ORDER BY idobject"));
    }

    @Test
    public void thermoSavesValuesPhotosAndRangeObjects() {
        // pick, not open: Thermo fills its rows in form_sungai, not the question list open waits
        // for.
        ActivityInspeksiThermo form = pick("INSPEKSI THERMOVISI", ActivityInspeksiThermo.class);
        fillThermo(form, 3);
        pickPelaksana(form);
        save(form, LAT, LNG);
        assertDialog(SAVED);
        assertEquals(Arrays.asList("12|T001|E9002|E9003"),
                rows("SELECT idforminternal, idequipment, idspv, idk3 FROM trs_inspectioninternals"));
        // KLEM rows get 31, 32 and 33 with photos; FASA R rows get 45 and the other row 30,
        // without photos; IFNULL takes the value from valuex or note, whichever holds it.
        assertEquals(Arrays.asList("36|31|1", "37|32|1", "38|33|1", "39|45|0", "40|30|0", "58|45|0"),
                rows("SELECT idobject, IFNULL(valuex, note), photo IS NOT NULL FROM trs_inspectioninternaldetails"
                        + " ORDER BY idobject"));
    }

    @Test
    public void unansweredQuestionOrConditionRefusesTheSave() {
        Activity form = open("INSPEKSI LINGKUNGAN", ActivityInspeksiLingkungan.class);
        Activity detail = openQuestion(form, 0);
        // Saving with no condition chosen is refused on the answer screen itself.
        detail.findViewById(R.id.abnormal_button_simpan).performClick();
        assertDialog("Tidak dapat menyimpan karena tidak ada kondisi yang dipilih.\n"
                + "Silakan pilih salah satu kondisi atau pilih tombol Batal untuk membatalkan.");
        answer(form, 0, "TIDAK ADA", false);
        pickPelaksana(form);
        form.findViewById(R.id.inspeksi_button_simpan).performClick();
        // Only question 0 was answered, so the form refuses and must not start the save.
        assertDialog(UNANSWERED);
        notSaving(form);
    }

    @Test
    public void missingPhotoRefusesTheSave() {
        Activity form = open("INSPEKSI CUI SUSPENSION", ActivityInspeksiCui.class);
        Activity detail = openQuestion(form, 1);
        choose(detail, "KOROSI");
        detail.findViewById(R.id.abnormal_button_simpan).performClick();
        assertDialog("Tidak dapat menyimpan karena belum ada foto.\n"
                + "Silakan ambil foto peralatan sesuai kondisi yang anda pilih.");

        ActivityInspeksiThermo thermo = pick("INSPEKSI THERMOVISI", ActivityInspeksiThermo.class);
        // Only one photo is taken where the thermo save test needed three.
        fillThermo(thermo, 1);
        pickPelaksana(thermo);
        thermo.findViewById(R.id.inspeksi_button_simpan).performClick();
        assertDialog("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab dan ada foto yang belum disertakan.\n\n"
                + "Silakan jawab semua pertanyaan dan sertakan semua foto.");
        notSaving(thermo);
    }

    @Test
    public void saveOutsideTheTowerAreaIsRefused() {
        Activity form = open("INSPEKSI CUI SUSPENSION", ActivityInspeksiCui.class);
        answer(form, 0, "NORMAL", false);
        answer(form, 1, "NORMAL", false);
        pickPelaksana(form);
        // 0.005 degrees of latitude is about 556 m north of the tower, outside its area.
        save(form, LAT + 0.005, LNG);
        assertDialog("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\n"
                + "Silakan berpindah tempat ke area peralatan untuk menyimpan.");
        // Nothing reaches the database when the save is refused.
        assertEquals(0, rows("SELECT * FROM trs_inspectioninternals").size());
    }

    // ---- helpers ----

    /** Eleven GPS fixes at the point: LocationDetection averages ten, the eleventh ends the search. */
    private static void fixes(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 11; i++) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(lat);
            loc.setLongitude(lng);
            // Each fix is stamped with the current time.
            loc.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(loc);
        }
        TestApp.idle(() -> true);
    }

    /** Checks the form's radio button with this text and presses Pilih. */
    private <T extends Activity> T pick(String text, Class<T> cls) {
        RadioGroup group = formulir.findViewById(R.id.formulir_rb_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            // Every button is set, so only the one whose text matches ends checked; with no match
            // none is.
            rb.setChecked(text.equals(rb.getText().toString()));
        }
        formulir.findViewById(R.id.formulir_bt_pilih_formulir).performClick();
        return TestApp.next(formulir, cls);
    }

    /** Picks the form, then waits for its questions. */
    private <T extends Activity> T open(String text, Class<T> cls) {
        T form = pick(text, cls);
        ListView list = form.findViewById(R.id.form_lv_pertanyaan);
        // The questions arrive after the screen is built, so it waits for the adapter.
        TestApp.idle(() -> list.getAdapter() != null);
        return form;
    }

    /** Types a value in each Thermo row and takes a photo for the first photos klem rows. */
    private static void fillThermo(ActivityInspeksiThermo form, int photos) {
        ViewGroup rows = form.findViewById(R.id.form_sungai);
        int klem = 0;
        for (int r = 0; r < rows.getChildCount(); r++) {
            View row = rows.getChildAt(r);
            View foto = row.findViewById(R.id.tanah_item_foto);
            // Rows without a photo button are skipped and get no value.
            if (foto == null) {
                continue;
            }
            String title = ((TextView) row.findViewById(R.id.tanah_item_title)).getText().toString();
            // klem is incremented before use, so the first KLEM row gets 31, the second 32; FASA R
            // rows get 45 and others 30.
            String value = title.startsWith("KLEM") ? "3" + (++klem) : title.startsWith("FASA R") ? "45" : "30";
            ((EditText) row.findViewById(R.id.tanah_item_value)).setText(value);
            // A row is photographed while klem <= photos, so with photos=1 the first KLEM row gets
            // one but the second does not; visible photo buttons on rows before any KLEM row also
            // get one, since klem is still 0.
            if (foto.getVisibility() == View.VISIBLE && klem <= photos) {
                foto.performClick();
                shoot(form);
            }
        }
    }

    private Activity openQuestion(Activity form, int question) {
        ListView list = form.findViewById(R.id.form_lv_pertanyaan);
        ListAdapter adapter = list.getAdapter();
        // Header views count as positions, so the index is offset by them before the row's layout
        // is clicked.
        adapter.getView(question + list.getHeaderViewsCount(), null, list).findViewById(R.id.pertanyaan_layout).performClick();
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        try {
            // The answer screen differs per form, so its class is taken from the started intent.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static void choose(Activity detail, String option) {
        ListView list = detail.findViewById(R.id.abnormal_lv_pertanyaan);
        // Only item rows are scanned, skipping headers and footers.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String text = ((TextView) row.findViewById(R.id.abnormal_tv_pertanyaan)).getText().toString();
            // A trailing count such as KOROSI (3) is stripped to KOROSI before comparing.
            if (text.replaceFirst(" \\(\\d+\\)$", "").equals(option)) {
                row.findViewById(R.id.abnormal_button_jawab).performClick();
            }
        }
    }

    /** Answers a question on its answer screen (ActivityAbnormalCui or ActivityIGWSDetail). */
    private void answer(Activity form, int question, String option, boolean photo) {
        Activity detail = openQuestion(form, question);
        choose(detail, option);
        // With photo set, three photos are taken on the answer screen.
        for (int i = 0; photo && i < 3; i++) {
            detail.findViewById(R.id.abnormal_button_foto).performClick();
            shoot(detail);
        }
        detail.findViewById(R.id.abnormal_button_simpan).performClick();
        // detail.getIntent() is the intent the form started, so the result reaches the form as the
        // answer to that request.
        shadowOf(form).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        TestApp.idle(() -> true);
    }

    /** The camera answers with a small JPEG written where the screen expects it. */
    private static void shoot(Activity activity) {
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // 16x16 RGB image written as JPEG by the JVM's ImageIO to the file the camera intent
            // named.
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg",
                    new File(Helper.BASEPATH_TEMP, uri.getLastPathSegment()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TestApp.idle(() -> true);
    }

    /** Picks SITI AMINAH as supervisor and RUDI HARTONO as K3 officer by searching ActivityPengawas. */
    private static void pickPelaksana(Activity form) {
        pick(form, R.id.item_pengawas, "siti");
        pick(form, R.id.item_k3, "rudi");
    }

    private static void pick(Activity form, int item, String search) {
        form.findViewById(item).performClick();
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ActivityPengawas.class.getName(), asked.intent.getComponent().getClassName());
        ActivityPengawas pengawas = Robolectric.buildActivity(ActivityPengawas.class, asked.intent).setup().get();
        ListView list = pengawas.findViewById(R.id.listview);
        ((EditText) pengawas.findViewById(R.id.filter_et)).setText(search);
        // Waits until the search text leaves one person listed.
        TestApp.idle(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).performClick();
        shadowOf(form).receiveResult(asked.intent, shadowOf(pengawas).getResultCode(), shadowOf(pengawas).getResultIntent());
    }

    /** Presses Simpan; ActivitySimpanLoading takes its fixes at the point and answers the screen. */
    private static void save(Activity form, double lat, double lng) {
        form.findViewById(R.id.inspeksi_button_simpan).performClick();
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ActivitySimpanLoading.class.getName(), asked.intent.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(ActivitySimpanLoading.class, asked.intent).setup().get();
        // Feeds fixes at the given point so the loading screen can check it against the tower
        // before answering.
        fixes(lat, lng);
        shadowOf(form).receiveResult(asked.intent, shadowOf(loading).getResultCode(), shadowOf(loading).getResultIntent());
    }

    /** The last screen started (they stack up) is not the location search that leads to the save. */
    private static void notSaving(Activity form) {
        Intent last = shadowOf(form).peekNextStartedActivity();
        // peek leaves the intent queued; no started screen counts as not saving.
        assertNotEquals(ActivitySimpanLoading.class.getName(), last == null ? null : last.getComponent().getClassName());
    }

    /** The alert now showing (not a progress dialog), or null. */
    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is an AlertDialog too, so it is excluded, as are dialogs no longer
        // showing.
        return dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog ? null
                : shadowOf(dialog).getMessage().toString();
    }

    /** Waits for an alert, checks its message and closes it. */
    private static void assertDialog(String expected) {
        TestApp.idle(() -> message() != null);
        assertEquals(expected, message());
        // Dismissing lets the next assertDialog wait for a new alert instead of reading this one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    private static List<String> rows(String sql) {
        // The app's srintami database is opened read-only, apart from the app's own connection.
        File path = RuntimeEnvironment.getApplication().getDatabasePath("srintami");
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Columns are joined by bars and NULL becomes an empty field, e.g.
                    // 56|ADA|33|1.
                    row.append(i == 0 ? "" : "|").append(c.isNull(i) ? "" : c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
