package com.synobex.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.synobex.helper.Helper;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalItem;
import com.synobex.model.internal.InternalObject;
import java.util.ArrayList;
import java.util.Date;
import synobex.srintamigardu.model.SysReferences;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;
import synobex.srintamigardu.model.TrsInspectioninternals;
import synobex.srintamigardu.model.TrsInspections;

/**
 * SQLite access for inspection forms, objects, references and inspection records. myDatabase must
 * be open before any method is called.
 */
public class Database extends SQLiteOpenHelper {
    private SQLiteDatabase myDatabase;
    private Gson gson = new Gson();

    /**
     * count(*) always yields one row, so -1 is returned only if no row comes back. tableName is
     * inserted as a raw identifier.
     */
    public int getTotal(String tableName){
        int count = -1;
        Cursor mCursor = myDatabase.rawQuery("SELECT count(*) FROM " + tableName, null);
        if(mCursor.getCount()>0){
            mCursor.moveToFirst();
            count = mCursor.getInt(0);
            mCursor.close();
        }
        return count;
    }

    public InternalForm getInternalFormDataFKS(String idform, String idsch, String idequipment) {
        InternalForm myITem = null;
        // With the LEFT JOIN the form row comes back even when no inspection matches.
        // INSPECTIONDATE is then NULL. Otherwise it is the latest date for that form, schedule and
        // equipment.
        String sql = "SELECT \n" +
                "    F.*, \n" +
                "    SC.INSPECTIONDATE \n" +
                "FROM frm_forminternals f \n" +
                "LEFT JOIN(\n" +
                "    SELECT \n" +
                "    MAX(T.INSPECTIONDATE) INSPECTIONDATE, \n" +
                "    T.idforminternal, \n" +
                "    T.IDSCH \n" +
                "    FROM trs_inspectioninternals T \n" +
                "    WHERE T.idforminternal = ? AND T.IDSCH = ? AND T.IDEQUIPMENT = ?\n" +
                "    GROUP BY\n" +
                "    T.IDSCH, \n" +
                "    T.idforminternal \n" +
                ") SC ON F.idforminternal = SC.idforminternal \n" +
                "WHERE f.idforminternal = ?";
        // The four bind values must follow the placeholder order: the inner query takes form,
        // schedule and equipment, and the outer WHERE takes the form again. String.valueOf turns a
        // null argument into the text "null", not SQL NULL.
        Cursor myCursor = myDatabase.rawQuery(sql, new String[]{String.valueOf(idform), String.valueOf(idsch),
                String.valueOf(idequipment), String.valueOf(idform)});
        if(myCursor.getCount()>0){
            myCursor.moveToFirst();
            myITem = parseToInternalFormFKS(myCursor);
        }
        return myITem;
    }

    public InternalForm getInternalFormData(int formid){
        InternalForm myITem = null;
        // Reads the same form columns as getInternalFormDataFKS, but without an inspection date.
        // It returns null when the form ID has no row.
        Cursor myCursor = myDatabase.rawQuery("SELECT * FROM FRM_FORMINTERNALS where idforminternal = " + formid, null);
        if(myCursor.getCount()>0){
            myCursor.moveToFirst();
            myITem = parseToInternalForm(myCursor);
        }
        return myITem;
    }

    protected InternalForm parseToInternalForm(Cursor myCursor) {
        InternalForm aItem = new InternalForm();
        aItem.setFormId(myCursor.getInt(myCursor.getColumnIndex("idforminternal")));
        aItem.setFormName(myCursor.getString(myCursor.getColumnIndex("formname")));
        aItem.setFormHeader(myCursor.getString(myCursor.getColumnIndex("header")));
        aItem.setFormDescription(myCursor.getString(myCursor.getColumnIndex("description")));
        return aItem;
    }

    protected InternalForm parseToInternalFormFKS(Cursor myCursor) {
        InternalForm aItem = new InternalForm();
        aItem.setFormId(myCursor.getInt(myCursor.getColumnIndex("idforminternal")));
        aItem.setFormName(myCursor.getString(myCursor.getColumnIndex("formname")));
        aItem.setFormHeader(myCursor.getString(myCursor.getColumnIndex("header")));
        aItem.setFormDescription(myCursor.getString(myCursor.getColumnIndex("description")));
        // INSPECTIONDATE exists only in the getInternalFormDataFKS query, so this parser needs a
        // cursor from that query. It is read as a string and may be null.
        aItem.setInspectionDate(myCursor.getString(myCursor.getColumnIndex("INSPECTIONDATE")));
        return aItem;
    }

    public ArrayList<InternalObject> getInternalObjectByObjectType(int idObjectType, String orderBy) {
        ArrayList<InternalObject> myList = new ArrayList<InternalObject>();
        InternalObject m;
        // orderBy is appended as SQL text, so it must be a valid ORDER BY clause such as
        // "objectname ASC".
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECTTYPE = " + String.valueOf(idObjectType) + " ORDER BY " + orderBy, null);
        if(mCursor.getCount()>0){
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
            for(int i=0; i<mCursor.getCount(); i++) {
                mCursor.moveToNext();
                m = new InternalObject();
                m.setIdObject(mCursor.getInt(mCursor.getColumnIndex("idobject")));
                m.setIdObjectType(idObjectType);
                m.setObjectGroup(mCursor.getInt(mCursor.getColumnIndex("idobjectgroup")));
                m.setOptionFlag(mCursor.getInt(mCursor.getColumnIndex("optionflag")));
                m.setObjectName(mCursor.getString(mCursor.getColumnIndex("objectname")));
                myList.add(m);
            }
            mCursor.close();
            return myList;
        } else {
            // No rows gives null, not an empty list, so callers must check for null.
            return null;
        }
    }

    public ArrayList<InternalObject> getInternalObjectByObjectType(int idObjectType) {
        ArrayList<InternalObject> myList = new ArrayList<InternalObject>();
        InternalObject m;
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECTTYPE = " + String.valueOf(idObjectType), null);
        if(mCursor.getCount()>0){
            for(int i=0; i<mCursor.getCount(); i++) {
                mCursor.moveToNext();
                m = new InternalObject();
                m.setIdObject(mCursor.getInt(mCursor.getColumnIndex("idobject")));
                m.setIdObjectType(idObjectType);
                m.setObjectGroup(mCursor.getInt(mCursor.getColumnIndex("idobjectgroup")));
                m.setOptionFlag(mCursor.getInt(mCursor.getColumnIndex("optionflag")));
                m.setObjectName(mCursor.getString(mCursor.getColumnIndex("objectname")));
                myList.add(m);
            }
            mCursor.close();
            return myList;
        } else {
            // As in the other overload, no rows gives null.
            return null;
        }
    }

    public ArrayList<SysReferences> getReferencesForForm(String param, int formId) {
        ArrayList<SysReferences> myList = new ArrayList<SysReferences>();
        SysReferences m;
        Cursor mCursor;

        // An empty param means no reference type filter. Otherwise it is a substring match, and
        // any % or _ inside param act as LIKE wildcards. param must not be null.
        if (param.length()>0){
            mCursor = myDatabase.rawQuery("SELECT * FROM SYS_REFERENCES WHERE REFERENCETYPE like ? AND idforminternal = " + formId + " order by idreference asc", new String[]{"%" + param + "%"});
        } else {
            mCursor = myDatabase.rawQuery("SELECT * FROM SYS_REFERENCES WHERE idforminternal = " + formId + " order by idreference asc", null);
        }

        if(mCursor.getCount()>0){
            for(int i=0; i<mCursor.getCount(); i++) {
                mCursor.moveToNext();
                m = new SysReferences();
                m.setIdreference(mCursor.getInt(mCursor.getColumnIndex("idreference")));
                m.setReferencetype(mCursor.getString(mCursor.getColumnIndex("referencetype")));
                m.setText(mCursor.getString(mCursor.getColumnIndex("text")));
                m.setLowercondition(mCursor.getDouble(mCursor.getColumnIndex("lowercondition")));
                m.setUppercondition(mCursor.getDouble(mCursor.getColumnIndex("uppercondition")));
                m.setValue(mCursor.getDouble(mCursor.getColumnIndex("value")));
                myList.add(m);
            }
            mCursor.close();
            return myList;
        } else {
            // No matching references gives null, not an empty list.
            return null;
        }
    }

    public ArrayList<InternalItem> getInternalItem(int formId){
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM FRM_LOCATIONS WHERE idforminternal = " + formId, null);
        ArrayList<InternalItem> myList = new ArrayList<>();
        if (mCursor.getCount() > 0){
            for (int i=0; i<mCursor.getCount(); i++){
                mCursor.moveToNext();

                InternalItem aItem = new InternalItem();
                aItem.setIdLocation(mCursor.getInt(mCursor.getColumnIndex("idlocation")));
                aItem.setLocationName(mCursor.getString(mCursor.getColumnIndex("locationname")));
                myList.add(aItem);
            }
            mCursor.close();
            return myList;
        }
        else {
            // No locations for the form gives null.
            return null;
        }
    }

    /**
     * This overload also writes idsch. The overload without it leaves idsch at the column default.
     * insert returns the new row ID, or -1 if the insert fails.
     */
    public long insertInspeksiInternal(String idinspeksi, int formId, String idEqupiment, String equipmentType,
                        int idMandor, String inspeksiKey,long inspeksiDate, String dataStatus, double locklat, double lockLong,
                        long sTime, long eTime, long duration, String iduser, String desc,
                                       String idspv, String idk3, String idCounter, String idsch){
        ContentValues myValues = new ContentValues();
        myValues.put("idinspection", idinspeksi);
        myValues.put("idforminternal", formId);
        myValues.put("idequipment", idEqupiment);
        myValues.put("idequipmenttype", equipmentType);
        myValues.put("idgroundpatrol", idMandor);
        myValues.put("inspectionkey", inspeksiKey);
        myValues.put("inspectiondate", inspeksiDate);
        myValues.put("datastatus", dataStatus);
        myValues.put("locklatitude", locklat);
        myValues.put("locklongitude", lockLong);
        myValues.put("starttime", sTime);
        myValues.put("endtime", eTime);
        myValues.put("duration", duration);
        myValues.put("iduser", iduser);
        myValues.put("note", desc);
        myValues.put("idspv", idspv);
        myValues.put("idk3", idk3);
        myValues.put("idcounter", idCounter);
        myValues.put("idsch", idsch);

        // The null-column hack never applies here, because the value set always has entries.
        return myDatabase.insert("trs_inspectioninternals", "idinspectioninternal", myValues);
    }

    public long insertInspeksiInternal(String idinspeksi, int formId, String idEqupiment, String equipmentType,
                                       int idMandor, String inspeksiKey,long inspeksiDate, String dataStatus, double locklat, double lockLong,
                                       long sTime, long eTime, long duration, String iduser, String desc,
                                       String idspv, String idk3, String idCounter){
        ContentValues myValues = new ContentValues();
        myValues.put("idinspection", idinspeksi);
        myValues.put("idforminternal", formId);
        myValues.put("idequipment", idEqupiment);
        myValues.put("idequipmenttype", equipmentType);
        myValues.put("idgroundpatrol", idMandor);
        myValues.put("inspectionkey", inspeksiKey);
        myValues.put("inspectiondate", inspeksiDate);
        myValues.put("datastatus", dataStatus);
        myValues.put("locklatitude", locklat);
        myValues.put("locklongitude", lockLong);
        myValues.put("starttime", sTime);
        myValues.put("endtime", eTime);
        myValues.put("duration", duration);
        myValues.put("iduser", iduser);
        myValues.put("note", desc);
        myValues.put("idspv", idspv);
        myValues.put("idk3", idk3);
        myValues.put("idcounter", idCounter);

        return myDatabase.insert("trs_inspectioninternals", "idinspectioninternal", myValues);
    }

    public long insertInspeksiInternalDetail(Integer inspectionId, Integer idlocation, Integer idobject, Double x, Double y, Double z,Double u,
                                             Integer amount, String note, String owner, String photo1, String photo2, String photo3, String szline, String szphasa,
                                             String caption, Integer optionType, Integer optionFlag, Integer optionLevel, Integer idobjectgroup, Integer idobjectType, String contact){


        ContentValues myValues = new ContentValues();

        myValues.put("idinspectioninternal", inspectionId);
        myValues.put("idlocation", idlocation);
        myValues.put("idobject", idobject);
        myValues.put("valuex", x);
        myValues.put("valuey", y);
        myValues.put("valuez", z);
        myValues.put("valueu", u);
        myValues.put("amount", amount);
        myValues.put("note", note);
        myValues.put("owner", owner);

        // Empty or null photo names are left out, so these columns keep their default instead of
        // getting an empty string.
        if (photo1 != null && !"".equalsIgnoreCase(photo1)){
            myValues.put("photo", photo1);
        }

        if (photo2 != null && !"".equalsIgnoreCase(photo2)){
            myValues.put("photo2", photo2);
        }

        if (photo3 != null && !"".equalsIgnoreCase(photo3)){
            myValues.put("photo3", photo3);
        }

        myValues.put("line", szline);
        myValues.put("phasa", szphasa);
        myValues.put("caption", caption);

        myValues.put("optiontype", optionType);
        myValues.put("optionflag", optionFlag);
        myValues.put("optionlevel", optionLevel);
        myValues.put("idobjectgroup", idobjectgroup);
        myValues.put("idobjecttype", idobjectType);
        myValues.put("contact", contact);

        // Logs every value about to be inserted, serialized with Gson.
        Helper.showLog(gson.toJson(myValues));

        return myDatabase.insert("trs_inspectioninternaldetails", "idinspectioninternaldetail", myValues);
    }

    public void updateInspectionXYZPhoto(long id, String photoName){
        String sql = "UPDATE trs_inspectioninternaldetails" +
                " SET photo = ?" +
                " WHERE idinspectioninternaldetail = " + id;
        myDatabase.execSQL(sql, new Object[]{photoName});
    }

    /**
     * The argument is matched against inspectionkey. Every row with that key is set to MOBILE.
     */
    public void updateTemporaryInspection(String idinspection){
        String sql = "UPDATE trs_inspections" +
                " SET datastatus = 'MOBILE' " +
                " WHERE inspectionkey = ?";
        myDatabase.execSQL(sql, new Object[]{idinspection});
    }

    public ArrayList<TrsInspections> getInspectionTemporaryToDelete(){
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM trs_inspections where DATASTATUS = 'TEMPORARY'", null);

        ArrayList<TrsInspections> myList = new ArrayList<>();
        // On an empty result moveToFirst fails and the loop runs zero times, so an empty list
        // comes back.
        mCursor.moveToFirst();
        for (int i = 0; i<mCursor.getCount(); i++){
            TrsInspections aItem = parseToInspections(mCursor);
            myList.add(aItem);

            mCursor.moveToNext();
        }
        mCursor.close();

        return myList;
    }

    /**
     * MAX over an empty table still gives one row holding NULL, and getInt reads NULL as 0. So
     * this returns 0 both for an empty table and for no row.
     */
    public int getMaxIdInspectionInternal() {
        Cursor myCursor = myDatabase.rawQuery("SELECT MAX(idinspectioninternal) as maxid FROM trs_inspectioninternals", null);
        int id = 0;

        if (myCursor.getCount() > 0){
            myCursor.moveToFirst();
            id = myCursor.getInt(myCursor.getColumnIndex("maxid"));
            myCursor.close();
        }
        return id;
    }

    public ArrayList<TrsInspectioninternals> getInspectionInternalTowerByGroundPatrol(int idGroundPatrol) {
        Cursor mCursor;
        // Helper.USER_ADMIN skips the ground patrol filter and lists every tower inspection. Any
        // other value lists only that patrol's rows. The trailing "i.note note" repeats the
        // inspection note under the name note, which the parser looks up by name.
        if (idGroundPatrol == Helper.USER_ADMIN){
            mCursor = myDatabase.rawQuery("SELECT *, i.note note FROM trs_inspectioninternals i, eqp_towers e WHERE i.idequipment = e.idtower ORDER BY i.inspectiondate DESC", null);
        } else {
            mCursor = myDatabase.rawQuery("SELECT *, i.note note FROM trs_inspectioninternals i, eqp_towers e WHERE i.idgroundpatrol = " + idGroundPatrol + " AND i.idequipment = e.idtower ORDER BY i.inspectiondate DESC", null);
        }
        ArrayList<TrsInspectioninternals> myList = new ArrayList<TrsInspectioninternals>();

        if (mCursor.getCount()>0){
            for (int i = 0; i<mCursor.getCount(); i++){
                mCursor.moveToNext();
                TrsInspectioninternals myItem = parseToInspectioninternals(mCursor);
                myList.add(myItem);
            }
            mCursor.close();
        }
        return myList;
    }

    /**
     * Same rules as the tower listing, but joined to eqp_joints on idjoint. It returns an empty
     * list, not null, when there are no rows.
     */
    public ArrayList<TrsInspectioninternals> getInspectionInternalJointByGroundPatrol(int idGroundPatrol) {
        Cursor mCursor;
        if (idGroundPatrol == Helper.USER_ADMIN){
            mCursor = myDatabase.rawQuery("SELECT *, i.note note FROM trs_inspectioninternals i, eqp_joints e WHERE i.idequipment = e.idjoint ORDER BY i.inspectiondate DESC", null);
        } else {
            mCursor = myDatabase.rawQuery("SELECT *, i.note note FROM trs_inspectioninternals i, eqp_joints e WHERE i.idgroundpatrol = " + idGroundPatrol + " AND i.idequipment = e.idjoint ORDER BY i.inspectiondate DESC", null);
        }
        ArrayList<TrsInspectioninternals> myList = new ArrayList<TrsInspectioninternals>();

        if (mCursor.getCount()>0){
            for (int i = 0; i<mCursor.getCount(); i++){
                mCursor.moveToNext();
                TrsInspectioninternals myItem = parseToInspectioninternals(mCursor);
                myList.add(myItem);
            }
            mCursor.close();
        }
        return myList;
    }

    public ArrayList<TrsInspectioninternaldetails> getInspectioninternaldetailsByInternalID(int trsinternalID) {
        // The LEFT JOIN keeps detail rows whose object is missing from frm_objects. Their
        // o.ordering is NULL, and SQLite sorts NULLs first in ascending order. Ties fall back to
        // valueU, then caption.
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM trs_inspectioninternaldetails i LEFT JOIN frm_objects o ON i.idobject = o.idobject WHERE i.idinspectioninternal = " + trsinternalID + " ORDER BY o.ordering ASC, i.valueU ASC, i.caption ASC", null);
        ArrayList<TrsInspectioninternaldetails> myList = new ArrayList<TrsInspectioninternaldetails>();

        if (mCursor.getCount()>0){
            for (int i = 0; i<mCursor.getCount(); i++){
                mCursor.moveToNext();
                TrsInspectioninternaldetails myItem = parseToInspectioninternaldetails(mCursor);
                myList.add(myItem);
            }
            mCursor.close();
        }
        return myList;
    }
    
    public int getLastIdInspection() {
        // Only rows with idforminternal = 1 are read. With no ORDER BY, the last row is whichever
        // one SQLite happens to return last.
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM trs_inspectioninternals WHERE idforminternal = 1", null);
        int id = 0;

        if (mCursor.getCount() > 0) {
            mCursor.moveToLast();
            TrsInspectioninternals s = parseToInspectioninternals(mCursor);
            id = Integer.parseInt(s.getIdinspectioninternal());

            mCursor.close();
        }
        return id;
    }

    protected TrsInspectioninternals parseToInspectioninternals(Cursor myCursor){
        TrsInspectioninternals aItem = new TrsInspectioninternals();

        // The integer key is carried as a string in the model, for example 42 becomes "42".
        aItem.setIdinspectioninternal(String.valueOf(myCursor.getInt(myCursor.getColumnIndex("idinspectioninternal"))));
        aItem.setIdinspection(myCursor.getString(myCursor.getColumnIndex("idinspection")));
        aItem.setIdforminternal(myCursor.getInt(myCursor.getColumnIndex("idforminternal")));
        aItem.setIdgroundpatrol(myCursor.getInt(myCursor.getColumnIndex("idgroundpatrol")));
        aItem.setIduser(myCursor.getString(myCursor.getColumnIndex("iduser")));
        aItem.setIdinspectiondetail(myCursor.getString(myCursor.getColumnIndex("idinspectiondetail")));
        aItem.setIdequipment(myCursor.getString(myCursor.getColumnIndex("idequipment")));
        aItem.setIdequipmenttype(myCursor.getString(myCursor.getColumnIndex("idequipmenttype")));
        aItem.setNote(myCursor.getString(myCursor.getColumnIndex("note")));
        aItem.setDatastatus(myCursor.getString(myCursor.getColumnIndex("datastatus")));
        aItem.setInspectionkey(myCursor.getString(myCursor.getColumnIndex("inspectionkey")));
        aItem.setDuration(myCursor.getDouble(myCursor.getColumnIndex("duration")));
        // A NULL approvalid becomes the string "0", because getInt reads NULL as 0.
        aItem.setApprovalid(String.valueOf(myCursor.getInt(myCursor.getColumnIndex("approvalid"))));
        aItem.setApprovalstatus(myCursor.getString(myCursor.getColumnIndex("approvalstatus")));
        aItem.setLocklatitude(myCursor.getDouble(myCursor.getColumnIndex("locklatitude")));
        aItem.setLocklongitude(myCursor.getDouble(myCursor.getColumnIndex("locklongitude")));
        // Times are stored as epoch milliseconds. A NULL column becomes a Date at the epoch, not
        // null.
        aItem.setInspectiondate(new Date(myCursor.getLong(myCursor.getColumnIndex("inspectiondate"))));
        aItem.setStarttime(new Date(myCursor.getLong(myCursor.getColumnIndex("starttime"))));
        aItem.setEndtime(new Date(myCursor.getLong(myCursor.getColumnIndex("endtime"))));
        aItem.setApprovaldate(new Date(myCursor.getLong(myCursor.getColumnIndex("approvaldate"))));
        aItem.setSyncdate(new Date(myCursor.getLong(myCursor.getColumnIndex("syncdate"))));
        aItem.setIdspv(myCursor.getString(myCursor.getColumnIndex("idspv")));
        aItem.setIdk3(myCursor.getString(myCursor.getColumnIndex("idk3")));

        return aItem;
    }

    protected TrsInspectioninternaldetails parseToInspectioninternaldetails(Cursor myCursor){
        TrsInspectioninternaldetails aItem = new TrsInspectioninternaldetails();

        // As with the parent record, the integer detail ID is stored as a string.
        aItem.setIdinspectioninternaldetail(String.valueOf(myCursor.getInt(myCursor.getColumnIndex("idinspectioninternaldetail"))));
        aItem.setIdinspectioninternal(myCursor.getString(myCursor.getColumnIndex("idinspectioninternal")));
        aItem.setIdlocation(myCursor.getInt(myCursor.getColumnIndex("idlocation")));
        aItem.setIdobject(myCursor.getInt(myCursor.getColumnIndex("idobject")));
        aItem.setAmount(myCursor.getInt(myCursor.getColumnIndex("amount")));
        aItem.setNote(myCursor.getString(myCursor.getColumnIndex("note")));
        aItem.setOwner(myCursor.getString(myCursor.getColumnIndex("owner")));
        aItem.setPhoto(myCursor.getString(myCursor.getColumnIndex("photo")));
        aItem.setPhoto2(myCursor.getString(myCursor.getColumnIndex("photo2")));
        aItem.setPhoto3(myCursor.getString(myCursor.getColumnIndex("photo3")));
        aItem.setLine(myCursor.getString(myCursor.getColumnIndex("line")));
        aItem.setPhasa(myCursor.getString(myCursor.getColumnIndex("phasa")));
        // The value columns keep NULL as null rather than 0, unlike the int columns here, where
        // getInt turns NULL into 0.
        aItem.setValueu(myCursor.isNull(myCursor.getColumnIndex("valueu")) ? null : myCursor.getDouble(myCursor.getColumnIndex("valueu")));
        aItem.setValuex(myCursor.isNull(myCursor.getColumnIndex("valuex")) ? null : myCursor.getDouble(myCursor.getColumnIndex("valuex")));
        aItem.setValuey(myCursor.isNull(myCursor.getColumnIndex("valuey")) ? null : myCursor.getDouble(myCursor.getColumnIndex("valuey")));
        aItem.setValuez(myCursor.isNull(myCursor.getColumnIndex("valuez")) ? null : myCursor.getDouble(myCursor.getColumnIndex("valuez")));
        aItem.setCaption(myCursor.getString(myCursor.getColumnIndex("caption")));
        aItem.setOptiontype(myCursor.getInt(myCursor.getColumnIndex("optiontype")));
        aItem.setOptionflag(myCursor.getInt(myCursor.getColumnIndex("optionflag")));
        aItem.setOptionlevel(myCursor.getInt(myCursor.getColumnIndex("optionlevel")));
        aItem.setIdobjecttype(myCursor.getInt(myCursor.getColumnIndex("idobjecttype")));
        aItem.setIdobjectgroup(myCursor.getInt(myCursor.getColumnIndex("idobjectgroup")));
        aItem.setContact(myCursor.getString(myCursor.getColumnIndex("contact")));

        return aItem;
    }

    public String getFrmObjectnameById(int idConductor){
        String str = "";
        // The ID is compared as a quoted literal. An empty string comes back when no object
        // matches.
        Cursor mCursor = myDatabase.rawQuery("select * from frm_objects where idobject = '" + idConductor + "'", null);
        if (mCursor.getCount() > 0){
            mCursor.moveToFirst();
            str = mCursor.getString(mCursor.getColumnIndex("objectname"));
            mCursor.close();
        }
        return str;
    }
}
