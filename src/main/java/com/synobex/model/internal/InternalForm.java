package com.synobex.model.internal;

/**
 * One internal form (a row of frm_forminternals): its id, name, header and description, and, when
 * read for an FKS schedule, the date of its latest inspection.
 */
public class InternalForm {
	private int formId;
	private String formName;
	private String formHeader;
	private String formDescription;
	/**
	 * The latest inspection date as text (a timestamp in milliseconds), or null when the form has
	 * not been inspected for the schedule, or was read without one.
	 */
	private String inspectionDate;

	public int getFormId() {
		return formId;
	}

	public void setFormId(int formId) {
		this.formId = formId;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getFormHeader() {
		return formHeader;
	}

	public void setFormHeader(String formHeader) {
		this.formHeader = formHeader;
	}

	public void setFormDescription(String formDescription) {
		this.formDescription = formDescription;
	}

	public String getInspectionDate() {
		return inspectionDate;
	}

	public void setInspectionDate(String inspectionDate) {
		this.inspectionDate = inspectionDate;
	}
}
