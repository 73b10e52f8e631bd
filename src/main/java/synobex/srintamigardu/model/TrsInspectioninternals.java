/*
 * Holds the header of one internal inspection. It carries ids for the inspection, detail row,
 * internal form, user, equipment, equipment type and ground patrol, an inspection key, inspection,
 * sync and approval dates, the approval status and approver id, a note and data status, a locked
 * latitude and longitude, start and end times, a duration, and the ids idspv, idk3 and idCounter.
 * Only a no-argument constructor exists. Every accessor reads or writes its own field directly, so
 * no field is derived from another.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class TrsInspectioninternals implements Serializable {
	private static final long serialVersionUID = 7410498931199429617L;

	private String idinspectioninternal;

	private String idinspection;

	private String idinspectiondetail;

	/**
	 * idforminternal and idgroundpatrol are Integers while the other ids are Strings, so an unset
	 * form or patrol reads as null, not 0.
	 */
	private Integer idforminternal;

	private String iduser;

	private String idequipment;

	private String idequipmenttype;

	/**
	 * idgroundpatrol is a nullable Integer here but a primitive int in TrsChangerequests, so
	 * passing a null value to TrsChangerequests.setIdgroundpatrol throws NullPointerException on
	 * unboxing.
	 */
	private Integer idgroundpatrol;

	private String inspectionkey;

	private Date inspectiondate;

	private Date syncdate;

	private String approvalstatus;

	private Date approvaldate;

	private String approvalid;

	private String note;

	private String datastatus;

	/**
	 * The locked coordinates are nullable Doubles, so a record with no position returns null
	 * rather than the 0.0 that TrsChangerequests reports.
	 */
	private Double locklatitude;

	private Double locklongitude;

	/**
	 * starttime and endtime store the caller's Date objects rather than copies, so mutating one of
	 * those objects later also changes this record.
	 */
	private Date starttime;

	private Date endtime;

	/**
	 * duration is a Double here but an Integer in TrsInspections. It is not computed from
	 * starttime and endtime in this class, so it holds only what a caller sets and can disagree
	 * with them.
	 */
	private Double duration;

	private String idspv;

	private String idk3;

	/**
	 * idCounter is camel-cased unlike the other ids, so its accessors are getIdCounter and
	 * setIdCounter and its bean property name is idCounter.
	 */
	private String idCounter;
	
	public TrsInspectioninternals() {
	}

	public String getIdinspectioninternal() {
		return this.idinspectioninternal;
	}

	public void setIdinspectioninternal(String idinspectioninternal) {
		this.idinspectioninternal = idinspectioninternal;
	}

	public String getIdinspection() {
		return this.idinspection;
	}

	public void setIdinspection(String idinspection) {
		this.idinspection = idinspection;
	}

	public String getIdinspectiondetail() {
		return this.idinspectiondetail;
	}

	public void setIdinspectiondetail(String idinspectiondetail) {
		this.idinspectiondetail = idinspectiondetail;
	}

	public Integer getIdforminternal() {
		return this.idforminternal;
	}

	public void setIdforminternal(Integer idforminternal) {
		this.idforminternal = idforminternal;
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

	public String getIdequipmenttype() {
		return idequipmenttype;
	}

	public void setIdequipmenttype(String idequipmenttype) {
		this.idequipmenttype = idequipmenttype;
	}

	public Integer getIdgroundpatrol() {
		return this.idgroundpatrol;
	}

	public void setIdgroundpatrol(Integer idgroundpatrol) {
		this.idgroundpatrol = idgroundpatrol;
	}

	public String getInspectionkey() {
		return this.inspectionkey;
	}

	public void setInspectionkey(String inspectionkey) {
		this.inspectionkey = inspectionkey;
	}

	public Date getInspectiondate() {
		return this.inspectiondate;
	}

	public void setInspectiondate(Date inspectiondate) {
		this.inspectiondate = inspectiondate;
	}

	public Date getSyncdate() {
		return this.syncdate;
	}

	public void setSyncdate(Date syncdate) {
		this.syncdate = syncdate;
	}

	public String getApprovalstatus() {
		return this.approvalstatus;
	}

	public void setApprovalstatus(String approvalstatus) {
		this.approvalstatus = approvalstatus;
	}

	public Date getApprovaldate() {
		return this.approvaldate;
	}

	public void setApprovaldate(Date approvaldate) {
		this.approvaldate = approvaldate;
	}

	public String getApprovalid() {
		return this.approvalid;
	}

	public void setApprovalid(String approvalid) {
		this.approvalid = approvalid;
	}

	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getDatastatus() {
		return this.datastatus;
	}

	public void setDatastatus(String datastatus) {
		this.datastatus = datastatus;
	}

	public Double getLocklatitude() {
		return this.locklatitude;
	}

	public void setLocklatitude(Double locklatitude) {
		this.locklatitude = locklatitude;
	}

	public Double getLocklongitude() {
		return this.locklongitude;
	}

	public void setLocklongitude(Double locklongitude) {
		this.locklongitude = locklongitude;
	}

	public Date getStarttime() {
		return this.starttime;
	}

	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}

	public Date getEndtime() {
		return this.endtime;
	}

	public void setEndtime(Date endtime) {
		this.endtime = endtime;
	}

	public Double getDuration() {
		return this.duration;
	}

	public void setDuration(Double duration) {
		this.duration = duration;
	}

	public String getIdspv() {
		return this.idspv;
	}

	public void setIdspv(String idspv) {
		this.idspv = idspv;
	}

	public String getIdk3() {
		return this.idk3;
	}

	public void setIdk3(String idk3) {
		this.idk3 = idk3;
	}

	public String getIdCounter() {
		return this.idCounter;
	}

	public void setIdCounter(String idCounter) {
		this.idCounter = idCounter;
	}

	

}
