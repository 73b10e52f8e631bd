/*
 * Serializable bean for a named object group with an ordering value and the same four option
 * fields as FrmLocations. It declares no constructor, so instances start with every field null and
 * are filled through setters.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmObjectGroups implements Serializable{
	private static final long serialVersionUID = -7516869274284252886L;
	
	private Integer idobjectgroup;
	private String objectgroupname;
	/**
	 * Boxed ordering with no range check, where null means unset. Any sort on it must place nulls
	 * explicitly to avoid a NullPointerException when comparing.
	 */
	private Integer ordering;
	private String optionvalue;
	private Integer optionflag;
	private Integer optiontype;
	private Integer optionlevel;

	public Integer getIdobjectgroup() {
		return idobjectgroup;
	}

	public void setIdobjectgroup(Integer idobjectgroup) {
		this.idobjectgroup = idobjectgroup;
	}

	public String getObjectgroupname() {
		return objectgroupname;
	}

	public void setObjectgroupname(String objectgroupname) {
		this.objectgroupname = objectgroupname;
	}

	public Integer getOrdering() {
		return ordering;
	}

	public void setOrdering(Integer ordering) {
		this.ordering = ordering;
	}

	public String getOptionvalue() {
		return optionvalue;
	}

	public void setOptionvalue(String optionvalue) {
		this.optionvalue = optionvalue;
	}

	public Integer getOptionflag() {
		return optionflag;
	}

	public void setOptionflag(Integer optionflag) {
		this.optionflag = optionflag;
	}

	public Integer getOptiontype() {
		return optiontype;
	}

	public void setOptiontype(Integer optiontype) {
		this.optiontype = optiontype;
	}

	public Integer getOptionlevel() {
		return optionlevel;
	}

	public void setOptionlevel(Integer optionlevel) {
		this.optionlevel = optionlevel;
	}

	
}
