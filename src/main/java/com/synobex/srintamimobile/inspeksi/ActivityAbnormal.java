/*
 * Edits the answer to one abnormal-condition question: a list of options, a note and up to three
 * photos, optionally preloaded from an earlier answer passed in the intent. Photo names live in
 * photo, photo2 and photo3; stringPhoto lists the ones currently shown, and clicked carries the
 * slot being captured from the photo button to onActivityResult. Saving builds a new Jawaban from
 * the adapter's options. For the "ROW" problem it starts ActivityInspeksiXYZ with that answer;
 * otherwise it returns it as the activity result.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.adapter.AdapterAbnormal;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.model.ProblemOption;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;

public class ActivityAbnormal extends Page implements IPage {

	/**
	 * Request code that onActivityResult checks for camera captures.
	 */
	public static int PICK_FROM_CAMERA = 1;
	/**
	 * Result codes given to setResult: 2 when leaving without saving, 3 when an answer is saved.
	 */
	public static int STATE_ABNORMAL_KEMBALI = 2;
	public static int STATE_ABNORMAL_SIMPAN = 3;

	private Problem problem;
	private AdapterAbnormal adapter;
	private String keterangan;
	private Jawaban jawaban;
	/**
	 * Copied from the intent and only forwarded again when the "ROW" path starts
	 * ActivityInspeksiXYZ.
	 */
	private String peralatanType, peralatanId, tanggal, jam;
	/**
	 * Photo file names for slots 1 to 3; null marks a free slot.
	 */
	private String photo, photo2, photo3, photoName;
	private long time;
	private Database data;
	/**
	 * Names of photos currently shown; its size enforces the three-photo cap and is checked before
	 * saving.
	 */
	private ArrayList<String> stringPhoto = new ArrayList<String>();
	protected ImageButton ibDeletePhoto, ibDeletePhotoSecond, ibDeletePhotoThird;
	private int mandorId;
	private int nomorKondisi;
	private String mandorName;
	/**
	 * Slot number 1 to 3 of the pending capture, read back in onActivityResult; after a restore or
	 * delete it is reset to stringPhoto.size().
	 */
	int clicked = 0;
	private boolean remove = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_abnormal);
		pageSetup();
	}

	@Override
	public void pageSetup() {
		// Must exist before listPertanyaanSetup, which reads the options through it.
		data = new Database(this);

		Bundle bundle = getIntent().getExtras();
		// nomorKondisi is zero-based; it is shown as one higher in the title.
		problem = (Problem) bundle.get(Helper.PROBLEM_OBJECT);
		nomorKondisi = bundle.getInt(Helper.KONDISI_NOMOR);
		peralatanType = bundle.getString(Helper.PERALATAN_TYPE);
		peralatanId = bundle.getString(Helper.PERALATAN_ID);
		mandorName = bundle.getString(Helper.GROUNDPATROL_NAMA);
		tanggal = bundle.getString(Helper.INSPEKSI_TANGGAL);
		jam = bundle.getString(Helper.INSPEKSI_JAM);
		time = bundle.getLong(Helper.INSPEKSI_TIME);
		mandorId = bundle.getInt(Helper.GROUNDPATROL_ID);
		// A passed Jawaban means an earlier answer is being edited; its note and photo names
		// preload the fields.
		if (bundle.get(Helper.JAWABAN_OBJECT) != null) {
			jawaban = (Jawaban) bundle.get(Helper.JAWABAN_OBJECT);
			keterangan = jawaban.getNote();
			photo = jawaban.getPhoto();
			photo2 = jawaban.getPhoto2();
			photo3 = jawaban.getPhoto3();

		}
		listPertanyaanSetup();
	}

	private void listPertanyaanSetup() {
		ListView listPilihan = (ListView) findViewById(R.id.abnormal_lv_pertanyaan);

		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewHeader = li.inflate(R.layout.abnormal_header, listPilihan,
				false);
		View footer = li.inflate(R.layout.abnormal_photo, listPilihan, false);
		// Header and footer are added before setAdapter below, an order older Android ListView
		// versions require.
		listPilihan.addHeaderView(viewHeader);
		listPilihan.addFooterView(footer);

		
		TextView tv = (TextView) findViewById(R.id.abnormal_tv_judul);
		// With nomorKondisi 0 the title reads "1. " followed by the problem text.
		tv.setText((nomorKondisi + 1) + ". " + problem.getProblem());
		Helper.showLog("lala :" + problem.getProblem());
		if (jawaban != null) {
			EditText et = (EditText) findViewById(R.id.abnormal_edit_keterangan);
			et.setText(keterangan);
			
			// The name is stored in photo even when the bitmap fails to load; in that case it is
			// not added to stringPhoto and the slot stays hidden.
			if (!TextUtils.isEmpty(jawaban.getPhoto())){
				Bitmap bitmap = Helper.getPhotoTemp(photo = jawaban
						.getPhoto());
				if(bitmap != null){
					stringPhoto.add(photo);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo1);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(bitmap);
				}
			}
			
			
			// Photos 2 and 3 are restored whether or not photo 1 loaded.
			if (!TextUtils.isEmpty(jawaban.getPhoto2())){
				Bitmap bitmap = Helper.getPhotoTemp(photo2 = jawaban
						.getPhoto2());
				if(bitmap != null){
					stringPhoto.add(photo2);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo2);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(bitmap);
				}
			}
			
			
			if (!TextUtils.isEmpty(jawaban.getPhoto3())){
				Bitmap bitmap = Helper.getPhotoTemp(photo3 = jawaban
						.getPhoto3());
				if(bitmap != null){
					stringPhoto.add(photo3);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo3);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(bitmap);
				}
			}
			
			
			
			
		}
		// For example, two restored photos give 2.
		clicked = stringPhoto.size();
		data.openReadable();
		// Options come fresh from the database for this problem; earlier choices are copied onto
		// them below.
		final ArrayList<ProblemOption> options = data.getProblemOptionByProblem(problem.getIdproblem());
		if (jawaban != null) {
			// The earlier chosen option is marked picked with its value, and any option also
			// listed in jawaban.getOptions() takes that list's value; for example, an option whose
			// id appears in both ends up with the value from getOptions(), which is applied last.
			for (ProblemOption option : options) {
				if (option.getIdproblemoption().equals(jawaban.getOption().getIdproblemoption())) {
					option.setPilih(true);
					option.setValue123(jawaban.getOption().getValue123());
				}
				for (ProblemOption option1 : jawaban.getOptions())
					if (option.getIdproblemoption().equals(option1.getIdproblemoption()))
						option.setValue123(option1.getValue123());
			}
		}
		data.close();

		adapter = new AdapterAbnormal(this, options);
		listPilihan.setAdapter(adapter);

		Button tombolPhoto = (Button) findViewById(R.id.abnormal_button_foto);
		tombolPhoto.setOnClickListener((v)->{
			// At three shown photos no new capture starts.
			if (stringPhoto.size() == 3) {
				Toast.makeText(getApplicationContext(),
						"Maksimal photo adalah 3", Toast.LENGTH_SHORT).show();
			}else{
				// An index of 0, 1 or 2 chooses which name field receives the new photo name, and
				// clicked becomes the matching 1-based slot; any other value starts no capture.
				clicked = Helper.firstFreeSlot(stringPhoto, photo, photo2);
				switch (clicked) {
				case 0:
					clicked = 1;
					photo = Helper.takePhotoIntent(ActivityAbnormal.this);
					break;
				case 1:
					clicked = 2;
					photo2 = Helper.takePhotoIntent(ActivityAbnormal.this);
					break;
				case 2:
					clicked = 3;
					photo3 = Helper.takePhotoIntent(ActivityAbnormal.this);
					break;
				}
			}
		});

		Button batal = (Button) findViewById(R.id.abnormal_button_batal);
		batal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kembali(null);
			}
		});
		Button simpan = (Button) findViewById(R.id.abnormal_button_simpan);
		simpan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exact, case-sensitive match on the problem text picks the row save path.
				if (problem.getProblem().equals("ROW")) {
					saveData(true);
				} else
					saveData(false);

			}
		});
		ibDeletePhoto = (ImageButton) findViewById(R.id.ib_delete_photo1);
		ibDeletePhotoSecond = (ImageButton) findViewById(R.id.ib_delete_photo2);
		ibDeletePhotoThird = (ImageButton) findViewById(R.id.ib_delete_photo3);

		// The temp file is deleted unless the earlier answer names this photo, so photos belonging
		// to a saved answer stay on disk; exceptions are only printed.
		ibDeletePhoto.setOnClickListener((v)->{
			remove = true;
			try {
				if (jawaban == null || !jawaban.namesPhoto(photo))
					new File(Helper.BASEPATH_TEMP, photo).delete();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Removal is by name, and clicked is recomputed from what remains.
			stringPhoto.remove(photo);
			photo = null;
			
			clicked = stringPhoto.size();
			RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
			rlPhoto.setVisibility(View.GONE);
				
			
		});

		ibDeletePhotoSecond.setOnClickListener((v)->{
			remove = true;
			try {
				if (jawaban == null || !jawaban.namesPhoto(photo2))
					new File(Helper.BASEPATH_TEMP, photo2).delete();
			} catch (Exception e) {
				e.printStackTrace();
			}

			stringPhoto.remove(photo2);
			photo2 = null;
			
			clicked = stringPhoto.size();
			RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
			rlPhoto.setVisibility(View.GONE);
				
			
		});

		ibDeletePhotoThird.setOnClickListener((v)->{
			remove = true;
			try {
				if (jawaban == null || !jawaban.namesPhoto(photo3))
					new File(Helper.BASEPATH_TEMP, photo3).delete();
			} catch (Exception e) {
				e.printStackTrace();
			}

			stringPhoto.remove(photo3);
			photo3 = null;
			
			clicked = stringPhoto.size();
			RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
			rlPhoto.setVisibility(View.GONE);
				
			
		});
		
	}

	private void saveData(boolean isRow) {
		// The adapter's list carries the user's picks and values from the screen.
		ArrayList<ProblemOption> options = adapter.getList();
		Jawaban jawaban = new Jawaban();
		// Options of type 1 are skipped; every other option with a non-empty value123 is attached
		// to the new answer.
		for (ProblemOption option : options) {
			if (option.getOptiontype() == 1)
				continue;
			if (option.getValue123() != null
					&& !"".equalsIgnoreCase(option.getValue123()))
				jawaban.addOption(option);
		}
		boolean salah = false;
		// The save block runs once for each picked option, and each run sets the result and calls
		// finish.
		for (ProblemOption option : options) {
			if (option.isPilih()) {

				EditText editText = (EditText) findViewById(R.id.abnormal_edit_keterangan);
				String keterangan = editText.getText().toString();

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						ActivityAbnormal.this);
				alertDialog
						.setMessage("Tidak dapat menyimpan karena belum ada foto.\nSilakan ambil foto peralatan sesuai kondisi yang anda pilih.");
				alertDialog.setPositiveButton("OK",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});
				AlertDialog aDialog = alertDialog.create();

				// With no photo shown nothing is saved, but salah is still set so the "no
				// condition" dialog is not shown as well.
				if (stringPhoto.size() == 0) {
					aDialog.show();
				} else {
					// Both paths fill the answer the same way: the picked option gets
					// Helper.VALUE1 as a string, plus the three photo names and the note.
					if (isRow) {
						option.setValue123("" + Helper.VALUE1);
						Intent intent = new Intent(this,
								ActivityInspeksiXYZ.class);
						intent.putExtra(Helper.PERALATAN_TYPE, peralatanType);
						intent.putExtra(Helper.PERALATAN_ID, peralatanId);
						intent.putExtra(Helper.GROUNDPATROL_NAMA, mandorName);
						intent.putExtra(Helper.INSPEKSI_TANGGAL, tanggal);
						intent.putExtra(Helper.INSPEKSI_JAM, jam);
						intent.putExtra(Helper.INSPEKSI_TIME, time);
						intent.putExtra(Helper.GROUNDPATROL_ID, mandorId);
						intent.putExtra(Helper.BOOLEAN_ROW, true);
						jawaban.setIsphoto(option.getIsphoto());
						jawaban.setOption(option);
						jawaban.setPhoto(photo);
						jawaban.setPhoto2(photo2);
						jawaban.setPhoto3(photo3);
						jawaban.setNote(keterangan);

						intent.putExtra(Helper.JAWABAN_OBJECT, jawaban);
						intent.putExtra(Helper.KONDISI_NOMOR, nomorKondisi);
						// The same intent is set as the result and also used to start
						// ActivityInspeksiXYZ before this screen finishes.
						setResult(STATE_ABNORMAL_SIMPAN, intent);
						
						startActivity(intent);
						finish();
					} else {
						option.setValue123("" + Helper.VALUE1);
						Intent intent = new Intent();
						jawaban.setIsphoto(option.getIsphoto());
						jawaban.setOption(option);
						jawaban.setPhoto(photo);
						jawaban.setPhoto2(photo2);
						jawaban.setPhoto3(photo3);
						jawaban.setNote(keterangan);
						intent.putExtra(Helper.JAWABAN_OBJECT, jawaban);
						intent.putExtra(Helper.KONDISI_NOMOR, nomorKondisi);
						setResult(STATE_ABNORMAL_SIMPAN, intent);
						finish();
					}
				}
				salah = true;
			}
		}
		// salah stays false only when no option is picked.
		if (!salah) {
			// tidak ada yang checked salah satu
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					ActivityAbnormal.this);
			alertDialog
					.setMessage("Tidak dapat menyimpan karena tidak ada kondisi yang dipilih.\nSilakan pilih salah satu kondisi atau pilih tombol Batal untuk membatalkan.");

			alertDialog.setPositiveButton("OK",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

			AlertDialog aDialog = alertDialog.create();
			aDialog.show();

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful capture loads the photo for the slot in clicked; if it loads it is shown
		// and added to stringPhoto, otherwise its name is cleared and the slot hidden.
		if (requestCode == PICK_FROM_CAMERA && resultCode == RESULT_OK) {
			// clicked sudah dinaikkan sebelum kamera dibuka
			switch (clicked) {
			case 1:
				Bitmap bitmap = Helper.getPhotoTemp(photo);
				ImageView ivPhoto1 = (ImageView) findViewById(R.id.iv_photo1);

				RelativeLayout rlPhoto1 = (RelativeLayout) findViewById(R.id.rl_photo1);
				if (bitmap != null) {
					rlPhoto1.setVisibility(View.VISIBLE);
					ivPhoto1.setImageBitmap(bitmap);
					stringPhoto.add(photo);
				} else {
					Toast.makeText(this,
							"Tidak dapat menyimpan foto, silakan ulangi kembali.",
							Toast.LENGTH_SHORT).show();
					rlPhoto1.setVisibility(View.GONE);
					photo = null;
				}
				break;
			case 2:
				Bitmap bitmap1 = Helper.getPhotoTemp(photo2);
				ImageView ivPhoto2 = (ImageView) findViewById(R.id.iv_photo2);
				RelativeLayout rlPhoto2 = (RelativeLayout) findViewById(R.id.rl_photo2);
				if (bitmap1 != null) {
					rlPhoto2.setVisibility(View.VISIBLE);
					ivPhoto2.setImageBitmap(bitmap1);
					stringPhoto.add(photo2);
				} else {
					Toast.makeText(this,
							"Tidak dapat menyimpan foto, silakan ulangi kembali.",
							Toast.LENGTH_SHORT).show();
					rlPhoto2.setVisibility(View.GONE);
					photo2 = null;
				}
				break;
			case 3:
				Bitmap bitmap2 = Helper.getPhotoTemp(photo3);
				ImageView ivPhoto3 = (ImageView) findViewById(R.id.iv_photo3);
				RelativeLayout rlPhoto3 = (RelativeLayout) findViewById(R.id.rl_photo3);
				if (bitmap2 != null) {
					rlPhoto3.setVisibility(View.VISIBLE);
					ivPhoto3.setImageBitmap(bitmap2);
					stringPhoto.add(photo3);
				} else {
					Toast.makeText(this,
							"Tidak dapat menyimpan foto, silakan ulangi kembali.",
							Toast.LENGTH_SHORT).show();
					rlPhoto3.setVisibility(View.GONE);
					photo3 = null;
				}
				break;
			}

		} else if (requestCode == PICK_FROM_CAMERA) {
			// A cancelled or failed capture clears the name reserved for that slot, so the slot
			// counts as free again.
			if (clicked == 1)
				photo = null;
			else if (clicked == 2)
				photo2 = null;
			else if (clicked == 3)
				photo3 = null;
		}
	}

	@Override
	public void kembali(View v) {
		// Leaves with result code 2 and no data, so the caller receives no answer.
		setResult(STATE_ABNORMAL_KEMBALI);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back behaves like the Batal button.
		kembali(null);
	}
}
