/*
 * Read-only contract for equipment data: implementers expose ids, numbers, category and period
 * details, a status string, an operation date as a long, and grid, geographic and lock positions
 * as doubles. It declares no setters, so callers holding this type can only read.
 */
package com.synobex.model;

public interface IEquipment {
    String getIdIEquipment();
    String getIEquipmentnumber();
    String getIEquipmentype();
    int getPeriodday();
    String getIEquipmentkind();
    String getFunctloc();
    String getIdline();
    String getEqpnumber();
    String getTrscode();
    String getIdgardu();
    String getIdequipmenttype();
    String getIdbay();
    String getAssetnumber();
    String getTechidentno();
    String getEqnumber();
    String getPhasa();
    double getLatitude();
    double getLongitude();
    double getLocklatitude();
    double getLocklongitude();
    double getCoordx();
    double getCoordy();
    double getCoordz();
    String getAddress();
    String getStatus();
    String getCategoryname();
    String getCategorynamePeriod();
    int getIdequipmentcategory();
    long getOperationdate();
    int getIdgroundpatrol();
    String getNote();
}
