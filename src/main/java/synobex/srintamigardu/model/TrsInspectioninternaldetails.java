/*
 * Holds one detail row of an internal inspection. It carries the parent internal-inspection id,
 * location and object ids, four numeric values, an amount, owner and contact text, three photo
 * strings, option type, flag and level, object type and group, line and phasa. The class has only
 * a no-argument constructor and plain setters, so a row is filled field by field. Each getter
 * returns the stored value unchanged.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class TrsInspectioninternaldetails implements Serializable {
	private static final long serialVersionUID = 2378486184195533703L;

	private String idinspectioninternaldetail;

	private String idinspectioninternal;

	/**
	 * Numbers here use the wrapper types Integer and Double. An unset value is therefore null
	 * rather than 0, and unboxing it into an int or double throws NullPointerException.
	 */
	private Integer idlocation;

	private Integer idobject;

	/**
	 * valuex, valuey, valuez and valueu are independent nullable Doubles; nothing in this class
	 * relates them to each other or checks their range.
	 */
	private Double valuex;

	private Double valuey;

	private Double valuez;

	private Double valueu;

	private Integer amount;

	private String owner;

	private String note;

	/**
	 * photo, photo2 and photo3 are separate fields rather than a list, so adding a fourth photo
	 * means adding another field, getter and setter.
	 */
	private String photo;

	private String photo2;

	private String photo3;

	private String caption;

	/**
	 * These three option fields can be null here, while TrsInspectiondetails keeps optiontype and
	 * optionflag as primitive ints. Copying a null from this class into one of those int setters
	 * throws NullPointerException unless it is checked first.
	 */
	private Integer optiontype;

	private Integer optionflag;
	
	private Integer optionlevel;

	/**
	 * idobjecttype and idobjectgroup are kept alongside idobject and are set separately, so
	 * nothing here keeps them consistent with the object they describe.
	 */
	private Integer idobjecttype;

	private Integer idobjectgroup;
	
	private String contact;
	
	private String line;
	
	private String phasa;
	
	public TrsInspectioninternaldetails() {
	}

	public String getIdinspectioninternaldetail() {
		return this.idinspectioninternaldetail;
	}

	public void setIdinspectioninternaldetail(String idinspectioninternaldetail) {
		this.idinspectioninternaldetail = idinspectioninternaldetail;
	}

	public String getIdinspectioninternal() {
		return this.idinspectioninternal;
	}

	public void setIdinspectioninternal(String idinspectioninternal) {
		this.idinspectioninternal = idinspectioninternal;
	}

	public Integer getIdlocation() {
		return this.idlocation;
	}

	public void setIdlocation(Integer idlocation) {
		this.idlocation = idlocation;
	}

	public Integer getIdobject() {
		return this.idobject;
	}

	public void setIdobject(Integer idobject) {
		this.idobject = idobject;
	}

	public Double getValuex() {
		return this.valuex;
	}

	public void setValuex(Double valuex) {
		this.valuex = valuex;
	}

	public Double getValuey() {
		return this.valuey;
	}

	public void setValuey(Double valuey) {
		this.valuey = valuey;
	}

	public Double getValuez() {
		return this.valuez;
	}

	public void setValuez(Double valuez) {
		this.valuez = valuez;
	}

	public Double getValueu() {
		return this.valueu;
	}

	public void setValueu(Double valueu) {
		this.valueu = valueu;
	}

	public Integer getAmount() {
		return this.amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPhoto() {
		return this.photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getPhoto2() {
		return this.photo2;
	}

	public void setPhoto2(String photo2) {
		this.photo2 = photo2;
	}

	public String getPhoto3() {
		return this.photo3;
	}

	public void setPhoto3(String photo3) {
		this.photo3 = photo3;
	}

	public String getCaption() {
		return this.caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public Integer getOptiontype() {
		return this.optiontype;
	}

	public void setOptiontype(Integer optiontype) {
		this.optiontype = optiontype;
	}

	public Integer getOptionflag() {
		return this.optionflag;
	}

	public void setOptionflag(Integer optionflag) {
		this.optionflag = optionflag;
	}

	public Integer getOptionlevel() {
		return optionlevel;
	}

	public void setOptionlevel(Integer optionlevel) {
		this.optionlevel = optionlevel;
	}

	public Integer getIdobjecttype() {
		return this.idobjecttype;
	}

	public void setIdobjecttype(Integer idobjecttype) {
		this.idobjecttype = idobjecttype;
	}

	public Integer getIdobjectgroup() {
		return this.idobjectgroup;
	}

	public void setIdobjectgroup(Integer idobjectgroup) {
		this.idobjectgroup = idobjectgroup;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getPhasa() {
		return phasa;
	}

	public void setPhasa(String phasa) {
		this.phasa = phasa;
	}


}
