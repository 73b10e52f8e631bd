/*
 * Binds each past inspection to a history row showing its date, hour, line name, equipment number,
 * form name, data status and duration. One Database is created with the adapter, and each bind and
 * each detail-button click opens it readable and closes it again around its reads. The detail
 * button starts ActivityRiwayatInspectionDetail with the inspection id and the shown fields as
 * extras.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.InspectionLite;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatInspectionDetail;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterRiwayatInspeksi extends ArrayAdapter<InspectionLite> {

	/**
	 * Holds the row's child views, stored as the row tag so recycled rows reuse them.
	 */
	static class ViewHolder {
		protected TextView tTgl;
		protected TextView tJam;
		protected TextView tPenghantar;
		protected TextView tNomor;
		protected TextView tFormulir;
		protected TextView tStatus;
		protected Button bDetail;
	}
	private final Activity context;
	private final ArrayList<InspectionLite> myList;
	/**
	 * Created once per adapter and opened only inside the openReadable/close brackets below.
	 */
	private final Database data;

	public AdapterRiwayatInspeksi(Activity context,
			ArrayList<InspectionLite> objects) {
		super(context, R.layout.riwayat_item, objects);
		this.context = context;
		myList = objects;
		this.data = new Database(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder;
		if(rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.riwayat_item, null);
			viewHolder = new ViewHolder();
			viewHolder.tTgl = (TextView) rowView.findViewById(R.id.riwayat_item_tgl);
			viewHolder.tJam = (TextView) rowView.findViewById(R.id.riwayat_item_jam);
			viewHolder.tPenghantar = (TextView) rowView.findViewById(R.id.riwayat_item_penghantar);
			viewHolder.tNomor = (TextView) rowView.findViewById(R.id.riwayat_item_nomor);
			viewHolder.tFormulir = (TextView) rowView.findViewById(R.id.riwayat_item_formulir);
			viewHolder.tStatus = (TextView) rowView.findViewById(R.id.riwayat_item_status);			
			viewHolder.bDetail = (Button) rowView.findViewById(R.id.riwayat_item_bt_detail);			
			rowView.setTag(viewHolder);
		}
		
		//Check kontent;
		ViewHolder holder = (ViewHolder) rowView.getTag();
		final InspectionLite inspection = myList.get(position);
		// The date is kept as a timestamp and converted to text only for display; the detail
		// intent gets the raw value.
		holder.tTgl.setText("Tanggal : " + Helper.convertTimestampToStringDate(inspection.getInspectiondate()));
		holder.tJam.setText("Waktu : "+ inspection.getInspectionhour());
		data.openReadable();
		holder.tPenghantar.setText("Penghantar : " + inspection.getLine().getLinename());
		// Helper.isJoint is given the open database and the equipment type id, and picks the
		// "Nomor Joint" label over "Nomor Tower". The number shown is the same field either way.
		if(Helper.isJoint(data, inspection.getEquipmentlite().getIdEquipmentType())){
			holder.tNomor.setText("Nomor Joint : "+ inspection.getEquipmentlite().getEquipmentNumber());			
		} else {
			holder.tNomor.setText("Nomor Tower : "+ inspection.getEquipmentlite().getEquipmentNumber());
		}
		// Closed before the remaining fields, which are read from the inspection object without
		// the database.
		data.close();
		holder.tFormulir.setText("Formulir : "+ inspection.getForm().getHeader()+ " "+ inspection.getForm().getFormperiod().getFormperiodname());
		// Helper.getDuration formats the duration, which is shown on a second line under the data
		// status.
		String durasi = "Durasi : " + Helper.getDuration(inspection.getDuration());
		holder.tStatus.setText("Status Data : " + inspection.getDatastatus() +"\n"+ durasi);

		// Set again on every bind, so a recycled row opens the inspection it currently shows,
		// captured in the final local above.
		holder.bDetail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, ActivityRiwayatInspectionDetail.class);
				i.putExtra(Helper.INSPEKSI_ID, inspection.getIdinspection());
				// The same open/close bracket as in getView wraps the line-name and
				// equipment-number reads.
				data.openReadable();
				i.putExtra(Helper.PERALATAN_PENGHANTAR, inspection.getLine().getLinename());
				i.putExtra(Helper.PERALATAN_NOMOR, inspection.getEquipmentlite().getEquipmentNumber());
				data.close();
				i.putExtra(Helper.PERALATAN_TYPE, inspection.getEquipmentlite().getIdEquipmentType());
				i.putExtra(Helper.INSPEKSI_FORMULIR, inspection.getForm().getHeader() + " "+ inspection.getForm().getFormperiod().getFormperiodname());
				i.putExtra(Helper.INSPEKSI_TANGGAL, inspection.getInspectiondate());
				i.putExtra(Helper.INSPEKSI_JAM, inspection.getInspectionhour());
				i.putExtra(Helper.INSPEKSI_DURASI, inspection.getDuration());
				i.putExtra(Helper.INSPEKSI_LOKASI, inspection.getNote());
				// Plain startActivity, so no result comes back to this screen.
				context.startActivity(i);
			}
		});
		return rowView;
	}

}
