package com.synobex.model;

import synobex.srintamigardu.model.TrsChangerequests;

/**
 * Pairs one TrsChangerequests with one EquipmentLite2 and holds the references passed in. Nothing
 * here checks for null, so either may be null.
 */
public class TrsChangerequestLite {
    private TrsChangerequests changerequest;
    private EquipmentLite2 equipment;
    public TrsChangerequestLite(TrsChangerequests changerequest, EquipmentLite2 equipment){
        this.changerequest = changerequest;
        this.equipment = equipment;
    }
    /**
     * @return the changerequest
     */
    public TrsChangerequests getChangerequest() {
        return changerequest;
    }

    /**
     * @param changerequest the changerequest to set
     */
    public void setChangerequest(TrsChangerequests changerequest) {
        this.changerequest = changerequest;
    }

    /**
     * @return the equipment
     */
    public EquipmentLite2 getEquipment() {
        return equipment;
    }

    /**
     * @param equipment the equipment to set
     */
    public void setEquipment(EquipmentLite2 equipment) {
        this.equipment = equipment;
    }
}
