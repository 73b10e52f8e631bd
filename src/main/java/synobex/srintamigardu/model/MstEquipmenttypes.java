/*
 * Serializable bean for one equipment type keyed by a String id, with a name, a visibility value
 * and two further strings that are set only through setters.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class MstEquipmenttypes implements Serializable {
	private static final long serialVersionUID = -2656213024457869068L;
	 private String idequipmenttype;
     private String equipmenttypename;
     /**
      * isvisible is a String here, unlike the Short in FrmProblems and the boolean in
      * FrmProblemoptions, so callers compare text values.
      */
     private String isvisible;
     /**
      * equipmentname and equipmenttable are not taken by any constructor, so they stay null unless
      * their setters are called.
      */
     private String equipmentname;
     private String equipmenttable;
     
     public MstEquipmenttypes() {
     }

     public MstEquipmenttypes(String idequipmenttype) {
         this.idequipmenttype = idequipmenttype;
     }
    
     /**
      * Sets only the first three fields; the other two remain null.
      */
     public MstEquipmenttypes(String idequipmenttype, String equipmenttypename, String isvisible) {
    	 this.idequipmenttype = idequipmenttype;
    	 this.equipmenttypename = equipmenttypename;
    	 this.isvisible = isvisible;
     }

     
     public String getIdequipmenttype() {
         return this.idequipmenttype;
     }

     public void setIdequipmenttype(String idequipmenttype) {
         this.idequipmenttype = idequipmenttype;
     }
     public String getEquipmenttypename() {
         return this.equipmenttypename;
     }

     public void setEquipmenttypename(String equipmenttypename) {
         this.equipmenttypename = equipmenttypename;
     }
     public String getIsvisible() {
         return this.isvisible;
     }

     public void setIsvisible(String isvisible) {
         this.isvisible = isvisible;
     }

	public String getEquipmentname() {
		return equipmentname;
	}

	public void setEquipmentname(String equipmentname) {
		this.equipmentname = equipmentname;
	}

	public String getEquipmenttable() {
		return equipmenttable;
	}

	public void setEquipmenttable(String equipmenttable) {
		this.equipmenttable = equipmenttable;
	}
}
