/*
 * Serves as a menu screen that opens one of three history screens. Two handlers pass on all the
 * extras this activity was started with, and the third starts the location list with no extras.
 * Both the system back action and the on-screen back handler end in the default back behaviour.
 */
package com.synobex.srintamimobile.riwayat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.additional.ActivityPLDaftarLokasi;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

public class ActivityRiwayat extends Page implements IPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_riwayat);
        pageSetup();
    }

    @Override
    public void onBackPressed() {
        kembali(null);
    }

    @Override
    public void pageSetup() {
        setHeader();
    }

    public void toRiwayatInspeksi(View v) {
        Intent i = new Intent(this, ActivityRiwayatInspection.class);
        // Copies every extra this screen received, so the inspection history screen gets the same
        // keys this screen was launched with.
        i.putExtras(getIntent().getExtras());
        startActivity(i);
    }

    public void toRiwayatXYZ(View v) {
        Intent i = new Intent(this, ActivityRiwayatInspectionInternal.class);
        // Uses the same extras as toRiwayatInspeksi, but opens the internal inspection history
        // screen.
        i.putExtras(getIntent().getExtras());
        startActivity(i);
    }

    public void toDaftarLokasi(View v) {
        startActivity(new Intent(this, ActivityPLDaftarLokasi.class));
    }

    @Override
    public void kembali(View v) {
        // Calls the superclass handler directly; calling this class's onBackPressed here would
        // loop back into kembali.
        super.onBackPressed();
    }
}
