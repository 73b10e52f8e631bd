/*
 * Tests login, the Home menu, logout, the theme setting and the admin deletion of old inspections,
 * without the HTTP stub. @Before grants the permissions the app asks for. It then writes one unit,
 * one employee user with a hashed password and two ground patrols, one with a blank password,
 * straight into the database. The start and next helpers take each screen from the intent its
 * predecessor started and assert that intent's class, so every step also checks navigation.
 * Deletion tests seed rows with raw SQL and wait with TestApp.idle for the delete to land.
 */
package id.synobex.cbmtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.ActivityPengaturan;
import com.synobex.srintamimobile.additional.ActivityHapusInspeksi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Login to Home, the Home menu, logout and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    @Before
    public void seed() {
        // The user has accepted what Helper.requestPermission asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET, android.Manifest.permission.WRITE_SETTINGS,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS);
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.openWriteable();
        String[][] rows = {
                {"mst_units", "{\"idunit\":\"11\",\"unitname\":\"UPT BATAM\"}"},
                {"mst_employees", "{\"idemployee\":\"E1\",\"employeename\":\"Budi Pegawai\"}"},
                {"sys_users", "{\"iduser\":\"8001\",\"password\":\"" + Database.md5("rahasia") + "\",\"idemployee\":\"E1\"}"},
                {"mst_groundpatrols", "{\"idgroundpatrol\":5,\"groundpatrolnumber\":\"105\",\"password\":\"\",\"groundpatrolname\":\"Andi Mandor\"}"},
                {"mst_groundpatrols", "{\"idgroundpatrol\":6,\"groundpatrolnumber\":\"106\",\"password\":\"kunci\",\"groundpatrolname\":\"Citra Mandor\"}"},
        };
        // Each pair is a table name and a JSON row, turned into an insert statement by jsonToSql.
        for (String[] r : rows) {
            db.execSQL(db.jsonToSql("insert", r[0], JsonParser.parseString(r[1]).getAsJsonObject(), null));
        }
        db.close();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the create, start and resume steps. A null intent leaves Robolectric to build
        // a default one.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static ActivityLogin typeLogin(String id, String password) {
        ActivityLogin login = start(ActivityLogin.class, null);
        ((EditText) login.findViewById(R.id.login_et_id)).setText(id);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        login.findViewById(R.id.login_bt_login).performClick();
        return login;
    }

    private static ActivityHome loginToHome(String id, String password) {
        ActivityLogin login = typeLogin(id, password);
        ActivityHome home = start(ActivityHome.class, next(login, ActivityHome.class));
        // Login must finish itself once Home is started.
        assertTrue(login.isFinishing());
        return home;
    }

    /** Home -> Pengaturan -> Hapus, as employee 8001 opens it. */
    private static ActivityHapusInspeksi openDelete() {
        ActivityHome home = loginToHome("8001", "rahasia");
        home.findViewById(R.id.home_bt_pengaturan).performClick();
        ActivityPengaturan settings = start(ActivityPengaturan.class, next(home, ActivityPengaturan.class));
        // The delete section must be visible when the employee login opens settings.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.pengaturan_delete).getVisibility());
        settings.findViewById(R.id.bt_delete).performClick();
        return start(ActivityHapusInspeksi.class, next(settings, ActivityHapusInspeksi.class));
    }

    private static String homeName(ActivityHome home) {
        return ((TextView) home.findViewById(R.id.home_tv_mandorname)).getText().toString();
    }

    @Test
    public void employeeLogsInToHomeAndLogsOut() {
        ActivityHome home = loginToHome("8001", "rahasia");
        assertEquals("Budi Pegawai", homeName(home));
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) home.findViewById(R.id.home_tv_versi)).getText().toString());
        // isUserEmployee is static, so it holds for the whole process until logout resets it.
        assertTrue(ActivityHome.isUserEmployee());
        // Presence opens from home_bt_kehadiran; bt_kehadiran has no handler and is not shown.
        assertEquals(View.GONE, home.findViewById(R.id.bt_kehadiran).getVisibility());

        home.findViewById(R.id.home_bt_logout).performClick();
        next(home, ActivityLogin.class);
        assertTrue(home.isFinishing());
        // Logout must clear the stored employee id, not only leave the screen.
        assertNull(SessionManager.getIdemployee(home));
        assertTrue(!ActivityHome.isUserEmployee());
    }

    @Test
    public void groundPatrolLogsInWithOrWithoutPassword() {
        // Ground patrol 105 was seeded with a blank password, so an empty password field must be
        // accepted.
        ActivityHome home = loginToHome("105", "");
        assertEquals("Andi Mandor", homeName(home));
        assertTrue(!ActivityHome.isUserEmployee());
        // The session stores the patrol's idgroundpatrol, 5, not the number 105 typed at login.
        assertEquals("5", SessionManager.getIdGroundpatrol(home));
        assertEquals("Citra Mandor", homeName(loginToHome("106", "kunci")));
    }

    @Test
    public void emptyOrUnknownIdShowsItsAlert() {
        ActivityLogin login = typeLogin("", "");
        assertEquals("Gagal masuk. Masukkan Nomor Mandor / ID Pegawai untuk masuk",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Both the empty id and the wrong password for 106 must show an alert.
        login = typeLogin("106", "salah");
        assertEquals("Nomor Mandor / ID Pegawai tidak ditemukan. Silakan coba kembali.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Only the second login screen is checked for a started intent; no screen may open after a
        // failed login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void themeChosenInSettingsSurvivesARestart() {
        ActivityHome home = loginToHome("105", "");
        home.findViewById(R.id.home_bt_pengaturan).performClick();
        ActivityPengaturan settings = start(ActivityPengaturan.class, next(home, ActivityPengaturan.class));
        // Choosing the green option restarts settings. Both that new instance and a fresh login
        // screen must use Theme_Black, so the choice has been stored and not just applied to one
        // screen.
        settings.findViewById(R.id.pengaturan_rb_hijau).performClick();
        ActivityPengaturan restarted = start(ActivityPengaturan.class, next(settings, ActivityPengaturan.class));
        assertEquals(R.style.Theme_Black, (int) ReflectionHelpers.<Integer>callInstanceMethod(restarted, "getThemeResId"));
        ActivityLogin login = start(ActivityLogin.class, null);
        assertEquals(R.style.Theme_Black, (int) ReflectionHelpers.<Integer>callInstanceMethod(login, "getThemeResId"));
    }

    @Test
    public void adminDeletesOnlyInspectionsOlderThanTheMonthsGiven() {
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.openWriteable();
        // day is 86,400,000 ms. Row 1 is 200 days old and row 2 is 10 days old, so with 3 months,
        // about 90 days, only row 1 is old enough to go.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        db.execSQL("INSERT INTO trs_inspections (idinspection, inspectiondate) VALUES (1, " + (now - 200 * day) + "), (2, " + (now - 10 * day) + ")");
        // Each inspection gets one detail, so removing row 1's detail leaves exactly one.
        db.execSQL("INSERT INTO trs_inspectiondetails (idinspection) VALUES (1), (2)");
        db.close();

        ActivityHapusInspeksi hapus = openDelete();
        EditText months = hapus.findViewById(R.id.hapus_et_bulan);
        // Masking with TYPE_MASK_CLASS compares only the class bits and ignores any flags set on
        // the field.
        assertEquals(InputType.TYPE_CLASS_NUMBER, months.getInputType() & InputType.TYPE_MASK_CLASS);
        months.setText("99999999999"); // more months than an int holds: refused without a crash
        // This first click must leave the activity running. The later counts reflect only the
        // click with 3 months.
        hapus.findViewById(R.id.hapus_bt_hapus).performClick();
        months.setText("3");
        hapus.findViewById(R.id.hapus_bt_hapus).performClick();

        db.openReadable();
        // The delete is not finished when the click returns, so the counts are polled until one
        // inspection remains.
        TestApp.idle(() -> db.getTotal("trs_inspections") == 1);
        assertEquals(1, db.getTotal("trs_inspections"));
        assertEquals(1, db.getTotal("trs_inspectiondetails"));
        db.close();
    }

    @Test
    public void deletingAnOldInternalInspectionRemovesItsOwnDetailsOnly() {
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.openWriteable();
        long old = System.currentTimeMillis() - 200L * 24 * 3600 * 1000;
        // The standard inspection is dated now, so no cutoff can reach it. Only the internal
        // inspection of form 2 is 200 days old, with two details.
        db.execSQL("INSERT INTO trs_inspections (idinspection, inspectiondate) VALUES (1, " + System.currentTimeMillis() + ")");
        db.execSQL("INSERT INTO trs_inspectiondetails (idinspection) VALUES (1)");
        db.execSQL("INSERT INTO trs_inspectioninternals (idinspectioninternal, idforminternal, inspectiondate) VALUES (1, 2, " + old + ")");
        db.execSQL("INSERT INTO trs_inspectioninternaldetails (idinspectioninternal) VALUES (1), (1)");
        db.close();

        ActivityHapusInspeksi hapus = openDelete();
        ((Spinner) hapus.findViewById(R.id.spinnerJenisInspeksi)).setSelection(2); // INSPEKSI LONGSORAN
        // Idling lets the spinner's selection take effect before the months are typed and the
        // button clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) hapus.findViewById(R.id.hapus_et_bulan)).setText("3");
        hapus.findViewById(R.id.hapus_bt_hapus).performClick();

        db.openReadable();
        TestApp.idle(() -> db.getTotal("trs_inspectioninternals") == 0);
        assertEquals(0, db.getTotal("trs_inspectioninternals"));
        assertEquals(0, db.getTotal("trs_inspectioninternaldetails"));
        // The standard inspection's detail must remain: deleting an internal inspection touches
        // only the internal tables.
        assertEquals(1, db.getTotal("trs_inspectiondetails"));
        db.close();
    }
}
