/*
 * Lists the stored change requests in a ListView with a footer view under the rows. saveToFile
 * appends every change request as a semicolon-separated line to a text file under
 * Helper.BASEPATH_PENCARIAN, reporting the result in a toast. The Database field is opened and
 * closed around each read, so no connection stays open between calls.
 */
package com.synobex.srintamimobile.additional;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.synobex.adapter.AdapterPLLokasi;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.TrsChangerequestLite;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import synobex.srintamigardu.model.TrsChangerequests;

public class ActivityPLDaftarLokasi extends Page implements IPage {

    private Database data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.pl_page_daftar_lokasi);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.setHeader();

        this.data = new Database(this);
        this.data.openReadable();
        // The list is fully loaded before close, so the adapter works on in-memory data.
        ArrayList<TrsChangerequestLite> list = data.gatChangerequestsLites();
        AdapterPLLokasi adapter = new AdapterPLLokasi(this, list);
        this.data.close();

        ListView lv = (ListView) findViewById(R.id.daftar_lv);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.button_simpan_file, lv, false);
        // The footer is added before setAdapter, which older Android versions require for footer
        // views.
        lv.addFooterView(v);
        lv.setAdapter(adapter);
    }

    /**
     * Ini merupakan fungsi untuk save ke file.
     */
    @Deprecated
    public void saveToFile(View view) {
        data.openReadable();
        // This local shadows the Database field, so the field is reached through this.data from
        // here on.
        String data = "";

        for (TrsChangerequests request : this.data.getChangerequests()) {
            // Each request becomes one line. For example, equipment E1, note x, latitude -6.2 and
            // longitude 106.8 give "E1;x;-6.2;106.8".
            data =
                    data + request.getIdequipment() + ";" + request.getNote() + ";" + request.getLatitude() + ";" +
                            request.getLongitude() + "\n";
        }
        this.data.close();

        // Writes to the file "pengambilan_lokasi", appending to earlier saves rather than
        // replacing them.
        int status = this.saveInspeksiToFile("pengambilan_lokasi", data);

        if (status == 0) {
            Toast.makeText(ActivityPLDaftarLokasi.this, "Sukses menyimpan data ke file", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(ActivityPLDaftarLokasi.this, "Gagal menyimpan data ke file", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void kembali(View view) {
        // Calls the base back handling directly, because onBackPressed here calls kembali and
        // would otherwise loop.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        this.kembali(null);
    }

    /**
     * Menambahkan data ke akhir sebuah file pada folder Helper.BASEPATH_PENCARIAN.
     * Mengembalikan 0 jika sukses dan 1 jika gagal.
     */
    private int saveInspeksiToFile(String filename, String data) {
        String basePath = Helper.BASEPATH_PENCARIAN;
        try {
            File f = new File(basePath);
            // Creates any missing parent folders so the file creation below can succeed.
            if (!f.exists()) {
                f.mkdirs();
            }
            f = new File(basePath, filename);
            if (!f.exists()) {
                f.createNewFile();
            }
            // Append mode: existing content is kept and the new lines are added at the end.
            FileOutputStream fOut = new FileOutputStream(f, true);
            try {
                fOut.write(data.getBytes());
            } finally {
                fOut.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        }
        return 0;
    }
}
