/*
 * Small bean pairing a form period id and name with a period length in days, each set
 * independently through setters; periodday is not validated, so 0 or negative counts are kept.
 */
package com.synobex.model;

public class FormPeriod {

    private int idformperiod;
    private String formperiodname;
    private int periodday;

    public int getIdformperiod() {
        return idformperiod;
    }

    public void setIdformperiod(int idformperiod) {
        this.idformperiod = idformperiod;
    }

    public String getFormperiodname() {
        return formperiodname;
    }

    public void setFormperiodname(String formperiodname) {
        this.formperiodname = formperiodname;
    }

    public int getPeriodday() {
        return periodday;
    }

    public void setPeriodday(int periodday) {
        this.periodday = periodday;
    }
}
