/*
 * Shows internal inspection history for towers or joints, picked from a two-item spinner, as a
 * list with a summary header. Each selection bumps status and starts GetXYZTower or GetXYZJoint.
 * The task opens the shared Database, loads TrsInspectioninternals rows for mandorId in the
 * background, closes the database and passes the rows with a type code to setRiwayatList. That
 * method counts records by data status and by internal form id and reads the newest and oldest
 * dates and form header labels from the database. It then hides the views this screen does not use
 * and sets a new AdapterRiwayatInternal.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.synobex.adapter.AdapterRiwayatInternal;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternals;

public class ActivityRiwayatInspectionInternal extends Page implements IPage {
	/**
	 * Opened and closed around each read in this class; the adapter also receives this instance.
	 */
	private Database data;
	private int mandorId;
	private ListView lv;
	private LayoutInflater inflater;
	private View viewHeader;
	private TextView tStatusAll, tStatusMobile, tStatusServer, tDataNewest, 
		tDataOldest, tInsMonthly, tStatusCui, tStatusTanah, tStatusXYZ, tStatusLongsoran,
		tStatusSungai;
	
	/**
	 * Number of spinner selections; only the first load, at value 1, adds the header and footer,
	 * so later loads reuse them.
	 */
	private int status = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_riwayat_inspeksi);
		pageSetup();
	}
	
	@Override
	public void pageSetup(){
		setHeader();
		mandorId = getIntent().getExtras().getInt(Helper.GROUNDPATROL_ID);
		data = new Database(this);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		lv = (ListView) findViewById(R.id.riwayat_lv);
		
		// Uses the internal header layout, which holds the extra per-form counters.
		viewHeader = inflater.inflate(R.layout.riwayat_header_internal, lv, false);
		tStatusAll = (TextView) viewHeader.findViewById(R.id.text_status_all);
		tStatusCui = (TextView) viewHeader.findViewById(R.id.text_status_cui);
		tStatusTanah = (TextView) viewHeader.findViewById(R.id.text_status_tanah);
		tStatusXYZ = (TextView) viewHeader.findViewById(R.id.text_status_xyz);
		tStatusLongsoran = (TextView) viewHeader.findViewById(R.id.text_status_longsoran);
		tStatusSungai = (TextView) viewHeader.findViewById(R.id.text_status_sungai);
		tStatusMobile = (TextView) viewHeader.findViewById(R.id.text_status_mobile);
		tStatusServer = (TextView) viewHeader.findViewById(R.id.text_status_server);
		tDataNewest = (TextView) viewHeader.findViewById(R.id.text_data_newest);
		tDataOldest = (TextView) viewHeader.findViewById(R.id.text_data_oldest);
		tInsMonthly = (TextView) viewHeader.findViewById(R.id.text_inspeksi_monthly);
		
		String[] s = { "TOWER/SUTT", "JOINT/SKTT" };
		ArrayAdapter<String> adapterStatus = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, s);
		adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			
		Spinner statusSpinner = (Spinner) findViewById(R.id.riwayat_spinner);
		statusSpinner.setAdapter(adapterStatus);
		statusSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				status++;
				if(position == 0){
					new GetXYZTower().execute(mandorId);
				}else{
					new GetXYZJoint().execute(mandorId);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {}
		});
		
	}
	
	/**
	 * peralatanTipe "30" picks the joint date queries and any other value the tower ones. Total
	 * and the mobile and server counts include every record, but the form counters skip CUI and
	 * TANAH; forms CUI, XYZ, XYZ and one unknown id give total 4, xyz 2, another 1.
	 */
	public void setRiwayatList(ArrayList<TrsInspectioninternals> lu, String peralatanTipe){
		View button_kembali = inflater.inflate(R.layout.button_kembali, lv, false);
		if(status == 1) lv.addFooterView(button_kembali);
		data.openReadable();
		int mobile = 0;
		int server = 0;
		int total = lu.size();
		int xyz = 0;
		int longsoran = 0;
		int sungai = 0;
		int another = 0;
		for(TrsInspectioninternals a : lu){
			if(a.getDatastatus().equalsIgnoreCase(Helper.STATUS_MOBILE)){
				mobile++;
			}else if(a.getDatastatus().equalsIgnoreCase(Helper.STATUS_SERVER)){
				server++;
			}
			// CUI and TANAH forms are not counted in any category
			if(a.getIdforminternal().intValue() == Helper.ID_FORM_CUI
					|| a.getIdforminternal().intValue() == Helper.ID_FORM_TANAH){
				continue;
			}else if(a.getIdforminternal().intValue() == Helper.ID_FORM_XYZ){
				xyz++;
			}else if(a.getIdforminternal().intValue() == Helper.ID_FORM_LONGSORAN){
				longsoran++;
			}else if(a.getIdforminternal().intValue() == Helper.ID_FORM_SUNGAI){
				sungai++;
			}else{
				another++;
			}
		}
		long newest = 0;
		long oldest = 0;
		if(peralatanTipe.equalsIgnoreCase("30")){
			newest = data.getNewestInspectionInternalJoint(mandorId);
			oldest = data.getOldestInspectionInternalJoint(mandorId);
		}else{
			newest = data.getNewestInspectionInternalTower(mandorId);
			oldest = data.getOldestInspectionInternalTower(mandorId);
		}
		
		// The database is closed and reopened for the form header lookups below; both pairs leave
		// it closed afterwards.
		data.close();

		data.openReadable();
		tStatusAll.setText("Total : "+total);
		tStatusMobile.setText("Mobile : "+mobile);
		tStatusServer.setText("Server : "+server);
		
		// Counter labels come from each form's stored header text, so their names follow the
		// database rather than fixed strings.
		tStatusXYZ.setText(data.getInternalFormData(Helper.ID_FORM_XYZ).getFormHeader()+" : "+xyz);
		tStatusLongsoran.setText(data.getInternalFormData(Helper.ID_FORM_LONGSORAN).getFormHeader()+" : "+longsoran);
		// Records with form ids outside the known ones are reported on a second line of the sungai
		// label.
		tStatusSungai.setText(data.getInternalFormData(Helper.ID_FORM_SUNGAI).getFormHeader()+" : "+sungai+
				"\nFORMULIR LAINNYA : "+another);
		data.close();
		
		// CUI and TANAH are neither counted nor shown, and the monthly breakdown is not computed
		// on this screen, so its view is hidden too.
		tStatusCui.setVisibility(View.GONE);
		tStatusTanah.setVisibility(View.GONE);
		
		// A timestamp of 0 or less means none was found and shows "-".
		String newestDate = newest > 0 ? 
				Helper.convertTimestampToStringDate(newest) : "-";
				
		String oldestDate = oldest > 0 ?
				Helper.convertTimestampToStringDate(oldest) : "-";
		
		tDataNewest.setText("Terbaru : "+newestDate);
		tDataOldest.setText("Terlama : "+oldestDate);
		
		tInsMonthly.setVisibility(View.GONE);
		
		// Added before setAdapter, and only on the first load.
		if(status == 1) lv.addHeaderView(viewHeader);
		// A new adapter replaces the old one on every load.
		AdapterRiwayatInternal adapter = new AdapterRiwayatInternal(this, R.layout.riwayat_item, lu, data);
		lv.setAdapter(adapter);
	}
	
	@Override
	public void kembali(View v) {
		super.onBackPressed();
	}
	
	
	/**
	 * Loads tower internal inspections; the execute argument is ignored and the mandorId field is
	 * used directly.
	 */
	private class GetXYZTower extends AsyncTask<Integer, Integer, String>{
		private ProgressDialog dialog;
		private ArrayList<TrsInspectioninternals> list;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatInspectionInternal.this, "", Helper.LOADING);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(Integer... params) {
			list = data.getInspectionInternalTowerByGroundPatrol(mandorId);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// Closed before setRiwayatList, which reopens it for its own reads.
			data.close();
			setRiwayatList(list, "22");
		}
	}
	
	/**
	 * Joint counterpart; it passes "30" so setRiwayatList runs the joint date queries.
	 */
	private class GetXYZJoint extends AsyncTask<Integer, Integer, String>{
		private ProgressDialog dialog;
		private ArrayList<TrsInspectioninternals> list;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatInspectionInternal.this, "", Helper.LOADING);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(Integer... params) {
			list = data.getInspectionInternalJointByGroundPatrol(mandorId);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			data.close();
			setRiwayatList(list, "30");
		}
	}
}
