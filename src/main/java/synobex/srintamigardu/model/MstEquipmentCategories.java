/*
 * Serializable bean for one equipment category, identified by a boxed Integer id and carrying a
 * name, a description and a day count.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstEquipmentCategories implements Serializable {
	
	private static final long serialVersionUID = 8264562990558072565L;
	private Integer idequipmentcategory;
	private String equipmentcategoryname;
    private String description;
    /**
     * periodday is a primitive int that the three-argument constructor does not set, so it stays 0
     * until setPeriodday is called.
     */
    private int periodday;
    
    public MstEquipmentCategories() {
    }

    /**
     * Leaves periodday at 0; for example, new MstEquipmentCategories(3, "name", "text") gives
     * getPeriodday() == 0.
     */
    public MstEquipmentCategories(Integer idequipmentcategory, String equipmentcategoryname, String description) {
        this.idequipmentcategory = idequipmentcategory;
        this.equipmentcategoryname = equipmentcategoryname;
        this.description = description;
    }
    
    public Integer getIdequipmentcategory() {
		return idequipmentcategory;
	}

	public void setIdequipmentcategory(Integer idequipmentcategory) {
		this.idequipmentcategory = idequipmentcategory;
	}

	public String getEquipmentcategoryname() {
		return equipmentcategoryname;
	}

	public void setEquipmentcategoryname(String equipmentcategoryname) {
		this.equipmentcategoryname = equipmentcategoryname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getPeriodday() {
		return periodday;
	}

	public void setPeriodday(int periodday) {
		this.periodday = periodday;
	}
}
