/*
 * Collects ten GPS fixes, averages them into one location, and rejects the result when a
 * mock-location fix, a running mock-capable app or developer settings are detected. It then loads
 * the towers and joints tied to either a patrol id or a tower id and keeps those closer than a
 * radius read from the database. Control runs pageSetup → findingMandorLoc → cariLoading, whose
 * location listener calls mandorLocFound; that starts NearestEquipmentTask, whose result goes to
 * showinspectionConfirmation to open a form for one match, a chooser for several, or a dialog for
 * none. A Timeout task polls the shared getlocation flag for about a minute, while an NMEA
 * listener records $GPRMC and $GPZDA sentences whose ZDA time can replace the fix time.
 */
package com.synobex.srintamimobile.inspeksi;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;
import com.synobex.srintamimobile.jadwal.ActivityFKSForm;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public class ActivityPencarianLoading extends Page implements IPage {
	private LocationManager locManager;
	private LocationListener locListener;
	private GpsStatus.NmeaListener nmeaListener;
	private TextView tvHitung;
	/**
	 * Set once the eleventh fix is processed or kembali runs; Timeout reads it to stop its loop
	 * and to skip the timeout dialog.
	 */
	private boolean getlocation = false;
	private Database data;
	
	/**
	 * Ten latitude/longitude pairs in arrival order, filled by the listener in cariLoading and
	 * reallocated on each call.
	 */
	private double koordinat[][];
	
	private final String TAG = "PENCARIAN";
	
	private int mandorId;
	/**
	 * Request code for the system location settings screen, matched again in onActivityResult.
	 */
	private final int LOCATION_SETTING_REQUEST = 0;
	
	/**
	 * NMEA and NMEAString/NMEATime are set by the NMEA listener on checksum-valid $GPRMC
	 * sentences; GPZ and GPZDAString on any $GPZDA sentence, which showinspectionConfirmation
	 * reads.
	 */
	private boolean NMEA = false;
	private String NMEATime = "";
	private String GPZDAString = "";
	private String NMEAString = "";
	private boolean GPZ = false;
	
	//FKS
	private boolean isFKS = false;
	private String pegawaiId = "";
	private String towerId = "";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Utils.onActivityCreateSetTheme(this);
		
		setContentView(R.layout.page_cari_loading);
		
		pageSetup();
	}
	
	@Override
	protected void onDestroy() {
		if(nmeaListener != null) {
			locManager.removeNmeaListener(nmeaListener);
			nmeaListener = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void pageSetup() {
		Bundle b = getIntent().getExtras();
		// The launching intent must carry extras, since b is used without a check. ISFKS selects
		// which id is read, and the same flag later picks the database queries and the form opened
		// for a single match.
		isFKS = (b.getBoolean("ISFKS"));
		
		if(isFKS){
			pegawaiId = b.getString(Helper.GROUNDPATROL_NOMER);
			towerId = b.getString("ID_TOWER");
			Log.d(TAG, "pageSetup: ");
		} else {
			mandorId = b.getInt(Helper.GROUNDPATROL_ID);
		}
        
		// The database stays open until one of the exit paths closes it; NearestEquipmentTask
		// reopens it writable and then readable.
		data = new Database(this);
		data.openReadable();
        tvHitung = (TextView) findViewById(R.id.text_hitung);
        
        findingMandorLoc();
	}
	
	public void cariLoading() {
		// Ten slots: callbacks one to ten store indices 0–9, and the eleventh callback averages
		// them.
		koordinat = new double[10][2];

		try {
			// Any exception from resetGPS is handled as a missing permission: a dialog finishes
			// the activity, and returning here means no listener or Timeout is started.
			LocationDetection.resetGPS(locManager);
		} catch(Exception e) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Pencarian lokasi gagal");
		
			builder.setMessage("Permission aplikasi belum diberikan. Tutup aplikasi dan buka Pengaturan > Aplikasi > SM v.3 > Permission.");
			builder.setPositiveButton("Tutup", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			
			AlertDialog dialog = builder.create();
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			
			return;
		}
		
        locListener = new LocationListener() {
        	// count and hasmock belong to this listener instance, so each cariLoading run starts
        	// from zero.
        	private int count = 0;
        	private boolean hasmock = false;
        	
			public void onProviderDisabled(String provider) {}

			public void onProviderEnabled(String provider) {}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {}

			@Override
			public void onLocationChanged(Location location) {
				// Example: after ten stored fixes count is 10, so the eleventh callback lands
				// here; its own coordinates are not stored, only its timestamp is copied onto the
				// averaged location.
				if(count == 10) {
					getlocation = true;
					
					// Removing updates first keeps later callbacks from reaching mandorLocFound a
					// second time.
					locManager.removeUpdates(this);
					
					Location mandorLoc = LocationDetection.getMidPoint(koordinat, 5.00);
					mandorLoc.setTime(location.getTime());
					mandorLocFound(mandorLoc, hasmock);
				} else {
					koordinat[count][0] = location.getLatitude();
					koordinat[count][1] = location.getLongitude();
					
					// One mock-provider fix among the ten marks the whole sample as mocked,
					// because the flag is only ever ORed in.
					hasmock = location.isFromMockProvider() || hasmock;
					
					count++;
				}
			}
		};
		
		// With neither location permission granted the method returns here, so no updates, NMEA
		// listener or Timeout are started.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
		
        // A minimum time of 0 and minimum distance of 0 request every fix the GPS provider
        // delivers.
        locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,  0, locListener);
        
        nmeaListener = new GpsStatus.NmeaListener() {
			@Override
			public void onNmeaReceived(long timestamp, String nmea) {
				// parseNMEA returns true only for checksum-valid $GPRMC sentences; in RMC, field 9
				// holds the ddmmyy date.
				if(parseNMEA(nmea)) {
					NMEA = true;
					NMEAString = nmea;
					String[] arrNmea = nmea.split(",");
					NMEATime = arrNmea[9];
				}
				
				// The $GPZDA check runs apart from parseNMEA, so ZDA sentences are stored without
				// checksum verification.
				if(nmea.substring(0, 6).equals("$GPZDA")) {
					GPZ = true;
					GPZDAString = nmea;
				}
			}
		};
        locManager.addNmeaListener(nmeaListener);
        
		// Timeout runs alongside the location collection and reads getlocation each tick.
		Timeout timeout = new Timeout();
		timeout.execute(new String[]{""});
	}
	
	public void findingMandorLoc() {
        // locManager is assigned here before cariLoading, onDestroy and kembali use it.
        locManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		
        // When GPS is off the dialog opens the settings screen; on return onActivityResult
        // restarts from ActivityPencarian instead of resuming this search.
        if(!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Pencarian lokasi gagal");
		
			builder.setMessage("GPS tidak aktif. Pilih tombol Aktifkan untuk mengaktifkan GPS.");
			builder.setPositiveButton("Aktifkan", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, LOCATION_SETTING_REQUEST);
				}
			});
			
			AlertDialog dialog = builder.create();
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		} else {
			cariLoading();
		}
	}
	
	public void mandorLocFound(Location mandorLoc, boolean hasmock) {
		// Both checks must pass: the device-level check on running apps and developer settings,
		// and the per-fix mock flag gathered by the listener.
		boolean validateMockLoc = ActivityPencarianLoading.isNotFakeGPS(mandorLoc, this);
		
		if(validateMockLoc && !hasmock) {
			NearestEquipmentTask nearestPlatformTask = new NearestEquipmentTask();
			Location[] params = {mandorLoc};
			nearestPlatformTask.execute(params);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Pencarian lokasi gagal");
		
			builder.setMessage("Pastikan lokasi tiruan tidak aktif dan matikan Mode Pengembang atau Mode Debugging pada Pengaturan HP Anda.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
	}
	
	/**
	 * Shown when both equipment queries return nothing for the current patrol or tower id.
	 */
	public void dontHaveTower() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Mandor tidak memiliki peralatan");
	
		builder.setMessage("Pastikan Anda login sesuai dengan Nomor Anda, cek peralatan di Daftar Tower/Joint.");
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
	
	/**
	 * Reached from Timeout.onPostExecute on the UI thread after location updates have already been
	 * removed.
	 */
	private void timeoutSearching() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Waktu pencarian habis");
	
		builder.setMessage("Silakan ulangi proses pencarian lokasi dan sedikit bergeser mendekat Tower, hal ini dapat disebabkan GPS belum mendapatkan titik koordinat atau cuaca mendung.");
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

	public void showinspectionConfirmation(ArrayList<EquipmentLite2> eqpDekat, Location loc) {
		// Time source order: the fix time, replaced by the last $GPZDA time when one was seen,
		// then the current clock if the result is 0.
		long time = loc.getTime();
		
		if(GPZ) {
			// The UTC date and the hour and minute of the last $GPZDA sentence seen replace the
			// fix time. Seconds keep their value from Calendar.getInstance().
			String[] arrGPZ = GPZDAString.split(",");
			Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			// ZDA fields are hhmmss.ss, day, month, year; for a time field of 123456.00 this sets
			// hour 12 and minute 34. One is subtracted from the month because Calendar months
			// start at 0.
			c.set(Integer.parseInt(arrGPZ[4]), Integer.parseInt(arrGPZ[3]) - 1, Integer.parseInt(arrGPZ[2]), Integer.parseInt(arrGPZ[1].substring(0, 2)), Integer.parseInt(arrGPZ[1].substring(2, 4)));
			time = c.getTimeInMillis();
		}
		
		if(time == 0){ 
			time = System.currentTimeMillis();
		}
		
		// A single match proceeds only when automatic time is on; date and time strings are
		// formatted in the device's default zone from the chosen time.
		if(eqpDekat.size() == 1) {
			Date date = new Date(time);
			SimpleDateFormat sdfTanggal = new SimpleDateFormat("dd-MM-yyyy");
			SimpleDateFormat sdfJam = new SimpleDateFormat("HH:mm:ss");
			sdfJam.setTimeZone(TimeZone.getDefault());
			sdfTanggal.setTimeZone(TimeZone.getDefault());
			
			String tanggal = sdfTanggal.format(date);
			String jam = sdfJam.format(date);
			SimpleDateFormat sdfFilename = new SimpleDateFormat("ddMMyy");
			sdfFilename.setTimeZone(TimeZone.getDefault());
			
			// FKS mode opens ActivityFKSForm, otherwise ActivityFormulir; both forward the
			// original extras plus the equipment, time and coordinates, and close the database
			// before leaving.
			if(ActivityHome.isTimeAutomatic(this)) {
				if(isFKS){
					Intent i = new Intent(this, ActivityFKSForm.class);
					i.putExtras(getIntent().getExtras());
					i.putExtra(Helper.PERALATAN_ID, eqpDekat.get(0).getIdEquipment());
					i.putExtra(Helper.PERALATAN_TYPE, eqpDekat.get(0).getIdEquipmentType());
					i.putExtra(Helper.INSPEKSI_TIME, time);
					i.putExtra(Helper.INSPEKSI_TANGGAL, tanggal);
					i.putExtra(Helper.INSPEKSI_JAM, jam);
					i.putExtra(Helper.INSPEKSI_LATITUDE, loc.getLatitude());
					i.putExtra(Helper.INSPEKSI_LONGITUDE, loc.getLongitude());
					i.putExtra(Helper.PERALATAN_JUMLAH, 1);
					data.close();
					startActivity(i);
					finish();
				} else {
					Intent i = new Intent(this, ActivityFormulir.class);
					i.putExtras(getIntent().getExtras());
					i.putExtra(Helper.PERALATAN_ID, eqpDekat.get(0).getIdEquipment());
					i.putExtra(Helper.PERALATAN_TYPE, eqpDekat.get(0).getIdEquipmentType());
					i.putExtra(Helper.INSPEKSI_TIME, time);
					i.putExtra(Helper.INSPEKSI_TANGGAL, tanggal);
					i.putExtra(Helper.INSPEKSI_JAM, jam);
					i.putExtra(Helper.INSPEKSI_LATITUDE, loc.getLatitude());
					i.putExtra(Helper.INSPEKSI_LONGITUDE, loc.getLongitude());
					i.putExtra(Helper.PERALATAN_JUMLAH, 1);
					data.close();
					startActivity(i);
					finish();
				}
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Pencarian lokasi gagal");
			
				builder.setMessage("Pastikan waktu tidak menggunakan setting manual.");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
		} else if(eqpDekat.size() > 1) {
			data.close();
			
			Intent i = new Intent(this, ActivityPilihTower.class);
			i.putExtras(getIntent().getExtras());
			i.putExtra(Helper.PERALATAN_LIST_DEKAT, eqpDekat);
			i.putExtra(Helper.GROUNDPATROL_LOKASI, loc);
			i.putExtra(Helper.INSPEKSI_TIME, time);
			startActivity(i);
			finish();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    	alert.setTitle("Peralatan diluar jangkauan");
	    	alert.setMessage("Pastikan Anda berada dilokasi inspeksi peralatan. Jika peralatan tetap tidak ditemukan, silakan lakukan Pengambilan Lokasi dan laporkan.");
	    	alert.setNegativeButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					kembali(null);
				}
			});
	    	
	    	AlertDialog dialog = alert.create();
	    	dialog.setCancelable(false);
	    	dialog.setCanceledOnTouchOutside(false);
	    	dialog.show();
		}
	}
	
	// Kembali dari pengaturan lokasi: buka ulang halaman pencarian
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The parameter named data hides the field, so this.data is needed to close the Database.
		// Both request codes restart the search from ActivityPencarian with the original extras.
		this.data.close();
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == LOCATION_SETTING_REQUEST || requestCode == Helper.SETTING_LOKASI_TIRUAN) {
			Intent i = new Intent(this, ActivityPencarian.class);
			i.putExtras(getIntent().getExtras());
			startActivity(i);
			finish();
		}
	}
	
	public void kembali(View view) {
		// Setting getlocation makes Timeout end its loop without showing its dialog. In FKS mode
		// the activity only finishes; otherwise ActivityPencarian is opened first.
		getlocation = true;
		data.close();
		locManager.removeUpdates(locListener);
		
		if(!isFKS){
			Intent i = new Intent(this, ActivityPencarian.class);
			i.putExtras(getIntent().getExtras());
			startActivity(i);
		}
		
		finish();
	}
	
	/**
	 * Loads candidate equipment off the UI thread, then filters it by distance and hands the
	 * result to showinspectionConfirmation on the UI thread.
	 */
	private class NearestEquipmentTask extends AsyncTask<Location, Integer, String> {
		private ProgressDialog dialog;
		
		private ArrayList<EquipmentLite2> towerLiteList, cableLiteList, equipmentList;
		private Location mandorLoc;
		 
		@Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        dialog = ProgressDialog.show(ActivityPencarianLoading.this, "", Helper.CARI_TOWER_TERDEKAT);
			// Opened writable on the UI thread before doInBackground runs the queries.
			data.openWriteable();
	    }
	 
	    @Override
	    protected String doInBackground(Location... params) {
	    	mandorLoc = params[0];
	    	// FKS mode queries by the tower id string, otherwise by the int patrol id; towers and
	    	// joints are fetched separately.
	    	if(isFKS){
	    		towerLiteList = data.getTowerLiteByIdTower(towerId);
		    	cableLiteList = data.getJointLiteByIdTower(towerId);
	    	} else {
	    		towerLiteList = data.getTowerLiteByGroundPatrol(mandorId);
		    	cableLiteList = data.getJointLiteByGroundPatrol(mandorId);
	    	}
	    	
	    	// Towers come before joints, which is the order candidates are tested and the order
	    	// they appear in eqpDekat.
	    	equipmentList = new ArrayList<>();
	    	equipmentList.addAll(towerLiteList);
	    	equipmentList.addAll(cableLiteList);
	    	
	        return null;
	    }
	 
	    @Override
	    protected void onPostExecute(String result) {
	    	super.onPostExecute(result);
	    	dialog.dismiss();
	    	
	    	if(equipmentList.size() < 1) {
	    		dontHaveTower();
	    	} else {
	    		ArrayList<EquipmentLite2> eqpDekat = new ArrayList<EquipmentLite2>();
				LocationDetection locDetection = new LocationDetection(ActivityPencarianLoading.this);
				
				// Reopened readable to read the radius that the distances are compared against.
				data.openReadable();
				double Rlogin = data.getRLogin();
				
				for (EquipmentLite2 eqp : equipmentList ) {
	    			double jarak = locDetection.getDistanceBetweenToPoint(mandorLoc.getLatitude(), mandorLoc.getLongitude(), eqp.getLocklatitude(), eqp.getLocklongitude());
	    			// Strictly less: with a radius of 100 and a distance of 99.9 the item is kept,
	    			// at exactly 100 it is dropped.
	    			if(jarak < Rlogin) {
	    				eqpDekat.add(eqp);
	    			}
				}
				showinspectionConfirmation(eqpDekat, mandorLoc); 
	    	}
			
			// Runs after showinspectionConfirmation, which may already have closed the database on
			// its navigation paths.
			data.close();
	    }
	}
	
	/**
	 * Counts seconds on screen and reports a timeout when no averaged location arrives in time.
	 */
	private class Timeout extends AsyncTask<String, Integer, String> {
		protected int count = 0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// count only advances inside the posted Runnable on the UI thread, so the loop ends
			// once the UI has shown 60 values or getlocation turns true; the display runs 0, 1, 2
			// and so on.
			while(count < 60 && !getlocation) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				tvHitung.post(new Runnable() {
					@Override
					public void run() {
						tvHitung.setText("" + count++);
					}
				});
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Only when no location arrived; if kembali or the listener set the flag, nothing more
			// happens here.
			if(!getlocation) {
				locManager.removeUpdates(locListener);
				
				timeoutSearching();
			}
		}
	}
	
	/**
	 * Returns false when any running non-system package requests ACCESS_MOCK_LOCATION or developer
	 * settings are enabled, otherwise true.
	 */
	public static boolean isNotFakeGPS(Location location, Context context) {
        // First, make sure that there are no fake GPS apps running on the system.
        if (!getListOfFakeLocationApps(context).isEmpty() || isOnDevMode(context))
            return false;

        return true;
    }
	
	/**
	 * The checksum is checked first; any exception, such as from a sentence without '*', yields
	 * false, and only $GPRMC sentences can return true.
	 */
	public static boolean parseNMEA(String strNMEA) {
		boolean result = false;
		
		try {
			if(!checksumNMEA(strNMEA)){
				return false;
			}
			
			String[] arrNMEA = strNMEA.split(",");
			
			if(arrNMEA[0].equals("$GPRMC")){ //RMC
				result = parseGPRMCNMEA(arrNMEA);
			}
		} catch (Exception e) {
			
		}
		
		return result;
	}
	
	/**
	 * Returns true when the array has at least ten fields and any non-empty time and date fields
	 * parse as digits; empty fields are skipped. Example: time 123519 gives 12, 35 and 19, and the
	 * date field is read as ddmmyy with 2000 added to the year.
	 */
	public static boolean parseGPRMCNMEA(String[] sArrNMEA) {
		boolean result = false;
		
		try{
			if(sArrNMEA.length > 9) {
				int hour = 0, minute = 0, seconds = 0, day = 0, month = 0, year = 0;
				
				if(!sArrNMEA[1].equals("")) {
					hour = Integer.parseInt(sArrNMEA[1].substring(0, 2));
					minute = Integer.parseInt(sArrNMEA[1].substring(2, 4));
					
					// A time such as 123519.00 takes seconds from characters 4–6, while 123519
					// takes the rest of the string.
					if(sArrNMEA[1].length() > 6)
						seconds = Integer.parseInt(sArrNMEA[1].substring(4, 6));
					else
						seconds = Integer.parseInt(sArrNMEA[1].substring(4));
				}
				
				if(!sArrNMEA[9].equals("")) {
					day = Integer.parseInt(sArrNMEA[9].substring(0, 2));
					month = Integer.parseInt(sArrNMEA[9].substring(2, 4));
					// Converts to Calendar's zero-based months; a month of 0 stays 0.
					month -= month > 0 ? 1 : 0;
					year = Integer.parseInt(sArrNMEA[9].substring(4)) + 2000;
					
					if(!sArrNMEA[1].equals("")) {
						Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						calendar.set(year, month, day, hour, minute, seconds);
						
						long time = calendar.getTimeInMillis();
					}
				}
				
				result = true;
			}
		} catch (Exception e) {
			//do nothing
		}
		
		return result;
	}
	
	/**
	 * Compares the text after '*' with the value computed by getChecksumNMEA, ignoring letter
	 * case.
	 */
	public static boolean isValidNMEA(String strNMEA) {
		strNMEA = strNMEA.replace("\r", "").replace("\n", "");
		String sValidator = strNMEA.substring(0, strNMEA.length());
		
		String xsChecksum = sValidator.substring(sValidator.indexOf("*") + 1);
		String checksum = getChecksumNMEA(sValidator);
		
		return xsChecksum.equalsIgnoreCase(checksum);
	}
	
	/**
	 * XORs every character between the leading character and '*' and compares the result with the
	 * hex digits after '*'. Example: for $A*41, 'A' is 0x41, and "41" in base 16 is 65, so it
	 * returns true. Without '*' the substring call throws, which parseNMEA catches.
	 */
	public static boolean checksumNMEA(String strNMEA) {
		strNMEA = strNMEA.replace("\r", "").replace("\n", "");
		
		String xsChecksum = strNMEA.substring(strNMEA.indexOf("*") + 1);
		String sValidator = strNMEA.substring(1, strNMEA.indexOf("*"));
		
		int checkSum = 0;
		for(int iPosition = 0; iPosition < sValidator.length(); iPosition++) {
			checkSum = checkSum ^ sValidator.charAt(iPosition);
		}
				
		if(checkSum == Integer.valueOf(xsChecksum, 16)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Skips '$', stops at '*', XORs the remaining characters and formats the result as two
	 * uppercase hex digits.
	 */
	public static String getChecksumNMEA(String strNMEA) {
		int nChecksum = 0;
		
		try {
            for (int i = 0; i < strNMEA.length(); i++) {
                char c = strNMEA.charAt(i);

                if (c == '$') {

                } else if (c == '*') {
                    break;
                } else {
                    // Assigning while the running value is 0 gives the same result as XOR, because
                    // 0 ^ c equals c.
                    if (nChecksum == 0) {
                        nChecksum = (byte)c;
                    } else {
                        int cd = (byte)c;
                        nChecksum = nChecksum ^ cd;
                    }
                }
            }
        } catch (Exception e) {}
            
        return String.format("%02X", nChecksum);
    }
	
	/**
	 * On API 18 and later the per-fix flag decides; on older versions any value of the secure
	 * mock_location setting other than "0" counts as on, and a read failure keeps "0".
	 */
	public static boolean isMockLocationOn(Location location, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            return location.isFromMockProvider();
        else {
            String mockLocation = "0";
            try {
                mockLocation = Settings.Secure.getString(context.getContentResolver(), "mock_location");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return !mockLocation.equals("0");
        }
    }

    public static List<String> getListOfFakeLocationApps(Context context) {
        List<String> runningApps = getRunningApps(context, false);
        // Walking backwards keeps removals from shifting indices not yet visited.
        for (int i = runningApps.size() - 1; i >= 0; i--) {
            if (!hasAppPermission(context, runningApps.get(i), "android.permission.ACCESS_MOCK_LOCATION"))
                runningApps.remove(i);
        }
        return runningApps;
    }

    /**
     * Gathers package names from running processes, top activities of running tasks and running
     * services, removes duplicates, and optionally drops system packages; any exception returns
     * whatever was gathered so far.
     */
    public static List<String> getRunningApps(Context context, boolean allowSystemPackages) {
        List<String> runningApps = new ArrayList<>();
        try {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Get running processes
            for (RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                for (String process : appProcess.pkgList) {
                    runningApps.add(process);
                }
            }
            // Get running tasks
            try {
            	// The task query has its own try, so a failure here still lets the service list be
            	// read.
            	List<RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1000);

            	for (RunningTaskInfo task : tasks) {
            		runningApps.add(task.topActivity.getPackageName());
            	}
            } catch (Exception e) {
            	e.printStackTrace();
            }
            // Get services
            for (ActivityManager.RunningServiceInfo service : mActivityManager.getRunningServices(1000)) {
            	runningApps.add(service.service.getPackageName());
            }

            // Remove duplicates, if applicable
            runningApps = new ArrayList<String>(new HashSet<String>(runningApps));

            if (!allowSystemPackages) {
                // Skip system packages as well
                for (int i = runningApps.size() - 1; i >= 0; i--) {
                    if (isSystemPackage(context, runningApps.get(i)))
                        runningApps.remove(i);
                }
            }
        } catch (Exception e) {

        }
        return runningApps;
    }

    /**
     * True when the package carries FLAG_SYSTEM; a package that cannot be found counts as
     * non-system.
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Checks requested permissions, not granted ones; a package that declares none or cannot be
     * found returns false.
     */
    public static boolean hasAppPermission(Context context, String packageName, String permission) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,  PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null) {
                for (String requestedPermission : packageInfo.requestedPermissions) {
                    if (requestedPermission.equals(permission))
                        return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Reads the development-settings flag with a default of 0, so a missing setting counts as off.
     */
    public static boolean isOnDevMode(Context context) {
    	return (Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0);
  	}
}
