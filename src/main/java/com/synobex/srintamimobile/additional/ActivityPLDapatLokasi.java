/*
 * Records a change request for a piece of equipment at a location passed in through the intent
 * extras. Towers and joints of the ground patrol load into one spinner, and a second spinner picks
 * the request type. The chosen ids and type are held in fields until simpan builds a
 * TrsChangerequests with status WAITING and inserts it. Both saving and kembali return to
 * ActivityPLHome, forwarding the same extras. The system back button does nothing.
 */
package com.synobex.srintamimobile.additional;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;
import java.util.Date;

import synobex.srintamigardu.model.TrsChangerequests;

public class ActivityPLDapatLokasi extends Page implements IPage {

    private TextView tLatitude, tLongitude;
    private int idgroundpatrol;
    /**
     * Stays null until a real equipment entry is picked, and simpan refuses to save while it is
     * null.
     */
    private String idequipement;
    private String idequipementtype;
    /**
     * SITE for "Tapak", LOCK for "Lock" or when nothing is selected.
     */
    private String tipePerubahan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.pl_page_dapat_lokasi);
        pageSetup();
    }

    @Override
    public void pageSetup() {
        this.setHeader();

        this.setLokasi();
    }

    private void setLokasi() {
        Bundle extras = getIntent().getExtras();
        // The location must be present in the extras; its coordinates are shown at the end of this
        // method.
        Location loc = (Location) extras.get(Helper.LOKASI);

        this.tLatitude = (TextView) findViewById(R.id.dapat_tv_latitude);
        this.tLongitude = (TextView) findViewById(R.id.dapat_tv_longitude);

        this.idgroundpatrol = extras.getInt(Helper.GROUNDPATROL_ID);
        this.idequipement = null;

        Database db = new Database(this);
        db.openWriteable();

        ArrayList<EquipmentLite2> sambungans = db.getJointLiteByGroundPatrol(idgroundpatrol);
        ArrayList<EquipmentLite2> towers = db.getTowerLiteByGroundPatrol(idgroundpatrol);
        final ArrayList<EquipmentLite2> equips = new ArrayList<EquipmentLite2>();
        // Towers come first, then joints, and spinner positions index into this combined list.
        equips.addAll(towers);
        equips.addAll(sambungans);

        db.close();

        // membuat item
        String[] items = new String[equips.size() + 1];
        // The placeholder takes index 0, so spinner position i maps to equips.get(i - 1). For
        // example, position 3 picks the third equipment.
        items[0] = "Pilih Peralatan";
        int i = 1;
        for (EquipmentLite2 equip : equips) {
            String item = "No. " + equip.getEquipmentNumber() + "\n" + equip.getLineName() + "\n" + equip.getType();
            items[i++] = item;
        }

        // Membuat spinner data menjadi dropdown item
        ArrayAdapter aa =
                new ArrayAdapter(this, R.layout.dropdown_item, R.id.text1, items);

        Spinner spinner = (Spinner) findViewById(R.id.equipment_cb);
        spinner.setAdapter(aa);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing the placeholder again keeps the equipment picked earlier.
                if (i > 0) {
                    ActivityPLDapatLokasi.this.idequipement = equips.get(i - 1).getIdEquipment();
                    ActivityPLDapatLokasi.this.idequipementtype = equips.get(i - 1).getIdEquipmentType();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Membuat item tipe perubahan
        String[] itemkabel = new String[]{"Tapak", "Lock"};
        ArrayAdapter aaS =
                new ArrayAdapter(this, R.layout.dropdown_item, R.id.text1, itemkabel);

        Spinner spinnerS = (Spinner) findViewById(R.id.locktapak_cb);
        spinnerS.setAdapter(aaS);

        spinnerS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        tipePerubahan = "SITE";
                        break;
                    default:
                        tipePerubahan = "LOCK";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                tipePerubahan = "LOCK";
            }
        });


        // The coordinates go into the TextViews as text, and simpan parses them back from there,
        // so these views are the source of the saved values.
        this.tLatitude.setText(loc.getLatitude() + "");
        this.tLongitude.setText(loc.getLongitude() + "");
    }

    public void simpan(View view) {
        EditText eNote = (EditText) findViewById(R.id.note_tx);
        String note = eNote.getText().toString();

        // Without a chosen equipment only an alert is shown; nothing is saved and the page stays
        // open.
        if (this.idequipement == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Pilih peralatan terkait terlebih dahulu.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.create().show();
        } else {
            double latitude = Double.parseDouble(this.tLatitude.getText().toString());
            double longitude = Double.parseDouble(this.tLongitude.getText().toString());

            TrsChangerequests request = new TrsChangerequests();
            request.setIdgroundpatrol(this.idgroundpatrol);
            request.setIdequipment(this.idequipement);
            request.setIdequipmenttype(this.idequipementtype);
            // The key joins ground patrol id, equipment id and the formatted current time with
            // dashes. For example, patrol 12 and equipment EQ5 give "12-EQ5-" followed by the
            // time.
            request.setChangerequestkey(this.idgroundpatrol + "-" + this.idequipement + "-" + Helper.convertTimestampToStringDateFull(System.currentTimeMillis()));
            request.setLatitude(latitude);
            request.setLongitude(longitude);
            request.setRequestdate(new Date());
            request.setRequesttype(this.tipePerubahan);
            request.setDatastatus(Helper.STATUS_MOBILE);
            request.setApprovaldate(null);
            request.setApprovalstatus("WAITING");
            request.setIduser(null);
            request.setNote(note);

            Database db = new Database(this);
            db.openWriteable();
            long id = db.insertChangerequests(request);
            db.close();

            // The insert id decides the message only. Success or failure, the page returns to
            // ActivityPLHome.
            if (id > 0) {
                Toast.makeText(ActivityPLDapatLokasi.this, "Sukses. Data berhasil disimpan.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ActivityPLDapatLokasi.this, "Gagal. Data tidak berhasil disimpan.",
                        Toast.LENGTH_LONG).show();
            }

            Intent it = new Intent(this, ActivityPLHome.class);
            // Passes the original extras on so the home page can forward them again.
            it.putExtras(getIntent().getExtras());
            startActivity(it);
            this.finish();
        }
    }

    @Override
    public void kembali(View view) {
        Intent it = new Intent(this, ActivityPLHome.class);
        it.putExtras(getIntent().getExtras());
        startActivity(it);
        this.finish();
    }

    /**
     * Left empty so the back button stays on this page; leaving goes through simpan or kembali.
     */
    @Override
    public void onBackPressed() {

    }
}
