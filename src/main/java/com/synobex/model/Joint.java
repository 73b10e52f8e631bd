package com.synobex.model;

/**
 * Inspection equipment record for a joint, exposed through IEquipment. Every field is a plain
 * value with a public setter, so nothing here requires ids, numbers or coordinates to be present
 * or to agree with each other.
 */
public class Joint implements IEquipment{
    /**
     * Not a constructor argument: idline stays null until setIdline is called.
     */
    private String idline;
    private String idjoint;
    private String idbay;
    private int idgroundpatrol;
    private String idgardu;
    private String idequipmenttype;
    private int idequipmentcategory;
    private String categoryname;
    /**
     * Within this class periodday is only stored and written into the text of
     * getCategorynamePeriod.
     */
    private int periodday;
    private String jointnumber;
    private String eqpnumber;
    private String eqnumber;
    private String assetnumber;
    private String techidentno;
    private String trscode;
    private String functloc;
    private String jointtype;
    private String jointkind;
    private long operationdate;
    private String address;
    private String note;
    private String status;
    private String phasa;
    private double coordx;
    private double coordy;
    private double coordz;
    private double latitude;
    private double longitude;
    /**
     * locklatitude and locklongitude are held apart from latitude and longitude. Setting one pair
     * never changes the other.
     */
    private double locklatitude;
    private double locklongitude;
    
    /**
     * Leaves every String null, every int 0 and every double 0.0, including latitude and
     * longitude.
     */
    public Joint(){}
    
    /**
     * Stores the argument as idjoint only. All other fields keep their defaults, so
     * getCategorynamePeriod on such an instance gives "null (1/0)".
     */
    public Joint(String idcable){
        this.idjoint = idcable;
    }

    /**
     * Arguments are positional and many neighbours share a type: runs of Strings, and seven
     * doubles from coordx to locklongitude. A swapped pair compiles and lands in the wrong fields.
     * idline is not among the parameters.
     */
    public Joint(String idcable, String idbay, int idgroundpatrol, String idgardu, String idequipmenttype, int idequipmentcategory, String categoryname, int periodday, String jointnumber, String eqpnumber,
            String eqnumber, String assetnumber, String techidentno, String trscode, String functloc, String jointtype, String jointkind, long operationdate, String address, String note,
            String status, String phasa, double coordx, double coordy, double coordz, double latitude,
            double longitude, double locklatitude, double locklongitude) {
        this.idjoint = idcable;
        this.idbay = idbay;
        this.idgroundpatrol = idgroundpatrol;
        this.idgardu = idgardu;
        this.idequipmenttype = idequipmenttype;
        this.idequipmentcategory = idequipmentcategory;
        this.categoryname = categoryname;
        this.periodday = periodday;
        this.jointnumber = jointnumber;
        this.eqpnumber = eqpnumber;
        this.eqnumber = eqnumber;
        this.assetnumber = assetnumber;
        this.techidentno = techidentno;
        this.trscode = trscode;
        this.functloc = functloc;
        this.jointtype = jointtype;
        this.jointkind = jointkind;
        this.operationdate = operationdate;
        this.address = address;
        this.note = note;
        this.status = status;
        this.phasa = phasa;
        this.coordx = coordx;
        this.coordy = coordy;
        this.coordz = coordz;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locklatitude = locklatitude;
        this.locklongitude = locklongitude;
    }

    
    /**
     * @return the idjoint
     */
    public String getIdjoint() {
        return idjoint;
    }

    /**
     * @param idjoint the idjoint to set
     */
    public void setIdjoint(String idjoint) {
        this.idjoint = idjoint;
    }

    /**
     * The IEquipment id of a joint is idjoint, so code working through IEquipment sees whatever
     * setIdjoint or a constructor stored.
     */
    @Override
    public String getIdIEquipment() {
        return getIdjoint();
    }
    
    /**
     * @return the idbay
     */
    @Override
    public String getIdbay() {
        return idbay;
    }

    /**
     * @param idbay the idbay to set
     */
    public void setIdbay(String idbay) {
        this.idbay = idbay;
    }

    /**
     * @return the idgroundpatrol
     */
    @Override
    public int getIdgroundpatrol() {
        return idgroundpatrol;
    }

    /**
     * @param idgroundpatrol the idgroundpatrol to set
     */
    public void setIdgroundpatrol(int idgroundpatrol) {
        this.idgroundpatrol = idgroundpatrol;
    }

    /**
     * @return the idgardu
     */
    @Override
    public String getIdgardu() {
        return idgardu;
    }

    /**
     * @param idgardu the idgardu to set
     */
    public void setIdgardu(String idgardu) {
        this.idgardu = idgardu;
    }

    /**
     * @return the idequipmenttype
     */
    @Override
    public String getIdequipmenttype() {
        return idequipmenttype;
    }

    /**
     * @param idequipmenttype the idequipmenttype to set
     */
    public void setIdequipmenttype(String idequipmenttype) {
        this.idequipmenttype = idequipmenttype;
    }

    /**
     * @return the jointnumber
     */
    public String getJointnumber() {
        return jointnumber;
    }

    /**
     * @param jointnumber the jointnumber to set
     */
    public void setJointnumber(String jointnumber) {
        this.jointnumber = jointnumber;
    }

    /**
     * The IEquipment number is jointnumber. eqpnumber, eqnumber and assetnumber are separate
     * fields with their own getters.
     */
    @Override
    public String getIEquipmentnumber() {
        return getJointnumber();
    }
    
    /**
     * @return the eqpnumber
     */
    @Override
    public String getEqpnumber() {
        return eqpnumber;
    }

    /**
     * @param eqpnumber the eqpnumber to set
     */
    public void setEqpnumber(String eqpnumber) {
        this.eqpnumber = eqpnumber;
    }

    /**
     * @return the eqnumber
     */
    @Override
    public String getEqnumber() {
        return eqnumber;
    }

    /**
     * @param eqnumber the eqnumber to set
     */
    public void setEqnumber(String eqnumber) {
        this.eqnumber = eqnumber;
    }

    /**
     * @return the assetnumber
     */
    @Override
    public String getAssetnumber() {
        return assetnumber;
    }

    /**
     * @param assetnumber the assetnumber to set
     */
    public void setAssetnumber(String assetnumber) {
        this.assetnumber = assetnumber;
    }

    @Override
    public String getTechidentno() {
        return techidentno;
    }

    /**
     * @param techidentno the techidentno to set
     */
    public void setTechidentno(String techidentno) {
        this.techidentno = techidentno;
    }

    /**
     * @return the trscode
     */
    @Override
    public String getTrscode() {
        return trscode;
    }

    /**
     * @param trscode the trscode to set
     */
    public void setTrscode(String trscode) {
        this.trscode = trscode;    
    }

    /**
     * @return the functloc
     */
    @Override
    public String getFunctloc() {
        return functloc;
    }

    /**
     * Maps the generic type and kind onto jointtype and jointkind. idequipmenttype is a separate
     * field and is not consulted here.
     */
    @Override
    public String getIEquipmentype() {
        return getJointtype();
    }

    @Override 
    public String getIEquipmentkind() {
        return getJointkind();
    }
    
    /**
     * @param functloc the functloc to set
     */
    public void setFunctloc(String functloc) {
        this.functloc = functloc;
    }

    /**
     * @return the jointtype
     */
    public String getJointtype() {
        return jointtype;
    }

    /**
     * @param jointtype the jointtype to set
     */
    public void setJointtype(String jointtype) {
        this.jointtype = jointtype;    
    }

    /**
     * @return the jointkind
     */
    public String getJointkind() {
        return jointkind;
    }

    /**
     * @param jointkind the jointkind to set
     */
    public void setJointkind(String jointkind) {
        this.jointkind = jointkind;
    }

    /**
     * Returned exactly as stored; this class applies no conversion or unit.
     */
    @Override
    public long getOperationdate() {
        return operationdate;
    }

    /**
     * @param operationdate the operationdate to set
     */
    public void setOperationdate(long operationdate) {
        this.operationdate = operationdate;
    }

    @Override
    public String getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return the note
     */
    @Override
    public String getNote() {
        return note;
    }

    /**
     * @param note the note to set
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * @return the status
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the phasa
     */
    @Override
    public String getPhasa() {
        return phasa;
    }

    /**
     * @param phasa the phasa to set
     */
    public void setPhasa(String phasa) {
        this.phasa = phasa;
    }

    /**
     * @return the coordx
     */
    @Override
    public double getCoordx() {
        return coordx;
    }

    /**
     * @param coordx the coordx to set
     */
    public void setCoordx(double coordx) {
        this.coordx = coordx;
    }

    /**
     * @return the coordy
     */
    @Override
    public double getCoordy() {
        return coordy;
    }

    /**
     * @param coordy the coordy to set
     */
    public void setCoordy(double coordy) {
        this.coordy = coordy;
    }

    /**
     * @return the coordz
     */
    @Override
    public double getCoordz() {
        return coordz;
    }

    /**
     * @param coordz the coordz to set
     */
    public void setCoordz(double coordz) {
        this.coordz = coordz;
    }

    /**
     * @return the latitude
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the locklatitude
     */
    @Override
    public double getLocklatitude() {
        return locklatitude;
    }

    /**
     * @param locklatitude the locklatitude to set
     */
    public void setLocklatitude(double locklatitude) {
        this.locklatitude = locklatitude;
    }

    /**
     * @return the locklongitude
     */
    @Override
    public double getLocklongitude() {
        return locklongitude;
    }

    /**
     * @param locklongitude the locklongitude to set
     */
    public void setLocklongitude(double locklongitude) {
        this.locklongitude = locklongitude;
    }

    public void setIdline(String idline) {
        this.idline = idline;
    }

    @Override
    public String getIdline() {
        return idline;
    }

    /**
     * @return the idequipmentcategory
     */
    @Override
    public int getIdequipmentcategory() {
        return idequipmentcategory;
    }

    /**
     * @param idequipmentcategory the idequipmentcategory to set
     */
    public void setIdequipmentcategory(int idequipmentcategory) {
        this.idequipmentcategory = idequipmentcategory;
    }

    /**
     * @return the categoryname
     */
    @Override
    public String getCategoryname() {
        return categoryname;
    }

    /**
     * @param categoryname the categoryname to set
     */
    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    /**
     * @return the periodday
     */
    @Override
    public int getPeriodday() {
        return periodday;
    }

    /**
     * @param periodday the periodday to set
     */
    public void setPeriodday(int periodday) {
        this.periodday = periodday;
    }
    
    /**
     * Builds a label from category and period. For example, categoryname "A" with periodday 30
     * gives "A (1/30)". This is plain string concatenation: a null categoryname yields "null
     * (1/30)", and a periodday of 0 or below is written as is, with no division performed.
     */
    @Override
    public String getCategorynamePeriod() {
        return categoryname+" (1/"+periodday+")";
    }
    
}
