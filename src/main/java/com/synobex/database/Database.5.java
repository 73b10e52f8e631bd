package com.synobex.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synobex.helper.Helper;
import java.util.ArrayList;
import java.util.Iterator;
import synobex.srintamigardu.model.TrsChangerequests;
import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspections;

/**
 * SQLiteOpenHelper subclass whose queries all run on myDatabase. Row readers call moveToFirst and
 * then step getCount() times, so an empty result gives an empty list.
 */
public class Database extends SQLiteOpenHelper {

    private SQLiteDatabase myDatabase;


    public JsonArray getInspectiondetailsJson(JsonArray inspeksis) {
        Iterator<JsonElement> iterator = inspeksis.iterator();
        // Each element must be an object with an IDINSPECTION field. A missing field makes get()
        // return null and getAsLong() throw.
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            JsonObject inspeksi = iterator.next().getAsJsonObject();
            idinspeksi += inspeksi.get("IDINSPECTION").getAsLong() + ",";
        }

        // The trailing -1 closes the list after the last comma and keeps the IN clause valid SQL
        // when the array is empty. For example, ids 5 and 7 give (5,7,-1) and no ids give (-1).
        idinspeksi = idinspeksi + "-1)";
        // inspectiondate holds epoch milliseconds, so it is divided by 1000 before 'unixepoch'.
        // datayear is the four-digit year as text. The inner joins leave out details whose
        // inspection or gardu row does not exist.
        String query = "SELECT d.*, t.pstcode, t.idregion, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspectiondetails d JOIN trs_inspections t ON d.idinspection = t.idinspection JOIN mst_gardus g ON g.idgardu = t.idgardu where d.idinspection in " + idinspeksi;
        Cursor c = myDatabase.rawQuery(query, null);
        return resultSet2Json(c);
    }

    public ArrayList<TrsChangerequests> getChangerequestsToSync(String datastatus, int lim) {

        String limit = "";
        // A zero or negative lim adds no LIMIT clause, so every matching row is returned.
        if (lim > 0) {
            limit = "LIMIT " + lim;
        }

        String query;
        // NOT LIKE '%status%' keeps rows whose datastatus does not contain the given text
        // anywhere. Rows with a NULL datastatus make the test NULL and are left out too.
        query = "SELECT * FROM trs_changerequests WHERE datastatus not like ? " + limit;
        Cursor c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        ArrayList<TrsChangerequests> listlocationlocks = new ArrayList<>();
        TrsChangerequests locationlock;
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            locationlock = convertToChangerequests(c);
            listlocationlocks.add(locationlock);
            c.moveToNext();
        }
        c.close();
        return listlocationlocks;
    }

    public JsonArray getChangerequestsToSyncJson(String datastatus, int lim) {

        String limit = "";
        if (lim > 0) {
            limit = "LIMIT " + lim;
        }

        String query;
        query = "SELECT * FROM trs_changerequests WHERE datastatus not like ? " + limit;
        Cursor c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        return resultSet2Json(c);
    }

    public JsonArray getInspectionInternalToSyncJson(int iduser, String datastatus, int lim) {

        String limit = "";
        // Only zero drops the clause here. A negative lim becomes "LIMIT -1", which SQLite also
        // treats as no upper bound.
        if (lim == 0) {
            limit = "";
        } else {
            limit = "LIMIT " + lim;
        }

        String query;

        Cursor c;
        // The admin user sees every user's rows. Any other user sees only rows whose
        // idgroundpatrol equals their id, bound as text.
        if (iduser == Helper.USER_ADMIN) {
            query = "SELECT * FROM trs_inspectioninternals WHERE datastatus not like ? " + limit;
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        } else {
            query = "SELECT * FROM trs_inspectioninternals WHERE datastatus not like ? and idgroundpatrol = ?  " + limit;
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%", iduser + ""});
        }
         return resultSet2Json(c);
    }

    public JsonArray getInspectioninternaldetailsJson(JsonArray inspeksis) {
        Iterator<JsonElement> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            JsonObject inspeksi = iterator.next().getAsJsonObject();
            idinspeksi += inspeksi.get("IDINSPECTIONINTERNAL").getAsLong() + ",";
        }

        // Same sentinel as above: the list ends in -1 so an empty array still forms a valid IN
        // list.
        idinspeksi = idinspeksi + "-1)";
        String query = "SELECT * FROM trs_inspectioninternaldetails where idinspectioninternal in " + idinspeksi;
        Cursor c = myDatabase.rawQuery(query, null);
        return resultSet2Json(c);
    }

    public int getInspectionToSyncRowCount(int iduser, String datastatus){
        Cursor c;
        if (iduser == Helper.USER_ADMIN) {
            String query = "SELECT count(*) FROM trs_inspections WHERE datastatus not like ?";
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        } else {
            String query = "SELECT count(*) FROM trs_inspections WHERE datastatus not like ? and idgroundpatrol = ? ";
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%", iduser + ""});

        }
        // count(*) always returns exactly one row, even when nothing matches, so moveToFirst
        // always finds a row.
        c.moveToFirst();
        int ret = c.getInt(0);
        c.close();
        return ret;
    }

    public void updateInspectionToSync(ArrayList<TrsInspections> inspeksis, String datastatus) {
        Iterator<TrsInspections> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            TrsInspections inspeksi = iterator.next();
            idinspeksi += inspeksi.getIdinspection() + ",";
        }

        // The -1 sentinel keeps the id list valid when the list is empty. The finished "(…)"
        // string goes to SQLUpdateStatus as it is.
        idinspeksi = idinspeksi + "-1)";
        SQLUpdateStatus("trs_inspections", "idinspection", idinspeksi, datastatus);
    }

    public void updateInspectionToSync(JsonArray inspeksis, String datastatus) {
        Iterator<JsonElement> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            JsonObject inspeksi = iterator.next().getAsJsonObject();
            idinspeksi += inspeksi.get("IDINSPECTION").getAsLong() + ",";
        }

        idinspeksi = idinspeksi + "-1)";
        SQLUpdateStatus("trs_inspections", "idinspection", idinspeksi, datastatus);
    }

    public void updateChangerequestToSync(ArrayList<TrsChangerequests> listlocationlocks, String datastatus) {
        Iterator<TrsChangerequests> iterator = listlocationlocks.iterator();
        String tabelid = "(";

        while (iterator.hasNext()) {
            TrsChangerequests locationlock = iterator.next();
            tabelid += locationlock.getIdchangerequest() + ",";
        }
        // Same sentinel: one change request with id 12 gives (12,-1).
        tabelid = tabelid + "-1)";
        SQLUpdateStatus("trs_changerequests", "idchangerequest", tabelid, datastatus);
    }

    public void updateChangerequestToSync(JsonArray listlocationlocks, String datastatus) {
        Iterator<JsonElement> iterator = listlocationlocks.iterator();
        String tabelid = "(";

        while (iterator.hasNext()) {
            JsonObject locationlock = iterator.next().getAsJsonObject();
            tabelid += locationlock.get("IDCHANGEREQUEST").getAsLong() + ",";
        }

        tabelid = tabelid + "-1)";
        SQLUpdateStatus("trs_changerequests", "idchangerequest", tabelid, datastatus);
    }

    public ArrayList<TrsInspectiondetails> getInspectiondetails(ArrayList<TrsInspections> inspeksis) {
        Iterator<TrsInspections> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            TrsInspections inspeksi = iterator.next();
            idinspeksi += inspeksi.getIdinspection() + ",";
        }

        // Builds the same IN list as the JSON variant, taken from getIdinspection() on each item.
        idinspeksi = idinspeksi + "-1)";
        String query = "SELECT * FROM trs_inspectiondetails where idinspection in " + idinspeksi;
        Cursor c = myDatabase.rawQuery(query, null);
        ArrayList<TrsInspectiondetails> inspeksidetils = new ArrayList<>();
        TrsInspectiondetails inspeksidetil;
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            inspeksidetil = parseToInspectiondetail(c);
            inspeksidetils.add(inspeksidetil);
            c.moveToNext();
        }
        c.close();
        return inspeksidetils;
    }

    /**
     * Reads only the first row of mst_units. An empty table leaves the cursor before the first
     * row, and getString then throws.
     */
    public String getUnitname() {

        String sql = "SELECT * FROM mst_units";
        Cursor c = myDatabase.rawQuery(sql, null);
        c.moveToFirst();
        String ret = c.getString(c.getColumnIndex("unitname"));
        c.close();
        return ret;
    }

    public int getIdunit() {

        String sql = "SELECT * FROM mst_units";
        Cursor c = myDatabase.rawQuery(sql, null);
        c.moveToFirst();
        int ret = c.getInt(c.getColumnIndex("idunit"));
        c.close();
        return ret;
    }

    /**
     * Expects the single session row written by insertInitialData.
     */
    public int getTheme() {
        String sql = "SELECT theme FROM session";
        Cursor c = myDatabase.rawQuery(sql, null);

        c.moveToFirst();
        int theme = c.getInt(c.getColumnIndex("theme"));

        c.close();

        return theme;
    }


    /**
     * Expects the single db_version row, which insertInitialData starts at -1.
     */
    public int getDbversion() {
        String sql = "SELECT versi FROM db_version";
        Cursor c = myDatabase.rawQuery(sql, null);
        c.moveToFirst();
        int dbversi = c.getInt(c.getColumnIndex("versi"));
        c.close();
        return dbversi;
    }

    public ArrayList<TrsInspections> getInspectionToDelete(long date) {
        // Keeps inspections strictly older than the given epoch-millisecond value. Equal dates are
        // not included.
        String sql = "SELECT * FROM trs_inspections where inspectiondate < " + date;
        Cursor c = myDatabase.rawQuery(sql, null);

        ArrayList<TrsInspections> listinspections = new ArrayList<>();
        TrsInspections inspeksi;
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            inspeksi = parseToInspections(c);
            listinspections.add(inspeksi);
            c.moveToNext();
        }
        c.close();
        return listinspections;
    }

    public int getAllInspection(int iduser) {

        String sql = "SELECT idinspection FROM trs_inspections where idgroundpatrol = " + iduser;
        Cursor c = myDatabase.rawQuery(sql, null);
        // Counts rows through the cursor rather than with count(*). The Mobile and Gardu variants
        // add an exact match on datastatus.
        int res = c.getCount();
        c.close();

        return res;
    }

    public int getAllInspectionMobile(int iduser) {

        String sql = "SELECT idinspection FROM trs_inspections where idgroundpatrol = " + iduser + " AND datastatus = 'MOBILE'";
        Cursor c = myDatabase.rawQuery(sql, null);
        int res = c.getCount();
        c.close();

        return res;
    }

    public int getAllInspectionGardu(int iduser) {

        String sql = "SELECT idinspection FROM trs_inspections where idgroundpatrol = " + iduser + " AND datastatus = 'GARDU'";
        Cursor c = myDatabase.rawQuery(sql, null);
        int res = c.getCount();
        c.close();

        return res;
    }

    public long getNewestInspection(int iduser) {
        long res = 0;

        // MAX always returns one row, even when the user has no inspections. In that case the date
        // column is NULL, so the count check never falls through to the default 0.
        String sql = "SELECT MAX(inspectiondate) as date FROM trs_inspections where idgroundpatrol = " + iduser;
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public long getNewestInspectionJoint(int iduser) {
        long res = 0;

        // The join keeps only inspections whose idequipment is a joint, so the date comes from
        // joint inspections only.
        String sql = "SELECT MAX(inspectiondate) as date FROM trs_inspections i, eqp_joints e where i.idgroundpatrol = " + iduser + " AND i.idequipment = e.idjoint";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public long getNewestInspectionTower(int iduser) {
        long res = 0;

        // Same as the joint version, but matched against eqp_towers.idtower.
        String sql = "SELECT MAX(inspectiondate) as date FROM trs_inspections i, eqp_towers e where i.idgroundpatrol = " + iduser + " AND i.idequipment = e.idtower";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public long getOldestInspection(int iduser) {
        long res = 0;

        // Same single-row behaviour as the MAX queries: no inspections gives one row holding NULL.
        String sql = "SELECT MIN(inspectiondate) as date FROM trs_inspections where idgroundpatrol = " + iduser;
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public long getOldestInspectionJoint(int iduser) {
        long res = 0;

        String sql = "SELECT MIN(inspectiondate) as date FROM trs_inspections i, eqp_joints e where i.idgroundpatrol = " + iduser + " AND i.idequipment = e.idjoint";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public long getOldestInspectionTower(int iduser) {
        long res = 0;

        String sql = "SELECT MIN(inspectiondate) as date FROM trs_inspections i, eqp_towers e where i.idgroundpatrol = " + iduser + " AND i.idequipment = e.idtower";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getLong(c.getColumnIndex("date"));
            c.close();
        }
        return res;
    }

    public double getRLogin() {
        // 0.05 is returned when SYS_CONFIGS has no rad_login row.
        double res = 0.05;
        String sql = "SELECT * FROM SYS_CONFIGS where key='rad_login'";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getDouble(c.getColumnIndex("value"));
            c.close();
        }
        return res;
    }

    public double getRLogout() {
        double res = 0.05;
        String sql = "SELECT * FROM SYS_CONFIGS where key='rad_logout'";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getDouble(c.getColumnIndex("value"));
            c.close();
        }
        return res;
    }

    public int getMinDuration() {
        // 180 is returned when SYS_CONFIGS has no min_duration row.
        int res = 180;
        String sql = "SELECT * FROM SYS_CONFIGS where key='min_duration'";
        Cursor c = myDatabase.rawQuery(sql, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getInt(c.getColumnIndex("value"));
            c.close();
        }
        return res;
    }

    public String getConfigValue(String key) {
        // Returns null when the key is absent. Otherwise it returns the value of the first
        // matching row.
        String res = null;
        String sql = "SELECT * FROM SYS_CONFIGS where key=?";
        Cursor c = myDatabase.rawQuery(sql, new String[]{String.valueOf(key)});

        if (c.getCount() > 0) {
            c.moveToFirst();
            res = c.getString(c.getColumnIndex("value"));
            c.close();
        }
        return res;
    }

    public long insertChangerequests(TrsChangerequests locationlock) {
        ContentValues values = new ContentValues();
        values.put("idgroundpatrol", locationlock.getIdgroundpatrol());
        values.put("idequipment", locationlock.getIdequipment());
        values.put("latitude", locationlock.getLatitude());
        values.put("longitude", locationlock.getLongitude());
        values.put("changerequestkey", locationlock.getChangerequestkey());
        // requestdate is stored as epoch milliseconds. insert returns the new row id, or -1 if the
        // insert fails.
        values.put("requestdate", locationlock.getRequestdate().getTime());
        values.put("requesttype", locationlock.getRequesttype());
        values.put("datastatus", locationlock.getDatastatus());
        values.put("approvalstatus", locationlock.getApprovalstatus());
        values.put("note", locationlock.getNote());
        values.put("idequipmenttype", locationlock.getIdequipmenttype());
        return myDatabase.insert("trs_changerequests", "idchangerequest", values);
    }

    public void insertInitialData(SQLiteDatabase db) {

        // A null db falls back to myDatabase. A caller that already holds an open SQLiteDatabase
        // can pass it in instead.
        if (db == null) {
            db = myDatabase;
        }
        //session
        ContentValues values1 = new ContentValues();
        values1.put("theme", 0);
        db.insert("session", "_id", values1);
        //dbversion
        ContentValues values2 = new ContentValues();
        values2.put("versi", -1);
        db.insert("db_version", "_id", values2);
    }

    /**
     * Several parameters are written to columns with other names: idtower goes to idequipment,
     * notes to inspectionhour, type to datastatus, employeeid to iduser and version to note.
     * idgardu, idbay and idline are stored as given.
     */
    public long insertInspection(String idform, String idtower, int iduser, String idgardu, String idregion, String idbay, String idline, String techidentno, String inspectionkey, String pstcode, String serialnumber, long inspecitondate, String notes, String type, double lat, double lng, long datetime, long newdatetime, double duration, String status, String employeeid, String version, String idsch) {
        ContentValues values = new ContentValues();

        values.put("idform", idform);
        values.put("idequipment", idtower);
        values.put("idgroundpatrol", iduser);
        values.put("idregion", idregion);
        values.put("inspectionkey", inspectionkey);
        values.put("pstcode", pstcode);
        values.put("idgardu", idgardu);
        values.put("idbay", idbay);
        values.put("idline", idline);
        values.put("techidentno", techidentno);
        values.put("equipmentnumber", serialnumber);
        values.put("inspectiondate", inspecitondate);
        values.put("inspectionhour", notes);
        values.put("datastatus", type);
        values.put("locklatitude", lat);
        values.put("locklongitude", lng);
        values.put("starttime", datetime);
        values.put("endtime", newdatetime);
        values.put("duration", duration);
        values.put("status", status);
        values.put("iduser", employeeid);
        values.put("note", version);
        values.put("idsch", idsch);

        return myDatabase.insert("trs_inspections", "idinspection", values);
    }

    @Deprecated
    public long insertInspection(String idform, String idtower, int iduser, String idregion, String inspectionkey, String pstcode, String gardunumber, String linenumber, String serialnumber, long inspecitondate, String notes, String type, double lat, double lng, long datetime, long newdatetime, int duration, String status) {
        ContentValues values = new ContentValues();

        values.put("idform", idform);
        values.put("idequipment", idtower);
        values.put("serialid", idtower);
        values.put("idgroundpatrol", iduser);
        values.put("idregion", idregion);
        values.put("inspectionkey", inspectionkey);
        values.put("pstcode", pstcode);
        values.put("gardunumber", gardunumber);
        values.put("linenumber", linenumber);
        values.put("equipmentnumber", serialnumber);
        values.put("inspectiondate", inspecitondate);
        values.put("inspectionhour", notes);
        values.put("datastatus", type);
        values.put("locklatitude", lat);
        values.put("locklongitude", lng);
        values.put("starttime", datetime);
        values.put("endtime", newdatetime);
        values.put("duration", duration);
        values.put("status", status);

        return myDatabase.insert("trs_inspections", "idinspection", values);
    }

    /**
     * idlocationlock is stored as idinspection. warno2 is used as a column name and warno3 as that
     * column's value, so the caller chooses one extra column.
     */
    public long insertInspectionDetail(int idlocationlock, String nama, String rating, String notes, String catatan, String linenum, long starttime, long endtime, int value1, int value2, String value3, String photoName, String toa, String warno2, String warno3) {
        ContentValues values = new ContentValues();
        values.put("idinspection", idlocationlock);
        values.put("idproblem", nama);
        values.put("idproblemoption", rating);
        values.put("idcomponent", notes);
        values.put("caption", catatan);
        values.put("note", linenum);
        values.put("detaildate", starttime);
        values.put("detailenddate", endtime);
        values.put("optiontype", value1);
        values.put("optionflag", value2);
        values.put("photo", value3);
        values.put("photo2", photoName);
        values.put("photo3", toa);
        values.put(warno2, warno3);
        return myDatabase.insert("trs_inspectiondetails", "idinspectiondetail", values);
    }

    public long insertData(String tableName, ContentValues values) {
        return myDatabase.insert(tableName, null, values);
    }

    public long insertTower(String idtower, int iduser, String type, double lat, double lng) {
        ContentValues values = new ContentValues();

        values.put("idtower", idtower);
        values.put("idgroundpatrol", iduser);
        values.put("idequipmenttype", type);
        values.put("latitude", lat);
        values.put("longitude", lng);
        return myDatabase.insert("eqp_towers", null, values);
    }

    public long insertJoint(String idjoint, int iduser, String type, double lat, double lng) {
        ContentValues values = new ContentValues();

        values.put("idjoint", idjoint);
        values.put("idgroundpatrol", iduser);
        values.put("idequipmenttype", type);
        values.put("latitude", lat);
        values.put("longitude", lng);
        return myDatabase.insert("eqp_joints", null, values);
    }

    public void updateJoint(String id, int iduser, double lat, double lng) {
        // Sets owner and coordinates together for the row matching idjoint. Only the id is bound;
        // the numbers are concatenated into the SQL.
        String sql = "UPDATE eqp_joints " +
                " SET idgroundpatrol = " + iduser +
                " , latitude = " + lat +
                " , longitude = " + lng +
                " WHERE idjoint = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void updateTowerLockLocation(String id, int iduser, double lat, double lng) {
        // Writes locklatitude and locklongitude, not latitude and longitude as updateJoint does.
        String sql = "UPDATE eqp_towers " +
                " SET idgroundpatrol = " + iduser +
                " , locklatitude = " + lat +
                " , locklongitude = " + lng +
                " WHERE idtower = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void updateInspectiondate(int iduser, long date) {
        // Has no per-inspection filter, so every inspection of the user gets the same date.
        String sql = "UPDATE trs_inspections " +
                " SET inspectiondate = " + date +
                " WHERE idgroundpatrol = '" + iduser + "'"
                ;
        myDatabase.execSQL(sql);
    }

    public void updateFormPeriod(String formname, int period) {
        String sql = "UPDATE frm_formperiods" +
                " SET periodday = " + period +
                " WHERE formperiodname = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{formname});
    }

    public void updateInspectionDetailValue1(long id, int value) {
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value1 = " + value +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql);
    }

    public void updateInspectionDetailValue2(long id, long value) {
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value2 = " + value +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql);
    }

    /**
     * The text value is bound as a parameter. value1 and value2 are concatenated as numbers
     * instead.
     */
    public void updateInspectionDetailValue3(long id, String value) {
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value3 = ?" +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql, new Object[]{value});
    }

    public void updateInspectionPhoto(long id, String filename) {
        String sql = "UPDATE trs_inspectiondetails" +
                " SET photo = ?" +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql, new Object[]{filename});
    }

    /**
     * For example, "trs_inspections" gives the key column "idinspection". The table name needs at
     * least five characters or substring throws.
     */
    public long updateData(String tableName, String id, ContentValues values) {
        // id column is "id" + table name without its 4-char prefix and trailing 's'
        String idname = "id" + tableName.substring(4, tableName.length() - 1);
        return myDatabase.update(tableName, values, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteData(String tableName, String id) {
        // Derives the key column the same way as updateData, e.g. "eqp_towers" gives "idtower".
        String idname = "id" + tableName.substring(4, tableName.length() - 1);
        myDatabase.delete(tableName, idname + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * This overload takes the key column name from the caller for tables that do not follow the
     * derived naming.
     */
    public long updateData(String tableName, String id, ContentValues values, String idname) {
        return myDatabase.update(tableName, values, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteData(String tableName, String id, String idname) {
        myDatabase.delete(tableName, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void updateDbversion(int versi) {
        // There is no WHERE clause, so every db_version row is set. This relies on the table
        // holding the single initial row.
        String sql = "UPDATE db_version SET versi = " + versi;
        myDatabase.execSQL(sql);
    }

    public void updateTheme(int theme) {

        // Like updateDbversion, this updates every session row.
        String sql = "UPDATE session SET theme = " + theme;
        myDatabase.execSQL(sql);
    }

    public void deleteDetilInspeksiByIdInspeksi(String id) {
        // Removes only the detail rows for one inspection. The inspection row itself is deleted by
        // deleteInspeksiById.
        String sql = "DELETE FROM trs_inspectiondetails WHERE idinspection = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteInspeksiById(String id) {
        String sql = "DELETE FROM trs_inspections WHERE idinspection = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteChangerequests(final int id) {
        myDatabase.delete("trs_changerequests", "idchangerequest = " + id, null);
    }

    public void deleteTower(String id) {
        String sql = "DELETE FROM eqp_towers WHERE idtower = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteJoint(String id) {
        String sql = "DELETE FROM eqp_joints WHERE idjoint = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }
}
