package com.synobex.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class structure.
 * Adding, removing or retyping a field changes it, and previously serialized forms then fail to
 * deserialize. Only the implicit no-arg constructor exists, so fields start null or 0 until set.
 */
public class Problem implements Serializable {
    private String idcomponent;
    private int flag;
    private String idproblem;
    /**
     * iscritical, ismust and isvisible are ints, not booleans. Any int is accepted and none is
     * checked here.
     */
    private int iscritical;
    private int ismust;
    private int isvisible;
    private int ordering;
    private String problem;
    private String shortname;

    private String autogroup;
    /**
     * @return the idcomponent
     */
    public String getIdcomponent() {
        return idcomponent;
    }

    /**
     * @param idcomponent the idcomponent to set
     */
    public void setIdcomponent(String idcomponent) {
        this.idcomponent = idcomponent;
    }

    /**
     * @return the problem
     */
    public String getProblem() {
        return problem;
    }

    /**
     * @param problem the problem to set
     */
    public void setProblem(String problem) {
        this.problem = problem;
    }

    /**
     * @return the autogroup
     */
    public String getAutogroup() {
        return autogroup;
    }

    /**
     * @param autogroup the autogroup to set
     */
    public void setAutogroup(String autogroup) {
        this.autogroup = autogroup;
    }

    /**
     * @return the shortname
     */
    public String getShortname() {
        return shortname;
    }

    /**
     * @param shortname the shortname to set
     */
    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    /**
     * @return the flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIscritical() {
        return iscritical;
    }
    /**
     * @param iscritical the iscritical to set
     */
    public void setIscritical(int iscritical) {
        this.iscritical = iscritical;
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
     * @return the ordering
     */
    public int getOrdering() {
        return ordering;
    }

    /**
     * @param ordering the ordering to set
     */
    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    
}
