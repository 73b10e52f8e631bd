/*
 * Runs one inspection session on a single tower or joint. It loads the question list in the
 * background and shows it with a header for choosing a supervisor and a K3 officer. It checks that
 * every answer and required photo is present, then waits for ActivitySimpanLoading to return the
 * device location. Saving goes ahead only when that location lies inside a radius chosen by how
 * long the page has been open; the photos then become thumbnails and the inspection and its detail
 * rows are written on a background thread. The shared Database handle in data is opened and closed
 * by each step in turn, and GetPertanyaanTask must load iEquipment and formulir before
 * listPertanyaanSetup reads them.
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
import com.synobex.model.FksDetail;
import com.synobex.model.IEquipment;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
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

public class ActivityInspeksiCui extends Page implements IPage {

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 * STATE_ABNORMAL results are checked against ActivityAbnormal, SIMPAN comes from the loading
	 * screen, and both pick codes come from ActivityPengawas.
	 */
	public static int STATE_ABNORMAL = 0;
	public static int SIMPAN = 1;
	public static int PICK_PENGAWAS = 11;
	public static int PICK_K3 = 12;

	private AdapterPertanyaanInternal adapter;

	private String peralatanId, peralatantype;
	private InternalForm formulir;
	private String formulirId;
	private int mandorId;
	private String mandorName;
	private double eqpLatitude;
	private double eqpLongitude;
	/**
	 * Inspection start time in epoch milliseconds, taken from the intent; it becomes dateStart and
	 * is the start point of the inspection-duration calculation.
	 */
	private long time;
	private String tanggal, jam;
	private IEquipment iEquipment;
	private Database data;
	private Date dateStart;
	/**
	 * Device time when pageSetup ran; it is used both to pick the login or logout radius and to
	 * measure how long the page stayed open.
	 */
	private long timestart;
	/**
	 * Set from the SIMPAN result just before hitungJarak, so insertInspeksi reads the end time
	 * supplied by the loading screen.
	 */
	private long timeend;
	protected LinearLayout pengawasItem;
	protected LinearLayout k3Item;

	/**
	 * Both must be non-null, which means they were set from ActivityPengawas results, before
	 * simpan lets saving continue.
	 */
	protected String pengawas;
	protected String k3;
	/**
	 * Built in insertInspeksi from the mandor id, the start date, the next inspection id and the
	 * device IMEI.
	 */
	protected String pInspectKey;
	protected String towerType;
	
	protected int theme;

	/**
	 * When the intent carries an FKS schedule, the questions come from its detail rows instead of
	 * the whole form, and its schedule id is stored with the inspection.
	 */
	private Fks fks;
	ArrayList<FksDetail> fksForm;
	private boolean needXYZForm = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_inspeksi);
		pageSetup();
	}

	/**
	 * Question numbers whose main thumbnail could not be written. insertInspeksi fills it on the
	 * worker thread, and simpanGagalFoto shows it after the task ends.
	 */
	private String finalFotoStr;
	@Override
	public void pageSetup() {
		data = new Database(this);
		data.openReadable();

		Bundle extras = this.getIntent().getExtras();
		// Identity, equipment and timing values all come from the launching intent, so the
		// activity must be started with these extras.
		mandorId    = extras.getInt(Helper.GROUNDPATROL_ID);
		mandorName  = extras.getString(Helper.GROUNDPATROL_NAMA);
		peralatanId = extras.getString(Helper.PERALATAN_ID);
		peralatantype = extras.getString(Helper.PERALATAN_TYPE);
		// The form id is kept as text and converted back with Integer.parseInt when the form data
		// is loaded and when the header row is inserted.
		formulirId  = ""+Helper.ID_FORM_CUI;  
		tanggal     = extras.getString(Helper.INSPEKSI_TANGGAL);
		jam         = extras.getString(Helper.INSPEKSI_JAM);
		time        = extras.getLong(Helper.INSPEKSI_TIME);
		towerType   = extras.getString(Helper.EQP_TOWERS);
		fks         = extras.getParcelable("FKS");

		if (fks!=null){
			// Loaded here on the UI thread because GetPertanyaanTask iterates fksForm under the
			// same fks != null condition.
			fksForm = data.getFKSDetailForm(fks.getIdsch().toString(), peralatanId, formulirId);
		}

		// dateStart follows the intent time, while timestart follows the device clock now;
		// insertInspeksi later compares the durations measured from each.
		dateStart = new Date(time);
		timestart = System.currentTimeMillis();
		// The list is built only after this task finishes, when its onPostExecute calls
		// listPertanyaanSetup.
		new GetPertanyaanTask().execute();
	}

	/**
	 * Called from GetPertanyaanTask.onPostExecute, so formulir and iEquipment are already loaded.
	 * It adds the header with the two personnel pickers and the save footer to the list before the
	 * adapter is set.
	 */
	public void listPertanyaanSetup(final ArrayList<Problem> listProblem) {
		ListView l = (ListView) findViewById(R.id.form_lv_pertanyaan);
 
        LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footerView = li.inflate(R.layout.inspeksi_save, l, false);

        LinearLayout headerView = (LinearLayout) li.inflate(R.layout.inspeksi_header, l, false);
        View pelaksanaView = li.inflate(R.layout.pelaksana_item, null);
        pengawasItem = (LinearLayout) pelaksanaView.findViewById(R.id.item_pengawas);
        // Both pickers open ActivityPengawas; only the request code tells onActivityResult whether
        // the chosen person is the supervisor or the K3 officer.
        pengawasItem.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityInspeksiCui.this, ActivityPengawas.class);
        		startActivityForResult(intent, PICK_PENGAWAS);
			}
        });
        k3Item= (LinearLayout) pelaksanaView.findViewById(R.id.item_k3);
        k3Item.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityInspeksiCui.this, ActivityPengawas.class);
				startActivityForResult(intent, PICK_K3);
			}
        });
        headerView.addView(pelaksanaView);
        l.addHeaderView(headerView);
        l.addFooterView(footerView);

		// The theme is read with its own open and close, separate from the read of the line name
		// below.
		data.openReadable();
		theme = data.getTheme();
		data.close();

        TextView tvKonstruksi = (TextView) findViewById(R.id.form_tv_nomor);
        TextView tvKategori   = (TextView) findViewById(R.id.form_tv_kategori);
		TextView tvKeterangan = (TextView) findViewById(R.id.form_tv_penghantar);
		TextView tvInspeksi   = (TextView) findViewById(R.id.form_tv_inspeksi);
		TextView tvTanggal    = (TextView) findViewById(R.id.form_tv_tanggal);
		TextView tvJam        = (TextView) findViewById(R.id.form_tv_jam);

		data.openReadable();
		String linename = data.getLineByBayID(iEquipment.getIdbay()).getLinename();
		tvKeterangan.setText("PENGHANTAR : "+linename);

		// The same joint check used when loading the equipment decides which label goes in front
		// of the equipment number.
		if (Helper.isJoint(data, peralatantype)) {
			tvKonstruksi.setText("NO. JOINT : "+iEquipment.getIEquipmentnumber());
		} else {
			tvKonstruksi.setText("NO. TOWER : "+iEquipment.getIEquipmentnumber());
		}

		data.close();
		tvKategori.setText("KATEGORI : "+iEquipment.getCategorynamePeriod());
		
		tvInspeksi.setText("FORMULIR : "+formulir.getFormName()+" "+towerType);
        tvTanggal.setText("TANGGAL : "+tanggal);
        tvJam.setText("JAM : "+jam);

        // The adapter holds the answers, and simpan and insertInspeksi read them back by position,
        // matching listProblem.
        adapter = new AdapterPertanyaanInternal(this, listProblem, peralatanId, mandorName, theme, Helper.ID_FORM_CUI);
		l.setAdapter(adapter);
	}

	/**
	 * Save-button handler that only validates; the write itself starts after ActivitySimpanLoading
	 * returns a location to onActivityResult.
	 */
	public void simpan(View v) {

		String msgLoading = com.synobex.helper.Helper.LOADING;
		String msgkosong  = "";
		ProgressDialog pd = ProgressDialog.show(this, "", msgLoading);

		// Saving needs both personnel chosen, every answer non-null, and a temp photo for every
		// answer whose isphoto is 1.
		boolean isLengkapData = (pengawas!=null && k3!=null);
		boolean isFotoLengkap = true;
		// i numbers the answers from 1 and also advances past null answers, so the numbers follow
		// the question order. With photos missing on the 2nd and 5th answers, msgkosong becomes
		// "2, 5, ".
		int i= 1;
		for (Jawaban jawaban : adapter.getListJawaban()) {
			if (jawaban==null) {
				isLengkapData = false;
			} else if (jawaban.getIsphoto() == 1 && !Helper.hasPhotoTemp(jawaban.getPhoto())) {
				isFotoLengkap = false;
				msgkosong += i+", ";
			}
			i++;
		}

		// validasi input
		Calendar startTimeMin = Calendar.getInstance();
		startTimeMin.setTimeInMillis(this.time); //unix millisecond
		startTimeMin.set(Calendar.HOUR_OF_DAY, 1);
		startTimeMin.set(Calendar.MINUTE, 0);

		Calendar startTimeMax = Calendar.getInstance();
		startTimeMin.setTimeInMillis(this.time); //unix millisecond
		startTimeMax.set(Calendar.HOUR_OF_DAY, 23);
		startTimeMax.set(Calendar.MINUTE, 59);

		pd.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan atau pilih tombol Batal untuk membatalkan inspeksi.");
		builder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alert = builder.create();
		alert.setCancelable(false);
	    alert.setCanceledOnTouchOutside(false);

		// The missing-photo text replaces the unanswered-question text and blocks saving even when
		// every answer and both personnel are present.
		if (!isFotoLengkap) {
			alert.setMessage("Pertanyaan No. "+msgkosong+" belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
			isLengkapData = false;
		}

		if (isLengkapData) {
			Intent loadingIntent = new Intent(this, ActivitySimpanLoading.class);
			startActivityForResult(loadingIntent, SIMPAN);
		} else {
			alert.show();
		}
	}

	/**
	 * Chooses the allowed radius and measures the distance to the equipment. It starts
	 * SaveInspeksiTask only when inside that radius; otherwise it shows a refusal dialog and
	 * nothing is written.
	 */
	private void hitungJarak(Location location) {
		boolean isUserEmployee = ActivityHome.isUserEmployee();

		data.openReadable();

		long timeread = System.currentTimeMillis();
		// Long division truncates to whole seconds before widening. With timestart at 10:00:00.000
		// and timeread at 10:01:30.900, the result is 90900 / 1000 = 90.
		double actuallygap = (timeread-timestart)/1000;
		double rLoginOrLogout;
		// Up to and including the minimum duration the login radius applies, and after it the
		// logout radius; with a minimum of 120, 90 seconds selects getRLogin().
		if (actuallygap <= data.getMinDuration()) {
			rLoginOrLogout = data.getRLogin();
		} else {
			rLoginOrLogout = data.getRLogout();
		}
		data.close();

		double calc = 0;
		// Employees are measured by Helper.distanceTower with the radius passed in. Other users
		// are measured by the distance from the fix to the equipment coordinates loaded in
		// GetPertanyaanTask.
		if (isUserEmployee) {
			calc = Helper.distanceTower(this,
					location.getLatitude(),
					location.getLongitude(),
					rLoginOrLogout
			);
		} else {
			LocationDetection ld = new LocationDetection(this);
			calc = ld.getDistanceBetweenToPoint(
					location.getLatitude(),
					location.getLongitude(),
					eqpLatitude,
					eqpLongitude
			);
		}
		// The comparison is strict, so a distance exactly equal to the radius is refused.
		if (calc < rLoginOrLogout) {
			new SaveInspeksiTask().execute(location);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.");
			builder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) { }
			});

			AlertDialog alert = builder.create();
			alert.setCancelable(false);
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		}
	}

   	/**
   	 * Runs on the SaveInspeksiTask worker thread with the database already open for writing. It
   	 * first writes thumbnails for every answer and returns -1 before any database write if a
   	 * required main photo failed. Otherwise it inserts the inspection row and then the detail
   	 * rows, clears the temp folder and returns the duration in seconds. It relies on every answer
   	 * being non-null with a selected option, which simpan checks.
   	 */
   	private int insertInspeksi() {
		ArrayList<Problem> listProblem= adapter.getListProblem();
   		ArrayList<Jawaban> listJawaban= adapter.getListJawaban();
   		ArrayList<String> listPhoto   = new ArrayList<String>();
		ArrayList<String> listPhoto2  = new ArrayList<String>();
		ArrayList<String> listPhoto3  = new ArrayList<String>();

   		finalFotoStr = "";
		boolean isfinal  = true;
		for (int i = 0; i < listProblem.size(); i++) {
			// Answers are read by the same index as problems, so both lists must keep the same
			// length and order.
			Jawaban j = listJawaban.get(i);
			String fileName = Helper.getPhotoName(peralatanId + "-SRI1", j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
			boolean savePhotoThumbnail = Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto()), fileName);
			String fileName2 = null;
			String fileName3 = null;

			// A failed main thumbnail is recorded in finalFotoStr for any question, but only a
			// question with isphoto 1 stops the save.
			if (!savePhotoThumbnail) {
				fileName = null;
				finalFotoStr += (i + 1) + ", ";
				// any failed required photo blocks saving
				isfinal = isfinal && j.getIsphoto() != 1;
			}


			// The second and third photos are optional: they are tried only when a temp path is
			// set, and a failed write just stores null.
			if (!TextUtils.isEmpty(j.getPhoto2())) {
				fileName2 = Helper.getPhotoName(peralatanId + "-SRI2", j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
				if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto2()), fileName2))
					fileName2 = null;
			}

			if (!TextUtils.isEmpty(j.getPhoto3())) {
				fileName3 = Helper.getPhotoName(peralatanId + "-SRI3", j.getOption().getIdproblemoption(), j.getOption().getOptionflag(), true);
				if (!Helper.savePhotoThumbnail(Helper.getPhotoTemp(j.getPhoto3()), fileName3))
					fileName3 = null;
			}

			// Adding one entry per question, null included, keeps the three photo lists aligned
			// with listProblem for the second loop.
			listPhoto.add(fileName);
			listPhoto2.add(fileName2);
			listPhoto3.add(fileName3);
		}

		if(!isfinal) {
			return -1;
		}

		Date timeStart = new Date(timestart);
		Date timeEnd = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
		String version = "22.1 " + data.getDbversion() + " " + sdf.format(timeStart) + " " + sdf.format(timeEnd);

   		Bundle extras = this.getIntent().getExtras();
		double locationLatitude = extras.getDouble(Helper.INSPEKSI_LATITUDE);
   		double locationLongitude = extras.getDouble(Helper.INSPEKSI_LONGITUDE);

   		// timeEnd is replaced by the end time from the loading screen; the device-now value above
   		// feeds only the version text.
   		timeEnd = new Date(timeend);

		// Example: a page open for 125400 ms gives durasi 125, and an inspection from dateStart to
		// timeend of 300000 ms gives durasi2 300, so 300 is stored. The larger of the two is kept.
		long elapsedMs = System.currentTimeMillis() - timestart;
		int durasi = (int)(elapsedMs / 1000);

		long inspectionMs = timeEnd.getTime() - dateStart.getTime();
		int durasi2 = (int)(inspectionMs / 1000);
		if(durasi <= durasi2) {
			durasi = durasi2;
		}

		// The id after the current maximum feeds the key, which is joined to the device IMEI with
		// a hyphen.
		int maxId = data.getMaxIdInspection();
   		pInspectKey   = Helper.generateInspectionKey(mandorId, dateStart, maxId+1) + "-" + Helper.getDevicePrimaryIMEIID(this, (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
   		// The returned row id links every detail row below to this inspection.
   		int    idInspeksi = (int) data.insertInspeksiInternal(null, 
   				Integer.parseInt(formulirId),
   				peralatanId, 
   				iEquipment.getIdequipmenttype(), 
   				mandorId, 
   				pInspectKey, 
   				dateStart.getTime(), 
   				Helper.STATUS_MOBILE, 
				locationLatitude,
				locationLongitude, 
   				dateStart.getTime(), 
   				timeEnd.getTime(), 
   				durasi, 
   				SessionManager.getIdemployee(this), 
   				version, 
   				pengawas, 
   				k3, 
   				null,
				fks!=null ? String.valueOf(fks.getIdsch()) : "");
   		
   		for (int i = 0; i < listProblem.size(); i++) {
   			Jawaban j = listJawaban.get(i);
   			Problem pro = listProblem.get(i);


			String fileName = listPhoto.get(i);
			String fileName2 = listPhoto2.get(i);
			String fileName3 = listPhoto3.get(i);
			// The selected option id is looked up as a form object, and an answer with no matching
			// object gets no detail rows.
			FrmObjects object = data.getObject(Integer.parseInt(j.getOption().getIdproblemoption()));
			if (object != null) {
				// The first row records the object with the answer's note and the three photo
				// names.
				data.insertInspeksiInternalDetail(
						idInspeksi,
						null,
						object.getIdobject(),
						null,
						null,
						null,
						null,
						null,
						j.getNote(),
						null,
						fileName, fileName2, fileName3,
						null,
						null,
						object.getObjectname(),
						object.getOptiontype(),
						object.getOptionflag(),
						object.getOptionlevel(),
						object.getIdobjectgroup(),
						object.getIdobjecttype(),
						null);


				// Each option in getOptions() gets its own row, with getValue123() in place of the
				// note and the same photo names repeated.
				for (ProblemOption option : j.getOptions()) {
					data.insertInspeksiInternalDetail(idInspeksi,
							null,
							Integer.parseInt(option.getIdproblemoption()),
							null,
							null,
							null,
							null,
							null,
							option.getValue123(),
							null,
							fileName, fileName2, fileName3,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null);
				}


			}


   		}
   		// Temp photos are removed only after every row is written; the early -1 return leaves them
   		// in place.
   		Helper.deleteDir(Helper.BASEPATH_TEMP);
   		return durasi;
   	}
   	
    /**
     * Loads what the page needs off the UI thread: the question list, the form record, and the
     * tower or joint with its locked coordinates. The database is opened for reading in
     * onPreExecute and closed in onPostExecute, which then builds the list.
     */
    private class GetPertanyaanTask extends AsyncTask<String, Integer, String> {
    	
    	private ProgressDialog dialog;
		private ArrayList<Problem> listProblem;
		
		public GetPertanyaanTask() {
			this.listProblem = new ArrayList<Problem>();
			
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityInspeksiCui.this, "", Helper.INSPEKSI_AMBIL_FORMULIR);
			data.openReadable();
		}
		
		@Override
		protected String doInBackground(String... params) {

			if(fks!=null){

				// Adds one question per FKS detail row, looked up by its form id, tower type and
				// question id, in the order of fksForm.
				for (FksDetail fksDetail : fksForm){
					Problem problemInternal = data.getProblemInternalByFormCatFks(fksDetail.getIdform(), towerType, fksDetail.getIdqst());
					listProblem.add(problemInternal);
				}

			} else {
				// Without FKS, all of the form's questions for this tower type are used.
				listProblem = data.getProblemInternalByFormCat(formulirId, towerType);
			}

			formulir = data.getInternalFormData(Integer.parseInt(formulirId));
			if (Helper.isJoint(data, peralatantype)) {
				iEquipment = data.getJoint(peralatanId);
			} else {
				iEquipment = data.getTower(peralatanId);
			}

			// Kept for the distance check that hitungJarak makes for non-employee users.
			eqpLatitude = iEquipment.getLocklatitude();
			eqpLongitude= iEquipment.getLocklongitude();
			return null;
		}
		
		@Override
		protected void onPostExecute(String msg) {
			super.onPostExecute(msg);
			dialog.dismiss();
			data.close();
			listPertanyaanSetup(listProblem);
		}
		
	}

    /**
     * Opens the database for writing, runs insertInspeksi in the background and routes the result:
     * a negative value shows which photos failed, and any other value reports success.
     */
    private class SaveInspeksiTask extends AsyncTask<Location, Integer, Integer> {

    	ProgressDialog dialog;
    	
    	int duration;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ActivityInspeksiCui.this, "", Helper.INSPEKSI_SIMPAN);
			data.openWriteable();
		}

		@Override
		protected Integer doInBackground(Location... params) {

			return insertInspeksi();
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			dialog.dismiss();
			data.close();

			// -1 is the only negative value insertInspeksi returns, and it means no rows were
			// written.
			if(result<0){
				simpanGagalFoto();
			} else {
				this.duration = result;
				simpanSukses();
			}
		}

	}
    
    /**
     * The dialog can only be closed with OK, which finishes the activity.
     */
    private void simpanSukses() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Penyimpanan data inspeksi sukses");
		builder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				ActivityInspeksiCui.this.finish();
			}
		});
		
		AlertDialog alert = builder.create();
		alert.setCancelable(false);
	    alert.setCanceledOnTouchOutside(false);
	    alert.show();
    }

    /**
     * Lists the numbers gathered in finalFotoStr; the activity stays open.
     */
    public void simpanGagalFoto() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Pertanyaan No. "+ finalFotoStr +" belum memiliki foto, silakan periksa kembali dan pastikan sudah terdapat foto pada setiap pertanyaan.");
		builder.setPositiveButton("OK" ,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alert = builder.create();
		alert.setCancelable(false);
		alert.setCanceledOnTouchOutside(false);
		alert.show();
	}


    
    /**
     * Finishes only after the user confirms the cancel dialog.
     */
    @Override
	public void kembali(View v) {

    	Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dg, int id) {
				ActivityInspeksiCui.this.finish();
			}
    	});
	}
	
	/**
	 * The empty override means the back key does nothing, so the page is left through kembali or
	 * after a successful save.
	 */
	@Override
	public void onBackPressed() {

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/**
		 * Check apakah ada input berupa foto abnormal tower
		 */
		super.onActivityResult(requestCode, resultCode, data);
		// update abnormal
		if( requestCode == STATE_ABNORMAL) {
			// Replaces the answer at the returned position with the Jawaban from ActivityAbnormal
			// and redraws the list; if that fails, a toast is shown and the old answer stays.
			if (resultCode == ActivityAbnormal.STATE_ABNORMAL_SIMPAN && data!=null) {
				Bundle extras = data.getExtras();
				int index = extras.getInt(Helper.KONDISI_NOMOR);
				Jawaban jawaban = (Jawaban) extras.get(Helper.JAWABAN_OBJECT);
				if (jawaban!=null) {
					try {
						adapter.setJawaban(jawaban, index);
						adapter.notifyDataSetChanged();
					} catch (Exception e) {
						Toast.makeText(this, "Tidak dapat menyimpan pilihan, silakan ulangi kembali", Toast.LENGTH_SHORT).show();
					}
				} 
			}
		} else if (requestCode == SIMPAN) {
			// Only result code 0 is handled; its extras carry the device location and the end time
			// that insertInspeksi uses.
			if (resultCode == 0) {

				Bundle extras = data.getExtras();
				Location location = (Location) extras.get(Helper.INSPEKSI_LOKASI);
				timeend = (Long) extras.get(Helper.INSPEKSI_TIME);
				hitungJarak(location);
			}
		} 
		else if (requestCode == PICK_PENGAWAS) {
			if (resultCode == 0) {
				Bundle extras = data.getExtras();
				// The chosen ID is kept for the inspection row and shown under the name, and the
				// item turns yellow to mark it as chosen.
				pengawas = extras.getString("ID");
				((TextView) pengawasItem.findViewById(R.id.item_pengawas_value)).setText(extras.getString("NAMA")+"\n"+pengawas);
				pengawasItem.setBackgroundColor(getResources().getColor(R.color.yellow));
			}
		} 
		else if (requestCode == PICK_K3 ) {
			if (resultCode == 0) {
				Bundle extras = data.getExtras();
				// Same handling for the K3 officer, filling k3.
				k3 = extras.getString("ID");
				((TextView)k3Item.findViewById(R.id.item_k3_value)).setText(extras.getString("NAMA")+"\n"+k3);
				k3Item.setBackgroundColor(getResources().getColor(R.color.yellow));
			}
		}
	}

}
