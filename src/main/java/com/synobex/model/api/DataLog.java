/*
 * Gson model for one entry of a sync response: a table name, the record itself, and the change-log
 * entry that describes it, each bound by the uppercase JSON key named in its annotation.
 */
package com.synobex.model.api;

import com.google.gson.annotations.SerializedName;

public class DataLog {

    @SerializedName("TABLENAME")
    private String TABLENAME;

    /**
     * Kept as an untyped JsonElement, so Gson binds no class to it and callers must read its
     * fields themselves.
     */
    @SerializedName("DATARECORD")
    private com.google.gson.JsonElement DATARECORD;

    @SerializedName("DATALOG")
    private TableLog DATALOG;

    public String getTABLENAME() {
        return TABLENAME;
    }

    public void setTABLENAME(String TABLENAME) {
        this.TABLENAME = TABLENAME;
    }

    public com.google.gson.JsonElement getDATARECORD() {
        return DATARECORD;
    }

    public void setDATARECORD(com.google.gson.JsonElement DATARECORD) {
        this.DATARECORD = DATARECORD;
    }

    public TableLog getDATALOG() {
        return DATALOG;
    }

    public void setDATALOG(TableLog DATALOG) {
        this.DATALOG = DATALOG;
    }

}
