/*
 * Light record holding an idgardu, an idregion, a name and a latitude and longitude pair, filled
 * through setters after the implicit constructor.
 */
package com.synobex.model;

public class GarduLite {

    private String idgardu;
    private String idregion;
    private String garduname;
    /**
     * latitude and longitude are primitive doubles, so an unset position reads 0.0 and cannot be
     * told apart from a real zero.
     */
    private double latitude;
    private double longitude;

    public String getIdgardu() {
        return idgardu;
    }

    public void setIdgardu(String idgardu) {
        this.idgardu = idgardu;
    }

    public String getIdregion() {
        return idregion;
    }

    public void setIdregion(String idregion) {
        this.idregion = idregion;
    }

    public String getGarduname() {
        return garduname;
    }

    public void setGarduname(String garduname) {
        this.garduname = garduname;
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
}
