/*
 * Tests the internal inspection forms end to end under Robolectric: a login against the started
 * HTTP stub, ActivityFormulir for tower T001 at a fixed position, the chosen form's screens, the
 * save through ActivitySimpanLoading, and then the rows the save wrote, read straight from the
 * SQLite database. setUp keeps the extras of the activity that login starts in home, and formulir
 * copies them into each form intent, so a test begins already logged in. The helpers photo, pick
 * and saveAt answer the activities a screen starts (camera, ActivityPengawas,
 * ActivitySimpanLoading) and hand their results back with receiveResult. The spinner property set
 * in setUp is cleared in tearDown together with the stub.
 */
package com.synobex.srintamimobile.inspeksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;


import com.synobex.TestApp;
import com.synobex.helper.Helper;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/** Internal inspections Longsoran, Puncture, Sungai, Tanah and XYZ, from ActivityFormulir to their saved rows. */
@RunWith(RobolectricTestRunner.class)
public class InspeksiInternalBTest {

    /**
     * TOWER goes out as PERALATAN_ID and comes back as idequipment in the Tanah rows. LAT and LNG
     * are both the inspection position given to formulir and the fixes simulated in saveAt, so the
     * save takes place at the inspected point.
     */
    private static final String TOWER = "T001";
    private static final double LAT = 1.0812, LNG = 104.1203;
    private Application app;
    /**
     * Extras of the activity that a successful login starts; formulir puts them into every
     * ActivityFormulir intent it builds.
     */
    private Bundle home;
    private HttpServices stub;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Marks the clock as automatic; InspeksiTest shows that with AUTO_TIME 0 the search stops
        // with "Pastikan waktu tidak menggunakan setting manual.".
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Spinners select as on a device: the listener runs on layout, and setSelection(-1) selects nothing.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The stub must be running before firstRun, which takes it; tearDown stops it after each
        // test.
        stub = TestApp.startStub();
        ActivityLogin login = TestApp.firstRun(stub);
        ((EditText) login.findViewById(R.id.login_et_id)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.login_bt_login).performClick();
        // A login that works starts the next activity, and its extras carry the patrol data; the
        // name check fails early when the stub's login did not go through.
        home = shadowOf(login).getNextStartedActivity().getExtras();
        assertEquals("BUDI SANTOSO", home.getString(Helper.GROUNDPATROL_NAMA));
    }

    @After
    public void tearDown() {
        stub.stop();
        // Cleared so that the real spinner selection does not carry over to other test classes run
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void longsoranSavesSlopeRetainingAndSoilOfALocation() {
        ActivityInspeksiLongsoran screen = open("INSPEKSI LONGSORAN", ActivityInspeksiLongsoran.class);
        ListView list = screen.findViewById(R.id.form_lv_longsoran);
        // The row is built through the adapter's getView rather than taken from the laid-out
        // ListView; its bt_ada button starts the detail screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.bt_ada).performClick();
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        // The detail is built from the intent the list started, since Robolectric starts no
        // activity by itself.
        ActivityInspeksiLongsoranDetail detail = Robolectric.buildActivity(ActivityInspeksiLongsoranDetail.class, toDetail).setup().get();
        select(detail, R.id.spinnerKemiringan, 1);
        select(detail, R.id.spinnerJenisTanahTebing, 2);
        ((EditText) detail.findViewById(R.id.value_x)).setText("3");
        ((EditText) detail.findViewById(R.id.value_y)).setText("1");
        detail.findViewById(R.id.button_foto).performClick();
        photo(detail);
        // Score and status are checked only after the photo, with slope choice 1, soil choice 2, x
        // = 3 and y = 1.
        assertEquals("5.33", text(detail, R.id.value_skoring));
        assertEquals("WASPADA", text(detail, R.id.statusLongsoranSungai));
        detail.findViewById(R.id.bt_simpan).performClick();
        // The detail's result is handed back by hand; without it the list screen has no detail and
        // the save is refused, as anInspectionWithoutDetailsIsRefused shows.
        shadowOf(screen).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        saveAt(screen);
        // Three detail rows for location 3, ordered by the listed columns: objects 8 and 12 with
        // only the photo on 12, and object 66 carrying x = 3 and y = 1.
        assertEquals(Arrays.asList("3|8|null|null|null", "3|12|null|null|photo", "3|66|3|1|null"),
                details(Helper.ID_FORM_LONGSORAN, "d.idlocation, d.idobject, d.valuex, d.valuey, d.photo"));
    }

    @Test
    public void sungaiSavesFiveAnswersWithThePhotoOnTheLast() {
        ActivityInspeksiSungai screen = open("INSPEKSI SUNGAI", ActivityInspeksiSungai.class);
        int[] spinners = {R.id.spinnerSungai1, R.id.spinnerSungai2, R.id.spinnerSungai3, R.id.spinnerSungai4, R.id.spinnerSungai5};
        // Position 0 in all five spinners gives AMAN, with no photo taken yet.
        for (int id : spinners) {
            select(screen, id, 0);
        }
        assertEquals("AMAN", text(screen, R.id.statusLongsoranSungai));
        // Position 1 in all five turns the status to BAHAYA and the score to 1.00.
        for (int id : spinners) {
            select(screen, id, 1);
        }
        screen.findViewById(R.id.button_foto).performClick();
        photo(screen);
        assertEquals("1.00", text(screen, R.id.value_skoring));
        assertEquals("BAHAYA", text(screen, R.id.statusLongsoranSungai));
        screen.findViewById(R.id.bt_simpan).performClick();
        saveAt(screen);
        // One row per question with the chosen caption; the one photo belongs to the last
        // question, object 24.
        assertEquals(Arrays.asList("16|< 50 M|null", "18|> 10 M|null", "20|DERAS|null", "22|BERKELOK|null", "24|TIDAK ADA|photo"),
                details(Helper.ID_FORM_SUNGAI, "d.idobject, d.caption, d.photo"));
    }

    @Test
    public void tanahSavesSupervisorK3AndTheObjectOfTheMeasuredValue() {
        ActivityInspeksiTanah screen = open("INSPEKSI PENTANAHAN", ActivityInspeksiTanah.class);
        // Row 0 of ActivityPengawas becomes the supervisor and row 2 the K3; they come back in
        // every row as idspv E9001 and idk3 E9002.
        pick(screen, R.id.item_pengawas, 0);
        pick(screen, R.id.item_k3, 2);
        // The items are found by their Integer tags 10 and 13 inside the container with id
        // form_sungai.
        ViewGroup form = screen.findViewById(R.id.form_sungai);
        ((EditText) form.findViewWithTag(10).findViewById(R.id.tanah_item_value)).setText("3");
        form.findViewWithTag(10).findViewById(R.id.tanah_item_foto).performClick();
        // The value 3 and the photo of item 10 come back as valuex and photo on the BAIK row, and
        // the text ADA of item 13 as note on its own row.
        photo(screen);
        ((EditText) form.findViewWithTag(13).findViewById(R.id.tanah_item_value)).setText("ADA");
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        saveAt(screen);
        assertEquals(Arrays.asList("E9001|E9002|T001|BAIK|3|null|photo", "E9001|E9002|T001|KAWAT PENTANAHAN TERPASANG|null|ADA|null"),
                details(Helper.ID_FORM_TANAH, "i.idspv, i.idk3, i.idequipment, d.caption, d.valuex, d.note, d.photo"));
    }

    @Test
    public void punctureSavesOneRowPerInsulator() {
        ActivityFormulir f = formulir("INSPEKSI PUNCTURE");
        // Choosing Puncture shows a dialog for the insulator count before any screen starts; its
        // tanah_item_foto button confirms it.
        AlertDialog count = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) count.findViewById(R.id.tanah_item_value)).setText("2");
        count.findViewById(R.id.tanah_item_foto).performClick();
        // The dialog only lets ActivityPuncture start once the count is accepted; see
        // punctureNeedsAPositiveInsulatorCount.
        ActivityInspeksiPuncture screen = TestApp.next(f, ActivityInspeksiPuncture.class);
        pick(screen, R.id.item_pengawas, 0);
        pick(screen, R.id.item_k3, 2);
        ViewGroup form = screen.findViewById(R.id.form_sungai);
        // Count 2 gives two insulator rows tagged "34-0274_0.1" and "34-0274_1.1"; they get the
        // values 10 and 11.
        for (int i = 0; i < 2; i++) {
            ((EditText) form.findViewWithTag("34-0274_" + i + ".1").findViewById(R.id.puncture_detail_value)).setText("1" + i);
        }
        ((EditText) form.findViewWithTag("26-141.1").findViewById(R.id.puncture_detail_value)).setText("0"); // ISOLATOR PECAH: TIDAK ADA
        form.findViewWithTag("34-0274_0.1").findViewById(R.id.puncture_detail_button).performClick();
        photo(screen);
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        saveAt(screen);
        // Object 274 yields one row per insulator, its number in valueu and the entered value in
        // note. Object 273 holds the count 2. The PHASA row, value R, is one the test never fills.
        assertEquals(Arrays.asList("E9001|E9002|41|TIDAK ADA|0|null|null", "E9001|E9002|273|JUMLAH INSULATOR|2|null|null",
                        "E9001|E9002|274|NILAI MA INSULATOR 1|10|1|photo", "E9001|E9002|274|NILAI MA INSULATOR 2|11|2|null",
                        "E9001|E9002|285|PHASA|R|null|null"),
                details(Helper.ID_FORM_PUNCTRE, "i.idspv, i.idk3, d.idobject, d.caption, d.note, d.valueu, d.photo"));
    }

    @Test
    public void xyzSavesATreeWithItsCategory() {
        ActivityInspeksiXYZ screen = open("INSPEKSI TEGAKAN XYZ", ActivityInspeksiXYZ.class);
        // addTree also saves the item and returns it to this screen before Simpan is pressed.
        addTree(screen);
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        saveAt(screen);
        // One row: location 2, object 1, two trees owned by WARGA, U = 4, with the photo.
        assertEquals(Arrays.asList("2|1|2|WARGA|4|LINE 1|photo"),
                details(Helper.ID_FORM_XYZ, "d.idlocation, d.idobject, d.amount, d.owner, d.valueu, d.line, d.photo"));
    }

    @Test
    public void anInspectionWithoutDetailsIsRefused() {
        ActivityInspeksiLongsoran screen = open("INSPEKSI LONGSORAN", ActivityInspeksiLongsoran.class);
        // No detail was added, so the save stops at a dialog and ActivitySimpanLoading is never
        // started.
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        assertEquals("Tidak dapat menyimpan karena tidak ada detil yang ditambahkan.\nSilakan tambahkan detil inspeksi.", message());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void punctureNeedsAPositiveInsulatorCount() {
        ActivityFormulir f = formulir("INSPEKSI PUNCTURE");
        AlertDialog count = ShadowAlertDialog.getLatestAlertDialog();
        // An empty count and a count of 0 have separate messages, and neither one starts the
        // Puncture screen.
        count.findViewById(R.id.tanah_item_foto).performClick();
        assertEquals("Anda harus mengisikan jumlah insulator", message());
        ((EditText) count.findViewById(R.id.tanah_item_value)).setText("0");
        count.findViewById(R.id.tanah_item_foto).performClick();
        assertEquals("Input yang Anda masukkan 0 atau bukan angka", message());
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void answersWithoutAPhotoAreRefused() {
        ActivityInspeksiSungai screen = open("INSPEKSI SUNGAI", ActivityInspeksiSungai.class);
        // Nothing was chosen and no photo was taken, so the save is refused.
        screen.findViewById(R.id.bt_simpan).performClick();
        assertEquals("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan dan lampirkan foto.", message());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void xyzItemWhosePhotoWasDeletedIsRefused() {
        ActivityInspeksiXYZ screen = open("INSPEKSI TEGAKAN XYZ", ActivityInspeksiXYZ.class);
        addTree(screen);
        ListView list = screen.findViewById(R.id.form_lv_xyz_detail);
        list.getAdapter().getView(0, null, list).findViewById(R.id.bt_edit_xyz_detail).performClick();
        Intent toItem = shadowOf(screen).getNextStartedActivity();
        ActivityInspeksiXYZItemDetail item = Robolectric.buildActivity(ActivityInspeksiXYZItemDetail.class, toItem).setup().get();
        // The photo is deleted and the item is left with Batal; the screen still receives the
        // item's result.
        item.findViewById(R.id.ib_delete_photo1).performClick();
        item.findViewById(R.id.xyz_bt_batal).performClick();
        shadowOf(screen).receiveResult(toItem, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        screen.findViewById(R.id.inspeksi_button_simpan).performClick();
        // The refusal names the item by its 1-based number, here the only tree.
        assertEquals("Isian ke 1,  belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap objek.", message());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Adds POHON 1 through ActivityInspeksiXYZItemDetail: a KELAPA, two of them, U = 4 (WASPADA), with a photo. */
    private void addTree(ActivityInspeksiXYZ screen) {
        screen.findViewById(R.id.btn_tambah_pohon).performClick();
        Intent toItem = shadowOf(screen).getNextStartedActivity();
        ActivityInspeksiXYZItemDetail item = Robolectric.buildActivity(ActivityInspeksiXYZItemDetail.class, toItem).setup().get();
        // Spinner position 1 is the KELAPA of the Javadoc; the category WASPADA is checked after U
        // = 4 and the photo.
        select(item, R.id.spinnerJenisObjek, 1);
        ((EditText) item.findViewById(R.id.et_jumlah_objek)).setText("2");
        ((EditText) item.findViewById(R.id.pemilik_xyz)).setText("WARGA");
        ((EditText) item.findViewById(R.id.value_u)).setText("4");
        item.findViewById(R.id.xyz_button_foto).performClick();
        photo(item);
        assertEquals("WASPADA", text(item, R.id.kategori_xyz));
        item.findViewById(R.id.xyz_bt_simpan).performClick();
        shadowOf(screen).receiveResult(toItem, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // The selection listener runs on the main looper, so it must be idled before any text that
        // depends on the choice is read.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the employee at that row of ActivityPengawas for the supervisor or K3 item. */
    private void pick(Activity screen, int item, int row) {
        screen.findViewById(item).performClick();
        Intent i = shadowOf(screen).getNextStartedActivity();
        ActivityPengawas p = Robolectric.buildActivity(ActivityPengawas.class, i).setup().get();
        ListView lv = p.findViewById(R.id.listview);
        // Clicking the row built by getView runs the list's click handler, which sets the result
        // and finishes ActivityPengawas.
        lv.getAdapter().getView(row, null, lv).performClick();
        // The chosen employee reaches the screen only through this result.
        shadowOf(screen).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    private <T extends Activity> T open(String form, Class<T> cls) {
        return TestApp.next(formulir(form), cls);
    }

    private ActivityFormulir formulir(String form) {
        // The intent carries everything ActivityFormulir reads: the login extras, equipment T001
        // of type "22", the current time in milliseconds, the date as dd-MM-yyyy and the time as
        // HH:mm:ss, the position, and a count of 1.
        Intent i = new Intent(app, ActivityFormulir.class).putExtras(home)
                .putExtra(Helper.PERALATAN_ID, TOWER).putExtra(Helper.PERALATAN_TYPE, "22")
                .putExtra(Helper.INSPEKSI_TIME, System.currentTimeMillis())
                .putExtra(Helper.INSPEKSI_TANGGAL, new SimpleDateFormat("dd-MM-yyyy").format(new Date()))
                .putExtra(Helper.INSPEKSI_JAM, new SimpleDateFormat("HH:mm:ss").format(new Date()))
                .putExtra(Helper.INSPEKSI_LATITUDE, LAT).putExtra(Helper.INSPEKSI_LONGITUDE, LNG)
                .putExtra(Helper.PERALATAN_JUMLAH, 1);
        ActivityFormulir f = Robolectric.buildActivity(ActivityFormulir.class, i).setup().get();
        RadioGroup g = f.findViewById(R.id.formulir_rb_group);
        // Checks the button whose text equals the form name exactly; when none matches, nothing is
        // checked before the click.
        for (int k = 0; k < g.getChildCount(); k++) {
            RadioButton rb = (RadioButton) g.getChildAt(k);
            if (rb.getText().toString().equals(form)) rb.setChecked(true);
        }
        f.findViewById(R.id.formulir_bt_pilih_formulir).performClick();
        return f;
    }

    /** Answers the camera intent the screen just started with a small JPEG where it expects it. */
    private void photo(Activity a) {
        // The screen must have started the camera just before; otherwise the action check fails.
        Intent cam = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        Uri out = cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file goes to BASEPATH_TEMP under the last segment of EXTRA_OUTPUT, which is where
        // the screen looks for it after RESULT_OK.
        try (FileOutputStream os = new FileOutputStream(new File(Helper.BASEPATH_TEMP, out.getLastPathSegment()))) {
            // An 8×8 JPEG at quality 90 is enough for the screen to store a photo and its
            // thumbnail.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            // The checked exception is wrapped because this helper declares no throws.
            throw new RuntimeException(e);
        }
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
    }

    /** ActivitySimpanLoading takes ten GPS fixes at the tower and returns them to the screen, which saves. */
    private void saveAt(Activity screen) {
        Intent i = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitySimpanLoading.class.getName(), i.getComponent().getClassName());
        ActivitySimpanLoading l = Robolectric.buildActivity(ActivitySimpanLoading.class, i).setup().get();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // k runs from 0 to 10, so eleven fixes are sent; InspeksiTest's simulateFixes sends eleven
        // too, ten to average and the eleventh to end the search.
        for (int k = 0; k <= 10; k++) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(LAT);
            loc.setLongitude(LNG);
            shadowOf(lm).simulateLocation(loc);
        }
        idle();
        // The loading screen must have finished with its result before that result is handed back.
        assertTrue(l.isFinishing());
        shadowOf(screen).receiveResult(i, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        // TestApp.idle waits until the success dialog is shown, which happens only after the
        // screen has written its rows.
        TestApp.idle(() -> "Penyimpanan data inspeksi sukses".equals(message()));
    }

    private static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown; the tests compare it with assertEquals or
        // assertNull.
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Columns of the saved inspection of that internal form joined (i) with its detail rows (d), one
     * "a|b|c" per detail row in order; a photo name whose thumbnail was written shows as "photo".
     */
    private List<String> details(int form, String columns) {
        // Opened read-only on the app's "srintami" database, apart from the connection the
        // activities used.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("srintami").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        // columns is spliced into both the SELECT and the ORDER BY, so rows come back sorted by
        // those columns in that order. The form id is bound as the only parameter.
        try (Cursor c = db.rawQuery("SELECT " + columns + " FROM trs_inspectioninternals i JOIN trs_inspectioninternaldetails d"
                + " ON d.idinspectioninternal = i.idinspectioninternal WHERE i.idforminternal = ? ORDER BY " + columns, new String[]{"" + form})) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int k = 0; k < c.getColumnCount(); k++) {
                    String v = c.getString(k);
                    // A value that names a file in BASEPATH_IMAGES prints as "photo", and a null
                    // value prints as "null" by way of StringBuilder.append. For example, the
                    // columns idlocation 3, idobject 12, no x or y and a stored image give
                    // "3|12|null|null|photo".
                    row.append(k > 0 ? "|" : "").append(v != null && new File(Helper.BASEPATH_IMAGES, v).isFile() ? "photo" : v);
                }
                rows.add(row.toString());
            }
        } finally {
            db.close();
        }
        return rows;
    }
}
