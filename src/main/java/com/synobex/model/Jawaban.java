package com.synobex.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer to one inspection question: the chosen option, any extra options that carry a
 * value, whether a photo is required, the note and up to three photo names. It travels between
 * screens as the Helper.JAWABAN_OBJECT extra, so it is Serializable, like Problem and
 * ProblemOption, with no declared serialVersionUID.
 */
public class Jawaban implements Serializable {
    private ProblemOption option;
    /**
     * Starts empty, never null, so callers can iterate it on a Jawaban that had no option added.
     */
    private ArrayList<ProblemOption> options = new ArrayList<ProblemOption>();
    /**
     * Copied from the chosen option's isphoto; 1 means a photo is required.
     */
    private int isphoto;
    private String note;
    private String photo;
    private String photo2;
    private String photo3;

    public ProblemOption getOption() {
        return option;
    }

    public void setOption(ProblemOption option) {
        this.option = option;
    }

    public ArrayList<ProblemOption> getOptions() {
        return options;
    }

    /**
     * Appends to the list returned by getOptions; the same option may be added twice.
     */
    public void addOption(ProblemOption option) {
        this.options.add(option);
    }

    public int getIsphoto() {
        return isphoto;
    }

    public void setIsphoto(int isphoto) {
        this.isphoto = isphoto;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * True when name is one of this answer's three photo names.
     */
    public boolean namesPhoto(String name) {
        return name != null && (name.equals(photo) || name.equals(photo2) || name.equals(photo3));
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
}
