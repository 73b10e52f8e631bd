/*
 * Resets stored inspections so they are synced again, limited to a chosen type and to records
 * older than a chosen number of months. pageSetup reads a starting type from the launching intent,
 * sets the title and fills a spinner; each spinner selection overwrites tipeHapusReset. hapus
 * reads that field and the month count, opens the database for writing, calls the matching reset
 * method with a cutoff time, then closes the database and shows a toast.
 */
package com.synobex.srintamimobile.additional;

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
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.Calendar;

/**
 * Untuk Reset Inspeksi
 */

public class ActivityResetInspeksi extends Page implements IPage {
	/**
	 * Created in pageSetup, opened for writing only inside hapus and closed again at its end.
	 */
	private Database data;
	/**
	 * The key hapus branches on; it starts as the intent extra and is replaced by every spinner
	 * selection, and "ALL" and "INTERNAL" are literals used only in this class.
	 */
	private String tipeHapusReset;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_reset_inspeksi);
		pageSetup();
	}

	@Override
	public void pageSetup() {
		setHeader();
		tipeHapusReset = getIntent().getExtras().getString(
				Helper.TIPEHAPUSRESET);
		data = new Database(this);
		TextView textTitle = (TextView) findViewById(R.id.text_tittle);
		// Only Helper.INSPEKSI gets the plain title; any other incoming type gets the XYZ title.
		if (tipeHapusReset.equals(Helper.INSPEKSI))
			textTitle.setText("RESET INSPEKSI");
		else
			textTitle.setText("RESET INSPEKSI XYZ");

		// isi Spinner nya
		String[] jenis_inspeksi = { "SEMUA INSPEKSI",
				"INSPEKSI MINGGUAN/BULANAN", "INSPEKSI INTERNAL SEMUA",
				"INSPEKSI TEGAKKAN XYZ", "INSPEKSI LONGSORAN",
				"INSPEKSI SUNGAI", "INSPEKSI CUI", "INSPEKSI PENTANAHAN",
				"INSPEKSI PUNCTURE", "INSPEKSI IGWS", "INSPEKSI PONDASI",
				"INSPEKSI LINGKUNGAN" };
		// The array order must match the case numbers in the switch below, since the listener maps
		// by position, not by label.
		ArrayAdapter<String> adapters = new ArrayAdapter<String>(this,
				R.layout.dropdown_item, R.id.text1, jenis_inspeksi);
		Spinner listview = (Spinner) findViewById(R.id.spinnerJenisInspeksi);
		listview.setAdapter(adapters);

		// posisi spinner menentukan jenis inspeksi yang direset
		listview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// For example position 4, "INSPEKSI LONGSORAN", sets Helper.INSPEKSILONGSORAN;
				// position 0, "SEMUA INSPEKSI", falls to default and sets "ALL".
				switch (position) {
				case 1:
					tipeHapusReset = Helper.INSPEKSI;
					break;
				case 2:
					tipeHapusReset = "INTERNAL";
					break;
				case 3:
					tipeHapusReset = Helper.INSPEKSIXYZ;
					break;
				case 4:
					tipeHapusReset = Helper.INSPEKSILONGSORAN;
					break;
				case 5:
					tipeHapusReset = Helper.INSPEKSISUNGAI;
					break;
				case 6:
					tipeHapusReset = Helper.INSPEKSICUI;
					break;
				case 7:
					tipeHapusReset = Helper.INSPEKSITANAH;
					break;
				case 8:
					tipeHapusReset = Helper.INSPEKSIPUNCTURE;
					break;
				case 9:
					tipeHapusReset = Helper.INSPEKSIIGWS;
					break;
				case 10:
					tipeHapusReset = Helper.INSPEKSIPONDASI;
					break;
				case 11:
					tipeHapusReset = Helper.INSPEKSILING;
					break;
				default:
					tipeHapusReset = "ALL";
					break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// With no selection the reset covers all types.
				tipeHapusReset = "ALL";
			}
		});
	}

	/**
	 * Takes a View so it can serve as a click handler; the month count comes from the edit field,
	 * not from the argument.
	 */
	public void hapus(View v) {
		EditText et = (EditText) findViewById(R.id.hapus_et_bulan);
		// An empty field does nothing: no reset and no toast.
		if (!et.getText().toString().equals("")) {
			// Months are counted as 30 days each, so "2" gives 60 days and a cutoff 60 days before
			// now.
			int day = Integer.parseInt(et.getText().toString()) * 30;
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_MONTH, -day);
			// Cutoff as epoch milliseconds, passed unchanged to whichever reset runs.
			Long deleteTime = calendar.getTime().getTime();
			data.openWriteable();
			// "ALL" runs both the general and the internal reset, "INTERNAL" runs the internal one
			// with no form id, and each single form type passes its own form id.
			if (tipeHapusReset.equals("ALL")) {
				data.resetInspeksisToSync(deleteTime);
				data.resetInspeksisInternalToSync(deleteTime);
			} else if (tipeHapusReset.equals("INTERNAL")) {
				data.resetInspeksisInternalToSync(deleteTime);
			} else if (tipeHapusReset.equals(Helper.INSPEKSI)) {
				data.resetInspeksisToSync(deleteTime);
			} else if (tipeHapusReset.equals(Helper.INSPEKSIXYZ)) {
				data.resetInspeksisInternalToSync(deleteTime, Helper.ID_FORM_XYZ);
			} else if (tipeHapusReset.equals(Helper.INSPEKSILONGSORAN)) {
				data.resetInspeksisInternalToSync(deleteTime,
						Helper.ID_FORM_LONGSORAN);
			}else if (tipeHapusReset.equals(Helper.INSPEKSICUI)) {
				data.resetInspeksisInternalToSync(deleteTime,
						Helper.ID_FORM_CUI);
			} else if (tipeHapusReset.equals(Helper.INSPEKSITANAH)) {
				data.resetInspeksisInternalToSync(deleteTime,
						Helper.ID_FORM_TANAH);
			} else if (tipeHapusReset.equals(Helper.INSPEKSIIGWS)) {
				data.resetInspeksisInternalToSync(deleteTime, Helper.ID_FORM_IGWS);
			} else if (tipeHapusReset.equals(Helper.INSPEKSIPUNCTURE)) {
				data.resetInspeksisInternalToSync(deleteTime,
						Helper.ID_FORM_PUNCTRE);
			} else if (tipeHapusReset.equals(Helper.INSPEKSIPONDASI)) {
				data.resetInspeksisInternalToSync(deleteTime,
						Helper.ID_FORM_PONDASI);
			} else if (tipeHapusReset.equals(Helper.INSPEKSILING)) {
				data.resetInspeksisInternalToSync(deleteTime, Helper.ID_FORM_LING);
			} else
				data.resetInspeksisInternalToSync(deleteTime, Helper.ID_FORM_SUNGAI);

			// Reached after every branch, so the database is closed whichever reset ran.
			data.close();
			Toast.makeText(this, "Reset inspeksi telah dilakukan.",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void kembali(View v) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back behaves the same as the kembali button.
		kembali(null);
	}

}
