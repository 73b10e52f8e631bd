package com.synobex.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, as with Problem: any field change alters the
 * derived id and breaks reading earlier serialized forms. Only the implicit no-arg constructor
 * exists, so fields start null, 0 or false.
 */
public class ProblemOption implements Serializable{
    private String problemoption;
    private String optionalias;
    private String label;
    private int ismust;
    private int isvisible;
    /**
     * pilih is the only boolean flag; ismust, isvisible and isphoto are ints. Its getter is named
     * isPilih, the JavaBeans form for booleans, so bean-property tools look for that name and not
     * getPilih.
     */
    private boolean pilih;
    private String idproblemoption;
    private String idproblem;
    /**
     * optiontype and optionflag are stored unchecked; any int is accepted.
     */
    private int optiontype;
    private int optionflag;
    private String value123;
    private int isphoto;
    /**
     * @return the problemoption
     */
    public String getProblemoption() {
        return problemoption;
    }

    /**
     * @param problemoption the problemoption to set
     */
    public void setProblemoption(String problemoption) {
        this.problemoption = problemoption;
    }

    /**
     * @return the optionalias
     */
    public String getOptionalias() {
        return optionalias;
    }

    /**
     * @param optionalias the optionalias to set
     */
    public void setOptionalias(String optionalias) {
        this.optionalias = optionalias;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the ismust
     */
    public int getIsmust() {
        return ismust;
    }

    /**
     * @param ismust the ismust to set
     */
    public void setIsmust(int ismust) {
        this.ismust = ismust;
    }

    /**
     * @return the isvisible
     */
    public int getIsvisible() {
        return isvisible;
    }

    /**
     * @param isvisible the isvisible to set
     */
    public void setIsvisible(int isvisible) {
        this.isvisible = isvisible;
    }

    /**
     * @return the pilih
     */
    public boolean isPilih() {
        return pilih;
    }

    /**
     * @param pilih the pilih to set
     */
    public void setPilih(boolean pilih) {
        this.pilih = pilih;
    }

    /**
     * @return the idproblemoption
     */
    public String getIdproblemoption() {
        return idproblemoption;
    }

    /**
     * @param idproblemoption the idproblemoption to set
     */
    public void setIdproblemoption(String idproblemoption) {
        this.idproblemoption = idproblemoption;
    }

    /**
     * @return the idproblem
     */
    public String getIdproblem() {
        return idproblem;
    }

    /**
     * @param idproblem the idproblem to set
     */
    public void setIdproblem(String idproblem) {
        this.idproblem = idproblem;
    }

    /**
     * @return the optiontype
     */
    public int getOptiontype() {
        return optiontype;
    }

    /**
     * @param optiontype the optiontype to set
     */
    public void setOptiontype(int optiontype) {
        this.optiontype = optiontype;
    }

    /**
     * @return the optionflag
     */
    public int getOptionflag() {
        return optionflag;
    }

    /**
     * @param optionflag the optionflag to set
     */
    public void setOptionflag(int optionflag) {
        this.optionflag = optionflag;
    }

    /**
     * @return the value123
     */
    public String getValue123() {
        return value123;
    }

    /**
     * @param value123 the value123 to set
     */
    public void setValue123(String value123) {
        this.value123 = value123;
    }

    /**
     * @return the isphoto
     */
    public int getIsphoto() {
        return isphoto;
    }

    /**
     * @param isphoto the isphoto to set
     */
    public void setIsphoto(int isphoto) {
        this.isphoto = isphoto;
    }

    
}
