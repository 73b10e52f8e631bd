/*
 * Serializable bean for one line record keyed by idline, the same id name MstBay stores. It holds
 * unit and region references, names, int status and flag, double coordinates, and idlocation and
 * idparent fields. It can be built empty, with only the id, or with all twelve fields.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstLines implements Serializable{

	private static final long serialVersionUID = 3737693680661163302L;
	private String idline;     
    /**
     * Named unit rather than idunit as in MstGardus, so property-based mapping for this class must
     * use the name unit.
     */
    private String unit;
    private String idregion;
    private String tegcode;
    private String linename;
    private String linealias;
    /**
     * status and flag are primitive ints, so they default to 0 and cannot be null.
     */
    private int status;
    private int flag;
    /**
     * Coordinates are doubles, as in MstBay, so fractional values are kept; MstGardus stores its
     * coordinates as int.
     */
    private double latitude;
    private double longitude;    
    private String idlocation;
    private String idparent;

    public MstLines() {
    }

    public MstLines(String idline) {
        this.idline = idline;
    }
   
    /**
     * The twelve arguments map one to one onto the fields in declaration order. For example, the
     * ninth and tenth, both double, become latitude and longitude, and swapping them compiles
     * without error.
     */
    public MstLines(String idline, String unit, String idregion, String tegcode, String linename, String linealias, 
    		int status, int flag, double latitude, double longitude, String idlocation, String idparent) {
    	this.idline = idline;
    	this.unit = unit;
    	this.idregion = idregion;
    	this.tegcode = tegcode;
    	this.linename = linename;
    	this.linealias = linealias;
    	this.status = status;
    	this.flag = flag;    	
    	this.latitude = latitude;
    	this.longitude = longitude;
    	this.idlocation = idlocation;
    	this.idparent = idparent;
    }

    
    public String getIdline() {
        return this.idline;
    }

    public void setIdline(String idline) {
        this.idline = idline;
    }
    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getIdregion() {
        return this.idregion;
    }

    public void setIdregion(String idregion) {
        this.idregion = idregion;
    }
    public String getTegcode() {
        return this.tegcode;
    }

    public void setTegcode(String tegcode) {
        this.tegcode = tegcode;
    }
    public String getLinename() {
        return this.linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }
    public String getLinealias() {
        return this.linealias;
    }

    public void setLinealias(String linealias) {
        this.linealias = linealias;
    }
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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
