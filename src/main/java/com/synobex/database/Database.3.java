package com.synobex.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.synobex.helper.Helper;
import com.synobex.model.Employee;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.EquipmentType;
import com.synobex.model.Fks;
import com.synobex.model.Form;
import com.synobex.model.Groundpatrol;
import com.synobex.model.Joint;
import com.synobex.model.Line;
import com.synobex.model.Problem;
import com.synobex.model.Tower;
import com.synobex.model.TrsChangerequestLite;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import synobex.srintamigardu.model.TrsChangerequests;
import synobex.srintamigardu.model.TrsInspections;

public class Database extends SQLiteOpenHelper {


    private SQLiteDatabase myDatabase;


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
        return getChangerequests(0);
    }

    public ArrayList<TrsChangerequests> getChangerequests(int limit) {
        String limitQ = "";
        if (limit > 0)
            limitQ = "LIMIT " + limit;

        Cursor cur = myDatabase.rawQuery("SELECT * FROM trs_changerequests " + limitQ, null);
        ArrayList<TrsChangerequests> changerequests = new ArrayList<TrsChangerequests>();
        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
            changerequests.add(convertToChangerequests(cur));
            cur.moveToNext();
        }
        cur.close();
        return changerequests;
    }

    public ArrayList<TrsChangerequestLite> gatChangerequestsLites() {
        StringBuilder sb = new StringBuilder();

        sb.append("SELECT eq.idjoint as ideq, eq.jointnumber as eqnumber,eq.jointtype as eqtype,ch.*,b.bayname as linename, l.idline,et.equipmentname FROM " +
                "trs_changerequests ch JOIN eqp_joints eq ON ch.idequipment = eq.idjoint JOIN mst_bays b ON eq.idbay=b.idbay LEFT JOIN mst_lines l ON b.idline = l.idline JOIN mst_equipmenttypes et " +
                "ON eq.idequipmenttype=et.idequipmenttype");
        sb.append(" UNION ");
        sb.append("SELECT eq.idtower as ideq, eq.towernumber as eqnumber,eq.towertype as eqtype,ch.*,b.bayname as linename, l.idline,et.equipmentname FROM " +
                "trs_changerequests ch JOIN eqp_towers eq ON ch.idequipment = eq.idtower JOIN mst_bays b ON eq.idbay=b.idbay LEFT JOIN mst_lines l ON b.idline = l.idline JOIN mst_equipmenttypes et " +
                "ON eq.idequipmenttype=et.idequipmenttype");
        sb.append(" ORDER BY ch.requestdate DESC");
        Cursor cur = myDatabase.rawQuery(sb.toString(), null);
        ArrayList<TrsChangerequestLite> trsChangerequestLites = new ArrayList<>();

        cur.moveToFirst();
        for (int i = 0; i < cur.getCount(); i++) {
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
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_groundpatrols WHERE idgroundpatrol = " + idGroundpatrol, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            Groundpatrol gp = convertToGroundpatrol(cur);
            cur.close();
            return gp;
        }
        return null;
    }


    public String getPegawaiLogin(String iduser, String password) {
        password = md5(password);
        Cursor cur = myDatabase.rawQuery("SELECT m.employeename FROM sys_users s JOIN mst_employees m ON s.idemployee = m.idemployee WHERE s.iduser = ? AND password = ?",
                new String[]{String.valueOf(iduser), String.valueOf(password)});
        if (cur.getCount() == 1) {
            cur.moveToFirst();
            String name = cur.getString(0);
            cur.close();
            return name;
        } else
            return null;
    }

    public ArrayList<Employee> getEmployees() {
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

    public static String md5(String password) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] data = digest.digest(password.getBytes());
            BigInteger bi = new BigInteger(1, data);
            String hasil = String.format("%032X", bi).toLowerCase();
            return hasil;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Groundpatrol getGroundpatrolLogin(String id, String password) {
        Groundpatrol groundpatrol = null;
        Cursor cur = myDatabase.rawQuery("SELECT * FROM mst_groundpatrols WHERE groundpatrolnumber = ? AND password = ?",
                new String[]{String.valueOf(id), String.valueOf(password)});
        if (cur.getCount() == 1) {
            cur.moveToFirst();
            groundpatrol = convertToGroundpatrol(cur);
            cur.close();
            return groundpatrol;
        } else
            return groundpatrol;
    }

    public Groundpatrol getGroundpatrolLogin(String id) {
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

    public ArrayList<EquipmentLite2> getTowerLiteByIdTower(String idEquipment){
        Cursor cur = myDatabase.rawQuery("SELECT e.*,b.bayname as linename, c.equipmentcategoryname, c.periodday FROM eqp_towers e, mst_bays b, mst_equipmentcategories c WHERE e.idtower = ?  AND e.idbay = b.idbay AND e.idequipmentcategory = c.idequipmentcategory",
                new String[]{String.valueOf(idEquipment)});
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

    public EquipmentLite2 getJointLiteById(String id){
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

    public ArrayList<EquipmentLite2> getAllTower(){
        Cursor cur = myDatabase.rawQuery("SELECT * FROM eqp_towers ", null);
        ArrayList<EquipmentLite2> towers = new ArrayList<EquipmentLite2>();
        EquipmentLite2 equipmentLite2;
        if (cur.getCount() > 0) {
            for (int i=0; i<cur.getCount(); i++) {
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
        Cursor curProb = myDatabase.rawQuery("SELECT p.* FROM frm_components c, frm_problems p WHERE c.idform = ? AND p.idproblem = ? AND p.idcomponent = c.idcomponent ORDER BY IFNULL(p.ordering,10000) ASC LIMIT 1",
                new String[]{String.valueOf(idForm), String.valueOf(idProblem)});
        curProb.moveToFirst();
        Problem problem = convertToProblem(curProb);
        curProb.close();
        return problem;
    }

}
