/*
 * Shows the answers of one past inspection, one row per question: its number, the question, the
 * condition text in a color, any typed value, an optional note and up to three photos. The text
 * color is chosen in two passes, and the second pass overrides the first for most flag values.
 * Photos are fetched through Helper.getPhoto on every bind and shown only when present, with their
 * delete buttons hidden.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.InspectionDetailLite;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterRiwayatInspeksiDetail extends ArrayAdapter<InspectionDetailLite>{
	
	/**
	 * Holds the row's child views, stored as the row tag so recycled rows reuse them.
	 */
	static class ViewHolder{
		TextView tNomor;
		private TextView tNama;
		private TextView tJawaban;
		private TextView tCatatan;
		private RelativeLayout rlPhoto;
		private RelativeLayout rlPhotoSecond;
		private RelativeLayout rlPhotoThird;
		private ImageView ivPhoto;
		private ImageView ivPhotoSecond;
		private ImageView ivPhotoThird;
		private ImageButton ibDeletePhoto;
		private ImageButton ibDeletePhotoSecond;
		private ImageButton ibDeletePhotoThird;
	}
	
	private final Activity context;
	private final ArrayList<InspectionDetailLite> myList;
	
	public AdapterRiwayatInspeksiDetail(Activity context, ArrayList<InspectionDetailLite> objects) {
		super(context, R.layout.riwayat_inspeksi_item, objects);
		this.context = context;
		myList = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder;
		if(rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.riwayat_inspeksi_item, null);
			viewHolder = new ViewHolder();
			viewHolder.tNomor = (TextView) rowView.findViewById(R.id.riwayat_inspeksi_nomor);
			viewHolder.tNama = (TextView) rowView.findViewById(R.id.riwayat_inspeksi_nama);
			viewHolder.tJawaban = (TextView) rowView.findViewById(R.id.riwayat_inspeksi_jawaban);
			viewHolder.tCatatan = (TextView) rowView.findViewById(R.id.riwayat_inspeksi_catatan);
			viewHolder.rlPhoto = (RelativeLayout) rowView.findViewById(R.id.rl_photo1);
			viewHolder.rlPhotoSecond = (RelativeLayout) rowView.findViewById(R.id.rl_photo2);
			viewHolder.rlPhotoThird = (RelativeLayout) rowView.findViewById(R.id.rl_photo3);
			viewHolder.ivPhoto = (ImageView) rowView.findViewById(R.id.iv_photo1);
			viewHolder.ivPhotoSecond = (ImageView) rowView.findViewById(R.id.iv_photo2);
			viewHolder.ivPhotoThird = (ImageView) rowView.findViewById(R.id.iv_photo3);
			viewHolder.ibDeletePhoto = (ImageButton) rowView.findViewById(R.id.ib_delete_photo1);
			viewHolder.ibDeletePhotoSecond = (ImageButton) rowView.findViewById(R.id.ib_delete_photo2);
			viewHolder.ibDeletePhotoThird = (ImageButton) rowView.findViewById(R.id.ib_delete_photo3);
			rowView.setTag(viewHolder);
		}
		
		ViewHolder holder = (ViewHolder) rowView.getTag();
		final InspectionDetailLite detail = myList.get(position);
		// Concatenation runs left to right, so position + 1 is added as numbers first: position 2
		// gives "3. ".
		holder.tNomor.setText(position+1 +". ");
		holder.tNama.setText(""+detail.getProblem().getProblem());
		String teks = "Kondisi : " + Helper.clearString(detail.getCaption());
		
		// First pass: options not of type 1 use dark blue; type 1 uses green for flag 9 and red
		// for any other flag.
		if(detail.getOptiontype()!=1){
			holder.tJawaban.setTextColor(context.getResources().getColor(R.color.blue_dark));
		} else {
			if(detail.getOptionflag() == 9){
				holder.tJawaban.setTextColor(context.getResources().getColor(R.color.green));
			} else {
				holder.tJawaban.setTextColor(context.getResources().getColor(R.color.red));
			}
		}
		
		// Second pass, skipped for flags 1, 6 and 9: a flag of zero or below turns green, any
		// other flag turns red. For example, type 2 with flag 0 goes blue then green, type 2 with
		// flag 6 stays blue, and type 1 with flag 1 stays red.
		if(detail.getOptionflag() == 1 || detail.getOptionflag() == 6 || detail.getOptionflag() == 9){
			//Warna tidak dibedakan
		} else {
			if(detail.getOptionflag()<=0){
				holder.tJawaban.setTextColor(context.getResources().getColor(R.color.green));
			}else{
				holder.tJawaban.setTextColor(context.getResources().getColor(R.color.red));
			}
		}
		

		// Type 2 appends value3 on a new line. Type 3 appends value1 and then the option's label,
		// or a space when the label is null.
		if(detail.getOptiontype()==2){
			teks+= "\nIsian : " + detail.getValue3();
		} else if(detail.getOptiontype()==3){
			teks+= "\nIsian : " + detail.getValue1()+ " ";
			teks+= (detail.getProblemOption().getLabel() == null) ? " " : detail.getProblemOption().getLabel();
		}
		
		holder.tJawaban.setText(teks);
		
		// The note line is hidden when the note is empty, so a recycled row never keeps a previous
		// note.
		if(!detail.getNote().equals("")){
			holder.tCatatan.setVisibility(View.VISIBLE);
			holder.tCatatan.setText("Catatan : "+detail.getNote());
		} else {
			holder.tCatatan.setVisibility(View.GONE);
		}
		
		Bitmap photo = Helper.getPhoto(detail.getPhoto());
		Bitmap photoSecond = Helper.getPhoto(detail.getPhoto2());
		Bitmap photoThird = Helper.getPhoto(detail.getPhoto3());
		// All three photo frames are hidden first so a recycled row shows none of the previous
		// row's photos; each is shown again only if its bitmap is non-null.
		holder.rlPhoto.setVisibility(View.GONE);
		holder.rlPhotoSecond.setVisibility(View.GONE);
		holder.rlPhotoThird.setVisibility(View.GONE);
		
		if(photo != null){
			holder.rlPhoto.setVisibility(View.VISIBLE);
			// The delete button stays hidden whenever its photo is shown, and this adapter sets no
			// handler on it.
			holder.ibDeletePhoto.setVisibility(View.GONE);
			holder.ivPhoto.setImageBitmap(photo);
		}
		
		if(photoSecond != null){
			holder.rlPhotoSecond.setVisibility(View.VISIBLE);
			holder.ibDeletePhotoSecond.setVisibility(View.GONE);
			holder.ivPhotoSecond.setImageBitmap(photoSecond);
		}
		
		if(photoThird != null){
			holder.rlPhotoThird.setVisibility(View.VISIBLE);
			holder.ibDeletePhotoThird.setVisibility(View.GONE);
			holder.ivPhotoThird.setImageBitmap(photoThird);
		}

		return rowView;
	}

}
