package com.synobex.srintamimobile.inspeksi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.synobex.adapter.AdapterEmployee;
import com.synobex.database.Database;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;

import id.synobex.cbmtrans.databinding.PageListviewFilterBinding;

/**
 * Picks a supervisor or K3 officer from the employees. AdapterEmployee returns the choice ("NAMA",
 * "ID") with result code 0, which is what the inspection screens read for PICK_PENGAWAS / PICK_K3.
 */
public class ActivityPengawas extends Page {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        PageListviewFilterBinding binding = PageListviewFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Database data = new Database(this);
        data.openReadable();
        final AdapterEmployee adapter = new AdapterEmployee(this, data.getEmployees());
        data.close();
        binding.listview.setAdapter(adapter);
        binding.filterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Back without a choice: the callers take result code 0 as a choice, so another code is given.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
