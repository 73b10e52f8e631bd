/*
 * Shows a numbered row for each InternalItem location, with two buttons. bt_tidak_ada reads "ADA"
 * on green when the item has details and "TIDAK ADA" on red otherwise; clicking it asks for
 * confirmation before emptying the item's data. bt_ada opens ActivityInspeksiLongsoranDetail for a
 * result, passing the item plus the bundle given at construction. saveItem puts an item back into
 * the list by matching its location id and then redraws.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.helper.Helper;
import com.synobex.model.internal.InternalItem;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiLongsoranDetail;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterLongsoranItem extends ArrayAdapter<InternalItem> {

	protected int theme;

	private final ArrayList<InternalItem> internalItemArrayList;
	private final Activity context;
	private Bundle bundle;

	public AdapterLongsoranItem(Activity context, int resource,
			ArrayList<InternalItem> objects, Bundle bundle) {
		super(context, resource, objects);
		this.internalItemArrayList = objects;
		this.context = context;
		this.bundle = bundle;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutinflater.inflate(
				R.layout.inspeksi_internal_item_object, null);

		TextView tvLocationName = (TextView) view.findViewById(R.id.location_name);
		Button btAda = (Button) view.findViewById(R.id.bt_ada);
		Button btTidakAda = (Button) view.findViewById(R.id.bt_tidak_ada);
		
		if(internalItemArrayList.get(position).getItemDetails().size()>0){
			// setBackground exists only from JELLY_BEAN on, so older versions set the same
			// drawable through setBackgroundResource.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				btTidakAda.setBackground(context.getResources().getDrawable(R.drawable.button_green));
			}
			else{
				btTidakAda.setBackgroundResource(R.drawable.button_green);
			}
			
			btTidakAda.setText("ADA");
		}
		else{
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
				btTidakAda.setBackground(context.getResources().getDrawable(R.drawable.button_red));
			}
			else{
				btTidakAda.setBackgroundResource(R.drawable.button_red);
			}
			btTidakAda.setText("TIDAK ADA");
		}
		
		// Numbering is 1-based, so position 0 shows "1. " followed by the location name.
		tvLocationName.setText((position+1) + ". " + internalItemArrayList.get(position).getLocationName());
		
		btTidakAda.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The details are checked again at click time rather than relying on the state
				// when the row was drawn. An item without details only gets a toast.
				if(internalItemArrayList.get(position).getItemDetails().size()>0){
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							context);
					dialog.setMessage("Apa anda yakin untuk menghapus objek yang ada?");
					dialog.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// notifyDataSetChanged rebuilds the rows, so the button colour and
							// text are recomputed from the item's details after emptyItemData.
							internalItemArrayList.get(position).emptyItemData();
							notifyDataSetChanged();
						}
					});
					dialog.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							
						}
					});

					AlertDialog alert = dialog.create();
					// The dialog can only be closed with Ya or Tidak, not with back or a touch
					// outside it.
					alert.setCancelable(false);
					alert.setCanceledOnTouchOutside(false);
					alert.show();
				}
				else{
					Toast.makeText(context, "Tidak ada data!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		btAda.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ActivityInspeksiLongsoranDetail.class);
				// The cast requires InternalItem to be Parcelable, or the click throws
				// ClassCastException. Because bundle is added afterwards, a bundle key equal to
				// LONGSORAN_ITEM_PARCEL would replace the item.
				intent.putExtra(Helper.LONGSORAN_ITEM_PARCEL, (Parcelable) internalItemArrayList.get(position));
				intent.putExtras(bundle);
				// LONGSORAN_DETAIL_ITEM must match what the host activity checks in onActivityResult.
				context.startActivityForResult(intent, Helper.LONGSORAN_DETAIL_ITEM);			
			}
		});
		
		return view;
	}

	/**
	 * Replaces the first entry with the same location id. When none matches, i stays -1 and set
	 * throws, and the catch turns that into false. True means the list was updated and the rows
	 * were redrawn.
	 */
	public boolean saveItem(InternalItem internalItem) {
		int i = -1;
		try {
			for (int j = 0; j < internalItemArrayList.size(); j++) {
				if (internalItemArrayList.get(j).getIdLocation() == internalItem
						.getIdLocation()) {
					i = j;
					break;
				}
			}
			internalItemArrayList.set(i, internalItem);
			notifyDataSetChanged();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
