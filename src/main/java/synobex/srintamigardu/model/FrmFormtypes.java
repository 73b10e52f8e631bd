/*
 * Serializable bean for a form type: an int id, a name and a description, built empty, by id, or
 * with all three values.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmFormtypes implements Serializable {
	private static final long serialVersionUID = 3964184875908762181L;

	/**
	 * The int id defaults to 0 in the no-argument constructor, and the id-only constructor leaves
	 * formtypename and description null.
	 */
	private int idformtype;

	private String formtypename;

	private String description;

	public FrmFormtypes() {
	}
	
	/**
	 * Constructor with parameter id formtypes
	 * 
	 * @param idformtype
	 */

	public FrmFormtypes(int idformtype) {
		this.idformtype = idformtype;
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param idformtype
	 * @param formtypename
	 * @param description
	 */
	public FrmFormtypes(int idformtype, String formtypename, String description) {
		this.idformtype = idformtype;
		this.formtypename = formtypename;
		this.description = description;
	}
	
	public int getIdformtype() {
		return this.idformtype;
	}

	public void setIdformtype(int idformtype) {
		this.idformtype = idformtype;
	}


	public String getFormtypename() {
		return this.formtypename;
	}

	public void setFormtypename(String formtypename) {
		this.formtypename = formtypename;
	}


	public String getDescription() {
		return this.description;
	}

	/**
	 * Stores the value without checks; null and empty strings are kept as given.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
}
