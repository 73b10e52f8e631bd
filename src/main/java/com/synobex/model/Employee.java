package com.synobex.model;

/**
 * An employee who can be picked as supervisor or K3 officer: id and name only.
 */
public class Employee {
    private String idemployee;
    private String employeename;

    public String getIdemployee() {
        return idemployee;
    }

    public void setIdemployee(String idemployee) {
        this.idemployee = idemployee;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }
}
