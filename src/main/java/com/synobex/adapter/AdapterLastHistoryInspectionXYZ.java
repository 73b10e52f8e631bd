/*
 * Renders inspection detail records as history rows. Each row shows a title chosen by location
 * code, then the amount, the U value and a note, with "-" shown for absent numbers.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class AdapterLastHistoryInspectionXYZ extends ArrayAdapter<TrsInspectioninternaldetails>{
	
	private final Activity context;
	private final ArrayList<TrsInspectioninternaldetails> objList;

	public AdapterLastHistoryInspectionXYZ(Activity context, int resource, ArrayList<TrsInspectioninternaldetails> objects) {
		super(context, resource, objects);
		this.context = context;
		this.objList = objects;
	}
	
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		LayoutInflater layoutinflater = context.getLayoutInflater();
		// A new row is inflated on every call; the passed view is not reused.
		view = layoutinflater.inflate(R.layout.item_riwayat_last_inspeksi_xyz, null);
		
		TextView tvTitle 	= (TextView) view.findViewById(R.id.tv_titel);
		TextView tvAmount   = (TextView) view.findViewById(R.id.tv_jumlah);
		TextView tvValueU 	= (TextView) view.findViewById(R.id.tv_value_u);
		TextView tvNote 	= (TextView) view.findViewById(R.id.tv_keterangan);
		
		TrsInspectioninternaldetails internalDetail = objList.get(i);
		
		if(internalDetail.getIdlocation() == 0){
			tvTitle.setText("NORMAL TIDAK ADA POHON ATAU BANGUNAN");
		}
        else if(internalDetail.getIdlocation() == 1){
        	tvTitle.setText("OBYEK DI LUAR JALUR " + internalDetail.getLine() + " " + internalDetail.getPhasa());
		}
        else{
        	tvTitle.setText("OBYEK DI BAWAH JALUR " + internalDetail.getLine() + " " + internalDetail.getPhasa());
		}
		
		// A null or zero amount shows "-". For the U value, only null shows "-", and zero is
		// printed as a number.
		if(internalDetail.getAmount()==null||internalDetail.getAmount() == 0)
			tvAmount.setText("-");
		else
			tvAmount.setText(String.valueOf(internalDetail.getAmount()));
		
		if(internalDetail.getValueu()==null)
			tvValueU.setText("-");
		else
			tvValueU.setText(String.valueOf(internalDetail.getValueu()));

		
		tvNote.setText(internalDetail.getNote());
		
		return view;
	}

}
