/*
 * Serializable bean for a named location attached to an internal form through idforminternal. It
 * also carries four option fields that FrmObjectGroups has too. Accessors read and write fields
 * directly.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmLocations implements Serializable{
	private static final long serialVersionUID = -6808731089569692124L;
	
	private Integer idlocation;
	private Integer idforminternal;
	private String locationname;
	private String optionvalue;
	/**
	 * The option fields are boxed Integers, so null marks an unset value, and unboxing one without
	 * a check throws NullPointerException.
	 */
	private Integer optionflag;
	private Integer optiontype;
	private Integer optionlevel;
	
	public FrmLocations() {
	}

	/**
	 * Sets only the id, the form link and the name; optionvalue and the three option integers stay
	 * null until their setters are called.
	 */
	public FrmLocations(Integer idlocation, Integer idforminternal, String locationname) {
		this.idlocation = idlocation;
		this.idforminternal = idforminternal;
		this.locationname = locationname;
	}
	
	public Integer getIdlocation() {
		return idlocation;
	}

	public void setIdlocation(Integer idlocation) {
		this.idlocation = idlocation;
	}
	
	public Integer getIdforminternal() {
		return idforminternal;
	}

	public void setIdforminternal(Integer idforminternal) {
		this.idforminternal = idforminternal;
	}

	public String getLocationname() {
		return locationname;
	}

	public void setLocationname(String locationname) {
		this.locationname = locationname;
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
