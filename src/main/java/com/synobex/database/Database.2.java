package com.synobex.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.EquipmentType;
import com.synobex.model.Form;
import com.synobex.model.FormPeriod;
import com.synobex.model.GarduLite;
import com.synobex.model.InspectionDetailLite;
import com.synobex.model.InspectionLite;
import com.synobex.model.Line;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import java.util.Date;
import synobex.srintamigardu.model.TrsInspectiondetails;

/**
 * Each converter reads only the row the cursor is on now. None of them moves or closes the cursor,
 * so the caller positions it and closes it. Every column named here must be in the query's result
 * set, because getColumnIndex returns -1 for a missing name and reading index -1 fails.
 */
public class Database extends SQLiteOpenHelper {
    /**
     * Maps a joint row onto the generic equipment model. idjoint becomes the equipment id,
     * jointnumber the equipment number and jointkind the type. Code that reads EquipmentLite2 then
     * works the same for joints and other equipment.
     */
    private EquipmentLite2 convertToEquipmentLite2FromJoint(Cursor cursor) {

        EquipmentLite2 temp = new EquipmentLite2();
        temp.setIdEquipment(cursor.getString(cursor.getColumnIndex("idjoint")));
        temp.setIdGroundPatrol(cursor.getInt(cursor.getColumnIndex("idgroundpatrol")));
        temp.setIdEquipmentType(cursor.getString(cursor.getColumnIndex("idequipmenttype")));
        // getDouble and getInt return 0 for a NULL column, so a joint without coordinates ends up
        // at 0.0, 0.0 and not at an absent value. This also holds for the lock coordinates and for
        // the gardu coordinates in convertToGarduLite.
        temp.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        temp.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
        temp.setEquipmentNumber(cursor.getString(cursor.getColumnIndex("jointnumber")));
        temp.setLineName(cursor.getString(cursor.getColumnIndex("linename")));
        temp.setType(cursor.getString(cursor.getColumnIndex("jointkind")));
        temp.setIdequipmentcategory(cursor.getInt(cursor.getColumnIndex("idequipmentcategory")));
        temp.setCategoryname(cursor.getString(cursor.getColumnIndex("equipmentcategoryname")));
        // Here the period comes straight from periodday. The inspection converters read the
        // equipment period from cperiodday instead.
        temp.setPeriodday(cursor.getInt(cursor.getColumnIndex("periodday")));
        // The lock coordinates are kept apart from latitude and longitude. A joint carries both
        // pairs.
        temp.setLocklatitude(cursor.getDouble(cursor.getColumnIndex("locklatitude")));
        temp.setLocklongitude(cursor.getDouble(cursor.getColumnIndex("locklongitude")));
        return temp;
    }

    /**
     * isvisible is kept as a string here, while Form, Problem and ProblemOption read it as an int.
     * equipmenttable is taken as given, as the name of a table.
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
     * Full line row. Every column listed must be present, unlike the bay mapping, which reads only
     * idline and bayname.
     */
    private Line convertToLine(Cursor cursor) {
        String idLine = cursor.getString(cursor.getColumnIndex("idline"));
        String idUnit = cursor.getString(cursor.getColumnIndex("idunit"));
        String idRegion = cursor.getString(cursor.getColumnIndex("idregion"));
        String lineName = cursor.getString(cursor.getColumnIndex("linename"));
        String lineAlias = cursor.getString(cursor.getColumnIndex("linealias"));
        String tegCode = cursor.getString(cursor.getColumnIndex("tegcode"));
        // status is an int here but a string in the inspection rows. Each query has to keep the
        // type its converter reads.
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
     * Turns a bay row into a Line. The bay name serves as both name and alias. Unit, region,
     * tegcode and location stay null, and status, flag and the coordinates are 0, because the bay
     * row does not carry them.
     */
    private Line convertToLineFromBay(Cursor cursor) {
        String idLine = cursor.getString(cursor.getColumnIndex("idline"));
        String bayName = cursor.getString(cursor.getColumnIndex("bayname"));
        String lineAlias = bayName;

        Line temp = new Line(idLine, null, null, bayName, lineAlias, null, 0, 0, 0, 0, null, null);
        return temp;
    }

    /**
     * Same mapping as convertToForm, plus the inspection date. The query must expose that date
     * under the column name INSPECTIONDATE, and it is read as a string.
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

        // The period is built as a nested object from the form row itself, so the query must join
        // the period columns into each form row.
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
     * Plain form mapping. The inspection date is not read, so the Form keeps the model's default
     * for it.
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
     * Direct mapping of a problem row. This is the only Problem converter that reads ordering,
     * autogroup and idcomponent from the row.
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
     * Reuses an internal object-type row as a Problem. objecttypename fills both the problem text
     * and the short name. The flags are fixed: the problem is mandatory, visible, not critical,
     * and flag is 0. Ordering is never set, so these problems keep Problem's default order value.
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
     * Direct mapping of an option row. It sets label, ismust and isvisible from the row but never
     * sets isphoto.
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
     * Reuses an internal object row as a ProblemOption. idobjecttype goes into idproblem, so each
     * option links to the Problem that convertToProblemFromInternal built from the same object
     * type.
     */
    private ProblemOption convertToProblemOptionInternal(Cursor cursor) {
        String idProblemOption = cursor.getString(cursor.getColumnIndex("idobject"));
        String idProblem = cursor.getString(cursor.getColumnIndex("idobjecttype"));
        String problemOption = cursor.getString(cursor.getColumnIndex("objectname"));
        int optionType = cursor.getInt(cursor.getColumnIndex("optiontype"));
        int optionFlag = cursor.getInt(cursor.getColumnIndex("optionflag"));
        // objectname fills both the option text and the alias, and the label stays null.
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
        // isphoto is read only for internal options. Options from convertToProblemOption keep the
        // model's default.
        temp.setIsphoto(cursor.getInt(cursor.getColumnIndex("isphoto")));
        return temp;
    }

    /**
     * Maps a joined inspection row for a joint. It differs from convertToInspectionLiteTower only
     * in the id column (idjoint against idtower) and the number column (jointnumber against
     * equipmentnumber). The query must also carry the form, period, category and bay columns.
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
        // Here the inspection date is kept as a raw long. convertToFormFKS reads an inspection
        // date as a string instead.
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
        // The equipment's own period is read from cperiodday because the form period already uses
        // periodday. The query has to give the two values distinct names.
        joint.setPeriodday(cursor.getInt(cursor.getColumnIndex("cperiodday")));

        // Only a bay name is known for the line, so idline is left null. Callers cannot look the
        // line up by id from this object.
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
     * Tower twin of convertToInspectionLiteJoint. A tower's number comes from the generic
     * equipmentnumber column.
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
     * Maps a detail row for display. Problem gets only its id and text, and ProblemOption only its
     * label. idproblemoption is not read here, unlike parseToInspectiondetail.
     */
    private InspectionDetailLite convertToInspectionDetailLite(Cursor cursor) {
        int idinspectiondetail = cursor.getInt(cursor.getColumnIndex("idinspectiondetail"));
        int idinspection = cursor.getInt(cursor.getColumnIndex("idinspection"));
        String idcomponent = cursor.getString(cursor.getColumnIndex("idcomponent"));

        String idproblem = cursor.getString(cursor.getColumnIndex("idproblem"));
        String problem = cursor.getString(cursor.getColumnIndex("problem"));

        int value1 = cursor.getInt(cursor.getColumnIndex("value1"));
        // value2 stays a raw long here, while parseToInspectiondetail wraps the same column in a
        // Date.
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
     * Minimal gardu mapping. Columns other than the id, region, name and coordinates are not read.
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
     * Builds the transfer model of a detail row. Here the ids are read as strings, while the other
     * converters read them as int, and idproblemoption and componentserial are read only here.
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
        // The stored long is taken as milliseconds since the epoch. A NULL column reads as 0 and
        // becomes Date(0), the epoch instant, not null. The same holds for detaildate and
        // detailenddate below.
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
}
