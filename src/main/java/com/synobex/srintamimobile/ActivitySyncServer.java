/*
 * Runs the sync as a chain of steps, each started by the previous step's callback. Pressing sync
 * chooses the API and pings. On first run (idUnit is 0 or more) the chain fetches master data and
 * applies it; otherwise SendTask sends pending data, and then updates and FKS schedules are each
 * fetched and applied by ApplyTask. A 401 at any step opens the login dialog, and a successful
 * auth restarts the chain from ping with the new token. Network answers reach the main thread
 * through onMain, database work runs in the AsyncTasks on the shared Database data, and done
 * records the result code that kembali returns.
 */
package com.synobex.srintamimobile;

import android.app.AlertDialog;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synobex.api.APIClient;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.api.DataLog;
import com.synobex.model.api.SMResponse;
import com.synobex.srintamimobile.face.IPage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import id.synobex.cbmtrans.BuildConfig;
import id.synobex.cbmtrans.databinding.DialogLoginBinding;
import id.synobex.cbmtrans.databinding.PageSyncBinding;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sync with httpservices. Started with Helper.ID_UNIT (first run, from ActivityLogin) it downloads
 * the unit's master data; started from Home it sends the inspections, internal inspections,
 * change requests and photos not yet sent, then applies the updates after the stored database
 * version and the FKS schedules. Each step is logged in text_log; a failure stops the sync and
 * leaves the data as it was. Returns Helper.SYNC_OK or Helper.SYNC_FAIL.
 */
public class ActivitySyncServer extends Page implements IPage {

    /**
     * The order matches the spinner positions, because chosenApi indexes this array by the
     * selected position.
     */
    private static final String[] APIS = {APIClient.BASE_API, APIClient.BASE_API_INTERNET};
    /**
     * SENT, FAILED and AUTH are SendTask's outcomes; onPostExecute maps them to the next step, a
     * failure, or a login.
     */
    private static final int SENT = 0;
    private static final int FAILED = 1;
    private static final int AUTH = 2;

    /**
     * Token from APIClient.auth, kept while the app runs; the server asks for a login (code
     * 401) when it is missing or no longer known.
     */
    private static String idAuth;

    private PageSyncBinding binding;
    private Database data;
    private int idUnit;
    private int idGroundpatrol;
    private String userId;
    /**
     * Starts at SYNC_FAIL, so leaving before any sync finishes reports a failure.
     */
    private int result = Helper.SYNC_FAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        binding = PageSyncBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pageSetup();
    }

    @Override
    public void pageSetup() {
        setHeader();
        data = new Database(this);
        // The default of -1 means no unit was passed, so ping takes the send-and-update path
        // instead of the master data path.
        idUnit = getIntent().getIntExtra(Helper.ID_UNIT, -1);
        // Without a patrol id, the pending rows are selected for Helper.USER_ADMIN.
        idGroundpatrol = getIntent().getIntExtra(Helper.GROUNDPATROL_ID, Helper.USER_ADMIN);
        // Sent with the inspections as the user id.
        userId = getIntent().getStringExtra(Helper.GROUNDPATROL_NOMER);

        listApis(binding.apiTx);

        binding.btnSync.setOnClickListener(v -> sync());
        binding.btnKembali.setOnClickListener(this::kembali);
    }

    /** Fills api_tx with the addresses APIClient names. */
    static void listApis(Spinner apiTx) {
        ArrayAdapter<String> apis = new ArrayAdapter<String>(apiTx.getContext(), android.R.layout.simple_spinner_item, APIS);
        apis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        apiTx.setAdapter(apis);
    }

    /** The API typed in api_manual_tx, ending in "/", or else the one chosen in api_tx. */
    static String chosenApi(Spinner apiTx, EditText apiManualTx) {
        // A trimmed, non-empty text wins over the spinner. For example, "x/httpservices" becomes
        // "x/httpservices/", and an address that already ends in "/" is kept as it is.
        String manual = apiManualTx.getText().toString().trim();
        if (manual.isEmpty()) {
            return APIS[apiTx.getSelectedItemPosition()];
        }
        return manual.endsWith("/") ? manual : manual + "/";
    }

    /**
     * Points APIClient at baseApi, whose base URL is the address without "httpservices/"; an
     * address that is not valid throws IllegalArgumentException.
     */
    static void setBaseApi(String baseApi) {
        // For example, "h/httpservices/" gives the base URL "h/". An address without that ending
        // is used unchanged for both values.
        String baseUrl = baseApi.endsWith("httpservices/") ? baseApi.substring(0, baseApi.length() - "httpservices/".length()) : baseApi;
        APIClient.setBaseAPI(baseApi, baseUrl);
    }

    private void sync() {
        String baseApi = chosenApi(binding.apiTx, binding.apiManualTx);
        try {
            setBaseApi(baseApi);
        } catch (IllegalArgumentException e) {
            // Unchecks the toggle so the button shows as idle, since no sync was started.
            binding.btnSync.setChecked(false);
            log("Alamat API tidak valid: " + baseApi);
            return;
        }
        binding.btnSync.setChecked(true);
        // Stays disabled until done runs, so only one chain runs at a time.
        binding.btnSync.setEnabled(false);
        binding.loadingPl.setVisibility(View.VISIBLE);
        log("Sinkronisasi dengan " + baseApi);
        ping();
    }

    private void ping() {
        step("MENGHUBUNGI SERVER");
        APIClient.ping(onMain(new Callback<SMResponse>() {
            @Override
            public void onResponse(Call<SMResponse> call, Response<SMResponse> response) {
                if (failed(response, "Server")) {
                    return;
                }
                log("Server terhubung");
                // idUnit is 0 or more only when ActivityLogin passed Helper.ID_UNIT, that is, on
                // first run.
                if (idUnit >= 0) {
                    getMasterdata();
                } else {
                    new SendTask().execute();
                }
            }

            @Override
            public void onFailure(Call<SMResponse> call, Throwable t) {
                done(false, "Tidak dapat terhubung ke server: " + t.getMessage());
            }
        }));
    }

    private void getMasterdata() {
        step("MENGAMBIL DATA MASTER");
        APIClient.getMasterdata(idUnit, idAuth, onMain(new Callback<DataLog[]>() {
            @Override
            public void onResponse(Call<DataLog[]> call, Response<DataLog[]> response) {
                if (failed(response, "Data master")) {
                    return;
                }
                DataLog[] logs = response.body();
                int version = 0;
                // The stored version becomes the highest IDCHANGELOG among the rows. Rows with 3,
                // 7 and 5 give 7, and no rows give 0.
                for (DataLog log : logs) {
                    version = Math.max(version, log.getDATALOG().getIDCHANGELOG());
                }
                log(logs.length + " data master diterima");
                // The message reads the version back from the database after ApplyTask has stored
                // it.
                new ApplyTask(version, () -> done(true, "Data master tersimpan, versi " + dbVersion())).execute(logs);
            }

            @Override
            public void onFailure(Call<DataLog[]> call, Throwable t) {
                done(false, "Gagal mengambil data master: " + t.getMessage());
            }
        }));
    }

    private void getUpdatedata() {
        step("MENGAMBIL PEMBARUAN");
        // Asks only for changes after the stored version, so each applied batch moves the starting
        // point forward.
        APIClient.getUpdatedata(dbVersion(), idAuth, onMain(new Callback<SMResponse>() {
            @Override
            public void onResponse(Call<SMResponse> call, Response<SMResponse> response) {
                if (failed(response, "Pembaruan")) {
                    return;
                }
                // A missing data list becomes an empty array, so the version the server reports is
                // still stored.
                DataLog[] logs = response.body().getData() == null ? new DataLog[0] : response.body().getData();
                log(logs.length + " pembaruan data, versi " + response.body().getDbversion());
                // Stores the version the server reports, not one worked out from the rows, then
                // moves on to the schedules.
                new ApplyTask(response.body().getDbversion(), () -> getSchedule()).execute(logs);
            }

            @Override
            public void onFailure(Call<SMResponse> call, Throwable t) {
                done(false, "Gagal mengambil pembaruan: " + t.getMessage());
            }
        }));
    }

    private void getSchedule() {
        step("MENGAMBIL JADWAL FKS");
        APIClient.getSchedule(idAuth, onMain(new Callback<DataLog[]>() {
            @Override
            public void onResponse(Call<DataLog[]> call, Response<DataLog[]> response) {
                if (failed(response, "Jadwal FKS")) {
                    return;
                }
                log(response.body().length + " data jadwal FKS diterima");
                // A version of -1 leaves the stored version untouched, since schedule rows are not
                // versioned changes.
                new ApplyTask(-1, () -> done(true, "Sinkronisasi selesai")).execute(response.body());
            }

            @Override
            public void onFailure(Call<DataLog[]> call, Throwable t) {
                done(false, "Gagal mengambil jadwal FKS: " + t.getMessage());
            }
        }));
    }

    /**
     * True when the answer ends the sync: a login is asked (HTTP or SMResponse code 401), or it
     * is an error, which is logged.
     */
    private boolean failed(Response<?> response, String what) {
        Object body = response.body();
        // Checked before isSuccessful, because an HTTP 401 is not successful and would otherwise
        // end as a plain failure instead of asking for a login.
        if (response.code() == 401 || (body instanceof SMResponse && ((SMResponse) body).getCode() == 401)) {
            login();
            return true;
        }
        if (!response.isSuccessful() || body == null) {
            done(false, what + " gagal: HTTP " + response.code());
            return true;
        }
        // Only SMResponse bodies carry a code; a DataLog[] body passes once it is non-null.
        if (body instanceof SMResponse && ((SMResponse) body).getCode() != 200) {
            done(false, what + " gagal: " + ((SMResponse) body).getMessage());
            return true;
        }
        return false;
    }

    private void login() {
        step("LOGIN SERVER");
        log("Server meminta login");
        final DialogLoginBinding dialog = DialogLoginBinding.inflate(getLayoutInflater());
        // Not cancelable, so the chain always continues, either with Login through auth or with
        // Batal through done.
        new AlertDialog.Builder(this)
                .setTitle("Login server")
                .setView(dialog.getRoot())
                .setCancelable(false)
                .setPositiveButton("Login", (d, which) -> auth(dialog.txUsername.getText().toString(),
                        dialog.txPass.getText().toString()))
                .setNegativeButton("Batal", (d, which) -> done(false, "Login dibatalkan"))
                .show();
    }

    private void auth(String username, String password) {
        APIClient.auth(username, password, onMain(new Callback<SMResponse>() {
            @Override
            public void onResponse(Call<SMResponse> call, Response<SMResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getCode() != 200) {
                    done(false, "Login gagal: " + (response.body() == null ? "HTTP " + response.code() : response.body().getMessage()));
                    return;
                }
                // The token comes back in the message field.
                idAuth = response.body().getMessage();
                log("Login berhasil");
                // Restarting from ping runs the step that asked for a login again, with the new
                // token; on the send path, SendTask reads the pending rows afresh.
                ping();
            }

            @Override
            public void onFailure(Call<SMResponse> call, Throwable t) {
                done(false, "Login gagal: " + t.getMessage());
            }
        }));
    }

    /**
     * Hands a call's answer to the main thread, where Android's Retrofit already delivers it; on
     * a plain JVM (Robolectric) Retrofit calls back on OkHttp's thread.
     */
    private <T> Callback<T> onMain(final Callback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                runOnUiThread(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                runOnUiThread(() -> callback.onFailure(call, t));
            }
        };
    }

    private int dbVersion() {
        // Opens and closes the database on every call, so it can sit between the tasks' own opens.
        data.openReadable();
        int version = data.getDbversion();
        data.close();
        return version;
    }

    private void step(String text) {
        binding.syncTx.setText(text);
    }

    private void log(String line) {
        binding.textLog.append(line + "\n");
    }

    private void done(boolean ok, String message) {
        log(message);
        step(ok ? "SINKRONISASI SELESAI" : "SINKRONISASI GAGAL");
        binding.loadingPl.setVisibility(View.GONE);
        binding.btnSync.setChecked(false);
        binding.btnSync.setEnabled(true);
        result = ok ? Helper.SYNC_OK : Helper.SYNC_FAIL;
        // The result is set at once, so leaving by any route afterwards reports the last outcome.
        setResult(result);
    }

    @Override
    public void kembali(View view) {
        setResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back button through kembali, so the result is set there as well.
        kembali(null);
    }

    /**
     * Sends what is not yet sent (datastatus other than SERVER) and its photos, then marks it
     * SERVER. APIClient.saveInspections and saveFiles block, so this runs off the main thread.
     */
    private class SendTask extends AsyncTask<Void, String, Integer> {

        @Override
        protected void onPreExecute() {
            step("MENGIRIM DATA");
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // All pending data is read while the database is open once, and the same arrays are
            // later marked as sent, so rows added during the send stay pending.
            data.openReadable();
            JsonArray inspections = data.getInspectionToSyncJson(idGroundpatrol, Helper.STATUS_SERVER, 0);
            // The details are read for exactly the inspections returned above, so they always
            // match.
            JsonArray details = data.getInspectiondetailsJson(inspections);
            JsonArray internals = data.getInspectionInternalToSyncJson(idGroundpatrol, Helper.STATUS_SERVER, 0);
            JsonArray internalDetails = data.getInspectioninternaldetailsJson(internals);
            JsonArray changerequests = data.getChangerequestsToSyncJson(Helper.STATUS_SERVER, 0);
            int dbVersion = data.getDbversion();
            data.close();
            publishProgress(inspections.size() + " inspeksi, " + internals.size() + " inspeksi internal, "
                    + changerequests.size() + " permintaan perubahan belum terkirim");
            // With nothing to send, the chain goes straight on to the updates.
            if (inspections.size() + internals.size() + changerequests.size() == 0) {
                return SENT;
            }

            try {
                // One call carries all five arrays, together with the user id, the token, the app
                // version and the current database version.
                Response<SMResponse> response = APIClient.saveInspections(inspections.toString(), details.toString(),
                        internals.toString(), internalDetails.toString(), changerequests.toString(),
                        userId, idAuth, BuildConfig.VERSION_NAME, dbVersion);
                SMResponse body = response.body();
                if (response.code() == 401 || (body != null && body.getCode() == 401)) {
                    // The login dialog is opened in onPostExecute, because dialogs need the main
                    // thread.
                    return AUTH;
                }
                if (!response.isSuccessful() || body == null || body.getCode() != 200) {
                    publishProgress("Pengiriman data gagal: " + (body == null ? "HTTP " + response.code() : body.getMessage()));
                    return FAILED;
                }
                publishProgress(body.getMessage());

                // Photos are uploaded only after the data is accepted; a photo failure still
                // returns FAILED before anything is marked as sent.
                List<File> photos = photos(details, internalDetails);
                if (!photos.isEmpty()) {
                    Response<ResponseBody> files = APIClient.saveFiles(photos);
                    if (!files.isSuccessful()) {
                        publishProgress("Pengiriman foto gagal: HTTP " + files.code());
                        return FAILED;
                    }
                    publishProgress(photos.size() + " foto terkirim");
                }
            } catch (IOException e) {
                publishProgress("Tidak dapat mengirim data: " + e.getMessage());
                return FAILED;
            }

            // Rows are marked SERVER only after both calls succeed. On any failure they stay
            // pending and are picked up by the next sync.
            data.openWriteable();
            data.updateInspectionToSync(inspections, Helper.STATUS_SERVER);
            data.updateInspectionInternalToSync(internals, Helper.STATUS_SERVER);
            data.updateChangerequestToSync(changerequests, Helper.STATUS_SERVER);
            data.close();
            return SENT;
        }

        /**
         * The photo files named by the details that are still in Helper.BASEPATH_IMAGES, each once:
         * a question's extra-value detail repeats the question's photo names.
         */
        private List<File> photos(JsonArray... details) {
            // A LinkedHashSet drops repeated files and keeps the order of first appearance.
            Set<File> photos = new LinkedHashSet<>();
            for (JsonArray list : details) {
                for (JsonElement detail : list) {
                    for (String column : new String[]{"PHOTO", "PHOTO2", "PHOTO3"}) {
                        JsonElement name = detail.getAsJsonObject().get(column);
                        if (name != null && !name.isJsonNull() && !name.getAsString().isEmpty()) {
                            File file = new File(Helper.BASEPATH_IMAGES, name.getAsString());
                            // Names whose file is missing are skipped rather than failing the
                            // upload.
                            if (file.isFile()) {
                                photos.add(file);
                            }
                        }
                    }
                }
            }
            return new ArrayList<>(photos);
        }

        @Override
        protected void onProgressUpdate(String... lines) {
            // Every publishProgress call passes a single line, so only the first value is logged.
            log(lines[0]);
        }

        @Override
        protected void onPostExecute(Integer sent) {
            if (sent == AUTH) {
                login();
            } else if (sent == FAILED) {
                done(false, "Data tetap tersimpan di perangkat");
            } else {
                // A successful send, or one with nothing to send, continues with the updates.
                getUpdatedata();
            }
        }
    }

    /**
     * Applies DataLog rows with Database.jsonToSql in one transaction, then stores the database
     * version (unless it is negative). An "insert" first deletes the row with the same id, so a
     * row sent again replaces the old one.
     */
    private class ApplyTask extends AsyncTask<DataLog, Void, String> {

        private final int version;
        private final Runnable next;

        ApplyTask(int version, Runnable next) {
            this.version = version;
            this.next = next;
        }

        @Override
        protected String doInBackground(DataLog... logs) {
            data.openWriteable();
            SQLiteDatabase db = data.getWritableDatabase();
            // All rows, plus the version, commit together or not at all.
            db.beginTransaction();
            try {
                for (DataLog log : logs) {
                    // The record is null when DATARECORD is absent or is not a JSON object.
                    JsonObject record = log.getDATARECORD() != null && log.getDATARECORD().isJsonObject()
                            ? log.getDATARECORD().getAsJsonObject() : null;
                    String type = log.getDATALOG().getCHANGETYPE();
                    String id = log.getDATALOG().getIDFIELD();
                    // "update" runs only the update, and "delete" runs only the delete. Any other
                    // type, such as "insert", first deletes the row and then runs that type, so a
                    // repeated insert replaces the row.
                    if (!type.equalsIgnoreCase("update")) {
                        data.execSQL(data.jsonToSql("delete", log.getTABLENAME(), record, id));
                    }
                    if (!type.equalsIgnoreCase("delete")) {
                        data.execSQL(data.jsonToSql(type, log.getTABLENAME(), record, id));
                    }
                }
                // The version is stored inside the same transaction, so it never moves ahead of
                // rows that were rolled back.
                if (version >= 0) {
                    data.updateDbversion(version);
                }
                db.setTransactionSuccessful();
                return null;
            } catch (SQLException e) {
                // Returning before setTransactionSuccessful makes endTransaction roll back every
                // row of this batch.
                return e.getMessage();
            } finally {
                // Runs on success and on error alike, so the transaction always ends and the
                // database is always closed.
                db.endTransaction();
                data.close();
            }
        }

        @Override
        protected void onPostExecute(String error) {
            if (error != null) {
                // A failed apply ends the chain, and the following steps do not run.
                done(false, "Data gagal disimpan: " + error);
            } else {
                next.run();
            }
        }
    }
}
