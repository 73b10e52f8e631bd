/*
 * Gson model of a sync response envelope: a status code and message, an array of DataLog entries,
 * and two integer version fields.
 */
package com.synobex.model.api;

import com.google.gson.annotations.SerializedName;

public class SMResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    /**
     * Null when the JSON has no data key; an empty JSON array gives a zero-length array instead.
     */
    @SerializedName("data")
    private DataLog[] data;

    /**
     * Both version fields are primitive ints, so an absent key reads as 0.
     */
    @SerializedName("dbversion")
    private int dbversion;

    @SerializedName("apversion")
    private int apversion;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataLog[] getData() {
        return data;
    }

    public void setData(DataLog[] data) {
        this.data = data;
    }

    public int getDbversion() {
        return dbversion;
    }

    public void setDbversion(int dbversion) {
        this.dbversion = dbversion;
    }

    public int getApversion() {
        return apversion;
    }

    public void setApversion(int apversion) {
        this.apversion = apversion;
    }

}
