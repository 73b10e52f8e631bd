/*
 * Plain holder that groups three TrsInspectioninternaldetails records under separate named slots
 * so they can be passed around as one unit. It adds no logic or validation.
 */
package com.synobex.model.internal;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class InternalLongsoran {
	private TrsInspectioninternaldetails kemiringan;
	private TrsInspectioninternaldetails pohonOrPenyangga;
	private TrsInspectioninternaldetails jenisTanahTebing;

	/**
	 * Leaves all three slots null until they are set.
	 */
	public InternalLongsoran() {
	}

	/**
	 * Stores the given references directly. Nothing here checks them, so any of them may be null.
	 */
	public InternalLongsoran(TrsInspectioninternaldetails kemiringan, TrsInspectioninternaldetails pohonOrPenyangga, TrsInspectioninternaldetails jenisTanahTebing) {
		this.kemiringan = kemiringan;
		this.pohonOrPenyangga = pohonOrPenyangga;
		this.jenisTanahTebing = jenisTanahTebing;
	}

	public TrsInspectioninternaldetails getKemiringan() {
		return kemiringan;
	}

	public void setKemiringan(TrsInspectioninternaldetails kemiringan) {
		this.kemiringan = kemiringan;
	}

	public TrsInspectioninternaldetails getPohonOrPenyangga() {
		return pohonOrPenyangga;
	}

	public void setPohonOrPenyangga(TrsInspectioninternaldetails pohonOrPenyangga) {
		this.pohonOrPenyangga = pohonOrPenyangga;
	}

	public TrsInspectioninternaldetails getJenisTanahTebing() {
		return jenisTanahTebing;
	}

	public void setJenisTanahTebing(TrsInspectioninternaldetails jenisTanahTebing) {
		this.jenisTanahTebing = jenisTanahTebing;
	}
}
