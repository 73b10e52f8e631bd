/*
 * Holds one tower record as a mutable, serializable bean with the same shape as the joint record:
 * identifier links to gardu, bay, ground patrol, equipment type and category, number and code
 * strings, descriptive text, and coordinate and latitude/longitude fields. It adds tegcode and
 * three Double measurements: diameter, solesize and soledistance. Each accessor is a direct field
 * read or write with no validation, unit handling or derived value, so callers own any consistency
 * between fields. Identity comes from Object, since equals and hashCode are not overridden.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class EqpTowers implements Serializable {
	/**
	 * Pinned serialization version. Changing it, or making an incompatible field change such as
	 * altering a field's type, breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = -6177301987980089139L;
	private String idbay;
	/**
	 * Integer, not int: an unset ground patrol link reads back as null, so auto-unboxing it into
	 * an int throws NullPointerException.
	 */
	private Integer idgroundpatrol;
	private String idgardu;
	private String idequipmenttype;
	private Integer idequipmentcategory;
	/**
	 * Set only through setIdtower. The class has just the implicit no-argument constructor, so a
	 * new instance has every field null until set.
	 */
	private String idtower;
	private String towernumber;
	private String eqpnumber;
	private String eqnumber;
	private String assetnumber;
	private String techidentno;
	private String tegcode;
	private String trscode;
	private String functloc;
	private String towertype;
	private String towerkind;
	private Date operationdate;
	private String address;
	private String note;
	private String status;
	private String phasa;
	/**
	 * diameter and the two sole values are boxed Doubles with no unit or range checks. Null means
	 * not set, and negative or NaN values are stored as given.
	 */
	private Double diameter;
	private Double solesize;
	private Double soledistance;
	/**
	 * coordx, coordy and coordz are stored apart from latitude and longitude; nothing here
	 * converts between the two sets or keeps them in step.
	 */
	private Double coordx;
	private Double coordy;
	private Double coordz;
	
	private Double latitude;	
	private Double longitude;
	/**
	 * The lock pair is a separate value set from latitude/longitude above and is not derived from
	 * it in this class.
	 */
	private Double locklatitude;
	private Double locklongitude;
	private String landcertificate;
	
	
	public String getIdtower() {
		return this.idtower;
	}
	public void setIdtower(String idtower) {
		this.idtower = idtower;
	}
	
	public String getIdbay() {
		return this.idbay;
	}
	public void setIdbay(String idbay) {
		this.idbay = idbay;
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
	
	public String getIdequipmenttype() {
		return this.idequipmenttype;
	}
	public void setIdequipmenttype(String idequipmenttype) {
		this.idequipmenttype = idequipmenttype;
	}
	
	public Integer getIdequipmentcategory() {
		return this.idequipmentcategory;
	}
	public void setIdequipmentcategory(Integer idequipmentcategory) {
		this.idequipmentcategory = idequipmentcategory;
	}
	
	public String getTowernumber() {
		return this.towernumber;
	}
	public void setTowernumber(String towernumber) {
		this.towernumber = towernumber;
	}
	
	public String getEqpnumber() {
		return this.eqpnumber;
	}
	public void setEqpnumber(String eqpnumber) {
		this.eqpnumber = eqpnumber;
	}
	
	public String getEqnumber() {
		return this.eqnumber;
	}
	public void setEqnumber(String eqnumber) {
		this.eqnumber = eqnumber;
	}
	
	public String getAssetnumber() {
		return this.assetnumber;
	}
	public void setAssetnumber(String assetnumber) {
		this.assetnumber = assetnumber;
	}
	
	public String getTechidentno() {
		return this.techidentno;
	}
	public void setTechidentno(String techidentno) {
		this.techidentno = techidentno;
	}
	
	public String getTegcode() {
		return this.tegcode;
	}
	public void setTegcode(String tegcode) {
		this.tegcode = tegcode;
	}
	
	public String getTrscode() {
		return this.trscode;
	}
	public void setTrscode(String trscode) {
		this.trscode = trscode;
	}
	
	public String getFunctloc() {
		return this.functloc;
	}
	public void setFunctloc(String functloc) {
		this.functloc = functloc;
	}
	
	public String getTowertype() {
		return this.towertype;
	}
	public void setTowertype(String towertype) {
		this.towertype = towertype;
	}
	
	public String getTowerkind() {
		return this.towerkind;
	}
	public void setTowerkind(String towerkind) {
		this.towerkind = towerkind;
	}
	
	public Date getOperationdate() {
		return this.operationdate;
	}
	/**
	 * Stores the caller's Date reference itself. Later changes the caller makes to that Date show
	 * up through getOperationdate, which hands out the same shared instance.
	 */
	public void setOperationdate(Date operationdate) {
		this.operationdate = operationdate;
	}
	
	public String getAddress() {
		return this.address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getNote() {
		return this.note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getStatus() {
		return this.status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getPhasa() {
		return this.phasa;
	}
	public void setPhasa(String phasa) {
		this.phasa = phasa;
	}
	
	public Double getDiameter() {
		return this.diameter;
	}
	public void setDiameter(Double diameter) {
		this.diameter = diameter;
	}
	
	public Double getSolesize() {
		return this.solesize;
	}
	public void setSolesize(Double solesize) {
		this.solesize = solesize;
	}
	
	public Double getSoledistance() {
		return this.soledistance;
	}
	public void setSoledistance(Double soledistance) {
		this.soledistance = soledistance;
	}
	
	public Double getCoordx() {
		return this.coordx;
	}
	public void setCoordx(Double coordx) {
		this.coordx = coordx;
	}
	
	public Double getCoordy() {
		return this.coordy;
	}
	public void setCoordy(Double coordy) {
		this.coordy = coordy;
	}
	
	public Double getCoordz() {
		return this.coordz;
	}
	public void setCoordz(Double coordz) {
		this.coordz = coordz;
	}
	

	public Double getLatitude() {
		return this.latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	
	public Double getLongitude() {
		return this.longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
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
	
	public String getLandcertificate() {
		return this.landcertificate;
	}
	/**
	 * Accepts null or any string as is, like every other setter in the class.
	 */
	public void setLandcertificate(String landcertificate) {
		this.landcertificate = landcertificate;
	}
}
