/*
 * Lets a ground patrol pick which inspection form to fill in for one tower or joint, chosen by the
 * intent extras. pageSetup loads the equipment and its periodic forms. setPeralatanData compares
 * this patrol's saved inspections with the day, week, month or quarter of the passed time. It
 * lists only the periodic forms still due as radio buttons, followed by the internal forms, and
 * writes a status summary. pilihFormulir then starts the activity for the checked button, passing
 * the original extras on. Periodic buttons use their position in listFormulir as their view id, so
 * the list and the ids must stay aligned.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.Form;
import com.synobex.model.FormPeriod;
import com.synobex.model.IEquipment;
import com.synobex.model.InspectionLite;
import com.synobex.model.Joint;
import com.synobex.model.Line;
import com.synobex.model.Tower;
import com.synobex.model.internal.InternalForm;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ActivityFormulir extends Page implements IPage {
	
	/**
	 * Periodic forms for this equipment type. A periodic radio button's view id is its index in
	 * this list, and pilihFormulir reads the form back by that index.
	 */
	private ArrayList<Form> listFormulir;
	
	/**
	 * Reference instant in milliseconds from the extras. Every period window, the lock date and
	 * the schedule text are computed from it, not from the device clock.
	 */
	private long time;
	private String idPeralatan, idTipePeralatan;
	/**
	 * Number of equipment items from the extras. kembali uses it to choose where back navigation
	 * goes.
	 */
	private int peralatanJml, mandorId;
	/**
	 * Set in onPause and read in onResume to rebuild the page after the user returns.
	 */
	boolean haspaused = false;
	private Tower tower;
	private Joint joint;
	
	private IEquipment equipment;

	/**
	 * Shared database helper. Each block opens it readable and closes it again before the next
	 * block reopens it.
	 */
	private Database data;

	/**
	 * Holds the shown puncture dialog so its button listener can dismiss it before launching the
	 * next screen.
	 */
	private AlertDialog punctureDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_formulir);
		pageSetup();
	}
	
	@Override
	public void pageSetup() {
		setHeader();
		
		data = new Database(this);
		
		// Bundle.getInt and getLong return 0 for a missing key, so a missing patrol id, count or
		// time silently becomes 0.
		Bundle extras = getIntent().getExtras();
		mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
		idPeralatan = extras.getString(Helper.PERALATAN_ID);
		idTipePeralatan = extras.getString(Helper.PERALATAN_TYPE);
		peralatanJml = extras.getInt(Helper.PERALATAN_JUMLAH);
		time = extras.getLong(Helper.INSPEKSI_TIME);

		data.openReadable();
		// The equipment field is set in both branches before showDataEquipment runs, because that
		// method and all later code read the equipment only through the IEquipment interface.
		if (Helper.isJoint(data, idTipePeralatan)) {
			joint = data.getJoint(idPeralatan);
			listFormulir = data.getFormByEquipmentType("30");
			equipment = joint;
			showDataEquipment("Joint");
		} else {
			tower = data.getTower(idPeralatan);
			listFormulir = data.getFormByEquipmentType("22");
			equipment = tower;
			showDataEquipment("Tower");
		}
		// Closed here because setPeralatanData opens its own readable session.
		data.close();
		
		setPeralatanData();
	}
	
	/**
	 * Fills the four header labels for the current equipment. It needs the equipment field set and
	 * looks up the line through the equipment's bay id.
	 */
	private void showDataEquipment(String equipName) {
		
		TextView tvPenghantar, tvNomor, tvJenis, tvKategori;

		data.openReadable();
		Line line = data.getLineByBayID(equipment.getIdbay());
		data.close();
		
		tvPenghantar = (TextView) findViewById(R.id.formulir_tv_penghantar);
		tvNomor = (TextView) findViewById(R.id.formulir_tv_nomor);
		tvJenis = (TextView) findViewById(R.id.formulir_tv_jenis);
		tvKategori = (TextView) findViewById(R.id.formulir_tv_kategori);
		
		// No line is found for the bay, so the label shows a dash instead of failing.
		if(line != null){
			tvPenghantar.setText("Penghantar : " + line.getLinename());
		}else{
			tvPenghantar.setText("Penghantar : - ");
		}
		tvNomor.setText("No. " + equipName + " : " + equipment.getIEquipmentnumber());
		tvJenis.setText("Jenis : " + equipment.getIEquipmentkind());
		tvKategori.setText("Kategori : " + equipment.getCategorynamePeriod());
		
	}

	private void setPeralatanData() {
		
		ArrayList<InspectionLite> listInspeksi;
		Date dateTime;
		SimpleDateFormat sdfDay, sdfDayPeriod, sdfDayPeriod2, sdfWeek, sdfMonth, sdfYear, sdfMonthName, sdfLock;
		
		///////////////////////
		// Pemrosesan waktu ///
		///////////////////////
		
		
		dateTime = new Date(time);
		// D gives the day of the year, d the day of the month, w the week of the year, M the month
		// number and yyyy the year. All use the default locale and time zone.
		sdfDay = new SimpleDateFormat("D");
		sdfDayPeriod = new SimpleDateFormat("d");
		sdfDayPeriod2 = new SimpleDateFormat("E");
		sdfWeek = new SimpleDateFormat("w");
		sdfMonth = new SimpleDateFormat("M");
		sdfYear = new SimpleDateFormat("yyyy");
		sdfMonthName = new SimpleDateFormat("MMM yyyy");
		sdfLock = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		
		// These parsed numbers are the current period values that each inspection date is compared
		// against.
		int day = Integer.parseInt(sdfDay.format(dateTime));
		int dayXYZ = Integer.parseInt(sdfDayPeriod.format(dateTime));
		int week = Integer.parseInt(sdfWeek.format(dateTime));
		int month = Integer.parseInt(sdfMonth.format(dateTime));
		int year = Integer.parseInt(sdfYear.format(dateTime));

		
		///////////////////////
		// Inspeksi lite //////
		///////////////////////
		
		data.openReadable();
		// Only inspections by this ground patrol on this exact tower or joint are considered.
		if (Helper.isJoint(data, idTipePeralatan))
			listInspeksi = data.getInspectionLiteByGroundPatrolAndJoint(mandorId, idPeralatan);
		else
			listInspeksi = data.getInspectionLiteByGroundPatrolAndTower(mandorId, idPeralatan);
		data.close();
		
		// One flag per form, by the same index i as the radio ids.
		boolean[] flagInspeksi = new boolean[listFormulir.size()];
		String status = "";

		
		///////////////////////
		// List Radiobutton ///
		///////////////////////

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RadioGroup rbGroup = (RadioGroup) findViewById(R.id.formulir_rb_group);
		String scheduleinfo = "";
		int i = 0;
		// i counts every form, including those already done, so it always equals the form's
		// position in listFormulir.
		for (Form form : listFormulir) 
		{
			int inspectionDay;
			Boolean inspected = false;
			
			
			FormPeriod formperiod = form.getFormperiod(); 
			int periodDay = formperiod.getPeriodday();

			// Daily forms count as done when an inspection shares both the day of the year and the
			// year. For example, the 45th day of the year matches only an inspection on day 45 of
			// the same year.
			if(periodDay == 1)
			{
				for (InspectionLite inspection : listInspeksi) {
					if (form.getIdform().equals(inspection.getForm().getIdform())) {
						inspectionDay = Integer.parseInt(sdfDay.format(inspection.getInspectiondate()));
						int inspectionYear = Integer.parseInt(sdfYear.format(inspection.getInspectiondate()));
						// Inspections only count while Helper.ID_PGP is non-null. Otherwise every
						// periodic form stays listed.
						if(Helper.ID_PGP != null) {
							
							if (inspectionDay == day && inspectionYear == year) {
								inspected = true;
								flagInspeksi[i] = true;
								status += "Inspeksi " + form.getHeader() + " " 
										+ form.getFormperiod().getFormperiodname() + " sudah dilakukan tgl " + 
										Helper.convertDateToDateTime(inspection.getInspectiondate()) + "\n\n";
								// Stops at the first matching inspection, so each form adds at
								// most one status line.
								break;
							}
						}
					}
				}
				
			}
			
			else if(form.getFormperiod().getPeriodday() == 7) {
				int startDayXYZ;
				int endDayXYZ;
				
				// last day of the current month
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(time);
				// Moving to the first day keeps the calendar in the reference month;
				// getActualMaximum then gives 28 to 31, which becomes the last window's end.
				cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
				int endDayMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
				
				// day of month to weekly period; equipment with period day 3 splits each week in two
				HashMap<Integer, String> dayToPeriodType3 = new HashMap<>();
				dayToPeriodType3.put(1, "w1");
				dayToPeriodType3.put(2, "w1");
				dayToPeriodType3.put(3, "w1");
				dayToPeriodType3.put(4, "w1a");
				dayToPeriodType3.put(5, "w1a");
				dayToPeriodType3.put(6, "w1a");
				dayToPeriodType3.put(7, "w1a");
				dayToPeriodType3.put(8, "w2");
				dayToPeriodType3.put(9, "w2");
				dayToPeriodType3.put(10, "w2");
				dayToPeriodType3.put(11, "w2a");
				dayToPeriodType3.put(12, "w2a");
				dayToPeriodType3.put(13, "w2a");
				dayToPeriodType3.put(14, "w2a");
				dayToPeriodType3.put(15, "w3");
				dayToPeriodType3.put(16, "w3");
				dayToPeriodType3.put(17, "w3");
				dayToPeriodType3.put(18, "w3a");
				dayToPeriodType3.put(19, "w3a");
				dayToPeriodType3.put(20, "w3a");
				dayToPeriodType3.put(21, "w3a");
				dayToPeriodType3.put(22, "w4");
				dayToPeriodType3.put(23, "w4");
				dayToPeriodType3.put(24, "w4");
				dayToPeriodType3.put(25, "w4a");
				dayToPeriodType3.put(26, "w4a");
				dayToPeriodType3.put(27, "w4a");
				dayToPeriodType3.put(28, "w4a");
				dayToPeriodType3.put(29, "w4a");
				dayToPeriodType3.put(30, "w4a");
				dayToPeriodType3.put(31, "w4a");
				
				HashMap<Integer, String> dayToPeriodType7 = new HashMap<>();
				dayToPeriodType7.put(1, "W1");
				dayToPeriodType7.put(2, "W1");
				dayToPeriodType7.put(3, "W1");
				dayToPeriodType7.put(4, "W1");
				dayToPeriodType7.put(5, "W1");
				dayToPeriodType7.put(6, "W1");
				dayToPeriodType7.put(7, "W1");
				dayToPeriodType7.put(8, "W2");
				dayToPeriodType7.put(9, "W2");
				dayToPeriodType7.put(10, "W2");
				dayToPeriodType7.put(11, "W2");
				dayToPeriodType7.put(12, "W2");
				dayToPeriodType7.put(13, "W2");
				dayToPeriodType7.put(14, "W2");
				dayToPeriodType7.put(15, "W3");
				dayToPeriodType7.put(16, "W3");
				dayToPeriodType7.put(17, "W3");
				dayToPeriodType7.put(18, "W3");
				dayToPeriodType7.put(19, "W3");
				dayToPeriodType7.put(20, "W3");
				dayToPeriodType7.put(21, "W3");
				dayToPeriodType7.put(22, "W4");
				dayToPeriodType7.put(23, "W4");
				dayToPeriodType7.put(24, "W4");
				dayToPeriodType7.put(25, "W4");
				dayToPeriodType7.put(26, "W4");
				dayToPeriodType7.put(27, "W4");
				dayToPeriodType7.put(28, "W4");
				dayToPeriodType7.put(29, "W4");
				dayToPeriodType7.put(30, "W4");
				dayToPeriodType7.put(31, "W4");
				
				String lock = "", schedule = "";
				
				// Equipment with period day 3 uses the half-week labels; all other equipment uses
				// the full-week labels. For example, day 25 gives w4a (25 up to the month end) for
				// period day 3, or W4 (22 up to the month end) otherwise.
				String type = equipment.getPeriodday() == 3 ? dayToPeriodType3.get(dayXYZ) : dayToPeriodType7.get(dayXYZ);
				// W1 has no case of its own and falls to the default window of days 1 to 7. In a
				// 30-day month, W4 and w4a both end on day 30.
				switch(type)
				{
					case "W2":
						startDayXYZ = 8;
						endDayXYZ = 14;
						break;
					case "W3":
						startDayXYZ = 15;
						endDayXYZ = 21;
						break;
					case "W4":
						startDayXYZ = 22;
						endDayXYZ = endDayMonth;
						break;
					case "w1":
						startDayXYZ = 1;
						endDayXYZ = 3;
						break;
					case "w2":
						startDayXYZ = 8;
						endDayXYZ = 10;
						break;
					case "w3":
						startDayXYZ = 15;
						endDayXYZ = 17;
						break;
					case "w4":
						startDayXYZ = 22;
						endDayXYZ = 24;
						break;
					case "w1a":
						startDayXYZ = 4;
						endDayXYZ = 7;
						break;
					case "w2a":
						startDayXYZ = 11;
						endDayXYZ = 14;
						break;
					case "w3a":
						startDayXYZ = 18;
						endDayXYZ = 21;
						break;
					case "w4a":
						startDayXYZ = 25;
						endDayXYZ = endDayMonth;
						break;
					default:
						startDayXYZ = 1;
						endDayXYZ = 7;
						break;
				}

				Log.d("PERIODE_", "setPeralatanData: "+dayToPeriodType3.get(25));
				
				Log.d("SRINTAMI", "RANGE : " + startDayXYZ + ", " + endDayXYZ);
				// The lock date shown is the reference time itself. The schedule line shows the
				// chosen window, such as 8 - 14 with the month name and year.
				Date lockDate = dateTime;
				lock = sdfLock.format(lockDate);
				schedule = "Tgl Lock : " + lock + "\n" + "Jadwal Mingguan Tgl :\n" 
							+ startDayXYZ + " - " + endDayXYZ + " " + sdfMonthName.format(lockDate);
				for (InspectionLite inspection : listInspeksi) {
					if (form.getIdform().equals(inspection.getForm().getIdform())) {
						int startDayXYZTemp = startDayXYZ;
						int endDayXYZTemp = endDayXYZ;
						inspectionDay = Integer.parseInt(sdfDayPeriod.format(inspection.getInspectiondate()));
						int inspectionMonth = Integer.parseInt(sdfMonth.format(inspection.getInspectiondate()));
						int inspectionYear = Integer.parseInt(sdfYear.format(inspection.getInspectiondate()));
						
						Log.d("SRINTAMI","DAY : " + inspectionDay + "-" + dayXYZ);
						if (Helper.ID_PGP != null){
							// A weekly inspection counts only if its day of the month lies inside
							// the window and its month and year equal the reference month and
							// year.
							if (inspectionDay >= startDayXYZTemp && inspectionDay <= endDayXYZTemp) {
								if (inspectionMonth == month && inspectionYear == year) {
									inspected = true;
									flagInspeksi[i] = true;
									status += "Inspeksi " + form.getHeader() + " " 
											+ form.getFormperiod().getFormperiodname() + " sudah dilakukan tgl " + 
											Helper.convertDateToDateTime(inspection.getInspectiondate())
											+ " \n\n";
									break;
								}
							}
						}
					}
				}
				// Reassigned for each weekly form, so the status shows the schedule of the last
				// weekly form in the list.
				scheduleinfo = schedule;
			}
			else if (form.getFormperiod().getPeriodday() == 30) {
				for (InspectionLite inspection : listInspeksi) {
					if (form.getIdform().equals(inspection.getForm().getIdform())) {
						inspectionDay = Integer.parseInt(sdfMonth.format(inspection.getInspectiondate()));
						int inspectionYear = Integer.parseInt(sdfYear.format(inspection.getInspectiondate()));
						
						if (Helper.ID_PGP != null) {
							if (inspectionDay == month && inspectionYear == year) {
								inspected = true;
								flagInspeksi[i] = true;
								status += "Inspeksi " + form.getHeader() + " " 
										+ form.getFormperiod().getFormperiodname() + " sudah dilakukan tgl " + 
										Helper.convertDateToDateTime(inspection.getInspectiondate()) + "\n\n";
								break;
							}
						}
					}
				}
				
			}
			else if (form.getFormperiod().getPeriodday() == 90) {
				// Steps by three from January to find the first month of the current quarter. For
				// month 8, startMonth goes 1, 4, 7 and stops because 10 > 8, so the window is
				// months 7 to 9.
				int startMonth = 1;
				while ((startMonth + 3) <= month) {
					startMonth += 3;
				}
				int endMonth = startMonth + 2;
				for (InspectionLite inspection : listInspeksi) {
					
					if (form.getIdform().equals(inspection.getForm().getIdform())) {
						inspectionDay = Integer.parseInt(sdfMonth.format(inspection.getInspectiondate()));
						int inspectionYear = Integer.parseInt(sdfYear.format(inspection.getInspectiondate()));
						
						if (Helper.ID_PGP != null) {
							// The quarter bounds are compared with the inspection's month, and the
							// year must also match.
							if (inspectionDay >= startMonth && inspectionDay <= endMonth && inspectionYear == year) {
								inspected = true;
								flagInspeksi[i] = true;
								status += "Inspeksi " + form.getHeader() + " " 
										+ form.getFormperiod().getFormperiodname() + " sudah dilakukan tgl " + 
										Helper.convertDateToDateTime(inspection.getInspectiondate()) + "\n\n";
								break;
							}
						}
					}
				}
			}
			
		
			// Only forms with no matching inspection in their current period get a button. A form
			// already done is hidden, but its status line stays.
			if (!inspected) 
			{
				RadioButton rbFormulir = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
				FormulirTag tag = new FormulirTag();
				
				// The id is the form's index, which pilihFormulir uses to get the form back. The
				// default tag routes it to ActivityInspeksi.
				rbFormulir.setId(i);
				rbFormulir.setTag(tag);
				rbFormulir.setText(form.getHeader() + " " + form.getFormperiod().getFormperiodname());
				rbGroup.addView(rbFormulir);
			}
			// Incremented for hidden forms as well, so later ids still match their list positions.
			i++;
		}

		
		////////////////////////////////////////////////
		// List Radiobutton form internal instansi ///
		////////////////////////////////////////////////
		
		data.openReadable();
		// CUI, puncture, foundation, environment and thermo forms are offered only when the session has an
		// employee id. The forms after this block are always added.
		if(SessionManager.getIdemployee(this) != null){
			//DATA UNTUK INSPEKSI CUI
			InternalForm insCui = data.getInternalFormData(Helper.ID_FORM_CUI);
			// The two CUI buttons differ only in towerType, which is passed on as the EQP_TOWERS
			// extra.
			RadioButton rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			FormulirTag tag = new FormulirTag();
			tag.formType = Helper.INSPEKSICUI;
			tag.towerType = "SUSPENSION";
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insCui.getFormName() + " SUSPENSION");
			rbGroup.addView(rbFormulirInternal);
			
			insCui = data.getInternalFormData(Helper.ID_FORM_CUI);
			rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			tag = new FormulirTag();
			tag.formType = Helper.INSPEKSICUI;
			tag.towerType = "TENSION";
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insCui.getFormName() + " TENSION");
			rbGroup.addView(rbFormulirInternal);
			
			//DATA UNTUK INSPEKSI PUNCTURE
			InternalForm insPunc = data.getInternalFormData(Helper.ID_FORM_PUNCTRE);
			// Puncture gets no form id in its tag. pilihFormulir supplies ID_FORM_PUNCTRE after
			// asking for a count.
			rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			tag = new FormulirTag();
			tag.formType = Helper.INSPEKSIPUNCTURE;
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insPunc.getFormName());
			rbGroup.addView(rbFormulirInternal);
			
			//DATA UNTUK INSPEKSI LINGKUNGAN > PONDASI
			InternalForm insLing = data.getInternalFormData(Helper.ID_FORM_PONDASI);
			rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			tag = new FormulirTag();
			tag.formType = Helper.INSPEKSILING;
			// Both environment buttons share formType INSPEKSILING, and formID decides which of
			// the two forms ActivityInspeksiLingkungan opens.
			tag.formID = Helper.ID_FORM_PONDASI;
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insLing.getFormName());
			rbGroup.addView(rbFormulirInternal);
			
			//DATA UNTUK INSPEKSI LINGKUNGAN > LINGKUNGAN
			insLing = data.getInternalFormData(Helper.ID_FORM_LING);
			rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			tag = new FormulirTag();
			tag.formType = Helper.INSPEKSILING;
			tag.formID = Helper.ID_FORM_LING;
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insLing.getFormName());
			rbGroup.addView(rbFormulirInternal);

			//DATA UNTUK INSPEKSI THERMO
			InternalForm insThermo = data.getInternalFormData(Helper.ID_FORM_THERMO);
			rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
			tag = new FormulirTag();
			tag.formType = Helper.INSPEKSITHERMO;
			rbFormulirInternal.setTag(tag);
			rbFormulirInternal.setText(insThermo.getFormName());
			rbGroup.addView(rbFormulirInternal);
		}
		
		//DATA UNTUK INSPEKSI XYZ
		InternalForm insXYZ = data.getInternalFormData(Helper.ID_FORM_XYZ);
		RadioButton rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
		FormulirTag tag = new FormulirTag();
		tag.formType = Helper.INSPEKSIXYZ;
		rbFormulirInternal.setTag(tag);
		rbFormulirInternal.setText(insXYZ.getFormName());
		rbGroup.addView(rbFormulirInternal);
		
		//DATA UNTUK INSPEKSI LONGSORAN
		InternalForm insLongsoran = data.getInternalFormData(Helper.ID_FORM_LONGSORAN);
		rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
		tag = new FormulirTag();
		tag.formType = Helper.INSPEKSILONGSORAN;
		rbFormulirInternal.setTag(tag);
		rbFormulirInternal.setText(insLongsoran.getFormName());
		rbGroup.addView(rbFormulirInternal);
		
		//DATA UNTUK INSPEKSI SUNGAI
		InternalForm insSungai = data.getInternalFormData(Helper.ID_FORM_SUNGAI);
		rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
		tag = new FormulirTag();
		tag.formType = Helper.INSPEKSISUNGAI;
		rbFormulirInternal.setTag(tag);
		rbFormulirInternal.setText(insSungai.getFormName());
		rbGroup.addView(rbFormulirInternal);
		
		//DATA UNTUK INSPEKSI TANAH
		InternalForm insTanah = data.getInternalFormData(Helper.ID_FORM_TANAH);
		rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
		tag = new FormulirTag();
		tag.formType = Helper.INSPEKSITANAH;
		rbFormulirInternal.setTag(tag);
		rbFormulirInternal.setText(insTanah.getFormName());
		rbGroup.addView(rbFormulirInternal);
		
		//DATA UNTUK INSPEKSI IGWS
		InternalForm insIGWS = data.getInternalFormData(Helper.ID_FORM_IGWS);
		rbFormulirInternal = (RadioButton) inflater.inflate(R.layout.formulir_item, null);
		tag = new FormulirTag();
		tag.formType = Helper.INSPEKSIIGWS;
		rbFormulirInternal.setTag(tag);
		rbFormulirInternal.setText(insIGWS.getFormName());
		rbGroup.addView(rbFormulirInternal);
		
		// Closed only after every internal form name has been read.
		data.close();
		
		// The first button in the group is checked so that pressing the select button always finds
		// a selection.
		RadioButton firstRb = (RadioButton) rbGroup.getChildAt(0);
		if (firstRb != null) {
			firstRb.setChecked(true);
		}
		
		
		///////////////////////////
		// List Status Inspeksi ///
		///////////////////////////
		
		TextView tvStatus = (TextView) findViewById(R.id.formulir_tv_status);
		ImageView ivSeparator = (ImageView) findViewById(R.id.formulir_iv_separator);
		
		// An empty status means no period check found any matching inspection.
		if(status.equals(""))
		{
			tvStatus.setText("Peralatan belum diinspeksi\n\n");
		}
		else
		{
			tvStatus.setText(status);
		}
		
		// Without Helper.ID_PGP no inspection was counted, so the status text and its separator
		// are hidden instead of shown.
		if(Helper.ID_PGP != null) {
			tvStatus.setText(tvStatus.getText() + scheduleinfo);
		}
		else
		{
			tvStatus.setVisibility(View.GONE);
			ivSeparator.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Finds the checked radio button and starts the activity named by its tag's formType. Each
	 * branch copies the original extras, then overrides PERALATAN_ID and PERALATAN_TYPE with the
	 * loaded equipment's own values.
	 */
	public void pilihFormulir(View view) {
		RadioGroup rbGroup = (RadioGroup) findViewById(R.id.formulir_rb_group);
		
		for (int i = 0; i < rbGroup.getChildCount(); i++) {
			RadioButton rbFormulir = (RadioButton) rbGroup.getChildAt(i);
			if (rbFormulir.isChecked()) {
				FormulirTag tag = (FormulirTag) rbFormulir.getTag();
				if (tag.formType.equals(Helper.INSPEKSI)) {
					// Valid only for periodic buttons, whose view id was set to the index in
					// listFormulir.
					String idFormulir = listFormulir.get(rbFormulir.getId()).getIdform();
					
					Intent intent = new Intent(this, ActivityInspeksi.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.FORMULIR_ID, idFormulir);
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					startActivity(intent);
				}
				else if (tag.formType.equals(Helper.INSPEKSIXYZ)) {
					
					Intent intent = new Intent(this, ActivityInspeksiXYZ.class);
					intent.putExtras(getIntent().getExtras());		
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSILONGSORAN)) {
					
					Intent intent = new Intent(this, ActivityInspeksiLongsoran.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSISUNGAI)) {
					
					Intent intent = new Intent(this, ActivityInspeksiSungai.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSICUI)) {
					
					Intent intent = new Intent(this, ActivityInspeksiCui.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					// The CUI screen receives both the fixed form id and the SUSPENSION or TENSION
					// choice from the tag.
					intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_CUI);
					intent.putExtra(Helper.EQP_TOWERS, tag.towerType);
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSITANAH)) {
					
					Intent intent = new Intent(this, ActivityInspeksiTanah.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_TANAH);
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSITHERMO)) {
					
					Intent intent = new Intent(this, ActivityInspeksiThermo.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_THERMO);
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSIIGWS)) {
					
					Intent intent = new Intent(this, ActivityInspeksiIGWS.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_IGWS);
					startActivity(intent);
					
				}
				else if (tag.formType.equals(Helper.INSPEKSIPUNCTURE)) {
					
					// Puncture asks for a count first and starts the inspection only from the
					// dialog's button.
					AlertDialog.Builder dialog = new AlertDialog.Builder(this);
					LayoutInflater dInflater = getLayoutInflater();
					View dView = dInflater.inflate(R.layout.dialog_puncture, null);
					dView.setBackgroundColor(getResources().getColor(R.color.white));
					
					final EditText et_value = (EditText) dView.findViewById(R.id.tanah_item_value);
					Button bt = (Button) dView.findViewById(R.id.tanah_item_foto);
					bt.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// An empty field shows a prompt. Any other text is parsed, and a parse
							// failure leaves value at 0.
							if(et_value.getText().length() > 0){
								int value = 0;
								try{
									value = Integer.parseInt(et_value.getText().toString());
								}catch(Exception e){}
								
								// Only a positive number goes on. For example, "12" is passed as
								// JAWABAN_VALUE1 = 12, while "abc", "0" or "-3" all show the
								// not-a-number-or-zero message.
								if (value > 0){
									Intent intent = new Intent(ActivityFormulir.this, ActivityInspeksiPuncture.class);
									intent.putExtras(getIntent().getExtras());
									intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
									intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
									intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_PUNCTRE);
									intent.putExtra(Helper.JAWABAN_VALUE1, value);
									// Dismissed through the stored field, because the listener has
									// no other reference to the shown dialog.
									punctureDialog.dismiss();
									startActivity(intent);
								}else{
									Helper.showDialog(ActivityFormulir.this, null, "Input yang Anda masukkan 0 atau bukan angka");
								}
							}else{
								Helper.showDialog(ActivityFormulir.this, null, "Anda harus mengisikan jumlah insulator");
								
							}
						}
					});
					
					dialog.setView(dView);
					// Stored so the listener created above can dismiss this dialog.
					punctureDialog = dialog.show();

					
				}
				else if (tag.formType.equals(Helper.INSPEKSILING)) {
					
					Intent intent = new Intent(this, ActivityInspeksiLingkungan.class);
					intent.putExtras(getIntent().getExtras());
					intent.putExtra(Helper.PERALATAN_ID, equipment.getIdIEquipment());
					intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdequipmenttype());
					// formID chooses between the foundation and environment forms. towerType is
					// still the tag default of null for these buttons.
					intent.putExtra(Helper.FORMULIR_ID, tag.formID);
					intent.putExtra(Helper.EQP_TOWERS, tag.towerType);
					startActivity(intent);
					
				}
			}
		}
	}

	/**
	 * Routing data kept in each radio button's tag. The default formType INSPEKSI marks a periodic
	 * form. formID and towerType are set only for the environment and CUI buttons.
	 */
	static class FormulirTag {
		protected String formType = Helper.INSPEKSI;
		protected int formID = 0;
		protected String towerType = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any pause, including starting an inspection screen, marks the page for a rebuild.
		haspaused  = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(haspaused) {
			// recreate runs onCreate again, which reloads inspections, so a form completed
			// meanwhile drops out of the list.
			recreate();
			haspaused = false;
		}
	}
	
	@Override
	public void kembali(View view) {
		Intent intent = null;
		// With a single equipment item, back returns to ActivityHome and clears the activities
		// above it. Otherwise it returns to ActivityPilihTower.
		if (peralatanJml == 1) {
			intent = new Intent(this, ActivityHome.class);
			intent.putExtras(getIntent().getExtras());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}else {
			intent = new Intent(this, ActivityPilihTower.class);
		}
		// Both targets receive this page's original extras, and finish removes this page from the
		// back stack.
		intent.putExtras(getIntent().getExtras());		
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// The system back key follows the same path as the on-screen back button.
		kembali(null);
	}
}
