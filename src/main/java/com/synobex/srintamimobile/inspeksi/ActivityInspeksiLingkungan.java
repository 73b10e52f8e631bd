/*
 * Runs one environment inspection of a tower or joint. Equipment, form, inspector and time come
 * from the launching intent, and a background task loads the questions and the equipment record
 * before the list is built. Answers, supervisor and K3 picks all return through onActivityResult.
 * Saving runs simpan, then the loading screen, onActivityResult with SIMPAN, hitungJarak,
 * SaveInspeksiTask and insertInspeksi, which copies photos and writes one header row plus detail
 * rows. The shared Database is opened in each task's onPreExecute and closed in its onPostExecute,
 * so doInBackground always works on an open connection.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterPertanyaanInternal;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.IEquipment;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalForm;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import synobex.srintamigardu.model.FrmObjects;

public class ActivityInspeksiLingkungan extends Page implements IPage {

	/**
	 * Holds the questions and a list of answers in the same order; it is set only in
	 * listPertanyaanSetup, and simpan, calculateSkor and insertInspeksi all read it.
	 */
	private AdapterPertanyaanInternal adapter;

	private Database data;
	private int formulirId, mandorId;
	protected int theme;
	/**
	 * timestart is the wall-clock time when the form opened; timeend comes later from the SIMPAN
	 * result and feeds the scheduled duration in insertInspeksi.
	 */
	private long timestart, timeend;
	/**
	 * Copied from the equipment's lock coordinates in GetPertanyaanTask and used by hitungJarak
	 * only for non-employee users.
	 */
	private double eqpLatitude, eqpLongitude;

	/**
	 * finalFotoStr is rebuilt by insertInspeksi as 1-based question numbers whose first photo
	 * could not be copied, and simpanGagalFoto shows it.
	 */
	private String tanggal, jam, finalFotoStr;
	private String peralatanId, peralatantype;
	protected String towerType, pInspectKey;

	/**
	 * pengawas and k3 hold the IDs returned by the picker screen; simpan refuses to continue while
	 * either is null.
	 */
	protected String pengawas, k3;
	protected LinearLayout pengawasItem, k3Item;
	protected TextView skorValue;
	private String mandorName;

	private long time;
	private InternalForm formulir;
	private IEquipment iEquipment;
	protected InternalCategories categories;

	private Date dateStart;// object untuk menampung tanggal mulai inspeksi(tanpa jam)

	/**
	 * Request codes compared in onActivityResult; STATE_ABNORMAL is 0, so a result with request
	 * code 0 is treated as an abnormal-answer result.
	 */
	public static int SIMPAN = 1, STATE_ABNORMAL = 0, PICK_PENGAWAS = 11, PICK_K3 = 12;

	private boolean needXYZForm = false;
	private Fks fks;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);

		setContentView(R.layout.page_inspeksi);
		pageSetup();
	}

	@Override
	public void pageSetup() {
		data = new Database(this);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// Assumes the launching intent has extras; every inspection parameter is read from that
		// one bundle.
		mandorId = bundle.getInt(Helper.GROUNDPATROL_ID);
		mandorName = bundle.getString(Helper.GROUNDPATROL_NAMA);
		peralatanId = bundle.getString(Helper.PERALATAN_ID);
		peralatantype = bundle.getString(Helper.PERALATAN_TYPE);
		formulirId = bundle.getInt(Helper.FORMULIR_ID);
		tanggal = bundle.getString(Helper.INSPEKSI_TANGGAL);
		jam = bundle.getString(Helper.INSPEKSI_JAM);
		time = bundle.getLong(Helper.INSPEKSI_TIME);
		towerType = bundle.getString(Helper.EQP_TOWERS);

		fks = bundle.getParcelable("FKS");

		// dateStart is the inspection time passed in, while timestart is the moment this screen
		// opened, so the two can differ.
		dateStart = new Date(time);
		timestart = System.currentTimeMillis();
		categories = new InternalCategories(data, "status", formulirId);

		// The layout is filled only when this task finishes, because listPertanyaanSetup needs
		// formulir and iEquipment, which the task loads.
		new GetPertanyaanTask().execute();
	}

	public void listPertanyaanSetup(final ArrayList<Problem> listProblem) {
		ListView lv = (ListView) findViewById(R.id.form_lv_pertanyaan);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflating with the ListView as parent but without attaching gives correct layout params
		// for header and footer use.
		View saveView = inflater.inflate(R.layout.inspeksi_save, lv, false);
		LinearLayout headerView = (LinearLayout) inflater.inflate(R.layout.inspeksi_header, lv, false);

		View pelaksanaView = inflater.inflate(R.layout.pelaksana_item, null);
		pengawasItem = (LinearLayout) pelaksanaView.findViewById(R.id.item_pengawas);
		pengawasItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ActivityInspeksiLingkungan.this, ActivityPengawas.class);
				startActivityForResult(i, PICK_PENGAWAS);
			}
		});

		k3Item = (LinearLayout) pelaksanaView.findViewById(R.id.item_k3);
		k3Item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ActivityInspeksiLingkungan.this, ActivityPengawas.class);
				startActivityForResult(i, PICK_K3);
			}
		});

		// Shows the score row in the footer; calculateSkor writes into skorValue after each
		// answer.
		saveView.findViewById(R.id.item_skor).setVisibility(View.VISIBLE);
		skorValue = (TextView) saveView.findViewById(R.id.item_skor_value);

		headerView.addView(pelaksanaView);
		lv.addHeaderView(headerView);
		lv.addFooterView(saveView);

		// The theme is read in its own open/close because GetPertanyaanTask has already closed the
		// database.
		data.openReadable();
		theme = data.getTheme();
		data.close();

		TextView tvNomor = (TextView) findViewById(R.id.form_tv_nomor);
		TextView tvKategori = (TextView) findViewById(R.id.form_tv_kategori);
		TextView tvPenghantar = (TextView) findViewById(R.id.form_tv_penghantar);
		TextView tvInspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
		TextView tvTanggal = (TextView) findViewById(R.id.form_tv_tanggal);
		TextView tvJam = (TextView) findViewById(R.id.form_tv_jam);

		data.openReadable();
		// iEquipment must already be loaded; the line name is looked up through the equipment's
		// bay id.
		tvPenghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
		// Uses the same isJoint test that GetPertanyaanTask used to pick getJoint or getTower, so
		// the label matches the loaded record.
		if (Helper.isJoint(data, peralatantype)) {
			tvNomor.setText("NO. JOINT : " + iEquipment.getIEquipmentnumber());
		} else {
			tvNomor.setText("NO. TOWER : " + iEquipment.getIEquipmentnumber());
		}
		data.close();
		tvKategori.setText("KATEGORI : " + iEquipment.getCategorynamePeriod());

		tvInspeksi.setText("FORMULIR : " + formulir.getFormName());
		tvTanggal.setText("TANGGAL : " + tanggal);
		tvJam.setText("JAM : " + jam);

		adapter = new AdapterPertanyaanInternal(this, listProblem, peralatanId, mandorName, theme,
				Integer.valueOf(formulirId), 9);
		lv.setAdapter(adapter);
	}

	/**
	 * Checks before saving: both picks set, no null answer, and each answer that demands a photo
	 * has one in the temp folder. For example, if answers 2 and 5 lack required photos,
	 * nomorBelumFoto becomes "2, 5, ".
	 */
	public void simpan(View e) {
		String dialog = Helper.LOADING;
		ProgressDialog pd = ProgressDialog.show(this, "", dialog);

		boolean success = (pengawas != null && k3 != null);
		boolean hasFoto = true;
		String nomorBelumFoto = "";

		int i = 1;
		Jawaban jawabanTmp;
		for (Object o : adapter.getListJawaban()) {
			jawabanTmp = (Jawaban) o;

			// A null entry in the answer list stands for an unanswered question.
			if (jawabanTmp == null)
				success = false;
			else if (jawabanTmp.getIsphoto() == 1 && !Helper.hasPhotoTemp(jawabanTmp.getPhoto())) {
				nomorBelumFoto += i + ", ";
				hasFoto = false;
			}
			i++;
		}

		Calendar inspeksiCalendar = Calendar.getInstance();
		inspeksiCalendar.setTimeInMillis(time);
		inspeksiCalendar.set(Calendar.HOUR_OF_DAY, 01);
		inspeksiCalendar.set(Calendar.MINUTE, 00);

		Calendar calendar2 = Calendar.getInstance();
		inspeksiCalendar.setTimeInMillis(time);
		calendar2.set(Calendar.HOUR_OF_DAY, 23);
		calendar2.set(Calendar.MINUTE, 59);

		// The progress dialog is dismissed before any alert, so it only covers the check loop.
		pd.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(
				"Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan atau pilih tombol Batal untuk membatalkan inspeksi.");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog aDialog = builder.create();
		aDialog.setCancelable(false);
		aDialog.setCanceledOnTouchOutside(false);

		// The photo message replaces the unanswered message, so when both problems exist only the
		// photo message appears.
		if (!hasFoto) {
			aDialog.setMessage("Pertanyaan No. " + nomorBelumFoto
					+ " belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
			success = false;
		}

		// On success the loading screen starts with SIMPAN; its result comes back through
		// onActivityResult, which calls hitungJarak.
		if (success) {
			Intent intent = new Intent(this, ActivitySimpanLoading.class);
			startActivityForResult(intent, SIMPAN);
		} else {
			aDialog.show();
		}
	}

	/**
	 * hitung jarak peralatan dengan petugas
	 */
	private void hitungJarak(Location lokasi) {
		// The allowed radius depends on the time since the form opened. Up to getMinDuration
		// seconds it is RLogin, and after that RLogout. For example, with a minimum of 300 and the
		// form opened 120 s ago, RLogin applies. Saving needs distance strictly less than the
		// radius, so an equal distance is rejected.
		boolean isEmployee = ActivityHome.isUserEmployee();
		data.openReadable();
		// Integer division truncates, so 299.9 seconds counts as 299 against getMinDuration.
		int durationSecond = (int) ((System.currentTimeMillis() - timestart) / 1000);
		double radius;
		if (durationSecond <= data.getMinDuration()) {
			radius = data.getRLogin();
		} else {
			radius = data.getRLogout();
		}
		data.close();

		double distance;
		// Employees go through Helper.distanceTower with the chosen radius; others get the direct
		// distance from the fix to the equipment's coordinates.
		if (isEmployee) {
			distance = Helper.distanceTower(this, lokasi.getLatitude(), lokasi.getLongitude(), radius);
		} else {
			distance = new LocationDetection(this).getDistanceBetweenToPoint(lokasi.getLatitude(), lokasi.getLongitude(),
					eqpLatitude, eqpLongitude);
		}

		if (distance < radius) {
			new SaveInspeksiTask().execute(lokasi);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					"Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});

			AlertDialog aDialog = builder.create();
			aDialog.setCancelable(false);
			aDialog.setCanceledOnTouchOutside(false);
			aDialog.show();
		}
	}

	/**
	 * Saves on a background thread; a negative result means a required photo failed, otherwise it
	 * is the duration in seconds.
	 */
	private class SaveInspeksiTask extends AsyncTask<Location, Integer, Integer> {
		ProgressDialog dialog;

		int duration;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityInspeksiLingkungan.this, "", Helper.INSPEKSI_SIMPAN);
			// The writable connection opened here stays open through insertInspeksi and is closed
			// in onPostExecute.
			data.openWriteable();
		}

		@Override
		protected Integer doInBackground(Location... params) {
			return insertInspeksi();
		}

		@Override
		protected void onPostExecute(Integer duration) {
			super.onPostExecute(duration);
			dialog.dismiss();
			data.close();

			// -1 comes from insertInspeksi before any row is written, so nothing is stored and the
			// user can retry.
			if (duration < 0) {
				simpanGagalFoto();
			} else {
				this.duration = duration;
				simpanSukses();
			}
		}

	}

	/**
	 * Runs in doInBackground. The first pass copies photos into three lists by question index; the
	 * second writes the header and detail rows. Returns the duration, or -1 when a required photo
	 * could not be copied.
	 */
	private int insertInspeksi() {
		ArrayList<Problem> listProblem = adapter.getListProblem();
		ArrayList<Jawaban> listJawaban = adapter.getListJawaban();
		Jawaban jawabanTmp;
		Problem pertanyaanTmp;
		FrmObjects object;
		String fotoName;
		ArrayList<String> fotoObject1 = new ArrayList<String>();
		ArrayList<String> fotoObject2 = new ArrayList<String>();
		ArrayList<String> fotoObject3 = new ArrayList<String>();

		/**
		 * Copy foto dari direktori temp.
		 */
		finalFotoStr = "";
		boolean hasFoto = true;
		String fotoObjectTmp1, fotoObjectTmp2, fotoObjectTmp3;
		// listJawaban is read by the same index as listProblem, so it must be at least as long.
		for (int i = 0; i < listProblem.size(); i++) {
			fotoObjectTmp1 = fotoObjectTmp2 = fotoObjectTmp3 = null;
			jawabanTmp = listJawaban.get(i);

			// photo pertanyaan diberi prefix
			fotoName = Helper.getPhotoName(peralatanId + "-SRI1",
					jawabanTmp.getOption().getIdproblemoption(), jawabanTmp.getOption().getOptionflag(), true);
			// The first photo is always attempted. A failure adds the number to finalFotoStr, but
			// hasFoto falls only when that answer has isphoto 1. For example, an optional photo
			// failing on question 3 adds "3, " and still lets the save go on.
			if (Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawabanTmp.getPhoto()), fotoName)) {
				fotoObjectTmp1 = fotoName;
			} else {
				finalFotoStr += (i + 1) + ", ";
				hasFoto = hasFoto && jawabanTmp.getIsphoto() != 1;
				fotoName = null;
			}
			// Photos 2 and 3 are copied only when a path exists; a failed copy just leaves that
			// slot null.
			if (!TextUtils.isEmpty(jawabanTmp.getPhoto2())) { // jika user mengambil foto 2
				fotoName = Helper.getPhotoName(peralatanId + "-SRI2",
						jawabanTmp.getOption().getIdproblemoption(), jawabanTmp.getOption().getOptionflag(), true);
				if (Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawabanTmp.getPhoto2()), fotoName)) {
					fotoObjectTmp2 = fotoName;
				}
			}

			if (!TextUtils.isEmpty(jawabanTmp.getPhoto3())) { // jika user mengambil foto 3
				fotoName = Helper.getPhotoName(peralatanId + "-SRI3",
						jawabanTmp.getOption().getIdproblemoption(), jawabanTmp.getOption().getOptionflag(), true);
				if (Helper.savePhotoThumbnail(Helper.getPhotoTemp(jawabanTmp.getPhoto3()), fotoName)) {
					fotoObjectTmp3 = fotoName;
				}
			}
			// Adding null for missing photos keeps the three lists aligned with the question index
			// used in the second loop.
			fotoObject1.add(fotoObjectTmp1);
			fotoObject2.add(fotoObjectTmp2);
			fotoObject3.add(fotoObjectTmp3);
		}

		// Returning here skips every insert and the temp-folder delete, so the temp photos stay
		// for a retry.
		if (!hasFoto)
			return -1;

		/**
		 * Get tanggal data downloaded and submitted.
		 */
		Date dateUpload = new Date(timestart);
		Date dateSubmit = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
		// Joins a fixed label, the database version and the open and submit times into the text
		// stored with the header row.
		String testTmp = "22.1" + " " + data.getDbversion() + " " + sdf.format(dateUpload) + " "
				+ sdf.format(dateSubmit);

		/**
		 * Data inspeksi
		 */
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// The stored coordinates come from the launching intent, not from the save-time fix
		// checked in hitungJarak.
		double latitude = bundle.getDouble(Helper.INSPEKSI_LATITUDE);
		double longitude = bundle.getDouble(Helper.INSPEKSI_LONGITUDE);
		Date dateEnd = new Date(timeend);

		int durationSecond = (int) ((System.currentTimeMillis() - timestart) / 1000);
		// The stored duration is the larger of time on screen and the span from dateStart to
		// timeend. For example, 300 s on screen against a 600 s span gives 600.
		int durationSchedule = (int) ((dateEnd.getTime() - dateStart.getTime()) / 1000);

		int duration = durationSecond > durationSchedule ? durationSecond : durationSchedule;

		/**
		 * Inspection key diberi akhiran IMEI perangkat (getDevicePrimaryIMEIID)
		 */
		int x = data.getMaxIdInspection() + 1;
		String inspectionKey = Helper.generateInspectionKey(mandorId, dateStart, x) + "-"
				+ Helper.getDevicePrimaryIMEIID(this, (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		pInspectKey = inspectionKey;

		// The insert returns a long row id, cast to int for the detail rows; without an fks the
		// schedule id is stored as an empty string.
		int inspectionId = (int) data.insertInspeksiInternal(null, formulirId, peralatanId,
				iEquipment.getIdequipmenttype(), mandorId, inspectionKey,
				time, Helper.STATUS_MOBILE,
				latitude, longitude, dateStart.getTime(), dateEnd.getTime(),
				duration,
				SessionManager.getIdemployee(this), testTmp, pengawas, k3, null,
				fks == null ? "" : String.valueOf(fks.getIdsch()));

		/**
		 * Simpan jawaban inspeksi ke dalam detail
		 */
		for (int i = 0; i < listProblem.size(); i++) {
			jawabanTmp = listJawaban.get(i);
			pertanyaanTmp = listProblem.get(i);

			fotoObjectTmp1 = fotoObject1.get(i);
			fotoObjectTmp2 = fotoObject2.get(i);
			fotoObjectTmp3 = fotoObject3.get(i);
			/**
			 * INSERT INTERNAL DETAIL for Object
			 */
			object = data.getObject(Integer.parseInt(jawabanTmp.getOption().getIdproblemoption()));
			if (object != null) {
				data.insertInspeksiInternalDetail(inspectionId, null, object.getIdobject(), null, null, null, null,
						null, jawabanTmp.getNote(), null, fotoObjectTmp1, fotoObjectTmp2, fotoObjectTmp3, null, null,
						object.getObjectname(), object.getOptiontype(), object.getOptionflag(), object.getOptionlevel(),
						object.getIdobjectgroup(), object.getIdobjecttype(), null);

				/**
				 * INSERT INTERNAL DETAIL for each option
				 */
				for (ProblemOption option : jawabanTmp.getOptions()) {
					data.insertInspeksiInternalDetail(inspectionId, null,
							Integer.parseInt(option.getIdproblemoption()), null, null, null, null, null, option.getValue123(),
							null, fotoObjectTmp1, fotoObjectTmp2, fotoObjectTmp3, null, null,
							null,
							null, null, null,
							null, null, null);
				}
			}
		}

		// The temp photo folder is cleared only after all rows are written.
		Helper.deleteDir(Helper.BASEPATH_TEMP);
		return duration;
	}

	private void simpanSukses() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Penyimpanan data inspeksi sukses");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The screen closes only after the user confirms the success message.
				finish();
			}
		});

		AlertDialog aDialog = builder.create();
		aDialog.setCancelable(false);
		aDialog.setCanceledOnTouchOutside(false);
		aDialog.show();
	}

	public void simpanGagalFoto() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Pertanyaan No. " + finalFotoStr
				+ " belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog aDialog = builder.create();
		aDialog.setCancelable(false);
		aDialog.setCanceledOnTouchOutside(false);
		aDialog.show();
	}

	/**
	 * The score is the sum of the option flags of answered questions; flags 1, 0 and 2 give 3, and
	 * categories turns 3 into its label.
	 */
	public void calculateSkor() {
		int skor = 0;
		ArrayList<Jawaban> listJawaban = adapter.getListJawaban();

		for (Jawaban a : listJawaban) {
			if (a != null && a.getOption() != null) {
				skor += a.getOption().getOptionflag();
			}
		}

		String skorText = categories.getCategoriesText(skor);
		skorValue.setText(skor + " (" + skorText + ")");
	}

	@Override
	public void kembali(View e) {
		Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
	}

	/**
	 * Loads the questions, the form and the equipment off the UI thread, then builds the list on
	 * the UI thread.
	 */
	private class GetPertanyaanTask extends AsyncTask<String, Integer, String> {
		private ProgressDialog dialog;
		private ArrayList<Problem> listProblem = new ArrayList<Problem>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityInspeksiLingkungan.this, "", Helper.INSPEKSI_AMBIL_FORMULIR);
			data.openReadable();
		}

		@Override
		protected String doInBackground(String... params) {
			listProblem = data.getProblemInternalByForm(String.valueOf(formulirId));
			// The parse of the string form gives back formulirId unchanged.
			formulir = data.getInternalFormData(Integer.parseInt(String.valueOf(formulirId)));
			// A joint is loaded with getJoint and anything else with getTower; either one supplies
			// the coordinates used for the distance check.
			if (Helper.isJoint(data, peralatantype)) {
				iEquipment = data.getJoint(peralatanId);
			} else {
				iEquipment = data.getTower(peralatanId);
			}
			eqpLatitude = iEquipment.getLocklatitude();
			eqpLongitude = iEquipment.getLocklongitude();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			data.close();

			// Called after the database is closed; listPertanyaanSetup opens its own connections.
			listPertanyaanSetup(listProblem);
		}
	}

	@Override
	public void onBackPressed() {
		// tombol back sengaja diabaikan
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The abnormal screen returns the question position and its answer; a failure inside the
		// adapter update only shows a toast and leaves the old answer.
		if (requestCode == STATE_ABNORMAL) {
			if (resultCode == ActivityAbnormal.STATE_ABNORMAL_SIMPAN) {
				if (data != null) {
					Bundle bundle = data.getExtras();
					int nomor = bundle.getInt(Helper.KONDISI_NOMOR);
					Jawaban jawaban = (Jawaban) bundle.get(Helper.JAWABAN_OBJECT);

					if (jawaban != null) {
						try {
							adapter.setJawaban(jawaban, nomor);
							adapter.notifyDataSetChanged();
							calculateSkor();
						} catch (Exception e) {
							Toast.makeText(ActivityInspeksiLingkungan.this,
									"Tidak dapat menyimpan pilihan, silakan ulangi kembali", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		} else if (requestCode == SIMPAN) {
			// Result code 0 from the loading screen carries the location fix and end time;
			// hitungJarak then decides whether saving proceeds.
			if (resultCode == 0) {
				Bundle bundle = data.getExtras();
				Location location = (Location) bundle.get(Helper.INSPEKSI_LOKASI);

				timeend = (Long) bundle.get(Helper.INSPEKSI_TIME);

				hitungJarak(location);
			}
		} else if (requestCode == PICK_PENGAWAS) {
			// The picked ID is stored, the name and ID are shown, and the row turns yellow to mark
			// it filled.
			if (resultCode == 0) {
				Bundle bundle = data.getExtras();
				pengawas = bundle.getString("ID");
				TextView tv = (TextView) pengawasItem.findViewById(R.id.item_pengawas_value);
				tv.setText(bundle.getString("NAMA") + "\n" + pengawas);
				pengawasItem.setBackgroundColor(getResources().getColor(R.color.yellow));
			}
		} else if (requestCode == PICK_K3) {
			// Same handling as the supervisor pick, filling k3 and its row instead.
			if (resultCode == 0) {
				Bundle bundle = data.getExtras();
				k3 = bundle.getString("ID");
				TextView tv = (TextView) k3Item.findViewById(R.id.item_k3_value);
				tv.setText(bundle.getString("NAMA") + "\n" + k3);
				k3Item.setBackgroundColor(getResources().getColor(R.color.yellow));
			}
		}
	}

}
