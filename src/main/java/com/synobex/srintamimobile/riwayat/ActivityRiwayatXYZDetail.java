/*
 * Shows the stored details of one past inspection. pageSetup reads the inspection's identifiers
 * and header values from the intent extras, then starts GetInspeksiTask. That task opens the
 * shared Database on the UI thread, loads the detail rows for the inspection id on a worker
 * thread, then closes the database and passes the rows to listPertanyaanSetup. listPertanyaanSetup
 * adds a header and footer to the list, looks up the equipment as a joint or a tower by its type,
 * fills the header labels and binds the rows through AdapterRiwayatXYZDetail.
 */
package com.synobex.srintamimobile.riwayat;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterRiwayatXYZDetail;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class ActivityRiwayatXYZDetail extends Page implements IPage {

	private String nomorAlat;
	private String formulir;
	private long tanggal;
	private String jam;
	private int duration;
	private Database data;
	private int inspeksiId;
	private String tipePeralatan;
	private String penghantar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_riwayat_xyz_detail);
		pageSetup();
	}

	@Override
	public void pageSetup() {

		data = new Database(this);

		Bundle bundle = getIntent().getExtras();

		// The id arrives as a String extra, so a missing or non-numeric value makes parseInt
		// throw, and getExtras returning null fails here first.
		inspeksiId = Integer.parseInt(bundle.getString(Helper.INSPEKSI_ID));
		nomorAlat = bundle.getString(Helper.PERALATAN_NOMOR);
		formulir = bundle.getString(Helper.INSPEKSI_FORMULIR);
		tanggal = bundle.getLong(Helper.INSPEKSI_TANGGAL);
		jam = bundle.getString(Helper.INSPEKSI_JAM);
		tipePeralatan = bundle.getString(Helper.PERALATAN_TYPE);
		// Duration arrives as a double and is truncated toward zero, e.g. 125.9 becomes 125,
		// before Helper.getDuration formats it.
		duration =(int) bundle.getDouble(Helper.INSPEKSI_DURASI);

		// The argument 0 is not read by doInBackground.
		new GetInspeksiTask().execute(0);
	}

	@Override
	public void kembali(View v) {
		super.onBackPressed();
	}

	/**
	 * Runs once, from onPostExecute, after the database has been closed. Header and footer are
	 * added before setAdapter, the order older ListView versions require.
	 */
	public void listPertanyaanSetup(ArrayList<TrsInspectioninternaldetails> listData) {
		ListView list = (ListView) this.findViewById(R.id.form_lv_xyz_riwayat_detail);

		LayoutInflater inflater = (LayoutInflater) getSystemService
				(LAYOUT_INFLATER_SERVICE);

		list.addHeaderView(inflater.inflate(R.layout.riwayat_inspeksi_header,
				list, false));
		list.addFooterView(inflater.inflate(R.layout.button_kembali, list, false));


		TextView no = (TextView) this.findViewById(R.id.riwayat_tv_nomor);
		TextView penghantar = (TextView) this.findViewById(R.id.riwayat_tv_penghantar);
		TextView formulir = (TextView) this.findViewById(R.id.riwayat_tv_formulir);
		TextView tanggal = (TextView) this.findViewById(R.id.riwayat_tv_tanggal);
		TextView jam = (TextView) this.findViewById(R.id.riwayat_tv_jam);
		TextView durasi = (TextView) this.findViewById(R.id.riwayat_tv_durasi);

		// Both lookups return an EquipmentLite2; a null result would throw at getLineName below.
		EquipmentLite2 equipment = null;
		data.openReadable();
		if (Helper.isJoint(data, tipePeralatan)) {
			equipment = data.getJointLiteById(nomorAlat);
		} else {
			equipment = data.getTowerLiteById(nomorAlat);
		}
		data.close();

		penghantar.setText("PENGHANTAR : "
				+ equipment.getLineName());

		// Reopened because Helper.isJoint reads the database to decide the equipment type.
		data.openReadable();
		if (Helper.isJoint(data, tipePeralatan)) {
			no.setText("NO. JOINT : " + equipment.getEquipmentNumber());
		} else {
			no.setText("NO. TOWER : " + equipment.getEquipmentNumber());
		}
		data.close();

		formulir.setText("FORMULIR : " + this.formulir);
		tanggal.setText("TANGGAL : " + Helper.convertTimestampToStringDate(this.tanggal));
		jam.setText("JAM : " + this.jam);
		durasi.setText("DURASI : " + Helper.getDuration(this.duration));

		// The adapter gets the same Database object and the equipment type along with the rows.
		AdapterRiwayatXYZDetail adapter = new AdapterRiwayatXYZDetail(this,
				R.layout.riwayat_xyz_itemdetail, listData, data, tipePeralatan);
		list.setAdapter(adapter);

	}

	/**
	 * Loads the inspection's detail rows off the UI thread and hands them to listPertanyaanSetup.
	 */
	private class GetInspeksiTask extends AsyncTask<Integer, Integer, String> {

		private ProgressDialog dialog;
		private ArrayList<TrsInspectioninternaldetails> list;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityRiwayatXYZDetail.this, "", Helper.LOADING);
			// Opened here and closed in onPostExecute, so the connection stays open for the whole
			// background query.
			data.openReadable();
		}

		@Override
		protected String doInBackground(Integer... arg0) {

			// Runs on the worker thread; the rows are kept in a field rather than returned, so
			// onPostExecute reads the field.
			list = data.getInspectioninternaldetailsByInternalID(ActivityRiwayatXYZDetail.this.inspeksiId);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// Closed before listPertanyaanSetup, which opens and closes the database itself.
			data.close();

			listPertanyaanSetup(list);
		}
	}

}
