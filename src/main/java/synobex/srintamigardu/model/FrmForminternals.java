/*
 * Serializable bean for an internal form: a boxed id, name, header, description and level, all set
 * through plain setters after the no-argument constructor.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmForminternals implements Serializable {
	private static final long serialVersionUID = 8455975123825460120L;
	private Integer idforminternal;
	private String formname;
	private String header;
	private String description;
	/**
	 * Integer here, unlike the int formlevel in FrmForms, so an unset level is null and must be
	 * checked before unboxing.
	 */
	private Integer formlevel;

	public FrmForminternals() {
	}
	
	public Integer getIdforminternal() {
		return this.idforminternal;
	}
	public void setIdforminternal(Integer idforminternal) {
		this.idforminternal = idforminternal;
	}
	
	
	public String getFormname() {
		return this.formname;
	}
	public void setFormname(String formname) {
		this.formname = formname;
	}

	public String getHeader() {
		return this.header;
	}
	public void setHeader(String header) {
		this.header = header;
	}

	public String getDescription() {
		return this.description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public Integer getFormlevel() {
		return this.formlevel;
	}

	public void setFormlevel(Integer formlevel) {
		this.formlevel = formlevel;
	}
	
}
