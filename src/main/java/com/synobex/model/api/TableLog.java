/*
 * Gson model of one change-log row, read from the DATALOG key of a DataLog. It says which table
 * and which record changed, what kind of change it was, when it happened, and for which unit.
 */
package com.synobex.model.api;

import com.google.gson.annotations.SerializedName;

public class TableLog {

    /**
     * A primitive int, so a missing IDCHANGELOG reads as 0.
     */
    @SerializedName("IDCHANGELOG")
    private int IDCHANGELOG;

    @SerializedName("TABLENAME")
    private String TABLENAME;

    @SerializedName("IDFIELD")
    private String IDFIELD;

    @SerializedName("CHANGETYPE")
    private String CHANGETYPE;

    /**
     * Kept as the raw JSON string; no date parsing is done here.
     */
    @SerializedName("CHANGEDATE")
    private String CHANGEDATE;

    /**
     * A boxed Integer, unlike IDCHANGELOG, so a missing or null IDUNIT stays null and callers must
     * check it before unboxing.
     */
    @SerializedName("IDUNIT")
    private Integer IDUNIT;

    public String getTABLENAME() {
        return TABLENAME;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    public String getIDFIELD() {
        return IDFIELD;
    }

    public void setIDFIELD(String IDFIELD) {
        this.IDFIELD = IDFIELD;
    }

    public String getCHANGETYPE() {
        return CHANGETYPE;
    }

    public void setCHANGETYPE(String CHANGETYPE) {
        this.CHANGETYPE = CHANGETYPE;
    }

    public String getCHANGEDATE() {
        return CHANGEDATE;
    }

    public void setCHANGEDATE(String CHANGEDATE) {
        this.CHANGEDATE = CHANGEDATE;
    }

    public Integer getIDUNIT() {
        return this.IDUNIT;
    }

    public void setIDUNIT(Integer IDUNIT) {
        this.IDUNIT = IDUNIT;
    }

    public int getIDCHANGELOG() {
        return IDCHANGELOG;
    }

    public void setIDCHANGELOG(int IDCHANGELOG) {
        this.IDCHANGELOG = IDCHANGELOG;
    }
}
