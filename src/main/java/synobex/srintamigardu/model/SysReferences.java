package synobex.srintamigardu.model;

import java.io.Serializable;

/**
 * One row of sys_references: a labelled value range used to categorise a measured value (see
 * InternalCategories). The numbers are boxed, so an unset one reads as null.
 */
public class SysReferences implements Serializable {
	private static final long serialVersionUID = -3087216429153374520L;
	private Integer idreference;
	private String referencetype;
	private String text;
	/**
	 * The range is (lowercondition, uppercondition]; a bound of 0 means that side is open.
	 */
	private Double lowercondition;
	private Double uppercondition;
	/**
	 * The category's own value, e.g. 9 or 6, which InternalCategories maps to a colour.
	 */
	private Double value;

	public void setIdreference(Integer idreference) {
		this.idreference = idreference;
	}
	public void setReferencetype(String referencetype) {
		this.referencetype = referencetype;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public Double getLowercondition() {
		return lowercondition;
	}
	public void setLowercondition(Double lowercondition) {
		this.lowercondition = lowercondition;
	}
	public Double getUppercondition() {
		return uppercondition;
	}
	public void setUppercondition(Double uppercondition) {
		this.uppercondition = uppercondition;
	}
	public Double getValue() {
		return value;
	}
	public void setValue(Double value) {
		this.value = value;
	}
}
