/*
 * Estimates one position from many GPS readings: CrowdedCluster finds the most crowded cluster,
 * and GeoMidpoint averages its members. Also clears GPS aiding data, measures great-circle
 * distance in kilometers and builds a text report of the stored coordinates.
 */
package com.synobex.helper;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class LocationDetection {

	public static int TOWER = 1;
	public static int MANDOR = 2;

	/**
	 * iterasi and dekat appear only as values in hitungJarak's report text.
	 */
	private final int iterasi = 10;
	private final int dekat = 5;

	private double[][] koordinat = new double[0][];
	private Location mandor;

	public LocationDetection(Activity context) {
	}

	public Location getMandorLocation() {
		return mandor;
	}

	// Clears cached GPS aiding data so the next fix starts fresh
	public static void resetGPS(LocationManager locManager) throws SecurityException{
		// The two flags ask the gps provider to drop stored position and time.
		Bundle b = new Bundle();
		b.putBoolean("position", true);
		b.putBoolean("time", true);
		locManager.sendExtraCommand("gps", "delete_aiding_data", b);
	}

	/**
	 * kriteriaJarakDekat is in meters, unlike the kilometers of getDistanceBetweenToPoint. A
	 * single reading comes back as itself, up to rounding. An empty array gives NaN coordinates.
	 */
	public static Location getMidPoint(double[][] koorArr,double kriteriaJarakDekat){
		CrowdedCluster cluster = new CrowdedCluster(koorArr, kriteriaJarakDekat);
		cluster.computeMostCrowdedCluster();
		GeoMidpoint geoMidpoint = new GeoMidpoint(cluster.getClusterMember());
		double[] midPoint = geoMidpoint.computeGeoMidpoint();
		Location location = new Location("");
		location.setLatitude(midPoint[0]);
		location.setLongitude(midPoint[1]);
		return location;
	}

	/**
	 * The report header names both locations, iterasi and dekat. It then lists every stored
	 * latitude and then every longitude, one per line.
	 */
	public void hitungJarak(Location locTower, Location locMandor) {
		getDistanceBetweenToPoint(locTower.getLatitude(),locTower.getLongitude(),locMandor.getLatitude(),locMandor.getLongitude());

		String content = "";
		String fileName = "Tower_" + locTower.getLatitude() + "," + locTower.getLongitude() + "-Mandor_" + locMandor.getLatitude() + "," + locMandor.getLongitude();
		content = content + "DATA PERHITUNGAN JARAK MANDOR-TOWER\n";
		content = content + fileName + "\n";
		content = content + "Iterasi : " + iterasi + "\n";
		content = content + "Kriteria dekat : " + dekat + "\n\n";

		content = content + "latitude\n";
		for (int i = 0; i < koordinat.length; i++) {
			content = content + koordinat[i][0] + "\n";
		}
		content = content + "longitude\n";
		for (int i = 0; i < koordinat.length; i++) {
			content = content + koordinat[i][1] + "\n";
		}
	}

	/**
	 * Haversine on a 6371 km sphere. Example: (0, 0) to (0, 1) gives dLng about 0.01745 rad, a
	 * about 7.6e-5 and a distance of about 111.2 km.
	 */
	public double getDistanceBetweenToPoint(double lat1,double lng1, double lat2, double lng2) {
		double earthRadius = 6371; //kilometers
		double dLat = Math.toRadians(lat2-lat1);
		double dLng = Math.toRadians(lng2-lng1);
		double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
				Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
						Math.sin(dLng/2) * Math.sin(dLng/2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
		double dist = earthRadius * c;

		return dist;
	}

	/**
	 * Replaces any old file named nama in the .sintami folder at the external storage root. Only
	 * that last folder is created; write errors are logged, not thrown.
	 */
	private void saveData(String nama, String data){
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/.sintami");

		if(!myDir.exists()){
			myDir.mkdir();
		}
		File file = new File (myDir, nama);
		if (file.exists()) {
			file.delete();
		}
		try
		{
			FileWriter f = new FileWriter(file);
			BufferedWriter out = new BufferedWriter(f);
			out.write(data);
			out.flush();
			out.close();
		} catch (Exception e)
		{
			Log.e("saveToExternal",
					"Could not write file " + e.getMessage());
		}
	}
}
