package com.synobex.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synobex.helper.Helper;
import com.synobex.model.internal.InternalObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import synobex.srintamigardu.model.FrmObjectGroups;
import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.FrmObjects;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;
import synobex.srintamigardu.model.TrsInspectioninternals;

public class Database extends SQLiteOpenHelper {
    /**
     * Every query runs on this handle, so it must be open before any method is called.
     */
    private SQLiteDatabase myDatabase;

    public String getLocationnameById(int pIdlocation){
        Cursor hasil=myDatabase.rawQuery("select * from frm_locations where idlocation = '"+pIdlocation+"'",null);
        // Returns "" when the location is unknown; only the first matching row is read.
        if(hasil.getCount()>0)
        {
            hasil.moveToFirst();
            String v=hasil.getString(hasil.getColumnIndex("locationname"));
            hasil.close();
            return v;
        }else{
            return "";
        }

    }

    public long getNewestInspectionInternalTower(int employeeID){
        // An aggregate without GROUP BY always yields exactly one row. An employee with no
        // matching tower inspections therefore reaches getLong with a NULL column rather than the
        // else branch.
        Cursor hasil=myDatabase.rawQuery("SELECT MAX(inspectiondate) as date FROM trs_inspectioninternals i, eqp_towers e " +
                "where i.idgroundpatrol = "+employeeID+" " +
                " AND i.idequipment = e.idtower",null);
        if(hasil.getCount()>0)
        {
            hasil.moveToFirst();
            long v=hasil.getLong(hasil.getColumnIndex("date"));
            hasil.close();
            return v;
        }else{
            return 0;
        }
    }

    public long getOldestInspectionInternalTower(int employeeID){
        // Same single-row rule as the MAX query. Only inspections whose idequipment is a tower id
        // take part.
        Cursor hasil=myDatabase.rawQuery("SELECT MIN(inspectiondate) as date " +
                "FROM trs_inspectioninternals i, eqp_towers e " +
                "where i.idgroundpatrol = "+employeeID+" AND i.idequipment = e.idtower",null);
        if(hasil.getCount()>0)
        {
            hasil.moveToFirst();
            long v=hasil.getLong(hasil.getColumnIndex("date"));
            hasil.close();
            return v;
        }else{
            return 0;
        }
    }

    public long getNewestInspectionInternalJoint(int employeeID){
        // Joint variant: only inspections whose idequipment matches an idjoint count.
        Cursor hasil=myDatabase.rawQuery("SELECT MAX(inspectiondate) as date FROM trs_inspectioninternals i, eqp_joints e " +
                "where i.idgroundpatrol = "+employeeID+
                " AND i.idequipment = e.idjoint",null);
        if(hasil.getCount()>0)
        {
            hasil.moveToFirst();
            long v=hasil.getLong(hasil.getColumnIndex("date"));
            hasil.close();
            return v;
        }else{
            return 0;
        }
    }

    public long getOldestInspectionInternalJoint(int employeeID){
        // Same single-row aggregate as above, restricted to joints.
        Cursor hasil=myDatabase.rawQuery("SELECT MIN(inspectiondate) as date " +
                "FROM trs_inspectioninternals i, eqp_joints e " +
                "where i.idgroundpatrol = "+employeeID+" AND i.idequipment = e.idjoint",null);
        if(hasil.getCount()>0)
        {
            hasil.moveToFirst();
            long v=hasil.getLong(hasil.getColumnIndex("date"));
            hasil.close();
            return v;
        }else{
            return 0;
        }
    }

    public ArrayList<TrsInspectioninternals> getInspectionInternalToSync(int employee, int limit){
        // A limit of 0 drops the clause and returns every row. For example, limit 50 gives "LIMIT
        // 50". SQLite also treats a negative LIMIT as no limit.
        String limitString = "LIMIT " + limit;

        if (limit == 0){
            limitString = "";
        }

        Cursor hasil;

        // The admin id sees MOBILE rows of every ground patrol; any other id sees only its own.
        if (employee == Helper.USER_ADMIN){
            hasil = myDatabase.rawQuery(
                    "SELECT * FROM trs_inspectioninternals " +
                            "WHERE datastatus='MOBILE' " +
                            limitString, null);
        } else {
            hasil = myDatabase.rawQuery(
                    "SELECT * FROM trs_inspectioninternals " +
                            "WHERE datastatus='MOBILE' and idgroundpatrol = ?  " +
                            limitString, new String[]{employee + ""});
        }

        ArrayList<TrsInspectioninternals> listInspection = new ArrayList<>();
        // The loop runs getCount() times, so an empty cursor returns an empty list.
        hasil.moveToFirst();

        for (int x = 0; x< hasil.getCount(); x++){
            TrsInspectioninternals insp = parseToInspectioninternals(hasil);
            listInspection.add(insp);
            hasil.moveToNext();
        }

        hasil.close();

        return listInspection;
    }

    /**
     * Builds an IN list such as "(7,9,-1)" for ids 7 and 9. The trailing -1 takes the last comma,
     * so an empty list still gives valid SQL, "(-1)", which matches only a row whose id is -1.
     */
    public ArrayList<TrsInspectioninternaldetails> getInspectioninternaldetails(ArrayList<TrsInspectioninternals> inspeksis){
        String text = "(";
        for (TrsInspectioninternals inspeksi: inspeksis){
            text += inspeksi.getIdinspectioninternal() + ",";
        }
        text += "-1)";
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM trs_inspectioninternaldetails where idinspectioninternal in " + text,null);
        ArrayList<TrsInspectioninternaldetails> listInspection = new ArrayList<>();
        hasil.moveToFirst();
        for (int x = 0; x< hasil.getCount(); x++){
            TrsInspectioninternaldetails insp= parseToInspectioninternaldetails(hasil);
            listInspection.add(insp);
            hasil.moveToNext();
        }
        hasil.close();
        return listInspection;
    }

    public void updateInpsectionInternalToSync(ArrayList<TrsInspectioninternals> inspeksis){
        // Same "(id,...,-1)" list as in getInspectioninternaldetails. Only rows still MOBILE
        // become GARDU, so a second call with the same list changes nothing.
        String text = "(";
        for (TrsInspectioninternals inspeksi: inspeksis){
            text += inspeksi.getIdinspectioninternal() + ",";
        }
        text += "-1)";
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'GARDU'" +
                " where " +
                "DATASTATUS = 'MOBILE' and "+
                "idinspectioninternal in " + text;
        myDatabase.execSQL(sql);
    }

    public void deleteDetilInspeksiByIdInspeksiInternal(String id){
        // Removes only the detail rows; the header row in trs_inspectioninternals stays.
        String sql = "DELETE FROM trs_inspectioninternaldetails WHERE idinspectioninternal = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteInspeksiInternalById(String id){
        // Removes only the header row; its detail rows are removed by
        // deleteDetilInspeksiByIdInspeksiInternal.
        String sql = "DELETE FROM trs_inspectioninternals WHERE idinspectioninternal = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public ArrayList<TrsInspectioninternals> getInspectionInternalToDelete(long date, int idform){
        // Strictly older: a row whose inspectiondate equals date is kept out of the list.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM trs_inspectioninternals where inspectiondate < "+date+" AND idforminternal = "+idform,null);
        ArrayList<TrsInspectioninternals> listInspection = new ArrayList<>();
        hasil.moveToFirst();
        for (int x = 0; x< hasil.getCount(); x++){
            TrsInspectioninternals insp= parseToInspectioninternals(hasil);
            listInspection.add(insp);
            hasil.moveToNext();
        }
        hasil.close();
        return listInspection;
    }

    public void resetInspeksisInternalToSync(Long date, int idform){
        // A null date turns into "INSPECTIONDATE > null", which matches no row. Rows strictly
        // newer than date return to MOBILE and become due for sync again.
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'MOBILE'" +
                " where " +
                "INSPECTIONDATE > " + date + " AND idforminternal = "+idform ;
        myDatabase.execSQL(sql);
    }

    public void resetInspeksisInternalToSync(Long date){
        // Same as the overload above, but across all forms.
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'MOBILE'" +
                " where " +
                "INSPECTIONDATE > " + date;
        myDatabase.execSQL(sql);
    }

    public ArrayList<FrmObjectGroups> getObjectGroup(){
        // Only groups 1, 2 and 3 are read. With no ORDER BY, row order is whatever SQLite returns.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTGROUPS WHERE IDOBJECTGROUP IN (1,2,3)", null);
        ArrayList<FrmObjectGroups> listObjectGroup = new ArrayList<>();

        if (hasil.getCount() > 0){
            for (int x = 0; x < hasil.getCount(); x++){
                // A new cursor sits before the first row, so moving at the top of the loop lands
                // on row 0 on the first pass.
                hasil.moveToNext();
                FrmObjectGroups objectGroup = new FrmObjectGroups();
                objectGroup.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
                objectGroup.setObjectgroupname(hasil.getString(hasil.getColumnIndex("objectgroupname")));
                objectGroup.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
                listObjectGroup.add(objectGroup);
            }

            hasil.close();
        }

        return listObjectGroup;
    }

    public FrmObjects getObject(int pIdObject){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECT = "+pIdObject+" ORDER BY ORDERING", null);
        FrmObjects objects = null;

        // Returns null when no object has this id; only the first row is read.
        if (hasil.getCount() > 0){
            hasil.moveToFirst();
            objects = new FrmObjects();
            objects.setIdobject(hasil.getInt(hasil.getColumnIndex("idobject")));
            objects.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
            objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
            objects.setOptiontype(hasil.getInt(hasil.getColumnIndex("optiontype")));
            objects.setOptionflag(hasil.getInt(hasil.getColumnIndex("optionflag")));
            objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
            objects.setObjectname(hasil.getString(hasil.getColumnIndex("objectname")));
            objects.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
            objects.setValuemin(hasil.getDouble(hasil.getColumnIndex("valuemin")));
            objects.setValuemax(hasil.getDouble(hasil.getColumnIndex("valuemax")));
            objects.setObjectcat(hasil.getString(hasil.getColumnIndex("objectcat")));
            objects.setIsphoto(hasil.getInt(hasil.getColumnIndex("isphoto")));
            hasil.close();
        }

        return objects;
    }

    public ArrayList<FrmObjects> getObjectsByType(int pIdObjectType){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECTTYPE = "+pIdObjectType+" ORDER BY ORDERING", null);
        ArrayList<FrmObjects> listFrmObject = new ArrayList<>();

        if (hasil.getCount() > 0){

            for (int x = 0; x < hasil.getCount(); x++){
                hasil.moveToNext();
                FrmObjects objects = new FrmObjects();
                objects.setIdobject(hasil.getInt(hasil.getColumnIndex("idobject")));
                objects.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objects.setOptiontype(hasil.getInt(hasil.getColumnIndex("optiontype")));
                objects.setOptionflag(hasil.getInt(hasil.getColumnIndex("optionflag")));
                objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
                objects.setObjectname(hasil.getString(hasil.getColumnIndex("objectname")));
                objects.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
                objects.setValuemin(hasil.getDouble(hasil.getColumnIndex("valuemin")));
                objects.setValuemax(hasil.getDouble(hasil.getColumnIndex("valuemax")));
                objects.setObjectcat(hasil.getString(hasil.getColumnIndex("objectcat")));
                objects.setIsphoto(hasil.getInt(hasil.getColumnIndex("isphoto")));

                listFrmObject.add(objects);
            }

            hasil.close();
        }

        return listFrmObject;
    }

    public ArrayList<FrmObjects> getObjectsByTypeGroup(int pIdObjectType, String objectgroupname){
        Cursor hasil = myDatabase.rawQuery("SELECT o.* " +
                "FROM FRM_OBJECTS o JOIN FRM_OBJECTGROUPS g ON o.IDOBJECTGROUP = g.IDOBJECTGROUP " +
                "WHERE  g.OBJECTGROUPNAME LIKE ? AND o.IDOBJECTTYPE = "+pIdObjectType+" ORDER BY ORDERING",
                new String[]{"%" + objectgroupname + "%"});
        ArrayList<FrmObjects> listFrmObject = new ArrayList<>();

        if (hasil.getCount() > 0){

            for (int x = 0; x < hasil.getCount(); x++){
                hasil.moveToNext();
                FrmObjects objects = new FrmObjects();
                objects.setIdobject(hasil.getInt(hasil.getColumnIndex("idobject")));
                objects.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objects.setOptiontype(hasil.getInt(hasil.getColumnIndex("optiontype")));
                objects.setOptionflag(hasil.getInt(hasil.getColumnIndex("optionflag")));
                objects.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
                objects.setObjectname(hasil.getString(hasil.getColumnIndex("objectname")));
                objects.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
                objects.setValuemin(hasil.getDouble(hasil.getColumnIndex("valuemin")));
                objects.setValuemax(hasil.getDouble(hasil.getColumnIndex("valuemax")));
                objects.setObjectcat(hasil.getString(hasil.getColumnIndex("objectcat")));
                objects.setIsphoto(hasil.getInt(hasil.getColumnIndex("isphoto")));

                listFrmObject.add(objects);
            }

            hasil.close();
        }

        return listFrmObject;
    }

    public ArrayList<FrmObjectTypes> getObjectTypeByFormInternal(int idform){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTTYPES WHERE idforminternal = " + idform + " ORDER BY ordering", null);
        ArrayList<FrmObjectTypes> listObjectTypes = new ArrayList<>();

        if (hasil.getCount() > 0){
            for (int x = 0; x < hasil.getCount(); x++){
                hasil.moveToNext();
                FrmObjectTypes objectType = new FrmObjectTypes();
                objectType.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objectType.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
                objectType.setObjecttypename(hasil.getString(hasil.getColumnIndex("objecttypename")));
                // Set from the argument rather than the column; the WHERE clause makes the two
                // equal.
                objectType.setIdforminternal(idform);
                objectType.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
                objectType.setOptiontype(hasil.getInt(hasil.getColumnIndex("optiontype")));
                objectType.setOptionflag(hasil.getInt(hasil.getColumnIndex("optionflag")));
                objectType.setOptionlevel(hasil.getInt(hasil.getColumnIndex("optionlevel")));
                objectType.setOptionvalue(hasil.getString(hasil.getColumnIndex("optionvalue")));
                objectType.setTypecat(hasil.getString(hasil.getColumnIndex("typecat")));
                listObjectTypes.add(objectType);
            }

            hasil.close();
        }

        return listObjectTypes;
    }

    public FrmObjectTypes getObjectTypeByID(int id){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTTYPES WHERE idobjecttype = " + id, null);
        FrmObjectTypes objectType = null;

        if (hasil.getCount() > 0){
            // Returns null when the id is unknown.
            hasil.moveToNext();

            objectType = new FrmObjectTypes();
            objectType.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
            objectType.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
            objectType.setObjecttypename(hasil.getString(hasil.getColumnIndex("objecttypename")));
            objectType.setIdforminternal(hasil.getInt(hasil.getColumnIndex("idforminternal")));
            objectType.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
            objectType.setOptiontype(hasil.getInt(hasil.getColumnIndex("optiontype")));
            objectType.setOptionflag(hasil.getInt(hasil.getColumnIndex("optionflag")));
            objectType.setOptionlevel(hasil.getInt(hasil.getColumnIndex("optionlevel")));
            objectType.setOptionvalue(hasil.getString(hasil.getColumnIndex("optionvalue")));
            objectType.setTypecat(hasil.getString(hasil.getColumnIndex("typecat")));
            hasil.close();
        }

        return objectType;
    }

    public InternalObject getInternalObjectByID(int idobject){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECT = " + String.valueOf(idobject), null);
        InternalObject internalObject = null;

        // Fills only id, type, group, option flag and name; other InternalObject fields keep their
        // defaults.
        if (hasil.getCount() > 0){
            hasil.moveToNext();
            internalObject = new InternalObject();
            internalObject.setIdObject(hasil.getInt(hasil.getColumnIndex("idobject")));
            internalObject.setIdObjectType(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
            internalObject.setObjectGroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
            internalObject.setOptionFlag(hasil.getInt(hasil.getColumnIndex("optionflag")));
            internalObject.setObjectName(hasil.getString(hasil.getColumnIndex("objectname")));

            hasil.close();
        }

        return internalObject;
    }

    public FrmObjectGroups getObjectGroupById(int idObjectGroup){
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTGROUPS WHERE IDOBJECTGROUP = " + idObjectGroup, null);
        FrmObjectGroups objectGroup = null;

        // Returns null when the group id is unknown.
        if (hasil.getCount() > 0){
            hasil.moveToNext();
            objectGroup = new FrmObjectGroups();

            objectGroup.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
            objectGroup.setObjectgroupname(hasil.getString(hasil.getColumnIndex("objectgroupname")));
            objectGroup.setOrdering(hasil.getInt(hasil.getColumnIndex("ordering")));
            hasil.close();
        }

        return objectGroup;
    }

    public boolean isPreviousDataExisted(int idgroundpatrol, String idequipment, int idform, long currentdate, long maxday){
        Cursor hasil;
        // maxday 0 means no age limit. Otherwise a row counts only if currentdate - inspectiondate
        // < maxday, in the units of inspectiondate. For example, currentdate 1000 and maxday 300
        // accept inspection dates above 700.
        if (maxday == 0){

            hasil = myDatabase.rawQuery("SELECT * " +
                    "FROM trs_inspectioninternals " +
                    "where idgroundpatrol = "+idgroundpatrol+" " +
                    "and idequipment = ?" +
                    " and idforminternal = "+idform,new String[]{String.valueOf(idequipment)});
        } else {
            hasil = myDatabase.rawQuery("SELECT * " +
                    "FROM trs_inspectioninternals " +
                    "where idgroundpatrol = "+idgroundpatrol+" " +
                    "and idequipment = ?" +
                    " and idforminternal = "+idform+" " +
                    "and " + currentdate + " - inspectiondate < " + maxday + " ",new String[]{String.valueOf(idequipment)});
        }


        if (hasil.getCount() > 0){
            hasil.close();
            return true;
        }

        return false;
    }

    public TrsInspectioninternals getPreviousData(int idgroundpatrol, String idequipment, int idform, long currentdate, long maxday){
        Cursor hasil;
        // Same filter as isPreviousDataExisted, newest first, so the row returned is the latest
        // match, or null when none match.
        if (maxday == 0){
            hasil = myDatabase.rawQuery("SELECT * " +
                    "FROM trs_inspectioninternals " +
                    "where idgroundpatrol = "+idgroundpatrol+" " +
                    "and idequipment = ?" +
                    " and idforminternal = "+idform+" order by inspectiondate DESC",new String[]{String.valueOf(idequipment)});
        } else {
            hasil = myDatabase.rawQuery("SELECT * " +
                    "FROM trs_inspectioninternals " +
                    "where idgroundpatrol = "+idgroundpatrol+" " +
                    "and idequipment = ?" +
                    " and idforminternal = "+idform+" " +
                    "and " + currentdate + " - inspectiondate < " + maxday + " order by inspectiondate DESC",new String[]{String.valueOf(idequipment)});
        }

        if (hasil.getCount() > 0){
            hasil.moveToNext();
            TrsInspectioninternals inspeksi = parseToInspectioninternals(hasil);
            hasil.close();
            return inspeksi;
        }

        return null;
    }

    public boolean inspectionExist(int mandorId, String form, String idTower, String towerCategory, long dateMin, long dateMax){
        Cursor hasil = myDatabase.rawQuery("SELECT * " +
                        "FROM TRS_INSPECTIONS t " +
                        "WHERE t.idgroundpatrol = "+mandorId+" " +
                        "AND t.idform = ? " +
                        "AND t.idequipment = ? " +
                        "AND t.pstcode = ? " +
                        "AND t.inspectiondate > "+dateMin+" " +
                        "AND t.inspectiondate < "+dateMax+" ",
                new String[]{String.valueOf(form), String.valueOf(idTower), String.valueOf(towerCategory)});

        if (hasil.getCount() > 0){
            return true;
        } else {
            hasil.close();
        }
        return false;
    }

    // Converts every row to a JSON object; integer date/time columns become Oracle TO_DATE expressions
    public JsonArray resultSet2Json(Cursor cursor)
    {
        JsonArray arrayNode = new JsonArray();

        int colCount = cursor.getColumnCount();

        // Reads onward from the cursor's current position. A fresh cursor, positioned before the
        // first row, yields every row; a cursor already moved forward skips the rows it has
        // passed. The cursor is closed on return.
        while (cursor.moveToNext())
        {
            JsonObject objectNode = new JsonObject();
            for (int i = 0; i < colCount; i++)
            {
                String columnName = cursor.getColumnName(i);
                String newString;


                if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER){
                    // The name test is case-sensitive, so only lower-case "date", "time" or
                    // "value2" in a column name triggers the conversion. The integer is read as
                    // epoch milliseconds and formatted in the device's default time zone; in UTC,
                    // 0 becomes TO_DATE('1970/01/01 00:00:00','yyyy/mm/dd hh24:mi:ss').
                    if ((columnName.contains("date") || columnName.contains("time") || columnName.contains("value2"))){
                        long longDate = cursor.getLong(i);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
                        Date date = new Date(longDate);
                        newString = "TO_DATE('" + simpleDateFormat.format(date) + "','yyyy/mm/dd hh24:mi:ss')";
                    } else {
                        newString = cursor.getString(i);
                    }
                }else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT){
                    // Double's own text form is used, so 1.5 stays "1.5" but 1e10 becomes
                    // "1.0E10".
                    newString = cursor.getDouble(i) + "";
                }else{
                    // A NULL column reaches this branch as a null String, which Gson stores as
                    // JsonNull.
                    newString = cursor.getString(i);
                }
                // Keys are upper-cased even though the date test above matched lower-case names.
                objectNode.addProperty(columnName.toUpperCase(), newString);
            }
            arrayNode.add(objectNode);
        }
        cursor.close();

        return arrayNode;
    }

    private void SQLUpdateStatus(
            String table,
            String searchColumn,
            String filter,
            String status){
        // filter must be a parenthesised list such as "(1,2,-1)". Only rows still MOBILE take the
        // new status.
        String sql = "UPDATE " + table + " SET DATASTATUS = '"+status+"'" +
                " where " +
                "DATASTATUS = 'MOBILE' and "+
                searchColumn + " in " + filter;
        myDatabase.execSQL(sql);
    }

    // Drops the 4-character table prefix and the last character, e.g. "trs_inspections" -> "IDinspection"
    public String getIdTable(String table){
        // The table name needs at least 5 characters. "abcde" gives "ID", and anything shorter
        // throws StringIndexOutOfBoundsException.
        return "ID" + table.substring(4, table.length() - 1);
    }

    // The first property of the model names its id column
    public String getIdTable(JsonObject measure){
        // Relies on Gson keeping properties in insertion order. An empty object throws
        // NoSuchElementException.
        return measure.entrySet().iterator().next().getKey();
    }

}
