/*
 * Serves as the menu page for location capture. ambilLokasi forwards the current extras to the
 * search page and finishes this one. daftarLokasi and petunjuk open their pages on top without
 * finishing, so going back returns here. kembali goes to ActivityPengaturan with the same extras.
 */
package com.synobex.srintamimobile.additional;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synobex.database.Database;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.ActivityPengaturan;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

public class ActivityPLHome extends Page implements IPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.pl_page_home);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.setHeader();

        Database db = new Database(this);
        db.openReadable();

        db.close();
    }

    public void ambilLokasi(View view) {
        Intent it = new Intent(this, ActivityPLPencarianLoading.class);
        it.putExtras(getIntent().getExtras());
        startActivity(it);
        this.finish();
    }

    public void daftarLokasi(View view) {
        // No extras are passed, and this page stays in the back stack.
        startActivity(new Intent(this, ActivityPLDaftarLokasi.class));
    }

    public void petunjuk(View view) {
        startActivity(new Intent(this, ActivityPLPetunjuk.class));
    }

    @Override
    public void kembali(View view) {
        Intent intent = new Intent(this, ActivityPengaturan.class);
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        kembali(null);
    }
}
