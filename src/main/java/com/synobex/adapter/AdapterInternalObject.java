/*
 * Backs a spinner or list with InternalObject entries, showing each object's name in a
 * dropdown_item row and using getIdObject as the item id. Callers can go from a selected position
 * to a stored id with getItemId, and back from an id to a position with getItemPos.
 */
package com.synobex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.synobex.model.internal.InternalObject;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterInternalObject extends BaseAdapter implements SpinnerAdapter {
	protected final Context context;
	protected ArrayList<InternalObject> xyzObjectses;
	
	public AdapterInternalObject(Context context, ArrayList<InternalObject> xyzObjectses) {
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
		return xyzObjectses.get(i).getIdObject();
	}
	
	/**
	 * Scans the list in order and returns the index of the first entry whose id equals id. It
	 * returns -1 when nothing matches, including on an empty list, so callers must check the
	 * result before selecting it.
	 */
	public int getItemPos(int id){
		for (int i=0;i<xyzObjectses.size();i++) {
			if (xyzObjectses.get(i).getIdObject()==id) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		LayoutInflater layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and the passed view is not reused.
		view = layoutinflater.inflate(R.layout.dropdown_item, null);
		
		TextView textview = (TextView) view.findViewById(R.id.text1);
		textview.setText(xyzObjectses.get(i).getObjectName());
		
		return view;
	}

}
