package com.synobex.model;

/**
 * A ground patrol (a row of mst_groundpatrols), as read at login.
 */
public class Groundpatrol {
    /**
     * Boxed, as the database layer fills it. Callers that need an int unbox it.
     */
    private Integer idgroundpatrol;
    private String groundpatrolname;
    /**
     * The number the patrol logs in with.
     */
    private String groundpatrolnumber;
    private String password;
    private String address;
    private String phone;
    private String email;

    public Integer getIdgroundpatrol() {
        return idgroundpatrol;
    }

    public void setIdgroundpatrol(Integer idgroundpatrol) {
        this.idgroundpatrol = idgroundpatrol;
    }

    public String getGroundpatrolname() {
        return groundpatrolname;
    }

    public void setGroundpatrolname(String groundpatrolname) {
        this.groundpatrolname = groundpatrolname;
    }

    public String getGroundpatrolnumber() {
        return groundpatrolnumber;
    }

    public void setGroundpatrolnumber(String groundpatrolnumber) {
        this.groundpatrolnumber = groundpatrolnumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
