/*
 * Carries one change request for an equipment item: the user, the request type and date, the
 * approval date and status, a latitude and longitude, a request key, the data status, a note and
 * an equipment type. The class has only a no-argument constructor, so callers fill it through
 * setters. Each setter stores its argument as given, without checks or conversion.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class TrsChangerequests implements Serializable {
	private static final long serialVersionUID = 3474129446628982494L;

	/**
	 * idchangerequest and idgroundpatrol are primitive ints, so a request whose ids were never set
	 * reports 0, and code that checks for a missing id sees 0 rather than null.
	 */
	private int idchangerequest;

	private int idgroundpatrol;

	private String iduser;

	private String idequipment;

	private String requesttype;

	private Date requestdate;

	private Date approvaldate;

	private String approvalstatus;

	/**
	 * latitude and longitude are primitive doubles that default to 0.0, so an unset position reads
	 * as 0, 0 rather than as absent.
	 */
	private double latitude;

	private double longitude;

	private String changerequestkey;

	private String datastatus;
	
	private String note;
	
	private String idequipmenttype;

	public TrsChangerequests() {
	}

	public int getIdchangerequest() {
		return this.idchangerequest;
	}

	public void setIdchangerequest(int idchangerequest) {
		this.idchangerequest = idchangerequest;
	}

	public int getIdgroundpatrol() {
		return this.idgroundpatrol;
	}

	public void setIdgroundpatrol(int idgroudnpatrol) {
		this.idgroundpatrol = idgroudnpatrol;
	}

	public String getIduser() {
		return this.iduser;
	}

	public void setIduser(String iduser) {
		this.iduser = iduser;
	}

	public String getIdequipment() {
		return this.idequipment;
	}

	public void setIdequipment(String idequipment) {
		this.idequipment = idequipment;
	}

	public String getRequesttype() {
		return this.requesttype;
	}

	public void setRequesttype(String requesttype) {
		this.requesttype = requesttype;
	}

	public Date getRequestdate() {
		return this.requestdate;
	}

	public void setRequestdate(Date requestdate) {
		this.requestdate = requestdate;
	}

	public Date getApprovaldate() {
		return this.approvaldate;
	}

	/**
	 * Stores the caller's Date reference rather than a copy, so later changes to that Date object
	 * also change this request's approval date.
	 */
	public void setApprovaldate(Date approvedate) {
		this.approvaldate = approvedate;
	}

	public String getApprovalstatus() {
		return this.approvalstatus;
	}

	/**
	 * Stores the string as passed; nothing here limits it to particular status values.
	 */
	public void setApprovalstatus(String isapprove) {
		this.approvalstatus = isapprove;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getChangerequestkey() {
		return changerequestkey;
	}

	public void setChangerequestkey(String changerequestkey) {
		this.changerequestkey = changerequestkey;
	}

	public String getDatastatus() {
		return datastatus;
	}

	public void setDatastatus(String datastatus) {
		this.datastatus = datastatus;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getIdequipmenttype() {
		return idequipmenttype;
	}

	public void setIdequipmenttype(String idequipmenttype) {
		this.idequipmenttype = idequipmenttype;
	}

}
