/*
 * Robolectric tests that walk the FKS schedule screens from login to the start of an inspection.
 * openFks starts the HTTP stub, logs in, runs a server sync against it and opens the schedule
 * list. The list, rows, done and click helpers lay out each RecyclerView by hand so its rows exist
 * as children to read and click. fixesNear feeds simulated GPS fixes so the loading search either
 * opens the form or shows the out-of-range alert. The stub field is shared between openFks and the
 * @After method, and only tests that call openFks set it.
 */
package com.synobex.srintamimobile.jadwal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.ActivitySyncServer;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksi;
import com.synobex.srintamimobile.inspeksi.ActivityPencarianLoading;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/** FKS schedules received by Sinkron: ActivityFKS -> ActivityFKSTower -> ActivityFKSForm -> inspection. */
@RunWith(RobolectricTestRunner.class)
public class FKSTest {

    /**
     * Stays null in tests that never call openFks, such as the parcel round trip, which is why
     * stop checks it before stopping.
     */
    private HttpServices stub;

    @After
    public void stop() {
        if (stub != null) stub.stop();
    }

    @Test
    public void schedulesAreListedAndSearched() throws Exception {
        Activity fks = openFks();
        // The sync filled two schedules, and rows returns them in list order.
        assertEquals(Arrays.asList("FKS/2024/001", "FKS/2024/002"), rows(fks));
        ((SearchView) fks.findViewById(R.id.searchView)).setQuery("002", false);
        // Idling the main looper runs any work queued by the query change before the rows are read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("FKS/2024/002"), rows(fks));
    }

    @Test
    public void inspectionFromScheduleCarriesIdschAndMovesProgress() throws Exception {
        Activity fks = openFks();
        click(fks, 0);
        // The tower screen is built from the intent through a controller and not through
        // TestApp.next, so the test can pause and resume that same instance later.
        ActivityController<ActivityFKSTower> towerCtl =
                Robolectric.buildActivity(ActivityFKSTower.class, shadowOf(fks).getNextStartedActivity()).setup();
        ActivityFKSTower tower = towerCtl.get();
        assertEquals(Arrays.asList("T.001", "T.002"), rows(tower));
        // Neither tower has a saved inspection yet, so both rows hide their bt_state view.
        assertEquals(Arrays.asList(View.GONE, View.GONE), done(tower));

        click(tower, 0);
        Activity cari = TestApp.next(tower, ActivityPencarianLoading.class);
        // A shift of 0 puts every fix exactly on T001's locked position, so the search passes and
        // opens the form.
        fixesNear(cari, "T001", 0);
        Activity form = TestApp.next(cari, ActivityFKSForm.class);
        form.findViewById(R.id.formulir_bt_pilih_formulir).performClick();
        Intent inspeksi = shadowOf(form).getNextStartedActivity();
        assertEquals(ActivityInspeksi.class.getName(), inspeksi.getComponent().getClassName());
        Fks sch = inspeksi.getParcelableExtra("FKS");
        assertEquals(1, (int) sch.getIdsch());
        assertEquals("101", inspeksi.getStringExtra(Helper.FORMULIR_ID));
        assertEquals("T001", inspeksi.getStringExtra(Helper.PERALATAN_ID));

        // Saved as ActivityInspeksi saves it, with the idsch of the schedule it was given.
        Database db = new Database(form);
        db.openWriteable();
        // The final argument is the schedule's idsch as a string, "1". This is the value the tower
        // screen must match to mark a tower done.
        db.insertInspection(inspeksi.getStringExtra(Helper.FORMULIR_ID), inspeksi.getStringExtra(Helper.PERALATAN_ID), 0,
                "G01", null, "B01", null, "TID-T001", "K1", "22", "T.001", 1L, "", "MOBILE", 0, 0, 1L, 2L, 1,
                "OPERASI", TestApp.USER, "22.1", String.valueOf(sch.getIdsch()));
        db.close();
        // Pausing and resuming gives the same screen the chance to read the database again: the
        // first tower's marker must now show while T.002 stays hidden.
        towerCtl.pause().resume();
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), done(tower));
    }

    @Test
    public void towerOutOfRangeClosesTheSearchOnly() throws Exception {
        Activity fks = openFks();
        click(fks, 0);
        Activity tower = TestApp.next(fks, ActivityFKSTower.class);
        click(tower, 1);
        Activity cari = TestApp.next(tower, ActivityPencarianLoading.class);
        // A shift of 0.01 degrees of latitude is roughly 1.1 km north (0.01 × about 111 km), which
        // places every fix away from T002 so the alert appears instead of the form.
        fixesNear(cari, "T002", 0.01);
        AlertDialog dialog = shown();
        assertEquals("Peralatan diluar jangkauan", shadowOf(dialog).getTitle().toString());
        // The negative button must close only the search screen. The assertions that follow check
        // that it is finishing and that it started nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cari.isFinishing());
        assertNull(shadowOf(cari).getNextStartedActivity());
    }

    @Test
    public void scheduleWithDetailsSurvivesParcel() {
        FksDetail d1 = new FksDetail(1, "T001", "T.001", "101", "P1011", "KONDISI PONDASI", "P10112", "RETAK", "12.5", "{\"amount\":\"2\"}");
        Fks fks = new Fks();
        fks.setIdsch(1);
        fks.setSchnumber("FKS/2024/001");
        // The second detail comes from the no-argument constructor, so unset fields must also
        // survive the trip.
        fks.setDetails(new ArrayList<>(Arrays.asList(d1, new FksDetail())));
        fks.setRealinsp("1");
        fks.setTotalinsp(2);
        fks.setPercent(50.0);
        Parcel p = Parcel.obtain();
        fks.writeToParcel(p, 0);
        // The read position is rewound to the start. Without this, createFromParcel would read
        // from where writing stopped.
        p.setDataPosition(0);
        // The comparison relies on Fks.equals covering the fields set above, including the details
        // list.
        assertEquals(fks, Fks.CREATOR.createFromParcel(p));
        p.recycle();
    }

    private Activity openFks() throws Exception {
        // Stored in the field so @After can stop the stub whatever the test's outcome.
        stub = TestApp.startStub();
        ActivityLogin login = TestApp.firstRun(stub);
        ((EditText) login.findViewById(R.id.login_et_id)).setText(TestApp.USER);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.login_bt_login).performClick();
        ActivityHome home = TestApp.next(login, ActivityHome.class);
        home.findViewById(R.id.home_bt_sinkron).performClick();
        // The sync reads from the stub's API. Both schedules and the towers T001 and T002 come
        // from it.
        TestApp.sync(TestApp.next(home, ActivitySyncServer.class), stub.api());
        home.findViewById(R.id.home_bt_fks).performClick();
        return TestApp.next(home, ActivityFKS.class);
    }

    /** Eleven GPS fixes on the tower's locked position moved north by shift degrees, clock automatic. */
    private static void fixesNear(Activity cari, String idTower, double shift) {
        Context app = RuntimeEnvironment.getApplication();
        // The clock is marked as set automatically before any fix is sent.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Database db = new Database(app);
        db.openReadable();
        // Takes the first tower found for the id. The call throws if the sync stored none.
        EquipmentLite2 t = db.getTowerLiteByIdTower(idTower).get(0);
        db.close();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Sends eleven fixes, each stamped with the current time.
        for (int i = 0; i < 11; i++) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(t.getLocklatitude() + shift);
            loc.setLongitude(t.getLocklongitude());
            loc.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(loc);
        }
        // Waits until the search either has started its next screen or shows a non-progress alert.
        // peek leaves the intent in place so TestApp.next can still take it.
        TestApp.idle(() -> shadowOf(cari).peekNextStartedActivity() != null || shown() != null);
    }

    /** The alert showing, past the search's progress dialog. */
    private static AlertDialog shown() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so the search's own progress dialog must be
        // excluded or it would count as the alert.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? d : null;
    }

    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_fks);
        // A RecyclerView creates no child views until it is measured and laid out. The 1000 × 5000
        // px bounds are tall enough for every row of these short lists, so a child index equals
        // the adapter position.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static ArrayList<String> rows(Activity a) {
        ArrayList<String> out = new ArrayList<>();
        RecyclerView rv = list(a);
        // Reads only rows that were laid out as children, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return out;
    }

    private static ArrayList<Integer> done(Activity a) {
        ArrayList<Integer> out = new ArrayList<>();
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i).findViewById(R.id.bt_state).getVisibility());
        }
        return out;
    }

    private static void click(Activity a, int position) {
        list(a).getChildAt(position).performClick();
    }
}
