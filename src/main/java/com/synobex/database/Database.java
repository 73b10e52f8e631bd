/*
 * Keeps the app's local SQLite database. The SQLiteOpenHelper callbacks create the schema and
 * patch older files. Every other public method reads or writes through the connection stored in
 * myDatabase, so openReadable or openWriteable must run first and close() ends it. Read methods
 * run raw SQL, step through the cursor row by row and map each row into a model object with a
 * private converter; many converters read columns that only the calling query's joins or aliases
 * supply. Inspection, internal inspection and change request rows carry a datastatus text: sync
 * methods select rows by it, turn them into JSON with resultSet2Json and then change the status
 * through SQLUpdateStatus or the plain UPDATE methods, while jsonToSql turns a JSON row back into
 * an INSERT, UPDATE or DELETE statement.
 */
package com.synobex.database;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synobex.helper.Helper;
import com.synobex.model.EQPCounter;
import com.synobex.model.Employee;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.EquipmentType;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
import com.synobex.model.Form;
import com.synobex.model.FormPeriod;
import com.synobex.model.GarduLite;
import com.synobex.model.Groundpatrol;
import com.synobex.model.InspectionDetailLite;
import com.synobex.model.InspectionLite;
import com.synobex.model.Joint;
import com.synobex.model.Line;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.model.Tower;
import com.synobex.model.TrsChangerequestLite;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalItem;
import com.synobex.model.internal.InternalObject;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import synobex.srintamigardu.model.FrmObjectGroups;
import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.FrmObjects;
import synobex.srintamigardu.model.SysReferences;
import synobex.srintamigardu.model.TrsChangerequests;
import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspectioninternaldetails;
import synobex.srintamigardu.model.TrsInspectioninternals;
import synobex.srintamigardu.model.TrsInspections;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate the first time the file is opened and
 * calls onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; a different name would open a separate, empty database
     * file rather than this one.
     */
    private static final String DATABASE_NAME = "srintami";
    /**
     * The framework compares this number with the one stored in the file; raising it makes the
     * next open call onUpgrade with the old number as oldVersion.
     */
    private static final int DATABASE_VERSION = 8;
    /**
     * Single shared connection used by every query, insert, update and delete in the class; it
     * stays null until openReadable or openWriteable assigns it, and close() dereferences it.
     */
    private SQLiteDatabase myDatabase;
    /**
     * Only used to render the ContentValues of an internal detail insert as JSON text for the log
     * in insertInspeksiInternalDetail.
     */
    private Gson gson = new Gson();

    /**
     * Passing null as the CursorFactory leaves cursor creation to the platform default; nothing is
     * opened until one of the open methods runs.
     */
    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created before the seed rows because insertInitialData writes into session
        // and db_version, which must already exist.
        createTable(db);
        // Passes the framework's db directly, so the null fallback inside insertInitialData that
        // reads myDatabase is not needed during creation.
        insertInitialData(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The whole block runs for any older version rather than per version step, so every
        // statement must tolerate a database where the change was already applied; that is why
        // each one is wrapped or uses IF NOT EXISTS.
        if (oldVersion < newVersion) {
            // Each ALTER sits in its own try so that an error such as a column that already exists
            // is only logged and the later steps still run.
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
            // The table is renamed here so it can be recreated below with the full column list and
            // refilled from this renamed copy.
            try {
                db.execSQL("ALTER TABLE eqp_counter RENAME TO eqp_counter_temp");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }
            // These three ALTER statements share one try, so an error on the first one skips the
            // other two columns as well.
            try {
                db.execSQL("ALTER TABLE trs_sch ADD COLUMN descauses text");
                db.execSQL("ALTER TABLE trs_schdet ADD COLUMN valueu text");
                db.execSQL("ALTER TABLE trs_schdet ADD COLUMN misc text");
            } catch (SQLiteException e) {
                Log.w("TAG", "Alter Err: " + e.getMessage());
            }

            // Rebuild eqp_counter from the renamed copy
            db.execSQL("CREATE TABLE IF NOT EXISTS eqp_counter (idcounter text PRIMARY KEY, ideqp text," +
                    "setupigwsdate text,setupcountdate text,countersid text, igwsgrounding numeric, feetgrounding numeric, counterinit numeric)");
            // Copies the rows column by column from the renamed copy into the rebuilt table; every
            // listed column has to exist in the copy for the statement to run.
            db.execSQL("INSERT INTO eqp_counter(idcounter, ideqp, setupigwsdate, setupcountdate, countersid, igwsgrounding, feetgrounding, counterinit) " +
                    "SELECT idcounter, ideqp, setupigwsdate, setupcountdate, countersid, igwsgrounding, feetgrounding, counterinit " +
                    "FROM eqp_counter_temp");
            // The copy is dropped only after the INSERT ... SELECT above has returned, so rows
            // leave the temporary table once they are in the new one.
            db.execSQL("DROP TABLE eqp_counter_temp");
        }
    }

    /**
     * Runs any statement text on the open connection and returns nothing, so it suits DDL or
     * UPDATE/DELETE statements rather than queries that produce rows.
     */
    public void execSQL(String sql) {
        myDatabase.execSQL(sql);
    }

    public void openReadable() {
        // Replaces the shared connection; one of the two open methods has to be called before any
        // other method here that touches myDatabase.
        myDatabase = getReadableDatabase();
    }

    public void openWriteable() {
        // Needed before inserts, updates and deletes; the writable connection can also serve every
        // read method in the class.
        myDatabase = getWritableDatabase();
    }

    @Override
    public void close() {
        // Only the stored connection is checked and closed, so an open method must have run first
        // or myDatabase is still null when it is read here.
        if (myDatabase.isOpen()) {
            myDatabase.close();
        }
    }

    /**
     * Every statement uses IF NOT EXISTS, so running it on an existing database leaves present
     * tables and rows untouched; a column added here to an existing table does not reach older
     * files, which is why onUpgrade adds such columns with ALTER. Columns declared long hold epoch
     * milliseconds, as the strftime calls that divide inspectiondate by 1000 show.
     */
    public void createTable(SQLiteDatabase db) {
        // Holds the single theme row seeded by insertInitialData; getTheme reads the first row and
        // updateTheme rewrites every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS session (_id INTEGER PRIMARY KEY autoincrement, theme INTEGER)");
        // Starts with versi -1 from insertInitialData; getDbversion reads it and updateDbversion
        // overwrites every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS db_version (_id INTEGER PRIMARY KEY autoincrement, versi INTEGER, catatan TEXT, tanggal DATE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_units (idunit text PRIMARY KEY, unitname text, address text, idlocation text, idparent text )");
        // Joined to mst_employees on idemployee by getPegawaiLogin and getEmployees;
        // getPegawaiLogin compares the password column with an md5 hex string.
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_users (iduser text, password text, lastlogin text, isactive text, iduserprivilege text, idemployee text) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_employees (idemployee text, employeename text, dob text, gender text, address text, iddepartment text, idjob text, email text, type text, idvendor text )");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_gardus (idgardu text PRIMARY KEY, idunit text, idregion text, iddepartment text," +
                "tegcode text, garduname text, gardualias text, address text," +
                "jwot text, status integer, flag integer, latitude numeric, longitude numeric, idlocation text, idultg text, idparent text )");
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_configs (key text, value text, description text) ");
        // getGroundpatrolLogin compares groundpatrolnumber and the password column directly, and
        // its one-argument form only matches rows whose password is NULL or empty.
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
        // datastatus drives the sync methods, which use the values 'MOBILE', 'GARDU' and
        // 'TEMPORARY'; idsch ties an inspection to a schedule in trs_sch for the progress queries.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspections (idinspection integer PRIMARY KEY autoincrement, " +
                "idform text , iduser integer, idequipment text, idgroundpatrol integer, idregion text, idgardu text, " +
                "idline text, idbay text, techidentno text, inspectionkey text, pstcode text, equipmentnumber text, " +
                "inspectiondate long, inspectionhour text, syncdate long, approvaldate long, approvalid text, idbay1 text, " +
                "idbay2 text, status numeric, note text, datastatus text, locklatitude double, locklongitude double, starttime long, endtime long, duration integer," +
                "idsch text)");
        // Each detail belongs to a trs_inspections row by idinspection; value2, detaildate and
        // detailenddate hold millisecond times that resultSet2Json turns into TO_DATE text.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectiondetails (idinspectiondetail integer PRIMARY KEY autoincrement, " +
                "idinspection integer, idproblem text, idproblemoption text, idcomponent text, componentserial text, value1 integer, value2 long," +
                " value3 text, caption text, optiontype integer, optionflag integer, detaildate long" +
                ", detailenddate long, note text, photo text,photo2 text,photo3 text)");
        // Rows with datastatus 'MOBILE' are picked up by getChangerequestsToSync(int) and are set
        // to another status once sent.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_changerequests (idchangerequest INTEGER PRIMARY KEY " +
                "autoincrement, idgroundpatrol integer, idequipment text, changerequestkey text, latitude DOUBLE, longitude DOUBLE, " +
                "requestdate long, requesttype text, datastatus text, note text, approvaldate long, approvalstatus text, iduser text, idequipmenttype text)");
        // Towers keep two coordinate pairs: latitude/longitude from insertTower and
        // locklatitude/locklongitude written by updateTowerLockLocation.
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_towers (idtower text PRIMARY KEY, idbay text, idgroundpatrol integer, idgardu text, " +
                "idequipmenttype text, idequipmentcategory integer, towernumber text, eqpnumber text, eqnumber text,assetnumber text," +
                "techidentno text, tegcode text, trscode text, functloc text,towertype text,towerkind text," +
                "operationdate long, address text, note text, status text, phasa text,diameter numeric, solesize numeric, soledistance numeric, " +
                "coordx double, coordy double, coordz double, latitude double, longitude double, locklatitude double, locklongitude double, landcertificate text, photo text)");
        // Joints carry the same coordinate pairs as towers, but updateJoint writes
        // latitude/longitude rather than the lock columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_joints (idjoint text PRIMARY KEY, idbay text, idgroundpatrol integer, idgardu text, " +
                "idequipmenttype text,idequipmentcategory integer, jointnumber text, eqpnumber text, eqnumber text,assetnumber text," +
                "techidentno text, trscode text, functloc text,jointtype text,jointkind text," +
                "operationdate long, address text, note text, status text, phasa text," +
                "coordx double, coordy double, coordz double, latitude double, longitude double, locklatitude double, locklongitude double, landcertificate text, photo text)");

        db.execSQL("CREATE TABLE IF NOT EXISTS mst_lines (idline text PRIMARY KEY, idunit text, idregion text, linename text, linealias text, " +
                "tegcode text, status numeric, flag numeric, latitude numeric, longitude numeric, idlocation text, idparent text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mst_bays (idbay text PRIMARY KEY, idline text, bayname text, bayalias text, address text," +
                "tegcode text,tegratio text,bayfunction numeric, status numeric, assetnumber text, baygroup numeric, baytype text, latitude numeric, longitude numeric, idlocation text, idparent text)");
        // Internal form tables: frm_objecttypes rows are read back as Problem objects and
        // frm_objects rows as ProblemOption objects, both linked by idforminternal.
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objecttypes (idobjecttype integer PRIMARY KEY, idforminternal integer,objecttypename text,ordering integer,optionvalue text,optiontype integer,optionflag integer,optionlevel integer, idobjectgroup integer, typecat text)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objectgroups (idobjectgroup integer PRIMARY KEY, objectgroupname text,ordering integer,idforminternal integer,optionvalue text,optiontype integer,optionflag integer,optionlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_locations (idlocation integer PRIMARY KEY, idforminternal integer,locationname text,optionvalue text,optiontype integer,optionflag integer,optionlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_objects (idobject integer PRIMARY KEY, idobjecttype integer,idobjectgroup integer,objectname text,optiontype numeric,optionflag numeric,ordering integer,optionvalue text,optionlevel integer,valuemin numeric,valuemax numeric, objectcat text, isphoto integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS frm_forminternals (idforminternal integer PRIMARY KEY, formname text,header text,description text,formlevel integer)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sys_references (idreference integer PRIMARY KEY, idforminternal integeger, referencetype text, lowercondition numeric,uppercondition numeric,value numeric,text text)");

        // Measurement columns valuex to valueu are numeric and are read back as nullable doubles,
        // so a missing value stays null rather than 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectioninternaldetails (idinspectioninternaldetail integer PRIMARY KEY autoincrement, idinspectioninternal integer,idlocation integer,idobject integer,valuex numeric,valuey numeric,valuez numeric,valueu numeric,amount integer,owner text,note text,photo text,photo2 text,photo3 text,line text,phasa text,caption text,optiontype integer,optionflag integer,optionlevel integer,idobjectgroup integer,idobjecttype integer,contact text)");
        // Internal inspection headers; idsch links them to schedules, and rows with a NULL idsch
        // are left out of every schedule progress query.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_inspectioninternals (idinspectioninternal integer PRIMARY KEY autoincrement, idinspection text,idinspectiondetail text,iduser text, idforminternal integer, idequipment text, idequipmenttype text, idgroundpatrol integer, inspectionkey text,inspectiondate long,syncdate long,approvalstatus text,approvaldate long,approvalid int,note text, datastatus text, locklatitude double, locklongitude double, starttime long, endtime long, duration long,idspv text,idk3 text,idcounter text, idsch text)");
        // Same column list that onUpgrade uses when it rebuilds this table from the renamed copy.
        db.execSQL("CREATE TABLE IF NOT EXISTS eqp_counter (idcounter text PRIMARY KEY, ideqp text," +
                "setupigwsdate text,setupcountdate text,countersid text, igwsgrounding numeric, feetgrounding numeric, counterinit numeric) ");
        // Schedule headers; getFksSchedules joins them with trs_schdet on idsch and filters by
        // their iduser and type.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_sch (idsch numeric PRIMARY KEY, schnumber text, schname text, type numeric, " +
                "startplan text,endplan text,actionplan text,datecreated text, caused text, descauses text, formlevel text, action text, executor text," +
                " note text, status text, datesch text, iduser text) ");
        // Schedule detail rows: the progress and detail queries treat type '1' rows as form and
        // equipment targets and type '2' rows as user assignments, usually keeping only rows where
        // newdate is NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS trs_schdet (idschdet numeric PRIMARY KEY, idsch numeric, ideqp text, idqst text, idopt text," +
                "idinspection text,idform text,idinspectiondetail text, " +
                "qstname text, optname text, unityear text, eqpname text, type numeric, " +
                "iduser text, username text, olddate text, oldphoto text, newdate text, newphoto text, oldsyncdate text, oldidpgp numeric, " +
                "oldpgpname text, oldiduser text, oldusername text, optionflag numeric,valueu text,misc text)");
    }

    public boolean checkData() {
        // count(*) always returns exactly one row, so moveToFirst succeeds and the method yields
        // true only when mst_units holds at least one row.
        Cursor cur = myDatabase.rawQuery("select count(*) from mst_units", null);
        if (cur.moveToFirst()) {
            int tot = cur.getInt(0);
            cur.close();
            return tot > 0;
        }

        return false;
    }

    /**
     * Reads every field by column name, so it works both for SELECT * on trs_changerequests and
     * for the UNION query in gatChangerequestsLites that adds extra columns. A NULL requestdate or
     * approvaldate is read by getLong as 0 and becomes a Date at the epoch start.
     */
    private TrsChangerequests convertToChangerequests(Cursor cur) {
        TrsChangerequests changerequests = new TrsChangerequests();
        changerequests.setIdchangerequest(cur.getInt(cur.getColumnIndex("idchangerequest")));
        changerequests.setIdgroundpatrol(cur.getInt(cur.getColumnIndex("idgroundpatrol")));
        changerequests.setIdequipment(cur.getString(cur.getColumnIndex("idequipment")));
        changerequests.setChangerequestkey(cur.getString(cur.getColumnIndex("changerequestkey")));
        changerequests.setLatitude(cur.getDouble(cur.getColumnIndex("latitude")));
        changerequests.setLongitude(cur.getDouble(cur.getColumnIndex("longitude")));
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

    /**
     * Copies only seven columns; idvendor, idunit, photo and idgardu stay unset on the returned
     * object even though SELECT * fetches them.
     */
    private Groundpatrol convertToGroundpatrol(Cursor cursor) {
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

    private Tower convertToTower(Cursor cur) {
        // Needs equipmentcategoryname and periodday from mst_equipmentcategories and idline from
        // mst_bays, so the cursor must come from a join like the one in getTower; a missing column
        // gives index -1 and the getter fails.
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
        // The constructor takes no line id, so idline from the joined bay row is set afterwards.
        tower.setIdline(cur.getString(cur.getColumnIndex("idline")));

        return tower;
    }

    private Joint convertToJoint(Cursor cur) {
        // Mirrors convertToTower for eqp_joints columns; joints have no tegcode, diameter,
        // solesize or soledistance, and idline again comes from the joined bay row.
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
     * Needs the aliased linename (the bay name) plus equipmentcategoryname and periodday from the
     * joined category, as produced by the tower lite queries; towerkind becomes the type.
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


    /**
     * Same mapping as the tower version but reads idjoint, jointnumber and jointkind; the cursor
     * must carry the linename alias and category columns.
     */
    private EquipmentLite2 convertToEquipmentLite2FromJoint(Cursor cursor) {

        EquipmentLite2 temp = new EquipmentLite2();
        temp.setIdEquipment(cursor.getString(cursor.getColumnIndex("idjoint")));
        temp.setIdGroundPatrol(cursor.getInt(cursor.getColumnIndex("idgroundpatrol")));
        temp.setIdEquipmentType(cursor.getString(cursor.getColumnIndex("idequipmenttype")));
        temp.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        temp.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
        temp.setEquipmentNumber(cursor.getString(cursor.getColumnIndex("jointnumber")));
        temp.setLineName(cursor.getString(cursor.getColumnIndex("linename")));
        temp.setType(cursor.getString(cursor.getColumnIndex("jointkind")));
        temp.setIdequipmentcategory(cursor.getInt(cursor.getColumnIndex("idequipmentcategory")));
        temp.setCategoryname(cursor.getString(cursor.getColumnIndex("equipmentcategoryname")));
        temp.setPeriodday(cursor.getInt(cursor.getColumnIndex("periodday")));
        temp.setLocklatitude(cursor.getDouble(cursor.getColumnIndex("locklatitude")));
        temp.setLocklongitude(cursor.getDouble(cursor.getColumnIndex("locklongitude")));
        return temp;
    }

    /**
     * The equipmentname column is not copied, only the id, name, visibility flag and equipment
     * table name.
     */
    private EquipmentType convertToEquipmentType(Cursor cursor) {
        String idEquipmentType = cursor.getString(cursor.getColumnIndex("idequipmenttype"));
        String equipmentTypeName = cursor.getString(cursor.getColumnIndex("equipmenttypename"));
        String isvisible = cursor.getString(cursor.getColumnIndex("isvisible"));
        String equipmentTableName = cursor.getString(cursor.getColumnIndex("equipmenttable"));
        EquipmentType temp = new EquipmentType();
        temp.setIdequipmenttype(idEquipmentType);
        temp.setEquipmenttypename(equipmentTypeName);
        temp.setIsvisible(isvisible);
        temp.setEquipmenttablename(equipmentTableName);

        return temp;
    }

    /**
     * status and flag are numeric columns read as int, so fractional values are truncated by
     * getInt.
     */
    private Line convertToLine(Cursor cursor) {
        String idLine = cursor.getString(cursor.getColumnIndex("idline"));
        String idUnit = cursor.getString(cursor.getColumnIndex("idunit"));
        String idRegion = cursor.getString(cursor.getColumnIndex("idregion"));
        String lineName = cursor.getString(cursor.getColumnIndex("linename"));
        String lineAlias = cursor.getString(cursor.getColumnIndex("linealias"));
        String tegCode = cursor.getString(cursor.getColumnIndex("tegcode"));
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        int flag = cursor.getInt(cursor.getColumnIndex("flag"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        String idLocation = cursor.getString(cursor.getColumnIndex("idlocation"));
        String idParent = cursor.getString(cursor.getColumnIndex("idparent"));
        Line temp = new Line(idLine, idUnit, idRegion, lineName, lineAlias, tegCode, status, flag, latitude, longitude, idLocation, idParent);
        return temp;
    }

    /**
     * Shapes a bay row as a Line: the bay name fills both linename and linealias, idline is the
     * bay's parent line and every other field is null or 0. For a bay named "B1" on line "L7", the
     * result has idline "L7" and name and alias "B1".
     */
    private Line convertToLineFromBay(Cursor cursor) {
        String idLine = cursor.getString(cursor.getColumnIndex("idline"));
        String bayName = cursor.getString(cursor.getColumnIndex("bayname"));
        String lineAlias = bayName;

        Line temp = new Line(idLine, null, null, bayName, lineAlias, null, 0, 0, 0, 0, null, null);
        return temp;
    }

    /**
     * Reads the same form and period columns as convertToForm plus INSPECTIONDATE from the
     * left-joined subquery in getFormFKS; that value is null when no matching inspection exists
     * and otherwise is the millisecond number as text.
     */
    private Form convertToFormFKS(Cursor cursor) {
        String idform = cursor.getString(cursor.getColumnIndex("idform"));
        String idequipmenttype = cursor.getString(cursor.getColumnIndex("idequipmenttype"));
        int id_formperiod = cursor.getInt(cursor.getColumnIndex("idformperiod"));
        String formperiodname = cursor.getString(cursor.getColumnIndex("formperiodname"));
        int periodday = cursor.getInt(cursor.getColumnIndex("periodday"));
        int idformgroup = cursor.getInt(cursor.getColumnIndex("idformgroup"));
        int idformtype = cursor.getInt(cursor.getColumnIndex("idformtype"));
        String formname = cursor.getString(cursor.getColumnIndex("formname"));
        String header = cursor.getString(cursor.getColumnIndex("header"));
        String formnumber = cursor.getString(cursor.getColumnIndex("formnumber"));
        int formlevel = cursor.getInt(cursor.getColumnIndex("formlevel"));
        int isgroundpatrol = cursor.getInt(cursor.getColumnIndex("isgroundpatrol"));
        int isvalidate = cursor.getInt(cursor.getColumnIndex("isvalidate"));
        int isvisible = cursor.getInt(cursor.getColumnIndex("isvisible"));
        String inspectiondate = cursor.getString(cursor.getColumnIndex("INSPECTIONDATE"));

        Form temp = new Form();
        temp.setIdform(idform);
        temp.setIdequipmenttype(idequipmenttype);

        FormPeriod period = new FormPeriod();
        period.setIdformperiod(id_formperiod);
        period.setFormperiodname(formperiodname);
        period.setPeriodday(periodday);

        temp.setFormperiod(period);
        temp.setIdformgroup(idformgroup);
        temp.setIdformtype(idformtype);
        temp.setFormname(formname);
        temp.setHeader(header);
        temp.setFormnumber(formnumber);
        temp.setFormlevel(formlevel);
        temp.setIsgroundpatrol(isgroundpatrol);
        temp.setIsvalidate(isvalidate);
        temp.setIsvisible(isvisible);
        temp.setInspectiondate(inspectiondate);
        return temp;
    }

    /**
     * Expects frm_forms joined with frm_formperiods, since formperiodname and periodday come from
     * the period table; idformgroup and idformtype are read as int although the schema stores them
     * as text.
     */
    private Form convertToForm(Cursor cursor) {

        String idform = cursor.getString(cursor.getColumnIndex("idform"));
        String idequipmenttype = cursor.getString(cursor.getColumnIndex("idequipmenttype"));
        int id_formperiod = cursor.getInt(cursor.getColumnIndex("idformperiod"));
        String formperiodname = cursor.getString(cursor.getColumnIndex("formperiodname"));
        int periodday = cursor.getInt(cursor.getColumnIndex("periodday"));
        int idformgroup = cursor.getInt(cursor.getColumnIndex("idformgroup"));
        int idformtype = cursor.getInt(cursor.getColumnIndex("idformtype"));
        String formname = cursor.getString(cursor.getColumnIndex("formname"));
        String header = cursor.getString(cursor.getColumnIndex("header"));
        String formnumber = cursor.getString(cursor.getColumnIndex("formnumber"));
        int formlevel = cursor.getInt(cursor.getColumnIndex("formlevel"));
        int isgroundpatrol = cursor.getInt(cursor.getColumnIndex("isgroundpatrol"));
        int isvalidate = cursor.getInt(cursor.getColumnIndex("isvalidate"));
        int isvisible = cursor.getInt(cursor.getColumnIndex("isvisible"));

        Form temp = new Form();
        temp.setIdform(idform);
        temp.setIdequipmenttype(idequipmenttype);

        FormPeriod period = new FormPeriod();
        period.setIdformperiod(id_formperiod);
        period.setFormperiodname(formperiodname);
        period.setPeriodday(periodday);

        temp.setFormperiod(period);
        temp.setIdformgroup(idformgroup);
        temp.setIdformtype(idformtype);
        temp.setFormname(formname);
        temp.setHeader(header);
        temp.setFormnumber(formnumber);
        temp.setFormlevel(formlevel);
        temp.setIsgroundpatrol(isgroundpatrol);
        temp.setIsvalidate(isvalidate);
        temp.setIsvisible(isvisible);
        return temp;
    }

    /**
     * ordering may be NULL in the table; getInt then yields 0 here, while the queries sort NULLs
     * as 10000.
     */
    private Problem convertToProblem(Cursor cursor) {
        String idProblem = cursor.getString(cursor.getColumnIndex("idproblem"));
        String idComponent = cursor.getString(cursor.getColumnIndex("idcomponent"));
        String problem = cursor.getString(cursor.getColumnIndex("problem"));
        String autoGroup = cursor.getString(cursor.getColumnIndex("autogroup"));
        String shortname = cursor.getString(cursor.getColumnIndex("shortname"));
        int flag = cursor.getInt(cursor.getColumnIndex("flag"));
        int isCritical = cursor.getInt(cursor.getColumnIndex("iscritical"));
        int isMust = cursor.getInt(cursor.getColumnIndex("ismust"));
        int isVisible = cursor.getInt(cursor.getColumnIndex("isvisible"));
        int ordering = cursor.getInt(cursor.getColumnIndex("ordering"));

        Problem temp = new Problem();
        temp.setIdproblem(idProblem);
        temp.setIdcomponent(idComponent);
        temp.setProblem(problem);
        temp.setAutogroup(autoGroup);
        temp.setShortname(shortname);
        temp.setFlag(flag);
        temp.setIscritical(isCritical);
        temp.setIsmust(isMust);
        temp.setIsvisible(isVisible);
        temp.setOrdering(ordering);
        return temp;
    }

    /**
     * Maps a frm_objecttypes row onto Problem: idobjecttype becomes the problem id, objecttypename
     * fills both problem and shortname, the flags are fixed to must and visible, and ordering is
     * left at its default.
     */
    private Problem convertToProblemFromInternal(Cursor c) {
        String idProblem = c.getString(c.getColumnIndex("idobjecttype"));
        String objectTypename = c.getString(c.getColumnIndex("objecttypename"));
        String shortname = c.getString(c.getColumnIndex("objecttypename"));
        Problem temp = new Problem();
        temp.setIdproblem(idProblem);
        temp.setIdcomponent(null);
        temp.setProblem(objectTypename);
        temp.setAutogroup(null);
        temp.setShortname(shortname);
        temp.setFlag(0);
        temp.setIscritical(0);
        temp.setIsmust(1);
        temp.setIsvisible(1);

        return temp;
    }

    /**
     * Expects a frm_problemoptions row; optionalias and label are copied as stored, and ismust and
     * isvisible come from the row.
     */
    private ProblemOption convertToProblemOption(Cursor cursor) {
        String idProblemOption = cursor.getString(cursor.getColumnIndex("idproblemoption"));
        String idProblem = cursor.getString(cursor.getColumnIndex("idproblem"));
        String problemOption = cursor.getString(cursor.getColumnIndex("problemoption"));
        int optionType = cursor.getInt(cursor.getColumnIndex("optiontype"));
        int optionFlag = cursor.getInt(cursor.getColumnIndex("optionflag"));
        String optionAlias = cursor.getString(cursor.getColumnIndex("optionalias"));
        String label = cursor.getString(cursor.getColumnIndex("label"));
        int ismust = cursor.getInt(cursor.getColumnIndex("ismust"));
        int isvisible = cursor.getInt(cursor.getColumnIndex("isvisible"));
        ProblemOption temp = new ProblemOption();
        temp.setIdproblemoption(idProblemOption);
        temp.setIdproblem(idProblem);
        temp.setProblemoption(problemOption);
        temp.setOptiontype(optionType);
        temp.setOptionflag(optionFlag);
        temp.setOptionalias(optionAlias);
        temp.setLabel(label);
        temp.setIsmust(ismust);
        temp.setIsvisible(isvisible);
        return temp;
    }

    /**
     * Maps a frm_objects row onto ProblemOption: idobject becomes the option id, idobjecttype the
     * problem id, objectname both the option text and alias, label is null and isphoto is copied.
     */
    private ProblemOption convertToProblemOptionInternal(Cursor cursor) {
        String idProblemOption = cursor.getString(cursor.getColumnIndex("idobject"));
        String idProblem = cursor.getString(cursor.getColumnIndex("idobjecttype"));
        String problemOption = cursor.getString(cursor.getColumnIndex("objectname"));
        int optionType = cursor.getInt(cursor.getColumnIndex("optiontype"));
        int optionFlag = cursor.getInt(cursor.getColumnIndex("optionflag"));
        String optionAlias = cursor.getString(cursor.getColumnIndex("objectname"));
        ProblemOption temp = new ProblemOption();
        temp.setIdproblemoption(idProblemOption);
        temp.setIdproblem(idProblem);
        temp.setProblemoption(problemOption);
        temp.setOptiontype(optionType);
        temp.setOptionflag(optionFlag);
        temp.setOptionalias(optionAlias);
        temp.setLabel(null);
        temp.setIsmust(1);
        temp.setIsvisible(1);
        temp.setIsphoto(cursor.getInt(cursor.getColumnIndex("isphoto")));
        return temp;
    }

    /**
     * Expects the wide joint inspection query, which must include the idjoint, jointnumber and
     * bayname columns and the cperiodday alias; the form, period, equipment and line parts are
     * built as separate small objects.
     */
    private InspectionLite convertToInspectionLiteJoint(Cursor cursor) {
        int idinspection = cursor.getInt(cursor.getColumnIndex("idinspection"));
        String idform = cursor.getString(cursor.getColumnIndex("idform"));
        String formname = cursor.getString(cursor.getColumnIndex("formname"));
        String header = cursor.getString(cursor.getColumnIndex("header"));
        int idformperiod = cursor.getInt(cursor.getColumnIndex("idformperiod"));
        String formperiodname = cursor.getString(cursor.getColumnIndex("formperiodname"));
        int periodday = cursor.getInt(cursor.getColumnIndex("periodday"));

        String idJoint = cursor.getString(cursor.getColumnIndex("idjoint"));
        String jointNumber = cursor.getString(cursor.getColumnIndex("jointnumber"));
        String bayName = cursor.getString(cursor.getColumnIndex("bayname"));

        int iduser = cursor.getInt(cursor.getColumnIndex("iduser"));
        int idgroundpatrol = cursor.getInt(cursor.getColumnIndex("idgroundpatrol"));
        String idregion = cursor.getString(cursor.getColumnIndex("idregion"));

        String inspectionkey = cursor.getString(cursor.getColumnIndex("inspectionkey"));
        long inspecdate = cursor.getLong(cursor.getColumnIndex("inspectiondate"));
        String inspechour = cursor.getString(cursor.getColumnIndex("inspectionhour"));
        String datastatus = cursor.getString(cursor.getColumnIndex("datastatus"));
        String status = cursor.getString(cursor.getColumnIndex("status"));
        int duration = cursor.getInt(cursor.getColumnIndex("duration"));
        String note = cursor.getString(cursor.getColumnIndex("note"));


        InspectionLite temp = new InspectionLite();
        temp.setIdinspection(idinspection);

        Form form = new Form();
        form.setIdform(idform);
        form.setFormname(formname);
        form.setHeader(header);

        FormPeriod period = new FormPeriod();
        period.setIdformperiod(idformperiod);
        period.setFormperiodname(formperiodname);
        period.setPeriodday(periodday);

        form.setFormperiod(period);

        EquipmentLite2 joint = new EquipmentLite2();
        joint.setIdEquipment(idJoint);
        joint.setEquipmentNumber(jointNumber);

        joint.setIdEquipmentType(cursor.getString(cursor.getColumnIndex("idequipmenttype")));
        joint.setCategoryname(cursor.getString(cursor.getColumnIndex("equipmentcategoryname")));
        // cperiodday is the category period aliased by the query so it does not clash with the
        // form period's periodday read earlier.
        joint.setPeriodday(cursor.getInt(cursor.getColumnIndex("cperiodday")));

        // The bay name is stored as the line name and idline is left null, because the query
        // supplies bay data rather than a line row.
        Line line = new Line();
        line.setIdline(null);
        line.setLinename(bayName);

        temp.setForm(form);
        temp.setEquipmentlite(joint);
        temp.setLine(line);

        temp.setIduser(iduser);
        temp.setIdgroundpatrol(idgroundpatrol);
        temp.setIdregion(idregion);

        temp.setInspectionkey(inspectionkey);
        temp.setInspectiondate(inspecdate);
        temp.setInspectionhour(inspechour);
        temp.setDatastatus(datastatus);
        temp.setStatus(status);
        temp.setDuration(duration);
        temp.setNote(note);
        return temp;

    }

    /**
     * Same shape as the joint version, but the equipment number comes from the inspection's
     * equipmentnumber column rather than eqp_towers.towernumber.
     */
    private InspectionLite convertToInspectionLiteTower(Cursor cursor) {
        int idinspection = cursor.getInt(cursor.getColumnIndex("idinspection"));
        String idform = cursor.getString(cursor.getColumnIndex("idform"));
        String formname = cursor.getString(cursor.getColumnIndex("formname"));
        String header = cursor.getString(cursor.getColumnIndex("header"));
        int idformperiod = cursor.getInt(cursor.getColumnIndex("idformperiod"));
        String formperiodname = cursor.getString(cursor.getColumnIndex("formperiodname"));
        int periodday = cursor.getInt(cursor.getColumnIndex("periodday"));

        String idTower = cursor.getString(cursor.getColumnIndex("idtower"));
        String towerNumber = cursor.getString(cursor.getColumnIndex("equipmentnumber"));
        String bayName = cursor.getString(cursor.getColumnIndex("bayname"));

        int iduser = cursor.getInt(cursor.getColumnIndex("iduser"));
        int idgroundpatrol = cursor.getInt(cursor.getColumnIndex("idgroundpatrol"));
        String idregion = cursor.getString(cursor.getColumnIndex("idregion"));

        String inspectionkey = cursor.getString(cursor.getColumnIndex("inspectionkey"));
        long inspecdate = cursor.getLong(cursor.getColumnIndex("inspectiondate"));
        String inspechour = cursor.getString(cursor.getColumnIndex("inspectionhour"));
        String datastatus = cursor.getString(cursor.getColumnIndex("datastatus"));
        String status = cursor.getString(cursor.getColumnIndex("status"));
        int duration = cursor.getInt(cursor.getColumnIndex("duration"));
        String note = cursor.getString(cursor.getColumnIndex("note"));


        InspectionLite temp = new InspectionLite();
        temp.setIdinspection(idinspection);

        Form form = new Form();
        form.setIdform(idform);
        form.setFormname(formname);
        form.setHeader(header);

        FormPeriod period = new FormPeriod();
        period.setIdformperiod(idformperiod);
        period.setFormperiodname(formperiodname);
        period.setPeriodday(periodday);
        form.setFormperiod(period);

        EquipmentLite2 tower = new EquipmentLite2();
        tower.setIdEquipment(idTower);
        tower.setEquipmentNumber(towerNumber);

        tower.setIdEquipmentType(cursor.getString(cursor.getColumnIndex("idequipmenttype")));
        tower.setCategoryname(cursor.getString(cursor.getColumnIndex("equipmentcategoryname")));
        tower.setPeriodday(cursor.getInt(cursor.getColumnIndex("cperiodday")));

        Line line = new Line();
        line.setIdline(null);
        line.setLinename(bayName);

        temp.setForm(form);
        temp.setEquipmentlite(tower);
        temp.setLine(line);

        temp.setIduser(iduser);
        temp.setIdgroundpatrol(idgroundpatrol);
        temp.setIdregion(idregion);

        temp.setInspectionkey(inspectionkey);
        temp.setInspectiondate(inspecdate);
        temp.setInspectionhour(inspechour);
        temp.setDatastatus(datastatus);
        temp.setStatus(status);
        temp.setDuration(duration);
        temp.setNote(note);
        return temp;

    }

    /**
     * Expects trs_inspectiondetails joined with frm_problems and frm_problemoptions;
     * idproblemoption, componentserial, photo2 and photo3 are not copied.
     */
    private InspectionDetailLite convertToInspectionDetailLite(Cursor cursor) {
        int idinspectiondetail = cursor.getInt(cursor.getColumnIndex("idinspectiondetail"));
        int idinspection = cursor.getInt(cursor.getColumnIndex("idinspection"));
        String idcomponent = cursor.getString(cursor.getColumnIndex("idcomponent"));

        String idproblem = cursor.getString(cursor.getColumnIndex("idproblem"));
        String problem = cursor.getString(cursor.getColumnIndex("problem"));

        int value1 = cursor.getInt(cursor.getColumnIndex("value1"));
        long value2 = cursor.getLong(cursor.getColumnIndex("value2"));
        String value3 = cursor.getString(cursor.getColumnIndex("value3"));
        String caption = cursor.getString(cursor.getColumnIndex("caption"));
        String note = cursor.getString(cursor.getColumnIndex("note"));
        String photo = cursor.getString(cursor.getColumnIndex("photo"));
        int optiontype = cursor.getInt(cursor.getColumnIndex("optiontype"));
        int optionflag = cursor.getInt(cursor.getColumnIndex("optionflag"));


        InspectionDetailLite temp = new InspectionDetailLite();
        temp.setIdinspectiondetail(idinspectiondetail);
        temp.setIdinspection(idinspection);
        temp.setIdcomponent(idcomponent);

        Problem problem1 = new Problem();
        problem1.setIdproblem(idproblem);
        problem1.setProblem(problem);

        ProblemOption problemOption = new ProblemOption();
        // Only the label of the joined option is kept, which is all the lite detail needs for
        // display.
        problemOption.setLabel(cursor.getString(cursor.getColumnIndex("label")));

        temp.setProblemOption(problemOption);
        temp.setProblem(problem1);

        temp.setValue1(value1);
        temp.setValue2(value2);
        temp.setValue3(value3);
        temp.setCaption(caption);
        temp.setNote(note);
        temp.setPhoto(photo);
        temp.setOptiontype(optiontype);
        temp.setOptionflag(optionflag);
        return temp;
    }

    /**
     * Keeps only id, region, name and coordinates of a mst_gardus row.
     */
    private GarduLite convertToGarduLite(Cursor c) {
        String idgardu = c.getString(c.getColumnIndex("idgardu"));
        String idregion = c.getString(c.getColumnIndex("idregion"));
        String garduname = c.getString(c.getColumnIndex("garduname"));
        double lat = c.getDouble(c.getColumnIndex("latitude"));
        double lon = c.getDouble(c.getColumnIndex("longitude"));

        GarduLite temp = new GarduLite();
        temp.setIdgardu(idgardu);
        temp.setGarduname(garduname);
        temp.setIdregion(idregion);
        temp.setLatitude(lat);
        temp.setLongitude(lon);
        return temp;
    }

    /**
     * Ids are read as text; value2, detaildate and detailenddate are millisecond values turned
     * into Date, so a NULL becomes the epoch start. photo2 and photo3 are not read.
     */
    private TrsInspectiondetails parseToInspectiondetail(Cursor cursor) {
        TrsInspectiondetails result = new TrsInspectiondetails();
        result.setIdinspectiondetail(cursor.getString(cursor.getColumnIndex("idinspectiondetail")));
        result.setIdInspection(cursor.getString(cursor.getColumnIndex("idinspection")));
        result.setIdProblem(cursor.getString(cursor.getColumnIndex("idproblem")));
        result.setIdProblemoption(cursor.getString(cursor.getColumnIndex("idproblemoption")));
        result.setIdComponent(cursor.getString(cursor.getColumnIndex("idcomponent")));
        result.setComponentserial(cursor.getString(cursor.getColumnIndex("componentserial")));
        result.setValue1(cursor.getInt(cursor.getColumnIndex("value1")));
        result.setValue2(new Date(cursor.getLong(cursor.getColumnIndex("value2"))));
        result.setValue3(cursor.getString(cursor.getColumnIndex("value3")));
        result.setCaption(cursor.getString(cursor.getColumnIndex("caption")));
        result.setOptiontype(cursor.getInt(cursor.getColumnIndex("optiontype")));
        result.setOptionflag(cursor.getInt(cursor.getColumnIndex("optionflag")));
        result.setDetaildate(new Date(cursor.getLong(cursor.getColumnIndex("detaildate"))));
        result.setDetailenddate(new Date(cursor.getLong(cursor.getColumnIndex("detailenddate"))));
        result.setNote(cursor.getString(cursor.getColumnIndex("note")));
        result.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
        return result;
    }

    /**
     * Every date column is turned from milliseconds into Date, so NULLs become the epoch start;
     * idsch is not read into the object.
     */
    private TrsInspections parseToInspections(Cursor cursor) {
        TrsInspections inspection = new TrsInspections();
        inspection.setIdinspection(cursor.getString(cursor.getColumnIndex("idinspection")));
        inspection.setIdform(cursor.getString(cursor.getColumnIndex("idform")));
        inspection.setIduser(cursor.getString(cursor.getColumnIndex("iduser")));
        inspection.setIdequipment(cursor.getString(cursor.getColumnIndex("idequipment")));
        inspection.setIdgroundpatrol(cursor.getInt(cursor.getColumnIndex("idgroundpatrol")));
        inspection.setIdregion(cursor.getString(cursor.getColumnIndex("idregion")));
        inspection.setInspectionkey(cursor.getString(cursor.getColumnIndex("inspectionkey")));
        inspection.setPstcode(cursor.getString(cursor.getColumnIndex("pstcode")));
        inspection.setIdgardu(cursor.getString(cursor.getColumnIndex("idgardu")));
        inspection.setIdbay(cursor.getString(cursor.getColumnIndex("idbay")));
        inspection.setIdline(cursor.getString(cursor.getColumnIndex("idline")));
        inspection.setTechidentno(cursor.getString(cursor.getColumnIndex("techidentno")));
        inspection.setEquipmentnumber(cursor.getString(cursor.getColumnIndex("equipmentnumber")));
        inspection.setInspectiondate(new Date(cursor.getLong(cursor.getColumnIndex("inspectiondate"))));
        inspection.setInspectionhour(cursor.getString(cursor.getColumnIndex("inspectionhour")));
        inspection.setSyncdate(new Date(cursor.getLong(cursor.getColumnIndex("syncdate"))));
        inspection.setApprovaldate(new Date(cursor.getLong(cursor.getColumnIndex("approvaldate"))));
        inspection.setApprovalid(cursor.getString(cursor.getColumnIndex("approvalid")));
        inspection.setIdbay1(cursor.getString(cursor.getColumnIndex("idbay1")));
        inspection.setIdbay2(cursor.getString(cursor.getColumnIndex("idbay2")));
        inspection.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
        inspection.setNote(cursor.getString(cursor.getColumnIndex("note")));
        inspection.setDatastatus(cursor.getString(cursor.getColumnIndex("datastatus")));
        inspection.setLocklatitude(cursor.getDouble(cursor.getColumnIndex("locklatitude")));
        inspection.setLocklongitude(cursor.getDouble(cursor.getColumnIndex("locklongitude")));
        inspection.setStarttime(new Date(cursor.getLong(cursor.getColumnIndex("starttime"))));
        inspection.setEndtime(new Date(cursor.getLong(cursor.getColumnIndex("endtime"))));
        inspection.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));

        return inspection;
    }



    public ArrayList<TrsChangerequests> getChangerequests() {
        // A limit of 0 means no LIMIT clause, so this returns every change request.
        return getChangerequests(0);
    }

    public ArrayList<TrsChangerequests> getChangerequests(int limit) {
        // Any limit of 0 or below leaves the clause empty; for 5 the query ends in "LIMIT 5".
        String limitQ = "";
        if (limit > 0)
            limitQ = "LIMIT " + limit;

        Cursor cur = myDatabase.rawQuery("SELECT * FROM trs_changerequests " + limitQ, null);
        ArrayList<TrsChangerequests> changerequests = new ArrayList<TrsChangerequests>();
        // The loop pattern used throughout: move to the first row, then step exactly getCount
        // times, so an empty cursor adds nothing and the failed moveToFirst is harmless.
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            changerequests.add(convertToChangerequests(cur));
            cur.moveToNext();
        }
        cur.close();
        return changerequests;
    }

    public ArrayList<TrsChangerequestLite> gatChangerequestsLites() {
        // Combines change requests for joints and for towers into one list with the equipment
        // number, type and bay name attached to each request.
        StringBuilder sb = new StringBuilder();

        // Inner joins to the bay and equipment type drop requests whose joint lacks either row;
        // the LEFT JOIN on mst_lines keeps requests whose bay has no line, with idline NULL.
        sb.append("SELECT eq.idjoint as ideq, eq.jointnumber as eqnumber,eq.jointtype as eqtype,ch.*,b.bayname as linename, l.idline,et.equipmentname FROM " +
                "trs_changerequests ch JOIN eqp_joints eq ON ch.idequipment = eq.idjoint JOIN mst_bays b ON eq.idbay=b.idbay LEFT JOIN mst_lines l ON b.idline = l.idline JOIN mst_equipmenttypes et " +
                "ON eq.idequipmenttype=et.idequipmenttype");
        // UNION also removes rows that are identical across both halves.
        sb.append(" UNION ");
        sb.append("SELECT eq.idtower as ideq, eq.towernumber as eqnumber,eq.towertype as eqtype,ch.*,b.bayname as linename, l.idline,et.equipmentname FROM " +
                "trs_changerequests ch JOIN eqp_towers eq ON ch.idequipment = eq.idtower JOIN mst_bays b ON eq.idbay=b.idbay LEFT JOIN mst_lines l ON b.idline = l.idline JOIN mst_equipmenttypes et " +
                "ON eq.idequipmenttype=et.idequipmenttype");
        // Newest requests first, by the millisecond requestdate.
        sb.append(" ORDER BY ch.requestdate DESC");
        Cursor cur = myDatabase.rawQuery(sb.toString(), null);
        ArrayList<TrsChangerequestLite> trsChangerequestLites = new ArrayList<>();

        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            // The same cursor row feeds both the full request, through the shared converter, and
            // the equipment summary built from the ideq, eqnumber, eqtype and linename aliases.
            TrsChangerequests changerequests = convertToChangerequests(cur);

            EquipmentLite2 lite = new EquipmentLite2();
            lite.setEquipmentNumber(cur.getString(cur.getColumnIndex("eqnumber")));
            lite.setLineName(cur.getString(cur.getColumnIndex("linename")));
            lite.setType(cur.getString(cur.getColumnIndex("eqtype")));
            lite.setIdEquipment(cur.getString(cur.getColumnIndex("ideq")));
            trsChangerequestLites.add(new TrsChangerequestLite(changerequests, lite));
            cur.moveToNext();
        }
        cur.close();
        return trsChangerequestLites;
    }

    /**
     * Same loop as getChangerequests but only rows still marked 'MOBILE'; a limit of 0 or below
     * means no limit.
     */
    public ArrayList<TrsChangerequests> getChangerequestsToSync(int limit) {
        String textLimit = "";
        if (limit > 0)
            textLimit = "LIMIT " + limit;
        Cursor cur = myDatabase.rawQuery("SELECT * FROM trs_changerequests WHERE datastatus = 'MOBILE' " + textLimit, null);
        ArrayList<TrsChangerequests> changerequests = new ArrayList<TrsChangerequests>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            changerequests.add(convertToChangerequests(cur));
            cur.moveToNext();
        }
        cur.close();
        return changerequests;
    }

    public Groundpatrol getGroundpatrol(int idGroundpatrol) {
        // The id is an int, so concatenating it into the SQL yields only a number.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_groundpatrols WHERE idgroundpatrol = " + idGroundpatrol, null);
        // Returns null when no row matches; otherwise the first row is converted.
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Groundpatrol gp = convertToGroundpatrol(cur);
            cur.close();
            return gp;
        }
        return null;
    }


    public String getPegawaiLogin(String iduser, String password) {
        // The stored password is compared as the lowercase md5 hex of the given text, so
        // sys_users.password must hold that form.
        password = md5(password);
        Cursor cur = myDatabase.rawQuery("SELECT m.employeename FROM sys_users s JOIN mst_employees m ON s.idemployee = m.idemployee WHERE s.iduser = ? AND password = ?",
                new String[]{String.valueOf(iduser), String.valueOf(password)});
        // A name is returned only when exactly one user row matches; zero or several matches give
        // null.
        if (cur.getCount() == 1) {
            cur.moveToFirst();
            String name = cur.getString(0);
            cur.close();
            return name;
        } else {
            cur.close();
            return null;
        }
    }

    public ArrayList<Employee> getEmployees() {
        // Only employees who also have a sys_users row and a non-empty name are listed, sorted by
        // name; an employee with two user rows appears twice because of the join.
        Cursor cur = myDatabase.rawQuery("SELECT m.idemployee, m.employeename FROM sys_users s JOIN mst_employees m ON s.idemployee = m.idemployee WHERE m.employeename <> '' AND m.employeename IS NOT NULL " +
                " ORDER BY m.employeename ", null);
        ArrayList<Employee> employees = new ArrayList<Employee>();
        cur.moveToFirst();
        Employee noEmployee;
        for (int i = 0; i < cur.getCount(); i++) {
            noEmployee = new Employee();
            noEmployee.setIdemployee(cur.getString(0));
            noEmployee.setEmployeename(cur.getString(1));
            employees.add(noEmployee);
            cur.moveToNext();
        }
        cur.close();
        return employees;
    }

    /**
     * Hashes the bytes of the text in the platform default charset and returns 32 lowercase hex
     * digits, or null if the MD5 algorithm is unavailable.
     */
    public static String md5(String password) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] data = digest.digest(password.getBytes());
            // The signum 1 keeps the number positive even when the first digest byte has its top
            // bit set.
            BigInteger bi = new BigInteger(1, data);
            // %032X pads with leading zeros: a digest whose first byte is 0x00 gives a BigInteger
            // of 30 hex digits, and padding restores the full 32 before lowercasing.
            String hasil = String.format("%032X", bi).toLowerCase();
            return hasil;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares the password exactly as given, without md5, and returns a patrol only when exactly
     * one row matches; otherwise null.
     */
    public Groundpatrol getGroundpatrolLogin(String id, String password) {
        Groundpatrol groundpatrol = null;
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_groundpatrols WHERE groundpatrolnumber = ? AND password = ?",
                new String[]{String.valueOf(id), String.valueOf(password)});
        if (cur.getCount() == 1) {
            cur.moveToFirst();
            groundpatrol = convertToGroundpatrol(cur);
            cur.close();
            return groundpatrol;
        } else {
            cur.close();
            return groundpatrol;
        }
    }

    public Groundpatrol getGroundpatrolLogin(String id) {
        // Matches only patrols whose password is NULL or empty, which lets such accounts sign in
        // with their number alone; more or fewer than one match returns null.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_groundpatrols WHERE groundpatrolnumber = ? AND (password IS NULL OR password = '')",
                new String[]{String.valueOf(id)});
        if (cur.getCount() == 1) {
            cur.moveToFirst();
            Groundpatrol groundpatrol = convertToGroundpatrol(cur);
            cur.close();
            return groundpatrol;
        } else
            return null;
    }


    public EquipmentLite2 getTowerLiteById(String id) {
        // The implicit joins require a matching bay and category, so a tower without either row is
        // returned as null just like an unknown id.
        Cursor cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_towers e, mst_bays b, mst_equipmentcategories c WHERE e.idtower = ?  AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory",
                new String[]{String.valueOf(id)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            EquipmentLite2 equipmentLite = convertToEquipmentLite2FromTower(cur);
            cur.close();
            return equipmentLite;
        }
        return null;
    }

    /**
     * List form of getTowerLiteById with the same joins; the full cursor contents are written to
     * the verbose log before mapping.
     */
    public ArrayList<EquipmentLite2> getTowerLiteByIdTower(String idEquipment){
        Cursor cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_towers e, mst_bays b, mst_equipmentcategories c WHERE e.idtower = ?  AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory",
                new String[]{String.valueOf(idEquipment)});
        ArrayList<EquipmentLite2> equipments = new ArrayList<EquipmentLite2>();
        cur.moveToFirst();
        // dumpCursorToString restores the cursor position afterwards, so the loop below still
        // starts at the first row.
        String dumpCursorToString = DatabaseUtils.dumpCursorToString(cur);
        Log.v("Cursor Object", dumpCursorToString);
        for (int i = 0; i < cur.getCount(); i++) {
            EquipmentLite2 equipment = convertToEquipmentLite2FromTower(cur);
            equipments.add(equipment);
            cur.moveToNext();
        }
        cur.close();
        return equipments;
    }

    public EquipmentLite2 getJointLiteById(String id){
        // Joint counterpart of getTowerLiteById: null when the joint or its bay or category row is
        // missing.
        Cursor cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_joints e, mst_bays b, mst_equipmentcategories c WHERE e.idjoint = ?  AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory ",
                new String[]{String.valueOf(id)});

        if (cur.getCount() > 0) {
            cur.moveToFirst();
            EquipmentLite2 equipmentLite = convertToEquipmentLite2FromJoint(cur);
            cur.close();
            return equipmentLite;
        }
        return null;
    }

    /**
     * List form of getJointLiteById; the name says tower but the query reads eqp_joints.
     */
    public ArrayList<EquipmentLite2> getJointLiteByIdTower(String idEquipment){
        Cursor cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_joints e, mst_bays b, mst_equipmentcategories c WHERE e.idjoint = ?  AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory ",
                new String[]{String.valueOf(idEquipment)});
        ArrayList<EquipmentLite2> equipments = new ArrayList<EquipmentLite2>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            EquipmentLite2 equipment = convertToEquipmentLite2FromJoint(cur);
            equipments.add(equipment);
            cur.moveToNext();
        }
        cur.close();
        return equipments;
    }


    public ArrayList<EquipmentLite2> getTowerLiteByGroundPatrol(int idGroundpatrol) {
        Cursor cur;
        // The admin id from Helper skips the patrol filter and returns every tower with a bay and
        // category; other ids see only towers assigned to them.
        if (idGroundpatrol == Helper.USER_ADMIN) {
            cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_towers e, mst_bays b, mst_equipmentcategories c WHERE  e.idbay = b.idbay and e.idequipmentcategory = c.idequipmentcategory ORDER BY e.idtower"  , null);
        } else {
            cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_towers e, mst_bays b, mst_equipmentcategories c  WHERE e.idgroundpatrol = " + idGroundpatrol + " AND e.idbay = b.idbay and e.idequipmentcategory = c.idequipmentcategory ORDER BY e.idtower"  , null);
        }
        ArrayList<EquipmentLite2> equipments = new ArrayList<EquipmentLite2>();
        cur.moveToFirst();
        String dumpCursorToString = DatabaseUtils.dumpCursorToString(cur);
        Log.v("Cursor Object", dumpCursorToString);
        for (int i = 0; i < cur.getCount(); i++) {
            EquipmentLite2 equipment = convertToEquipmentLite2FromTower(cur);
            equipments.add(equipment);
            cur.moveToNext();
        }
        cur.close();
        return equipments;
    }





    public ArrayList<EquipmentLite2> getJointLiteByGroundPatrol(int idGroundpatrol) {
        Cursor cur;
        // Same admin rule as the tower version: Helper.USER_ADMIN sees every joint, others only
        // their own, ordered by idjoint.
        if (idGroundpatrol == Helper.USER_ADMIN) {
            cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_joints e, mst_bays b, mst_equipmentcategories c WHERE  e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory " +
                    " ORDER BY e.idjoint ", null);
        } else {
            cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_joints e, mst_bays b, mst_equipmentcategories c " +
                            " WHERE e.idgroundpatrol = " + idGroundpatrol + " AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory " +
                            " ORDER BY e.idjoint ",
                    null);
        }
        ArrayList<EquipmentLite2> equipments = new ArrayList<EquipmentLite2>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            EquipmentLite2 equipment = convertToEquipmentLite2FromJoint(cur);
            equipments.add(equipment);
            cur.moveToNext();
        }
        cur.close();
        return equipments;
    }

    public Tower getTower(String idTower) {
        // idline comes from the tower's bay, and category name and period from the category table,
        // which convertToTower requires; null when any join misses.
        Cursor cur = myDatabase.rawQuery("SELECT t.*,b.idline, c.equipmentcategoryname, c.periodday FROM eqp_towers t, mst_bays b, mst_equipmentcategories c where t.idtower = ? and t.idbay = b.idbay and t.idequipmentcategory = c.idequipmentcategory",
                new String[]{String.valueOf(idTower)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Tower tower = convertToTower(cur);
            cur.close();
            return tower;
        }
        return null;

    }

    /**
     * Only the two coordinate pairs are filled for each tower; ids and names stay unset.
     */
    public ArrayList<EquipmentLite2> getAllTower(){
        Cursor cur = myDatabase.rawQuery("SELECT * FROM eqp_towers ", null);
        ArrayList<EquipmentLite2> towers = new ArrayList<EquipmentLite2>();
        EquipmentLite2 equipmentLite2;
        if (cur.getCount() > 0) {
            for (int i=0; i<cur.getCount(); i++) {
                // moveToNext from the initial position before the first row lands on row 0 in the
                // first pass.
                cur.moveToNext();
                equipmentLite2 = new EquipmentLite2();
                equipmentLite2.setLatitude(cur.getDouble(cur.getColumnIndex("latitude")));
                equipmentLite2.setLongitude(cur.getDouble(cur.getColumnIndex("longitude")));
                equipmentLite2.setLocklatitude(cur.getDouble(cur.getColumnIndex("locklatitude")));
                equipmentLite2.setLocklongitude(cur.getDouble(cur.getColumnIndex("locklongitude")));
                towers.add(equipmentLite2);
            }

            cur.close();

        }
        return towers;
    }

    public Joint getJoint(String id) {
        // Joint counterpart of getTower with the same joined columns; null when not found.
        Cursor cur = myDatabase.rawQuery("SELECT j.*,b.idline, c.equipmentcategoryname, c.periodday FROM eqp_joints j, mst_bays b, mst_equipmentcategories c where j.idjoint = ? and j.idbay = b.idbay and j.idequipmentcategory = c.idequipmentcategory",
                new String[]{String.valueOf(id)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Joint joint = convertToJoint(cur);
            cur.close();
            return joint;
        }
        return null;
    }


    public EquipmentType getEquipmentType(String idEquipmentType) {
        // Null when the type id is unknown.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_equipmenttypes where idequipmenttype = ?",
                new String[]{String.valueOf(idEquipmentType)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            EquipmentType equipmentType = convertToEquipmentType(cur);
            cur.close();
            return equipmentType;
        }
        return null;
    }

    @Deprecated
    public Line getLine(String idLine) {
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_lines where idline = ?",
                new String[]{String.valueOf(idLine)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Line line = convertToLine(cur);
            cur.close();
            return line;
        }
        return null;
    }

    public Line getLineByBayID(String idBay) {
        // Null when the bay id is unknown; the result carries the bay's name and its parent
        // idline.
        Cursor cur = myDatabase.rawQuery("SELECT b.* FROM mst_bays b where b.idbay = ?",
                new String[]{String.valueOf(idBay)});
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Line line = convertToLineFromBay(cur);
            cur.close();
            return line;
        }
        return null;
    }


    public ArrayList<Form> getFormByEquipmentType(String idEquipmentType) {
        // Only forms flagged isgroundpatrol = 1 for this equipment type, each joined with its
        // period.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p where f.idequipmenttype = ? AND isgroundpatrol = 1 AND f.idformperiod = p.idformperiod ",
                new String[]{String.valueOf(idEquipmentType)});
        ArrayList<Form> forms = new ArrayList<Form>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            Form form = convertToForm(cur);
            forms.add(form);
            cur.moveToNext();
        }
        cur.close();
        return forms;
    }

    public ArrayList<Form> getFormByEquipmentType(String idEquipmentType, Fks objectFks) {
        // idEquipmentType is not used; the forms come from the detail rows of the schedule given
        // by objectFks.getIdsch(), and a form named in several detail rows appears once per row.
        String queryForm = "select f.*, formperiodname , periodday from\n" +
                "                (select * from trs_schdet sd where sd.idsch = ?) as schdetail \n" +
                "                join frm_forms f on f.idform = schdetail.idform \n" +
                "                join frm_formperiods ff on f.idformperiod = ff.idformperiod;";
        Cursor cur = myDatabase.rawQuery(queryForm, new String[]{String.valueOf(objectFks.getIdsch())});
        ArrayList<Form> forms = new ArrayList<Form>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            Form form = convertToForm(cur);
            forms.add(form);
            cur.moveToNext();
        }
        cur.close();
        return forms;
    }


    public ArrayList<Form> getAllForm() {
        // Every form that has a period row, regardless of equipment type or patrol flag.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p WHERE f.idformperiod = p.idformperiod ", null);
        ArrayList<Form> forms = new ArrayList<Form>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            Form form = convertToForm(cur);
            forms.add(form);
            cur.moveToNext();
        }
        cur.close();
        return forms;
    }

    public ArrayList<Form> getAllFormByEquipmentType(String idEquipmentType) {
        // Same filter as getFormByEquipmentType(String), written with explicit WHERE order.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p WHERE f.idformperiod = p.idformperiod AND f.isgroundpatrol = 1 AND f.idequipmenttype = ?",
                new String[]{String.valueOf(idEquipmentType)});
        ArrayList<Form> forms = new ArrayList<Form>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            Form form = convertToForm(cur);
            forms.add(form);
            cur.moveToNext();
        }
        cur.close();
        return forms;
    }

    public ArrayList<Form> getFormbyId(String idForm) {
        // Returns a list even though idform is the key, so it holds zero or one entry.
        Cursor cur = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p where f.idform = ? AND f.idformperiod = p.idformperiod",
                new String[]{String.valueOf(idForm)});
        ArrayList<Form> forms = new ArrayList<Form>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            Form form = convertToForm(cur);
            forms.add(form);
            cur.moveToNext();
        }
        cur.close();
        return forms;
    }


    public Problem getProblemById(String idForm, String idProblem) {
        // Limited to problems whose component belongs to the form; NULL orderings sort as 10000,
        // after any lower ordering, and LIMIT 1 keeps the first. The converter reads the first row
        // directly, so a matching problem must exist.
        Cursor curProb = myDatabase.rawQuery("SELECT p.* FROM frm_components c, frm_problems p WHERE c.idform = ? AND p.idproblem = ? AND p.idcomponent = c.idcomponent ORDER BY IFNULL(p.ordering,10000) ASC LIMIT 1",
                new String[]{String.valueOf(idForm), String.valueOf(idProblem)});
        curProb.moveToFirst();
        Problem problem = convertToProblem(curProb);
        curProb.close();
        return problem;
    }


    public Form getFormFKS(String idForm, String idsch,String idequip) {

        // The left-joined subquery finds the latest inspectiondate for this form, schedule and
        // equipment; idForm is bound twice, once inside the subquery and once in the outer WHERE.
        Cursor cursor = myDatabase.rawQuery("SELECT \n" +
                "    F.*, \n" +
                "    P.*, \n" +
                "    SC.INSPECTIONDATE \n" +
                "FROM frm_forms f \n" +
                "JOIN frm_formperiods p ON f.idformperiod = p.idformperiod \n" +
                "LEFT JOIN(\n" +
                "    SELECT \n" +
                "    MAX(T.INSPECTIONDATE) INSPECTIONDATE, \n" +
                "    T.IDFORM, \n" +
                "    T.IDSCH \n" +
                "    FROM trs_inspections T \n" +
                "    WHERE T.IDFORM = ? AND T.IDSCH = ? AND T.IDEQUIPMENT = ? \n" +
                "    GROUP BY\n" +
                "    T.IDSCH, \n" +
                "    T.IDFORM \n" +
                ") SC ON F.IDFORM = SC.IDFORM \n" +
                "WHERE f.idform = ? ", new String[]{String.valueOf(idForm), String.valueOf(idsch),
                String.valueOf(idequip), String.valueOf(idForm)});

        cursor.moveToFirst();
        // A form id without a row leaves the cursor empty, so callers pass ids that exist.
        Form f = convertToFormFKS(cursor);

        cursor.close();

        return f;
    }

    /**
     * getting form details
     */
    public Form getForm(String idForm) {
        // Same join as getFormbyId but returns the single form; the cursor is read at its first
        // row, so the id must exist.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p " +
                "where f.idform = ? " +
                "AND f.idformperiod = p.idformperiod", new String[]{String.valueOf(idForm)});

        cursor.moveToFirst();
        Form f = convertToForm(cursor);

        cursor.close();

        return f;
    }

    public ArrayList<Problem> getProblemInternalByFormCat(String idForm, String cat) {
        // typecat is matched as a substring: cat "A" matches "A", "AB" and "BA", an empty cat
        // matches every non-null typecat, and NULL typecat never matches.
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_objecttypes p " +
                "WHERE p.idforminternal = ? " +
                "AND p.typecat LIKE '%' || ? || '%' "+
                "ORDER BY ORDERING", new String[]{String.valueOf(idForm), String.valueOf(cat)});


        ArrayList<Problem> listCat = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listCat.add(convertToProblemFromInternal(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listCat;
    }

    public Problem getProblemInternalByFormCatFks(String idForm, String cat, String idqst) {
        // Adds an idobjecttype filter to the category match and converts the first row; the
        // parameters are bound in the order form, object type, category.
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_objecttypes p " +
                "WHERE p.idforminternal = ? " +
                "AND idobjecttype=? "+
                "AND p.typecat LIKE '%' || ? || '%' "+
                "ORDER BY ORDERING", new String[]{String.valueOf(idForm), String.valueOf(idqst), String.valueOf(cat)});



        cursor.moveToNext();
        Problem problem=convertToProblemFromInternal(cursor);

        cursor.close();

        return problem;
    }

    //get all problemInternal from a form
    public ArrayList<Problem> getProblemInternalByForm(String idForm) {
        // Every object type of the internal form, in their ordering, mapped into Problem objects.
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_objecttypes p " +
                "WHERE p.idforminternal = ? " +
                "ORDER BY ORDERING", new String[]{String.valueOf(idForm)});

        ArrayList<Problem> listProblem = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listProblem.add(convertToProblemFromInternal(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listProblem;
    }

    //get all problem from a form
    public ArrayList<Problem> getProblemByForm(String idForm) {
        // Problems of all components of the form; NULL orderings sort as 10000, so they come after
        // problems with any lower ordering.
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_components c, frm_problems p " +
                "WHERE c.idform = ? " +
                "AND p.idcomponent = c.idcomponent " +
                "ORDER BY IFNULL(p.ordering,10000) ASC", new String[]{String.valueOf(idForm)});

        ArrayList<Problem> listProblem = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listProblem.add(convertToProblem(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listProblem;
    }

    //get problem option
    //optiontype tidak boleh null
    public ArrayList<ProblemOption> getProblemOptionByProblem(String idProblem) {
        // Options are sorted by optiontype first and optionflag second.
        Cursor cursor = myDatabase.rawQuery("SELECT * " +
                "FROM frm_problemoptions " +
                "WHERE idproblem = ? " +
                "AND optiontype IS NOT NULL " +
                "ORDER BY optiontype, optionflag ASC ", new String[]{String.valueOf(idProblem)});

        ArrayList<ProblemOption> listProblemOption = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listProblemOption.add(convertToProblemOption(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listProblemOption;
    }

    //get values problem internal option
    public ArrayList<ProblemOption> getProblemOptionInternalByProblem(String idProblem) {
        // Objects of one internal object type mapped into ProblemOption objects, ordered by
        // optionflag.
        Cursor cursor = myDatabase.rawQuery("SELECT * " +
                "FROM frm_objects " +
                "WHERE idobjecttype = ? " +
                " " +
                "ORDER BY optionflag ASC ", new String[]{String.valueOf(idProblem)});

        ArrayList<ProblemOption> listProblemOption = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listProblemOption.add(convertToProblemOptionInternal(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listProblemOption;
    }

    /**
     * get all inspection by GroundPatrol yang berelasi dengan tower
     */
    public ArrayList<InspectionLite> getInspectionLiteTowerByGroundPatrol(int idGroundPatrol, String idUser) {

        Cursor cursor;
        // When idUser is given it filters on trs_inspections.iduser and idGroundPatrol is ignored;
        // otherwise the patrol id filters the rows.
        if(idUser!=null) {
            // An inspection is listed only if its pstcode names an equipment type whose
            // equipmenttable is Helper.EQP_TOWERS and its tower has a bay and category row.
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*, i.note note,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_towers e, mst_bays b, mst_equipmenttypes me,  mst_equipmentcategories mc " +
                    " where i.idequipment = e.idtower " +
                    "AND i.iduser = ? " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND i.pstcode = me.idequipmenttype " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "AND me.equipmenttable = '"+ Helper.EQP_TOWERS +"' " +
                    "ORDER BY i.inspectiondate DESC", new String[]{idUser});
        } else {
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*, i.note note,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_towers e, mst_bays b, mst_equipmenttypes me,  mst_equipmentcategories mc " +
                    "WHERE i.idgroundpatrol = "+ idGroundPatrol + " " +
                    "AND i.idequipment = e.idtower " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND i.pstcode = me.idequipmenttype " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "AND me.equipmenttable = '"+ Helper.EQP_TOWERS +"' " +
                    "ORDER BY i.inspectiondate DESC", null);
        }

        ArrayList<InspectionLite> listInspection = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listInspection.add(convertToInspectionLiteTower(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listInspection;
    }

    /**
     * get all inspection by GroundPatrol yang berelasi dengan joint
     */
    public ArrayList<InspectionLite> getInspectionLiteJointByGroundPatrol(int idGroundPatrol, String idUser) {

        Cursor cursor;
        // Same idUser or patrol choice as the tower version, but with joints and
        // Helper.EQP_JOINTS.
        if(idUser!=null) {
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*, i.note note,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_joints e, mst_bays b, mst_equipmenttypes me,  mst_equipmentcategories mc " +
                    "WHERE i.idequipment = e.idjoint " +
                    "AND i.iduser = ? " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND i.pstcode = me.idequipmenttype " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "AND me.equipmenttable = '"+ Helper.EQP_JOINTS +"' " +
                    "ORDER BY i.inspectiondate DESC", new String[]{idUser});
        } else {
            // This branch also joins mst_lines, so it only lists joints whose bay has a line row,
            // while the idUser branch has no such requirement.
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*, i.note note,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_joints e, mst_bays b, mst_lines l, mst_equipmenttypes me,  mst_equipmentcategories mc " +
                    "WHERE i.idgroundpatrol = " + idGroundPatrol + " " +
                    "AND i.idequipment = e.idjoint " +
                    "AND e.idbay = b.idbay " +
                    "AND b.idline = l.idline " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND i.pstcode = me.idequipmenttype " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "AND me.equipmenttable = '"+ Helper.EQP_JOINTS +"' " +
                    "ORDER BY i.inspectiondate DESC", null);
        }

        ArrayList<InspectionLite> listInspection = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listInspection.add(convertToInspectionLiteJoint(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listInspection;
    }

    /**
     * get Joint Inspection by idGroundPatrol and idJoint
     */
    public ArrayList<InspectionLite> getInspectionLiteByGroundPatrolAndJoint(int idGroundPatrol, String idJoint) {

        Cursor cursor;
        // The admin id lists every inspection of the joint; other ids add the patrol filter. No
        // equipment type join is made here.
        if(idGroundPatrol == Helper.USER_ADMIN) {
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_joints e, mst_bays b, mst_equipmentcategories mc " +
                    " WHERE i.idequipment = ? " +
                    "AND i.idequipment = e.idjoint " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "ORDER BY i.inspectiondate DESC", new String[]{String.valueOf(idJoint)});
        } else {
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_joints e, mst_bays b, mst_equipmentcategories mc " +
                    " WHERE i.idgroundpatrol = " + idGroundPatrol + " " +
                    "AND i.idequipment = ? " +
                    "AND i.idequipment = e.idjoint " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "ORDER BY i.inspectiondate DESC", new String[]{String.valueOf(idJoint)});
        }

        ArrayList<InspectionLite> listInspection = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listInspection.add(convertToInspectionLiteJoint(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listInspection;
    }

    /**
     * get Tower Inspection by idGroundPatrol and idTower
     */
    public ArrayList<InspectionLite> getInspectionLiteByGroundPatrolAndTower(int idGroundPatrol, String idTower) {

        Cursor cursor;
        // Tower version of the same rule: the admin id sees every inspection of the tower, others
        // only their own, newest first.
        if(idGroundPatrol == Helper.USER_ADMIN) {
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_towers e, mst_bays b, mst_equipmentcategories mc " +
                    "WHERE  i.idequipment = ? " +
                    "AND i.idequipment = e.idtower " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "ORDER BY i.inspectiondate DESC", new String[]{String.valueOf(idTower)});
        } else {
            cursor = myDatabase.rawQuery("SELECT  i.*,f.*,p.*,e.*,b.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_towers e, mst_bays b,  mst_equipmentcategories mc " +
                    "WHERE i.idgroundpatrol = " + idGroundPatrol + " " +
                    "AND i.idequipment = ? " +
                    "AND i.idequipment = e.idtower " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "ORDER BY i.inspectiondate DESC", new String[]{String.valueOf(idTower)});
        }

        ArrayList<InspectionLite> listInspection = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listInspection.add(convertToInspectionLiteTower(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listInspection;
    }

    public int getMaxIdInspection() {
        // MAX over an empty table still returns one row holding NULL, and getInt reads that as 0,
        // so an empty table gives 0.
        Cursor cursor = myDatabase.rawQuery("SELECT MAX(idinspection) as maxid FROM trs_inspections", null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int maxId = cursor.getInt(cursor.getColumnIndex("maxid"));
            cursor.close();
            return maxId;
        } else {
            return 0;
        }
    }

    /**
     * get Detail Inspection by Inspection
     */
    public ArrayList<InspectionDetailLite> getInspectionDetailLiteByInspection(int idInspection) {

        // Inner joins drop details whose problem or option row is missing; NULL problem orderings
        // sort as 10000.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM trs_inspectiondetails i, frm_problems p, frm_problemoptions po where i.idinspection = " + idInspection + " " +
                " AND po.idproblemoption = i.idproblemoption AND i.idproblem = p.idproblem ORDER BY IFNULL(p.ordering,10000)", null);

        ArrayList<InspectionDetailLite> listInspectionDetail = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            listInspectionDetail.add(convertToInspectionDetailLite(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listInspectionDetail;
    }

    /**
     * get Gardu Lite
     */
    public GarduLite getGarduLite(String idGardu) {
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM mst_gardus WHERE idgardu = ?", new String[]{String.valueOf(idGardu)});

        GarduLite gardu = null;
        // Returns null when no gardu has that id.
        if (cursor.moveToFirst()) {
            gardu = convertToGarduLite(cursor);
        }
        cursor.close();
        return gardu;
    }

    public GarduLite getGarduName(String garduname) {
        // Reads the first row without checking, so the name must exist in mst_gardus.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM mst_gardus WHERE garduname = ?", new String[]{String.valueOf(garduname)});

        cursor.moveToFirst();
        return convertToGarduLite(cursor);
    }

    /**
     * Only id, coordinates and name are filled; region stays unset, unlike convertToGarduLite.
     */
    public ArrayList<GarduLite> getAllGardu() {
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM mst_gardus ", null);

        ArrayList<GarduLite> list = new ArrayList<>();

        if(cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();
                GarduLite garduLite = new GarduLite();
                garduLite.setIdgardu(cursor.getString(cursor.getColumnIndex("idgardu")));
                garduLite.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
                garduLite.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
                garduLite.setGarduname(cursor.getString(cursor.getColumnIndex("garduname")));
                list.add(garduLite);
            }
            cursor.close();
        }
        return list;
    }

    public void clearData(Context context) {
        // Only counts mst_groundpatrols and shows the count in the log and in a long Toast; no
        // rows are deleted.
        Cursor cursor = myDatabase.rawQuery("select count(*) from mst_groundpatrols", null);
        cursor.moveToFirst();
        Log.v("db", cursor.getInt(0)+" inibos");
        Toast.makeText(context,cursor.getInt(0)+" inibos",Toast.LENGTH_LONG).show();
        cursor.close();

    }

    public ArrayList<TrsInspectiondetails> getInspectiondetails(String idInspeksi){
        // All detail rows of one inspection, mapped with parseToInspectiondetail.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM trs_inspectiondetails where idinspection = ?",new String[]{"" + idInspeksi});

        ArrayList<TrsInspectiondetails> list = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(parseToInspectiondetail(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    public ArrayList<TrsInspections> getInspectionByEquip(int idPeralatan){
        // The int id is written as a quoted literal, so it is compared with idequipment as text.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM trs_inspections where idequipment = '"+idPeralatan+"'",null);

        ArrayList<TrsInspections> list = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(parseToInspections(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    public ArrayList<TrsInspections> getInspectionToSync(int idGroundpatrol, int limit){
        String limitSql = "";
        // A limit of 0 keeps the clause empty and returns every pending row.
        if(limit == 0){
        } else {
            limitSql = "LIMIT "+limit;
        }
        Cursor cursor;
        // The admin id selects every 'MOBILE' inspection; other ids only their own.
        if(idGroundpatrol == Helper.USER_ADMIN) {
            cursor = myDatabase.rawQuery("SELECT * FROM trs_inspections WHERE datastatus='MOBILE' " + limitSql,null);
        } else {
            cursor = myDatabase.rawQuery("SELECT * FROM trs_inspections WHERE datastatus='MOBILE' and idgroundpatrol = ? " + " " + limitSql, new String[]{idGroundpatrol + ""});
        }
        ArrayList<TrsInspections> list = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(parseToInspections(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    public ArrayList<TrsInspections> getInspectionToSync(int idGroundpatrol){
        // Same as the two-argument form with no limit.
        return getInspectionToSync(idGroundpatrol,0);
    }

    /**
     * count(*) always returns one row, so the count is 0 when nothing is pending.
     */
    public int getInspectionToSyncRowCount(int idGroundpatrol){
        Cursor cursor;
        if(idGroundpatrol == Helper.USER_ADMIN) {
            cursor = myDatabase.rawQuery("SELECT count(*) FROM trs_inspections WHERE datastatus='MOBILE'",null);
        } else {
            cursor = myDatabase.rawQuery("SELECT count(*) FROM trs_inspections WHERE datastatus='MOBILE' and idgroundpatrol = ? ",new String[]{idGroundpatrol+""});
        }
        cursor.moveToFirst();
        int count = cursor.getInt(0);

        cursor.close();

        return count;
    }

    public TrsInspections getInspectionByid(int id){
        // Reads the first row directly, so the id must exist.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM trs_inspections where idinspection = ?",new String[]{id+""});

        cursor.moveToFirst();
        TrsInspections inspection = parseToInspections(cursor);
        cursor.close();
        return inspection;
    }

    public void resetInspeksisToSync(Long lastSyncDate){

        // Rows with a date strictly after lastSyncDate go back to 'MOBILE' so the next sync sends
        // them again; a null argument becomes the text null, the comparison is never true and
        // nothing changes.
        String sql = "UPDATE trs_inspections SET DATASTATUS = 'MOBILE' where INSPECTIONDATE > "+lastSyncDate;
        this.myDatabase.execSQL(sql);
        sql = "UPDATE trs_changerequests SET DATASTATUS = 'MOBILE' where REQUESTDATE > "+lastSyncDate;
        this.myDatabase.execSQL(sql);
    }

    public void updateInspeksisToSync(){
        // Marks every pending inspection as sent, whatever its patrol.
        String sql = "UPDATE trs_inspections SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE'";
        this.myDatabase.execSQL(sql);
    }

    public void updateInpsectionToSync(ArrayList<TrsInspections> inspeksis){

        // For ids 3 and 7 the loop builds "(3,7,-1)", and only rows still 'MOBILE' with those ids
        // become 'GARDU'.
        String idString = "(";

        Iterator<TrsInspections> iterator = inspeksis.iterator();
        while (iterator.hasNext()) {
            idString += iterator.next().getIdinspection() + ",";
        }

        // -1 keeps the IN list valid when there is nothing to update
        idString += "-1)";
        String sql  = "UPDATE trs_inspections SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE' and idinspection in "+idString;
        this.myDatabase.execSQL(sql);
    }

    public void updateChangerequestToSync(ArrayList<TrsChangerequests> changerequests){

        // Same list building as for inspections, keyed by idchangerequest.
        String idString = "(";

        Iterator<TrsChangerequests> iterator = changerequests.iterator();
        while (iterator.hasNext()) {
            idString += iterator.next().getIdchangerequest() + ",";
        }

        idString += "-1)";
        String sql  = "UPDATE trs_changerequests SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE' and idchangerequest in "+idString;
        this.myDatabase.execSQL(sql);
    }

    public void updateInspectionInternalToSync(ArrayList<TrsInspectioninternals> inspeksis, String status) {
        // Builds the same "(id,...,-1)" list and passes the target status to SQLUpdateStatus,
        // which only changes rows still 'MOBILE'.
        String idString = "(";

        Iterator<TrsInspectioninternals> iterator = inspeksis.iterator();
        while (iterator.hasNext()) {
            idString += iterator.next().getIdinspectioninternal() + ",";
        }

        idString += "-1)";
        this.SQLUpdateStatus("trs_inspectioninternals","idinspectioninternal",idString,status);
    }

    public void updateInspectionInternalToSync(JsonArray inspeksis, String status) {
        String idString = "(";

        Iterator<JsonElement> iterator = inspeksis.iterator();
        while (iterator.hasNext()) {
            // The IDINSPECTIONINTERNAL key is uppercase because resultSet2Json uppercases column
            // names; each id is escaped as a quoted literal, so 5 becomes '5' and the list reads
            // "('5',-1)".
            idString += DatabaseUtils.sqlEscapeString(iterator.next().getAsJsonObject().get("IDINSPECTIONINTERNAL").getAsString()) + ",";
        }

        idString += "-1)";
        this.SQLUpdateStatus("trs_inspectioninternals","idinspectioninternal",idString,status);
    }

    /**
     * Step one of the JSON sync: rows whose datastatus does not contain status, plus the year of
     * inspectiondate and the gardu's unit. With status "GARDU", rows marked 'MOBILE' or
     * 'TEMPORARY' are returned.
     */
    public JsonArray getInspectionToSyncJson(int idGroundpatrol, String status, int limit){
        String limitSql = "";
        if(limit == 0){
        } else {
            limitSql = "LIMIT "+limit;
        }
        JsonArray jArr;
        if(idGroundpatrol == Helper.USER_ADMIN) {
            // inspectiondate is in milliseconds, so it is divided by 1000 before strftime's
            // unixepoch modifier; the inner join also drops inspections whose gardu row is
            // missing.
            jArr = resultSet2Json(myDatabase.rawQuery("SELECT t.*, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspections t JOIN mst_gardus g ON g.idgardu = t.idgardu WHERE datastatus not like '%' || ? || '%' " + limitSql,new String[]{String.valueOf(status)}));
        } else {
            jArr = resultSet2Json(myDatabase.rawQuery("SELECT t.*, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspections t JOIN mst_gardus g ON g.idgardu = t.idgardu WHERE datastatus not like '%' || ? || '%' and idgroundpatrol = ? " + " " + limitSql,new String[]{String.valueOf(status), idGroundpatrol+""}));
        }
        return jArr;
    }


    /**
     * Step two: takes the array from getInspectionToSyncJson and fetches the details of those
     * inspections with the same year and unit columns.
     */
    public JsonArray getInspectiondetailsJson(JsonArray inspeksis) {
        Iterator<JsonElement> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            JsonObject inspeksi = iterator.next().getAsJsonObject();
            // The id arrives as a JSON string property such as "12"; getAsLong parses it to 12.
            idinspeksi += inspeksi.get("IDINSPECTION").getAsLong() + ",";
        }

        idinspeksi = idinspeksi + "-1)";
        String query = "SELECT d.*, t.pstcode, t.idregion, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspectiondetails d JOIN trs_inspections t ON d.idinspection = t.idinspection JOIN mst_gardus g ON g.idgardu = t.idgardu where d.idinspection in " + idinspeksi;
        Cursor c = myDatabase.rawQuery(query, null);
        return resultSet2Json(c);
    }

    /**
     * Change requests whose datastatus does not contain the given text; a limit of 0 or below
     * means no limit.
     */
    public ArrayList<TrsChangerequests> getChangerequestsToSync(String datastatus, int lim) {

        String limit = "";
        if (lim > 0) {
            limit = "LIMIT " + lim;
        }

        String query;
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

    /**
     * Same selection as getChangerequestsToSync(String, int) but returned as JSON through
     * resultSet2Json.
     */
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
        if (lim == 0) {
            limit = "";
        } else {
            limit = "LIMIT " + lim;
        }

        String query;

        Cursor c;
        // iduser is compared with idgroundpatrol; the admin id selects every row that does not
        // contain datastatus.
        if (iduser == Helper.USER_ADMIN) {
            query = "SELECT * FROM trs_inspectioninternals WHERE datastatus not like ? " + limit;
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        } else {
            query = "SELECT * FROM trs_inspectioninternals WHERE datastatus not like ? and idgroundpatrol = ?  " + limit;
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%", iduser + ""});
        }
         return resultSet2Json(c);
    }

    /**
     * Details for the internal inspections in an array from getInspectionInternalToSyncJson, keyed
     * by the uppercase IDINSPECTIONINTERNAL property.
     */
    public JsonArray getInspectioninternaldetailsJson(JsonArray inspeksis) {
        Iterator<JsonElement> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            JsonObject inspeksi = iterator.next().getAsJsonObject();
            idinspeksi += inspeksi.get("IDINSPECTIONINTERNAL").getAsLong() + ",";
        }

        idinspeksi = idinspeksi + "-1)";
        String query = "SELECT * FROM trs_inspectioninternaldetails where idinspectioninternal in " + idinspeksi;
        Cursor c = myDatabase.rawQuery(query, null);
        return resultSet2Json(c);
    }

    /**
     * Counts inspections whose datastatus does not contain the given text, for all patrols when
     * the id is the admin id.
     */
    public int getInspectionToSyncRowCount(int iduser, String datastatus){
        Cursor c;
        if (iduser == Helper.USER_ADMIN) {
            String query = "SELECT count(*) FROM trs_inspections WHERE datastatus not like ?";
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%"});
        } else {
            String query = "SELECT count(*) FROM trs_inspections WHERE datastatus not like ? and idgroundpatrol = ? ";
            c = myDatabase.rawQuery(query, new String[]{"%" + datastatus + "%", iduser + ""});

        }
        c.moveToFirst();
        int ret = c.getInt(0);
        c.close();
        return ret;
    }

    /**
     * Changes the listed inspections to datastatus, but only those still 'MOBILE'; an empty list
     * yields "(-1)" and updates nothing.
     */
    public void updateInspectionToSync(ArrayList<TrsInspections> inspeksis, String datastatus) {
        Iterator<TrsInspections> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            TrsInspections inspeksi = iterator.next();
            idinspeksi += inspeksi.getIdinspection() + ",";
        }

        idinspeksi = idinspeksi + "-1)";
        SQLUpdateStatus("trs_inspections", "idinspection", idinspeksi, datastatus);
    }

    /**
     * JSON form of the status update, reading IDINSPECTION as set by resultSet2Json.
     */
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

    /**
     * Change request form of the status update; only rows still 'MOBILE' change.
     */
    public void updateChangerequestToSync(ArrayList<TrsChangerequests> listlocationlocks, String datastatus) {
        Iterator<TrsChangerequests> iterator = listlocationlocks.iterator();
        String tabelid = "(";

        while (iterator.hasNext()) {
            TrsChangerequests locationlock = iterator.next();
            tabelid += locationlock.getIdchangerequest() + ",";
        }
        tabelid = tabelid + "-1)";
        SQLUpdateStatus("trs_changerequests", "idchangerequest", tabelid, datastatus);
    }

    /**
     * JSON form for change requests, reading the uppercase IDCHANGEREQUEST key.
     */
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

    /**
     * Details of all listed inspections in one IN query; the trailing -1 keeps the list valid when
     * none are passed.
     */
    public ArrayList<TrsInspectiondetails> getInspectiondetails(ArrayList<TrsInspections> inspeksis) {
        Iterator<TrsInspections> iterator = inspeksis.iterator();
        String idinspeksi = "(";

        while (iterator.hasNext()) {
            TrsInspections inspeksi = iterator.next();
            idinspeksi += inspeksi.getIdinspection() + ",";
        }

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

    public int getTheme() {
        // Relies on the session row seeded by insertInitialData.
        String sql = "SELECT theme FROM session";
        Cursor c = myDatabase.rawQuery(sql, null);

        c.moveToFirst();
        int theme = c.getInt(c.getColumnIndex("theme"));

        c.close();

        return theme;
    }


    public int getDbversion() {
        // Returns -1 until updateDbversion stores a real number, since insertInitialData seeds
        // that value.
        String sql = "SELECT versi FROM db_version";
        Cursor c = myDatabase.rawQuery(sql, null);
        c.moveToFirst();
        int dbversi = c.getInt(c.getColumnIndex("versi"));
        c.close();
        return dbversi;
    }

    public ArrayList<TrsInspections> getInspectionToDelete(long date) {
        // Inspections strictly older than the given millisecond date.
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

        // MAX always returns one row; with no inspections it holds NULL, which getLong reads as 0.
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

        // Limited to inspections whose equipment id is a joint; 0 when there are none.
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

        // Limited to inspections whose equipment id is a tower; 0 when there are none.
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

        // Earliest inspection date of the patrol, or 0 when it has none, by the same NULL rule.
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

        // Earliest joint inspection of the patrol, or 0.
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

        // Earliest tower inspection of the patrol, or 0.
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
        // Falls back to 0.05 only when no rad_login row exists; an existing row's text value is
        // parsed by getDouble.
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
        // Same lookup for rad_logout with the same 0.05 default.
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
        // Falls back to 180 when min_duration is absent.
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
        // Returns null when the key has no row; otherwise the text of the first match.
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
        // requestdate must be set, since getTime is called on it; the id column is filled by
        // autoincrement.
        values.put("requestdate", locationlock.getRequestdate().getTime());
        values.put("requesttype", locationlock.getRequesttype());
        values.put("datastatus", locationlock.getDatastatus());
        values.put("approvalstatus", locationlock.getApprovalstatus());
        values.put("note", locationlock.getNote());
        values.put("idequipmenttype", locationlock.getIdequipmenttype());
        // Returns the new row id, or -1 when the insert fails; iduser and approvaldate are not
        // written here.
        return myDatabase.insert("trs_changerequests", "idchangerequest", values);
    }

    public void insertInitialData(SQLiteDatabase db) {

        // A null db falls back to the shared connection, so a caller outside onCreate must have
        // opened it first.
        if (db == null) {
            db = myDatabase;
        }
        //session
        ContentValues values1 = new ContentValues();
        // Seeds the single session row with theme 0 and the db_version row with versi -1; calling
        // it again adds further rows.
        values1.put("theme", 0);
        db.insert("session", "_id", values1);
        //dbversion
        ContentValues values2 = new ContentValues();
        values2.put("versi", -1);
        db.insert("db_version", "_id", values2);
    }

    /**
     * Writes one inspection header and returns its autoincrement idinspection, or -1 on failure;
     * that id is what insertInspectionDetail expects as idinspection.
     */
    public long insertInspection(String idform, String idequipment, int idgroundpatrol, String idgardu, String idregion, String idbay, String idline, String techidentno, String inspectionkey, String pstcode, String equipmentnumber, long inspectiondate, String inspectionhour, String datastatus, double lat, double lng, long starttime, long endtime, double duration, String status, String iduser, String note, String idsch) {
        ContentValues values = new ContentValues();

        values.put("idform", idform);
        values.put("idequipment", idequipment);
        values.put("idgroundpatrol", idgroundpatrol);
        values.put("idregion", idregion);
        values.put("inspectionkey", inspectionkey);
        values.put("pstcode", pstcode);
        values.put("idgardu", idgardu);
        values.put("idbay", idbay);
        values.put("idline", idline);
        values.put("techidentno", techidentno);
        values.put("equipmentnumber", equipmentnumber);
        values.put("inspectiondate", inspectiondate);
        values.put("inspectionhour", inspectionhour);
        values.put("datastatus", datastatus);
        values.put("locklatitude", lat);
        values.put("locklongitude", lng);
        values.put("starttime", starttime);
        values.put("endtime", endtime);
        values.put("duration", duration);
        values.put("status", status);
        values.put("iduser", iduser);
        values.put("note", note);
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
     * extraColumn is used as a column name and extraValue as that column's value, so the caller
     * chooses one extra column.
     */
    public long insertInspectionDetail(int idinspection, String idproblem, String idproblemoption, String idcomponent, String caption, String note, long detaildate, long detailenddate, int optiontype, int optionflag, String photo, String photo2, String photo3, String extraColumn, String extraValue) {
        ContentValues values = new ContentValues();
        // Both the fixed columns and the one extraColumn go into a single insert, so the returned
        // id is the new idinspectiondetail.
        values.put("idinspection", idinspection);
        values.put("idproblem", idproblem);
        values.put("idproblemoption", idproblemoption);
        values.put("idcomponent", idcomponent);
        values.put("caption", caption);
        values.put("note", note);
        values.put("detaildate", detaildate);
        values.put("detailenddate", detailenddate);
        values.put("optiontype", optiontype);
        values.put("optionflag", optionflag);
        values.put("photo", photo);
        values.put("photo2", photo2);
        values.put("photo3", photo3);
        values.put(extraColumn, extraValue);
        return myDatabase.insert("trs_inspectiondetails", "idinspectiondetail", values);
    }

    public long insertData(String tableName, ContentValues values) {
        // Generic insert of caller-built values into any table, returning the row id or -1.
        return myDatabase.insert(tableName, null, values);
    }

    public long insertTower(String idtower, int iduser, String type, double lat, double lng) {
        // Writes only id, patrol, type and the plain coordinates; all other tower columns start
        // NULL.
        ContentValues values = new ContentValues();

        values.put("idtower", idtower);
        values.put("idgroundpatrol", iduser);
        values.put("idequipmenttype", type);
        values.put("latitude", lat);
        values.put("longitude", lng);
        return myDatabase.insert("eqp_towers", null, values);
    }

    public long insertJoint(String idjoint, int iduser, String type, double lat, double lng) {
        // Joint counterpart of insertTower with the same five columns.
        ContentValues values = new ContentValues();

        values.put("idjoint", idjoint);
        values.put("idgroundpatrol", iduser);
        values.put("idequipmenttype", type);
        values.put("latitude", lat);
        values.put("longitude", lng);
        return myDatabase.insert("eqp_joints", null, values);
    }

    public void updateJoint(String id, int iduser, double lat, double lng) {
        // Sets the plain latitude/longitude of a joint, unlike updateTowerLockLocation which sets
        // the lock columns.
        String sql = "UPDATE eqp_joints " +
                " SET idgroundpatrol = " + iduser +
                " , latitude = " + lat +
                " , longitude = " + lng +
                " WHERE idjoint = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void updateTowerLockLocation(String id, int iduser, double lat, double lng) {
        // Sets the tower's lock coordinates and reassigns it to the given patrol.
        String sql = "UPDATE eqp_towers " +
                " SET idgroundpatrol = " + iduser +
                " , locklatitude = " + lat +
                " , locklongitude = " + lng +
                " WHERE idtower = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void updateInspectiondate(int iduser, long date) {
        // Gives every inspection of the patrol the same date.
        String sql = "UPDATE trs_inspections " +
                " SET inspectiondate = " + date +
                " WHERE idgroundpatrol = '" + iduser + "'"
                ;
        myDatabase.execSQL(sql);
    }

    public void updateFormPeriod(String formname, int period) {
        // Every period row with that name gets the new day count.
        String sql = "UPDATE frm_formperiods" +
                " SET periodday = " + period +
                " WHERE formperiodname = ?"
                ;
        myDatabase.execSQL(sql, new Object[]{formname});
    }

    public void updateInspectionDetailValue1(long id, int value) {
        // Sets the integer value of one detail row; the id and value are numbers put into the SQL
        // text.
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value1 = " + value +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql);
    }

    public void updateInspectionDetailValue2(long id, long value) {
        // Sets the millisecond value2 of one detail row.
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value2 = " + value +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql);
    }

    public void updateInspectionDetailValue3(long id, String value) {
        // The text value is bound as a parameter while the numeric id is concatenated.
        String sql = "UPDATE trs_inspectiondetails" +
                " SET value3 = ?" +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql, new Object[]{value});
    }

    public void updateInspectionPhoto(long id, String filename) {
        // Stores the photo file name of one detail row.
        String sql = "UPDATE trs_inspectiondetails" +
                " SET photo = ?" +
                " WHERE idinspectiondetail = " + id
                ;
        myDatabase.execSQL(sql, new Object[]{filename});
    }

    /**
     * Returns the number of rows changed, 0 when the id is not found.
     */
    public long updateData(String tableName, String id, ContentValues values) {
        // id column is "id" + table name without its 4-char prefix and trailing 's'
        String idname = "id" + tableName.substring(4, tableName.length() - 1);
        return myDatabase.update(tableName, values, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteData(String tableName, String id) {
        // Uses the same derived id column as updateData, so the table name must follow the
        // prefix-and-plural pattern.
        String idname = "id" + tableName.substring(4, tableName.length() - 1);
        myDatabase.delete(tableName, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public long updateData(String tableName, String id, ContentValues values, String idname) {
        // Explicit id column for tables whose key does not follow the naming rule.
        return myDatabase.update(tableName, values, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteData(String tableName, String id, String idname) {
        myDatabase.delete(tableName, idname + " = ?", new String[]{String.valueOf(id)});
    }

    public void updateDbversion(int versi) {
        // Updates every db_version row to the given number.
        String sql = "UPDATE db_version SET versi = " + versi;
        myDatabase.execSQL(sql);
    }

    public void updateTheme(int theme) {

        // Updates every session row, so the first row getTheme reads follows.
        String sql = "UPDATE session SET theme = " + theme;
        myDatabase.execSQL(sql);
    }

    public void deleteDetilInspeksiByIdInspeksi(String id) {
        // Details and headers are removed by separate methods, so deleting an inspection together
        // with its details takes both calls.
        String sql = "DELETE FROM trs_inspectiondetails WHERE idinspection = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteInspeksiById(String id) {
        String sql = "DELETE FROM trs_inspections WHERE idinspection = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteChangerequests(final int id) {
        // The int id is concatenated into the where clause.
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

    public int getTotal(String tableName){
        // count(*) returns one row, so -1 appears only if that row is missing.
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
        InternalForm form = null;
        // Internal form counterpart of getFormFKS: the left-joined subquery adds the latest
        // inspectiondate of this form, schedule and equipment, and idform is bound twice.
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
        Cursor myCursor = myDatabase.rawQuery(sql, new String[]{String.valueOf(idform), String.valueOf(idsch),
                String.valueOf(idequipment), String.valueOf(idform)});
        // Null when the internal form id has no row.
        if(myCursor.getCount()>0){
            myCursor.moveToFirst();
            form = parseToInternalFormFKS(myCursor);
        }
        myCursor.close();
        return form;
    }

    public InternalForm getInternalFormData(int formid){
        // Null when no internal form has that id.
        InternalForm form = null;
        Cursor myCursor = myDatabase.rawQuery("SELECT * FROM FRM_FORMINTERNALS where idforminternal = " + formid, null);
        if(myCursor.getCount()>0){
            myCursor.moveToFirst();
            form = parseToInternalForm(myCursor);
        }
        myCursor.close();
        return form;
    }

    /**
     * Copies id, name, header and description; formlevel is not read.
     */
    protected InternalForm parseToInternalForm(Cursor myCursor) {
        InternalForm aItem = new InternalForm();
        aItem.setFormId(myCursor.getInt(myCursor.getColumnIndex("idforminternal")));
        aItem.setFormName(myCursor.getString(myCursor.getColumnIndex("formname")));
        aItem.setFormHeader(myCursor.getString(myCursor.getColumnIndex("header")));
        aItem.setFormDescription(myCursor.getString(myCursor.getColumnIndex("description")));
        return aItem;
    }

    /**
     * Same fields as parseToInternalForm plus the INSPECTIONDATE alias, which is null when no
     * earlier inspection matched.
     */
    protected InternalForm parseToInternalFormFKS(Cursor myCursor) {
        InternalForm aItem = new InternalForm();
        aItem.setFormId(myCursor.getInt(myCursor.getColumnIndex("idforminternal")));
        aItem.setFormName(myCursor.getString(myCursor.getColumnIndex("formname")));
        aItem.setFormHeader(myCursor.getString(myCursor.getColumnIndex("header")));
        aItem.setFormDescription(myCursor.getString(myCursor.getColumnIndex("description")));
        aItem.setInspectionDate(myCursor.getString(myCursor.getColumnIndex("INSPECTIONDATE")));
        return aItem;
    }

    public ArrayList<InternalObject> getInternalObjectByObjectType(int idObjectType, String orderBy) {
        ArrayList<InternalObject> myList = new ArrayList<InternalObject>();
        InternalObject m;
        // orderBy is placed after ORDER BY as SQL text, for example "ordering" or "objectname
        // DESC".
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECTTYPE = " + String.valueOf(idObjectType) + " ORDER BY " + orderBy, null);
        // An object type without objects returns null, not an empty list, so callers must test for
        // null.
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
            return null;
        }
    }

    /**
     * Same mapping without an explicit order; also null when nothing matches.
     */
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
            return null;
        }
    }

    public ArrayList<SysReferences> getReferencesForForm(String param, int formId) {
        ArrayList<SysReferences> myList = new ArrayList<SysReferences>();
        SysReferences m;
        Cursor mCursor;

        // An empty param drops the type filter; otherwise referencetype is matched as a substring,
        // so "LV" matches any type containing "LV".
        if (param.length()>0){
            mCursor = myDatabase.rawQuery("SELECT * FROM SYS_REFERENCES WHERE REFERENCETYPE like ? AND idforminternal = " + formId + " order by idreference asc", new String[]{"%" + param + "%"});
        } else {
            mCursor = myDatabase.rawQuery("SELECT * FROM SYS_REFERENCES WHERE idforminternal = " + formId + " order by idreference asc", null);
        }

        // Null when the form has no matching references, otherwise rows in idreference order.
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
            return null;
        }
    }

    public ArrayList<InternalItem> getInternalItem(int formId){
        // Locations of the internal form, or null when there are none.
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
            return null;
        }
    }

    /**
     * Writes an internal inspection header including idsch and returns the new
     * idinspectioninternal, or -1.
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

        return myDatabase.insert("trs_inspectioninternals", "idinspectioninternal", myValues);
    }

    /**
     * Same as the other overload but leaves idsch NULL, so these rows never count in the schedule
     * progress queries.
     */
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

    /**
     * Null Integer or Double arguments are stored as NULL, which parseToInspectioninternaldetails
     * reads back as null values.
     */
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

        // A photo is only written when it is non-empty, so an empty name leaves the column NULL
        // instead of storing "".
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

        // Logs the full set of values as JSON before inserting.
        Helper.showLog(gson.toJson(myValues));

        return myDatabase.insert("trs_inspectioninternaldetails", "idinspectioninternaldetail", myValues);
    }

    public void updateInspectionXYZPhoto(long id, String photoName){
        // Replaces the main photo of one internal detail row; the text is bound, the id
        // concatenated.
        String sql = "UPDATE trs_inspectioninternaldetails" +
                " SET photo = ?" +
                " WHERE idinspectioninternaldetail = " + id;
        myDatabase.execSQL(sql, new Object[]{photoName});
    }

    public void updateTemporaryInspection(String idinspection){
        // The argument is matched against inspectionkey, not idinspection, and matching rows
        // become 'MOBILE'.
        String sql = "UPDATE trs_inspections" +
                " SET datastatus = 'MOBILE' " +
                " WHERE inspectionkey = ?";
        myDatabase.execSQL(sql, new Object[]{idinspection});
    }

    public ArrayList<TrsInspections> getInspectionTemporaryToDelete(){
        // Inspections still marked 'TEMPORARY'.
        Cursor mCursor = myDatabase.rawQuery("SELECT * FROM trs_inspections where DATASTATUS = 'TEMPORARY'", null);

        ArrayList<TrsInspections> myList = new ArrayList<>();
        mCursor.moveToFirst();
        for (int i = 0; i<mCursor.getCount(); i++){
            TrsInspections aItem = parseToInspections(mCursor);
            myList.add(aItem);

            mCursor.moveToNext();
        }
        mCursor.close();

        return myList;
    }

    public int getMaxIdInspectionInternal() {
        Cursor myCursor = myDatabase.rawQuery("SELECT MAX(idinspectioninternal) as maxid FROM trs_inspectioninternals", null);
        // Stays 0 when the table is empty, since MAX then yields NULL and getInt reads 0.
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
        // The admin id lists every internal inspection of a tower, newest first; other ids only
        // their own.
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

    public ArrayList<TrsInspectioninternals> getInspectionInternalJointByGroundPatrol(int idGroundPatrol) {
        Cursor mCursor;
        // Joint counterpart with the same admin rule.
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
        // The LEFT JOIN keeps details whose object row is missing; rows sort by object ordering,
        // then valueu, then caption.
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
        // Takes the last row the cursor returns among internal inspections of form 1, or 0 when
        // there are none.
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

        // The integer key is turned into text for the model.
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
        // approvalid is read with getInt and turned into text, so NULL becomes "0"; idcounter and
        // idsch are not read.
        aItem.setApprovalid(String.valueOf(myCursor.getInt(myCursor.getColumnIndex("approvalid"))));
        aItem.setApprovalstatus(myCursor.getString(myCursor.getColumnIndex("approvalstatus")));
        aItem.setLocklatitude(myCursor.getDouble(myCursor.getColumnIndex("locklatitude")));
        aItem.setLocklongitude(myCursor.getDouble(myCursor.getColumnIndex("locklongitude")));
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
        // isNull keeps a missing measurement as null rather than 0, which the plain getDouble
        // calls elsewhere cannot tell apart.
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

    public String getFrmObjectnameById(int idObject){
        // Returns "" when the object id is unknown.
        String str = "";
        Cursor mCursor = myDatabase.rawQuery("select * from frm_objects where idobject = '" + idObject + "'", null);
        if (mCursor.getCount() > 0){
            mCursor.moveToFirst();
            str = mCursor.getString(mCursor.getColumnIndex("objectname"));
            mCursor.close();
        }
        return str;
    }

    public String getLocationnameById(int pIdlocation){
        // Returns "" when the location id is unknown.
        Cursor hasil=myDatabase.rawQuery("select * from frm_locations where idlocation = '"+pIdlocation+"'",null);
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
        // Newest internal inspection date for a patrol's towers; MAX yields NULL without rows,
        // read as 0.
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
        // Oldest internal tower inspection of the patrol, or 0.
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
        // Newest internal joint inspection of the patrol, or 0.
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
        // Oldest internal joint inspection of the patrol, or 0.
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
        // A negative limit stays in the SQL as "LIMIT -n", which SQLite treats as no upper bound;
        // only 0 removes the clause.
        String limitString = "LIMIT " + limit;

        if (limit == 0){
            limitString = "";
        }

        Cursor hasil;

        // The admin id selects all pending internal inspections; other ids only their own.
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
        hasil.moveToFirst();

        for (int x = 0; x< hasil.getCount(); x++){
            TrsInspectioninternals insp = parseToInspectioninternals(hasil);
            listInspection.add(insp);
            hasil.moveToNext();
        }

        hasil.close();

        return listInspection;
    }

    public ArrayList<TrsInspectioninternaldetails> getInspectioninternaldetails(ArrayList<TrsInspectioninternals> inspeksis){
        // For internal ids "4" and "9" the list becomes "(4,9,-1)".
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
        String text = "(";
        for (TrsInspectioninternals inspeksi: inspeksis){
            text += inspeksi.getIdinspectioninternal() + ",";
        }
        text += "-1)";
        // Only rows still 'MOBILE' among the listed ids become 'GARDU'.
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'GARDU'" +
                " where " +
                "DATASTATUS = 'MOBILE' and "+
                "idinspectioninternal in " + text;
        myDatabase.execSQL(sql);
    }

    public void deleteDetilInspeksiByIdInspeksiInternal(String id){
        // Removes the details of one internal inspection; the header needs
        // deleteInspeksiInternalById.
        String sql = "DELETE FROM trs_inspectioninternaldetails WHERE idinspectioninternal = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public void deleteInspeksiInternalById(String id){
        String sql = "DELETE FROM trs_inspectioninternals WHERE idinspectioninternal = ?";
        myDatabase.execSQL(sql, new Object[]{id});
    }

    public ArrayList<TrsInspectioninternals> getInspectionInternalToDelete(long date, int idform){
        // Internal inspections of one form strictly older than the millisecond date.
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
        // Rows of the form with a date strictly after the argument go back to 'MOBILE'; a null
        // date changes nothing.
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'MOBILE'" +
                " where " +
                "INSPECTIONDATE > " + date + " AND idforminternal = "+idform ;
        myDatabase.execSQL(sql);
    }

    public void resetInspeksisInternalToSync(Long date){
        // Same reset for all internal forms.
        String sql = "UPDATE trs_inspectioninternals SET DATASTATUS = 'MOBILE'" +
                " where " +
                "INSPECTIONDATE > " + date;
        myDatabase.execSQL(sql);
    }

    public ArrayList<FrmObjectGroups> getObjectGroup(){
        // Only the groups with ids 1, 2 and 3 are read.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTGROUPS WHERE IDOBJECTGROUP IN (1,2,3)", null);
        ArrayList<FrmObjectGroups> listObjectGroup = new ArrayList<>();

        if (hasil.getCount() > 0){
            for (int x = 0; x < hasil.getCount(); x++){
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
        // Null when the object id is unknown.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECT = "+pIdObject+" ORDER BY ORDERING", null);
        FrmObjects objects = null;

        if (hasil.getCount() > 0){
            hasil.moveToFirst();
            objects = new FrmObjects();
            objects.setIdobject(hasil.getInt(hasil.getColumnIndex("idobject")));
            objects.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
            // This first assignment uses the idobjecttype column, but the later call overwrites
            // it, so the object ends with the idobjectgroup column value.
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
        // Objects of one type in their ordering; the group field again ends as the idobjectgroup
        // column because the second setter call wins.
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
        // The group name is matched as a substring, so "ROW" also matches a group named "ROWS".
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
        // idforminternal is set from the argument rather than read from the row.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTTYPES WHERE idforminternal = " + idform + " ORDER BY ordering", null);
        ArrayList<FrmObjectTypes> listObjectTypes = new ArrayList<>();

        if (hasil.getCount() > 0){
            for (int x = 0; x < hasil.getCount(); x++){
                hasil.moveToNext();
                FrmObjectTypes objectType = new FrmObjectTypes();
                objectType.setIdobjecttype(hasil.getInt(hasil.getColumnIndex("idobjecttype")));
                objectType.setIdobjectgroup(hasil.getInt(hasil.getColumnIndex("idobjectgroup")));
                objectType.setObjecttypename(hasil.getString(hasil.getColumnIndex("objecttypename")));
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
        // Null when the object type id is unknown.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTTYPES WHERE idobjecttype = " + id, null);
        FrmObjectTypes objectType = null;

        if (hasil.getCount() > 0){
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
        // Null when the object id is unknown.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTS WHERE IDOBJECT = " + String.valueOf(idobject), null);
        InternalObject internalObject = null;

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
        // Null when the group id is unknown.
        Cursor hasil = myDatabase.rawQuery("SELECT * FROM FRM_OBJECTGROUPS WHERE IDOBJECTGROUP = " + idObjectGroup, null);
        FrmObjectGroups objectGroup = null;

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
        // maxday 0 checks for any earlier internal inspection; otherwise only ones where
        // currentdate minus inspectiondate is below maxday. With currentdate 10000 and maxday
        // 3000, a row at 8000 counts and one at 6000 does not.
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

        hasil.close();
        return false;
    }

    public TrsInspectioninternals getPreviousData(int idgroundpatrol, String idequipment, int idform, long currentdate, long maxday){
        Cursor hasil;
        // Same filters as isPreviousDataExisted, newest first; returns that newest row or null.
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
        // Both bounds are strict: with dateMin 100 and dateMax 200, an inspection at 150 counts
        // and ones at 100 or 200 do not.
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
            hasil.close();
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

        // The column count is fixed per cursor, so it is read once before the rows.
        int colCount = cursor.getColumnCount();

        // Starts from the cursor's current position with moveToNext, so a fresh cursor yields
        // every row; the cursor is closed at the end.
        while (cursor.moveToNext())
        {
            JsonObject objectNode = new JsonObject();
            for (int i = 0; i < colCount; i++)
            {
                String columnName = cursor.getColumnName(i);
                String newString;


                if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER){
                    // An integer column whose name contains date, time or value2 is treated as
                    // milliseconds and formatted in the default time zone; "starttime" matches,
                    // while "duration" and "datastatus" do not.
                    if ((columnName.contains("date") || columnName.contains("time") || columnName.contains("value2"))){
                        long longDate = cursor.getLong(i);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
                        Date date = new Date(longDate);
                        // The Java pattern yyyy/MM/dd HH:mm:ss and the mask yyyy/mm/dd hh24:mi:ss
                        // describe the same layout, so the receiving side can parse the text back
                        // into a date.
                        newString = "TO_DATE('" + simpleDateFormat.format(date) + "','yyyy/mm/dd hh24:mi:ss')";
                    } else {
                        newString = cursor.getString(i);
                    }
                }else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT){
                    // Real values are written with Java's double text form.
                    newString = cursor.getDouble(i) + "";
                }else{
                    // Text and NULL columns go through getString; a NULL becomes a JSON null
                    // property.
                    newString = cursor.getString(i);
                }
                // Keys are uppercased, which is why the sync readers look up IDINSPECTION and
                // IDINSPECTIONINTERNAL.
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
        // Only rows still 'MOBILE' change, so a row already moved to another status keeps it;
        // filter must be a ready "(...)" list.
        String sql = "UPDATE " + table + " SET DATASTATUS = '"+status+"'" +
                " where " +
                "DATASTATUS = 'MOBILE' and "+
                searchColumn + " in " + filter;
        myDatabase.execSQL(sql);
    }

    // Drops the 4-character table prefix and the last character, e.g. "trs_inspections" -> "IDinspection"
    public String getIdTable(String table){
        // The uppercase "ID" prefix still matches lowercase id columns because SQLite compares
        // column names without case.
        return "ID" + table.substring(4, table.length() - 1);
    }

    // The first property of the model names its id column
    public String getIdTable(JsonObject row){
        // Gson's JsonObject keeps insertion order, so this is the first key of the received row;
        // an empty object has no first entry and next() throws.
        return row.entrySet().iterator().next().getKey();
    }


    /**
     * Builds statement text only; nothing is run here. Insert and update need obj, and update and
     * delete need idval.
     */
    public String jsonToSql(String crud, String table, JsonObject obj, String idval) {

        StringBuilder statement = new StringBuilder();
        String idColumn;
        // Without a JSON row the id column is derived from the table name, which is the case for
        // deletes.
        if(obj != null){
             idColumn = getIdTable(obj);
        }else{
            idColumn = getIdTable(table);
        }

        // For inserts idval is not used; every property becomes one quoted column and one literal.
        if(crud.equalsIgnoreCase("insert")){
            List<String> key = new ArrayList<>();
            List<String> value = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry: obj.entrySet()) {
                String k = entry.getKey();
                String v = safeJsonValue(table,k,entry.getValue());

                key.add(quoteIdentifier(k));
                value.add(v);
            }

            statement.append("INSERT INTO ")
                    .append(quoteIdentifier(table))
                    .append("(")
                    .append(TextUtils.join(", ",key))
                    .append(") VALUES (")
                    .append(TextUtils.join(", ",value))
                    .append(")");
        }else if (crud.equalsIgnoreCase("update")) {
            // Every property, including the id column itself, is placed in the SET list.
            List<String> value = new ArrayList<>();
            for (Map.Entry<String,JsonElement> entry: obj.entrySet()) {
                String key = entry.getKey();
                JsonElement k = entry.getValue();
                String t = safeJsonValue(table,key,k);
                value.add(quoteIdentifier(key)+"="+t);
            }
            statement.append("UPDATE ")
                    .append(quoteIdentifier(table))
                    .append(" SET ")
                    .append(TextUtils.join(", ",value))
                    .append(" WHERE ")
                    .append(quoteIdentifier(idColumn))
                    .append("=")
                    .append(safeValue(idval));
        } else {
            // Any crud text other than insert or update produces a DELETE.
            statement.append("DELETE FROM ")
                    .append(quoteIdentifier(table))
                    .append(" WHERE ")
                    .append(quoteIdentifier(idColumn))
                    .append("=")
                    .append(safeValue(idval));
        }
        return statement.toString();
    }
    private String quoteIdentifier(String name) {
        // Wraps a name in double quotes and doubles inner ones, so a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
    private String safeJsonValue(String tableName, String columnName, JsonElement value){

        // A JSON null becomes the bare SQL null rather than a quoted string.
        if(value.isJsonNull()){
            return "null";
        }else{
            String valueStr = value.getAsString();
            // strip surrounding double quotes before quoting as an SQL literal
            if(valueStr.startsWith("\"")) valueStr = valueStr.substring(1,valueStr.length()-1);
            // A value "\"x\"" loses its outer quotes and is returned as 'x'.
            return safeValue(valueStr);
        }
    }
    public String safeValue(Object value) {

        // null becomes the bare word null; anything else is wrapped in single quotes with inner
        // quotes doubled, so it's becomes 'it''s'.
        if (value == null)
            return "null";
        return "'" + value.toString().replace("'", "''") + "'";
    }
/**
 * Every counter row of one equipment id; an unknown id gives an empty list.
 */
@SuppressLint("Range")
    public ArrayList<EQPCounter> getCounterByEQP(String ideqp){
        ArrayList<EQPCounter> myData = new ArrayList<EQPCounter>();

        Cursor cursor = myDatabase.rawQuery("SELECT * FROM eqp_counter where ideqp=?", new String[]{String.valueOf(ideqp)});
        while (cursor.moveToNext()) {
            EQPCounter eqp = new EQPCounter();
            eqp.setIdcounter(cursor.getString(cursor.getColumnIndex("idcounter")));
            eqp.setIdeqp(cursor.getString(cursor.getColumnIndex("ideqp")));
            eqp.setSetupigwsdate(cursor.getString(cursor.getColumnIndex("setupigwsdate")));
            eqp.setSetupcountdate(cursor.getString(cursor.getColumnIndex("setupcountdate")));
            eqp.setCountersid(cursor.getString(cursor.getColumnIndex("countersid")));
            eqp.setIgwsgrounding(cursor.getDouble(cursor.getColumnIndex("igwsgrounding")));
            eqp.setFeetgrounding(cursor.getDouble(cursor.getColumnIndex("feetgrounding")));
            eqp.setCounterinit(cursor.getDouble(cursor.getColumnIndex("counterinit")));
            myData.add(eqp);
        }
        cursor.close();
        return myData;
    }

    public void updateToTemporaryInspection(int idinspection){
    }
    /**
     * Lists the schedules assigned to a user together with how many of their targets already have
     * an inspection.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSSchedule(String iduser){
        ArrayList<Fks>myData = new ArrayList<Fks>();

        // SE keeps schedules where the user has a type '2' row and at least one type '1' row with
        // newdate NULL exists. SI groups distinct schedule, form and equipment targets, left-joins
        // inspections from both tables, and counts matches as REALINSP and joined rows as
        // TOTALINSP. The * 1.0 forces real division: 3 of 4 gives 75.0 rather than 0. A target
        // inspected twice adds two joined rows, so one target done twice and one not gives 2 of 3,
        // 66.67.
        Cursor cursor = myDatabase.rawQuery("SELECT\n" +
                "    SI.REALINSP, \n" +
                "    SI.TOTALINSP, \n" +
                "    ROUND((SI.REALINSP * 1.0 / SI.TOTALINSP) * 100, 2) PERCENT, \n" +
                "    SE.* \n" +
                "FROM(\n" +
                "\n" +
                "    SELECT \n" +
                "        S.IDSCH, \n" +
                "        S.SCHNUMBER,\n" +
                "        S.CAUSED,\n" +
                "        S.DESCAUSES,\n" +
                "        S.'ACTION',\n" +
                "        S.ACTIONPLAN,\n" +
                "        S.STARTPLAN\n" +
                "    FROM (SELECT * FROM TRS_SCHDET WHERE TYPE = '2') U \n" +
                "    INNER JOIN TRS_SCH S ON U.IDSCH = S.IDSCH \n" +
                "    INNER JOIN (\n" +
                "            SELECT * FROM TRS_SCHDET WHERE TYPE = '1' AND NEWDATE IS NULL \n" +
                "        ) TD ON S.IDSCH = TD.IDSCH \n" +
                "    WHERE U.IDUSER = ? AND U.TYPE = '2'\n" +
                "    GROUP BY \n" +
                "        S.IDSCH, \n" +
                "        S.SCHNUMBER,\n" +
                "        S.CAUSED,\n" +
                "        S.DESCAUSES,\n" +
                "        S.'ACTION',\n" +
                "        S.ACTIONPLAN,\n" +
                "        S.STARTPLAN\n" +
                ") SE \n" +
                "\n" +
                "LEFT JOIN (\n" +
                "        SELECT \n" +
                "            IDSCH, \n" +
                "            SUM(CASE WHEN STATUSINSP = 'DONE' THEN 1 ELSE 0 END) REALINSP, \n" +
                "            COUNT(IDSCH) TOTALINSP \n" +
                "        FROM (\n" +
                "        \n" +
                "        SELECT \n" +
                "            SC.*, \n" +
                "            INS.IDINSPECTION, \n" +
                "            INS.IDEQUIPMENT,\n" +
                "            INS.INSPECTIONDATE, \n" +
                "            INS.IDFORM IDFORMINS, \n" +
                "            CASE WHEN INS.IDINSPECTION IS NOT NULL THEN 'DONE' ELSE NULL END AS STATUSINSP\n" +
                "        FROM(\n" +
                "            SELECT \n" +
                "                D.IDSCH, \n" +
                "                D.IDFORM, \n" +
                "                D.IDEQP \n" +
                "            FROM \n" +
                "            TRS_SCHDET D \n" +
                "            INNER JOIN TRS_SCH S ON D.IDSCH = S.IDSCH \n" +
                "            WHERE D.TYPE = '1' AND D.NEWDATE IS NULL\n" +
                "            GROUP BY\n" +
                "                D.IDSCH, \n" +
                "                D.IDFORM, \n" +
                "                D.IDEQP \n" +
                "            ORDER BY D.IDSCH\n" +
                "        ) SC \n" +
                "        LEFT JOIN(\n" +
                "        \n" +
                "        \n" +
                "            \n" +
                "            SELECT * FROM(\n" +
                "                SELECT * FROM(    \n" +
                "                    SELECT \n" +
                "                        IDINSPECTION, \n" +
                "                        IDEQUIPMENT, \n" +
                "                        IDSCH,\n" +
                "                        IDFORM, \n" +
                "                        INSPECTIONDATE \n" +
                "                    FROM TRS_INSPECTIONS\n" +
                "                    WHERE IDSCH IS NOT NULL \n" +
                "                    ORDER BY INSPECTIONDATE DESC \n" +
                "                ) \n" +
                "            ) UNION \n" +
                "            SELECT * FROM(\n" +
                "                SELECT * FROM(    \n" +
                "                    SELECT \n" +
                "                        IDINSPECTIONINTERNAL, \n" +
                "                        IDEQUIPMENT, \n" +
                "                        IDSCH, \n" +
                "                        CAST(IDFORMINTERNAL AS VARCHAR(12)) AS IDFORM, \n" +
                "                        INSPECTIONDATE \n" +
                "                    FROM TRS_INSPECTIONINTERNALS  \n" +
                "                    WHERE IDSCH IS NOT NULL \n" +
                "                    ORDER BY INSPECTIONDATE DESC \n" +
                "                ) \n" +
                "            )\n" +
                "            \n" +
                "            \n" +
                "        ) INS ON SC.IDSCH = INS.IDSCH AND SC.IDEQP = INS.IDEQUIPMENT AND SC.IDFORM = INS.IDFORM \n" +
                "        \n" +
                "    ) \n" +
                "    GROUP BY \n" +
                "        IDSCH\n" +
                ") SI ON SE.IDSCH = SI.IDSCH;",new String[]{String.valueOf(iduser)});

        // dumpCursorToString restores the cursor position, so the loop below still starts before
        // the first row.
        Log.d("DATABASE","getMyFKSsch:"+ DatabaseUtils.dumpCursorToString(cursor));
        while (cursor.moveToNext()) {
            Fks fks = new Fks();
            // REALINSP is read as text; for a schedule without an SI row the left join leaves it
            // null and the total and percent read as 0.
            fks.setRealinsp(cursor.getString(cursor.getColumnIndex("REALINSP")));

            fks.setTotalinsp(cursor.getInt(cursor.getColumnIndex("TOTALINSP")));

            fks.setPercent(cursor.getDouble(cursor.getColumnIndex("PERCENT")));

            fks.setIdsch(cursor.getInt(cursor.getColumnIndex("IDSCH")));

            fks.setSchnumber(cursor.getString(cursor.getColumnIndex("SCHNUMBER")));

            fks.setCaused(cursor.getString(cursor.getColumnIndex("CAUSED")));

            fks.setDescauses(cursor.getString(cursor.getColumnIndex("DESCAUSES")));

            fks.setActionplan(cursor.getString(cursor.getColumnIndex("ACTIONPLAN")));

            fks.setAction(cursor.getString(cursor.getColumnIndex("ACTION")));

            fks.setStartplan(cursor.getString(cursor.getColumnIndex("STARTPLAN")));

            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }

    /**
     * One row per assigned schedule; idschdet comes from one of the grouped type '1' rows.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSsch(String iduser){
        ArrayList<Fks>myData = new ArrayList<Fks>();


        Cursor cursor = myDatabase.rawQuery("SELECT \n" +
                "   td.idschdet as idschdet,\n" +
                "       td.idsch as idsch,\n" +
                "       u.iduser as iduser,\n" +
                "       s.schnumber as schnumber,\n" +
                "       s.caused as caused,\n" +
                "       s.actionplan as actionplan,\n" +
                "       s.action as action,\n" +
                "       s.startplan as startplan\n" +
                "FROM (SELECT * FROM TRS_SCHDET WHERE TYPE = '2') U \n" +
                "INNER JOIN TRS_SCH S ON U.IDSCH = S.IDSCH \n" +
                "INNER JOIN (\n" +
                "        SELECT * FROM TRS_SCHDET WHERE TYPE = '1' AND NEWDATE IS NULL \n" +
                "    ) TD ON S.IDSCH = TD.IDSCH \n" +
                "WHERE U.IDUSER = ? AND U.TYPE = '2'\n" +
                "GROUP BY \n" +
                "    S.IDSCH;",new String[]{String.valueOf(iduser)});
        Log.d("DATABASE","getMyFKSsch:"+ DatabaseUtils.dumpCursorToString(cursor));
        while (cursor.moveToNext()) {
            Fks mdSchdets = new Fks();
            mdSchdets.setIdschdet(cursor.getInt(cursor.getColumnIndex("idschdet")));
            mdSchdets.setIdsch(cursor.getInt(cursor.getColumnIndex("idsch")));
            mdSchdets.setIduser(cursor.getString(cursor.getColumnIndex("iduser")));
            mdSchdets.setSchnumber(cursor.getString(cursor.getColumnIndex("schnumber")));
            mdSchdets.setCaused(cursor.getString(cursor.getColumnIndex("caused")));
            mdSchdets.setActionplan(cursor.getString(cursor.getColumnIndex("actionplan")));
            mdSchdets.setAction(cursor.getString(cursor.getColumnIndex("action")));
            mdSchdets.setStartplan(cursor.getString(cursor.getColumnIndex("startplan")));

            myData.add(mdSchdets);
        }
        cursor.close();
        return  myData;
    }
    /**
     * Per-equipment progress of one schedule, counted the same way as getMyFKSSchedule; idsch is
     * bound twice, once for SE and once for SC.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSschEQPProgress(String idsch){
        ArrayList<Fks>myData = new ArrayList<Fks>();
        Cursor cursor = myDatabase.rawQuery("SELECT\n" +
                "    SI.REALINSP, \n" +
                "    SI.TOTALINSP, \n" +
                "    ROUND((SI.REALINSP * 1.0 / SI.TOTALINSP) * 100, 2) PERCENT, \n" +
                "    SE.* \n" +
                "FROM(\n" +
                "    SELECT \n" +
                "        IDSCH, \n" +
                "        IDEQP, \n" +
                "        EQPNAME \n" +
                "    FROM TRS_SCHDET D \n" +
                "    WHERE D.IDSCH = ? AND D.TYPE = 1 AND D.NEWDATE IS NULL\n" +
                "    GROUP BY\n" +
                "        IDSCH, \n" +
                "        IDEQP, \n" +
                "        EQPNAME \n" +
                ") SE \n" +
                "JOIN (\n" +
                "        SELECT \n" +
                "            IDEQP, \n" +
                "            IDSCH, \n" +
                "            SUM(CASE WHEN STATUSINSP = 'DONE' THEN 1 ELSE 0 END) REALINSP, \n" +
                "            COUNT(IDSCH) TOTALINSP \n" +
                "        FROM (\n" +
                "        \n" +
                "        SELECT \n" +
                "            SC.*, \n" +
                "            INS.IDINSPECTION, \n" +
                "            INS.IDEQUIPMENT,\n" +
                "            INS.INSPECTIONDATE, \n" +
                "            INS.IDFORM IDFORMINS, \n" +
                "            CASE WHEN INS.IDINSPECTION IS NOT NULL THEN 'DONE' ELSE NULL END AS STATUSINSP\n" +
                "        FROM(\n" +
                "            SELECT \n" +
                "                D.IDSCH, \n" +
                "                D.IDFORM, \n" +
                "                D.IDEQP, \n" +
                "                S.STATUS \n" +
                "            FROM \n" +
                "            TRS_SCHDET D \n" +
                "            INNER JOIN TRS_SCH S ON D.IDSCH = S.IDSCH \n" +
                "            WHERE D.TYPE = '1' AND S.IDSCH = ? AND D.NEWDATE IS NULL\n" +
                "            GROUP BY\n" +
                "                D.IDSCH, \n" +
                "                D.IDFORM, \n" +
                "                D.IDEQP, \n" +
                "                S.STATUS \n" +
                "            ORDER BY D.IDSCH\n" +
                "        ) SC \n" +
                "        LEFT JOIN(\n" +
                "            SELECT * FROM(\n" +
                "                SELECT * FROM(    \n" +
                "                    SELECT \n" +
                "                        IDINSPECTION, \n" +
                "                        IDEQUIPMENT, \n" +
                "                        IDSCH,\n" +
                "                        IDFORM, \n" +
                "                        INSPECTIONDATE \n" +
                "                    FROM TRS_INSPECTIONS\n" +
                "                    WHERE IDSCH IS NOT NULL \n" +
                "                    ORDER BY INSPECTIONDATE DESC \n" +
                "                ) \n" +
                "            ) UNION \n" +
                "            SELECT * FROM(\n" +
                "                SELECT * FROM(    \n" +
                "                    SELECT \n" +
                "                        IDINSPECTIONINTERNAL, \n" +
                "                        IDEQUIPMENT, \n" +
                "                        IDSCH, \n" +
                "                        CAST(IDFORMINTERNAL AS VARCHAR(12)) AS IDFORM, \n" +
                "                        INSPECTIONDATE \n" +
                "                    FROM TRS_INSPECTIONINTERNALS  \n" +
                "                    WHERE IDSCH IS NOT NULL \n" +
                "                    ORDER BY INSPECTIONDATE DESC \n" +
                "                ) \n" +
                "            )\n" +
                "        ) INS ON SC.IDSCH = INS.IDSCH AND SC.IDEQP = INS.IDEQUIPMENT AND SC.IDFORM = INS.IDFORM \n" +
                "        \n" +
                "    ) \n" +
                "    GROUP BY \n" +
                "        IDEQP,  \n" +
                "        IDSCH\n" +
                ") SI ON SE.IDEQP = SI.IDEQP AND SE.IDSCH = SI.IDSCH ",new String[]{String.valueOf(idsch), String.valueOf(idsch)});

        while (cursor.moveToNext()) {
            Fks fks = new Fks();
            fks.setRealinsp(cursor.getString(cursor.getColumnIndex("REALINSP")));

            fks.setTotalinsp(cursor.getInt(cursor.getColumnIndex("TOTALINSP")));

            fks.setPercent(cursor.getDouble(cursor.getColumnIndex("PERCENT")));

            fks.setIdsch(cursor.getInt(cursor.getColumnIndex("IDSCH")));

            fks.setIdeqp(cursor.getString(cursor.getColumnIndex("IDEQP")));

            // The equipment name is stored in the schnumber field for display.
            fks.setSchnumber(cursor.getString(cursor.getColumnIndex("EQPNAME")));


            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }

    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSschEQP(String idsch){
        // Distinct equipment targets of one schedule with newdate NULL; the name again goes into
        // schnumber.
        ArrayList<Fks>myData = new ArrayList<Fks>();

        Cursor cursor = myDatabase.rawQuery("SELECT D.IDSCH,\n" +
                "       D.IDEQP,\n" +
                "       D.EQPNAME\n" +
                "FROM TRS_SCH S\n" +
                "JOIN TRS_SCHDET D ON D.IDSCH = S.IDSCH\n" +
                "WHERE S.IDSCH = ? AND D.TYPE ='1' AND D.NEWDATE IS NULL\n" +
                "GROUP BY D.IDSCH,\n" +
                "         D.IDEQP,\n" +
                "         D.EQPNAME",new String[]{String.valueOf(idsch)});

        while (cursor.moveToNext()) {
            Fks fks = new Fks();
            fks.setIdsch(cursor.getInt(cursor.getColumnIndex("idsch")));

            fks.setIdeqp(cursor.getString(cursor.getColumnIndex("ideqp")));

            fks.setSchnumber(cursor.getString(cursor.getColumnIndex("eqpname")));

            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }

    @SuppressLint("Range")
    public ArrayList<Fks> getFksSchedules(String Iduser, String Type)
    {
        // Filters on the schedule's own iduser and type; the join yields one entry per detail row,
        // so a schedule repeats once for each detail.
        ArrayList<Fks>myData = new ArrayList<Fks>();

        Cursor cursor = myDatabase.rawQuery("SELECT *" +
                "FROM trs_sch D \n" +
                "JOIN trs_schdet S ON D.IDSCH = S.IDSCH \n" +
                "WHERE D.IDUSER = ? AND D.TYPE = ? ",new String[]{String.valueOf(Iduser), String.valueOf(Type)});

        while (cursor.moveToNext()) {
            Fks x = new Fks();
            x.setIdsch(cursor.getInt(cursor.getColumnIndex("idsch")));
            x.setSchnumber(cursor.getString(cursor.getColumnIndex("schnumber")));
            x.setSchname(cursor.getString(cursor.getColumnIndex("schname")));
            x.setType(cursor.getInt(cursor.getColumnIndex("type")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("startplan")));
            x.setEndplan(cursor.getString(cursor.getColumnIndex("endplan")));
            x.setActionplan(cursor.getString(cursor.getColumnIndex("actionplan")));
            x.setDatecreated(cursor.getString(cursor.getColumnIndex("datecreated")));
            x.setCaused(cursor.getString(cursor.getColumnIndex("caused")));
            x.setFormlevel(cursor.getString(cursor.getColumnIndex("formlevel")));
            x.setAction(cursor.getString(cursor.getColumnIndex("action")));
            x.setExecutor(cursor.getString(cursor.getColumnIndex("executor")));
            x.setNote(cursor.getString(cursor.getColumnIndex("note")));
            x.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            x.setDatesch(cursor.getString(cursor.getColumnIndex("datesch")));
            x.setIduser(cursor.getString(cursor.getColumnIndex("iduser")));
            myData.add(x);
        }
        cursor.close();
        return  myData;
    }
    @SuppressLint("Range")
    public ArrayList<FksDetail> getFKSDetail(String idSCH, String idEQP) {
        // Distinct question and option rows of one schedule and equipment, limited to type '1'
        // rows with newdate NULL.
        ArrayList<FksDetail> myData = new ArrayList<FksDetail>();

        String  value = "SELECT \n" +
                " D.IDSCH, \n" +
                " D.IDEQP, \n" +
                " D.IDOPT, \n" +
                " D.EQPNAME, \n" +
                " D.IDFORM, \n" +
                " D.QSTNAME, \n" +
                " D.OPTNAME, \n" +
                " D.VALUEU, \n" +
                " D.MISC \n" +
                "FROM TRS_SCHDET D \n" +

                "WHERE D.IDSCH = ? AND D.IDEQP = ? AND D.TYPE = '1' AND D.NEWDATE IS NULL\n" +
                " GROUP BY\n" +
                " D.IDSCH, \n" +
                " D.IDEQP, \n" +
                " D.IDOPT, \n" +
                " D.EQPNAME, \n" +
                " D.IDFORM, \n" +
                " D.QSTNAME, \n" +
                " D.OPTNAME, \n" +
                " D.VALUEU, \n" +
                " D.MISC";
        Cursor cursor = myDatabase.rawQuery(value,new String[]{String.valueOf(idSCH), String.valueOf(idEQP)});

        while (cursor.moveToNext()) {
            FksDetail fks = new FksDetail();
            fks.setIdsch(cursor.getInt(cursor.getColumnIndex("idsch")));
            fks.setIdeqp(cursor.getString(cursor.getColumnIndex("ideqp")));
            fks.setEqpname(cursor.getString(cursor.getColumnIndex("eqpname")));
            fks.setIdform(cursor.getString(cursor.getColumnIndex("idform")));
            fks.setIdopt(cursor.getString(cursor.getColumnIndex("idopt")));
            fks.setQstname(cursor.getString(cursor.getColumnIndex("qstname")));
            fks.setOptname(cursor.getString(cursor.getColumnIndex("optname"))) ;
            fks.setValueu(cursor.getString(cursor.getColumnIndex("valueu")));
            fks.setMisc(cursor.getString(cursor.getColumnIndex("misc")));
            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }

    @SuppressLint("Range")
    public ArrayList<FksDetail> getFKSDetailForm(String idSCH, String idEQP, String IDFORM) {
        // Distinct questions per schedule, equipment and form; unlike getFKSDetail there is no
        // newdate filter, so rows with a newdate are included.
        ArrayList<FksDetail> myData = new ArrayList<FksDetail>();
        String  value = "SELECT \n" +
                " D.IDSCH, \n" +
                " D.IDEQP, \n" +
                " D.EQPNAME, \n" +
                " D.IDFORM, \n" +
                " D.IDQST,  \n" +
                " D.QSTNAME \n" +
                "FROM TRS_SCHDET D \n" +
                "WHERE D.IDSCH = ? AND D.IDEQP = ? AND D.IDFORM = ? AND D.TYPE = '1' \n" +
                "GROUP BY\n" +
                " D.IDSCH, \n" +
                " D.IDEQP, \n" +
                " D.EQPNAME, \n" +
                " D.IDFORM, \n" +
                " D.IDQST, \n" +
                " D.QSTNAME";
        Cursor cursor = myDatabase.rawQuery(value,new String[]{String.valueOf(idSCH), String.valueOf(idEQP), String.valueOf(IDFORM)});

        while (cursor.moveToNext()) {
            FksDetail fks = new FksDetail();
            fks.setIdsch(cursor.getInt(cursor.getColumnIndex("idsch")));
            fks.setIdeqp(cursor.getString(cursor.getColumnIndex("ideqp")));
            fks.setEqpname(cursor.getString(cursor.getColumnIndex("eqpname")));
            fks.setIdform(cursor.getString(cursor.getColumnIndex("idform")));
            fks.setIdqst(cursor.getString(cursor.getColumnIndex("idqst")));
            fks.setQstname(cursor.getString(cursor.getColumnIndex("qstname")));
            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }
}
