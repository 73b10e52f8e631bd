/*
 * Serializable bean describing one piece of equipment: string ids (idequipment, idgardu, idline,
 * idequipmenttype), descriptive text fields, an operation date held as a long, grid coordinates, a
 * geographic position and an int status. All state is set through setters after the implicit
 * no-argument constructor, and every field is a primitive or a String, so the whole object can be
 * written by Java serialization.
 */
package com.synobex.model;

import java.io.Serializable;

public class Equipment implements Serializable {

    private String idequipment;
    /**
     * idgroundpatrol is an int while the other ids are strings, so it reads 0 rather than null
     * when unset.
     */
    private int idgroundpatrol;
    private String idgardu;
    private String idline;
    private String idequipmenttype;
    private String equipmentnumber;
    private String structuretype;
    private String isolatortype;
    /**
     * Held as a long with no unit conversion here; callers decide what the number means, and an
     * unset value reads 0.
     */
    private long operationdate;
    /**
     * phasa is a free string and phasacount a separate int; nothing here keeps the count in step
     * with the string.
     */
    private String phasa;
    private int phasacount;
    /**
     * coordx, coordy and coordz are ints, independent of the double latitude and longitude pair;
     * both sets default to 0 when never set.
     */
    private int coordx;
    private int coordy;
    private int coordz;
    private double latitude;
    private double longitude;
    private String address;
    private String note;
    /**
     * status is an int with no range check, unlike the String status that InspectionLite carries.
     */
    private int status;

    public String getIdequipment() {
        return idequipment;
    }

    public void setIdequipment(String idequipment) {
        this.idequipment = idequipment;
    }

    public int getIdgroundpatrol() {
        return idgroundpatrol;
    }

    public void setIdgroundpatrol(int idgroundpatrol) {
        this.idgroundpatrol = idgroundpatrol;
    }

    public String getIdgardu() {
        return idgardu;
    }

    public void setIdgardu(String idgardu) {
        this.idgardu = idgardu;
    }

    public String getIdline() {
        return idline;
    }

    public void setIdline(String idline) {
        this.idline = idline;
    }

    public String getIdequipmenttype() {
        return idequipmenttype;
    }

    public void setIdequipmenttype(String idequipmenttype) {
        this.idequipmenttype = idequipmenttype;
    }

    public String getEquipmentnumber() {
        return equipmentnumber;
    }

    public void setEquipmentnumber(String equipmentnumber) {
        this.equipmentnumber = equipmentnumber;
    }

    public String getStructuretype() {
        return structuretype;
    }

    public void setStructuretype(String structuretype) {
        this.structuretype = structuretype;
    }

    public String getIsolatortype() {
        return isolatortype;
    }

    public void setIsolatortype(String isolatortype) {
        this.isolatortype = isolatortype;
    }

    public long getOperationdate() {
        return operationdate;
    }

    public void setOperationdate(long operationdate) {
        this.operationdate = operationdate;
    }

    public int getPhasacount() {
        return phasacount;
    }

    public void setPhasacount(int phasacount) {
        this.phasacount = phasacount;
    }

    public int getCoordx() {
        return coordx;
    }

    public void setCoordx(int coordx) {
        this.coordx = coordx;
    }

    public int getCoordy() {
        return coordy;
    }

    public void setCoordy(int coordy) {
        this.coordy = coordy;
    }

    public int getCoordz() {
        return coordz;
    }

    public void setCoordz(int coordz) {
        this.coordz = coordz;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhasa() {
        return phasa;
    }

    public void setPhasa(String phasa) {
        this.phasa = phasa;
    }
}
