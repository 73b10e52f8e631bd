/*
 * Serializable bean for one component entry tied to a form through idform, carrying its name,
 * group, autogroup and three numeric settings. Instances are built empty, with just idcomponent,
 * or with every field through the eight-argument constructor. All accessors then read or write
 * fields directly.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmComponents implements Serializable {
	private static final long serialVersionUID = -934778983890546070L;
	private String idform;
	private String idcomponent;
	private String componentname;
	private String componentgroup;
	private String autogroup;
	/**
	 * flag and hasvalue are primitive ints, so an instance made by the shorter constructors
	 * reports 0 for them. isvisible is a boxed Short and stays null.
	 */
	private int flag;
	private int hasvalue;
	private Short isvisible;

	public FrmComponents() {
	}
	
	public FrmComponents(String idcomponent) {
		this.idcomponent = idcomponent;
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param idcomponent
	 * @param idform
	 * @param componentname
	 * @param componentgroup
	 * @param autogroup
	 * @param flag
	 * @param hasvalue
	 * @param isvisible
	 */
	public FrmComponents(String idcomponent, String idform, String componentname, String componentgroup, String autogroup, int flag, int hasvalue,
			Short isvisible) {
		// The arguments start with idcomponent and then idform, the reverse of the field
		// declaration order. Both are Strings, so swapping them at a call site still compiles.
		this.idcomponent = idcomponent;
		this.idform = idform;
		this.componentname = componentname;
		this.componentgroup = componentgroup;
		this.autogroup = autogroup;
		this.flag = flag;
		this.hasvalue = hasvalue;
		this.isvisible = isvisible;
	}
	
	public String getIdcomponent() {
		return this.idcomponent;
	}
	public void setIdcomponent(String idcomponent) {
		this.idcomponent = idcomponent;
	}
	
	public String getComponentname() {
		return this.componentname;
	}

	public void setComponentname(String componentname) {
		this.componentname = componentname;
	}

	public String getComponentgroup() {
		return this.componentgroup;
	}

	public void setComponentgroup(String componentgroup) {
		this.componentgroup = componentgroup;
	}
	
	public String getAutogroup() {
		return this.autogroup;
	}

	public void setAutogroup(String autogroup) {
		this.autogroup = autogroup;
	}

	public int getFlag() {
		return this.flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getHasvalue() {
		return this.hasvalue;
	}

	public void setHasvalue(int hasvalue) {
		this.hasvalue = hasvalue;
	}

	public Short getIsvisible() {
		return this.isvisible;
	}

	public void setIsvisible(Short isvisible) {
		this.isvisible = isvisible;
	}
	
	public String getIdform() {
		return idform;
	}
	public void setIdform(String idform) {
		this.idform = idform;
	}
}
