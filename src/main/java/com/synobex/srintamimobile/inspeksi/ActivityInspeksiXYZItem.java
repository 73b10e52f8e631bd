/*
 * Screen that edits one XYZ inspection item. It shows the item's location name and its list of
 * details, and lets the user add a tree (type 1) or building (type 2) detail through a separate
 * detail activity. onCreate reads the item parcel and the patrol and equipment extras, builds a
 * shared forwarding bundle, then calls pageSetup to wire the views. Saved details come back from
 * the detail activity through onActivityResult into the adapter. simpan or kembali end the screen
 * with a result code for the caller.
 */
package com.synobex.srintamimobile.inspeksi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.synobex.adapter.AdapterXYZItemDetail;
import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.internal.InternalItem;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class ActivityInspeksiXYZItem extends Page implements IPage
{
	/**
	** @ DECLARE VARIABLE
	**/
	protected InternalItem xyzItem;
	
	/**
	 * Patrol and equipment values from the launching intent; this class only copies them into
	 * bundle and never uses them directly.
	 */
	protected String peralatantype,peralatanId,mandorName;
	/**
	 * Extras forwarded both to the adapter and to every detail activity started from this screen;
	 * built once in onCreate.
	 */
	protected Bundle bundle;
	protected Database data;
	protected int mandorId;
	/**
	 * The same list object taken from xyzItem and handed to the adapter; simpan returns a copy of
	 * it.
	 */
	protected ArrayList<InternalItemDetail> itemDetails;
	protected AdapterXYZItemDetail adapterXYZItemDetail;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_formulir_xyz_item);
		Intent intent = getIntent();
		Bundle bundler = intent.getExtras();
		// Without this parcel xyzItem stays null and the getItemDetails call below fails.
		xyzItem = bundler.getParcelable(Helper.XYZ_ITEM_PARCEL);

		mandorId = bundler.getInt(Helper.GROUNDPATROL_ID);
		mandorName = bundler.getString(Helper.GROUNDPATROL_NAMA);
		peralatanId = bundler.getString(Helper.PERALATAN_ID);
		peralatantype = bundler.getString(Helper.PERALATAN_TYPE);
		itemDetails = xyzItem.getItemDetails();
		
		// Only these four values are forwarded; the item parcel is not, since the detail screen
		// receives its own detail parcel.
		bundle = new Bundle();
		bundle.putInt(Helper.GROUNDPATROL_ID, mandorId);
		bundle.putString(Helper.GROUNDPATROL_NAMA, mandorName);
		bundle.putString(Helper.PERALATAN_ID, peralatanId);
		bundle.putString(Helper.PERALATAN_TYPE, peralatantype);
		
		// pageSetup reads xyzItem, itemDetails and bundle, so it must run after they are set.
		pageSetup();
	}

	@Override
	public void pageSetup()
	{
		ListView xyzDetailList = (ListView) findViewById(R.id.form_lv_xyz_detail);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with the list as parent but not attached, so it takes the list's layout params;
		// it is then added as a footer holding the save and back buttons.
		View simpanBox = inflater.inflate(R.layout.inspeksi_save, xyzDetailList, false);
		// The footer is added before setAdapter at the end of this method, the order older Android
		// releases require for footer views.
		xyzDetailList.addFooterView(simpanBox);
		xyzDetailList.setVisibility(View.VISIBLE);
		simpanBox.setVisibility(View.VISIBLE);
		TextView lokasi = (TextView) findViewById(R.id.location_name);
		Button btnPohon = (Button) findViewById(R.id.bt_tambah_pohon);
		Button btnBangunan = (Button) findViewById(R.id.bt_tambah_bangunan);
		Button btnSimpan = (Button) findViewById(R.id.inspeksi_button_simpan);
		Button btnKembali = (Button) findViewById(R.id.inspeksi_button_batal);
		
		lokasi.setText(xyzItem.getLocationName());
		
		btnPohon.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				addPohon();
			}
		});

		btnBangunan.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				addBangunan();
			}
		});
		
		btnKembali.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
            	kembali(null);
			}
		});
		
		btnSimpan.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
            	simpan(null);
			}
		});
		
		adapterXYZItemDetail = new AdapterXYZItemDetail(this, R.layout.inspeksi_internal_item_detail, itemDetails, bundle);
		
		xyzDetailList.setAdapter(adapterXYZItemDetail);
	}
	
	/**
	 * Starts the detail activity for a new tree detail; nothing is added to the list here, the
	 * detail arrives only through onActivityResult if the user saves it.
	 */
	public void addPohon()
	{
		// item type 1: pohon
		int count = adapterXYZItemDetail.getCountItem(1);
		// The label counts existing type 1 items, e.g. if the adapter reports 2 trees the new
		// detail is named "POHON 3".
		InternalItemDetail itemDetail = new InternalItemDetail(xyzItem.getIdLocation(), 1, "POHON " + String.valueOf(count+1));
		Intent intent = new Intent(ActivityInspeksiXYZItem.this, ActivityInspeksiXYZItemDetail.class);
		intent.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, itemDetail);
		intent.putExtras(bundle);
		startActivityForResult(intent, Helper.XYZ_DETAIL);
	}
	
	/**
	 * Same flow as addPohon with type 2 and the BANGUNAN label, e.g. one existing building gives
	 * "BANGUNAN 2".
	 */
	public void addBangunan()
	{
		// item type 2: bangunan
		int count = adapterXYZItemDetail.getCountItem(2);
		InternalItemDetail itemDetail = new InternalItemDetail(xyzItem.getIdLocation(), 2, "BANGUNAN " + String.valueOf(count+1));
		Intent intent = new Intent(ActivityInspeksiXYZItem.this, ActivityInspeksiXYZItemDetail.class);
		intent.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, itemDetail);
		intent.putExtras(bundle);
		startActivityForResult(intent, Helper.XYZ_DETAIL);
	}
	
	public void simpan(View view)
	{
		// ArrayList.clone copies the list but not the detail objects, so the returned item shares
		// those detail objects with this screen's list.
		xyzItem.setItemDetails((ArrayList<InternalItemDetail>) (itemDetails.clone()));
		Intent i = new Intent();
		i.putExtra("xyz_detail", xyzItem);
		// The item goes back under "xyz_detail" with XYZ_ITEM_SIMPAN; the view argument is unused,
		// so the footer button passes null.
		setResult(Helper.XYZ_ITEM_SIMPAN, i);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a save result from the detail screen is handled; any other request or result code
		// leaves the list unchanged.
		if(requestCode == Helper.XYZ_DETAIL)
		{
			if(resultCode == Helper.XYZ_DETAIL_SIMPAN)
			{
				InternalItemDetail itemDetail = data.getParcelableExtra("xyz_detail");
				// The adapter takes in the returned detail, and notifyDataSetChanged redraws the
				// list so the row appears.
				adapterXYZItemDetail.saveItem(itemDetail);
				adapterXYZItemDetail.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public void kembali(View v)
	{
		// No data intent is attached, so the caller gets a null Intent with this result code.
		setResult(Helper.XYZ_ITEM_BATAL);
		finish();
	}
	
}
