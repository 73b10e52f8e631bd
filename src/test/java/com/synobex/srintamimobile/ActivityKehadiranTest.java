/*
 * Robolectric tests that drive the presence screen as a user would: first-run login as 102, Home's
 * Kehadiran button, a faked camera result, then the API address, gardu and note, and the send
 * button. A fresh HTTP stub is started before each test and stopped after it, so presences() and
 * files() hold only that test's sends. The helpers are called in the order openKehadiran,
 * takePhoto, fill, and each test then presses send. One test checks the listed row and the record
 * and photo the stub kept; the other points at a closed local port and expects an error dialog
 * with nothing listed or kept.
 */
package com.synobex.srintamimobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.synobex.TestApp;
import com.synobex.helper.Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/** Presence (Kehadiran), from Home: sent with its photo to the stub and listed; an unreachable API. */
@RunWith(RobolectricTestRunner.class)
public class ActivityKehadiranTest {

    private HttpServices stub;

    @Before
    public void start() throws Exception {
        stub = TestApp.startStub();
    }

    @After
    public void stop() {
        // JUnit runs @After even when the test fails, so the stub is stopped either way.
        stub.stop();
    }

    /** Ground patrol 102 logs in and presses Home's Kehadiran. */
    private ActivityKehadiran openKehadiran() {
        ActivityLogin login = TestApp.firstRun(stub);
        ((EditText) login.findViewById(R.id.login_et_id)).setText("102");
        // Only the ID field is filled; no password is typed before the click.
        login.findViewById(R.id.login_bt_login).performClick();
        // Robolectric does not launch started activities, so the intent Login recorded is popped
        // and Home is built from it and taken through setup.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.home_bt_kehadiran).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checking the component first gives a clear failure if the button opens some other
        // screen.
        assertEquals(ActivityKehadiran.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityKehadiran.class, intent).setup().get();
    }

    /** The camera writes a JPEG where the intent asks and answers RESULT_OK; returns its bytes. */
    private static byte[] takePhoto(Activity page) throws Exception {
        page.findViewById(R.id.btn_ambil_foto).performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is located by the output URI's last path segment under Helper.BASEPATH_TEMP, so
        // the JPEG lands where the screen will look for it.
        File file = new File(Helper.BASEPATH_TEMP, out.getLastPathSegment());
        try (OutputStream os = Files.newOutputStream(file.toPath())) {
            // A blank 20x20 bitmap compressed at quality 90 gives real JPEG bytes for the upload.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // RESULT_OK with a null data intent is what a camera returns after writing to
        // EXTRA_OUTPUT.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        // The bytes are read after the result is delivered, so they are the file as it stands once
        // the screen has handled it.
        return Files.readAllBytes(file.toPath());
    }

    private static void fill(Activity page, String api, String gardu, String note) {
        ((EditText) page.findViewById(R.id.api_manual_tx)).setText(api);
        page.findViewById(R.id.ib_show_list_gardu).performClick();
        LinearLayout gardus = page.findViewById(R.id.ll_list_gardu);
        assertEquals(View.VISIBLE, gardus.getVisibility());
        for (int i = 0; i < gardus.getChildCount(); i++) {
            View row = gardus.getChildAt(i);
            // Rows are matched on the exact gardu text; if none match, nothing is clicked and no
            // error is raised here, and every matching row is clicked.
            if (gardu.equals(((TextView) row.findViewById(R.id.presensi_tv_gardu)).getText().toString())) {
                row.performClick();
            }
        }
        ((EditText) page.findViewById(R.id.et_note)).setText(note);
    }

    @Test
    public void presenceSentWithItsPhotoIsListed() throws Exception {
        ActivityKehadiran page = openKehadiran();
        byte[] photo = takePhoto(page);
        fill(page, stub.api(), "GI TANJUNG UNCANG", "Hadir pagi");
        page.findViewById(R.id.btn_kirim).performClick();

        LinearLayout list = page.findViewById(R.id.ll_list_kehadiran);
        // Waits until exactly one row is listed, because the list only changes once the send has
        // been answered.
        TestApp.idle(() -> list.getChildCount() == 1);
        assertEquals("GI TANJUNG UNCANG", ((TextView) list.getChildAt(0).findViewById(R.id.presensi_tv_gardu_name)).getText().toString());
        assertEquals("Hadir pagi", ((TextView) list.getChildAt(0).findViewById(R.id.presensi_tv_note)).getText().toString());
        List<JsonObject> kept = stub.presences();
        assertEquals(1, kept.size());
        // The login typed was 102, yet the kept record must carry ground patrol 2 and gardu G02
        // for the chosen gardu name.
        assertEquals("2", kept.get(0).get("FIDGROUNDPATROL").getAsString());
        assertEquals("G02", kept.get(0).get("FIDGARDU").getAsString());
        // FPHOTO holds the uploaded file's name; files() maps that name to the bytes received,
        // which must equal the JPEG on disk.
        assertArrayEquals(photo, stub.files().get(kept.get(0).get("FPHOTO").getAsString()));
    }

    @Test
    public void sendToUnreachableApiShowsItsMessage() throws Exception {
        ActivityKehadiran page = openKehadiran();
        takePhoto(page);
        // Port 1 on the loopback address is expected to refuse the connection.
        fill(page, "http://127.0.0.1:1/", "GI BATU BESAR", "Hadir");
        page.findViewById(R.id.btn_kirim).performClick();

        TestApp.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // Only the start of the message is fixed, since the rest carries the connection error's
        // own text; the message is passed first so a failure prints it.
        assertTrue(message, message.startsWith("Foto kehadiran tidak terkirim: Failed to connect"));
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.ll_list_kehadiran)).getChildCount());
        assertTrue(stub.presences().isEmpty());
    }
}
