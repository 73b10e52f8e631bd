/*
 * Serializable bean describing one form: its String id, name, header, number and level, three
 * boolean switches, int links to a form group, period and type, and a String equipment type id. It
 * can be created empty, with only idform, or fully through the twelve-argument constructor;
 * afterwards every accessor is a direct field read or write. Links are stored as bare ids, not as
 * FrmFormgroups, FrmFormperiods or FrmFormtypes objects, so resolving them is left to callers.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmForms implements Serializable {
	private static final long serialVersionUID = -504623174835708084L;

	private String idform;

	private String formname;

	private String header;

	private String formnumber;

	private int formlevel;

	/**
	 * Primitive booleans default to false, so an instance from the two shorter constructors reads
	 * false for all three flags until they are set.
	 */
	private boolean isgroundpatrol;

	private boolean isvalidate;

	private boolean isvisible;

	private String idequipmenttype;

	/**
	 * The three link ids are ints, so an unset link reads 0 rather than null.
	 */
	private int idformgroup;

	private int idformperiod;

	private int idformtype;


	public FrmForms() {
	}
	
	/**
	 * Constructor with parameter id form
	 * 
	 * @param idform
	 */
	public FrmForms(String idform) {
		this.idform = idform;
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param idform
	 * @param idFormgroup
	 * @param idFormperiod
	 * @param idFormtype
	 * @param idEquipmenttype
	 * @param formname
	 * @param header
	 * @param formnumber
	 * @param formlevel
	 * @param isgroundpatrol
	 * @param isvalidate
	 * @param isvisible
	 */
	public FrmForms(String idform, int idFormgroup, int idFormperiod, int idFormtype, String idEquipmenttype, String formname, String header, String formnumber, int formlevel,
						boolean isgroundpatrol, boolean isvalidate, boolean isvisible) {
		// Parameter order differs from field order: the three int links come right after idform,
		// before the equipment type. Since idFormgroup, idFormperiod and idFormtype are all ints,
		// a call that swaps them still compiles.
		this.idform = idform;
		this.formname = formname;
		this.header = header;
		this.formnumber = formnumber;
		this.formlevel = formlevel;
		
		this.isgroundpatrol = isgroundpatrol;
		this.isvalidate = isvalidate;
		this.isvisible = isvisible;
		
		this.idequipmenttype = idEquipmenttype;
		this.idformgroup = idFormgroup;
		this.idformperiod = idFormperiod;
		this.idformtype = idFormtype;
	}

	public String getIdform() {
		return this.idform;
	}

	public void setIdform(String idform) {
		this.idform = idform;
	}


	public String getFormname() {
		return this.formname;
	}

	public void setFormname(String formname) {
		this.formname = formname;
	}


	public String getHeader() {
		return this.header;
	}

	public void setHeader(String header) {
		this.header = header;
	}


	public String getFormnumber() {
		return this.formnumber;
	}

	public void setFormnumber(String formnumber) {
		this.formnumber = formnumber;
	}


	public int getFormlevel() {
		return this.formlevel;
	}

	public void setFormlevel(int formlevel) {
		this.formlevel = formlevel;
	}


	public boolean getIsgroundpatrol() {
		return this.isgroundpatrol;
	}

	public void setIsgroundpatrol(boolean isgroundpatrol) {
		this.isgroundpatrol = isgroundpatrol;
	}


	public boolean getIsvalidate() {
		return this.isvalidate;
	}

	public void setIsvalidate(boolean isvalidate) {
		this.isvalidate = isvalidate;
	}


	public boolean getIsvisible() {
		return this.isvisible;
	}

	public void setIsvisible(boolean isvisible) {
		this.isvisible = isvisible;
	}


	/**
	 * This accessor pair is named with a capital F, so JavaBeans-based tools see a property called
	 * idFormgroup. The other links appear as idformperiod and idformtype.
	 */
	public int getIdFormgroup() {
		return this.idformgroup;
	}

	public void setIdFormgroup(int idFormgroups) {
		this.idformgroup = idFormgroups;
	}


	public int getIdformperiod() {
		return this.idformperiod;
	}

	public void setIdformperiod(int idFormperiods) {
		this.idformperiod = idFormperiods;
	}


	public int getIdformtype() {
		return this.idformtype;
	}

	public void setIdformtype(int idFormtypes) {
		this.idformtype = idFormtypes;
	}
	
	
	public String getIdequipmenttype() {
		return this.idequipmenttype;
	}

	public void setIdequipmenttype(String idEquipmenttypes) {
		this.idequipmenttype = idEquipmenttypes;
	}
}
