/*
 * Lists location change requests, each row showing equipment number, line and type, the requested
 * coordinates, request type with note, and request date with data status. The delete button asks
 * for confirmation, then deletes the request from the database by its id, removes it from the list
 * and redraws. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.TrsChangerequestLite;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterPLLokasi extends ArrayAdapter<TrsChangerequestLite> {

	private final Activity context;
	private final ArrayList<TrsChangerequestLite> myList;

	public AdapterPLLokasi(Activity context,
			ArrayList<TrsChangerequestLite> objects) {
		super(context, R.layout.pl_lokasi_item, objects);
		this.context = context;
		this.myList = objects;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// findViewById runs only when a row is first inflated. Recycled views bring their
		// ViewHolder through the tag, so the tag must hold a ViewHolder for the cast below to
		// succeed.
		if (convertView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			convertView = inflater.inflate(R.layout.pl_lokasi_item, null);

			viewHolder = new ViewHolder();

			viewHolder.tEquip = (TextView) convertView
					.findViewById(R.id.lokasi_item_nama);
			viewHolder.tLatitude = (TextView) convertView
					.findViewById(R.id.lokasi_item_latitude);
			viewHolder.tLongitude = (TextView) convertView
					.findViewById(R.id.lokasi_item_longitude);
			viewHolder.tNote = (TextView) convertView
					.findViewById(R.id.lokasi_item_note);
			viewHolder.tStatus = (TextView) convertView
					.findViewById(R.id.lokasi_item_status);
			viewHolder.bHapus = (Button) convertView
					.findViewById(R.id.lokasi_item_bt_hapus);

			convertView.setTag(viewHolder);
		} else
			viewHolder = (ViewHolder) convertView.getTag();

		final TrsChangerequestLite changeReq = myList.get(position);

		viewHolder.tEquip.setText("No. "
				+ changeReq.getEquipment().getEquipmentNumber() + " - "
				+ changeReq.getEquipment().getLineName() + " | "
				+ changeReq.getEquipment().getType());
		viewHolder.tLatitude
				.setText("" + changeReq.getChangerequest().getLatitude());
		viewHolder.tLongitude
				.setText("" + changeReq.getChangerequest().getLongitude());
		viewHolder.tNote.setText(changeReq.getChangerequest().getRequesttype()
				+ " " + changeReq.getChangerequest().getNote());

		// The request date's getTime value is formatted by Helper.convertTimestampToStringDate,
		// and the data status goes on the line below it.
		viewHolder.tStatus.setText(
				Helper.convertTimestampToStringDate(changeReq
						.getChangerequest().getRequestdate().getTime())
						+ "\n" 
						+ changeReq.getChangerequest().getDatastatus());

		// A listener is set on every bind and replaces the one from the row's previous position,
		// so the captured position and changeReq match the row being shown.
		viewHolder.bHapus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(context);
				dialog.setMessage("Anda yakin untuk menghapus lokasi tersebut ?");
				dialog.setPositiveButton("Ya",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The database is opened for writing only for this delete and
								// closed right after. The list entry is then removed at the
								// position captured at bind time, and notifyDataSetChanged rebinds
								// the remaining rows with their shifted positions.
								Database database = new Database(context);
								database.openWriteable();
								database.deleteChangerequests(changeReq.getChangerequest().getIdchangerequest());
								database.close();
								myList.remove(position);
								notifyDataSetChanged();
							}
						});
				dialog.setNegativeButton("Tidak",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
							}
						});

				dialog.create().show();
			}
		});

		return convertView;
	}

	static class ViewHolder {
		protected TextView tEquip;
		protected TextView tLatitude;
		protected TextView tLongitude;
		protected TextView tNote;
		protected TextView tStatus;
		protected Button bHapus;
	}

}
