package com.synobex.model;

/**
 * Has no no-arg constructor, so every instance is built with all eight values at once. The setters
 * then allow any of them to be replaced independently.
 */
public class Riwayat {
    /**
     * tanggal is a long and jam a separate String. This class never derives one from the other or
     * keeps them in step.
     */
    private long tanggal;
    private String jam;
    private String penghantar;
    private String nomorAlat;
    private String jenisAlat;
    private String formulir;
    private int idInspeksi;
    private int status;
    
    /**
     * Parameter names differ from the fields: id goes to idInspeksi, nomor to nomorAlat, jenis to
     * jenisAlat. jam, penghantar, nomor, jenis and formulir are five adjacent Strings, so a swap
     * compiles silently.
     */
    public Riwayat(int id, long tanggal, String jam, String penghantar, String nomor, String jenis, String formulir, int status){
        this.idInspeksi = id;
        this.tanggal = tanggal;
        this.jam = jam;
        this.penghantar = penghantar;
        this.nomorAlat = nomor;
        this.jenisAlat = jenis;
        this.formulir = formulir;
        this.status = status;
    }
    
    /**
     * @return the tanggal
     */
    public long getTanggal() {
        return tanggal;
    }

    /**
     * @param tanggal the tanggal to set
     */
    public void setTanggal(long tanggal) {
        this.tanggal = tanggal;
    }

    /**
     * @return the penghantar
     */
    public String getPenghantar() {
        return penghantar;
    }

    /**
     * @param penghantar the penghantar to set
     */
    public void setPenghantar(String penghantar) {
        this.penghantar = penghantar;
    }

    /**
     * @return the nomorAlat
     */
    public String getNomorAlat() {
        return nomorAlat;
    }

    /**
     * @param nomorAlat the nomorAlat to set
     */
    public void setNomorAlat(String nomorAlat) {
        this.nomorAlat = nomorAlat;
    }

    /**
     * @return the jenisAlat
     */
    public String getJenisAlat() {
        return jenisAlat;
    }

    /**
     * @param jenisAlat the jenisAlat to set
     */
    public void setJenisAlat(String jenisAlat) {
        this.jenisAlat = jenisAlat;
    }

    /**
     * @return the idInspeksi
     */
    public int getIdInspeksi() {
        return idInspeksi;
    }

    /**
     * @param idInspeksi the idInspeksi to set
     */
    public void setIdInspeksi(int idInspeksi) {
        this.idInspeksi = idInspeksi;
    }

    /**
     * @return the jam
     */
    public String getJam() {
        return jam;
    }

    /**
     * @param jam the jam to set
     */
    public void setJam(String jam) {
        this.jam = jam;
    }

    /**
     * @return the formulir
     */
    public String getFormulir() {
        return formulir;
    }

    /**
     * @param formulir the formulir to set
     */
    public void setFormulir(String formulir) {
        this.formulir = formulir;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
