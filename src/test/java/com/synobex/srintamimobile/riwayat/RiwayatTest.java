/*
 * Tests the history screens, which list saved inspections, standard or internal, and open their
 * detail screens. Before each test, ground patrol 101 logs in on a first run against the stub, and
 * a Database is kept on Home. Each test saves rows with the same Database calls the inspection
 * screens make. It then walks Home, Riwayat, list and detail through history and detail, which
 * wait with TestApp.idle for each background fill. row offsets by the header count, so index 0 is
 * the first data row and -1 is the header.
 */
package com.synobex.srintamimobile.riwayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.ActivitySyncServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/** Riwayat: saved inspections in their lists (sent or not) and detail screens; an empty history. */
@RunWith(RobolectricTestRunner.class)
public class RiwayatTest {

    private HttpServices stub;
    private ActivityHome home;
    private Database db;
    /**
     * start is ten minutes before the test instance is created, and end is five minutes later. The
     * saves pass 300 as the duration, which is 300_000 ms in seconds.
     */
    private final long start = System.currentTimeMillis() - 600_000, end = start + 300_000;

    /** First run against the stub, then ground patrol 101 logs in. */
    @Before
    public void loginAsGroundPatrol() throws Exception {
        stub = TestApp.startStub();
        ActivityLogin login = TestApp.firstRun(stub);
        ((EditText) login.findViewById(R.id.login_et_id)).setText("101");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("pgp101");
        login.findViewById(R.id.login_bt_login).performClick();
        home = TestApp.next(login, ActivityHome.class);
        db = new Database(home);
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Home -> Riwayat -> the list behind button, once its task has filled it (header added). */
    private ListView history(int button, Class<? extends Activity> cls) {
        home.findViewById(R.id.home_bt_riwayat).performClick();
        ActivityRiwayat riwayat = TestApp.next(home, ActivityRiwayat.class);
        riwayat.findViewById(button).performClick();
        // The header is only added once the list's task has filled it, so its arrival is the
        // signal to proceed.
        ListView lv = TestApp.next(riwayat, cls).findViewById(R.id.riwayat_lv);
        TestApp.idle(() -> lv.getHeaderViewsCount() == 1);
        return lv;
    }

    /** Row n of a list under its header; for n = -1 the header itself. */
    private static View row(ListView lv, int n) {
        // With one header, n = 0 maps to adapter position 1 and n = -1 to position 0. Passing a
        // null convertView makes the adapter build a fresh row.
        return lv.getAdapter().getView(n + lv.getHeaderViewsCount(), null, lv);
    }

    /** The row's detail button, and the detail screen it opens once its task has filled it. */
    private static <T extends Activity> T detail(View row, Class<T> cls) {
        row.findViewById(R.id.riwayat_item_bt_detail).performClick();
        // The row's context is the list screen, so the detail screen is taken from the intent that
        // screen started.
        T d = TestApp.next((Activity) row.getContext(), cls);
        // The tower number view is the sign that the detail screen has been filled.
        TestApp.idle(() -> d.findViewById(R.id.riwayat_tv_nomor) != null);
        return d;
    }

    private static String text(Object v, int id) {
        // Only an Activity or a View is accepted; any other object fails the cast.
        View view = v instanceof Activity ? ((Activity) v).findViewById(id) : ((View) v).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** A photo as the inspection screens keep it: a thumbnail under Helper.BASEPATH_IMAGES. */
    private static String photo(String name) {
        // A 4 × 4 bitmap is enough. The tests only check that the photo area shows, or which path
        // the image was loaded from.
        Helper.savePhotoThumbnail(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), name);
        return name;
    }

    /** A tower inspection with one abnormal answer, saved with the calls ActivityInspeksi makes. */
    private void saveInspection(String tower, String key, long date, String photo) {
        db.openWriteable();
        // tower.replace turns "T001" into "T.001", the number the list and detail screens show.
        // The long row id is narrowed to int for the detail insert.
        int id = (int) db.insertInspection("101", tower, 1, "G01", "R1", "B01", "L01", "TID-" + tower, key, "22",
                tower.replace("T", "T."), date, "10:00:00", Helper.STATUS_MOBILE, 1.0812, 104.1203, date, end, 300,
                "OPERASI", null, "22.1", "");
        // Links the answer to the inspection by the id just returned; the photo may be null.
        db.insertInspectionDetail(id, "P1011", "P10112", "C101", "RETAK", "retak di kaki A", date, end, 1, 1,
                photo, null, null, "value1", null);
        db.close();
    }

    @Test
    public void standardInspectionsShowSentOrNotAndTheirAnswers() {
        // Saved a minute before start, so it is the older row and appears second, below T.002.
        saveInspection("T001", "KEY-1", start - 60_000, null);
        home.findViewById(R.id.home_bt_sinkron).performClick();
        // Home starts the sync for a result, so the intent is taken from the for-result queue.
        Intent i = shadowOf(home).getNextStartedActivityForResult().intent;
        TestApp.sync(Robolectric.buildActivity(ActivitySyncServer.class, i).setup().get(), stub.api());
        // Saved after the sync, so this inspection is still only on the device and its status
        // stays MOBILE.
        saveInspection("T002", "KEY-2", start, photo("T002-P10112.jpg"));

        ListView lv = history(R.id.bt_riwayat_inspeksi, ActivityRiwayatInspection.class);
        // The header counts one inspection in each place: the unsent one and the synced one.
        assertEquals("Mobile : 1", text(row(lv, -1), R.id.text_status_mobile));
        assertEquals("Server : 1", text(row(lv, -1), R.id.text_status_server));
        // Row 1 is the older T.001 inspection, which the sync sent.
        assertTrue(text(row(lv, 1), R.id.riwayat_item_status).startsWith("Status Data : SERVER"));
        View newest = row(lv, 0);
        assertEquals("Nomor Tower : T.002", text(newest, R.id.riwayat_item_nomor));
        assertTrue(text(newest, R.id.riwayat_item_status).startsWith("Status Data : MOBILE"));

        ActivityRiwayatInspectionDetail d = detail(newest, ActivityRiwayatInspectionDetail.class);
        assertEquals("NO. TOWER : T.002", text(d, R.id.riwayat_tv_nomor));
        ListView answers = d.findViewById(R.id.riwayat_inspeksi_lv_pertanyaan);
        View answer = row(answers, 0);
        assertEquals("KONDISI PONDASI TOWER", text(answer, R.id.riwayat_inspeksi_nama));
        assertEquals("Kondisi : RETAK", text(answer, R.id.riwayat_inspeksi_jawaban));
        assertEquals("Catatan : retak di kaki A", text(answer, R.id.riwayat_inspeksi_catatan));
        // A photo was given for this inspection, so the first photo area is shown.
        assertEquals(View.VISIBLE, answer.findViewById(R.id.rl_photo1).getVisibility());
    }

    @Test
    public void internalInspectionShowsInItsListAndDetail() {
        // Saved as ActivityInspeksiCui saves a CUI inspection with one abnormal object (KOROSI).
        db.openWriteable();
        // Internal inspections use their own insert. The two employee ids are stored with the
        // inspection, and the detail screen shows the first as the work supervisor.
        int id = (int) db.insertInspeksiInternal(null, Helper.ID_FORM_CUI, "T001", "22", 1, "KEY-CUI", start,
                Helper.STATUS_MOBILE, 1.0812, 104.1203, start, end, 300, null, "22.1", "E9001", "E9002", null, "");
        db.insertInspeksiInternalDetail(id, null, 31, null, null, null, null, null, "korosi ringan", null,
                photo("1-SRI1-T001-11"), null, null, null, null, "KOROSI", 1, 1, 1, null, 20, null);
        db.close();

        // Internal inspections have a separate list behind bt_riwayat_xyz, not the standard one.
        ListView lv = history(R.id.bt_riwayat_xyz, ActivityRiwayatInspectionInternal.class);
        View row = row(lv, 0);
        assertEquals("Formulir : INSPEKSI CUI", text(row, R.id.riwayat_item_formulir));
        assertTrue(text(row, R.id.riwayat_item_status).startsWith("Status : MOBILE"));

        ActivityRiwayatCuiDetail d = detail(row, ActivityRiwayatCuiDetail.class);
        assertEquals("NO. TOWER : T.001", text(d, R.id.riwayat_tv_nomor));
        assertTrue(text(d, R.id.riwayat_tv_durasi).contains("PENGAWAS PEKERJAAN : E9001"));
        View answer = row(d.findViewById(R.id.riwayat_inspeksi_lv_pertanyaan), 0);
        assertEquals("KOROSI ISOLATOR", text(answer, R.id.riwayat_inspeksi_nama));
        assertEquals("Kondisi : KOROSI", text(answer, R.id.riwayat_inspeksi_jawaban));
        assertEquals("Catatan : korosi ringan", text(answer, R.id.riwayat_inspeksi_catatan));
        assertEquals(View.VISIBLE, answer.findViewById(R.id.rl_photo1).getVisibility());
    }

    @Test
    public void sungaiDetailPairsEachQuestionWithItsAnswer() {
        // Saved as ActivityInspeksiSungai saves it: one object per question, in the questions' order.
        db.openWriteable();
        int id = (int) db.insertInspeksiInternal("", Helper.ID_FORM_SUNGAI, "T001", "22", 1, "KEY-SUNGAI", start,
                Helper.STATUS_MOBILE, 1.0812, 104.1203, start, end, 300, null, "22.1", null, null, null, "");
        String[] answers = {"> 50 M", "> 10 M", "TENANG", "LURUS", "ADA"};
        // Arrays are read in parallel by index. Only the second object gets flag 1 where the
        // others get 9, and the detail's status is expected to read WASPADA.
        int[] objects = {15, 18, 19, 21, 23}, types = {6, 7, 8, 9, 12}, flags = {9, 1, 9, 9, 9};
        for (int i = 0; i < objects.length; i++) {
            db.insertInspeksiInternalDetail(id, 0, objects[i], null, null, null, null, null, "", "", null, null, null,
                    "", "", answers[i], 1, flags[i], 1, null, types[i], "");
        }
        db.close();

        ActivityRiwayatSungaiDetail d = detail(row(history(R.id.bt_riwayat_xyz, ActivityRiwayatInspectionInternal.class), 0),
                ActivityRiwayatSungaiDetail.class);
        assertEquals("LEBAR SUNGAI", text(d, R.id.text_sungai2));
        // objekSungai2 holds the answer saved for the second question, pairing view n with index n
        // - 1 of answers.
        assertEquals("> 10 M", text(d, R.id.objekSungai2));
        // The fifth view must hold the fifth answer, "ADA", even though the objects' ids are not
        // consecutive.
        assertEquals("ADA", text(d, R.id.objekSungai5));
        assertEquals("WASPADA", text(d, R.id.objekSungaiStatus));
    }

    @Test
    public void longsoranDetailShowsItsHeaderAndItsThirdPhoto() {
        // Saved as ActivityInspeksiLongsoran saves a location: slope, retaining and soil, with the
        // photos on the soil.
        db.openWriteable();
        int id = (int) db.insertInspeksiInternal("", Helper.ID_FORM_LONGSORAN, "T001", "22", 1, "KEY-LONGSORAN", start,
                Helper.STATUS_MOBILE, 1.0812, 104.1203, start, end, 300, null, "22.1", null, null, null, "");
        int[] objects = {5, 8, 10}, types = {3, 4, 5};
        for (int i = 0; i < objects.length; i++) {
            // Photos go only on the third object, the soil, which is index 2.
            boolean soil = i == 2;
            // Only the slope, index 0, carries X and Y; the other objects get nulls.
            Double x = i == 0 ? 2.0 : null, y = i == 0 ? 3.0 : null; // the slope's X and Y
            db.insertInspeksiInternalDetail(id, 1, objects[i], x, y, null, null, null, "", "",
                    soil ? photo("L1") : null, soil ? photo("L2") : null, soil ? photo("L3") : null, "", "", "", 1, 9, 1, null, types[i], "");
        }
        db.close();

        ActivityRiwayatLongsoranDetail d = detail(row(history(R.id.bt_riwayat_xyz, ActivityRiwayatInspectionInternal.class), 0),
                ActivityRiwayatLongsoranDetail.class);
        assertEquals("NO. TOWER : T.001", text(d, R.id.riwayat_tv_nomor));
        View entry = row(d.findViewById(R.id.form_lv_longsoran_riwayat_detail), 0);
        Drawable third = ((ImageView) entry.findViewById(R.id.iv_photo3)).getDrawable();
        // Robolectric records the path each bitmap was decoded from. A path ending in /L3 proves
        // the third photo slot loaded the third file, not the first or second.
        assertTrue(shadowOf(((BitmapDrawable) third).getBitmap()).getCreatedFromPath().endsWith("/L3"));
    }

    @Test
    public void employeeSeesTheJointInspectionsSavedUnderTheirId() {
        // A second login within the same test, this time as the employee. home is replaced, while
        // db keeps using the first Home's context.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_id)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.login_bt_login).performClick();
        home = TestApp.next(login, ActivityHome.class);
        db.openWriteable();
        // The inspection is saved under the employee's id through the field before "22.1", using
        // the joint equipment type and admin user level.
        db.insertInspection("201", "J001", Helper.USER_ADMIN, "G01", "R1", "B01", "L01", "TID-J001", "KEY-J", Helper.IDEQP_JOINT,
                "J.001", start, "10:00:00", Helper.STATUS_MOBILE, 1.0812, 104.1203, start, end, 300, "OPERASI", TestApp.USER, "22.1", "");
        db.close();

        ListView lv = history(R.id.bt_riwayat_inspeksi, ActivityRiwayatInspection.class);
        ((Spinner) ((Activity) lv.getContext()).findViewById(R.id.riwayat_spinner)).setSelection(1);
        TestApp.idle(() -> lv.getAdapter().getCount() == 3);
        // Total : 1 shows that the employee's one joint inspection is counted.
        assertEquals("Total : 1", text(row(lv, -1), R.id.text_status_all));
    }

    @Test
    public void emptyHistoryShowsEmptyLists() {
        ListView lv = history(R.id.bt_riwayat_inspeksi, ActivityRiwayatInspection.class);
        assertEquals("Total : 0", text(row(lv, -1), R.id.text_status_all));
        // Even with no inspections the adapter holds 2 items: the header plus one more.
        assertEquals(2, lv.getAdapter().getCount());
        lv = history(R.id.bt_riwayat_xyz, ActivityRiwayatInspectionInternal.class);
        assertEquals("Total : 0", text(row(lv, -1), R.id.text_status_all));
        assertEquals(2, lv.getAdapter().getCount());
    }
}
