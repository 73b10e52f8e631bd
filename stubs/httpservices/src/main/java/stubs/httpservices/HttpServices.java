/*
 * Stand-in for "httpservices", the HTTP back end that com.synobex.api.APIClient / APIInterface
 * call (the real one can't be had). JDK HttpServer plus Gson, bound to 127.0.0.1.
 *
 * It answers every APIInterface call from the data it holds: the master tables of data.json
 * (columns as in Database.createTable), a change log whose last id is the database version, and
 * whatever the app sends.
 *   ping                      {code 200, dbversion}
 *   getmasterdata?idunit      every master row of that unit as a DataLog "insert" (trs_sch and
 *                             trs_schdet excluded), stamped with the current version; HTTP 404
 *                             for a unit it does not know
 *   auth?username&password    sys_users (md5 password) or mst_groundpatrols; message = idauth
 *   getupdatedata?lastdbversion&idauth   {code 200, data: changes after that version, dbversion}
 *   getsch?idauth             trs_sch and trs_schdet rows of the schedules the user is on
 *                             (a trs_schdet row of type 2 with the user's id)
 *   saveinspections (form)    stores the five JSON arrays, keyed by IDUSER and each row's first
 *                             field, so a resend replaces; a change request locks the equipment's
 *                             position (eqp_towers / eqp_joints), which becomes a change
 *   savefiles (multipart)     keeps each PHOTO[] part by file name
 *   savepresence (form)       keeps a presence (Presence fields, the leading F optional);
 *   getpresence?idgroundpatrol   lists those of that ground patrol, newest first
 * A missing or unknown idauth is answered {code 401} (HTTP 401 where the reply is a list): the
 * app then logs in through auth. Errors are {code, message}.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *          -Dexec.mainClass=stubs.httpservices.HttpServices -Dexec.args=8099
 */
package stubs.httpservices;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class HttpServices {

    public static final Path DATA = Paths.get("stubs", "httpservices", "data.json");
    public static final String[] SENT = {"INSPECTIONS", "INSPECTIONDETAILS", "INSPECTIONINTERNALS",
            "INSPECTIONINTERNALDETAILS", "CHANGEREQUESTS"};
    private static final List<String> SCHEDULES = List.of("trs_sch", "trs_schdet");
    private static final List<String> PRESENCE = List.of("FIDGROUNDPATROL", "FGROUNDPATROLNAME", "FIDUSER",
            "FEMPLOYEENAME", "FPRESENCEDATE", "FNOTE", "FPHOTO", "FIDGARDU", "FGARDUNAME");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final List<JsonObject> changes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> received = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<JsonObject> presences = new ArrayList<>();
    private int version;
    private HttpServer server;

    /** Starts on 127.0.0.1:port (0 picks a free one) with the data of the given file. */
    public static HttpServices start(int port, Path data) throws IOException {
        HttpServices stub = new HttpServices();
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            stub.version = json.get("version").getAsInt();
            for (Map.Entry<String, JsonElement> table : json.getAsJsonObject("tables").entrySet()) {
                JsonArray columns = table.getValue().getAsJsonObject().getAsJsonArray("columns");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement values : table.getValue().getAsJsonObject().getAsJsonArray("rows")) {
                    JsonObject row = new JsonObject();
                    for (int i = 0; i < columns.size(); i++) {
                        row.add(columns.get(i).getAsString(), values.getAsJsonArray().get(i));
                    }
                    rows.add(row);
                }
                stub.tables.put(table.getKey(), rows);
            }
        }
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/httpservices/", stub::handle);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws Exception {
        HttpServices stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                args.length > 1 ? Paths.get(args[1]) : DATA);
        System.out.println("httpservices stub on " + stub.api() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to type into the sync screen's api_manual_tx. */
    public String api() {
        return "http://127.0.0.1:" + port() + "/httpservices/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int version() {
        return version;
    }

    public synchronized List<JsonObject> table(String name) {
        return new ArrayList<>(tables.get(name));
    }

    /** What saveinspections stored under one of SENT. */
    public synchronized List<JsonObject> received(String kind) {
        return new ArrayList<>(received.getOrDefault(kind, new LinkedHashMap<>()).values());
    }

    public synchronized Map<String, byte[]> files() {
        return new LinkedHashMap<>(files);
    }

    public synchronized List<JsonObject> presences() {
        return new ArrayList<>(presences);
    }

    /**
     * Changes a master row ("insert", "update" merges the given fields, "delete") and logs it as
     * the next version, which getupdatedata then hands out. The first field is the row's id.
     */
    public synchronized int change(String table, String type, JsonObject record) {
        List<JsonObject> rows = tables.get(table);
        String id = firstValue(record);
        JsonObject row = null;
        for (JsonObject r : rows) {
            if (id.equals(firstValue(r))) {
                row = r;
            }
        }
        if (type.equals("delete")) {
            if (row == null) {
                throw new IllegalArgumentException("No " + table + " row " + id);
            }
            rows.remove(row);
            record = row;
        } else if (row == null) {
            rows.add(record);
        } else {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            record = row;
        }
        version++;
        changes.add(dataLog(table, type, record, version));
        return version;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/httpservices/".length());
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        String user = tokens.get(q.getOrDefault("idauth", q.get("IDAUTH")));
        Object answer;
        int status = 200;
        try {
            switch (call) {
                case "ping":
                    answer = reply(200, "httpservices stub", null);
                    break;
                case "auth":
                    answer = auth(q.get("username"), q.get("password"));
                    break;
                case "getmasterdata":
                    if (!has("mst_units", "idunit", q.get("idunit"))) {
                        status = 404;
                        answer = reply(404, "Unit " + q.get("idunit") + " tidak dikenal", null);
                    } else {
                        answer = masterdata(q.get("idunit"));
                    }
                    break;
                case "getupdatedata":
                    answer = user == null ? reply(401, "Silakan login", null) : updates(Integer.parseInt(q.getOrDefault("lastdbversion", "0")));
                    break;
                case "getsch":
                    status = user == null ? 401 : 200;
                    answer = user == null ? reply(401, "Silakan login", null) : schedules(user);
                    break;
                case "saveinspections":
                    answer = user == null ? reply(401, "Silakan login", null) : save(q);
                    break;
                case "savefiles":
                    answer = saveFiles(type, body);
                    break;
                case "savepresence":
                    answer = savePresence(q);
                    break;
                case "getpresence":
                    answer = presences(q.get("idgroundpatrol"));
                    break;
                default:
                    status = 404;
                    answer = reply(404, "Tidak ada " + call, null);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = reply(400, "Permintaan tidak valid: " + e, null);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject auth(String username, String password) {
        for (JsonObject u : tables.get("sys_users")) {
            if (text(u, "iduser").equals(username) && text(u, "password").equals(md5(password))) {
                return token(username);
            }
        }
        for (JsonObject gp : tables.get("mst_groundpatrols")) {
            if (text(gp, "groundpatrolnumber").equals(username) && text(gp, "password").equals(password == null ? "" : password)) {
                return token(username);
            }
        }
        return reply(401, "Username atau password salah", null);
    }

    private JsonObject token(String user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return reply(200, token, null);
    }

    private JsonArray masterdata(String idunit) {
        JsonArray logs = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> table : tables.entrySet()) {
            if (SCHEDULES.contains(table.getKey())) {
                continue;
            }
            for (JsonObject row : table.getValue()) {
                if (!row.has("idunit") || row.get("idunit").isJsonNull() || text(row, "idunit").equals(idunit)) {
                    logs.add(dataLog(table.getKey(), "insert", row, version));
                }
            }
        }
        return logs;
    }

    private JsonObject updates(int lastVersion) {
        JsonArray data = new JsonArray();
        for (JsonObject log : changes) {
            if (log.getAsJsonObject("DATALOG").get("IDCHANGELOG").getAsInt() > lastVersion) {
                data.add(log);
            }
        }
        return reply(200, data.size() + " perubahan", data);
    }

    private JsonArray schedules(String user) {
        Set<String> ids = new TreeSet<>();
        for (JsonObject d : tables.get("trs_schdet")) {
            if (text(d, "type").equals("2") && text(d, "iduser").equals(user)) {
                ids.add(text(d, "idsch"));
            }
        }
        JsonArray logs = new JsonArray();
        for (String table : SCHEDULES) {
            for (JsonObject row : tables.get(table)) {
                if (ids.contains(text(row, "idsch"))) {
                    logs.add(dataLog(table, "insert", row, version));
                }
            }
        }
        return logs;
    }

    private JsonObject save(Map<String, String> q) {
        Map<String, JsonArray> sent = new HashMap<>();
        try {
            for (String kind : SENT) {
                String json = q.get(kind);
                sent.put(kind, json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray());
            }
        } catch (RuntimeException e) {
            return reply(400, "Data tidak valid: " + e.getMessage(), null);
        }
        StringBuilder message = new StringBuilder("Tersimpan:");
        for (String kind : SENT) {
            Map<String, JsonObject> kept = received.computeIfAbsent(kind, k -> new LinkedHashMap<>());
            for (JsonElement row : sent.get(kind)) {
                kept.put(q.get("IDUSER") + ":" + firstValue(row.getAsJsonObject()), row.getAsJsonObject());
            }
            message.append(" ").append(sent.get(kind).size()).append(" ").append(kind);
        }
        for (JsonElement request : sent.get("CHANGEREQUESTS")) {
            lock(request.getAsJsonObject());
        }
        return reply(200, message.toString(), null);
    }

    /** A change request names equipment and a position: it becomes that equipment's lock. */
    private void lock(JsonObject request) {
        String id = text(request, "IDEQUIPMENT");
        String[][] equipment = {{"eqp_towers", "idtower"}, {"eqp_joints", "idjoint"}};
        for (String[] eq : equipment) {
            if (has(eq[0], eq[1], id)) {
                JsonObject record = new JsonObject();
                record.addProperty(eq[1], id);
                record.addProperty("locklatitude", request.get("LATITUDE").getAsDouble());
                record.addProperty("locklongitude", request.get("LONGITUDE").getAsDouble());
                change(eq[0], "update", record);
            }
        }
    }

    private JsonObject saveFiles(String type, byte[] body) {
        int count = 0;
        if (type != null && type.contains("boundary=")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int next = indexOf(body, boundary, start + boundary.length);
                int head = indexOf(body, gap, start);
                if (next < 0 || head < 0 || head > next) {
                    break;
                }
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                int name = headers.indexOf("filename=\"");
                if (name >= 0) {
                    String file = headers.substring(name + 10, headers.indexOf('"', name + 10));
                    byte[] content = new byte[next - 2 - (head + 4)];
                    System.arraycopy(body, head + 4, content, 0, content.length);
                    files.put(file, content);
                    count++;
                }
                start = next;
            }
        }
        return reply(200, count + " file tersimpan", null);
    }

    private JsonObject savePresence(Map<String, String> q) {
        JsonObject presence = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) {
            String key = e.getKey().toUpperCase();
            presence.addProperty(PRESENCE.contains("F" + key) ? "F" + key : key, e.getValue());
        }
        String gp = text(presence, "FIDGROUNDPATROL");
        if (gp.isEmpty()) {
            return reply(400, "FIDGROUNDPATROL wajib diisi", null);
        }
        if (!presence.has("FPRESENCEDATE")) {
            presence.addProperty("FPRESENCEDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        presence.addProperty("FGROUNDPATROLNAME", lookup("mst_groundpatrols", "idgroundpatrol", gp, "groundpatrolname"));
        presence.addProperty("FGARDUNAME", lookup("mst_gardus", "idgardu", text(presence, "FIDGARDU"), "garduname"));
        String employee = lookup("sys_users", "iduser", text(presence, "FIDUSER"), "idemployee");
        presence.addProperty("FEMPLOYEENAME", lookup("mst_employees", "idemployee", employee, "employeename"));
        presences.add(0, presence);
        return reply(200, "Kehadiran tersimpan", null);
    }

    private JsonArray presences(String idgroundpatrol) {
        JsonArray list = new JsonArray();
        for (JsonObject p : presences) {
            if (text(p, "FIDGROUNDPATROL").equals(idgroundpatrol)) {
                list.add(p);
            }
        }
        return list;
    }

    private JsonObject dataLog(String table, String type, JsonObject record, int id) {
        JsonObject log = new JsonObject();
        log.addProperty("IDCHANGELOG", id);
        log.addProperty("TABLENAME", table);
        log.addProperty("IDFIELD", firstValue(record));
        log.addProperty("CHANGETYPE", type);
        log.addProperty("CHANGEDATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log.addProperty("IDUNIT", Integer.valueOf(text(tables.get("mst_units").get(0), "idunit")));
        JsonObject dataLog = new JsonObject();
        dataLog.addProperty("TABLENAME", table);
        dataLog.add("DATARECORD", record.deepCopy());
        dataLog.add("DATALOG", log);
        return dataLog;
    }

    private JsonObject reply(int code, String message, JsonArray data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (data != null) {
            r.add("data", data);
        }
        r.addProperty("dbversion", version);
        return r;
    }

    private boolean has(String table, String column, String value) {
        return lookup(table, column, value, column) != null;
    }

    private String lookup(String table, String column, String value, String wanted) {
        for (JsonObject row : tables.get(table)) {
            if (text(row, column).equals(value)) {
                return row.get(wanted).isJsonNull() ? null : row.get(wanted).getAsString();
            }
        }
        return null;
    }

    private static String firstValue(JsonObject row) {
        return text(row, row.keySet().iterator().next());
    }

    /** A column's value as text, "" for a missing or null one. */
    private static String text(JsonObject row, String column) {
        JsonElement e = row.get(column);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
