/*
 * Robolectric tests for first-run download and the Sinkron screen, run through the app's own
 * login, Home and ActivitySyncServer against an HTTP stub started before and stopped after each
 * test. firstRun fills the local database from the stub; home() logs in as TestApp's employee and
 * builds Home from the intent Login recorded; openSync presses Sinkron and builds the sync screen
 * from Home's for-result intent. saveInspection writes a pending inspection with two detail rows
 * and, optionally, a photo file before syncing. The db field is opened and closed around each
 * group of reads or writes so it never stays open across screens.
 */
package com.synobex.srintamimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.helper.Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/** First run and Sinkron against the httpservices stub, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class SyncServerTest {

    private HttpServices stub;
    /**
     * JUnit builds a new test instance per test, so each test gets its own Database helper on the
     * application context.
     */
    private final Database db = new Database(RuntimeEnvironment.getApplication());

    @Before
    public void startStub() throws Exception {
        stub = TestApp.startStub();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    @Test
    public void firstRunFillsTheDatabaseAndLoginShowsTheUnit() {
        ActivityLogin login = TestApp.firstRun(stub);

        // The unit name on the login title comes from the data first run downloaded.
        assertEquals("UPT BATAM", ((TextView) login.findViewById(R.id.login_tv_judul)).getText().toString());
        db.openReadable();
        assertEquals(stub.version(), db.getDbversion());
        // USER_ADMIN must see four towers after first run.
        assertEquals(4, db.getTowerLiteByGroundPatrol(Helper.USER_ADMIN).size());
        // Only the total of forms for types 22 and 30 is checked, so how the four split between
        // them does not matter.
        assertEquals(4, db.getFormByEquipmentType("22").size() + db.getFormByEquipmentType("30").size());
        assertEquals("INSPEKSI IGWS", db.getInternalFormData(Helper.ID_FORM_IGWS).getFormName());
        db.close();
        assertEquals(ActivityHome.class.getName(), home(login).getClass().getName());
    }

    @Test
    public void syncFromHomeSendsASavedInspectionAndTakesUpdates() throws Exception {
        ActivityLogin login = TestApp.firstRun(stub);
        // Saved before the sync opens, so there is a pending inspection with a photo to send.
        saveInspection("KEY-1", "T001-P10132.jpg");
        JsonObject gardu = new JsonObject();
        gardu.addProperty("idgardu", "G01");
        gardu.addProperty("garduname", "GI BATU BESAR BARU");
        // Queues an update of gardu G01 on the stub so the sync has a change to pull; it is
        // checked on the local gardu afterwards.
        stub.change("mst_gardus", "update", gardu);

        ActivitySyncServer sync = openSync(home(login));
        Spinner listed = sync.findViewById(R.id.api_tx); // the back end's own addresses, over TLS
        for (int i = 0; i < listed.getCount(); i++) {
            assertTrue(listed.getItemAtPosition(i).toString(), listed.getItemAtPosition(i).toString().startsWith("https://"));
        }
        // TestApp.sync returns the screen's log, which is passed as the message of the assertions
        // below so failures show it.
        String log = TestApp.sync(sync, stub.api());

        assertEquals(log, Helper.SYNC_OK, shadowOf(sync).getResultCode());
        assertTrue(log, log.contains("Login berhasil"));
        assertEquals("KEY-1", stub.received("INSPECTIONS").get(0).get("INSPECTIONKEY").getAsString());
        // Both detail rows of the inspection are sent, giving two received INSPECTIONDETAILS.
        assertEquals(2, stub.received("INSPECTIONDETAILS").size());
        assertTrue(stub.files().containsKey("T001-P10132.jpg"));
        // Both detail rows name the same photo, and the log must report one photo sent.
        assertTrue(log, log.contains("1 foto terkirim"));
        db.openReadable();
        // This count is 0 after a good sync and stays 1 after a failed one, so it counts the
        // inspection saved above.
        assertEquals(0, db.getInspectionToSyncRowCount(Helper.USER_ADMIN, Helper.STATUS_SERVER));
        assertEquals("GI BATU BESAR BARU", db.getGarduLite("G01").getGarduname());
        assertEquals(stub.version(), db.getDbversion());
        // trs_sch holds two rows after the sync.
        assertEquals(2, db.getTotal("trs_sch"));
        db.close();
    }

    @Test
    public void unreachableApiIsLoggedAndChangesNothing() throws Exception {
        ActivityLogin login = TestApp.firstRun(stub);
        saveInspection("KEY-2", null);

        ActivitySyncServer sync = openSync(home(login));
        // Port 1 on loopback is expected to refuse the connection.
        String log = TestApp.sync(sync, "http://127.0.0.1:1/httpservices/");

        assertEquals(Helper.SYNC_FAIL, shadowOf(sync).getResultCode());
        assertTrue(log, log.contains("Tidak dapat terhubung ke server"));
        db.openReadable();
        assertEquals(1, db.getInspectionToSyncRowCount(Helper.USER_ADMIN, Helper.STATUS_SERVER));
        // The database version stays as first run left it.
        assertEquals(stub.version(), db.getDbversion());
        db.close();
    }

    /** Employee login on page_login, then Home as ActivityLogin starts it. */
    private static ActivityHome home(ActivityLogin login) {
        ((EditText) login.findViewById(R.id.login_et_id)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(TestApp.PASSWORD);
        // The login button records the Home intent rather than opening Home.
        login.findViewById(R.id.login_bt_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
    }

    private static ActivitySyncServer openSync(ActivityHome home) {
        home.findViewById(R.id.home_bt_sinkron).performClick();
        // Home starts the sync screen for a result, so its intent is taken from the for-result
        // queue.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ActivitySyncServer.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySyncServer.class, intent).setup().get();
    }

    /** A tower inspection with one abnormal answer and its extra value, saved as ActivityInspeksi saves it. */
    private void saveInspection(String key, String photo) throws Exception {
        // One timestamp anchors the times: start is now minus 300000 ms, five minutes, matching
        // the duration of 300 passed later.
        long now = System.currentTimeMillis();
        db.openWriteable();
        // Saved with STATUS_MOBILE and the coordinates of tower T001; the returned row id is
        // narrowed to int for the detail rows.
        int id = (int) db.insertInspection("101", "T001", 1, "G01", "R1", "B01", "L01", "TID-T001", key, "22", "T.001",
                now, "10:00", Helper.STATUS_MOBILE, 1.0812, 104.1203, now - 300000, now, 300, "1", TestApp.USER, "22.1", null);
        // photo may be null, which leaves the detail rows without a photo.
        db.insertInspectionDetail(id, "P1013", "P10132", "C101", "HILANG", "rambu hilang", now - 300000, now, 1, 1,
                photo, null, null, "value1", "1");
        // The answer's extra value ("Posisi isolator") is a second row with the same photo names.
        db.insertInspectionDetail(id, "P1013", "P10133", "C101", "Posisi isolator", "rambu hilang", now - 300000, now, 2, 5,
                photo, null, null, "value3", "KIRI");
        db.close();
        // Only the file's name and presence matter to the sync, so three arbitrary bytes are
        // written; mkdirs makes the images folder if it is absent.
        if (photo != null) {
            new File(Helper.BASEPATH_IMAGES).mkdirs();
            Files.write(new File(Helper.BASEPATH_IMAGES, photo).toPath(), new byte[]{1, 2, 3});
        }
    }
}
