/*
 * Renders each detail entry of an XYZ inspection as a read-only row with measured values, a risk
 * category, optional text fields and up to three photos. The constructor builds an
 * InternalCategories helper keyed by the equipment type and the XYZ form. getView decodes the
 * entry's photos and fills the labels from the entry. It uses the helper to color and name the
 * category from the U value. The shared database is opened only at the end, to resolve object and
 * location names, then closed with any exception ignored.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.internal.InternalCategories;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternaldetails;

public class AdapterRiwayatXYZDetail extends ArrayAdapter<TrsInspectioninternaldetails> {

    private final Activity context;
    private final ArrayList<TrsInspectioninternaldetails> objList;
    private final Database data;
    /**
     * Category helper for the given equipment type and the XYZ form. getColor and
     * getCategoriesText are fed an entry's U value.
     */
    private final InternalCategories kategoriHelp;

    public AdapterRiwayatXYZDetail(Activity context, int resource, ArrayList<TrsInspectioninternaldetails> objects, Database data, String tipePeralatan) {
        super(context, resource, objects);
        this.context = context;
        this.data = data;
        this.objList = objects;

        kategoriHelp = new InternalCategories(data, tipePeralatan, Helper.ID_FORM_XYZ);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated per call, and convertView is not reused.
        View rowView = inflater.inflate(R.layout.riwayat_xyz_itemdetail, null);

        // Photos are decoded before any view is touched. A null bitmap leaves that photo frame in
        // its layout state.
        Bitmap bmpPhoto1= Helper.getPhoto(objList.get(position).getPhoto());
        Bitmap bmpPhoto2=Helper.getPhoto(objList.get(position).getPhoto2());
        Bitmap bmpPhoto3=Helper.getPhoto(objList.get(position).getPhoto3());


        TextView xyz_name = (TextView) rowView.findViewById(R.id.xyz_name);
        TextView xyz_object_amount = (TextView) rowView.findViewById(R.id.xyz_object_amount);
        TextView xyz_value_x = (TextView) rowView.findViewById(R.id.xyz_value_x);
        TextView xyz_value_y = (TextView) rowView.findViewById(R.id.xyz_value_y);
        TextView xyz_value_z = (TextView) rowView.findViewById(R.id.xyz_value_z);
        TextView xyz_value_u = (TextView) rowView.findViewById(R.id.xyz_value_u);
        TextView xyz_kategori = (TextView) rowView.findViewById(R.id.xyz_kategori);
        TextView xyz_owner = (TextView) rowView.findViewById(R.id.xyz_owner);
        TextView xyz_note = (TextView) rowView.findViewById(R.id.xyz_note);
        ImageView xyz_foto = (ImageView) rowView.findViewById(R.id.xyz_foto);

        TextView xyz_kontak = (TextView) rowView.findViewById(R.id.xyz_kontak);
        TextView xyz_line = (TextView) rowView.findViewById(R.id.xyz_line);
        TextView xyz_phasa = (TextView) rowView.findViewById(R.id.xyz_phasa);

        RelativeLayout rlPhoto1 = (RelativeLayout) rowView.findViewById(R.id.rl_photo1);
        RelativeLayout rlPhoto2 = (RelativeLayout) rowView.findViewById(R.id.rl_photo2);
        RelativeLayout rlPhoto3 = (RelativeLayout) rowView.findViewById(R.id.rl_photo3);

        ImageView ivPhoto1 = (ImageView) rowView.findViewById(R.id.iv_photo1);
        ImageView ivPhoto2 = (ImageView) rowView.findViewById(R.id.iv_photo2);
        ImageView ivPhoto3 = (ImageView) rowView.findViewById(R.id.iv_photo3);
        ImageButton ibDeletePhoto1 = (ImageButton) rowView.findViewById(R.id.ib_delete_photo1);
        ImageButton ibDeletePhoto2 = (ImageButton) rowView.findViewById(R.id.ib_delete_photo2);
        ImageButton ibDeletePhoto3 = (ImageButton) rowView.findViewById(R.id.ib_delete_photo3);


        TrsInspectioninternaldetails inspectioninternaldetails = objList.get(position);

        if(bmpPhoto1!=null){
            rlPhoto1.setVisibility(View.VISIBLE);
            // Delete buttons stay hidden in these rows; only the frame and the image are shown.
            ibDeletePhoto1.setVisibility(View.GONE);
            ivPhoto1.setImageBitmap(bmpPhoto1);
        }
        if(bmpPhoto2!=null){
            rlPhoto2.setVisibility(View.VISIBLE);
            ibDeletePhoto2.setVisibility(View.GONE);
            ivPhoto2.setImageBitmap(bmpPhoto2);
        }
        if(bmpPhoto3!=null){
            rlPhoto3.setVisibility(View.VISIBLE);
            ibDeletePhoto3.setVisibility(View.GONE);
            ivPhoto3.setImageBitmap(bmpPhoto3);
        }

        // Amount is converted with toString, so the emptiness check below depends only on what
        // toString returns.
        String objAmount = inspectioninternaldetails.getAmount().toString();

        // Optional text fields are set only when TextUtils.isEmpty is false, which treats both
        // null and the empty string as absent. Otherwise the layout's default text remains.
        if (!TextUtils.isEmpty(inspectioninternaldetails.getOwner())) {
            xyz_owner.setText("Pemilik : " + inspectioninternaldetails.getOwner());
        }

        if (!TextUtils.isEmpty(objAmount)) {
            xyz_object_amount.setText("Jumlah : " + objAmount);
        }

        // "%1.2f" rounds to two decimals using the default locale's decimal separator, so 3.146 is
        // shown as 3.15.
        xyz_value_x.setText("Nilai X : " + String.format("%1.2f", inspectioninternaldetails.getValuex()));

        // Y is shown only for location id 1. For any other location its label is removed from the
        // layout with GONE.
        if (inspectioninternaldetails.getIdlocation().intValue() == 1) {
            xyz_value_y.setText("Nilai Y : " + String.format("%1.2f", inspectioninternaldetails.getValuey()));
        } else {
            xyz_value_y.setVisibility(View.GONE);
        }

        xyz_value_z.setText("Nilai Z : " + String.format("%1.2f", inspectioninternaldetails.getValuez()));

        // Without a U value the category is not computed, and both the U label and the category
        // label keep their layout text.
        if (inspectioninternaldetails.getValueu() != null) {
            xyz_value_u.setText("Nilai U : " +  String.format("%1.2f", inspectioninternaldetails.getValueu()));
            xyz_kategori.setTextColor(kategoriHelp.getColor(inspectioninternaldetails.getValueu().doubleValue(), context));
            xyz_kategori.setText("Kategori : " + kategoriHelp.getCategoriesText(inspectioninternaldetails.getValueu().doubleValue()));
        }

        if (!TextUtils.isEmpty(inspectioninternaldetails.getNote())) {
            xyz_note.setText("Catatan : " + inspectioninternaldetails.getNote());
        }

        if (!TextUtils.isEmpty(inspectioninternaldetails.getContact())) {
            xyz_kontak.setText("Kontak : " + inspectioninternaldetails.getContact());
        }
        if (!TextUtils.isEmpty(inspectioninternaldetails.getLine())) {
            xyz_line.setText("Line : " + inspectioninternaldetails.getLine());
        }
        if (!TextUtils.isEmpty(inspectioninternaldetails.getPhasa())) {
            xyz_phasa.setText("Phasa : " + inspectioninternaldetails.getPhasa());
        }


        // The database is needed only for name lookups. Object id 0 is shown as Normal without any
        // lookup, numbered from 1, so position 0 shows "1. Normal".
        data.openReadable();
        if (inspectioninternaldetails.getIdobject().intValue() == 0) {
            xyz_name.setText((position + 1) + ". Normal");
        } else {
            // The object name and location name are joined with a space after the 1-based row
            // number. For example, position 2 gives "3. " followed by both names.
            String objName =  data.getFrmObjectnameById(inspectioninternaldetails.getIdobject().intValue());
            String localName = data.getLocationnameById(inspectioninternaldetails.getIdlocation().intValue());
            xyz_name.setText((position + 1) + ". " + objName + " " + localName);
        }

        // Any exception from close is ignored, so the row is still returned.
        try {
            data.close();
        } catch (Exception e) {}

        return rowView;
    }

}
