/*
 * Serializable equipment record with fewer fields than Equipment: ids, an equipment number, a line
 * name, a type label, two latitude and longitude pairs and category details. Besides plain
 * accessors it builds one display string that joins the category name with its period in days.
 */
package com.synobex.model;

import java.io.Serializable;

public class EquipmentLite2 implements Serializable {

    private String idEquipment;
    private String idEquipmentType;
    private double latitude;
    private double longitude;
    private int idGroundPatrol;
    private String equipmentNumber;
    private String lineName;
    private java.lang.String type;
    /**
     * locklatitude and locklongitude form a second position pair kept apart from latitude and
     * longitude; setting one pair never touches the other.
     */
    private double locklatitude, locklongitude;
    private String categoryname;
    /**
     * periodday is only read by getCategorynamePeriod as text, so 0 or negative values are printed
     * as they are.
     */
    private int periodday;
    private int idequipmentcategory;

    public String getIdEquipment() {
        return idEquipment;
    }

    public void setIdEquipment(String idEquipment) {
        this.idEquipment = idEquipment;
    }

    public String getIdEquipmentType() {
        return idEquipmentType;
    }

    public void setIdEquipmentType(String idEquipmentType) {
        this.idEquipmentType = idEquipmentType;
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

    public int getIdGroundPatrol() {
        return idGroundPatrol;
    }

    public void setIdGroundPatrol(int idGroundPatrol) {
        this.idGroundPatrol = idGroundPatrol;
    }

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the argument in type; the upper-case parameter name has no other effect.
     */
    public void setType(String TYPE) {
        this.type = TYPE;
    }

    public double getLocklatitude() {
        return locklatitude;
    }

    public void setLocklatitude(double locklatitude) {
        this.locklatitude = locklatitude;
    }

    public double getLocklongitude() {
        return locklongitude;
    }

    public void setLocklongitude(double locklongitude) {
        this.locklongitude = locklongitude;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public int getPeriodday() {
        return periodday;
    }

    public void setPeriodday(int periodday) {
        this.periodday = periodday;
    }

    public int getIdequipmentcategory() {
        return idequipmentcategory;
    }

    public void setIdequipmentcategory(int idequipmentcategory) {
        this.idequipmentcategory = idequipmentcategory;
    }

    public String getCategorynamePeriod(){
        // Plain string concatenation, so a category Tower with periodday 7 gives Tower (1/7); a
        // null category prints as null (1/7), and periodday 0 gives (1/0) without any arithmetic.
        return categoryname + " (1/" + periodday + ")";
    }
}
