/*
 * Serializable bean for one bay record with an idline reference and idlocation and idparent
 * fields, names also found in MstLines and MstGardus. It can be created empty and filled by
 * setters, or built in one step by the sixteen-argument constructor.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstBay implements Serializable {
	private static final long serialVersionUID = 7451887657672140078L;
	private String idbay;
    private String idline;
    private String bayname;
    private String bayalias;
    private String address;
    private String tegcode;
    private String tegratio;
    /**
     * bayfunction, status and baygroup are primitive ints and default to 0 when only the
     * no-argument constructor is used.
     */
    private int bayfunction;
    private int status;
    /**
     * The field is named assetnumber, but every access to it goes through the assetcode name: the
     * constructor, getAssetcode and setAssetcode. Bean tools that work from getter and setter
     * names therefore see a property called assetcode, while Java serialization, which reads
     * fields, stores it as assetnumber.
     */
    private String assetnumber;
    private int baygroup;
    private String baytype;
    /**
     * Coordinates are doubles here, as in MstLines, so fractional values are kept; unset ones read
     * as 0.0.
     */
    private double latitude;
    private double longitude;    
    private String idlocation;
    private String idparent;
    
    public MstBay() {
    }
    
    
    /**
     * Arguments follow the field order, except that the tenth, assetcode, fills the assetnumber
     * field. All sixteen are positional, so swapping two arguments of the same type compiles
     * without warning.
     */
    public MstBay(String idbay, String idline, String bayname, String bayalias, String address,
    		String tegcode, String tegratio, int bayfunction, int status, String assetcode, int baygroup, 
    		String baytype, double latitude, double longitude, String idlocation, String idparent) {
    	this.idbay = idbay;
    	this.idline = idline;
    	this.bayname = bayname;
    	this.bayalias = bayalias;
    	this.address = address;
    	this.tegcode = tegcode;
    	this.tegratio = tegratio;
    	this.bayfunction = bayfunction;
    	this.status = status;
    	this.assetnumber = assetcode;
    	this.baygroup = baygroup;
    	this.baytype = baytype;
    	this.latitude = latitude;
    	this.longitude = longitude;
		this.idlocation = idlocation;
		this.idparent = idparent;
    }
    
    
	public String getIdbay() {
		return idbay;
	}
	public void setIdbay(String idbay) {
		this.idbay = idbay;
	}
	public String getIdline() {
		return idline;
	}
	public void setIdline(String idline) {
		this.idline = idline;
	}
	public String getBayname() {
		return bayname;
	}
	public void setBayname(String bayname) {
		this.bayname = bayname;
	}
	public String getBayalias() {
		return bayalias;
	}
	public void setBayalias(String bayalias) {
		this.bayalias = bayalias;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getTegcode() {
		return tegcode;
	}
	public void setTegcode(String tegcode) {
		this.tegcode = tegcode;
	}
	public String getTegratio() {
		return tegratio;
	}
	public void setTegratio(String tegratio) {
		this.tegratio = tegratio;
	}
	public int getBayfunction() {
		return bayfunction;
	}
	public void setBayfunction(int bayfunction) {
		this.bayfunction = bayfunction;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getAssetcode() {
		return assetnumber;
	}
	public void setAssetcode(String assetcode) {
		this.assetnumber = assetcode;
	}
	public int getBaygroup() {
		return baygroup;
	}
	public void setBaygroup(int baygroup) {
		this.baygroup = baygroup;
	}
	public String getBaytype() {
		return baytype;
	}
	public void setBaytype(String baytype) {
		this.baytype = baytype;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}


	public String getIdlocation() {
		return idlocation;
	}


	public void setIdlocation(String idlocation) {
		this.idlocation = idlocation;
	}


	public String getIdparent() {
		return idparent;
	}


	public void setIdparent(String idparent) {
		this.idparent = idparent;
	}
}
