/*
 * Guide screen made of five collapsible sections: AmbilLokasi, Inspeksi, Absensi, Sinkronisasi and
 * SinkronisasiUlang. Each section has a collapsed row, an expanded row and an ImageView for its
 * step image. pageSetup binds them and wires the collapsed row to open the section and the
 * expanded row to close it. Opening swaps the two rows, loads that section's image and hides the
 * other four images; closing swaps the rows back and clears its own image. Other sections'
 * expanded rows are left untouched, so several can be open at once while only the most recently
 * opened image shows.
 */
package com.synobex.srintamimobile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synobex.helper.Utils;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

public class ActivityPetunjuk extends Page implements IPage {

    /**
     * One row pair per section. The plain field is the collapsed row tapped to open, and the
     * Hidden field is the expanded row tapped to close. Each toggle leaves one row of its pair
     * visible and the other gone.
     */
    LinearLayout llPetunjukAmbilLokasi;
    LinearLayout llPetunjukAmbilLokasiHidden;
    LinearLayout llPetunjukInspeksi;
    LinearLayout llPetunjukInspeksiHidden;
    LinearLayout llPetunjukAbsensi;
    LinearLayout llPetunjukAbsensiHidden;

    LinearLayout llPetunjukSinkronisasi;
    LinearLayout llPetunjukSinkronisasiHidden;
    LinearLayout llPetunjukSinkronisasiUlang;
    LinearLayout llPetunjukSinkronisasiHiddenUlang;

    /**
     * One image per section. Once any section has been opened, at most one of these is visible,
     * because opening hides the other four and closing only hides.
     */
    ImageView ivAmbilLokasi;
    ImageView ivInspeksi;
    ImageView ivAbsensi;
    ImageView ivSinkronisasi;
    ImageView ivSinkronisasiUlang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_petunjuk);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        // Views are looked up here, so pageSetup must run after setContentView. The toggle methods
        // rely on every field being bound.
        setHeader();

        llPetunjukAmbilLokasi = (LinearLayout) findViewById(R.id.petunjuk_ambil_lokasi);
        llPetunjukAmbilLokasiHidden = (LinearLayout) findViewById(R.id.petunjuk_ambil_lokasi_hidden);

        llPetunjukInspeksi = (LinearLayout) findViewById(R.id.petunjuk_inspeksi);
        llPetunjukInspeksiHidden = (LinearLayout) findViewById(R.id.petunjuk_inspeksi_hidden);

        llPetunjukAbsensi = (LinearLayout) findViewById(R.id.petunjuk_absensi);
        llPetunjukAbsensiHidden = (LinearLayout) findViewById(R.id.petunjuk_absensi_hidden);

        llPetunjukSinkronisasi = (LinearLayout) findViewById(R.id.petunjuk_sinkronisasi);
        llPetunjukSinkronisasiHidden = (LinearLayout) findViewById(R.id.petunjuk_sinkronisasi_hidden);

        llPetunjukSinkronisasiUlang = (LinearLayout) findViewById(R.id.petunjuk_sinkronisasi_ulang);
        llPetunjukSinkronisasiHiddenUlang = (LinearLayout) findViewById(R.id.petunjuk_sinkronisasi_ulang_hidden);

        ivAmbilLokasi = (ImageView) findViewById(R.id.iv_ambil_lokasi);
        ivInspeksi = (ImageView) findViewById(R.id.iv_inspeksi);
        ivAbsensi = (ImageView) findViewById(R.id.iv_absensi);
        ivSinkronisasi = (ImageView) findViewById(R.id.iv_sinkronisasi);
        ivSinkronisasiUlang = (ImageView) findViewById(R.id.iv_sinkronisasi_ulang);

        // Tapping a collapsed row opens its section, and the matching Hidden row's listener closes
        // it. Each pair calls the same toggle with true and false.
        llPetunjukAmbilLokasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukLokasi(true);
            }
        });

        llPetunjukAmbilLokasiHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukLokasi(false);
            }
        });

        llPetunjukInspeksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukInspeksi(true);
            }
        });

        llPetunjukInspeksiHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukInspeksi(false);
            }
        });

        llPetunjukAbsensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukAbsensi(true);
            }
        });

        llPetunjukAbsensiHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukAbsensi(false);
            }
        });

        llPetunjukSinkronisasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukSinkronisasi(true);
            }
        });

        llPetunjukSinkronisasiHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukSinkronisasi(false);
            }
        });

        llPetunjukSinkronisasiUlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukSinkronisasiUlang(true);
            }
        });

        llPetunjukSinkronisasiHiddenUlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityPetunjukSinkronisasiUlang(false);
            }
        });

    }

    /**
     * Opens (true) or closes (false) the AmbilLokasi section. Opening hides the other images but
     * does not collapse the other sections' rows.
     */
    private void setVisibilityPetunjukLokasi(boolean visible){
        if(visible){
            llPetunjukAmbilLokasiHidden.setVisibility(LinearLayout.VISIBLE);
            llPetunjukAmbilLokasi.setVisibility(LinearLayout.GONE);
            ivAmbilLokasi.setImageResource(R.drawable.img_step_ambil_lokasi);
            ivAmbilLokasi.setVisibility(ImageView.VISIBLE);

            // The other images are only hidden, not cleared, so they keep their drawables. A
            // section clears its image only on its own close.
            ivAbsensi.setVisibility(ImageView.GONE);
            ivInspeksi.setVisibility(ImageView.GONE);
            ivSinkronisasi.setVisibility(ImageView.GONE);
            ivSinkronisasiUlang.setVisibility(ImageView.GONE);
        }else{
            llPetunjukAmbilLokasi.setVisibility(LinearLayout.VISIBLE);
            llPetunjukAmbilLokasiHidden.setVisibility(LinearLayout.GONE);
            // Resource id 0 removes the drawable, so a closed section holds no step image until
            // reopening loads it again.
            ivAmbilLokasi.setImageResource(0);
            ivAmbilLokasi.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Inspeksi counterpart: shows img_step_inspeksi and hides the other four images.
     */
    private void setVisibilityPetunjukInspeksi(boolean visible){
        if(visible){
            llPetunjukInspeksiHidden.setVisibility(LinearLayout.VISIBLE);
            llPetunjukInspeksi.setVisibility(LinearLayout.GONE);
            ivInspeksi.setImageResource(R.drawable.img_step_inspeksi);
            ivInspeksi.setVisibility(ImageView.VISIBLE);

            ivAmbilLokasi.setVisibility(ImageView.GONE);
            ivAbsensi.setVisibility(ImageView.GONE);
            ivSinkronisasi.setVisibility(ImageView.GONE);
            ivSinkronisasiUlang.setVisibility(ImageView.GONE);
        }else{
            llPetunjukInspeksi.setVisibility(LinearLayout.VISIBLE);
            llPetunjukInspeksiHidden.setVisibility(LinearLayout.GONE);
            ivInspeksi.setImageResource(0);
            ivInspeksi.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Absensi counterpart. It loads img_step_init_data, the resource as named.
     */
    private void setVisibilityPetunjukAbsensi(boolean visible){
        if(visible){
            llPetunjukAbsensiHidden.setVisibility(LinearLayout.VISIBLE);
            llPetunjukAbsensi.setVisibility(LinearLayout.GONE);
            ivAbsensi.setImageResource(R.drawable.img_step_init_data);
            ivAbsensi.setVisibility(ImageView.VISIBLE);

            ivInspeksi.setVisibility(ImageView.GONE);
            ivAmbilLokasi.setVisibility(ImageView.GONE);
            ivSinkronisasi.setVisibility(ImageView.GONE);
            ivSinkronisasiUlang.setVisibility(ImageView.GONE);
        }else{
            llPetunjukAbsensi.setVisibility(LinearLayout.VISIBLE);
            llPetunjukAbsensiHidden.setVisibility(LinearLayout.GONE);
            ivAbsensi.setImageResource(0);
            ivAbsensi.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Sinkronisasi counterpart: shows img_step_sinkronisasi and hides the other four images.
     */
    private void setVisibilityPetunjukSinkronisasi(boolean visible){
        if(visible){
            llPetunjukSinkronisasiHidden.setVisibility(LinearLayout.VISIBLE);
            llPetunjukSinkronisasi.setVisibility(LinearLayout.GONE);
            ivSinkronisasi.setImageResource(R.drawable.img_step_sinkronisasi);
            ivSinkronisasi.setVisibility(ImageView.VISIBLE);

            ivAbsensi.setVisibility(ImageView.GONE);
            ivInspeksi.setVisibility(ImageView.GONE);
            ivAmbilLokasi.setVisibility(ImageView.GONE);
            ivSinkronisasiUlang.setVisibility(ImageView.GONE);
        }else{
            llPetunjukSinkronisasi.setVisibility(LinearLayout.VISIBLE);
            llPetunjukSinkronisasiHidden.setVisibility(LinearLayout.GONE);
            ivSinkronisasi.setImageResource(0);
            ivSinkronisasi.setVisibility(ImageView.GONE);
        }
    }

    /**
     * SinkronisasiUlang counterpart. Its expanded row is the field named
     * llPetunjukSinkronisasiHiddenUlang.
     */
    private void setVisibilityPetunjukSinkronisasiUlang(boolean visible){
        if(visible){
            llPetunjukSinkronisasiHiddenUlang.setVisibility(LinearLayout.VISIBLE);
            llPetunjukSinkronisasiUlang.setVisibility(LinearLayout.GONE);
            ivSinkronisasiUlang.setImageResource(R.drawable.img_step_kirim_ulang);
            ivSinkronisasiUlang.setVisibility(ImageView.VISIBLE);

            ivAbsensi.setVisibility(ImageView.GONE);
            ivInspeksi.setVisibility(ImageView.GONE);
            ivAmbilLokasi.setVisibility(ImageView.GONE);
            ivSinkronisasi.setVisibility(ImageView.GONE);
        }else{
            llPetunjukSinkronisasiUlang.setVisibility(LinearLayout.VISIBLE);
            llPetunjukSinkronisasiHiddenUlang.setVisibility(LinearLayout.GONE);
            ivSinkronisasiUlang.setImageResource(0);
            ivSinkronisasiUlang.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Uses Activity's own back handling, which leaves this screen for whatever opened it. Calling
     * this.onBackPressed instead would loop, because that override calls kembali.
     */
    @Override
    public void kembali(View view){
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        kembali(null);
    }
}
