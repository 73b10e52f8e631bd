package com.synobex.model;

/**
 * Plain holder for a line's attributes. Unlike Joint and Tower it does not implement IEquipment.
 * Its status is an int where theirs is a String.
 */
public class Line {
    private String idline;
    private String unit;
    private String idregion;
    private String tegcode;
    private String linename;
    private String linealias;
    private int status;
    private int flag;
    private double latitude;
    private double longitude;
    private String idlocation;
    /**
     * idparent is stored as given. This class never compares it with idline.
     */
    private String idparent;
 
    /**
     * Leaves every String null, status and flag 0, and latitude and longitude 0.0.
     */
    public Line(){}
    
    /**
     * Sets only idline. Everything else keeps the defaults of the no-arg constructor.
     */
    public Line(String idLine){
        this.idline = idLine;
    }
    
    /**
     * Arguments are positional. unit, idregion, tegcode, linename and linealias are five adjacent
     * Strings, and status and flag are two adjacent ints, so a swap compiles silently.
     */
    public Line(String idline, String unit, String idregion, String tegcode, String linename, String linealias, int status, int flag, double latitude, double longitude, String idlocation, String idparent) {
        this.idline = idline;
        this.unit = unit;
        this.idregion = idregion;
        this.tegcode = tegcode;
        this.linename = linename;
        this.linealias = linealias;
        this.status = status;
        this.flag = flag;
        this.latitude = latitude;
        this.longitude = longitude;
        this.idlocation = idlocation;
        this.idparent = idparent;
    }
    
    /**
     * @return the idline
     */
    public String getIdline() {
        return idline;
    }

    /**
     * @param idline the idline to set
     */
    public void setIdline(String idline) {
        this.idline = idline;
    }

    /**
     * @return the unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * @param unit the unit to set
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return the idregion
     */
    public String getIdregion() {
        return idregion;
    }

    /**
     * @param idregion the idregion to set
     */
    public void setIdregion(String idregion) {
        this.idregion = idregion;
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
     * @return the linename
     */
    public String getLinename() {
        return linename;
    }

    /**
     * @param linename the linename to set
     */
    public void setLinename(String linename) {
        this.linename = linename;
    }

    /**
     * @return the linealias
     */
    public String getLinealias() {
        return linealias;
    }

    /**
     * @param linealias the linealias to set
     */
    public void setLinealias(String linealias) {
        this.linealias = linealias;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return the flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * @return the latitude
     */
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
     * @return the idlocation
     */
    public String getIdlocation() {
        return idlocation;
    }

    /**
     * @param idlocation the idlocation to set
     */
    public void setIdlocation(String idlocation) {
        this.idlocation = idlocation;
    }

    /**
     * @return the idparent
     */
    public String getIdparent() {
        return idparent;
    }

    /**
     * @param idparent the idparent to set
     */
    public void setIdparent(String idparent) {
        this.idparent = idparent;
    }
    
}
