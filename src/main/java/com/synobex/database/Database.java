package com.synobex.database;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.Groundpatrol;
import com.synobex.model.Joint;
import com.synobex.model.Tower;
import java.util.Date;
import synobex.srintamigardu.model.TrsChangerequests;

public class Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "srintami";
    /**
     * Raising this makes existing installs run onUpgrade on next open. New installs get onCreate
     * only, so a new column has to be added both to createTable and to onUpgrade.
     */
    private static final int DATABASE_VERSION = 8;
    /**
     * Null until openReadable or openWriteable is called. execSQL, checkData and close all
     * dereference it, so one of those must be called first.
     */
    private SQLiteDatabase myDatabase;
    private Gson gson = new Gson();

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables must exist before the initial rows are inserted.
        createTable(db);
        insertInitialData(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than
        // DATABASE_VERSION, so this branch is taken on every upgrade.
        if (oldVersion < newVersion) {
            // Each ALTER has its own try so that a "duplicate column" error on a database that
            // already has the column is logged and the remaining steps still run. The same steps
            // run whatever oldVersion is, so each one must cope with a schema at any earlier
            // version.
            try {
                db.execSQL("ALTER TABLE frm_problems ADD COLUMN ordering integer");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }
            try {
                db.execSQL("ALTER TABLE mst_gardus ADD COLUMN idultg text");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }
            try {
                // Renaming first is what lets the rebuild below take effect, because CREATE TABLE
                // IF NOT EXISTS does nothing while a table named eqp_counter still exists. If the
                // rename fails, for example because eqp_counter_temp is left over from an earlier
                // run, the error is only logged and the INSERT below then fails.
                db.execSQL("ALTER TABLE eqp_counter RENAME TO eqp_counter_temp");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }
            try {
                // These three statements share one catch. If descauses already exists, the error
                // skips the valueu and misc additions as well.
                db.execSQL("ALTER TABLE trs_sch ADD COLUMN descauses text");
                db.execSQL("ALTER TABLE trs_schdet ADD COLUMN valueu text");
                db.execSQL("ALTER TABLE trs_schdet ADD COLUMN misc text");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }

            // Rebuild eqp_counter from the renamed copy
            db.execSQL("CREATE TABLE IF NOT EXISTS eqp_counter (idcounter text PRIMARY KEY, ideqp text," +
                    "setupigwsdate text,setupcountdate text,countersid text, igwsgrounding numeric, feetgrounding numeric, counterinit numeric)");
            // This copy is not inside a try, so a missing eqp_counter_temp throws out of
            // onUpgrade. SQLiteOpenHelper runs onUpgrade in a transaction, so the whole upgrade
            // rolls back and the stored version stays old. Only the eight listed columns are
            // carried over, and this list must match the rebuilt schema and the one in
            // createTable.
            db.execSQL("INSERT INTO eqp_counter(idcounter, ideqp, setupigwsdate, setupcountdate, countersid, igwsgrounding, feetgrounding, counterinit) " +
                    "SELECT idcounter, ideqp, setupigwsdate, setupcountdate, countersid, igwsgrounding, feetgrounding, counterinit " +
                    "FROM eqp_counter_temp");
            // Drop only after the copy succeeds; dropping earlier would lose every counter row.
            db.execSQL("DROP TABLE eqp_counter_temp");
        }
    }

    public void execSQL(String sql) {
        myDatabase.execSQL(sql);
    }

    public void openReadable() {
        myDatabase = getReadableDatabase();
    }

    public void openWriteable() {
        myDatabase = getWritableDatabase();
    }

    /**
     * Closes only the handle opened through openReadable or openWriteable, and only if it is still
     * open, so a second call is harmless.
     */
    @Override
    public void close() {
        if (myDatabase.isOpen()) {
            myDatabase.close();
        }
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this on a populated database leaves existing
     * tables and rows untouched. It also means a changed definition here never reaches an existing
     * table; only onUpgrade alters those. The columns ordering, idultg, descauses, valueu and misc
     * appear here so fresh installs never need the ALTERs.
     */
    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS session (_id INTEGER PRIMARY KEY autoincrement, theme INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS db_version (_id INTEGER PRIMARY KEY autoincrement, versi INTEGER, catatan TEXT, tanggal DATE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_units (idunit text PRIMARY KEY, unitname text, address text, idlocation text, idparent text )");
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_users (iduser text, password text, lastlogin text, isactive text, iduserprivilege text, idemployee text) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_employees (idemployee text, employeename text, dob text, gender text, address text, iddepartment text, idjob text, email text, type text, idvendor text )");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_gardus (idgardu text PRIMARY KEY, idunit text, idregion text, iddepartment text," +
                "tegcode text, garduname text, gardualias text, address text," +
                "jwot text, status integer, flag integer, latitude numeric, longitude numeric, idlocation text, idultg text, idparent text )");
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_configs (key text, value text, description text) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_groundpatrols (idgroundpatrol integer PRIMARY KEY, groundpatrolnumber text, password text, " +
                "address text, phone text, email text, groundpatrolname text, idvendor text, idunit text,photo text,idgardu text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_equipmenttypes (idequipmenttype text PRIMARY KEY, equipmenttypename text, isvisible text, equipmenttable text, equipmentname text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_equipmentcategories (idequipmentcategory integer PRIMARY KEY, equipmentcategoryname text, periodday integer, description text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_formgroups (idformgroup text PRIMARY KEY, formgroupname text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_formtypes (idformtype text PRIMARY KEY, formtypename text, description text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_formperiods (idformperiod integer PRIMARY KEY, formperiodname text, periodday integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_forms (idform text PRIMARY KEY, idequipmenttype text, idformperiod integer, idformgroup text, idformtype text, formname text, formnumber text, formlevel integer, isgroundpatrol integer, isvalidate integer, isvisible integer, header text) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_components (idcomponent text PRIMARY KEY, idform text, componentname text, componentgroup text, autogroup text, flag integer, hasvalue numeric, isvisible integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_problems (idproblem text PRIMARY KEY, idcomponent text, problem text, autogroup text, shortname text, flag integer, iscritical integer, ismust integer, isvisible integer, ordering integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_problemoptions (idproblemoption text PRIMARY KEY, idproblem text, problemoption text, optiontype integer, optionalias text, label text, ismust integer, isvisible integer, optionflag integer) ");
        // Time columns (inspectiondate, syncdate, approvaldate, starttime, endtime) hold epoch
        // milliseconds. idsch links an inspection to a trs_sch row.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspections (idinspection integer PRIMARY KEY autoincrement, " +
                "idform text , iduser integer, idequipment text, idgroundpatrol integer, idregion text, idgardu text, " +
                "idline text, idbay text, techidentno text, inspectionkey text, pstcode text, equipmentnumber text, " +
                "inspectiondate long, inspectionhour text, syncdate long, approvaldate long, approvalid text, idbay1 text, " +
                "idbay2 text, status numeric, note text, datastatus text, locklatitude double, locklongitude double, starttime long, endtime long, duration integer," +
                "idsch text)");
        // value2, detaildate and detailenddate are declared long to hold epoch milliseconds;
        // photo, photo2 and photo3 give up to three images per detail.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectiondetails (idinspectiondetail integer PRIMARY KEY autoincrement, " +
                "idinspection integer, idproblem text, idproblemoption text, idcomponent text, componentserial text, value1 integer, value2 long," +
                " value3 text, caption text, optiontype integer, optionflag integer, detaildate long" +
                ", detailenddate long, note text, photo text,photo2 text,photo3 text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_changerequests (idchangerequest INTEGER PRIMARY KEY " +
                "autoincrement, idgroundpatrol integer, idequipment text, changerequestkey text, latitude DOUBLE, longitude DOUBLE, " +
                "requestdate long, requesttype text, datastatus text, note text, approvaldate long, approvalstatus text, iduser text, idequipmenttype text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_towers (idtower text PRIMARY KEY, idbay text, idgroundpatrol integer, idgardu text, " +
                "idequipmenttype text, idequipmentcategory integer, towernumber text, eqpnumber text, eqnumber text,assetnumber text," +
                "techidentno text, tegcode text, trscode text, functloc text,towertype text,towerkind text," +
                "operationdate long, address text, note text, status text, phasa text,diameter numeric, solesize numeric, soledistance numeric, " +
                "coordx double, coordy double, coordz double, latitude double, longitude double, locklatitude double, locklongitude double, landcertificate text, photo text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_joints (idjoint text PRIMARY KEY, idbay text, idgroundpatrol integer, idgardu text, " +
                "idequipmenttype text,idequipmentcategory integer, jointnumber text, eqpnumber text, eqnumber text,assetnumber text," +
                "techidentno text, trscode text, functloc text,jointtype text,jointkind text," +
                "operationdate long, address text, note text, status text, phasa text," +
                "coordx double, coordy double, coordz double, latitude double, longitude double, locklatitude double, locklongitude double, landcertificate text, photo text)");

        db.execSQL("CREATE TABLE IF NOT EXISTS mst_lines (idline text PRIMARY KEY, idunit text, idregion text, linename text, linealias text, " +
                "tegcode text, status numeric, flag numeric, latitude numeric, longitude numeric, idlocation text, idparent text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_bays (idbay text PRIMARY KEY, idline text, bayname text, bayalias text, address text," +
                "tegcode text,tegratio text,bayfunction numeric, status numeric, assetnumber text, baygroup numeric, baytype text, latitude numeric, longitude numeric, idlocation text, idparent text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objecttypes (idobjecttype integer PRIMARY KEY, idforminternal integer,objecttypename text,ordering integer,optionvalue text,optiontype integer,optionflag integer,optionlevel integer, idobjectgroup integer, typecat text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objectgroups (idobjectgroup integer PRIMARY KEY, objectgroupname text,ordering integer,idforminternal integer,optionvalue text,optiontype integer,optionflag integer,optionlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_locations (idlocation integer PRIMARY KEY, idforminternal integer,locationname text,optionvalue text,optiontype integer,optionflag integer,optionlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objects (idobject integer PRIMARY KEY, idobjecttype integer,idobjectgroup integer,objectname text,optiontype numeric,optionflag numeric,ordering integer,optionvalue text,optionlevel integer,valuemin numeric,valuemax numeric, objectcat text, isphoto integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_forminternals (idforminternal integer PRIMARY KEY, formname text,header text,description text,formlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_references (idreference integer PRIMARY KEY, idforminternal integeger, referencetype text, lowercondition numeric,uppercondition numeric,value numeric,text text)");

        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectioninternaldetails (idinspectioninternaldetail integer PRIMARY KEY autoincrement, idinspectioninternal integer,idlocation integer,idobject integer,valuex numeric,valuey numeric,valuez numeric,valueu numeric,amount integer,owner text,note text,photo text,photo2 text,photo3 text,line text,phasa text,caption text,optiontype integer,optionflag integer,optionlevel integer,idobjectgroup integer,idobjecttype integer,contact text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectioninternals (idinspectioninternal integer PRIMARY KEY autoincrement, idinspection text,idinspectiondetail text,iduser text, idforminternal integer, idequipment text, idequipmenttype text, idgroundpatrol integer, inspectionkey text,inspectiondate long,syncdate long,approvalstatus text,approvaldate long,approvalid int,note text, datastatus text, locklatitude double, locklongitude double, starttime long, endtime long, duration long,idspv text,idk3 text,idcounter text, idsch text)");
        // This definition must stay identical to the one onUpgrade rebuilds, or fresh and upgraded
        // installs will differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_counter (idcounter text PRIMARY KEY, ideqp text," +
                "setupigwsdate text,setupcountdate text,countersid text, igwsgrounding numeric, feetgrounding numeric, counterinit numeric) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_sch (idsch numeric PRIMARY KEY, schnumber text, schname text, type numeric, " +
                "startplan text,endplan text,actionplan text,datecreated text, caused text, descauses text, formlevel text, action text, executor text," +
                " note text, status text, datesch text, iduser text) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_schdet (idschdet numeric PRIMARY KEY, idsch numeric, ideqp text, idqst text, idopt text," +
                "idinspection text,idform text,idinspectiondetail text, " +
                "qstname text, optname text, unityear text, eqpname text, type numeric, " +
                "iduser text, username text, olddate text, oldphoto text, newdate text, newphoto text, oldsyncdate text, oldidpgp numeric, " +
                "oldpgpname text, oldiduser text, oldusername text, optionflag numeric,valueu text,misc text)");
    }

    /**
     * count(*) always yields one row, so the cursor always moves to the first row. The method
     * returns true once mst_units holds at least one row.
     */
    public boolean checkData() {
        Cursor cur = myDatabase.rawQuery("select count(*) from mst_units", null);
        if (cur.moveToFirst()) {
            int tot = cur.getInt(0);
            cur.close();
            return tot > 0;
        }

        return false;
    }

    /**
     * Columns are looked up by name, so the cursor may have them in any order but must include
     * every one read here.
     */
    private TrsChangerequests convertToChangerequests(Cursor cur) {
        TrsChangerequests changerequests = new TrsChangerequests();
        changerequests.setIdchangerequest(cur.getInt(cur.getColumnIndex("idchangerequest")));
        changerequests.setIdgroundpatrol(cur.getInt(cur.getColumnIndex("idgroundpatrol")));
        changerequests.setIdequipment(cur.getString(cur.getColumnIndex("idequipment")));
        changerequests.setChangerequestkey(cur.getString(cur.getColumnIndex("changerequestkey")));
        changerequests.setLatitude(cur.getDouble(cur.getColumnIndex("latitude")));
        changerequests.setLongitude(cur.getDouble(cur.getColumnIndex("longitude")));
        // Dates are stored as epoch milliseconds. A NULL column reads as 0 and becomes the epoch
        // rather than null. For example, an unapproved request yields an approval date of
        // 1970-01-01 UTC.
        changerequests.setRequestdate(new Date(cur.getLong(cur.getColumnIndex("requestdate"))));
        changerequests.setRequesttype(cur.getString(cur.getColumnIndex("requesttype")));
        changerequests.setDatastatus(cur.getString(cur.getColumnIndex("datastatus")));
        changerequests.setApprovaldate(new Date(cur.getLong(cur.getColumnIndex("approvaldate"))));
        changerequests.setApprovalstatus(cur.getString(cur.getColumnIndex("approvalstatus")));
        changerequests.setIduser(cur.getString(cur.getColumnIndex("iduser")));
        changerequests.setNote(cur.getString(cur.getColumnIndex("note")));
        changerequests.setIdequipmenttype(cur.getString(cur.getColumnIndex("idequipmenttype")));
        return changerequests;
    }

    private Groundpatrol convertToGroundpatrol(Cursor cursor) {
        // getInt reads a NULL column as 0, so this Integer is never null.
        Integer idgroundpatrol = cursor.getInt(cursor.getColumnIndex("idgroundpatrol"));
        String groundpatrolname = cursor.getString(cursor.getColumnIndex("groundpatrolname"));
        String groundpatrolnumber = cursor.getString(cursor.getColumnIndex("groundpatrolnumber"));
        String password = cursor.getString(cursor.getColumnIndex("password"));
        String address = cursor.getString(cursor.getColumnIndex("address"));
        String phone = cursor.getString(cursor.getColumnIndex("phone"));
        String email = cursor.getString(cursor.getColumnIndex("email"));

        Groundpatrol groundpatrol = new Groundpatrol();
        groundpatrol.setIdgroundpatrol(idgroundpatrol);
        groundpatrol.setGroundpatrolname(groundpatrolname);
        groundpatrol.setGroundpatrolnumber(groundpatrolnumber);
        groundpatrol.setPassword(password);
        groundpatrol.setAddress(address);
        groundpatrol.setPhone(phone);
        groundpatrol.setEmail(email);

        return groundpatrol;
    }

    /**
     * equipmentcategoryname, periodday and idline are not columns of eqp_towers, so the cursor
     * must come from a query that joins them in. getColumnIndex returns -1 for a missing column,
     * and the getter then throws. Arguments are positional and must stay in the Tower
     * constructor's order.
     */
    private Tower convertToTower(Cursor cur) {
        Tower tower = new Tower(
                cur.getString(cur.getColumnIndex("idtower")),
                cur.getString(cur.getColumnIndex("idbay")),
                cur.getInt(cur.getColumnIndex("idgroundpatrol")),
                cur.getString(cur.getColumnIndex("idgardu")),
                cur.getString(cur.getColumnIndex("idequipmenttype")),
                cur.getInt(cur.getColumnIndex("idequipmentcategory")),
                cur.getString(cur.getColumnIndex("equipmentcategoryname")),
                cur.getInt(cur.getColumnIndex("periodday")),
                cur.getString(cur.getColumnIndex("towernumber")),
                cur.getString(cur.getColumnIndex("eqpnumber")),
                cur.getString(cur.getColumnIndex("eqnumber")),
                cur.getString(cur.getColumnIndex("assetnumber")),
                cur.getString(cur.getColumnIndex("techidentno")),
                cur.getString(cur.getColumnIndex("tegcode")),
                cur.getString(cur.getColumnIndex("trscode")),
                cur.getString(cur.getColumnIndex("functloc")),
                cur.getString(cur.getColumnIndex("towertype")),
                cur.getString(cur.getColumnIndex("towerkind")),
                cur.getLong(cur.getColumnIndex("operationdate")),
                cur.getString(cur.getColumnIndex("address")),
                cur.getString(cur.getColumnIndex("note")),
                cur.getString(cur.getColumnIndex("status")),
                cur.getString(cur.getColumnIndex("phasa")),
                cur.getDouble(cur.getColumnIndex("diameter")),
                cur.getDouble(cur.getColumnIndex("solesize")),
                cur.getDouble(cur.getColumnIndex("soledistance")),
                cur.getDouble(cur.getColumnIndex("coordx")),
                cur.getDouble(cur.getColumnIndex("coordy")),
                cur.getDouble(cur.getColumnIndex("coordz")),
                cur.getDouble(cur.getColumnIndex("latitude")),
                cur.getDouble(cur.getColumnIndex("longitude")),
                cur.getDouble(cur.getColumnIndex("locklatitude")),
                cur.getDouble(cur.getColumnIndex("locklongitude"))
        );
        tower.setIdline(cur.getString(cur.getColumnIndex("idline")));

        return tower;
    }

    /**
     * Like convertToTower, this needs equipmentcategoryname, periodday and idline supplied by the
     * query. Joints have no tegcode, diameter, solesize or soledistance, so the positional list
     * differs from the tower one.
     */
    private Joint convertToJoint(Cursor cur) {
        Joint joint = new Joint(
                cur.getString(cur.getColumnIndex("idjoint")),
                cur.getString(cur.getColumnIndex("idbay")),
                cur.getInt(cur.getColumnIndex("idgroundpatrol")),
                cur.getString(cur.getColumnIndex("idgardu")),
                cur.getString(cur.getColumnIndex("idequipmenttype")),
                cur.getInt(cur.getColumnIndex("idequipmentcategory")),
                cur.getString(cur.getColumnIndex("equipmentcategoryname")),
                cur.getInt(cur.getColumnIndex("periodday")),
                cur.getString(cur.getColumnIndex("jointnumber")),
                cur.getString(cur.getColumnIndex("eqpnumber")),
                cur.getString(cur.getColumnIndex("eqnumber")),
                cur.getString(cur.getColumnIndex("assetnumber")),
                cur.getString(cur.getColumnIndex("techidentno")),
                cur.getString(cur.getColumnIndex("trscode")),
                cur.getString(cur.getColumnIndex("functloc")),
                cur.getString(cur.getColumnIndex("jointtype")),
                cur.getString(cur.getColumnIndex("jointkind")),
                cur.getLong(cur.getColumnIndex("operationdate")),
                cur.getString(cur.getColumnIndex("address")),
                cur.getString(cur.getColumnIndex("note")),
                cur.getString(cur.getColumnIndex("status")),
                cur.getString(cur.getColumnIndex("phasa")),
                cur.getDouble(cur.getColumnIndex("coordx")),
                cur.getDouble(cur.getColumnIndex("coordy")),
                cur.getDouble(cur.getColumnIndex("coordz")),
                cur.getDouble(cur.getColumnIndex("latitude")),
                cur.getDouble(cur.getColumnIndex("longitude")),
                cur.getDouble(cur.getColumnIndex("locklatitude")),
                cur.getDouble(cur.getColumnIndex("locklongitude"))
        );
        joint.setIdline(cur.getString(cur.getColumnIndex("idline")));
        return joint;
    }

    /**
     * Besides the tower columns, the cursor must carry linename, equipmentcategoryname and
     * periodday. towernumber becomes the equipment number and towerkind the type.
     */
    private EquipmentLite2 convertToEquipmentLite2FromTower(Cursor cur) {
        EquipmentLite2 equip = new EquipmentLite2();
        equip.setIdEquipment(cur.getString(cur.getColumnIndex("idtower")));
        equip.setIdGroundPatrol(cur.getInt(cur.getColumnIndex("idgroundpatrol")));
        equip.setIdEquipmentType(cur.getString(cur.getColumnIndex("idequipmenttype")));
        equip.setLatitude(cur.getDouble(cur.getColumnIndex("latitude")));
        equip.setLongitude(cur.getDouble(cur.getColumnIndex("longitude")));
        equip.setEquipmentNumber(cur.getString(cur.getColumnIndex("towernumber")));
        equip.setLineName(cur.getString(cur.getColumnIndex("linename")));
        equip.setType(cur.getString(cur.getColumnIndex("towerkind")));
        equip.setIdequipmentcategory(cur.getInt(cur.getColumnIndex("idequipmentcategory")));
        equip.setCategoryname(cur.getString(cur.getColumnIndex("equipmentcategoryname")));
        equip.setPeriodday(cur.getInt(cur.getColumnIndex("periodday")));

        equip.setLocklatitude(cur.getDouble(cur.getColumnIndex("locklatitude")));
        equip.setLocklongitude(cur.getDouble(cur.getColumnIndex("locklongitude")));
        return equip;
    }

}
