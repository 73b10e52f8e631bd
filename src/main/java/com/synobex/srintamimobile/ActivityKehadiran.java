/*
 * Records a ground patrol's presence. The user picks a gardu from the local database, takes a
 * camera photo whose temporary file name is kept, and then sends. Sending runs in order: the photo
 * is uploaded first, and only once it is accepted is the presence record posted; only after that
 * does the history list reload from the back end. The send button stays disabled from the start of
 * a send until it succeeds or gagal reports a failure. Every network answer is handled on the UI
 * thread.
 */
package com.synobex.srintamimobile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.synobex.api.APIClient;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.GarduLite;
import com.synobex.model.api.Presence;
import com.synobex.model.api.SMResponse;
import com.synobex.srintamimobile.face.IPage;
import com.synobex.srintamimobile.inspeksi.ActivityAbnormal;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import id.synobex.cbmtrans.R;
import id.synobex.cbmtrans.databinding.ActivityKehadiranBinding;
import id.synobex.cbmtrans.databinding.RiwayatKehadiranBinding;
import id.synobex.cbmtrans.databinding.RowListGarduBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presence (kehadiran) of the logged-in ground patrol: a photo, a gardu from the database and a
 * note are sent to httpservices, and the list shows the presences the back end returns. It
 * expects the GROUNDPATROL_* extras that ActivityHome passes on.
 */
public class ActivityKehadiran extends Page implements IPage {

    private ActivityKehadiranBinding binding;
    /**
     * Kept as text because it is sent as a form value. It comes from the int extra, or from the
     * session when there is no extra.
     */
    private String idGroundpatrol;
    private String groundpatrolName;
    /**
     * The temporary file name returned by Helper.takePhotoIntent. It is null until a photo is
     * taken, and it is reset to null when the photo cannot be read.
     */
    private String photo;
    /**
     * The tapped gardu row. It stays null until the user picks one, and kirim refuses to send
     * while it is null.
     */
    private GarduLite gardu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        binding = ActivityKehadiranBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pageSetup();
    }

    @Override
    public void pageSetup() {
        Bundle extras = getIntent().getExtras();
        // When the id comes from the session instead, groundpatrolName stays null, so
        // presenceParams leaves FGROUNDPATROLNAME out.
        if (extras != null && extras.containsKey(Helper.GROUNDPATROL_ID)) {
            idGroundpatrol = String.valueOf(extras.getInt(Helper.GROUNDPATROL_ID));
            groundpatrolName = extras.getString(Helper.GROUNDPATROL_NAMA);
        } else {
            idGroundpatrol = SessionManager.getIdGroundpatrol(this);
        }

        // Reuses the sync screen's address list, so both screens offer the same APIs in the same
        // order.
        ActivitySyncServer.listApis(binding.apiTx);

        listGarduSetup();

        binding.ibShowListGardu.setOnClickListener(v -> showListGardu(true));
        binding.ibHiddenListGardu.setOnClickListener(v -> showListGardu(false));
        // The camera's answer is matched in onActivityResult against
        // ActivityAbnormal.PICK_FROM_CAMERA.
        binding.btnAmbilFoto.setOnClickListener(v -> photo = Helper.takePhotoIntent(this));
        binding.btnKirim.setOnClickListener(v -> kirim());
        binding.btnKembali.setOnClickListener(this::kembali);
    }

    private void listGarduSetup() {
        Database db = new Database(this);
        db.openReadable();
        // The gardu list is read once, at setup; later database changes show only when the screen
        // is opened again.
        ArrayList<GarduLite> gardus = db.getAllGardu();
        db.close();

        for (GarduLite item : gardus) {
            // Passing true attaches each row to llListGardu, so the row's index among the children
            // matches its place in the list.
            RowListGarduBinding row = RowListGarduBinding.inflate(getLayoutInflater(), binding.llListGardu, true);
            row.presensiTvGardu.setText(item.getGarduname());
            row.presensiTvLatlng.setText(item.getLatitude() + ", " + item.getLongitude());
            row.getRoot().setOnClickListener(v -> {
                // Each listener captures its own item, so tapping a row picks exactly that gardu.
                gardu = item;
                // Only the chosen row stays marked.
                for (int i = 0; i < binding.llListGardu.getChildCount(); i++) {
                    binding.llListGardu.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                }
                // v is the row root, which is one of llListGardu's children, so the loop above
                // also cleared it before it is marked here.
                v.setBackgroundColor(getResources().getColor(R.color.yellow));
            });
        }
    }

    private void showListGardu(boolean show) {
        // Exactly one of the two toggle buttons is shown at a time, the one that does the opposite
        // of the current state.
        binding.llListGardu.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ibShowListGardu.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.ibHiddenListGardu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves photo set, but kirim still checks that the temporary file
        // exists.
        if (requestCode == ActivityAbnormal.PICK_FROM_CAMERA && resultCode == RESULT_OK) {
            Bitmap bitmap = Helper.getPhotoTemp(photo);
            if (bitmap != null) {
                binding.fotoKehadiran.setImageBitmap(bitmap);
            } else {
                // Clearing the name makes kirim ask for a new photo rather than send one that
                // could not be read.
                photo = null;
                Toast.makeText(this,
                        "Tidak dapat menyimpan foto, silakan ulangi kembali.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * As on the sync screen: the API typed in api_manual_tx wins over the one chosen in api_tx.
     * False, with its message shown, when the address is not valid.
     */
    private boolean setApi() {
        // Returns false and shows the message rather than leaving APIClient on an invalid address.
        String baseApi = ActivitySyncServer.chosenApi(binding.apiTx, binding.apiManualTx);
        try {
            ActivitySyncServer.setBaseApi(baseApi);
            return true;
        } catch (IllegalArgumentException e) {
            Helper.showDialog(this, "Kehadiran", "Alamat API tidak valid: " + baseApi);
            return false;
        }
    }

    private void kirim() {
        // Both the name and the file are checked, so a capture that never wrote its file is also
        // caught.
        if (photo == null || !Helper.hasPhotoTemp(photo)) {
            Helper.showDialog(this, "Kehadiran", "Silakan ambil foto terlebih dahulu.");
            return;
        }
        if (gardu == null) {
            Helper.showDialog(this, "Kehadiran", "Silakan pilih gardu terlebih dahulu.");
            return;
        }
        if (!setApi()) {
            return;
        }
        // Disabled so a second tap cannot start a parallel send; kirimPresence's success path or
        // gagal enables it again.
        binding.btnKirim.setEnabled(false);

        // Off Android, Retrofit answers on OkHttp's thread, so every answer is handled on the UI
        // thread.
        APIClient.savePresencePhoto(Collections.singletonList(new File(Helper.BASEPATH_TEMP, photo)), new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is read here, on the callback's thread, before switching, so reading
                // the network stream stays off the UI thread.
                String error = sendError(response);
                runOnUiThread(() -> {
                    if (error == null) {
                        kirimPresence();
                    } else {
                        gagal("Foto kehadiran tidak terkirim: " + error);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                runOnUiThread(() -> gagal("Foto kehadiran tidak terkirim: " + t.getMessage()));
            }
        });
    }

    private void kirimPresence() {
        APIClient.savePresence(presenceParams(), new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String error = sendError(response);
                runOnUiThread(() -> {
                    if (error == null) {
                        binding.btnKirim.setEnabled(true);
                        Toast.makeText(ActivityKehadiran.this, "Kehadiran terkirim", Toast.LENGTH_SHORT).show();
                        // The history reloads only after a successful send; it is not loaded
                        // anywhere else in this class.
                        loadKehadiran();
                    } else {
                        gagal("Kehadiran tidak terkirim: " + error);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                runOnUiThread(() -> gagal("Kehadiran tidak terkirim: " + t.getMessage()));
            }
        });
    }

    /**
     * Keys are the serialized names of model.api.Presence. Retrofit takes no null field values,
     * so a value that is not known is left out. FPRESENCEDATE is the back end's to stamp.
     */
    private HashMap<String, String> presenceParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("FIDGROUNDPATROL", idGroundpatrol);
        if (groundpatrolName != null) {
            params.put("FGROUNDPATROLNAME", groundpatrolName);
        }
        if (ActivityHome.isUserEmployee()) {
            // Employee logins also send their user id, plus the employee name when the session
            // holds one.
            params.put("FIDUSER", Helper.ID_EMPLOYEE);
            String employeeName = SessionManager.getEmployeeName(this);
            if (employeeName != null) {
                params.put("FEMPLOYEENAME", employeeName);
            }
        }
        // Sent even when empty, as an empty string.
        params.put("FNOTE", binding.etNote.getText().toString());
        // The same name as the file uploaded in kirim.
        params.put("FPHOTO", photo);
        // gardu is non-null here because kirim returns early without one.
        params.put("FIDGARDU", gardu.getIdgardu());
        params.put("FGARDUNAME", gardu.getGarduname());
        return params;
    }

    private void loadKehadiran() {
        // The history is fetched per ground patrol id, so it lists that patrol's presences as the
        // back end returns them.
        APIClient.getPresence(idGroundpatrol, new Callback<ArrayList<Presence>>() {
            @Override
            public void onResponse(Call<ArrayList<Presence>> call, Response<ArrayList<Presence>> response) {
                runOnUiThread(() -> {
                    // A successful answer with no body is reported like an HTTP error, using its
                    // code and message.
                    if (response.isSuccessful() && response.body() != null) {
                        listKehadiran(response.body());
                    } else {
                        Toast.makeText(ActivityKehadiran.this,
                                "Riwayat kehadiran tidak dapat diambil: " + response.code() + " " + response.message(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Call<ArrayList<Presence>> call, Throwable t) {
                runOnUiThread(() -> Toast.makeText(ActivityKehadiran.this,
                        "Riwayat kehadiran tidak dapat diambil: " + t.getMessage(),
                        Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void listKehadiran(ArrayList<Presence> presences) {
        // Clears the old rows first, so each reload replaces the list instead of appending to it.
        binding.llListKehadiran.removeAllViews();
        for (Presence presence : presences) {
            RiwayatKehadiranBinding row = RiwayatKehadiranBinding.inflate(getLayoutInflater(), binding.llListKehadiran, true);
            row.presensiTvGarduName.setText(presence.getGarduname());
            row.presensiTvNote.setText(presence.getNote());
        }
    }

    /**
     * Null when the back end took the send. It answers {code, message}; a code other than 200 is
     * an error, whatever the HTTP status.
     */
    private String sendError(Response<ResponseBody> response) {
        try {
            // On an HTTP error the error body is parsed, so the back end's own message is shown
            // when it sent one. A null body throws inside the try and falls through to the HTTP
            // fallback.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            SMResponse answer = new Gson().fromJson(body.string(), SMResponse.class);
            // A code of 0 means the JSON had no code, because Gson leaves the int at its default.
            // For example, HTTP 200 with code 500 and message "x" gives "x". HTTP 200 with no code
            // gives null. HTTP 500 with an unparsable body gives "500" followed by the status
            // message.
            if (answer != null && answer.getCode() != 0 && answer.getCode() != 200) {
                return answer.getMessage();
            }
        } catch (Exception e) {
            Helper.showLog("kehadiran: " + e.getMessage());
        }
        return response.isSuccessful() ? null : response.code() + " " + response.message();
    }

    private void gagal(String msg) {
        // Every failure path ends here, so the button always comes back for another try.
        binding.btnKirim.setEnabled(true);
        Helper.showDialog(this, "Kehadiran", msg);
    }

    @Override
    public void kembali(View view) {
        // Finishes without setting a result; only ActivitySyncServer reports one.
        finish();
    }
}
