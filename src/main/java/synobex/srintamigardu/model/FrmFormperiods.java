/*
 * Serializable bean for a form period: an int id, a name and a periodday count. It offers an empty
 * constructor, an id-only one and a full one, and its accessors do no checking.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmFormperiods implements Serializable {
	private static final long serialVersionUID = 7741963190556172621L;

	private int idformperiod;

	private String formperiodname;

	/**
	 * Plain int with no range check, so zero or negative day counts are stored as given, and unset
	 * instances read 0.
	 */
	private int periodday;

	public FrmFormperiods() {
	}
	
	/**
	 * Constructor with parameter id frmformperiods
	 * 
	 * @param idformperiod
	 */
	public FrmFormperiods(int idformperiod) {
		this.idformperiod = idformperiod;
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param idformperiod
	 * @param formperiodname
	 * @param periodday
	 */
	public FrmFormperiods(int idformperiod, String formperiodname, int periodday) {
		this.idformperiod = idformperiod;
		this.formperiodname = formperiodname;
		this.periodday = periodday;
	}
	
	public int getIdformperiod() {
		return this.idformperiod;
	}

	public void setIdformperiod(int idformperiod) {
		this.idformperiod = idformperiod;
	}


	public String getFormperiodname() {
		return this.formperiodname;
	}

	public void setFormperiodname(String formperiodname) {
		this.formperiodname = formperiodname;
	}


	public int getPeriodday() {
		return this.periodday;
	}

	public void setPeriodday(int periodday) {
		this.periodday = periodday;
	}
	
}
