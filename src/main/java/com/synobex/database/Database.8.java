package com.synobex.database;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synobex.model.EQPCounter;
import com.synobex.model.Fks;
import com.synobex.model.FksDetail;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SQLiteOpenHelper subclass that builds SQL text from JSON objects and reads schedule, inspection
 * and counter rows. Each reader runs on myDatabase and closes its cursor once every row has been
 * read.
 */
public class Database extends SQLiteOpenHelper {
    private SQLiteDatabase myDatabase;

    /**
     * Builds one SQL statement as text from a JSON object. "insert" and "update", in any case,
     * turn every entry of obj into a column and value; any other crud value produces a DELETE.
     * Names go through quoteIdentifier and values through safeValue or safeJsonValue, so quotes
     * inside them cannot end a literal. obj must be non-null for insert and update because its
     * entries are iterated; a null obj only works for delete.
     */
    public String jsonToSql(String crud, String table, JsonObject obj, String idval) {

        StringBuilder statement = new StringBuilder();
        String idColumn;
        // The id column comes from the object when one is given, otherwise from the table name.
        // Only update and delete use it.
        if(obj != null){
             idColumn = getIdTable(obj);
        }else{
            idColumn = getIdTable(table);
        }

        if(crud.equalsIgnoreCase("insert")){
            List<String> key = new ArrayList<>();
            List<String> value = new ArrayList<>();

            // Keys and values are added in step, so the nth column lines up with the nth value, in
            // the object's entry order.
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
            List<String> value = new ArrayList<>();
            for (Map.Entry<String,JsonElement> entry: obj.entrySet()) {
                String key = entry.getKey();
                JsonElement k = entry.getValue();
                String t = safeJsonValue(table,key,k);
                value.add(quoteIdentifier(key)+"="+t);
            }
            // Example: {"name":"A"} on table t with idval 7 gives UPDATE "t" SET "name"='A' WHERE
            // <id column>='7'.
            statement.append("UPDATE ")
                    .append(quoteIdentifier(table))
                    .append(" SET ")
                    .append(TextUtils.join(", ",value))
                    .append(" WHERE ")
                    .append(quoteIdentifier(idColumn))
                    .append("=")
                    .append(safeValue(idval));
        } else {
            statement.append("DELETE FROM ")
                    .append(quoteIdentifier(table))
                    .append(" WHERE ")
                    .append(quoteIdentifier(idColumn))
                    .append("=")
                    .append(safeValue(idval));
        }
        return statement.toString();
    }
    /**
     * Wraps a name in double quotes and doubles any embedded double quote, so my"col becomes
     * "my""col" and cannot close the identifier early.
     */
    private String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
    private String safeJsonValue(String tableName, String columnName, JsonElement value){

        // JsonNull becomes the unquoted keyword null, so the column gets SQL NULL rather than the
        // text 'null'.
        if(value.isJsonNull()){
            return "null";
        }else{
            // getAsString gives a JSON string's content without its quotes and a number's or
            // boolean's text. The next step drops both the first and the last character whenever
            // the text starts with a quote, e.g. "42" with quotes becomes 42, then '42'.
            String valueStr = value.getAsString();
            // strip surrounding double quotes before quoting as an SQL literal
            if(valueStr.startsWith("\"")) valueStr = valueStr.substring(1,valueStr.length()-1);
            return safeValue(valueStr);
        }
    }
    /**
     * Null becomes the bare keyword null. Anything else becomes a single-quoted literal with each
     * ' doubled, e.g. O'Brien gives 'O''Brien'. Numbers are written as text too: 5 gives '5'.
     */
    public String safeValue(Object value) {

        if (value == null)
            return "null";
        return "'" + value.toString().replace("'", "''") + "'";
    }
@SuppressLint("Range")
    public ArrayList<EQPCounter> getCounterByEQP(String ideqp){
        ArrayList<EQPCounter> myData = new ArrayList<EQPCounter>();

        // The id is bound as a parameter. String.valueOf on a null String gives the text "null",
        // so a null id matches rows whose ideqp is the string null, not SQL NULL.
        Cursor cursor = myDatabase.rawQuery("SELECT * FROM eqp_counter where ideqp=?", new String[]{String.valueOf(ideqp)});
        // moveToNext starts before the first row, so an empty result gives an empty list.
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
     * One row per schedule assigned to iduser, with inspection progress. TRS_SCHDET rows of TYPE
     * '2' link a user to a schedule. TYPE '1' rows with no NEWDATE are the planned form and
     * equipment items. A schedule appears only if it has at least one such item.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSSchedule(String iduser){
        ArrayList<Fks>myData = new ArrayList<Fks>();

        // SE lists the user's schedules, grouped so that joining several item rows still gives one
        // row each. SI counts item rows per schedule as TOTALINSP and those with a matching
        // inspection as REALINSP. A match needs schedule, equipment and form to agree, from either
        // TRS_INSPECTIONS or TRS_INSPECTIONINTERNALS. The UNION takes its column names from the
        // first SELECT, so IDINSPECTIONINTERNAL is read as IDINSPECTION. IDFORMINTERNAL is cast to
        // text to compare with the item's IDFORM. ACTION is quoted because it is an SQLite
        // keyword.
        Cursor cursor = myDatabase.rawQuery("SELECT\n" +
                "    SI.REALINSP, \n" +
                "    SI.TOTALINSP, \n" +
                "    ROUND((SI.REALINSP / SI.TOTALINSP) * 100, 2) PERCENT, \n" +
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

        // dumpCursorToString reads every row for the log but puts the cursor back where it was.
        // The loop below therefore still starts before the first row, and removing the log does
        // not change the result.
        Log.d("DATABASE","getMyFKSsch:"+ DatabaseUtils.dumpCursorToString(cursor));
        while (cursor.moveToNext()) {
            Fks fks = new Fks();
            // REALINSP is a SUM and is read here as its text, e.g. 3 becomes "3".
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
     * One row per schedule assigned to iduser. With GROUP BY S.IDSCH alone, SQLite takes idschdet
     * and the other ungrouped columns from one row of the group. idschdet is therefore one of the
     * schedule's item rows, not a chosen one.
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
     * Progress per equipment within one schedule, matched the same way as in getMyFKSSchedule but
     * also grouped by equipment.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSschEQPProgress(String idsch){
        ArrayList<Fks>myData = new ArrayList<Fks>();
        // Both placeholders take idsch, the first for SE and the second for the inner SC query.
        // The bind array must follow that order. The inner JOIN keeps only equipment that also has
        // a count row in SI.
        Cursor cursor = myDatabase.rawQuery("SELECT\n" +
                "    SI.REALINSP, \n" +
                "    SI.TOTALINSP, \n" +
                "    ROUND((SI.REALINSP / SI.TOTALINSP) * 100, 2) PERCENT, \n" +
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

            // The equipment name is stored through setSchnumber, so callers read it from
            // schnumber.
            fks.setSchnumber(cursor.getString(cursor.getColumnIndex("EQPNAME")));


            myData.add(fks);
        }
        cursor.close();
        return  myData;
    }

    /**
     * Distinct equipment of one schedule that has planned items without a NEWDATE. The equipment
     * name goes into schnumber.
     */
    @SuppressLint("Range")
    public ArrayList<Fks> getMyFKSschEQP(String idsch){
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
        ArrayList<Fks>myData = new ArrayList<Fks>();

        // Binds Iduser and then Type, in that order, against trs_sch columns.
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
            x.setStartplan(cursor.getString(cursor.getColumnIndex("endplan")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("actionplan")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("datecreated")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("caused")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("formlevel")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("action")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("executor")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("note")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("status")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("datesch")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("iduser")));
            x.setStartplan(cursor.getString(cursor.getColumnIndex("executor")));
        }
        cursor.close();
        return  myData;
    }
    /**
     * One row per distinct option of the given schedule and equipment. Grouping on every selected
     * column works like DISTINCT. Only TYPE '1' rows without a NEWDATE are read.
     */
    @SuppressLint("Range")
    public ArrayList<FksDetail> getFKSDetail(String idSCH, String idEQP) {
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
        // The placeholders bind idSCH and then idEQP, in that order.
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

    /**
     * One row per question of a form for the given schedule and equipment. The grouping leaves out
     * the option columns, so all of a question's option rows collapse into one. Unlike
     * getFKSDetail, rows with a NEWDATE are not filtered out.
     */
    @SuppressLint("Range")
    public ArrayList<FksDetail> getFKSDetailForm(String idSCH, String idEQP, String IDFORM) {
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
        // The placeholders bind idSCH, idEQP and IDFORM, in that order.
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
