/*
 * Each test gets a new Database on the Robolectric application, opened writable before and closed
 * after. Rows are written through exec, which turns a crud word, table, JSON record and id into
 * SQL with jsonToSql and runs it with execSQL. Results are read back through the database's own
 * getters or a raw query.
 */
package com.synobex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database the app opens: schema, first rows, the sync's SQL and the employee login. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Database db;

    @Before
    public void open() {
        db = new Database(RuntimeEnvironment.getApplication());
        db.openWriteable();
    }

    @After
    public void close() {
        db.close();
    }

    private void exec(String crud, String table, String json, String id) {
        // A null json is passed on as null, which is how a delete without a record is built.
        db.execSQL(db.jsonToSql(crud, table, json == null ? null : JsonParser.parseString(json).getAsJsonObject(), id));
    }

    @Test
    public void newDatabaseHasSchemaAndFirstRowsButNoMasterData() {
        assertFalse(db.checkData());
        assertEquals(0, db.getTheme());
        assertEquals(-1, db.getDbversion());
        exec("insert", "mst_units", "{\"idunit\":\"11\",\"unitname\":\"UPT BATAM\"}", null);
        assertTrue(db.checkData());
        assertEquals("UPT BATAM", db.getUnitname());
    }

    @Test
    public void jsonToSqlInsertsUpdatesAndDeletesByTheFirstProperty() {
        // The apostrophe in the name would break the statement unless jsonToSql quotes it; the
        // JSON null is checked later as SQL NULL.
        exec("insert", "mst_lines", "{\"idline\":\"L1\",\"linename\":\"O'Hara\",\"status\":null}", null);
        // An upper-case crud word is accepted, and the id L1 selects the row to change.
        exec("UPDATE", "mst_lines", "{\"idline\":\"L1\",\"linename\":\"SUTT 150\"}", "L1");
        Cursor c = db.getReadableDatabase().rawQuery("SELECT linename, status FROM mst_lines WHERE idline = 'L1'", null);
        assertTrue(c.moveToFirst());
        assertEquals("SUTT 150", c.getString(0));
        // The update record has no status property, so the NULL written by the insert remains.
        assertTrue(c.isNull(1));
        c.close();
        // A delete carries no record: the id column comes from the table name.
        exec("delete", "mst_lines", null, "L1");
        assertEquals(0, db.getTotal("mst_lines"));
    }

    @Test
    public void employeeLogsInWithPasswordOnly() {
        exec("insert", "mst_employees", "{\"idemployee\":\"E1\",\"employeename\":\"Budi\"}", null);
        // The stored password is the md5 hash, while getPegawaiLogin gets the plain text, so the
        // login must hash its input to match.
        exec("insert", "sys_users", "{\"iduser\":\"8001\",\"password\":\"" + Database.md5("rahasia") + "\",\"idemployee\":\"E1\"}", null);
        // A match yields the employee name through idemployee; a wrong password or an unknown user
        // yields null.
        assertEquals("Budi", db.getPegawaiLogin("8001", "rahasia"));
        assertNull(db.getPegawaiLogin("8001", "salah"));
        assertNull(db.getPegawaiLogin("9999", "rahasia"));
    }
}
