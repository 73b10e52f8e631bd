/*
 * Shows a patrol member's inspection history for towers or joints, picked from a two-item spinner,
 * as a list topped by a summary header. Each spinner selection starts one of two AsyncTasks. The
 * task opens the shared Database on the UI thread, loads InspectionLite rows in the background,
 * closes the database and passes the list to setRiwayatList. That method builds totals, the newest
 * and oldest date and per-month counts, then sets a new adapter. The status counter goes up on
 * each selection and limits header and footer insertion to the first load.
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

import com.synobex.adapter.AdapterRiwayatInspeksi;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.InspectionLite;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ActivityRiwayatInspection extends Page implements IPage {

	/**
	 * Shared by the activity and both tasks; every use in this class opens it before reading and
	 * closes it afterwards, so each open needs a matching close.
	 */
	private Database data;
	private int mandorId;
	private ListView lv;
	private LayoutInflater inflater;
	private View viewHeader;
	private TextView tStatusAll, tStatusMobile, tStatusServer, tDataNewest, 
		tDataOldest, tInsMonthly;
	
	/**
	 * Counts spinner selections; the value 1 marks the first load, the only one that adds the
	 * header and footer, so later selections do not stack duplicate views on the list.
	 */
	private int status = 0;
	private String userId;
	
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
		// Also sent to the tasks as the query key; only when it equals Helper.USER_ADMIN is the
		// session employee id stored, otherwise userId stays null and the queries get null.
		mandorId = getIntent().getExtras().getInt(Helper.GROUNDPATROL_ID);
		if(mandorId == Helper.USER_ADMIN) userId = SessionManager.getIdemployee(this);
		
		data = new Database(this);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		lv = (ListView) findViewById(R.id.riwayat_lv);
		// Inflated once with the list as layout parent but not attached; it becomes a list header
		// on the first load, and its text views are rewritten on every load.
		viewHeader = inflater.inflate(R.layout.riwayat_header, lv, false);
		tStatusAll = (TextView) viewHeader.findViewById(R.id.text_status_all);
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
				// Incremented before the task starts, so the first result reaching setRiwayatList
				// sees status 1; position 0 loads towers and any other position loads joints.
				status++;
				if(position == 0){
					new GetRiwayatTowerTask().execute(mandorId);
				}else{
					new GetRiwayatJointTask().execute(mandorId);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {}
		});
	}
	
	/**
	 * peralatanType "22" selects the tower date queries and any other value the joint ones,
	 * matching the codes the two tasks pass. Records whose data status is neither mobile nor
	 * server count only toward the total.
	 */
	public void setRiwayatList(ArrayList<InspectionLite> l, String peralatanType){
		
		// Inflated on every call but attached only on the first load, when status is 1.
		View button_kembali = inflater.inflate(R.layout.button_kembali, lv, false);
		if(status == 1) lv.addFooterView(button_kembali);
		data.openReadable();
		int mobile = 0;
		int server = 0;
		int total = l.size();
		for(InspectionLite a : l){
			if(a.getDatastatus().equalsIgnoreCase(Helper.STATUS_MOBILE)){
				mobile++;
			}else if(a.getDatastatus().equalsIgnoreCase(Helper.STATUS_SERVER)){
				server++;
			}
		}
		long newest = 0;
		long oldest = 0;
		if(peralatanType.equalsIgnoreCase("22")){
			newest = data.getNewestInspectionTower(mandorId);
			oldest = data.getOldestInspectionTower(mandorId);
		}else{
			newest = data.getNewestInspectionJoint(mandorId);
			oldest = data.getOldestInspectionJoint(mandorId);
		}
		
		data.close();
		tStatusAll.setText("Total : "+total);
		tStatusMobile.setText("Mobile : "+mobile);
		tStatusServer.setText("Server : "+server);
		
		// A timestamp of 0 or less means no inspection was found, and the label shows "-" instead
		// of a date.
		String newestDate = newest > 0 ? 
				Helper.convertTimestampToStringDate(newest) : "-";
				
		String oldestDate = oldest > 0 ?
				Helper.convertTimestampToStringDate(oldest) : "-";
		
		tDataNewest.setText("Terbaru : "+newestDate);
		tDataOldest.setText("Terlama : "+oldestDate);
		
		HashMap<String, ArrayList<InspectionLite>> byMonth = new HashMap<String, ArrayList<InspectionLite>>();
		
		// Groups records by localized month name plus year, taken from the inspection timestamp in
		// the device's default time zone; month index 2, for example, gives the third name from
		// DateFormatSymbols.
		for(InspectionLite a : l){
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(a.getInspectiondate());
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			DateFormatSymbols dfs = new DateFormatSymbols();
			String monthName = dfs.getMonths()[month];
			String key = monthName +" "+year;
			
			// The map already holds this list object, so adding to it updates the group; the put
			// just stores the same reference again.
			if(byMonth.containsKey(key)){
				ArrayList<InspectionLite> monthList = byMonth.get(key);
				monthList.add(a);
				byMonth.put(key, monthList);
			}else{
				ArrayList<InspectionLite> monthList = new ArrayList<InspectionLite>();
				monthList.add(a);
				byMonth.put(key, monthList);
			}
		}
		
		
		String insMonth = "Per Bulan (Periode) :";
		if(byMonth.size() > 0){
			// HashMap iteration order is not defined, so the month lines come out in no guaranteed
			// order.
			for (Map.Entry<String, ArrayList<InspectionLite>> entry : byMonth.entrySet()) {
				// counter[0]: 1 or 7 day periods, counter[1]: 30 or 90 day periods
			    Integer[] counter = { 0, 0 };
				for (InspectionLite a : entry.getValue()) {
					// Periods other than 1, 7, 30 or 90 days add to the month size but to neither
					// counter; a month with periods 1, 7, 30 and 14 prints ": 4 (2/1)".
					if(a.getForm().getFormperiod().getPeriodday() == 1){
						counter[0]++;
				    }else if(a.getForm().getFormperiod().getPeriodday() == 7){
				    	counter[0]++;
				    }else if(a.getForm().getFormperiod().getPeriodday() == 30){
						counter[1]++;
				    }else if(a.getForm().getFormperiod().getPeriodday() == 90){
				    	counter[1]++;
					}
				}
				insMonth = insMonth + "\n- "+entry.getKey()+" : "+entry.getValue().size()+" ("+counter[0]+"/"+counter[1]+")";
			}
		}else{
			// With no records the label ends in " - " instead of month lines.
			insMonth = insMonth + " - ";
		}
		
		tInsMonthly.setText(insMonth);
		// The header is added before setAdapter on the first load, so it sits above the rows.
		if(status == 1) lv.addHeaderView(viewHeader);
		AdapterRiwayatInspeksi adapter = new AdapterRiwayatInspeksi(this, l);
		lv.setAdapter(adapter);
	}
	
	/**
	 * Handler for the back button, leaving this screen through the normal back behaviour.
	 */
	@Override
	public void kembali(View v) {
		super.onBackPressed();
	}
			
	/**
	 * Loads tower history. The dialog stays up until onPostExecute, and the database opened in
	 * onPreExecute is closed there before setRiwayatList reopens it.
	 */
	private class GetRiwayatTowerTask extends AsyncTask<Integer, Integer, String>{
		private ProgressDialog dialog;
		ArrayList<InspectionLite> list;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatInspection.this, "", Helper.LOADING);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(Integer... params) {
			// params[0] is mandorId; only the admin case passes the session employee id as the
			// second argument.
			if(params[0].intValue() == Helper.USER_ADMIN){
				list = data.getInspectionLiteTowerByGroundPatrol(params[0], userId);
			}else{
				list = data.getInspectionLiteTowerByGroundPatrol(params[0], null);
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			data.close();
			setRiwayatList(list, "22");
		}	
	}
	
	/**
	 * Joint counterpart of the tower task; it passes "30" so setRiwayatList runs the joint date
	 * queries.
	 */
	private class GetRiwayatJointTask extends AsyncTask<Integer, Integer, String>{
		private ProgressDialog dialog;
		ArrayList<InspectionLite> list;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatInspection.this, "", Helper.LOADING);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(Integer... params) {
			if(params[0].intValue() == Helper.USER_ADMIN){
				list = data.getInspectionLiteJointByGroundPatrol(params[0], userId);
			}else{
				list = data.getInspectionLiteJointByGroundPatrol(params[0], null);
			}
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
