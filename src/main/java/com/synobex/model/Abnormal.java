/*
 * Holds one question string with its index and a checked flag, all set together by the only
 * constructor and changeable later through setters.
 */
package com.synobex.model;

public class Abnormal {

    private String pertanyaan;
    private int index;
    private boolean pilih;

    /**
     * The isChecked argument becomes the pilih flag that isPilih and setPilih read and write.
     */
    public Abnormal(String pertanyaan,int index,boolean isChecked)
    {
        this.pertanyaan=pertanyaan;
        this.index=index;
        this.pilih=isChecked;
    }
    public String getPertanyaan() {
        return pertanyaan;
    }

    public void setPertanyaan(String pertanyaan) {
        this.pertanyaan = pertanyaan;
    }

    public boolean isPilih() {
        return pilih;
    }

    public void setPilih(boolean pilih) {
        this.pilih = pilih;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
