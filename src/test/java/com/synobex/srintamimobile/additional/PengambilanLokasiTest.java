/*
 * Robolectric tests for the location-taking flow from ActivityPLHome through
 * ActivityPLPencarianLoading to ActivityPLDapatLokasi, where a LOCK change request is saved. Fine
 * location permission is granted before each test so the search can listen for fixes.
 * ActivityPLHome is started directly with a ground patrol id and name, its ambilLokasi starts the
 * search, and simulateFixes feeds it ten GPS fixes, one of them optionally mock. seedTower writes
 * a bay, a category and one tower of MANDOR through the database's own JSON-to-SQL path; without
 * it the search shows a dialog and leads back to ActivityPLHome.
 */
package com.synobex.srintamimobile.additional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.synobex.TestApp;
import com.synobex.database.Database;
import com.synobex.helper.Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import id.synobex.cbmtrans.R;
import synobex.srintamigardu.model.TrsChangerequests;

/** Location taking: ActivityPLHome -> ActivityPLPencarianLoading -> ActivityPLDapatLokasi. */
@RunWith(RobolectricTestRunner.class)
public class PengambilanLokasiTest {

    /**
     * The same id goes into the intent extra and the seeded tower's idgroundpatrol, so the search
     * finds that tower.
     */
    private static final int MANDOR = 7;
    private static final double LAT = 1.1301, LNG = 104.0529;

    @Before
    public void izinLokasi() {
        // Granted on the application before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void towerPositionIsLockedAsChangeRequest() {
        seedTower();
        Activity pencarian = openPencarian();
        simulateFixes(false);

        Activity dapat = TestApp.next(pencarian, ActivityPLDapatLokasi.class);
        // Five fixes sit 1e-6 above LAT and five 1e-6 below, so their mean is LAT; the check
        // allows 1e-6 either way.
        assertEquals(LAT, Double.parseDouble(((TextView) dapat.findViewById(R.id.dapat_tv_latitude)).getText().toString()), 1e-6);
        ((Spinner) dapat.findViewById(R.id.equipment_cb)).setSelection(1);
        ((Spinner) dapat.findViewById(R.id.locktapak_cb)).setSelection(1);
        ((EditText) dapat.findViewById(R.id.note_tx)).setText("geser");
        // Spinner selection callbacks are posted to the main looper, so it is idled before Simpan
        // reads the choices.
        shadowOf(Looper.getMainLooper()).idle();
        dapat.findViewById(R.id.dapat_bt_simpan).performClick();

        Database db = new Database(dapat);
        db.openReadable();
        ArrayList<TrsChangerequests> requests = db.getChangerequests();
        db.close();
        assertEquals(1, requests.size());
        TrsChangerequests r = requests.get(0);
        assertEquals("T1", r.getIdequipment());
        assertEquals("LOCK", r.getRequesttype());
        assertEquals(MANDOR, r.getIdgroundpatrol());
        // All fixes share LNG, so the stored longitude must equal it.
        assertEquals(LNG, r.getLongitude(), 1e-6);
        assertEquals("WAITING", r.getApprovalstatus());
        // After saving, the result screen returns to ActivityPLHome.
        assertEquals(ActivityPLHome.class.getName(), shadowOf(dapat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noTowerShowsItsMessageAndGoesBack() {
        Activity pencarian = openPencarian();
        // Without seedTower the ground patrol has no equipment.
        assertDialogBack(pencarian, "Mandor tidak memiliki peralatan");
    }

    @Test
    public void mockLocationIsRejected() {
        seedTower();
        Activity pencarian = openPencarian();
        simulateFixes(true);
        assertDialogBack(pencarian, "Pencarian lokasi gagal");
    }

    private Activity openPencarian() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPLHome.class);
        intent.putExtra(Helper.GROUNDPATROL_ID, MANDOR);
        intent.putExtra(Helper.GROUNDPATROL_NAMA, "Mandor Tujuh");
        ActivityPLHome home = Robolectric.buildActivity(ActivityPLHome.class, intent).setup().get();
        // ambilLokasi is a click handler called directly, with no view.
        home.ambilLokasi(null);
        return TestApp.next(home, ActivityPLPencarianLoading.class);
    }

    /** Ten GPS fixes a metre or so apart; with mock set, one of them comes from a mock provider. */
    private void simulateFixes(boolean mock) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 10; i++) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            // i even gives LAT+1e-6 and i odd gives LAT-1e-6, e.g. i=0 above, i=1 below.
            loc.setLatitude(LAT + (i % 2 == 0 ? 1e-6 : -1e-6));
            loc.setLongitude(LNG);
            // Only the fourth fix (i == 3) is mock, and only when mock is true.
            loc.setMock(mock && i == 3);
            shadowOf(lm).simulateLocation(loc);
        }
        // Idling delivers the simulated fixes to the search's listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertDialogBack(Activity pencarian, String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // Nothing may be started while the dialog waits for the user.
        assertNull(shadowOf(pencarian).peekNextStartedActivity());
        // The negative button is what sends the user back to ActivityPLHome.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityPLHome.class.getName(), shadowOf(pencarian).getNextStartedActivity().getComponent().getClassName());
    }

    /** One tower of MANDOR on one bay, inserted the way a sync writes master data. */
    private void seedTower() {
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.openWriteable();
        // Rows go in order: bay B1 and category 1 first, then tower T1 referring to both, with
        // lock coordinates of 0.
        String[][] rows = {
                {"mst_bays", "{\"idbay\":\"B1\",\"bayname\":\"SUTT 150 KV NGR-BTM\"}"},
                {"mst_equipmentcategories", "{\"idequipmentcategory\":1,\"equipmentcategoryname\":\"Tower\",\"periodday\":30}"},
                {"eqp_towers", "{\"idtower\":\"T1\",\"idbay\":\"B1\",\"idgroundpatrol\":" + MANDOR + ",\"idequipmenttype\":\"TWR\","
                        + "\"idequipmentcategory\":1,\"towernumber\":\"12\",\"towerkind\":\"SUSPENSION\",\"locklatitude\":0,\"locklongitude\":0}"},
        };
        for (String[] row : rows) {
            // jsonToSql builds an insert for the table from the JSON object, run as raw SQL.
            db.execSQL(db.jsonToSql("insert", row[0], JsonParser.parseString(row[1]).getAsJsonObject(), null));
        }
        db.close();
    }
}
