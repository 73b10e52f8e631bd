/*
 * Holds one inspection record. It carries ids for the form, user, equipment, ground patrol, gardu,
 * region, line and three bays, plus techidentno, an inspection key, pstcode and an equipment
 * number. It also holds the inspection date and hour, sync and approval data, an integer status, a
 * note, the data status, a locked position, start and end times, and a duration. It can be built
 * empty or from its id alone, and the rest is set field by field through setters that assign
 * without checks.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class TrsInspections implements Serializable {
	private static final long serialVersionUID = -6186905111717239337L;

	private String idinspection;

	private String idform;

	private String iduser;

	private String idequipment;

	/**
	 * idgroundpatrol is a nullable Integer, like the field in TrsInspectioninternals but unlike
	 * the primitive int in TrsChangerequests.
	 */
	private Integer idgroundpatrol;

	private String idgardu;

	private String idregion;

	private String idline;

	/**
	 * idbay, idbay1 and idbay2 are three independent fields; setting one does not clear or shift
	 * the others, and any of them may be null.
	 */
	private String idbay;

	private String idbay1;

	private String idbay2;

	
	private String techidentno;

	private String inspectionkey;

	private String pstcode;

	private String equipmentnumber;

	/**
	 * The inspection time is split into two fields: inspectiondate is a Date and inspectionhour is
	 * a plain String. Nothing here parses the hour or keeps the two consistent.
	 */
	private Date inspectiondate;

	private String inspectionhour;

	private Date syncdate;

	private String approvalid;

	private Date approvaldate;

	/**
	 * status is a nullable Integer with no fixed set of values in this class, so a comparison such
	 * as status == 1 unboxes it and throws NullPointerException when it was never set.
	 */
	private Integer status;

	private String note;

	private String datastatus;

	private Double locklatitude;

	private Double locklongitude;

	private Date starttime;

	private Date endtime;

	/**
	 * duration is an Integer here but a Double in TrsInspectioninternals. Copying across needs an
	 * explicit conversion, and intValue() drops the fraction, turning 12.75 into 12.
	 */
	private Integer duration;

	public TrsInspections() {
	}
	
	/**
	 * Sets only idinspection; every other field stays null, because this class has no primitive
	 * instance fields.
	 */
	public TrsInspections(String idinspection) {
		this.idinspection=idinspection;
	}

	public String getIdinspection() {
		return this.idinspection;
	}

	public void setIdinspection(String idinspection) {
		this.idinspection = idinspection;
	}

	public String getIdform() {
		return this.idform;
	}

	public void setIdform(String idform) {
		this.idform = idform;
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

	public Integer getIdgroundpatrol() {
		return this.idgroundpatrol;
	}

	public void setIdgroundpatrol(Integer idgroundpatrol) {
		this.idgroundpatrol = idgroundpatrol;
	}

	public String getIdgardu() {
		return this.idgardu;
	}

	public void setIdgardu(String idgardu) {
		this.idgardu = idgardu;
	}

	public String getIdregion() {
		return this.idregion;
	}

	public void setIdregion(String idregion) {
		this.idregion = idregion;
	}

	public String getIdline() {
		return this.idline;
	}

	public void setIdline(String idline) {
		this.idline = idline;
	}

	public String getIdbay() {
		return this.idbay;
	}

	public void setIdbay(String idbay) {
		this.idbay = idbay;
	}

	public String getTechidentno() {
		return this.techidentno;
	}

	public void setTechidentno(String techidentno) {
		this.techidentno = techidentno;
	}

	public String getInspectionkey() {
		return this.inspectionkey;
	}

	public void setInspectionkey(String inspectionkey) {
		this.inspectionkey = inspectionkey;
	}

	public String getPstcode() {
		return this.pstcode;
	}

	public void setPstcode(String pstcode) {
		this.pstcode = pstcode;
	}

	public String getEquipmentnumber() {
		return this.equipmentnumber;
	}

	public void setEquipmentnumber(String equipmentnumber) {
		this.equipmentnumber = equipmentnumber;
	}

	public Date getInspectiondate() {
		return this.inspectiondate;
	}

	public void setInspectiondate(Date inspectiondate) {
		this.inspectiondate = inspectiondate;
	}

	public String getInspectionhour() {
		return this.inspectionhour;
	}

	public void setInspectionhour(String inspectionhour) {
		this.inspectionhour = inspectionhour;
	}

	public Date getSyncdate() {
		return this.syncdate;
	}

	public void setSyncdate(Date syncdate) {
		this.syncdate = syncdate;
	}

	public Date getApprovaldate() {
		return this.approvaldate;
	}

	/**
	 * Like the other Date setters here, this stores the caller's object rather than a copy, so
	 * mutating it afterwards changes the approval date held by this record.
	 */
	public void setApprovaldate(Date approvaldate) {
		this.approvaldate = approvaldate;
	}

	public String getApprovalid() {
		return this.approvalid;
	}

	public void setApprovalid(String approvalid) {
		this.approvalid = approvalid;
	}

	public String getIdbay1() {
		return idbay1;
	}

	public void setIdbay1(String idbay1) {
		this.idbay1 = idbay1;
	}

	public String getIdbay2() {
		return idbay2;
	}

	public void setIdbay2(String idbay2) {
		this.idbay2 = idbay2;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Integer getDuration() {
		return this.duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

}
