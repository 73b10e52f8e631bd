/*
 * Serializable bean pairing a numeric form group id with its name; it can be built empty, with the
 * id only, or with both.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmFormgroups implements Serializable {
	private static final long serialVersionUID = -1935304515829466136L;

	/**
	 * Primitive int, so an instance from the no-argument constructor has id 0 rather than null.
	 */
	private int idformgroup;

	private String formgroupname;

	public FrmFormgroups() {
	}
	
	public FrmFormgroups(int idformgroup) {
		this.idformgroup = idformgroup;
	}
	
	public FrmFormgroups(int idFormgroup, String formgroupname) {
		this.idformgroup = idFormgroup;
		this.formgroupname = formgroupname;
	}
	
	public int getIdformgroup() {
		return this.idformgroup;
	}
	
	public void setIdformgroup(int idformgroup) {
		this.idformgroup = idformgroup;
	}



	public String getFormgroupname() {
		return this.formgroupname;
	}

	public void setFormgroupname(String formgroupname) {
		this.formgroupname = formgroupname;
	}
	
}
