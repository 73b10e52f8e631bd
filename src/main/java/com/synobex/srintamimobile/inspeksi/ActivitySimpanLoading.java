/*
 * Takes a GPS fix for saving an inspection and hands it back to the caller. GPS must be enabled
 * first; otherwise the user is sent to the location settings, and on return the screen closes with
 * result 2. cariLoading collects ten GPS fixes, reduces them to one midpoint, and listens to NMEA
 * sentences for a $GPZDA time. setLocation rejects mock locations, or returns the location and a
 * timestamp with result 0. A background Timeout task shows a seconds count and stops listening
 * after about sixty seconds; if no fix was reached by then, a dialog ends the screen with result
 * 1. The shared getlocation flag ties the listener, the timeout and kembali together.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.Calendar;
import java.util.TimeZone;

public class ActivitySimpanLoading extends Page implements IPage
{
    /**
     * Becomes true once the averaged fix is ready or the user leaves. It stops the Timeout loop
     * and suppresses the timeout dialog.
     */
    private boolean getlocation=false;
    private LocationListener locListener;
    private LocationManager locManager;
    private Location mandor;
    private TextView tvHitung;
    private int LOCATION_SETTING_REQUEST=0;
    private GpsStatus.NmeaListener nmeaListener;

    /**
     * Ten latitude/longitude pairs, filled in arrival order by the location listener.
     */
    private double[][] koordinat;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_simpan_loading);

        pageSetup();
    }

    @Override
    public void pageSetup()
    {
        tvHitung = (TextView)findViewById(R.id.text_hitung);

        detectMandorLocation();
    }

    public void detectMandorLocation(){
        //memastikan GPS Aktif
        locManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The dialog has only one button and cannot be dismissed. Coming back from the settings
        // screen closes this activity with result 2 (see onActivityResult) rather than starting
        // the search.
        if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            AlertDialog.Builder aktifGpsDialog = new AlertDialog.Builder(this);
            aktifGpsDialog.setMessage("GPS tidak aktif. Pilih tombol Aktifkan untuk mengaktifkan GPS.");
            aktifGpsDialog.setPositiveButton("Aktifkan", new DialogInterface.OnClickListener()
            {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(locationSettingsIntent,LOCATION_SETTING_REQUEST);
                }
            });

            AlertDialog alertDialog = aktifGpsDialog.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
        else
        {
            cariLoading();
        }
    }
    public void cariLoading(){
        // A fresh buffer is created for each search.
        koordinat =new double[10][2];
        LocationDetection.resetGPS(locManager);

        locListener = new LocationListener()
        {
            private int count=0;
            private boolean hasmock=false;
            @Override
            public void onLocationChanged(Location location)
            {

                // Updates 1 to 10 are stored at indexes 0 to 9, leaving count at 10. The eleventh
                // update computes the midpoint, and only its time is used, not its coordinates.
                if(count==10){
                    getlocation=true;
                    locManager.removeUpdates(locListener);


                    Location tempLoc = LocationDetection.getMidPoint(koordinat,5.0);
                    mandor=tempLoc;
                    mandor.setTime(location.getTime());
                    setLocation(mandor,hasmock);
                }else{
                    koordinat[count][0]=location.getLatitude();
                    koordinat[count][1]=location.getLongitude();
                    // The mock flag is sticky: a single mock sample among the ten marks the whole
                    // result as mock.
                    hasmock|=location.isFromMockProvider();
                    count++;
                }
            }

            @Override
            public void onProviderDisabled(String provider){}

            @Override
            public void onProviderEnabled(String provider){}

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras){}
        };

        // Without either location permission the method returns before listening and before
        // starting Timeout, so neither the search nor the countdown runs.
        if(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return ;
        }
        // A minimum time and distance of zero deliver every fix the provider produces.
        locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

        nmeaListener = new GpsStatus.NmeaListener()
        {
            @Override
            public void onNmeaReceived(long timestamp, String nmea)
            {
                NMEA = true;
                // When parseNMEA accepts the sentence, its tenth comma-separated field is kept as
                // NMEATime.
                if (ActivityPencarianLoading.parseNMEA(nmea))
                {
                    NMEA = true;
                    NMEAString = nmea;

                    String[] data = nmea.split(",");
                    NMEATime = data[9];
                }

                // substring throws if a sentence is shorter than six characters.
                String GPZDA = nmea.substring(0, 6);
                if (GPZDA.equals("$GPZDA"))
                {
                    GPZ = true;

                    // Only the latest $GPZDA sentence is kept; setLocation parses it to date the
                    // fix.
                    GPZDAString = nmea;

                }
            }
        };
        locManager.addNmeaListener(nmeaListener);

        new Timeout().execute("");


    }

    public void setLocation(Location location,boolean hasmock)
    {
        // The fix is refused when the check fails or any of the ten samples came from a mock
        // provider; OK then leaves through kembali with result 2.
        if (!ActivityPencarianLoading.isNotFakeGPS(location, this)||hasmock)
        {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Pencarian lokasi gagal");
            dialog.setMessage("Pastikan lokasi tiruan tidak aktif dan matikan Mode Pengembang atau Mode Debugging pada Pengaturan HP Anda.");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    kembali(null);
                }
            });
            final AlertDialog alertDialog = dialog.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
        else
        {

            // The timestamp is chosen in order: the $GPZDA time if one was seen, then the fix
            // time, then the device clock when the fix time is 0.
            long timeInMilis = location.getTime();
            if (GPZ)
            {
                String[] data = GPZDAString.split(",");
                // The fields are read as UTC, and the month is reduced by one because Calendar
                // months start at zero, so a field of 07 becomes Calendar.JULY.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Year, month and day come from fields 4, 3 and 2, hour and minute from the UTC time
                // in field 1; seconds and milliseconds stay those of the device clock.
                calendar.set(Integer.parseInt(data[4]), Integer.parseInt(data[3]) - 1, Integer.parseInt(data[2]), Integer.parseInt(data[1].substring(0, 2)), Integer.parseInt(data[1].substring(2, 4)));

                timeInMilis = calendar.getTimeInMillis();
            }
            if (timeInMilis == 0)
            {
                timeInMilis = System.currentTimeMillis();
            }

            Intent intent = new Intent();
            intent.putExtra(Helper.INSPEKSI_LOKASI,location);
            intent.putExtra(Helper.INSPEKSI_TIME,timeInMilis);
            // Result 0 carries the averaged location under INSPEKSI_LOKASI and the chosen time
            // under INSPEKSI_TIME.
            setResult(0, intent);
            finish();
        }
    }

    private void timeoutSearching()
    {
        AlertDialog.Builder dialogMessage = new AlertDialog.Builder(this);
        dialogMessage.setTitle("Waktu pencarian habis");
        dialogMessage.setMessage("Silakan ulangi proses pencarian lokasi, hal ini dapat disebabkan GPS belum mendapatkan titik koordinat atau cuaca mendung.");
        dialogMessage.setNegativeButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Result 1 tells the caller that the search timed out.
                setResult(1);
                finish();
            }
        });
        AlertDialog alertDialog = dialogMessage.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Either request code ends the screen with result 2 whatever resultCode is; the caller has
        // to start the search again.
        if (requestCode == LOCATION_SETTING_REQUEST || requestCode == Helper.SETTING_LOKASI_TIRUAN)
        {
            setResult(2);
            finish();
        }
    }

    private class Timeout extends AsyncTask<String, Integer, String>
    {

        /**
         * Incremented only inside the runnable posted to the UI thread, so the loop ends roughly
         * sixty seconds after it starts.
         */
        protected int count = 0;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params)
        {
            // Ends on timeout or as soon as getlocation is set by a finished fix or by kembali.
            while (count < 60 && !getlocation)
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                tvHitung.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        tvHitung.setText((count++) + "");

                    }
                });

            }
            // Runs on every exit from the loop, after success too, so the NMEA listener is
            // released even when kembali removed only the location listener.
            locManager.removeUpdates(locListener);// matikan gps.
            locManager.removeNmeaListener(nmeaListener);


            return null;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // No dialog when a location was delivered or the user already left.
            if (!getlocation)
            {
                timeoutSearching();
            }
        }
    }

    @Override
    public void kembali(View view)
    {

        // Setting the flag first stops the Timeout loop and keeps the timeout dialog from
        // appearing after the screen has finished.
        getlocation = true;
        locManager.removeUpdates(locListener);
        setResult(2);
        finish();
    }

    /**
     * The hardware back key is ignored during the search; the screen is left only through kembali
     * or one of the dialogs.
     */
    @Override
    public void onBackPressed()
    {

    }

    public boolean NMEA = false;
    public String NMEATime = "";
    public String NMEAString = "";
    public String GPZDAString = "";
    /**
     * GPZ and GPZDAString are written by the NMEA listener and read in setLocation to pick the
     * timestamp.
     */
    public boolean GPZ = false;
}
