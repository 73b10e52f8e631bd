/*
 * Drives a five-question inspection form for a tower or joint: it loads the equipment and the form
 * definition from the local Database, fills five spinners with the options of the form's object
 * types, and shows a running score (the average of the chosen options' flags) with its category
 * text. Up to three camera photos are kept in numbered slots; clicked tells onActivityResult which
 * slot a returning capture fills, and stringPhoto holds only names whose image loaded. Saving
 * needs every spinner answered and at least one photo. It then runs ActivitySimpanLoading for a
 * location, checks the distance to the equipment against a radius from the database, and only
 * inside that radius runs SaveInspeksiTask, which writes the inspection and its detail rows in the
 * background before a success dialog returns result 31.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterInternalObject;
import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.LocationDetection;
import com.synobex.helper.Utils;
import com.synobex.model.Fks;
import com.synobex.model.IEquipment;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalForm;
import com.synobex.model.internal.InternalObject;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import synobex.srintamigardu.model.FrmObjectTypes;
import synobex.srintamigardu.model.FrmObjects;

public class ActivityInspeksiSungai extends Page implements IPage {

	protected String peralatanId, peralatantype, tanggal, jam;
	/**
	 * time comes from the launching intent and becomes dateStart; timeend is filled only when the
	 * loading activity returns, so it stays 0 until a save attempt reaches that point.
	 */
	protected long time, timeend;
	protected Date dateStart;
	/**
	 * Wall-clock moment the page was set up; both the radius choice in hitungJarak and the stored
	 * work length are measured in seconds from here.
	 */
	private long timestart;
	protected int mandorId;
	/**
	 * Temp file names for the three photo slots; a name can be set while its capture failed, so
	 * stringPhoto, not these fields, decides which photos count.
	 */
	protected String photo, photo2, photo3;
	protected ImageButton ibDeletePhoto, ibDeletePhotoSecond, ibDeletePhotoThird;
	private Fks fks;
	protected Database data;

	protected EditText skoring;
	protected TextView status;
	protected InternalCategories categories;
	protected InternalForm form;
	/**
	 * Request codes for startActivityForResult, matched in onActivityResult to tell the loading
	 * screen's result from a camera result.
	 */
	public static int SIMPAN = 2;
	public static int PICK_FROM_CAMERA=1;
	protected String mandorName;
	protected int theme;
	protected IEquipment iEquipment;
	private double eqpLatitude, eqpLongitude;
	/**
	 * One entry per object type, index-aligned with the five spinners; -1 until a spinner reports
	 * a selection, and simpan treats any value of 0 or less as unanswered.
	 */
	protected ArrayList<Integer> idObjects;
	/**
	 * Option flag of each spinner's current choice, same indexes as idObjects; calculateSkor
	 * averages these, and each starts at 0 so an unanswered question pulls the average down.
	 */
	protected ArrayList<Integer> flags;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_formulir_sungai);
		pageSetup();
	}

	@Override
	public void pageSetup() {
		// The same Database instance is opened and closed around each group of reads below rather
		// than held open, and it is reused later by hitungJarak and insertSungai.
		data = new Database(this);
		LayoutInflater mInflater = getLayoutInflater();

		LinearLayout layout = (LinearLayout) findViewById(R.id.form_sungai);

		View header = mInflater.inflate(R.layout.inspeksi_header, null);
		View detailform = mInflater.inflate(R.layout.page_formulir_sungai_detail, null);
		View footer = mInflater.inflate(R.layout.page_formulir_longsoran_sungai_simpan, null);

		layout.addView(header);
		layout.addView(detailform);
		layout.addView(footer);

		// All of these extras must be supplied by the launching activity; getExtras() is
		// dereferenced directly, so a launch without extras fails here.
		Bundle extras = getIntent().getExtras();
		mandorId = extras.getInt(Helper.GROUNDPATROL_ID);
		mandorName = extras.getString(Helper.GROUNDPATROL_NAMA);
		peralatanId = extras.getString(Helper.PERALATAN_ID);
		peralatantype = extras.getString(Helper.PERALATAN_TYPE);
		tanggal = extras.getString(Helper.INSPEKSI_TANGGAL);
		jam = extras.getString(Helper.INSPEKSI_JAM);
		time = extras.getLong(Helper.INSPEKSI_TIME);
		fks = extras.getParcelable("FKS");

		data.openReadable();
		// The equipment type decides whether the id is looked up as a joint or a tower; both give
		// an IEquipment, so the rest of the page treats them alike.
		if(Helper.isJoint(data, peralatantype))
			iEquipment = data.getJoint(peralatanId);
		else
			iEquipment = data.getTower(peralatanId);
		// The equipment's stored coordinates are kept for hitungJarak, which measures a
		// non-employee user's distance from this point.
		eqpLatitude = iEquipment.getLocklatitude();
		eqpLongitude = iEquipment.getLocklongitude();
		data.close();

		dateStart = new Date(time);
		timestart = System.currentTimeMillis();

		ibDeletePhoto = (ImageButton) findViewById(R.id.ib_delete_photo1);
		ibDeletePhotoSecond = (ImageButton) findViewById(R.id.ib_delete_photo2);
		ibDeletePhotoThird = (ImageButton) findViewById(R.id.ib_delete_photo3);

		TextView tvnomor = (TextView) findViewById(R.id.form_tv_nomor);
		TextView tvPenghantar = (TextView) findViewById(R.id.form_tv_penghantar);
		TextView tvInspeksi = (TextView) findViewById(R.id.form_tv_inspeksi);
		TextView tvTanggal = (TextView) findViewById(R.id.form_tv_tanggal);
		TextView tvJam = (TextView) findViewById(R.id.form_tv_jam);
		TextView tvFormName = (TextView) findViewById(R.id.form_name);

		data.openReadable();
		tvPenghantar.setText("PENGHANTAR : " + data.getLineByBayID(iEquipment.getIdbay()).getLinename());
		if(Helper.isJoint(data, peralatantype))
			tvnomor.setText("NO. JOINT : "+iEquipment.getIEquipmentnumber());
		else
			tvnomor.setText("NO. TOWER : "+iEquipment.getIEquipmentnumber());
		data.close();
		categories = new InternalCategories(data, "", Helper.ID_FORM_SUNGAI);

		data.openReadable();
		form = data.getInternalFormData(Helper.ID_FORM_SUNGAI);
		data.close();

		tvFormName.setText(form.getFormName());
		tvInspeksi.setText("FORMULIR : "+form.getFormHeader());
		tvTanggal.setText("TANGGAL : "+tanggal);
		tvJam.setText("JAM : "+jam);

		data.openReadable();
		// The form must supply exactly five object types: five label views are filled by index,
		// and the spinners below read objectTypes.get(0) through get(4).
		final ArrayList<FrmObjectTypes> objectTypes = data.getObjectTypeByFormInternal(Helper.ID_FORM_SUNGAI); // daerah aliran sungai
		TextView textSungai1 = (TextView) findViewById(R.id.text_sungai1);
		TextView textSungai2 = (TextView) findViewById(R.id.text_sungai2);
		TextView textSungai3 = (TextView) findViewById(R.id.text_sungai3);
		TextView textSungai4 = (TextView) findViewById(R.id.text_sungai4);
		TextView textSungai5 = (TextView) findViewById(R.id.text_sungai5);
		final ArrayList<TextView> textViews = new ArrayList<>();
		textViews.add(textSungai1);
		textViews.add(textSungai2);
		textViews.add(textSungai3);
		textViews.add(textSungai4);
		textViews.add(textSungai5);
		idObjects = new ArrayList<>();
		flags = new ArrayList<>();
		// Both lists are sized to the object type count here, so the listeners can set their fixed
		// index 0 to 4 without growing the lists.
		for(int i=0; i<objectTypes.size(); i++) {
			textViews.get(i).setText(objectTypes.get(i).getObjecttypename());
			idObjects.add(-1);
			flags.add(0);
		}

		Spinner spDtw1 = (Spinner) findViewById(R.id.spinnerSungai1);
		Spinner spDtw2 = (Spinner) findViewById(R.id.spinnerSungai2);
		Spinner spDtw3 = (Spinner) findViewById(R.id.spinnerSungai3);
		Spinner spDtw4 = (Spinner) findViewById(R.id.spinnerSungai4);
		Spinner spDtw5 = (Spinner) findViewById(R.id.spinnerSungai5);

		final ArrayList<InternalObject> objects1 = data.getInternalObjectByObjectType(objectTypes.get(0).getIdobjecttype());
		final ArrayList<InternalObject> objects2 = data.getInternalObjectByObjectType(objectTypes.get(1).getIdobjecttype());
		final ArrayList<InternalObject> objects3 = data.getInternalObjectByObjectType(objectTypes.get(2).getIdobjecttype());
		final ArrayList<InternalObject> objects4 = data.getInternalObjectByObjectType(objectTypes.get(3).getIdobjecttype());
		final ArrayList<InternalObject> objects5 = data.getInternalObjectByObjectType(objectTypes.get(4).getIdobjecttype());
		data.close(); // tutup database

		AdapterInternalObject adapter1 = new AdapterInternalObject(this, objects1);
		AdapterInternalObject adapter2 = new AdapterInternalObject(this, objects2);
		AdapterInternalObject adapter3 = new AdapterInternalObject(this, objects3);
		AdapterInternalObject adapter4 = new AdapterInternalObject(this, objects4);
		AdapterInternalObject adapter5 = new AdapterInternalObject(this, objects5);

		spDtw1.setAdapter(adapter1);
		spDtw2.setAdapter(adapter2);
		spDtw3.setAdapter(adapter3);
		spDtw4.setAdapter(adapter4);
		spDtw5.setAdapter(adapter5);

		// Each listener stores the chosen row's adapter item id as the answer and that row's
		// option flag as its score, then refreshes the total, so the displayed score always
		// reflects all five current choices.
		spDtw1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				idObjects.set(0, (int) l);
				flags.set(0, objects1.get(i).getOptionFlag());
				calculateSkor();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		spDtw2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				idObjects.set(1, (int) l);
				flags.set(1, objects2.get(i).getOptionFlag());
				calculateSkor();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		spDtw3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				idObjects.set(2, (int) l);
				flags.set(2, objects3.get(i).getOptionFlag());
				calculateSkor();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		spDtw4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				idObjects.set(3, (int) l);
				flags.set(3, objects4.get(i).getOptionFlag());
				calculateSkor();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		spDtw5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				idObjects.set(4, (int) l);
				flags.set(4, objects5.get(i).getOptionFlag());
				calculateSkor();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) { }
		});

		ibDeletePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// A failed delete is only logged; the slot is cleared from the screen and
					// lists regardless.
					File file = new File(Helper.BASEPATH_TEMP, photo);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Removing the name from stringPhoto is what stops this photo from counting in
				// simpan and from being saved by insertSungai.
				stringPhoto.remove(photo);
				photo = null;
				// After a delete, clicked drops to the number of photos still kept, and the next
				// capture targets the first slot that holds no kept photo.
				clicked = stringPhoto.size();
				RelativeLayout llPhoto1 = (RelativeLayout) findViewById(R.id.rl_photo1);
				llPhoto1.setVisibility(View.GONE);
			}
		});

		ibDeletePhotoSecond.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo2);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				stringPhoto.remove(photo2);
				photo2 = null;
				clicked = stringPhoto.size();
				RelativeLayout llPhoto1 = (RelativeLayout) findViewById(R.id.rl_photo2);
				llPhoto1.setVisibility(View.GONE);
			}
		});

		ibDeletePhotoThird.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo3);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				stringPhoto.remove(photo3);
				photo3 = null;
				clicked = stringPhoto.size();
				RelativeLayout llPhoto1 = (RelativeLayout) findViewById(R.id.rl_photo3);
				llPhoto1.setVisibility(View.GONE);
			}
		});

		// clicked is set before the camera is started, so when the result arrives onActivityResult
		// knows which slot field holds the new file name.
		Button btFoto = (Button) findViewById(R.id.button_foto);
		btFoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// stringPhoto only grows when a capture loads, so the limit counts successful
				// photos, not attempts.
				if (stringPhoto.size() == 3) {
					Toast.makeText(getApplicationContext(),
							"Maksimal photo adalah " + 3,
							Toast.LENGTH_SHORT).show();
				} else {
					// The helper's answer picks the slot: 0, 1 or 2 map to photo, photo2 and
					// photo3 with clicked 1, 2 or 3; any other value starts no capture.
					switch (Helper.firstFreeSlot(stringPhoto, photo, photo2)) {
						case 0:
							clicked = 1;
							photo = Helper.takePhotoIntent(ActivityInspeksiSungai.this);
							break;
						case 1:
							clicked = 2;
							photo2 = Helper.takePhotoIntent(ActivityInspeksiSungai.this);
							break;
						case 2:
							clicked = 3;
							photo3 = Helper.takePhotoIntent(ActivityInspeksiSungai.this);
							break;
					}
				}
			}
		});

		skoring = (EditText) findViewById(R.id.value_skoring);
		status = (TextView) findViewById(R.id.statusLongsoranSungai);

		Button simpan = (Button) findViewById(R.id.bt_simpan);
		simpan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				simpan(null);
			}
		});

		Button batal = (Button) findViewById(R.id.bt_batal);
		batal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				kembali(null);
			}
		});
	}

	/**
	 * Sums the five flags and divides by the count, for example flags 2, 1, 0, 1, 1 give 5 / 5 =
	 * 1.00, shown with two decimals; the same value selects the status text from the form's
	 * categories.
	 */
	private void calculateSkor() {
		double skor = 0;
		for(int i=0; i<flags.size(); i++)
			skor = skor + flags.get(i);
		double v = ((double) skor / flags.size());
		skoring.setText(String.format("%1.2f", v));
		status.setText(categories.getCategoriesText(v));
	}

	/**
	 * Cancelling only happens after the user confirms; the caller receives SUNGAI_BATAL as the
	 * result code.
	 */
	@Override
	public void kembali(View v) {
		Helper.showConfirmCancelInsepksi(this, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				setResult(Helper.SUNGAI_BATAL);
				finish();
			}
		});
	}

	/**
	 * The hardware back key is swallowed, so leaving the form without saving goes only through the
	 * cancel button and its confirmation.
	 */
	@Override
	public void onBackPressed() { }

	/**
	 * Nothing is written here: the answered-and-photographed check only gates the launch of
	 * ActivitySimpanLoading, and the real save continues in onActivityResult once that screen
	 * returns.
	 */
	public void simpan(View v) {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		String msg = "Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan dan lampirkan foto.";
		b.setMessage(msg);
		b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) { }
		});
		AlertDialog dialog_simpan = b.create();
		dialog_simpan.setCancelable(false);
		dialog_simpan.setCanceledOnTouchOutside(false);

		// Every question must hold a positive object id; one unanswered spinner (still -1) is
		// enough to block saving.
		boolean notNull = true;
		for(int i=0; i<idObjects.size(); i++)
			if(idObjects.get(i) <= 0) {
				notNull = false;
				break;
			}

		if (notNull && stringPhoto.size() > 0) {
			Intent i = new Intent(this, ActivitySimpanLoading.class);
			startActivityForResult(i, SIMPAN);
		} else
			dialog_simpan.show();
	}

	/**
	 * Decides whether the user is close enough to the equipment to save, using a radius that
	 * depends on how long the form has been open.
	 */
	private void hitungJarak(Location currentLocation) {
		boolean isMandorEmployee = ActivityHome.isUserEmployee();
		data.openReadable();
		// Elapsed seconds since pageSetup, truncated by the long division before the cast, e.g.
		// 150,700 ms gives 150.
		double lamaKerja = (System.currentTimeMillis() - timestart) / 1000;
		int lengthKerja = (int) lamaKerja;
		int minDuration = data.getMinDuration();
		double rSaver  = 0;
		// At or under the minimum duration the login radius applies, otherwise the logout radius;
		// with minDuration 120, a form open 150 seconds uses getRLogout().
		if (lengthKerja <= minDuration) {
			rSaver = data.getRLogin();
		}else {
			rSaver = data.getRLogout();
		}
		data.close();

		double jarak;
		// Employees are measured with Helper.distanceTower, which also receives the radius;
		// everyone else is measured straight to the equipment's stored coordinates.
		if(isMandorEmployee)
			jarak = Helper.distanceTower(this, currentLocation.getLatitude(), currentLocation.getLongitude(), rSaver);
		else
			jarak = new LocationDetection(this).getDistanceBetweenToPoint(
					currentLocation.getLatitude(), currentLocation.getLongitude(), eqpLatitude, eqpLongitude);
		// Only a distance strictly below the radius starts the background save; otherwise the user
		// is told to move and may press save again.
		if(jarak < rSaver) {
			new SaveInspeksiTask().execute();
		} else {
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			String msg = "Tidak dapat menyimpan karena Anda tidak berada di area peralatan.\nSilakan berpindah tempat ke area peralatan untuk menyimpan.";
			b.setMessage(msg);
			b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) { }
			});
			AlertDialog dialog_simpan = b.create();
			dialog_simpan.setCancelable(false);
			dialog_simpan.setCanceledOnTouchOutside(false);
			dialog_simpan.show();
		}
	}

	/**
	 * Runs on the AsyncTask worker thread, writes one inspection row and then one detail row per
	 * selected object, and uses the activity's fields as they stand when the task starts.
	 */
	protected void insertSungai() {
		data.openWriteable();
		Intent i = getIntent();
		// The stored coordinates are the ones passed in by the launching intent, not the location
		// returned by the loading screen.
		double lat = i.getExtras().getDouble(Helper.INSPEKSI_LATITUDE);
		double longi = i.getExtras().getDouble(Helper.INSPEKSI_LONGITUDE);

		Date dateEnd = new Date(timeend);
		long timeLength = System.currentTimeMillis() - timestart;
		timeLength = timeLength / 1000;
		int lamaKerja = (int) timeLength;
		// The next inspection id is taken as the current maximum plus one and is only used to
		// build the key; the row id actually used for the details is the one returned by the
		// insert.
		int inspIntId = data.getMaxIdInspectionInternal() + 1;
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		String inspeksiKey = Helper.generateInspectionInternalKey(mandorId, dateStart, inspIntId, Helper.ID_FORM_SUNGAI);
		// The device identifier is appended after a dash, so the key combines the user, start
		// time, that next id, the form id and the device.
		inspeksiKey += "-"+Helper.getDevicePrimaryIMEIID(this, tm);
		int idInspeksi = (int) data.insertInspeksiInternal("", form.getFormId(), peralatanId, peralatantype, mandorId,
				inspeksiKey, dateStart.getTime(), Helper.STATUS_MOBILE, lat, longi, dateStart.getTime(), dateEnd.getTime(),  lamaKerja,
				SessionManager.getIdemployee(this), "22.1", null, null, null,
				fks != null ? String.valueOf(fks.getIdsch()) : "");

		// Photos are attached only on the last index, so all three names end up on the final
		// detail row; the temp folder is cleared only after this loop, once thumbnails have been
		// written from it.
		for(int j=0; j<idObjects.size(); j++) {
			String name1 = null;
			String name2 = null;
			String name3 = null;

			if(j==(idObjects.size()-1)) {
				// The contains check skips a slot whose capture failed or was deleted even if its
				// name field is still set; e.g. mandorId 7, j 4, peralatanId "T12" and form id 3
				// give "7-SRI1" + the end-time string + "4-T12-3".
				if (stringPhoto.contains(photo)) {
					name1 = mandorId + "-SRI1" + Helper.convertTimestampToStringSecond(dateEnd) + j + "-" + peralatanId + "-" + form.getFormId();
					Helper.savePhotoThumbnail(Helper.getPhotoTemp(photo), name1);
				}
			}

			if(j==(idObjects.size()-1)) {
				if (stringPhoto.contains(photo2)) {
					name2 = mandorId + "-SRI2" + Helper.convertTimestampToStringSecond(dateEnd) + j + "-" + peralatanId + "-" + form.getFormId();
					Helper.savePhotoThumbnail(Helper.getPhotoTemp(photo2), name2);
				}
			}

			if(j==(idObjects.size()-1)) {
				if (stringPhoto.contains(photo3)) {
					name3 = mandorId + "-SRI3" + Helper.convertTimestampToStringSecond(dateEnd) + j + "-" + peralatanId + "-" + form.getFormId();
					Helper.savePhotoThumbnail(Helper.getPhotoTemp(photo3), name3);
				}
			}

			// Each answer is expanded from its object record so the detail row stores the object's
			// name, option type, flag, level, group and type; an id with no record writes no
			// detail row.
			FrmObjects object = data.getObject(idObjects.get(j));
			if(object != null) data.insertInspeksiInternalDetail(idInspeksi, 0, idObjects.get(j), null, null, null, null, null, "", "",
					name1, name2, name3, "", "", object.getObjectname(), object.getOptiontype(), object.getOptionflag(), object.getOptionlevel(), object.getIdobjectgroup(), object.getIdobjecttype(), "");
		}

		// hapus temporary photos
		Helper.deleteDir(Helper.BASEPATH_TEMP);

		data.close();
	}

	/**
	 * Shown on the UI thread after the background insert; only the OK press sets result 31 and
	 * closes the form.
	 */
	protected void simpanSungaiSukses() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		String msg = "Penyimpanan data inspeksi sukses";
		b.setMessage(msg);
		b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				setResult(31);
				finish();
			}
		});
		AlertDialog dialog_simpan = b.create();
		dialog_simpan.setCancelable(false);
		dialog_simpan.setCanceledOnTouchOutside(false);
		dialog_simpan.show();
	}

	/**
	 * Which slot (1 to 3) the pending camera result belongs to; 0 or any other value makes a
	 * camera result do nothing.
	 */
	private int clicked = 0;
	/**
	 * Names of photos whose image loaded after capture, in capture order; its size drives the
	 * three-photo limit, the save check and the delete handlers' reset of clicked.
	 */
	private ArrayList<String> stringPhoto = new ArrayList<String>();
	protected String foto;

	/**
	 * The Intent parameter here is also named data and hides the Database field inside this
	 * method.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The camera result code is not checked; a capture counts only if Helper.getPhotoTemp can
		// load a bitmap from the slot's file name.
		if (requestCode == PICK_FROM_CAMERA) {
			switch (clicked) {
				case 1:
					Bitmap bitmapImage = Helper.getPhotoTemp(photo);
					ImageView gambar = (ImageView) findViewById(R.id.iv_photo1);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
					// A loaded image makes the slot visible and records its name; a missing one
					// leaves stringPhoto unchanged, so the slot stays free for another try.
					if (bitmapImage != null) {
						rlPhoto.setVisibility(View.VISIBLE);
						gambar.setImageBitmap(bitmapImage);
						stringPhoto.add(photo);
					} else {
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi " +
								"kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto.setVisibility(View.GONE);
					}
					break;
				case 2:
					bitmapImage = Helper.getPhotoTemp(photo2);
					gambar = (ImageView) findViewById(R.id.iv_photo2);
					rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
					if (bitmapImage != null) {
						rlPhoto.setVisibility(View.VISIBLE);
						gambar.setImageBitmap(bitmapImage);
						stringPhoto.add(photo2);
					} else {
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi " +
								"kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto.setVisibility(View.GONE);
					}
					break;
				case 3:
					bitmapImage = Helper.getPhotoTemp(photo3);
					gambar = (ImageView) findViewById(R.id.iv_photo3);
					rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
					if (bitmapImage != null) {
						rlPhoto.setVisibility(View.VISIBLE);
						gambar.setImageBitmap(bitmapImage);
						stringPhoto.add(photo3);
					} else {
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi " +
								"kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto.setVisibility(View.GONE);
					}
					break;
			}
		} else if (requestCode == SIMPAN) {
			// Only result code 0 from the loading screen continues the save, using its location
			// and end time; any other result ends the attempt silently.
			if (resultCode == 0) {
				Bundle extras = data.getExtras();
				// fetch data
				Location loc = (Location)extras.get(Helper.INSPEKSI_LOKASI);
				// Stored before hitungJarak because insertSungai later builds the end date and
				// photo names from timeend.
				timeend = extras.getLong(Helper.INSPEKSI_TIME);
				hitungJarak(loc);
			}
		}
	}

	/**
	 * inner class AsyncTask untuk menyimpan data inspeksi
	 * pada background
	 */
	private class SaveInspeksiTask extends AsyncTask<Void, Integer, String> {

		/**
		 * Progress dialog created in onPreExecute and dismissed in onPostExecute, both on the UI
		 * thread.
		 */
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			// close database connection
			super.onPreExecute();
			// Closing first means insertSungai starts from a closed Database and opens it for
			// writing on the worker thread.
			data.close();
			dialog = ProgressDialog.show(ActivityInspeksiSungai.this,
					"", Helper.INSPEKSI_SIMPAN);
		}

		@Override
		protected String doInBackground(Void... params) {
			// The whole insert, photo thumbnails and temp cleanup happen here off the UI thread;
			// the returned value is unused by onPostExecute.
			insertSungai();
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			dialog.dismiss();
			simpanSungaiSukses();
		}
	}
}
