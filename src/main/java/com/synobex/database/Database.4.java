package com.synobex.database;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.synobex.helper.Helper;
import com.synobex.model.Form;
import com.synobex.model.GarduLite;
import com.synobex.model.InspectionDetailLite;
import com.synobex.model.InspectionLite;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import java.util.ArrayList;
import java.util.Iterator;
import synobex.srintamigardu.model.TrsChangerequests;
import synobex.srintamigardu.model.TrsInspectiondetails;
import synobex.srintamigardu.model.TrsInspectioninternals;
import synobex.srintamigardu.model.TrsInspections;

/**
 * Read and update helpers over the local SQLite tables. Every query goes through myDatabase.
 */
public class Database extends SQLiteOpenHelper {
    /**
     * Every method reads and writes through this handle, so it must be open before any method
     * runs.
     */
    private SQLiteDatabase myDatabase;

    public Form getFormFKS(String idForm, String idsch,String idequip) {

        // The subquery finds the latest inspection date for this form, schedule and equipment. The
        // LEFT JOIN keeps the form row even when there is no inspection, and INSPECTIONDATE is
        // then null. idForm is bound twice, inside the subquery and in the outer WHERE, so the
        // four arguments follow the order of the placeholders.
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
        Form f = convertToFormFKS(cursor);

        cursor.close();

        return f;
    }

    /**
     * getting form details
     */
    public Form getForm(String idForm) {
        // This is an inner join, so a form whose idformperiod has no period row yields no row.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM frm_forms f, frm_formperiods p " +
                "where f.idform = ? " +
                "AND f.idformperiod = p.idformperiod", new String[]{String.valueOf(idForm)});

        cursor.moveToFirst();
        Form f = convertToForm(cursor);

        cursor.close();

        return f;
    }

    public ArrayList<Problem> getProblemInternalByFormCat(String idForm, String cat) {
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_objecttypes p " +
                "WHERE p.idforminternal = ? " +
                "AND p.typecat LIKE '%' || ? || '%' "+
                "ORDER BY ORDERING", new String[]{String.valueOf(idForm), String.valueOf(cat)});


        ArrayList<Problem> listCat = new ArrayList<>();
        cursor.moveToFirst();
        // The loop is bounded by getCount, so an empty result gives an empty list without reading
        // the cursor.
        for (int i = 0; i < cursor.getCount(); i++) {
            listCat.add(convertToProblemFromInternal(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        return listCat;
    }

    public Problem getProblemInternalByFormCatFks(String idForm, String cat, String idqst) {
        Cursor cursor = myDatabase.rawQuery("SELECT p.* " +
                "FROM frm_objecttypes p " +
                "WHERE p.idforminternal = ? " +
                "AND idobjecttype=? "+
                "AND p.typecat LIKE '%' || ? || '%' "+
                "ORDER BY ORDERING", new String[]{String.valueOf(idForm), String.valueOf(idqst), String.valueOf(cat)});



        // moveToNext from the start position lands on the first row, the same as moveToFirst. Only
        // that first row by ORDERING is converted.
        cursor.moveToNext();
        Problem problem=convertToProblemFromInternal(cursor);

        cursor.close();

        return problem;
    }

    //get all problemInternal from a form
    public ArrayList<Problem> getProblemInternalByForm(String idForm) {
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
        // Unlike getProblemOptionByProblem, rows are not filtered on optiontype and are ordered by
        // optionflag alone.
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
        // A non-null idUser takes precedence, and idGroundPatrol is then ignored. For towers the
        // filter is on the inspection's iduser.
        if(idUser!=null) {
            // mc.periodday is renamed cperiodday so it reads apart from the periodday of
            // frm_formperiods. i.note is repeated under the name note after the star columns.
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
        if(idUser!=null) {
            // For joints the user filter is on the equipment's iduser, not on the inspection's.
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
                    "FROM trs_inspections i, frm_forms f, frm_formperiods p, eqp_joints e, mst_bays b, mst_equipmenttypes me,  mst_equipmentcategories mc " +
                    "WHERE i.idequipment = e.idjoint " +
                    "AND e.iduser = ? " +
                    "AND e.idbay = b.idbay " +
                    "AND i.idform = f.idform " +
                    "AND f.idformperiod = p.idformperiod " +
                    "AND i.pstcode = me.idequipmenttype " +
                    "AND e.idequipmentcategory = mc.idequipmentcategory " +
                    "AND me.equipmenttable = '"+ Helper.EQP_JOINTS +"' " +
                    "ORDER BY i.inspectiondate DESC", new String[]{idUser});
        } else {
            // This branch also joins mst_lines, so an inspection whose bay has no matching line is
            // left out here but kept in the idUser branch.
            cursor = myDatabase.rawQuery("SELECT i.*,f.*,p.*,e.*,b.*,me.*,mc.equipmentcategoryname, mc.periodday cperiodday " +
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
        // Helper.USER_ADMIN as idGroundPatrol returns every inspection of the joint, whatever its
        // ground patrol.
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
        // Helper.USER_ADMIN as idGroundPatrol returns every inspection of the tower, whatever its
        // ground patrol.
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
        // MAX over an empty table still returns one row holding NULL, and getInt reads that NULL
        // as 0.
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

        cursor.moveToFirst();
        return convertToGarduLite(cursor);
    }

    public GarduLite getGarduName(String garduname) {
        // Exact match on the name. When several gardus share a name, only the first returned row
        // is converted.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM mst_gardus WHERE garduname = ?", new String[]{String.valueOf(garduname)});

        cursor.moveToFirst();
        return convertToGarduLite(cursor);
    }

    public ArrayList<GarduLite> getAllGardu() {
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM mst_gardus ", null);

        ArrayList<GarduLite> list = new ArrayList<>();

        if(cursor.getCount() > 0) {
            // moveToNext is called before each read because the cursor starts before the first
            // row. The first pass therefore reads row 0.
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

    /**
     * Only counts rows in mst_groundpatrols and shows the number in the log and a toast. Nothing
     * is removed. Toast needs to run on a thread with a Looper.
     */
    public void clearData(Context context) {
        Cursor cursor = myDatabase.rawQuery("select count(*) from mst_groundpatrols", null);
        cursor.moveToFirst();
        Log.v("db", cursor.getInt(0)+" inibos");
        Toast.makeText(context,cursor.getInt(0)+" inibos",Toast.LENGTH_LONG).show();

    }

    public ArrayList<TrsInspectiondetails> getInspectiondetails(String idInspeksi){
        // Prefixing "" turns a null idInspeksi into the text "null", which matches no inspection.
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

    /**
     * A limit of 0 adds no LIMIT clause, so every 'MOBILE' row is returned. Helper.USER_ADMIN
     * drops the ground patrol filter.
     */
    public ArrayList<TrsInspections> getInspectionToSync(int idGroundpatrol, int limit){
        String limitSql = "";
        if(limit == 0){
        } else {
            limitSql = "LIMIT "+limit;
        }
        Cursor cursor;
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
        return getInspectionToSync(idGroundpatrol,0);
    }

    public int getInspectionToSyncRowCount(int idGroundpatrol){
        Cursor cursor;
        if(idGroundpatrol == Helper.USER_ADMIN) {
            // count(*) always yields exactly one row, so moveToFirst always lands on a row.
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
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM trs_inspections where idinspection = ?",new String[]{id+""});

        cursor.moveToFirst();
        return parseToInspections(cursor);
    }

    /**
     * Sets both inspections and change requests newer than lastSyncDate back to 'MOBILE', so the
     * next sync sends them again.
     */
    public void resetInspeksisToSync(Long lastSyncDate){

        // lastSyncDate must use the same unit as INSPECTIONDATE and REQUESTDATE, which is epoch
        // milliseconds judging by the division in getInspectionToSyncJson. A null Long is
        // concatenated as "null", and "> null" matches no row, so nothing changes.
        String sql = "UPDATE trs_inspections SET DATASTATUS = 'MOBILE' where INSPECTIONDATE > "+lastSyncDate;
        this.myDatabase.execSQL(sql);
        sql = "UPDATE trs_changerequests SET DATASTATUS = 'MOBILE' where REQUESTDATE > "+lastSyncDate;
        this.myDatabase.execSQL(sql);
    }

    public void updateInspeksisToSync(){
        // Marks every 'MOBILE' inspection for all ground patrols, not only those of one user.
        String sql = "UPDATE trs_inspections SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE'";
        this.myDatabase.execSQL(sql);
    }

    public void updateInpsectionToSync(ArrayList<TrsInspections> inspeksis){

        String idString = "(";

        Iterator<TrsInspections> iterator = inspeksis.iterator();
        while (iterator.hasNext()) {
            idString += iterator.next().getIdinspection() + ",";
        }

        // -1 keeps the IN list valid when there is nothing to update
        idString += "-1)";
        // Only rows still 'MOBILE' among the listed ids change. Rows already 'GARDU' stay as they
        // are.
        String sql  = "UPDATE trs_inspections SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE' and idinspection in "+idString;
        this.myDatabase.execSQL(sql);
    }

    public void updateChangerequestToSync(ArrayList<TrsChangerequests> changerequests){

        String idString = "(";

        Iterator<TrsChangerequests> iterator = changerequests.iterator();
        while (iterator.hasNext()) {
            idString += iterator.next().getIdchangerequest() + ",";
        }

        // Uses the same trailing -1 as updateInpsectionToSync. Ids 5 and 9 give (5,9,-1), and an
        // empty list gives (-1).
        idString += "-1)";
        String sql  = "UPDATE trs_changerequests SET DATASTATUS = 'GARDU' where DATASTATUS = 'MOBILE' and idchangerequest in "+idString;
        this.myDatabase.execSQL(sql);
    }

    public void updateInspectionInternalToSync(ArrayList<TrsInspectioninternals> inspeksis, String status) {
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
            // Each element must be an object holding IDINSPECTIONINTERNAL. Each id goes in as a
            // quoted, escaped literal, so ids 5 and 9 give ('5','9',-1).
            idString += DatabaseUtils.sqlEscapeString(iterator.next().getAsJsonObject().get("IDINSPECTIONINTERNAL").getAsString()) + ",";
        }

        idString += "-1)";
        this.SQLUpdateStatus("trs_inspectioninternals","idinspectioninternal",idString,status);
    }

    public JsonArray getInspectionToSyncJson(int idGroundpatrol, String status, int limit){
        String limitSql = "";
        if(limit == 0){
        } else {
            limitSql = "LIMIT "+limit;
        }
        JsonArray jArr;
        if(idGroundpatrol == Helper.USER_ADMIN) {
            // inspectiondate holds epoch milliseconds, so it is divided by 1000 before 'unixepoch'
            // reads it. For example, 1500000000000 becomes 1500000000 seconds, from which strftime
            // takes the four-digit year.
            jArr = resultSet2Json(myDatabase.rawQuery("SELECT t.*, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspections t JOIN mst_gardus g ON g.idgardu = t.idgardu WHERE datastatus not like '%' || ? || '%' " + limitSql,new String[]{String.valueOf(status)}));
        } else {
            // The NOT LIKE test keeps rows whose datastatus does not contain status. Passing
            // 'GARDU' therefore returns the rows still marked 'MOBILE'. The inner JOIN drops
            // inspections whose idgardu has no row in mst_gardus.
            jArr = resultSet2Json(myDatabase.rawQuery("SELECT t.*, strftime('%Y', (t.inspectiondate/1000), 'unixepoch') AS datayear , g.idunit AS dataunit FROM trs_inspections t JOIN mst_gardus g ON g.idgardu = t.idgardu WHERE datastatus not like '%' || ? || '%' and idgroundpatrol = ? " + " " + limitSql,new String[]{String.valueOf(status), idGroundpatrol+""}));
        }
        return jArr;
    }

}
