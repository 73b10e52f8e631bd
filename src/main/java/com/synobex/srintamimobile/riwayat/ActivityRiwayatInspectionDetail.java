/*
 * Shows one inspection in detail. The header holds the equipment, form, date, time, duration and
 * location taken from the intent extras, and the list holds InspectionDetailLite rows loaded from
 * the database. pageSetup stores the extras and starts GetInspeksiTask, which opens the database
 * and loads the rows for inspeksiId in the background. The task then closes the database and calls
 * listPertanyaanSetup to add the header, footer and adapter.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterRiwayatInspeksiDetail;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.InspectionDetailLite;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class ActivityRiwayatInspectionDetail extends Page implements IPage{
	
	private Database data;
	private int inspeksiId, duration;
	private String penghantar, nomorAlat, formulir, 
		jam, tipePeralatan, note;
	private long tanggal;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_riwayat_inspeksi_detail);
		pageSetup();
	}
	
	@Override
	public void pageSetup() {
		data = new Database(this);
		Bundle b = getIntent().getExtras();
		inspeksiId = b.getInt(Helper.INSPEKSI_ID);
		penghantar = b.getString(Helper.PERALATAN_PENGHANTAR);
		nomorAlat = b.getString(Helper.PERALATAN_NOMOR);
		formulir = b.getString(Helper.INSPEKSI_FORMULIR);
		tanggal = b.getLong(Helper.INSPEKSI_TANGGAL);
		jam = b.getString(Helper.INSPEKSI_JAM);
		tipePeralatan = b.getString(Helper.PERALATAN_TYPE);
		duration=b.getInt(Helper.INSPEKSI_DURASI);
		// The two line breaks put the location on its own paragraph below the duration text.
		note = "\n\n"+b.getString(Helper.INSPEKSI_LOKASI);
		// The argument 0 is not read; the task queries with the inspeksiId field.
		new GetInspeksiTask().execute(0);
	}
	
	/**
	 * Runs once per activity, from the task, so the header and footer are added a single time; the
	 * header labels are filled before the adapter is set.
	 */
	public void listPertanyaanSetup(ArrayList<InspectionDetailLite> l){
		ListView lv = (ListView) findViewById(R.id.riwayat_inspeksi_lv_pertanyaan);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		lv.addHeaderView(inflater.inflate(R.layout.riwayat_inspeksi_header, lv, false));
		lv.addFooterView(inflater.inflate(R.layout.button_kembali, lv, false));
		
		TextView nomor = (TextView) findViewById(R.id.riwayat_tv_nomor);
		TextView penghantars = (TextView) findViewById(R.id.riwayat_tv_penghantar);
		TextView formulirs = (TextView) findViewById(R.id.riwayat_tv_formulir);
		TextView tanggals = (TextView) findViewById(R.id.riwayat_tv_tanggal);
		TextView jams = (TextView) findViewById(R.id.riwayat_tv_jam);
		TextView duras = (TextView) findViewById(R.id.riwayat_tv_durasi);
		
		penghantars.setText("PENGHANTAR : "+penghantar);
		// Helper.isJoint takes the database, so it is opened just around this check and closed
		// again.
		data.openReadable();
		if(!Helper.isJoint(data, tipePeralatan)){
			nomor.setText("NO. TOWER : "+nomorAlat);
		}else{
			nomor.setText("NO. JOINT : "+nomorAlat);
		}
		data.close();
		formulirs.setText("FORMULIR : "+formulir);
		// tanggal is a timestamp formatted by Helper; the duration text is followed by the
		// location note built in pageSetup.
		tanggals.setText("TANGGAL : "+Helper.convertTimestampToStringDate(tanggal));
		jams.setText("JAM : "+jam);
		duras.setText("DURASI : "+Helper.getDuration(duration)+note);
		
		AdapterRiwayatInspeksiDetail adapter =  
				new AdapterRiwayatInspeksiDetail(this, l);
			
		lv.setAdapter(adapter);
		
	}

	@Override
	public void kembali(View v) {
		super.onBackPressed();
	}
	
	/**
	 * list is written in doInBackground and read in onPostExecute, which AsyncTask runs on the UI
	 * thread after the background work ends.
	 */
	private class GetInspeksiTask extends AsyncTask<Integer, Integer, String>{
		
		private ProgressDialog dialog;
		ArrayList<InspectionDetailLite> list;
		
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatInspectionDetail.this, "", Helper.LOADING);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(Integer... params) {
			list = data.getInspectionDetailLiteByInspection(inspeksiId);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			dialog.dismiss();
			data.close();
			listPertanyaanSetup(list);
		}
	}
}
