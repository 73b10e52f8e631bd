/*
 * Holds one detail row of an inspection. It carries the ids of the inspection, problem, problem
 * option and component, a component serial, three value fields of different types (int, Date and
 * String), a caption, an option type and flag, start and end dates, a note and a photo string.
 * Callers can build it empty, from its id alone, or with all sixteen fields at once. Getters and
 * setters then read and replace single fields without checks.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class TrsInspectiondetails implements Serializable {
	private static final long serialVersionUID = 652394373448351399L;

	private String idinspectiondetail;

	/**
	 * Unlike idinspectiondetail, these ids are camel-cased, so their accessors are
	 * getIdInspection, getIdProblem and so on, and bean property names derived from them keep that
	 * casing (idInspection, not idinspection).
	 */
	private String idInspection;

	private String idProblem;

	private String idProblemoption;

	private String idComponent;

	private String componentserial;

	/**
	 * value1 is a primitive int, so a detail built by the no-argument or id-only constructor
	 * reports 0 for it while value2 and value3 stay null, and a stored 0 cannot be told apart from
	 * an unset value.
	 */
	private int value1;

	private Date value2;

	private String value3;
	
	private String caption;
	
	/**
	 * optiontype and optionflag are primitive ints and likewise default to 0, whereas
	 * TrsInspectioninternaldetails holds them as nullable Integers.
	 */
	private int optiontype;
	
	private int optionflag;
	
	private Date detaildate;
	
	private Date detailenddate;
	
	private String note;
	
	private String photo;

	public TrsInspectiondetails() {
	}
	
	/**
	 * Sets only the id, so the three int fields stay 0 and every reference field stays null.
	 */
	public TrsInspectiondetails(String idinspectiondetail) {
		this.idinspectiondetail=idinspectiondetail;
	}
	

	


	/**
	 * Arguments are assigned in parameter order. Several neighbours share a type: the six leading
	 * Strings, value3 and caption, detaildate and detailenddate, and note and photo. A swapped
	 * pair in any of these compiles and stores values in the wrong fields.
	 */
	public TrsInspectiondetails(String idinspectiondetail, String idInspection, String idProblem, String idProblemoption, String idComponent,
			String componentserial, int value1, Date value2, String value3, String caption, int optiontype,
			int optionflag, Date detaildate,Date detailenddate, String note,String photo) {
		super();
		this.idinspectiondetail = idinspectiondetail;
		this.idInspection = idInspection;
		this.idProblem = idProblem;
		this.idProblemoption = idProblemoption;
		this.idComponent = idComponent;
		this.componentserial = componentserial;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.caption = caption;
		this.optiontype = optiontype;
		this.optionflag = optionflag;
		this.detaildate = detaildate;
		this.detailenddate=detailenddate;
		this.note=note;
		this.photo=photo;
	}

	public String getIdinspectiondetail() {
		return this.idinspectiondetail;
	}

	public void setIdinspectiondetail(String idinspectiondetail) {
		this.idinspectiondetail = idinspectiondetail;
	}

	public String getIdInspection() {
		return this.idInspection;
	}

	public void setIdInspection(String idInspection) {
		this.idInspection = idInspection;
	}

	public String getIdProblem() {
		return this.idProblem;
	}

	public void setIdProblem(String idProblem) {
		this.idProblem = idProblem;
	}

	public String getIdProblemoption() {
		return this.idProblemoption;
	}

	public void setIdProblemoption(String idProblemoption) {
		this.idProblemoption = idProblemoption;
	}

	public String getIdComponent() {
		return this.idComponent;
	}

	public void setIdComponent(String idComponent) {
		this.idComponent = idComponent;
	}

	public String getComponentserial() {
		return this.componentserial;
	}

	public void setComponentserial(String componentserial) {
		this.componentserial = componentserial;
	}

	public int getValue1() {
		return this.value1;
	}

	public void setValue1(int value1) {
		this.value1 = value1;
	}

	public Date getValue2() {
		return value2;
	}

	/**
	 * The Date is stored by reference, so changes the caller makes to it afterwards show up here
	 * too; detaildate and detailenddate behave the same way.
	 */
	public void setValue2(Date value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return this.value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public int getOptiontype() {
		return optiontype;
	}

	public void setOptiontype(int optiontype) {
		this.optiontype = optiontype;
	}

	public int getOptionflag() {
		return optionflag;
	}

	public void setOptionflag(int optionflag) {
		this.optionflag = optionflag;
	}

	public Date getDetaildate() {
		return detaildate;
	}

	public void setDetaildate(Date detaildate) {
		this.detaildate = detaildate;
	}

	public Date getDetailenddate() {
		return detailenddate;
	}

	public void setDetailenddate(Date detailenddate) {
		this.detailenddate = detailenddate;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	
	
	

	

}
