/*
 * Bean naming one equipment type with its id, display name, a visibility value and a table name,
 * all held as strings and set through setters.
 */
package com.synobex.model;

public class EquipmentType {

    private String idequipmenttype;
    private String equipmenttypename;
    /**
     * isvisible is a String here, whereas Component and Form keep their isvisible as an int, so
     * values cannot be copied across without conversion.
     */
    private String isvisible;
    private String equipmenttablename;


    public String getIdequipmenttype() {
        return idequipmenttype;
    }

    public void setIdequipmenttype(String idequipmenttype) {
        this.idequipmenttype = idequipmenttype;
    }

    public String getEquipmenttypename() {
        return equipmenttypename;
    }

    public void setEquipmenttypename(String equipmenttypename) {
        this.equipmenttypename = equipmenttypename;
    }

    public String getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(String isvisible) {
        this.isvisible = isvisible;
    }

    public String getEquipmenttablename() {
        return equipmenttablename;
    }

    public void setEquipmenttablename(String equipmenttablename) {
        this.equipmenttablename = equipmenttablename;
    }
}
