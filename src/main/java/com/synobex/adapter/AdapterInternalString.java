/*
 * Adapts a plain list of strings to a spinner, with one dropdown_item row per string.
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

public class AdapterInternalString extends BaseAdapter implements SpinnerAdapter {
	private ArrayList<String> strings;
	protected final Context context;

	public AdapterInternalString(Context context, ArrayList<String> listString) {
		this.context = context;
		strings = listString;
	}

	@Override
	public int getCount() {
		return strings.size();
	}

	@Override
	public Object getItem(int i) {
		return strings.get(i);
	}

	@Override
	public long getItemId(int i) {
		// A string has no key of its own, so its position serves as its id. Ids therefore shift
		// whenever the list is reordered or an entry is inserted or removed.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a fresh row; the passed view is ignored.
		view = layoutinflater.inflate(R.layout.dropdown_item, null);

		TextView textview = (TextView) view.findViewById(R.id.text1);
		textview.setText(strings.get(i));

		return view;
	}

}
