/*
 * Serializable bean for one object record, carrying idobjecttype and idobjectgroup fields whose
 * names match those in FrmObjectTypes. Like that class it declares no constructor, so every field
 * starts null until a setter fills it.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmObjects implements Serializable{
	/**
	 * Kept constant so serialized copies stay compatible across recompiles; altering it makes
	 * older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8261491376667231418L;
	private Integer idobject;
	private Integer idobjecttype;
	private Integer idobjectgroup;
	private String objectname;
	private Integer optiontype;
    private Integer optionflag;
    private Integer ordering;    
    private String optionvalue;
    private Integer optionlevel;
    /**
     * valuemin and valuemax are boxed Double values stored exactly as given. Either may be null
     * when no bound is set, and the class never compares them with each other, so keeping min at
     * or below max is left to the code that sets them.
     */
    private Double valuemin;
    private Double valuemax;
    private String objectcat;
    /**
     * isphoto is held as an Integer, not a boolean, so callers test its number; null means it was
     * never set.
     */
    private Integer isphoto;
    
    public Integer getIdobject() {
		return idobject;
	}
	public void setIdobject(Integer idobject) {
		this.idobject = idobject;
	}
	public Integer getIdobjecttype() {
		return idobjecttype;
	}
	public void setIdobjecttype(Integer idobjecttype) {
		this.idobjecttype = idobjecttype;
	}
	public Integer getIdobjectgroup() {
		return idobjectgroup;
	}
	public void setIdobjectgroup(Integer idobjectgroup) {
		this.idobjectgroup = idobjectgroup;
	}
	public String getObjectname() {
		return objectname;
	}
	public void setObjectname(String objectname) {
		this.objectname = objectname;
	}
	public Integer getOptiontype() {
		return optiontype;
	}
	public void setOptiontype(Integer optiontype) {
		this.optiontype = optiontype;
	}
	public Integer getOptionflag() {
		return optionflag;
	}
	public void setOptionflag(Integer optionflag) {
		this.optionflag = optionflag;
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
	public Integer getOptionlevel() {
		return optionlevel;
	}
	public void setOptionlevel(Integer optionlevel) {
		this.optionlevel = optionlevel;
	}
	public Double getValuemin() {
		return valuemin;
	}
	public void setValuemin(Double valuemin) {
		this.valuemin = valuemin;
	}
	public Double getValuemax() {
		return valuemax;
	}
	public void setValuemax(Double valuemax) {
		this.valuemax = valuemax;
	}
	public String getObjectcat() {
		return objectcat;
	}
	public void setObjectcat(String objectcat) {
		this.objectcat = objectcat;
	}
	public Integer getIsphoto() {
		return isphoto;
	}
	public void setIsphoto(Integer isphoto) {
		this.isphoto = isphoto;
	}
}
