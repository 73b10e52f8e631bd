/*
 * Serializable bean with a fixed serialVersionUID that carries one record of object-type settings.
 * Every field is a boxed Integer or a String, and no constructor is declared, so a new instance
 * starts with all fields null and is filled only through its setters.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmObjectTypes implements Serializable{
	/**
	 * Kept fixed so that serialized instances stay readable after the class is recompiled;
	 * changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8189933758227761233L;
	private Integer idobjecttype;
	private Integer idforminternal;
	private String objecttypename;
	private Integer ordering;    
    private String optionvalue;
    /**
     * The option fields use Integer rather than int, so an unset value reads back as null, not 0,
     * and unboxing it into an int throws NullPointerException.
     */
    private Integer optionflag;
    private Integer optiontype;
    private Integer optionlevel;
    private Integer idobjectgroup;
    private String typecat;
    
    public Integer getIdobjecttype() {
		return idobjecttype;
	}
	public void setIdobjecttype(Integer idobjecttype) {
		this.idobjecttype = idobjecttype;
	}
	public Integer getIdforminternal() {
		return idforminternal;
	}
	public void setIdforminternal(Integer idforminternal) {
		this.idforminternal = idforminternal;
	}
	public String getObjecttypename() {
		return objecttypename;
	}
	public void setObjecttypename(String objecttypename) {
		this.objecttypename = objecttypename;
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
	public Integer getIdobjectgroup() {
		return idobjectgroup;
	}
	public void setIdobjectgroup(Integer idobjectgroup) {
		this.idobjectgroup = idobjectgroup;
	}
	public String getTypecat() {
		return typecat;
	}
	public void setTypecat(String typecat) {
		this.typecat = typecat;
	}
}
