/*
 * Lists equipment for a page reached through IDaftarPage, numbering rows from 1 and labelling
 * line, equipment number, type and category period. startInspeksiXYZ opens ActivityInspeksiXYZ for
 * result code 87, passing the page intent's extras plus the chosen equipment's id and type.
 * Nothing in this class calls it, so a caller or subclass must trigger it.
 */
package com.synobex.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.EquipmentLite2;
import com.synobex.srintamimobile.face.IDaftarPage;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiXYZ;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterPeralatan extends ArrayAdapter<EquipmentLite2> {

	private final IDaftarPage context;
	private final ArrayList<EquipmentLite2> myList;

	public AdapterPeralatan(IDaftarPage context, ArrayList<EquipmentLite2> objects) {
		super(context.getActivity(), R.layout.peralatan_item, objects);
		this.context = context;
		this.myList = objects;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// Child views are looked up only on first inflation; recycled rows reuse the ViewHolder
		// stored in their tag.
		if (convertView == null) {
			LayoutInflater inflater = context.getActivity().getLayoutInflater();
			convertView = inflater.inflate(R.layout.peralatan_item, null);

			viewHolder = new ViewHolder();

			viewHolder.tNomor = (TextView) convertView.findViewById(R.id.peralatan_tv_nomor);
			viewHolder.tPenghantar = (TextView) convertView.findViewById(R.id.peralatan_tv_penghantar);
			viewHolder.tNomorAlat = (TextView) convertView.findViewById(R.id.peralatan_tv_nomoralat);
			viewHolder.tJenis = (TextView) convertView.findViewById(R.id.peralatan_tv_jenis);
			viewHolder.tKategori = (TextView) convertView.findViewById(R.id.peralatan_tv_kategori);

			convertView.setTag(viewHolder);

		} else
			viewHolder = (ViewHolder) convertView.getTag();

		final EquipmentLite2 equipment = myList.get(position);

		// Addition happens before concatenation, so position 0 shows "1".
		viewHolder.tNomor.setText(position+1+"");
		viewHolder.tPenghantar.setText("Penghantar : "+equipment.getLineName());
		viewHolder.tNomorAlat.setText("No. Peralatan : "+equipment.getEquipmentNumber());
		viewHolder.tJenis.setText("Jenis : "+equipment.getType());
		viewHolder.tKategori.setText("Kategori : "+equipment.getCategorynamePeriod());

		return convertView;
	}
	
	protected void startInspeksiXYZ(int position){
		Intent intent = new Intent(context.getActivity(), ActivityInspeksiXYZ.class);
		// The page's extras are copied first and the equipment keys are added after, so
		// PERALATAN_ID and PERALATAN_TYPE override any extras with the same names.
		intent.putExtras(context.getIntent().getExtras());
		
		EquipmentLite2 equipment = myList.get(position);
		intent.putExtra(Helper.PERALATAN_ID, equipment.getIdEquipment());
		intent.putExtra(Helper.PERALATAN_TYPE, equipment.getIdEquipmentType());
		
		// 87 is the request code that the page's activity receives back in onActivityResult.
		context.getActivity().startActivityForResult(intent, 87);
	}

	static class ViewHolder {
		protected TextView tNomor;
		protected TextView tPenghantar;
		protected TextView tNomorAlat;
		protected TextView tJenis;
		protected TextView tKategori;
	}
}
