/*
 * Bean for one inspection: int ids for itself, the user and a ground patrol value, a region id and
 * key string, references to a Form, a Line and two equipment views, a long date plus an hour
 * string, two status strings, an int duration and a note. All references start null and are
 * replaced wholesale by setters.
 */
package com.synobex.model;

public class InspectionLite {
    private int idinspection;
    private int iduser;
    private int idgroundpatrol;
    private String idregion;
    private String inspectionkey;
    /**
     * form, line, equipment and equipmentlite are held by reference, so the getters hand back the
     * same objects that were set and changes made through them show here.
     */
    private Form form;
    private Line line;
    /**
     * Both a full Equipment and an EquipmentLite2 can be attached; nothing here keeps them
     * consistent or requires either, so callers must check each for null.
     */
    private Equipment equipment;
    private EquipmentLite2 equipmentlite;
    /**
     * A long date with the hour kept separately as a string; neither is derived from the other
     * here.
     */
    private long inspectiondate;
    private String inspectionhour;
    private String datastatus;
    private String status;
    private int duration;
    private String note;

    public int getIdinspection() {
        return idinspection;
    }

    public void setIdinspection(int idinspection) {
        this.idinspection = idinspection;
    }

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public int getIdgroundpatrol() {
        return idgroundpatrol;
    }

    public void setIdgroundpatrol(int idgroundpatrol) {
        this.idgroundpatrol = idgroundpatrol;
    }

    public String getIdregion() {
        return idregion;
    }

    public void setIdregion(String idregion) {
        this.idregion = idregion;
    }

    public String getInspectionkey() {
        return inspectionkey;
    }

    public void setInspectionkey(String inspectionkey) {
        this.inspectionkey = inspectionkey;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public long getInspectiondate() {
        return inspectiondate;
    }

    public void setInspectiondate(long inspectiondate) {
        this.inspectiondate = inspectiondate;
    }

    public String getInspectionhour() {
        return inspectionhour;
    }

    public void setInspectionhour(String inspectionhour) {
        this.inspectionhour = inspectionhour;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public EquipmentLite2 getEquipmentlite() {
        return equipmentlite;
    }

    public void setEquipmentlite(EquipmentLite2 equipmentlite) {
        this.equipmentlite = equipmentlite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
