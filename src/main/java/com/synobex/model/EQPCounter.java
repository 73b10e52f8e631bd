/*
 * Mutable holder for one counter record tied to an equipment id, with date fields kept as raw
 * strings and three boxed Double readings. It can be built empty and filled by setters, or filled
 * at once by the eight-argument constructor.
 */
package com.synobex.model;

public class EQPCounter {

    private String idcounter;
    private String ideqp;
    private String setupigwsdate;
    private String setupcountdate;
    private String countersid;
    /**
     * The readings are Double rather than double, so they can be null; a caller unboxing a null
     * reading gets a NullPointerException.
     */
    private Double igwsgrounding;
    private Double feetgrounding;
    private Double counterinit;

    /**
     * Leaves every field null, since all of them are reference types.
     */
    public EQPCounter(){

    }

    /**
     * Arguments are stored as given, in declaration order, with no parsing of the date strings and
     * no null checks.
     */
    public EQPCounter(String _idcounter, String _ideqp, String _setupigwsdate, String _setupcountdate, String _countersid,
                      Double _igwsgrounding, Double _feetgrounding, Double _counterinit){
        this.idcounter = _idcounter;
        this.ideqp = _ideqp;
        this.setupigwsdate = _setupigwsdate;
        this.setupcountdate = _setupcountdate;
        this.countersid = _countersid;
        this.igwsgrounding = _igwsgrounding;
        this.feetgrounding = _feetgrounding;
        this.counterinit = _counterinit;
    }

    public String getIdcounter() {
        return idcounter;
    }

    public void setIdcounter(String idcounter) {
        this.idcounter = idcounter;
    }

    public String getIdeqp() {
        return ideqp;
    }

    public void setIdeqp(String ideqp) {
        this.ideqp = ideqp;
    }

    public String getSetupigwsdate() {
        return setupigwsdate;
    }

    public void setSetupigwsdate(String setupigwsdate) {
        this.setupigwsdate = setupigwsdate;
    }

    public String getSetupcountdate() {
        return setupcountdate;
    }

    public void setSetupcountdate(String setupcountdate) {
        this.setupcountdate = setupcountdate;
    }

    public String getCountersid() {
        return countersid;
    }

    public void setCountersid(String countersid) {
        this.countersid = countersid;
    }

    public Double getIgwsgrounding() {
        return igwsgrounding;
    }

    public void setIgwsgrounding(Double igwsgrounding) {
        this.igwsgrounding = igwsgrounding;
    }

    public Double getFeetgrounding() {
        return feetgrounding;
    }

    public void setFeetgrounding(Double feetgrounding) {
        this.feetgrounding = feetgrounding;
    }

    public Double getCounterinit() {
        return counterinit;
    }

    public void setCounterinit(Double counterinit) {
        this.counterinit = counterinit;
    }
}
