/*
 * Serializable bean for one direction record holding an idgardu value, a current id and an
 * iddirectionold value, along with two java.util.Date fields. It declares no constructor, so all
 * fields start null and are set one by one.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;
import java.util.Date;

public class MstDirections implements Serializable {
	private static final long serialVersionUID = 2934058392113955473L;
	private String iddirection;
	private String iddirectionold;
	private String idgardu;
	private String description;
    private String kmssu;
    private String kmssk;
    private String destinationgardu;
    /**
     * The Date fields are mutable, and the setters and getters pass the same reference straight
     * through. Changing a Date after passing it to setOperationdate, or after getting it from
     * getOperationdate, also changes the value held here, so copy it first when that matters.
     */
    private Date operationdate;
    private Date disoperationdate;
    private String note;
    private String linenumber;
    private String voltage;
    /**
     * status is a String here, while MstBay, MstGardus and MstLines hold status as an int.
     */
    private String status;
    private String linename;
    
	public String getIddirection() {
		return iddirection;
	}
	public void setIddirection(String iddirection) {
		this.iddirection = iddirection;
	}
	public String getIdgardu() {
		return idgardu;
	}
	public void setIdgardu(String idgardu) {
		this.idgardu = idgardu;
	}
	public String getKmssu() {
		return kmssu;
	}
	public void setKmssu(String kmssu) {
		this.kmssu = kmssu;
	}
	public String getDestinationgardu() {
		return destinationgardu;
	}
	public void setDestinationgardu(String destinationgardu) {
		this.destinationgardu = destinationgardu;
	}
	
	public Date getOperationdate() {
		return operationdate;
	}
	public void setOperationdate(Date operationdate) {
		this.operationdate = operationdate;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getLinenumber() {
		return linenumber;
	}
	public void setLinenumber(String linenumber) {
		this.linenumber = linenumber;
	}
	public String getVoltage() {
		return voltage;
	}
	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}
	/**
	 * Kept beside getIddirection, but nothing in this class ties the two ids together, so each
	 * must be set separately.
	 */
	public String getIddirectionold() {
		return iddirectionold;
	}
	public void setIddirectionold(String iddirectionold) {
		this.iddirectionold = iddirectionold;
	}
	
	public String getLinename() {
		return linename;
	}
	public void setLinename(String linename) {
		this.linename = linename;
	}
	public String getKmssk() {
		return kmssk;
	}
	public void setKmssk(String kmssk) {
		this.kmssk = kmssk;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns null until setDisoperationdate is called, even when an operation date is already
	 * present.
	 */
	public Date getDisoperationdate() {
		return disoperationdate;
	}
	public void setDisoperationdate(Date disoperationdate) {
		this.disoperationdate = disoperationdate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
