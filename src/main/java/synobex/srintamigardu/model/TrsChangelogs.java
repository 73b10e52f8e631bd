/*
 * Holds one change-log entry: the user, table, field, change type, change time, unit, a data
 * payload and a version number. Every field is stored as given except data, whose setter rewrites
 * escaped quotes first; the getters return the stored values unchanged.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class TrsChangelogs implements Serializable {
	private static final long serialVersionUID = 5099078563750973180L;

	private Integer idchangelog;

	private String iduser;

	private String tablename;

	private String idfield;

	private String changetype;

	private Date changedate;

	private String idunit;

	private String data;

	/**
	 * dbversion is a primitive int, so an entry that never had it set reports 0 rather than null,
	 * unlike the Integer idchangelog.
	 */
	private int dbversion;

	public TrsChangelogs() {
		super();
	}

	/**
	 * Leaves data null and dbversion 0; a payload set afterwards through setData still has its
	 * quotes unescaped.
	 */
	public TrsChangelogs(Integer idchangelog, String iduser, String tablename,
			String idfield, String changetype, Date changedate, String idunit) {
		super();
		this.idchangelog = idchangelog;
		this.iduser = iduser;
		this.tablename = tablename;
		this.idfield = idfield;
		this.changetype = changetype;
		this.changedate = changedate;
		this.idunit = idunit;
	}

	public Integer getIdchangelog() {
		return idchangelog;
	}

	public void setIdchangelog(Integer idchangelog) {
		this.idchangelog = idchangelog;
	}

	public String getIduser() {
		return iduser;
	}

	public void setIduser(String iduser) {
		this.iduser = iduser;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getIdfield() {
		return idfield;
	}

	public void setIdfield(String idfield) {
		this.idfield = idfield;
	}

	public String getChangetype() {
		return changetype;
	}

	public void setChangetype(String changetype) {
		this.changetype = changetype;
	}

	public Date getChangedate() {
		return changedate;
	}

	public void setChangedate(Date changedate) {
		this.changedate = changedate;
	}

	public int getDbversion() {
		return dbversion;
	}

	public void setDbversion(int dbversion) {
		this.dbversion = dbversion;
	}

	public String getIdunit() {
		return idunit;
	}

	public void setIdunit(String idunit) {
		this.idunit = idunit;
	}

	public String getData() {
		return data;
	}

	// Unescapes quotes that arrive escaped as \"
	public void setData(String data) {
		// Only the two-character sequence backslash-quote is replaced, so the value {\"a\":1} is
		// stored as {"a":1}, while other backslashes stay as they are and null stays null.
		this.data = data != null ? data.replace("\\\"", "\"") : data;
	}

	

}
