/*
 * Finds the geographic center of latitude/longitude points in degrees. Each point becomes a 3D
 * unit vector, the vectors are averaged, and the average is turned back into latitude and
 * longitude.
 */
package com.synobex.helper;

public class GeoMidpoint {
	double[][] koordinat;

	public GeoMidpoint(double[][] _koordinat) {
		koordinat = _koordinat;
	}

	/**
	 * Returns {latitude, longitude} in degrees. Example: (0, 0) and (0, 90) become (1, 0, 0) and
	 * (0, 1, 0), which average to (0.5, 0.5, 0): latitude 0, longitude 45. Empty input divides
	 * zero by zero and yields NaN. Vectors that cancel, as for two antipodes, give atan2(0, 0) and
	 * so (0, 0).
	 */
	public double[] computeGeoMidpoint(){
		int numpoint = koordinat.length;
		double midpoint[][] = new double[numpoint][2];

		midpoint = ubahKeRadians(koordinat);

		double x[] = new double[numpoint];
		x = hitungX(midpoint);
		double y[] = new double[numpoint];
		y = hitungY(midpoint);
		double z[] = new double[numpoint];
		z = hitungZ(midpoint);

		double cx = 0;
		for (int i = 0; i < x.length; i++) {
			cx = cx + x[i];
		}
		cx = cx/numpoint;

		double cy = 0;
		for (int i = 0; i < y.length; i++) {
			cy = cy + y[i];
		}
		cy = cy/numpoint;

		double cz = 0;
		for (int i = 0; i < z.length; i++) {
			cz = cz + z[i];
		}
		cz = cz/numpoint;

		double lon = Math.atan2(cy, cx);
		double hyp = Math.sqrt(cx*cx + cy*cy);
		double lat =  Math.atan2(cz, hyp);

		double midpointPosition[] = new double[2];
		midpointPosition[0] = Math.toDegrees(lat);
		midpointPosition[1] = Math.toDegrees(lon);

		return midpointPosition;
	}

	private static double[][] ubahKeRadians(double[][] koordinatAwalRobotika) {
		double[][] koordinatRadians = new double[koordinatAwalRobotika.length][2];
		for (int i = 0; i < koordinatAwalRobotika.length; i++) {
			koordinatRadians[i][0] = Math.toRadians(koordinatAwalRobotika[i][0]);
			koordinatRadians[i][1] = Math.toRadians(koordinatAwalRobotika[i][1]);
		}
		return koordinatRadians;
	}

	/**
	 * x and y multiply cos(latitude) by cos or sin of longitude and z is sin(latitude), so column
	 * 0 must be latitude and column 1 longitude.
	 */
	private static double[] hitungX(double[][] koordinatRadians) {
		double[] x = new double[koordinatRadians.length];
		for (int i = 0; i < koordinatRadians.length; i++) {
			x[i] = Math.cos(koordinatRadians[i][0])*Math.cos(koordinatRadians[i][1]);
		}
		return x;
	}

	private static double [] hitungY(double[][] koordinatRadians) {
		double[] y = new double[koordinatRadians.length];
		for (int i = 0; i < koordinatRadians.length; i++) {
			y[i] = Math.cos(koordinatRadians[i][0])*Math.sin(koordinatRadians[i][1]);
		}
		return y;
	}

	private static double[] hitungZ(double[][] koordinatRadians) {
		double[] z = new double[koordinatRadians.length];
		for (int i = 0; i < koordinatRadians.length; i++) {
			z[i] = Math.sin(koordinatRadians[i][0]);
		}
		return z;
	}
}
