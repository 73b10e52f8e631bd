/*
 * Shows the instruction page layout with the standard header; back simply returns to the previous
 * page.
 */
package com.synobex.srintamimobile.additional;

import android.os.Bundle;
import android.view.View;

import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

public class ActivityPLPetunjuk extends Page implements IPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.pl_page_petunjuk);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.setHeader();
    }

    @Override
    public void kembali(View view) {
        // Uses the base back handling, because onBackPressed calls kembali and would otherwise
        // loop.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        this.kembali(null);
    }
}
