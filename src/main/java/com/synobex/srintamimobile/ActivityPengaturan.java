/*
 * Settings screen. pageSetup shows the database version, checks the radio button for the stored
 * theme, and reveals the delete section only when the incoming id equals Helper.USER_ADMIN. The
 * remaining methods are click handlers: they switch theme through Utils, open reset or delete
 * screens tagged with a type, open the guide, or wipe the local database after confirmation. The
 * back key and kembali both return to ActivityHome, forwarding the extras this screen was started
 * with.
 */
package com.synobex.srintamimobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.additional.ActivityHapusInspeksi;
import com.synobex.srintamimobile.additional.ActivityPLHome;
import com.synobex.srintamimobile.additional.ActivityResetInspeksi;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.ActivityLogin;
import id.synobex.cbmtrans.R;

public class ActivityPengaturan extends Page implements IPage{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.page_pengaturan);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        setHeader();

        int id = 0;
        String nomer = null;

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras: without them getExtras returns null and this
        // call throws.
        id = extras.getInt(Helper.GROUNDPATROL_ID);
        nomer = extras.getString(Helper.GROUNDPATROL_NOMER);

        RadioGroup rg = (RadioGroup) this.findViewById(R.id.pengaturan_rb_group);

        TextView versi_tv = (TextView) this.findViewById(R.id.versi_tv);

        Database db = new Database(this);
        db.openReadable();

        versi_tv.setText("Versi database aplikasi : " + db.getDbversion());

        int theme = db.getTheme();

        // The database is closed once the version and theme are read. The theme number is then
        // used directly as the radio group's child position, so the children must be ordered to
        // match the 0 and 1 passed by setWhiteTheme and setGreenTheme.
        db.close();

        ((RadioButton) rg.getChildAt(theme)).setChecked(true);

        if(id == Helper.USER_ADMIN){
            LinearLayout delete = (LinearLayout) this.findViewById(R.id.pengaturan_delete);
            delete.setVisibility(LinearLayout.VISIBLE);
        }
    }

    /**
     * Passes index 0 to Utils.changeToTheme, then checks the tapped view, which must be a
     * RadioButton.
     */
    public void setWhiteTheme(View view){
        Utils.changeToTheme(this, 0);

        RadioButton rb = (RadioButton) view;
        rb.setChecked(true);
    }

    public void setGreenTheme(View view){
        Utils.changeToTheme(this, 1);

        RadioButton rb = (RadioButton) view;
        rb.setChecked(true);
    }

    @Override
    public void kembali(View view){
        Intent intent = new Intent(this, ActivityHome.class);
        // Finishing removes this screen, so home replaces it instead of stacking on top of it.
        intent.putExtras(this.getIntent().getExtras());
        this.startActivity(intent);
        this.finish();
    }

    /**
     * The four reset and delete handlers differ only in the target screen and the TIPEHAPUSRESET
     * value. They neither forward extras nor finish, so returning from them lands back here.
     */
    public void resetInspeksi(View v){
        Intent intent = new Intent(this, ActivityResetInspeksi.class);
        intent.putExtra(Helper.TIPEHAPUSRESET, Helper.INSPEKSI);
        startActivity(intent);
    }

    public void ambilLokasi(View v) {
        Intent intent = new Intent(this, ActivityPLHome.class);
        intent.putExtras(this.getIntent().getExtras());
        this.startActivity(intent);
        this.finish();
    }

    public void deleteInspeksi(View v){
        Intent intent = new Intent(this, ActivityHapusInspeksi.class);
        intent.putExtra(Helper.TIPEHAPUSRESET, Helper.INSPEKSI);
        startActivity(intent);
    }

    public void resetInspeksiXYZ(View v){
        Intent intent = new Intent(this, ActivityResetInspeksi.class);
        intent.putExtra(Helper.TIPEHAPUSRESET, Helper.INSPEKSIXYZ);
        startActivity(intent);
    }

    public void deleteInspeksiXYZ(View v){
        Intent intent = new Intent(this, ActivityHapusInspeksi.class);
        intent.putExtra(Helper.TIPEHAPUSRESET, Helper.INSPEKSIXYZ);
        startActivity(intent);
    }

    public void initData(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Inisiasi Data Master");
        builder.setMessage("Proses ini akan menghapus seluruh data, pastikan Data Anda sudah terkirim ke server semua!");

        builder.setPositiveButton("Hapus Data", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Deletes the database named srintami, then opens ActivityLogin without finishing
                // this screen.
                getApplicationContext().deleteDatabase("srintami");

                Intent intent = new Intent(getApplicationContext(), ActivityLogin.class);
                ActivityPengaturan.this.startActivity(intent);
            }
        });

        builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        // Not cancelable: the back key cannot dismiss it, and only the two buttons close it.
        alert.setCancelable(false);
        alert.show();
    }

    public void toPetunjuk(View v){
        Intent intent = new Intent(this, ActivityPetunjuk.class);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through kembali, so it goes home with the same extras.
        kembali(null);
    }
}
