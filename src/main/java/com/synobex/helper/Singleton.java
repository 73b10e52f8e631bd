package com.synobex.helper;

/**
 * One process-wide flag shared between screens: ActivityInspeksiXYZ sets it when it saved in row
 * mode, and ActivityInspeksi reads it whenever it comes back into view. It starts false and keeps
 * its last value until set again.
 */
public class Singleton {
	private static Singleton instance;

	private boolean data;

	private Singleton() {
	}

	public static synchronized Singleton getInstance() {
		if (instance == null) {
			instance = new Singleton();
		}
		return instance;
	}

	public boolean getData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}
}
