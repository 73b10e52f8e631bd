package com.synobex.model;

/**
 * One answered question of an inspection, as shown in the history list: the question, the option
 * label, the values, caption, note and up to three photos. Only the implicit no-arg constructor
 * exists, so fields start null or 0 until set.
 */
public class InspectionDetailLite {
    private int idinspectiondetail;
    private int idinspection;
    private String idcomponent;
    private Problem problem;
    private ProblemOption problemOption;
    private int value1;
    /**
     * Kept as the raw long read from the database.
     */
    private long value2;
    private String value3;
    private String caption;
    private String note;
    private String photo;
    private String photo2;
    private String photo3;
    private int optiontype;
    private int optionflag;

    public void setIdinspectiondetail(int idinspectiondetail) {
        this.idinspectiondetail = idinspectiondetail;
    }

    public void setIdinspection(int idinspection) {
        this.idinspection = idinspection;
    }

    public void setIdcomponent(String idcomponent) {
        this.idcomponent = idcomponent;
    }

    public Problem getProblem() {
        return problem;
    }

    public void setProblem(Problem problem) {
        this.problem = problem;
    }

    public ProblemOption getProblemOption() {
        return problemOption;
    }

    public void setProblemOption(ProblemOption problemOption) {
        this.problemOption = problemOption;
    }

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public void setValue2(long value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public int getOptiontype() {
        return optiontype;
    }

    /**
     * Callers also pass an Integer, which is unboxed here; a null one throws.
     */
    public void setOptiontype(int optiontype) {
        this.optiontype = optiontype;
    }

    public int getOptionflag() {
        return optionflag;
    }

    /**
     * Callers also pass an Integer, which is unboxed here; a null one throws.
     */
    public void setOptionflag(int optionflag) {
        this.optionflag = optionflag;
    }
}
