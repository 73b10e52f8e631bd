/*
 * Holds one unit record as five String fields (id, name, address, location id and parent) with no
 * logic beyond get and set. Instances can be built empty, from the id alone, or with every field
 * at once, and they can be serialized with Java serialization.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstUnits implements Serializable {
	private static final long serialVersionUID = 6726359887737401564L;

	private String idunit;

	private String unitname;

	private String address;

	private String idlocation;

	private String parent;

	public MstUnits() {
	}
	
	/**
	 * Sets only idunit, so the other four fields stay null until their setters are called.
	 */
	public MstUnits(String idunit) {
		this.idunit=idunit;
	}
	
	

	/**
	 * Assigns the five arguments in order; because all of them are Strings, swapped arguments
	 * still compile and land in the wrong fields.
	 */
	public MstUnits(String idunit, String unitname, String address,
			String idlocation, String parent) {
		this.idunit = idunit;
		this.unitname = unitname;
		this.address = address;
		this.idlocation = idlocation;
		this.parent = parent;
	}

	public String getIdunit() {
		return this.idunit;
	}

	public void setIdunit(String idunit) {
		this.idunit = idunit;
	}

	public String getUnitname() {
		return this.unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIdlocation() {
		return this.idlocation;
	}

	public void setIdlocation(String idlocation) {
		this.idlocation = idlocation;
	}

	public String getParent() {
		return this.parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

}
