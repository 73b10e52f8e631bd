/*
 * Picks, from latitude/longitude points, the one with the most other points closer than a limit in
 * meters, and keeps it with those neighbours as the cluster. computeMostCrowdedCluster must run
 * before getClusterMember(), which returns the array that run leaves and is null until then.
 */
package com.synobex.helper;

import com.javadocmd.simplelatlng.LatLng;
import com.javadocmd.simplelatlng.LatLngTool;
import com.javadocmd.simplelatlng.util.LengthUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class CrowdedCluster {
	private double[][] koordinat;
	private double kriteriaJarakDekat;

	private double[][] clusterMember;

	public CrowdedCluster(double[][] _koordinat, double _kriteriaJarakDekat) {
		koordinat = _koordinat;
		kriteriaJarakDekat = _kriteriaJarakDekat;
	}

	/**
	 * Compares every pair, so cost grows with the square of the point count. Only a strictly
	 * larger neighbour count replaces the choice, so ties keep the lowest index. Example: B is in
	 * range of A and C, but A and C are far apart. A and C count 1 and B counts 2, so index 1 is
	 * returned with members [B, A, C]. No points return -1 with an empty member array.
	 */
	public int computeMostCrowdedCluster() {
		int numpoint = koordinat.length;
		ArrayList<double[][]> pilihancluster = new ArrayList<>();
		int pusatcluster = -1;
		int jumlahanggota = -1;
		ArrayList<double[][]> anggotaCluster;
		for (int i = 0; i < numpoint; i++) {
			int jumlahanggotatemp = 0;
			anggotaCluster = new ArrayList<double[][]>();
			LatLng pusat = new LatLng(koordinat[i][0], koordinat[i][1]);
			double[][] anggotabaru = new double[1][2];
			anggotabaru[0][0] = koordinat[i][0];
			anggotabaru[0][1] = koordinat[i][1];
			anggotaCluster.add(anggotabaru);
			for (int j = 0; j < numpoint; j++) {
				if (i != j) {
					LatLng anggota = new LatLng(koordinat[j][0], koordinat[j][1]);
					double jaraktitiktengahkeanggota = LatLngTool.distance(pusat, anggota, LengthUnit.METER);
					// Strictly less than, so a point at exactly the limit is not a neighbour.
					if (Double.compare(jaraktitiktengahkeanggota, kriteriaJarakDekat) < 0) {
						jumlahanggotatemp++;
						anggotabaru = new double[1][2];
						anggotabaru[0][0] = koordinat[j][0];
						anggotabaru[0][1] = koordinat[j][1];
						anggotaCluster.add(anggotabaru);

						if (i == 0) System.out.println(jaraktitiktengahkeanggota);
					}
				}
			}
			if (jumlahanggotatemp > jumlahanggota) {
				pilihancluster.clear();
				pusatcluster = i;
				pilihancluster = anggotaCluster;
				jumlahanggota = jumlahanggotatemp;
			}
		}
		toArray(pilihancluster);
		return pusatcluster;
	}

	public double[][] getClusterMember() {
		return clusterMember;
	}

	private void sortKoordinat(double[][] _koordinat) {
		Arrays.sort(_koordinat, new Comparator<double[]>() {
			@Override
			public int compare(final double[] entry1, final double[] entry2) {
				if (Double.compare(entry1[0], entry2[0]) < 0) return -1;
				else if (Double.compare(entry1[0], entry2[0]) == 0 && Double.compare(entry1[1], entry2[1]) < 0) return -1;
				else return 1;
			}
		});
	}

	/**
	 * Prints each point within range of point i, one per line, using the same test without point i
	 * itself; nothing is stored.
	 */
	public void getClusterMember(int i) {
		LatLng pusat = new LatLng(koordinat[i][0], koordinat[i][1]);
		int numpoint = koordinat.length;
		for (int j = 0; j < numpoint; j++) {
			if (i !=j ) {
				LatLng anggota = new LatLng(koordinat[j][0], koordinat[j][1]);
				double jaraktitiktengahkeanggota = LatLngTool.distance(pusat, anggota, LengthUnit.METER);
				if (Double.compare(jaraktitiktengahkeanggota, kriteriaJarakDekat) < 0) {
					System.out.println(koordinat[j][0] + " " + koordinat[j][1]);
				}
			}
		}
	}

	/**
	 * Turns each 1x2 entry into one row: the center first, then its neighbours in input order.
	 */
	private void toArray(ArrayList<double[][]> anggotaCluster) {
		int jumlahanggota = anggotaCluster.size();
		clusterMember = new double[jumlahanggota][2];
		for (int i = 0; i < jumlahanggota; i++) {
			clusterMember[i][0] = anggotaCluster.get(i)[0][0];
			clusterMember[i][1] = anggotaCluster.get(i)[0][1];
		}
	}
}
