/*
 * Bean for one form definition: string ids for itself and its equipment type, int group, type,
 * level and three int flags, text for name, header and number, an inspection date kept as a
 * string, and a nested FormPeriod object. Every field starts at its default and is filled by
 * setters.
 */
package com.synobex.model;

public class Form {

    private String idform;
    private String idequipmenttype;
    private int idformgroup;
    private int idformtype;
    private String formname;
    private String header;
    private String formnumber;
    private int formlevel;
    /**
     * isgroundpatrol, isvalidate and isvisible are ints with no check that they stay 0 or 1.
     */
    private int isgroundpatrol;
    private int isvalidate;
    private int isvisible;
    /**
     * The date stays a String with no parsing, while InspectionLite keeps its inspection date as a
     * long; the two are not converted into each other here.
     */
    private String inspectiondate;
    /**
     * Held by reference: getFormperiod returns the same FormPeriod that was set, so changes made
     * through it show on this form, and it is null until setFormperiod runs.
     */
    private FormPeriod formperiod;

    public String getInspectiondate() {
        return inspectiondate;
    }

    public void setInspectiondate(String inspectiondate) {
        this.inspectiondate = inspectiondate;
    }

    public String getIdform() {
        return idform;
    }

    public void setIdform(String idform) {
        this.idform = idform;
    }

    public String getIdequipmenttype() {
        return idequipmenttype;
    }

    public void setIdequipmenttype(String idequipmenttype) {
        this.idequipmenttype = idequipmenttype;
    }

    public int getIdformgroup() {
        return idformgroup;
    }

    public void setIdformgroup(int idformgroup) {
        this.idformgroup = idformgroup;
    }

    public int getIdformtype() {
        return idformtype;
    }

    public void setIdformtype(int idformtype) {
        this.idformtype = idformtype;
    }

    public String getFormname() {
        return formname;
    }

    public void setFormname(String formname) {
        this.formname = formname;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFormnumber() {
        return formnumber;
    }

    public void setFormnumber(String formnumber) {
        this.formnumber = formnumber;
    }

    public int getFormlevel() {
        return formlevel;
    }

    public void setFormlevel(int formlevel) {
        this.formlevel = formlevel;
    }

    public int getIsgroundpatrol() {
        return isgroundpatrol;
    }

    public void setIsgroundpatrol(int isgroundpatrol) {
        this.isgroundpatrol = isgroundpatrol;
    }

    public int getIsvalidate() {
        return isvalidate;
    }

    public void setIsvalidate(int isvalidate) {
        this.isvalidate = isvalidate;
    }

    public int getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(int isvisible) {
        this.isvisible = isvisible;
    }

    public FormPeriod getFormperiod() {
        return formperiod;
    }

    public void setFormperiod(FormPeriod formperiod) {
        this.formperiod = formperiod;
    }
}
