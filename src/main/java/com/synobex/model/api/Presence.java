/*
 * Gson model of one presence record that maps each field to the F-prefixed uppercase JSON key in
 * its annotation. It holds values only, with no behaviour beyond getters and setters.
 */
package com.synobex.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Presence {

    @Expose
    @SerializedName("FIDGROUNDPATROL")
    private int idgroundpatrol;

    @Expose
    @SerializedName("FGROUNDPATROLNAME")
    private String groundpatrolname;

    @Expose
    @SerializedName("FIDUSER")
    private String iduser;

    @Expose
    @SerializedName("FEMPLOYEENAME")
    private String employeename;

    /**
     * The date is kept as the raw string from JSON, and no parsing or format check happens here.
     */
    @Expose
    @SerializedName("FPRESENCEDATE")
    private String presencedate;

    @Expose
    @SerializedName("FNOTE")
    private String note;

    /**
     * Holds whatever string the FPHOTO key carries; nothing in this class interprets it.
     */
    @Expose
    @SerializedName("FPHOTO")
    private String photo;

    @Expose
    @SerializedName("FIDGARDU")
    private String idgardu;

    @Expose
    @SerializedName("FGARDUNAME")
    private String garduname;

    public int getIdgroundpatrol() {
        return idgroundpatrol;
    }

    public void setIdgroundpatrol(int idgroundpatrol) {
        this.idgroundpatrol = idgroundpatrol;
    }

    public String getGroundpatrolname() {
        return groundpatrolname;
    }

    public void setGroundpatrolname(String groundpatrolname) {
        this.groundpatrolname = groundpatrolname;
    }

    public String getIduser() {
        return iduser;
    }

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getPresencedate() {
        return presencedate;
    }

    public void setPresencedate(String presencedate) {
        this.presencedate = presencedate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdgardu() {
        return idgardu;
    }

    public void setIdgardu(String idgardu) {
        this.idgardu = idgardu;
    }

    public String getGarduname() {
        return garduname;
    }

    public void setGarduname(String garduname) {
        this.garduname = garduname;
    }
}
