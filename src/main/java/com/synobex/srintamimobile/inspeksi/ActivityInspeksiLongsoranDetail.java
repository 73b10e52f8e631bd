/*
 * Lets the user fill in the three detail rows of an InternalItem passed in by intent: a kemiringan
 * choice worked out from a spinner group plus an X and Y comparison, a penahan type, a tanah type,
 * and up to three photos. Each spinner or text change updates the chosen ids and option flags, and
 * calculateScore averages the three flags into a score and a status text. Photos go into the slots
 * photo, photo2 and photo3; clicked records which slot a camera result belongs to, and stringPhoto
 * holds the names that are shown. simpan writes the three details back into the item and returns
 * it. kembali reports a cancel unless a photo was deleted, in which case it returns the item with
 * the updated photo names.
 */
package com.synobex.srintamimobile.inspeksi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.synobex.adapter.AdapterInternalObjectgroup;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalItem;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.model.internal.InternalObject;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;

import synobex.srintamigardu.model.FrmObjectGroups;

public class ActivityInspeksiLongsoranDetail extends Page implements
		IPage {
	/**
	 * Item being edited. Its detail list is read at indices 0, 1 and 2 as the kemiringan, penahan
	 * and tanah rows, and the same object is sent back in the result intent.
	 */
	protected InternalItem item;
	/**
	 * The user does not type into valueU. The X and Y watchers write X>Y, X<Y or X=Y into it, and
	 * that text is matched against object names.
	 */
	protected EditText valueX, valueY,valueU, skoring;
	protected TextView status;
	protected InternalCategories categories;
	protected int idobjectGroup = -1;
	/**
	 * Both start at -1 and change only when their field parses as a double. A comparison made
	 * before Y is typed uses -1, so X = 2.5 with Y still empty gives X>Y.
	 */
	protected double x = -1, y = -1;
	/**
	 * -1 means no choice has been made yet. simpan will not save while any of these is still -1.
	 */
	protected int idJenisPenahan = -1, idJenistanah = -1, idKemiringan = -1;
	/**
	 * Option flags of the chosen objects, which calculateScore sums and divides by three. All
	 * three start at 0, because int fields default to 0.
	 */
	protected int flagJenisPenahan, flagJenisTanah, flagKemiringan = 0;
	protected String foto = null;

	/**
	 * Request code that onActivityResult checks before it handles a camera result.
	 */
	public static int PICK_FROM_CAMERA = 1;
	protected Database database;
	protected ArrayList<InternalObject> kemiringanObjek, jenisPenahan,
			jenisTanahTebing;
	/**
	 * Names of the photos currently shown. Its size is checked against the limit of three and
	 * against the at-least-one rule in simpan.
	 */
	private ArrayList<String> stringPhoto = new ArrayList<String>();
	/**
	 * Slot number 1 to 3 of the pending capture, read by onActivityResult. After a delete or a
	 * prefill it holds the photo count instead.
	 */
	private int clicked = 0;
	/**
	 * Set by any delete, so that kembali still returns the item with the slot cleared instead of
	 * only cancelling.
	 */
	private boolean remove = false;
	/**
	 * Photo names per slot, used as file names under Helper.BASEPATH_TEMP. Null means the slot is
	 * empty.
	 */
	protected String photo, photo2, photo3;
	protected ImageButton ibDeletePhoto,ibDeletePhotoSecond,ibDeletePhotoThird;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_formulir_longsoran_detail);
		// The item arrives as a parcel under LONGSORAN_ITEM_PARCEL. It is returned under the same
		// key with LONGSORAN_DETAIL_SIMPAN.
		item = (InternalItem) getIntent().getParcelableExtra(
				Helper.LONGSORAN_ITEM_PARCEL);
		// The database must exist before pageSetup, which reads the labels and object lists from
		// it.
		database = new Database(this);
		pageSetup();
	}

	@Override
	public void pageSetup() {
		// Builds the form. The save layout is inflated into longsoran_layout, labels and spinner
		// lists are loaded for the item's location, listeners are attached, and any existing
		// details are copied into the fields.
		LayoutInflater inflater = getLayoutInflater();
		TextView detailInspeksi = (TextView) findViewById(R.id.detil_inspeksi_name);
		LinearLayout layout = (LinearLayout) findViewById(R.id.longsoran_layout);
		View view = inflater.inflate(
				R.layout.page_formulir_longsoran_sungai_simpan, null);
		layout.addView(view);
		database.openReadable();
		detailInspeksi.setText(database.getLocationnameById(item
				.getIdLocation()));

		TextView kedalamanText = (TextView) findViewById(R.id.kedalamanText);
		// Location 3 changes this label. Below, it also makes the penahan list and its label come
		// from object type 4 instead of 11.
		if (item.getIdLocation() == 3) {
			kedalamanText.setText("KETINGGIAN TEBING");
		}

		valueX = (EditText) findViewById(R.id.value_x);
		valueY = (EditText) findViewById(R.id.value_y);
		valueU = (EditText) findViewById(R.id.value_u);
		skoring = (EditText) findViewById(R.id.value_skoring);
		status = (TextView) findViewById(R.id.statusLongsoranSungai);
		
		ibDeletePhoto  = (ImageButton) findViewById(R.id.ib_delete_photo1);
		ibDeletePhotoSecond  = (ImageButton) findViewById(R.id.ib_delete_photo2);
		ibDeletePhotoThird  = (ImageButton) findViewById(R.id.ib_delete_photo3);

		Spinner spinnerKemiringan = (Spinner) findViewById(R.id.spinnerKemiringan);
		Spinner spinnerJenisTanah = (Spinner) findViewById(R.id.spinnerJenisTanahTebing);
		Spinner spinnerJenisPenahan = (Spinner) findViewById(R.id.spinnerJenisPenahan);
		database.openReadable();
		// The kemiringan spinner lists object groups, not objects. The object is then resolved
		// from the group plus the X/Y comparison text in updateIdKemiringanObject.
		ArrayList<FrmObjectGroups> kemiringan = database.getObjectGroup();
		kemiringanObjek = database
				.getInternalObjectByObjectType(3);
		if (item.getIdLocation() == 3) {
			jenisPenahan = database
					.getInternalObjectByObjectType(4);
		} else {
			jenisPenahan = database
					.getInternalObjectByObjectType(11);
		}
		jenisTanahTebing = database
				.getInternalObjectByObjectType(5);

		TextView textLongsoran1 = (TextView) findViewById(R.id.textLongsoran1);
		TextView textLongsoran2 = (TextView) findViewById(R.id.textLongsoran2);
		TextView textLongsoran3 = (TextView) findViewById(R.id.textLongsoran3);

		textLongsoran1.setText(database.getObjectTypeByID(
				3).getObjecttypename());

		if (item.getIdLocation() == 3) {
			textLongsoran2
					.setText(database
							.getObjectTypeByID(
									4)
							.getObjecttypename());
		} else {
			textLongsoran2
					.setText(database
							.getObjectTypeByID(
									11)
							.getObjecttypename());
		}

		textLongsoran3.setText(database.getObjectTypeByID(
				5).getObjecttypename());

		AdapterInternalObject adapterJenisPenahan = new AdapterInternalObject(
				this, jenisPenahan);
		AdapterInternalObject adapterJeninsTanahTebing = new AdapterInternalObject(
				this, jenisTanahTebing);
		AdapterInternalObjectgroup adapterKemiringan = new AdapterInternalObjectgroup(
				this, kemiringan);

		spinnerJenisPenahan.setAdapter(adapterJenisPenahan);
		spinnerJenisPenahan
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {

						// The row id the spinner reports is matched against getIdObject. The loop
						// has no break, so if ids repeat, the last match sets the flag.
						for (int i = 0; i < jenisPenahan.size(); i++) {
							if (jenisPenahan.get(i).getIdObject() == arg3) {
								idJenisPenahan = (int) arg3;
								flagJenisPenahan = jenisPenahan.get(i)
										.getOptionFlag();
							}
						}

						calculateScore();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		spinnerJenisTanah.setAdapter(adapterJeninsTanahTebing);
		spinnerJenisTanah.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Unlike the penahan loop, this one stops at the first match. If nothing matches,
				// the previous id and flag stay.
				for (int i = 0; i < jenisTanahTebing.size(); i++) {
					if (jenisTanahTebing.get(i).getIdObject() == arg3) {
						idJenistanah = (int) arg3;
						flagJenisTanah = jenisTanahTebing.get(i)
								.getOptionFlag();
						break;
					}
				}

				calculateScore();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spinnerKemiringan.setAdapter(adapterKemiringan);
		spinnerKemiringan
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {

						// Only the group id is stored here. idKemiringan changes only if some
						// object of this group is named like the current text of valueU.
						idobjectGroup = (int) arg3;

						updateIdKemiringanObject();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		Button foto = (Button) findViewById(R.id.button_foto);
		foto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// at most three photos, each slot filled in order
				if (stringPhoto.size() == 3) {
					Toast.makeText(getApplicationContext(),
							"Maksimal photo adalah 3", Toast.LENGTH_SHORT)
							.show();
				} else {
					// The first slot not shown is filled, and clicked names it. onActivityResult
					// reads it to know which path and view to use.
					switch (Helper.firstFreeSlot(stringPhoto, photo, photo2)) {
					case 0:
						clicked = 1;
						photo = Helper.takePhotoIntent(ActivityInspeksiLongsoranDetail.this);
						break;
					case 1:
						clicked = 2;
						photo2 = Helper.takePhotoIntent(ActivityInspeksiLongsoranDetail.this);
						break;
					case 2:
						clicked = 3;
						photo3 = Helper.takePhotoIntent(ActivityInspeksiLongsoranDetail.this);
						break;
					}
				}
			}
		});
		
		ibDeletePhoto.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A failed delete, including one where the name is null, is printed, and the view
				// is still updated.
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// clicked becomes the number of photos left. The next capture goes to the first
				// slot not shown.
				stringPhoto.remove(photo);
				photo = null;
				clicked = stringPhoto.size();
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_photo1);
				layout.setVisibility(View.GONE);
			}
		});
		
		ibDeletePhotoSecond.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo2);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				stringPhoto.remove(photo2);
				photo2 = null;
				// As with the first slot, clicked becomes the remaining count, for example 1 when
				// two photos were shown.
				clicked = stringPhoto.size();
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_photo2);
				layout.setVisibility(View.GONE);
			}
		});
		
		ibDeletePhotoThird.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				remove = true;
				try {
					File file = new File(Helper.BASEPATH_TEMP, photo3);
					file.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				stringPhoto.remove(photo3);
				photo3 = null;
				clicked = stringPhoto.size();
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_photo3);
				layout.setVisibility(View.GONE);
			}
		});

		Button simpan = (Button) findViewById(R.id.bt_simpan);
		simpan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				simpan(null);
			}
		});

		Button batal = (Button) findViewById(R.id.bt_batal);
		batal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				kembali(null);
			}
		});
		// Maps a score to the status text. It must exist before calculateScore runs from the text
		// watchers added below.
		categories = new InternalCategories(database, "",
				Helper.ID_FORM_LONGSORAN);
		
		
		valueX.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				try{
					// Reads from the field rather than from s. An empty or partial entry that does
					// not parse throws, leaving x, valueU and the score as they were.
					x = Double.parseDouble(valueX.getText().toString());
					if(x > y)
						valueU.setText("X>Y");
					else if(x < y)
						valueU.setText("X<Y");
					else
						valueU.setText("X=Y");

					// The new comparison text may now match a different object of the chosen
					// group.
					updateIdKemiringanObject();
				}
				catch (Exception e) {}
			}
		});
		
		valueY.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				try{
					// Same as the X watcher but sets y. Both watchers compare the current x and y.
					y = Double.parseDouble(valueY.getText().toString());
					if(x > y)
						valueU.setText("X>Y");
					else if(x < y)
						valueU.setText("X<Y");
					else
						valueU.setText("X=Y");
					updateIdKemiringanObject();
				}
				catch(Exception e){}
			}
		});

		// Fields are prefilled only when all three details exist, read by index as kemiringan,
		// penahan and tanah.
		if (item.getItemDetails().size() == 3) {
			InternalItemDetail kemiringin = item.getItemDetails().get(0);
			InternalItemDetail penahan = item.getItemDetails().get(1);
			InternalItemDetail tanah = item.getItemDetails().get(2);
			spinnerKemiringan.setSelection(adapterKemiringan
					.getItemPos(item.getIdObjectGroup()));

			// setText fires the watchers above, so x, y, valueU and the score are recomputed as if
			// the values had been typed.
			if (kemiringin.getValueX() != null)
				valueX.setText(String.valueOf(kemiringin.getValueX()));

			if (kemiringin.getValueY() != null)
				valueY.setText(String.valueOf(kemiringin.getValueY()));

			spinnerJenisPenahan.setSelection(adapterJenisPenahan.getItemPos(penahan.getIdObject()));
			spinnerJenisTanah.setSelection(adapterJeninsTanahTebing.getItemPos(tanah.getIdObject()));
			// Photos are stored on the tanah detail. A name is kept in its slot even if its bitmap
			// cannot be loaded, but only loaded photos are shown and counted in stringPhoto.
			if (!TextUtils.isEmpty(tanah.getPhoto())) {
				photo = tanah.getPhoto();
				Bitmap bitmap = Helper.getPhotoTemp(photo);
				if (bitmap != null) {
					stringPhoto.add(photo);
					ImageView ivData = (ImageView) findViewById(R.id.iv_photo1);
					RelativeLayout rlImage = (RelativeLayout) findViewById(R.id.rl_photo1);
					rlImage.setVisibility(View.VISIBLE);
					ivData.setImageBitmap(bitmap);
				}
			}
			if (!TextUtils.isEmpty(tanah.getPhoto2())) {
				photo2 = tanah.getPhoto2();
				Bitmap bitmap = Helper.getPhotoTemp(photo2);
				if (bitmap != null) {
					stringPhoto.add(photo2);
					ImageView ivData = (ImageView) findViewById(R.id.iv_photo2);
					RelativeLayout rlImage = (RelativeLayout) findViewById(R.id.rl_photo2);
					rlImage.setVisibility(View.VISIBLE);
					ivData.setImageBitmap(bitmap);
				}
			}
			if (!TextUtils.isEmpty(tanah.getPhoto3())) {
				photo3 = tanah.getPhoto3();
				Bitmap bitmap = Helper.getPhotoTemp(photo3);
				if (bitmap != null) {
					stringPhoto.add(photo3);
					ImageView ivData = (ImageView) findViewById(R.id.iv_photo3);
					RelativeLayout rlImage = (RelativeLayout) findViewById(R.id.rl_photo3);
					rlImage.setVisibility(View.VISIBLE);
					ivData.setImageBitmap(bitmap);
				}
			}
			// Here clicked holds the photo count, not a slot number.
			clicked = stringPhoto.size();
		}
	}

	/**
	 * Finds the first kemiringan object whose group is idobjectGroup and whose name equals the
	 * text of valueU, ignoring case and outer spaces, then takes its id and flag. For example,
	 * group 2 with X<Y picks the group-2 object named x<y. With no match, both keep their earlier
	 * values. The score is recalculated either way.
	 */
	public void updateIdKemiringanObject() {
		for (int i = 0; i < kemiringanObjek.size(); i++) {
			if (kemiringanObjek.get(i).getObjectGroup() == idobjectGroup
					&& kemiringanObjek.get(i).getObjectName().toUpperCase().trim().equals(valueU.getText().toString().trim().toUpperCase()))
			{
				idKemiringan = kemiringanObjek.get(i).getIdObject();
				flagKemiringan = kemiringanObjek.get(i).getOptionFlag() ;
				break;
			}
		}
		calculateScore();
	}

	@Override
	public void kembali(View view) {
		// The cancel result is set first and replaced only when a photo was deleted. In that case
		// a new tanah detail with idJenistanah and the current photo names replaces index 2, so
		// the caller sees the removal. The other two details stay as they were.
		setResult(Helper.LONGSORAN_DETAIL_BATAL);
		if (remove) {
			InternalItemDetail detail = new InternalItemDetail(
					item.getIdLocation(), 5, "");
			detail.setIdObject(idJenistanah);
			detail.setPhoto(photo);
			detail.setPhoto2(photo2);
			detail.setPhoto3(photo3);
			// set(2, …) needs at least three entries, as a prefilled item has.
			if(item.getItemDetails().size() > 0)
				item.getItemDetails().set(2, detail);
			
			Intent returnIntent = new Intent();
			returnIntent.putExtra(Helper.LONGSORAN_ITEM_PARCEL, item);
			setResult(Helper.LONGSORAN_DETAIL_SIMPAN, returnIntent);
		}
		finish();
	}

	public void simpan(View view) {
		// The dialog is built every time but shown only when a required answer or photo is
		// missing.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Tidak dapat menyimpan karena ada pertanyaan yang belum dijawab.\nSilakan jawab semua pertanyaan.");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog dialog = builder.create();

		// Saving needs all three ids chosen and at least one photo shown.
		if (idKemiringan != -1 && idJenisPenahan != -1 && idJenistanah != -1 && stringPhoto.size() != 0) {
			// Details are ordered kemiringan (type 3, carrying X and Y), penahan (type 4) and
			// tanah (type 5, carrying the photos). pageSetup reads them back in this same order.
			InternalItemDetail detail = new InternalItemDetail(
					item.getIdLocation(), 3, "");
			detail.setValueX(x);
			detail.setValueY(y);
			detail.setIdObject(idKemiringan);

			InternalItemDetail detail2 = new InternalItemDetail(
					item.getIdLocation(),
					4, "");
			detail2.setIdObject(idJenisPenahan);

			InternalItemDetail detail3 = new InternalItemDetail(
					item.getIdLocation(), 5, "");
			detail3.setIdObject(idJenistanah);
			detail3.setPhoto(photo);
			detail3.setPhoto2(photo2);
			detail3.setPhoto3(photo3);
			// A list that has entries is overwritten at indices 0 to 2. An empty list gets the
			// three details appended in order.
			if(item.getItemDetails().size() > 0){
				item.getItemDetails().set(0, detail);
				item.getItemDetails().set(1, detail2);
				item.getItemDetails().set(2, detail3);
			}
			else{
				item.getItemDetails().add(0, detail);
				item.getItemDetails().add(1, detail2);
				item.getItemDetails().add(2, detail3);
			}

			// The group is kept on the item so that pageSetup can select it in the spinner next
			// time.
			item.setIdObjectGroup(idobjectGroup);

			Intent returnIntent = new Intent();
			returnIntent.putExtra(Helper.LONGSORAN_ITEM_PARCEL, item);
			setResult(Helper.LONGSORAN_DETAIL_SIMPAN, returnIntent);
			finish();
		} else {
			dialog.show();
		}
	}

	private void calculateScore() {
		// Averages the three option flags, with an unchosen flag counting as 0. For example, flags
		// 1, 2 and 2 give 5 / 3.0 = 1.666…, shown as 1.67 along with the status text for that
		// score.
		double longsoran = (flagJenisTanah + flagKemiringan + flagJenisPenahan) / 3.0;

		skoring.setText(String.format("%1.2f", longsoran));
		status.setText(categories.getCategoriesText(longsoran));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Successful captures with this request code are shown, and a cancelled one clears the
		// path of its slot. A capture that gives no bitmap hides its slot and is not added to
		// stringPhoto, so it does not count toward the limit of three.
		if (requestCode == PICK_FROM_CAMERA) {
			if (resultCode == RESULT_OK) {
				// When clicked is 0, no slot matches, so the default case ignores the result.
				switch (clicked) {
				case 1:
					Bitmap bitmap = Helper.getPhotoTemp(photo);
					ImageView ivData = (ImageView) findViewById(R.id.iv_photo1);
					RelativeLayout rlImage = (RelativeLayout) findViewById(R.id.rl_photo1);
					if (bitmap != null) {
						rlImage.setVisibility(View.VISIBLE);
						ivData.setImageBitmap(bitmap);
						stringPhoto.add(photo);
					} else {
						Toast.makeText(this,
								"Tidak dapat menyimpan foto, silakan ulangi kembali.",
								Toast.LENGTH_SHORT).show();
						rlImage.setVisibility(View.GONE);
					}
					break;
				case 2:
					bitmap = Helper.getPhotoTemp(photo2);
					ivData = (ImageView) findViewById(R.id.iv_photo2);
					rlImage = (RelativeLayout) findViewById(R.id.rl_photo2);
					if (bitmap != null) {
						rlImage.setVisibility(View.VISIBLE);
						ivData.setImageBitmap(bitmap);
						stringPhoto.add(photo2);
					} else {
						Toast.makeText(this,
								"Tidak dapat menyimpan foto, silakan ulangi kembali.",
								Toast.LENGTH_SHORT).show();
						rlImage.setVisibility(View.GONE);
					}
					break;
				case 3:
					bitmap = Helper.getPhotoTemp(photo3);
					ivData = (ImageView) findViewById(R.id.iv_photo3);
					rlImage = (RelativeLayout) findViewById(R.id.rl_photo3);
					if (bitmap != null) {
						rlImage.setVisibility(View.VISIBLE);
						ivData.setImageBitmap(bitmap);
						stringPhoto.add(photo3);
					} else {
						Toast.makeText(this,
								"Tidak dapat menyimpan foto, silakan ulangi kembali.",
								Toast.LENGTH_SHORT).show();
						rlImage.setVisibility(View.GONE);
					}
					break;
				default:
					break;
				}
			} else if (clicked == 1) {
				photo = null;
			} else if (clicked == 2) {
				photo2 = null;
			} else if (clicked == 3) {
				photo3 = null;
			}
		}

	}

}
