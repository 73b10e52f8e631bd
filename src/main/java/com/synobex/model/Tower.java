package com.synobex.model;

/**
 * Inspection equipment record for a tower, exposed through IEquipment. It carries the same shared
 * fields as Joint plus tegcode, diameter, solesize and soledistance. Every field has a public
 * setter and none is validated.
 */
public class Tower implements IEquipment{
    /**
     * Not a constructor argument: idline stays null until setIdline is called.
     */
    private String idline;
    private String idtower;
    private String idbay;
    private int idgroundpatrol;
    private String idgardu;
    private String idequipmenttype;
    private int idequipmentcategory;
    private String categoryname;
    private int periodday;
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
    private long operationdate;
    private String address;
    private String note;
    private String status;
    private String phasa;
    private double diameter;
    private double solesize;
    private double soledistance;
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
     * Leaves every String null, every int 0 and every double 0.0, including diameter and the
     * coordinates.
     */
    public Tower(){}
    
    /**
     * Stores the argument as idtower only. All other fields keep their defaults, so
     * getCategorynamePeriod on such an instance gives "null (1/0)".
     */
    public Tower(String idequipment){
        this.idtower = idequipment;
    }

    /**
     * Arguments are positional, and there are ten adjacent doubles, from diameter through
     * locklongitude. tegcode sits between techidentno and trscode among a run of Strings. Any swap
     * within these runs compiles and stores values in the wrong fields. idline is not among the
     * parameters.
     */
    public Tower(String idequipment, String idbay, int idgroundpatrol, String idgardu, String idequipmenttype, int idequipmentcategory, String categoryname, int periodday, String towernumber, String eqpnumber,
            String eqnumber, String assetnumber, String techidentno, String tegcode, String trscode, String functloc, String towertype, String towerkind, long operationdate, String address, String note,
            String status, String phasa, double diameter, double solesize, double soledistance, double coordx, double coordy, double coordz, double latitude,
            double longitude, double locklatitude, double locklongitude) {
        this.idtower = idequipment;
        this.idbay = idbay;
        this.idgroundpatrol = idgroundpatrol;
        this.idgardu = idgardu;
        this.idequipmenttype = idequipmenttype;
        this.idequipmentcategory = idequipmentcategory;
        this.categoryname = categoryname;
        this.periodday = periodday;
        this.towernumber = towernumber;
        this.eqpnumber = eqpnumber;
        this.eqnumber = eqnumber;
        this.assetnumber = assetnumber;
        this.techidentno = techidentno;
        this.tegcode = tegcode;
        this.trscode = trscode;
        this.functloc = functloc;
        this.towertype = towertype;
        this.towerkind = towerkind;
        this.operationdate = operationdate;
        this.address = address;
        this.note = note;
        this.status = status;
        this.phasa = phasa;
        this.diameter = diameter;
        this.solesize = solesize;
        this.soledistance = soledistance;
        this.coordx = coordx;
        this.coordy = coordy;
        this.coordz = coordz;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locklatitude = locklatitude;
        this.locklongitude = locklongitude;
    }

    
    /**
     * @return the idtower
     */
    public String getIdtower() {
        return idtower;
    }

    /**
     * @param idtower the idtower to set
     */
    public void setIdtower(String idtower) {
        this.idtower = idtower;
    }
    
    /**
     * The IEquipment id of a tower is idtower, so code working through IEquipment sees whatever
     * setIdtower or a constructor stored.
     */
    @Override
    public String getIdIEquipment() {
        return getIdtower();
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
     * @return the towernumber
     */
    public String getTowernumber() {
        return towernumber;
    }

    /**
     * @param towernumber the towernumber to set
     */
    public void setTowernumber(String towernumber) {
        this.towernumber = towernumber;
    }

    /**
     * The IEquipment number is towernumber. eqpnumber, eqnumber and assetnumber are separate
     * fields with their own getters.
     */
    @Override
    public String getIEquipmentnumber() {
        return getTowernumber();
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
     * @return the tegcode
     */
    public String getTegcode() {
        return tegcode;
    }

    /**
     * @param tegcode the tegcode to set
     */
    public void setTegcode(String tegcode) {
        this.tegcode = tegcode;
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
     * Maps the generic type and kind onto towertype and towerkind. idequipmenttype is a separate
     * field and is not consulted here.
     */
    @Override
    public String getIEquipmentype() {
        return getTowertype();
    }

    @Override 
    public String getIEquipmentkind() {
        return getTowerkind();
    }
    
    /**
     * @param functloc the functloc to set
     */
    public void setFunctloc(String functloc) {
        this.functloc = functloc;
    }

    /**
     * @return the towertype
     */
    public String getTowertype() {
        return towertype;
    }

    /**
     * @param towertype the towertype to set
     */
    public void setTowertype(String towertype) {
        this.towertype = towertype;    
    }

    /**
     * @return the towerkind
     */
    public String getTowerkind() {
        return towerkind;
    }

    /**
     * @param towerkind the towerkind to set
     */
    public void setTowerkind(String towerkind) {
        this.towerkind = towerkind;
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

    /**
     * @return the address
     */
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
     * @return the diameter
     */
    public double getDiameter() {
        return diameter;
    }

    /**
     * @param diameter the diameter to set
     */
    public void setDiameter(double diameter) {
        this.diameter = diameter;
    }

    /**
     * @return the solesize
     */
    public double getSolesize() {
        return solesize;
    }

    /**
     * @param solesize the solesize to set
     */
    public void setSolesize(double solesize) {
        this.solesize = solesize;
    }

    /**
     * @return the soledistance
     */
    public double getSoledistance() {
        return soledistance;
    }

    /**
     * @param soledistance the soledistance to set
     */
    public void setSoledistance(double soledistance) {
        this.soledistance = soledistance;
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
     * Same label rule as Joint. For example, categoryname "A" with periodday 30 gives "A (1/30)".
     * A null categoryname yields "null (1/30)", and periodday is written as is, with no division
     * performed.
     */
    @Override
    public String getCategorynamePeriod() {
        return categoryname+" (1/"+periodday+")";
    }
}
