/*
 * Lets the user choose one nearby piece of equipment and opens the inspection form for it. The
 * equipment list, the foreman's location and the inspection time all arrive as intent extras. Each
 * list item becomes a radio button whose view id is its list index, so the checked id maps
 * straight back into equipmentList. pilih forwards every incoming extra plus the chosen
 * equipment's ids, the time as separate date and clock strings, and the coordinates. Going back
 * returns to the home screen with the same extras.
 */
package com.synobex.srintamimobile.inspeksi;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityPilihTower extends Page implements IPage
{
    
    private Database data;
    private ArrayList<EquipmentLite2> equipmentList;
    private Location mandorLocation;
    private long time; 


        
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.onActivityCreateSetTheme(this);

        setContentView(R.layout.page_pilih_tower);

        pageSetup();
    }
    
    @Override
    public void pageSetup()
    {
        setHeader();
        data = new Database(this);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. The time is unboxed from a Long, so a missing
        // INSPEKSI_TIME extra throws a NullPointerException here.
        equipmentList = (ArrayList<EquipmentLite2>)extras.get(Helper.PERALATAN_LIST_DEKAT);
        mandorLocation = (Location)extras.get(Helper.GROUNDPATROL_LOKASI);
        time = (Long)extras.get(Helper.INSPEKSI_TIME);
        showPeralatan();
    }
    private void showPeralatan(){
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RadioGroup rg = (RadioGroup)findViewById(R.id.pilih_tower_rb_group);
        RadioButton rb;
        for(int x = 0; x < equipmentList.size();x++){
            EquipmentLite2 eq = equipmentList.get(x);
            rb = (RadioButton)inflater.inflate(R.layout.formulir_item,null);
            rb.setText(eq.getType()+ " No. "+eq.getEquipmentNumber()+" - "+eq.getLineName());
            // The view id is the list index: the third item gets id 2, which getPilihan later uses
            // to index equipmentList.
            rb.setId(x);
            rg.addView(rb);
        }
        // The first button is pre-checked so that a choice always exists. getChildAt returns null
        // when the group has no children, which is why the check is guarded.
        RadioButton rbHeader = (RadioButton)rg.getChildAt(0);
        if(rbHeader!=null){
        rbHeader.setChecked(true);
        }
    }
    /**
     * Returns the view id, and therefore the list index, of the checked button, or -1 when none is
     * checked.
     */
    private int getPilihan(){
        RadioGroup rg = (RadioGroup)findViewById(R.id.pilih_tower_rb_group);
        RadioButton tempRb;
        int index = -1;
        for(int x = 0; x < rg.getChildCount();x++){
            tempRb=(RadioButton)rg.getChildAt(x);
            if(tempRb.isChecked()){
                index=tempRb.getId();
            }
        }
        return  index;
    }

    public void pilih(View view){

        Date dateTimeInspeksi = new Date(time);
        // A year field that is not exactly two letters prints the full year. Both formats use the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyy");
        SimpleDateFormat jamFormat = new SimpleDateFormat("HH:mm:ss");
        String tanggal = format.format(dateTimeInspeksi);
        String jam = jamFormat.format(dateTimeInspeksi);
        Intent intent = new Intent(this,ActivityFormulir.class);
        // All incoming extras are copied first, so the putExtra calls below override any keys they
        // share, such as INSPEKSI_TIME.
        intent.putExtras(getIntent().getExtras());

        int pilihan = getPilihan();
        // With no selection the screen simply stays open and nothing is launched.
        if(pilihan < 0){
            return;
        }
        intent.putExtra(Helper.PERALATAN_ID,equipmentList.get(pilihan).getIdEquipment());
        intent.putExtra(Helper.PERALATAN_TYPE,equipmentList.get(pilihan).getIdEquipmentType());
        intent.putExtra(Helper.INSPEKSI_TIME,time);
        intent.putExtra(Helper.INSPEKSI_TANGGAL,tanggal);
        intent.putExtra(Helper.INSPEKSI_JAM,jam);
        intent.putExtra(Helper.INSPEKSI_LATITUDE,mandorLocation.getLatitude());
        intent.putExtra(Helper.INSPEKSI_LONGITUDE,mandorLocation.getLongitude());
        intent.putExtra(Helper.PERALATAN_JUMLAH,2);
        startActivity(intent);
        finish();
    }

    @Override
    public void kembali(View view)
    {
        Intent intent = new Intent(this, ActivityHome.class);
        intent.putExtras(getIntent().getExtras());
        // If the home screen is already in the back stack, every activity above it is finished
        // instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    
    @Override
    public void onBackPressed()
    {
        kembali(null);
    }
}
