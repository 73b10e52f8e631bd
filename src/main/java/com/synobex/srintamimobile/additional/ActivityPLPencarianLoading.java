/*
 * Checks that the ground patrol in the GROUNDPATROL_ID extra (USER_ADMIN if absent) has towers or
 * joints, then that GPS is on, then collects iterasi GPS fixes while a Timeout task counts seconds
 * alongside. The volatile getlocation flag is the shared stop signal. It is set when all fixes
 * arrive, in kembali and in onDestroy, and it halts both the listener and the timer loop. If it is
 * still false when the timer ends, the search is abandoned with a message. Every failure dialog
 * leads to kembali, which returns to ActivityPLHome with the extras this page received.
 */
package com.synobex.srintamimobile.additional;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;
import com.synobex.srintamimobile.inspeksi.ActivityPencarianLoading;

import id.synobex.cbmtrans.R;

/**
 * Takes the GPS position for location capture the way ActivityPencarianLoading does (iterasi
 * fixes averaged over their densest cluster) and hands it to ActivityPLDapatLokasi under
 * Helper.LOKASI, together with the extras this page was started with.
 */
public class ActivityPLPencarianLoading extends Page implements IPage {

    /**
     * Request code matched in onActivityResult; the result code is never read because the settings
     * screen returns no useful result.
     */
    private final int LOCATION_SETTING_REQUEST = 0;

    private LocationManager locManager;
    private LocationListener locListener;
    private TextView tvHitung;
    // Read by Timeout on its background thread.
    private volatile boolean getlocation = false;
    /**
     * One [latitude, longitude] row per fix, in arrival order; reallocated on every cariLoading
     * call so a retry starts empty.
     */
    private double koordinat[][];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.pl_cari_loading);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.tvHitung = (TextView) findViewById(R.id.text_hitung);
        this.locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // ActivityPLDapatLokasi offers the ground patrol's towers and joints, so without any there
        // is nothing to take a location for and the GPS search is not started.
        int mandorId = getIntent().getIntExtra(Helper.GROUNDPATROL_ID, Helper.USER_ADMIN);
        // Opened only for the two lookups and closed before any dialog or GPS work begins.
        Database db = new Database(this);
        db.openReadable();
        // The joint lookup runs only when the tower list is empty, because || short-circuits.
        boolean punyaPeralatan = !db.getTowerLiteByGroundPatrol(mandorId).isEmpty()
                || !db.getJointLiteByGroundPatrol(mandorId).isEmpty();
        db.close();

        if (punyaPeralatan) {
            this.findingMandorLoc();
        } else {
            this.tampilkanPesan("Mandor tidak memiliki peralatan",
                    "Pastikan Anda login sesuai dengan Nomor Anda, cek peralatan di Daftar Tower/Joint.");
        }
    }

    public void findingMandorLoc() {
        // Only the provider is checked here; the location permission is checked later in
        // cariLoading.
        if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Pencarian lokasi gagal");
            builder.setMessage("GPS tidak aktif. Pilih tombol Aktifkan untuk mengaktifkan GPS.");
            builder.setPositiveButton("Aktifkan", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The settings result comes back through onActivityResult, which calls this
                    // method again, so the dialog repeats until GPS is on or Kembali is chosen.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTING_REQUEST);
                }
            });
            builder.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    kembali(null);
                }
            });

            AlertDialog dialog = builder.create();
            // Not cancelable, so the page cannot be left without a search and without going back;
            // one of the two buttons must be pressed.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            this.cariLoading();
        }
    }

    public void cariLoading() {
        // Sized to iterasi so each listener slot count 0..iterasi-1 has a row.
        koordinat = new double[iterasi][2];

        // Either permission is enough to pass; the updates are then requested from GPS_PROVIDER.
        boolean izin = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!izin) {
            this.tampilkanPesan("Pencarian lokasi gagal",
                    "Permission aplikasi belum diberikan. Tutup aplikasi dan buka Pengaturan > Aplikasi > Permission.");
            // Returns before the listener and timer exist, so locListener stays null; kembali and
            // onDestroy check for that.
            return;
        }
        LocationDetection.resetGPS(locManager);

        locListener = new LocationListener() {
            // Index of the next free row. With iterasi 5, fixes fill rows 0 to 4 and the fifth fix
            // makes count 5, which ends the search.
            private int count = 0;
            private boolean hasmock = false;

            @Override
            public void onLocationChanged(Location location) {
                // A fix still queued after the search ended is ignored.
                if (getlocation) {
                    // This check also keeps count from passing the array end, since getlocation is
                    // set as soon as count reaches iterasi.
                    return;
                }
                koordinat[count][0] = location.getLatitude();
                koordinat[count][1] = location.getLongitude();
                // One mock sample is enough to reject the whole search.
                hasmock = location.isFromMockProvider() || hasmock;

                if (++count == iterasi) {
                    // Set before removeUpdates and lokasiDidapat so the Timeout loop stops and its
                    // onPostExecute shows no timeout message.
                    getlocation = true;
                    locManager.removeUpdates(this);
                    lokasiDidapat(LocationDetection.getMidPoint(koordinat, dekat), hasmock);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}
        };
        // minTime and minDistance 0 deliver every fix, so the iterasi samples can arrive in quick
        // succession.
        locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

        // Started only after locListener is assigned, so onPostExecute can always remove it.
        new Timeout().execute();
    }

    public void lokasiDidapat(Location loc, boolean hasmock) {
        // Rejected if any sample was mock or the averaged point fails ActivityPencarianLoading's
        // check.
        if (hasmock || !ActivityPencarianLoading.isNotFakeGPS(loc, this)) {
            this.tampilkanPesan("Pencarian lokasi gagal",
                    "Pastikan lokasi tiruan tidak aktif dan matikan Mode Pengembang atau Mode Debugging pada Pengaturan HP Anda.");
        } else {
            Intent it = new Intent(this, ActivityPLDapatLokasi.class);
            // All incoming extras, including GROUNDPATROL_ID, travel on to the next screen.
            it.putExtras(getIntent().getExtras());
            it.putExtra(Helper.LOKASI, loc);
            startActivity(it);
            // Finished so that going back from the next screen does not reopen this search.
            this.finish();
        }
    }

    /**
     * Shows a message whose only button returns to ActivityPLHome.
     */
    private void tampilkanPesan(String judul, String pesan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(judul);
        builder.setMessage(pesan);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                kembali(null);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from the location settings, GPS is checked again.
        if (requestCode == LOCATION_SETTING_REQUEST) {
            this.findingMandorLoc();
        }
    }

    @Override
    public void kembali(View view) {
        // Set before removing updates so a fix already queued, or the timer's end, does nothing
        // further.
        getlocation = true;
        if (locListener != null) {
            locManager.removeUpdates(locListener);
        }

        Intent it = new Intent(this, ActivityPLHome.class);
        // Home gets back the extras this page was started with.
        it.putExtras(getIntent().getExtras());
        startActivity(it);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        this.kembali(null);
    }

    @Override
    protected void onDestroy() {
        // Same stop as in kembali, so a destroyed page neither stores fixes nor shows the timeout
        // dialog.
        getlocation = true;
        if (locListener != null) {
            locManager.removeUpdates(locListener);
        }
        super.onDestroy();
    }

    private class Timeout extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // About 60 one-second steps, counted in text_hitung, unless the search ends first.
            for (int detik = 1; detik <= 60 && !getlocation; detik++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the step still counts and the loop goes on.
                    e.printStackTrace();
                }
                publishProgress(detik);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread, so the view can be updated here.
            tvHitung.setText("" + values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Still false only if fewer than iterasi fixes arrived and neither kembali nor
            // onDestroy ran.
            if (!getlocation) {
                locManager.removeUpdates(locListener);
                tampilkanPesan("Waktu pencarian habis",
                        "Silakan ulangi proses pencarian lokasi dan sedikit bergeser mendekat Tower, hal ini dapat disebabkan GPS belum mendapatkan titik koordinat atau cuaca mendung.");
            }
        }
    }
}
