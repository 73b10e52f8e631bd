/*
 * Shows the home menu with the patrol's name and the app version, and opens each feature screen
 * with the same extras this screen received, so every screen sees the same GROUNDPATROL_* values.
 * The sync screen is started for a result under Helper.ACT_SYNC. Every other screen is started
 * plainly. Logout clears both the static ids and the stored session, then restarts login in a
 * fresh task.
 */
package com.synobex.srintamimobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.face.IPage;
import com.synobex.srintamimobile.inspeksi.ActivityPencarian;
import com.synobex.srintamimobile.jadwal.ActivityFKS;
import com.synobex.srintamimobile.riwayat.ActivityRiwayat;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.BuildConfig;
import id.synobex.cbmtrans.databinding.PageHomeBinding;

/**
 * Home menu after login. It expects the GROUNDPATROL_* extras that ActivityLogin hands over and
 * passes them on to every screen it opens.
 */
public class ActivityHome extends Page implements IPage {

    private PageHomeBinding binding;

    /**
     * ActivityLogin keeps the employee id in Helper.ID_EMPLOYEE and clears it for a ground patrol.
     */
    public static boolean isUserEmployee() {
        // A ground patrol login leaves this static field null, so a non-null value means an
        // employee is logged in.
        return Helper.ID_EMPLOYEE != null;
    }

    /**
     * True when the device takes its date and time from the network.
     */
    public static boolean isTimeAutomatic(Context c) {
        // The default of 0 means a device that has no AUTO_TIME setting counts as not automatic.
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        binding = PageHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pageSetup();
    }

    @Override
    public void pageSetup() {
        setHeader();
        binding.homeTvMandorname.setText(getIntent().getStringExtra(Helper.GROUNDPATROL_NAMA));
        binding.homeTvVersi.setText(BuildConfig.VERSION_NAME);

        binding.homeBtInspeksi.setOnClickListener(v -> open(ActivityPencarian.class));
        binding.homeBtRiwayat.setOnClickListener(v -> open(ActivityRiwayat.class));
        binding.homeBtFks.setOnClickListener(v -> open(ActivityFKS.class));
        binding.homeBtSinkron.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySyncServer.class);
            // Unlike the other buttons, sync is started for a result, so its SYNC_OK or SYNC_FAIL
            // code comes back under Helper.ACT_SYNC.
            intent.putExtras(getIntent().getExtras());
            startActivityForResult(intent, Helper.ACT_SYNC);
        });
        binding.homeBtPengaturan.setOnClickListener(v -> open(ActivityPengaturan.class));
        binding.homeBtKehadiran.setOnClickListener(v -> open(ActivityKehadiran.class));
        // Logout goes through the IPage back handler kembali, so the back gesture and this button
        // share one path.
        binding.homeBtLogout.setOnClickListener(this::kembali);
    }

    private void open(Class<?> page) {
        Intent intent = new Intent(this, page);
        // Copies every extra, not only the GROUNDPATROL_* ones.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }

    /**
     * Logout: the session is cleared and login starts in a new task.
     */
    @Override
    public void kembali(View view) {
        // Both the static ids and the stored session are cleared, so nothing from this login
        // survives into the next one.
        Helper.ID_EMPLOYEE = null;
        Helper.ID_PGP = null;
        SessionManager.setIdemployee(this, null, null, null);
        SessionManager.setIdGroundpatrol(this, null);
        Intent intent = new Intent(this, ActivityLogin.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything below it, so going
        // back from login cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
