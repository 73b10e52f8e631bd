/*
 * Serializable bean for one gardu record keyed by idgardu, a field name MstDirections also
 * carries. Besides descriptive strings it holds int status, flag and coordinate fields, plus
 * idlocation and idparent fields shaped like those in MstBay and MstLines. Instances are built
 * empty, with only the id, or through the fifteen-argument constructor.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstGardus implements Serializable{
	
	/**
	 * Kept fixed so that serialized copies stay readable across recompiles.
	 */
	private static final long serialVersionUID = 9205297070682640686L;
	private String idgardu;
    private String idunit;
    private String idregion;
    private String tegcode;
    private String garduname;
    private String gardualias;
    private String address;
    private String jwot;
    /**
     * status and flag are primitive ints and read as 0 unless set.
     */
    private int status;
    private int flag;
    /**
     * latitude and longitude are ints here, while MstBay and MstLines use double, so only whole
     * numbers fit. Passing a double needs an explicit cast, which truncates toward zero: 6.2
     * becomes 6 and -6.2 becomes -6.
     */
    private int latitude;
    private int longitude;
    private String iddepartment;
    private String idlocation;
    private String idparent;

    public MstGardus() {
    }

    public MstGardus(String idgardu) {
        this.idgardu = idgardu;
    }
   
    /**
     * Parameters follow the field order one to one, with the numeric status, flag, latitude and
     * longitude in the middle, so a call must list all fifteen in this sequence. The two int
     * coordinate parameters accept no fractional values.
     */
    public MstGardus(String idgardu, String idunit, String idregion, String tegcode, String garduname, String gardualias, 
    		String address, String jwot, int status, int flag, int latitude, int longitude,  String iddepartment, 
    		String idlocation, String idparent) {
    	this.idgardu = idgardu;
    	this.idunit = idunit;
    	this.idregion = idregion;
    	this.tegcode = tegcode;
    	this.garduname = garduname;
    	this.gardualias = gardualias;
    	this.address = address;
    	this.jwot = jwot;
    	this.status = status;
    	this.flag = flag;    	
    	this.latitude = latitude;
    	this.longitude = longitude;
    	this.iddepartment = iddepartment;
    	this.idlocation = idlocation;
    	this.idparent = idparent;
    }

    
    public String getIdgardu() {
        return this.idgardu;
    }

    public void setIdgardu(String idgardu) {
        this.idgardu = idgardu;
    }
    public String getIdunit() {
        return this.idunit;
    }

    public void setIdunit(String idunit) {
        this.idunit = idunit;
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
    public String getGarduname() {
        return this.garduname;
    }

    public void setGarduname(String garduname) {
        this.garduname = garduname;
    }
    public String getGardualias() {
        return this.gardualias;
    }

    public void setGardualias(String gardualias) {
        this.gardualias = gardualias;
    }
    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getJwot() {
        return this.jwot;
    }

    public void setJwot(String jwot) {
        this.jwot = jwot;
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
    /**
     * Returns the whole-number latitude stored by the constructor or by setLatitude, or 0 when
     * neither has set it.
     */
    public int getLatitude() {
        return this.latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }
    public int getLongitude() {
        return this.longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }
	public String getIddepartment() {
		return iddepartment;
	}
	public void setIddepartment(String iddepartment) {
		this.iddepartment = iddepartment;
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
