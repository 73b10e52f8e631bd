/*
 * Backs a spinner with FrmObjectGroups entries, using getIdobjectgroup as the item id. getItemPos
 * maps a stored group id back to its position, and each row shows the group id followed by its
 * name.
 */
package com.synobex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.FrmObjectGroups;

public class AdapterInternalObjectgroup extends BaseAdapter implements SpinnerAdapter {
	protected final Context context;
	protected ArrayList<FrmObjectGroups> xyzObjectses;
	
	public AdapterInternalObjectgroup(Context context, ArrayList<FrmObjectGroups> xyzObjectses) {
		this.context = context;
		this.xyzObjectses = xyzObjectses;
	}
	
	@Override
	public int getCount() {
		return xyzObjectses.size();
	}

	@Override
	public Object getItem(int i) {
		return xyzObjectses.get(i);
	}

	@Override
	public long getItemId(int i) {
		return xyzObjectses.get(i).getIdobjectgroup();
	}
	
	/**
	 * Returns the index of the first group whose getIdobjectgroup equals id, or -1 when none does,
	 * including on an empty list.
	 */
	public int getItemPos(int id){
		for (int i=0;i<xyzObjectses.size();i++) {
			if (xyzObjectses.get(i).getIdobjectgroup()==id) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		LayoutInflater layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutinflater.inflate(R.layout.dropdown_item, null);
		
		TextView textview = (TextView) view.findViewById(R.id.text1);
		// The id is prefixed to the name, so a group with id 3 named Tower reads "3. Tower". A new
		// row is inflated on every call rather than reusing view.
		textview.setText(xyzObjectses.get(i).getIdobjectgroup() + ". " + xyzObjectses.get(i).getObjectgroupname());
		
		return view;
	}

}
