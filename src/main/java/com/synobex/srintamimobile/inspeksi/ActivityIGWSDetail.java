/*
 * Lets the user answer one inspection problem: it reads the problem, its zero-based condition
 * number and an optional earlier answer from the intent extras, lists the problem's options from
 * the local database with the earlier choices marked, and manages a note plus up to three camera
 * photos. Photo names live in three slot fields, while stringPhoto holds only the names whose
 * bitmap loaded, so its size is the photo count used for the limit and the save checks. The camera
 * button picks a slot, stores it in clicked and starts the capture. onActivityResult then reads
 * clicked to know which slot to fill or clear, so clicked must not change between those two calls.
 * Saving returns a new Jawaban with result code STATE_IGWS_SIMPAN, while cancel and back return
 * STATE_IGWS_KEMBALI with no data.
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

import com.synobex.adapter.AdapterIGWS;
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

public class ActivityIGWSDetail extends Page implements IPage {

	// ////CODE FLAG////
	public static int PICK_FROM_CAMERA = 1;
	/**
	 * Result code for leaving without an answer; kembali sends it with no intent data.
	 */
	public static int STATE_IGWS_KEMBALI = 2;
	/**
	 * Result code for a saved answer; the result intent carries the Jawaban and the condition
	 * number.
	 */
	public static int STATE_IGWS_SIMPAN = 3;
	//
	// ////UTILITY////
	private Database data;
	/**
	 * Names of the photos in slots 1 to 3; null or empty means the slot holds no photo.
	 */
	private String photo, keterangan, photo2, photo3;
	protected ImageButton ibDeletePhoto, ibDeletePhotoSecond, ibDeletePhotoThird;
	// ////PAGE DATA////
	private AdapterIGWS adapter;
	private Problem problem;
	/**
	 * Zero-based position of this condition, shown as its number plus one and sent back unchanged
	 * on save.
	 */
	private int nomorKondisi;
	private Jawaban jawaban;

	// ////WIDGET////
	private EditText etKeterangan;
	/**
	 * Right after a camera launch this is the slot number 1 to 3 that onActivityResult fills;
	 * after a restore or a delete it is set to the photo count instead.
	 */
	private int clicked = 0;
	/**
	 * Each entry is a name whose bitmap loaded, so its size never goes above three through the
	 * camera button.
	 */
	private ArrayList<String> stringPhoto = new ArrayList<String>();
	private boolean remove = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// set theme
		Utils.onActivityCreateSetTheme(this);

		// set layout
		setContentView(R.layout.page_abnormal);

		// setup the page data
		pageSetup();
	}

	/* set layout */
	@Override
	public void pageSetup() {
		// get database instance
		data = new Database(this);

		// get the data to show
		Bundle bundle = this.getIntent().getExtras();
		// The problem extra is required: getExtras() and the problem are dereferenced without null
		// checks further on.
		this.problem = (Problem) bundle.get(Helper.PROBLEM_OBJECT);
		this.nomorKondisi = bundle.getInt(Helper.KONDISI_NOMOR);

		// The answer extra is optional; when it is absent the note, photos and option marks stay
		// empty.
		if (bundle.get(Helper.JAWABAN_OBJECT) != null) {
			this.jawaban = (Jawaban) bundle.get(Helper.JAWABAN_OBJECT);
			if (this.jawaban != null) {
				this.keterangan = this.jawaban.getNote();
				this.photo = this.jawaban.getPhoto();
				this.photo2 = this.jawaban.getPhoto2();
				this.photo3 = this.jawaban.getPhoto3();
			}
		}

		// setup the list view
		listPertanyaanSetup();
	}

	private void listPertanyaanSetup() {
		// get the main list view
		ListView lvPertanyaan = (ListView) findViewById(R.id.abnormal_lv_pertanyaan);

		// create layout inflater to help inflate list view
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// create the header, footer and body for the list
		View footer = li.inflate(R.layout.abnormal_photo, lvPertanyaan, false);
		// The header holds the title and the footer holds the note field and photo slots, so the
		// findViewById calls below only find those views after both are added to the list.
		View header = li.inflate(R.layout.abnormal_header, lvPertanyaan, false);

		// create the main list
		lvPertanyaan.addHeaderView(header);
		lvPertanyaan.addFooterView(footer);

		// set the content
		TextView tvJudul = (TextView) findViewById(R.id.abnormal_tv_judul);
		// Example: nomorKondisi 0 gives the title "1. " followed by the problem text.
		tvJudul.setText((nomorKondisi + 1) + ". " + problem.getProblem());

		// set description text and photo image
		this.etKeterangan = (EditText) findViewById(R.id.abnormal_edit_keterangan);
		if (this.jawaban != null) {
			this.etKeterangan.setText(keterangan);

			// first slot
			if (!TextUtils.isEmpty(photo)) {
				// A slot is restored only if its temp bitmap still loads; a name whose file is
				// missing is kept in the field but not counted or shown.
				Bitmap tmpBmp = Helper.getPhotoTemp(photo);
				if (tmpBmp != null) {
					stringPhoto.add(photo);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo1);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(tmpBmp);
				}
			}

			// second slot
			if (!TextUtils.isEmpty(photo2)) {
				Bitmap tmpBmp = Helper.getPhotoTemp(photo2);
				if (tmpBmp != null) {
					stringPhoto.add(photo2);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo2);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(tmpBmp);
				}
			}

			// third slot
			if (!TextUtils.isEmpty(photo3)) {
				Bitmap tmpBmp = Helper.getPhotoTemp(photo3);
				if (tmpBmp != null) {
					stringPhoto.add(photo3);
					ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo3);
					RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
					rlPhoto.setVisibility(View.VISIBLE);
					ivPhoto.setImageBitmap(tmpBmp);
				}
			}
			// Example: two photos restored gives clicked = 2. The next camera press fills the first
			// slot without a counted photo.
			clicked = stringPhoto.size();
		}

		// retrive the option from database
		data.openReadable();
		// The database is opened readable before this query and closed once the option marks are
		// set.
		ArrayList<ProblemOption> listPilihan = data.getProblemOptionInternalByProblem(this.problem.getIdproblem());
		// set option status
		if (this.jawaban != null) {
			for (ProblemOption opt : listPilihan) {
				// The option stored as the answer's main choice is marked selected and takes its
				// saved value.
				if (opt.getIdproblemoption().equals(jawaban.getOption().getIdproblemoption())) {
					opt.setPilih(true);
					opt.setValue123(jawaban.getOption().getValue123());
				}
				// Values saved for other options in the answer overwrite the value of the option
				// with the same id, selected or not.
				for (ProblemOption sub : jawaban.getOptions()) {
					if (opt.getIdproblemoption().equals(sub.getIdproblemoption())) {
						opt.setValue123(sub.getValue123());
					}
				}
			}
		}
		data.close();
		// set the list adapter
		adapter = new AdapterIGWS(this, listPilihan);
		lvPertanyaan.setAdapter(adapter);

		// get the button photo
		this.ibDeletePhoto = (ImageButton) findViewById(R.id.ib_delete_photo1);
		this.ibDeletePhotoSecond = (ImageButton) findViewById(R.id.ib_delete_photo2);
		this.ibDeletePhotoThird = (ImageButton) findViewById(R.id.ib_delete_photo3);

		/* set on click to delete photo image */
		ibDeletePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo);
					// The temp file is kept when the earlier answer's namesPhoto returns true for
					// this name; otherwise it is deleted. A failure is only printed, and the view
					// is still reset below.
					if (jawaban == null || !jawaban.namesPhoto(photo))
						file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// remove photo and reset view
				stringPhoto.remove(photo);
				photo = null;
				// clicked follows the number of photos left. The camera button picks the first slot
				// without a counted photo.
				clicked = stringPhoto.size();
				RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
				rlPhoto.setVisibility(View.GONE);
			}
		});

		/* set on click to delete photo image */
		ibDeletePhotoSecond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo2);
					if (jawaban == null || !jawaban.namesPhoto(photo2))
						file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// remove photo and reset view
				stringPhoto.remove(photo2);
				photo2 = null;
				clicked = stringPhoto.size();
				RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo2);
				rlPhoto.setVisibility(View.GONE);
			}
		});

		/* set on click to delete photo image */
		ibDeletePhotoThird.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo3);
					if (jawaban == null || !jawaban.namesPhoto(photo3))
						file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// remove photo and reset view
				stringPhoto.remove(photo3);
				photo3 = null;
				clicked = stringPhoto.size();
				RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo3);
				rlPhoto.setVisibility(View.GONE);
			}
		});

		// get button foto
		((Button) findViewById(R.id.abnormal_button_foto)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Three counted photos is the limit; a fourth press only shows a toast.
				if (stringPhoto.size() != 3) {
					// Helper.firstFreeSlot returns 0, 1 or 2 for slots 1 to 3; any other value
					// launches no camera and leaves clicked at that value.
					clicked = Helper.firstFreeSlot(stringPhoto, photo, photo2);
					switch (clicked) {
					case 0:
						clicked = 1;
						// launch camera intent
						photo = Helper.takePhotoIntent(ActivityIGWSDetail.this);
						break;
					case 1:
						clicked = 2;
						photo2 = Helper.takePhotoIntent(ActivityIGWSDetail.this);
						break;
					case 2:
						clicked = 3;
						// launch camera intent
						photo3 = Helper.takePhotoIntent(ActivityIGWSDetail.this);
						break;
					}
				} else {
					Toast.makeText(getApplicationContext(), "Maksimal foto adalah 3", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// get button batal
		((Button) findViewById(R.id.abnormal_button_batal)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kembali(null);
			}
		});

		// get button simpan
		((Button) findViewById(R.id.abnormal_button_simpan)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter's list holds the options with the user's current choices and values.
				ArrayList<ProblemOption> options = adapter.getList();
				Jawaban j = new Jawaban();
				boolean ok = false;
				// send back the options that carry a value
				for (ProblemOption po : options) {
					// Options of a type other than 1 carry a typed value. An empty value still
					// sets ok, so the "no condition" alert can only appear when every option is of
					// type 1.
					if (po.getOptiontype() != 1) {
						String keterangan = etKeterangan.getText().toString();
						if (po.getValue123() == null || "".equalsIgnoreCase(po.getValue123())) {
							ok = true;
							continue;
						} else {
							// A value was entered, so at least one photo is needed before the
							// answer is returned.
							int photoCount = stringPhoto.size();
							if (photoCount == 0) {
								showAlertStatus(1);
								return;
							} else {
								// The Jawaban takes this option, all three slot names (null for
								// empty slots) and the note text.
								Intent pesan = new Intent();
								j.setIsphoto(po.getIsphoto());
								j.setOption(po);
								j.setPhoto(photo);
								j.setPhoto2(photo2);
								j.setPhoto3(photo3);
								j.setNote(keterangan);
								pesan.putExtra(Helper.JAWABAN_OBJECT, j);
								pesan.putExtra(Helper.KONDISI_NOMOR, nomorKondisi);
								setResult(STATE_IGWS_SIMPAN, pesan);
								finish();
							}
						}
						ok = true;
					}
				}

				// Selected options are checked after the value options, with the same photo rule
				// when the option's isphoto flag is 1.
				for (ProblemOption po : options) {
					// set point of selected and send back result
					if (po.isPilih()) {
						String keterangan = etKeterangan.getText().toString();
						if (po.getIsphoto() == 1 && stringPhoto.size() == 0) {
							showAlertStatus(1);
							return;
						} else {
							// The selected option is stored with Helper.VALUE1 as its value text.
							po.setValue123(Helper.VALUE1 + "");
							Intent pesan = new Intent();
							j.setIsphoto(po.getIsphoto());
							j.setOption(po);
							j.setPhoto(photo);
							j.setPhoto2(photo2);
							j.setPhoto3(photo3);
							j.setNote(keterangan);
							pesan.putExtra(Helper.JAWABAN_OBJECT, j);
							pesan.putExtra(Helper.KONDISI_NOMOR, nomorKondisi);
							setResult(STATE_IGWS_SIMPAN, pesan);
							finish();
						}
						ok = true;
					}
				}
				// Example: two options, both of type 1 and neither selected, leave ok false and
				// show the second alert.
				if (!ok) {
					showAlertStatus(2);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only camera results are handled. A cancelled capture clears the name given to the slot.
		if (requestCode == PICK_FROM_CAMERA) {
			if (resultCode == RESULT_OK) {
				switch (clicked) {
				case 1:
					// The name is counted in stringPhoto only when its bitmap loads, so a failed
					// capture never raises the photo count.
					final Bitmap tmpBmp = Helper.getPhotoTemp(photo);
					final ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo1);
					final RelativeLayout rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo1);
					if (tmpBmp != null) {
						// onActivityResult is called on the main thread, so this Runnable runs at
						// once.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								rlPhoto.setVisibility(View.VISIBLE);
								ivPhoto.setImageBitmap(tmpBmp);
								stringPhoto.add(photo);
							}
						});
					} else {
						// The image could not be read, so the slot is hidden and its name cleared
						// so the next press can reuse it.
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto.setVisibility(View.GONE);
						photo = null;
					}
					break;

				case 2:
					final Bitmap tmpBmp2 = Helper.getPhotoTemp(photo2);
					final ImageView ivPhoto2 = (ImageView) findViewById(R.id.iv_photo2);
					final RelativeLayout rlPhoto2 = (RelativeLayout) findViewById(R.id.rl_photo2);
					if (tmpBmp2 != null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								rlPhoto2.setVisibility(View.VISIBLE);
								ivPhoto2.setImageBitmap(tmpBmp2);
								stringPhoto.add(photo2);
							}
						});
					} else {
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto2.setVisibility(View.GONE);
						photo2 = null;
					}
					break;
				case 3:
					final Bitmap tmpBmp3 = Helper.getPhotoTemp(photo3);
					final ImageView ivPhoto3 = (ImageView) findViewById(R.id.iv_photo3);
					final RelativeLayout rlPhoto3 = (RelativeLayout) findViewById(R.id.rl_photo3);
					if (tmpBmp3 != null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								rlPhoto3.setVisibility(View.VISIBLE);
								ivPhoto3.setImageBitmap(tmpBmp3);
								stringPhoto.add(photo3);
							}
						});
					} else {
						Toast.makeText(this, "Tidak dapat menyimpan foto, silakan ulangi kembali.", Toast.LENGTH_SHORT).show();
						rlPhoto3.setVisibility(View.GONE);
						photo3 = null;
					}
					break;

				default:
					break;
				}
			} else {
				// A cancelled or failed capture clears only the name of the slot given by clicked;
				// stringPhoto is unchanged because the name was never added.
				clearPendingPhoto();
			}
		}
	}

	/**
	 * Values of clicked outside 1 to 3 leave all slot names as they are.
	 */
	private void clearPendingPhoto() {
		if (clicked == 1) {
			photo = null;
		} else if (clicked == 2) {
			photo2 = null;
		} else if (clicked == 3) {
			photo3 = null;
		}
	}

	/**
	 * Code 1 gives the missing-photo message; any other code gives the no-condition message.
	 */
	private void showAlertStatus(int in) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		if(in == 1){
			builder.setMessage("Tidak dapat menyimpan karena belum ada foto.\nSilakan ambil foto peralatan sesuai kondisi yang anda pilih.");
		} else {
			builder.setMessage("Tidak dapat menyimpan karena tidak ada kondisi yang dipilih.\nSilakan pilih salah satu kondisi atau pilih tombol Batal untuk membatalkan.");
		}

		// The OK button has no action of its own; pressing it only closes the dialog.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void kembali(View view) {
		// No intent data is sent, so the caller receives only the result code.
		setResult(STATE_IGWS_KEMBALI);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back uses the same cancel path as the Batal button, so leaving this way never saves an
		// answer.
		kembali(null);
	}
}
