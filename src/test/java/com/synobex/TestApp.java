package com.synobex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.synobex.helper.Helper;
import com.synobex.srintamimobile.ActivitySyncServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;
import stubs.httpservices.HttpServices;

/**
 * Test helpers around the httpservices stand-in (stubs/httpservices), for any test that needs
 * the database a real first run leaves:
 * <pre>
 *   HttpServices stub = TestApp.startStub();         // fresh data.json, 127.0.0.1, free port
 *   ActivityLogin login = TestApp.firstRun(stub);    // database seeded, login on page_login
 *   ...
 *   stub.stop();
 * </pre>
 * firstRun goes through the app's own screens: ActivityLogin on an empty database, its
 * page_initdata button, ActivitySyncServer with Helper.ID_UNIT and the stub's address typed into
 * api_manual_tx. The seeded data has employee USER / PASSWORD, ground patrols 101 / "pgp101"
 * and 102 (no password), towers T001-T004, joints J001-J002 (see stubs/httpservices/data.json).
 * sync() drives an open ActivitySyncServer; idle() runs the main looper until a condition holds.
 */
public final class TestApp {

    public static final String USER = "9001";
    public static final String PASSWORD = "rahasia";

    private TestApp() {
    }

    public static HttpServices startStub() throws IOException {
        return HttpServices.start(0, HttpServices.DATA);
    }

    public static ActivityLogin firstRun(HttpServices stub) {
        // Each test is a new install with its own storage: Helper and FileProvider take its folders anew.
        ReflectionHelpers.setStaticField(Helper.class, "isBasepathset", false);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The user has accepted what Helper.requestPermission asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.login_bt_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        ActivitySyncServer sync = Robolectric.buildActivity(ActivitySyncServer.class, intent).setup().get();
        String log = sync(sync, stub.api());
        assertEquals(log, Helper.SYNC_OK, shadowOf(sync).getResultCode());
        sync.findViewById(R.id.btn_kembali).performClick();
        shadowOf(login).receiveResult(intent, shadowOf(sync).getResultCode(), null);
        shadowOf(login).clearNextStartedActivities();
        return login;
    }

    /**
     * Types api, presses btn_sync and waits until loading_pl hides; a login the server asks for
     * is answered with USER / PASSWORD. Returns text_log.
     */
    public static String sync(ActivitySyncServer sync, String api) {
        ((EditText) sync.findViewById(R.id.api_manual_tx)).setText(api);
        sync.findViewById(R.id.btn_sync).performClick();
        View loading = sync.findViewById(R.id.loading_pl);
        idle(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                ((EditText) dialog.findViewById(R.id.tx_username)).setText(USER);
                ((EditText) dialog.findViewById(R.id.tx_pass)).setText(PASSWORD);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return loading.getVisibility() == View.GONE;
        });
        return ((EditText) sync.findViewById(R.id.text_log)).getText().toString();
    }

    /** Builds the activity that from started last, after checking that it is a cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until done holds, for at most about 20 seconds. */
    public static void idle(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("still waiting after 20 s");
    }
}
