/*
 * Renders each InternalItemDetail as a row with its name, an edit button and a delete button.
 * Delete asks for confirmation, then removes up to three photo files from Helper.BASEPATH_TEMP and
 * drops the detail from the list. Edit opens ActivityInspeksiXYZItemDetail for a result with the
 * detail and the shared bundle. When the bundle holds an "FKS" parcelable, delete is hidden on
 * every row. saveItem inserts or updates a detail by name, getCountItem counts details per object
 * type, and isContain delegates to the list.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.Fks;
import com.synobex.model.internal.InternalItemDetail;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiXYZItemDetail;

import id.synobex.cbmtrans.R;

import java.io.File;
import java.util.ArrayList;

public class AdapterXYZItemDetail extends ArrayAdapter<InternalItemDetail> {

    protected final Activity context;
    protected ArrayList<InternalItemDetail> itemDetails;
    protected Bundle bundle;
    /**
     * Read once in the constructor. When it is non-null, the delete button is hidden on every row.
     */
    protected Fks fks;

    public AdapterXYZItemDetail(Activity context, int xyzDetailResource, ArrayList<InternalItemDetail> itemDetails, Bundle bundle) {
        super(context, xyzDetailResource, itemDetails);
        // The bundle must not be null here, because getParcelable is called on it directly.
        this.fks = bundle.getParcelable("FKS");
        this.context = context;
        this.itemDetails = itemDetails;
        this.bundle = bundle;
    }

    @Override
    public View getView(int xyzDetailPosition, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View xyzDetailView = inflater.inflate(R.layout.inspeksi_internal_item_detail, null);

        TextView itemDetailTextView = xyzDetailView.findViewById(R.id.xyz_detail_name);
        Button btEdit = xyzDetailView.findViewById(R.id.bt_edit_xyz_detail);
        Button btHapus = xyzDetailView.findViewById(R.id.bt_hapus_xyz_detail);

        itemDetailTextView.setText(itemDetails.get(xyzDetailPosition).getName());

        btHapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Apa anda yakin untuk menghapus detail objek yang ada?");
                builder.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    // The position captured when this row was built decides which detail is
                    // deleted.
                    public void onClick(DialogInterface dialog, int which) {
                        // Each non-null photo name is resolved against the temp directory and
                        // deleted, and the delete result is ignored. An exception is only printed,
                        // so the detail is still removed from the list below.
                        try {
                            if (itemDetails.get(xyzDetailPosition).getPhoto() != null) new File(Helper.BASEPATH_TEMP, itemDetails.get(xyzDetailPosition).getPhoto()).delete();
                            if (itemDetails.get(xyzDetailPosition).getPhoto2() != null) new File(Helper.BASEPATH_TEMP, itemDetails.get(xyzDetailPosition).getPhoto2()).delete();
                            if (itemDetails.get(xyzDetailPosition).getPhoto3() != null) new File(Helper.BASEPATH_TEMP, itemDetails.get(xyzDetailPosition).getPhoto3()).delete();
                        } catch (Exception e) {e.printStackTrace();}
                        // Removing by index shifts later entries down one place, and
                        // notifyDataSetChanged rebuilds the rows so their captured positions match
                        // again.
                        itemDetails.remove(xyzDetailPosition);
                        notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) { }
                });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
        });

        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityInspeksiXYZItemDetail.class);
                intent.putExtra(Helper.XYZ_ITEM_DETAIL_PARCEL, itemDetails.get(xyzDetailPosition));
                // Bundle entries go in after the detail, so a bundle key equal to
                // Helper.XYZ_ITEM_DETAIL_PARCEL would replace it.
                intent.putExtras(bundle);
                // The edited detail returns through onActivityResult with request code
                // Helper.XYZ_DETAIL.
                context.startActivityForResult(intent,Helper.XYZ_DETAIL);
            }
        });

        // Checked on every row, and only the delete button is affected; edit stays visible.
        if(fks != null) {
            btHapus.setVisibility(View.GONE);
        }

        return xyzDetailView;
    }

    /**
     * Counts details whose object type equals idObjectType. intValue() throws if a detail's type
     * is null. Example: types [2, 5, 2] with idObjectType 2 gives 2.
     */
    public int getCountItem(int idObjectType) {
        int count = 0;
        for (int i=0; i<itemDetails.size(); i++) {
            if(itemDetails.get(i).getIdObjecttype().intValue() == idObjectType)
                count = count + 1;
        }
        return count;
    }

    /**
     * Uses the list's contains, so the match depends on InternalItemDetail.equals.
     */
    public boolean isContain(InternalItemDetail item) {
        return itemDetails.contains(item);
    }

    /**
     * Inserts or updates by name: the first detail with an equal name gets every field copied from
     * the argument, otherwise the argument is appended. Returns false if anything throws, for
     * example a stored detail with a null name.
     */
    public boolean saveItem(InternalItemDetail itemDetail) {
        try {
            boolean isExisting = false;
            int indexItem = -1;
            for (int i=0; i<itemDetails.size(); i++) {
                if(itemDetails.get(i).getName().equals(itemDetail.getName())) {
                    isExisting = true;
                    indexItem = i;
                    break;
                }
            }
            if(isExisting) {
                // Updating the existing object in place, instead of swapping it, keeps any other
                // reference to it in step with the list.
                InternalItemDetail current = itemDetails.get(indexItem);
                current.setName(itemDetail.getName());
                current.setNote(itemDetail.getNote());
                current.setIdLocation(itemDetail.getIdLocation());
                current.setIdObject(itemDetail.getIdObject());
                current.setIdObjecttype(itemDetail.getIdObjecttype());
                current.setPhoto(itemDetail.getPhoto());
                current.setPhoto2(itemDetail.getPhoto2());
                current.setPhoto3(itemDetail.getPhoto3());
                current.setOwner(itemDetail.getOwner());
                current.setValueU(itemDetail.getValueU());
                current.setValueX(itemDetail.getValueX());
                current.setValueY(itemDetail.getValueY());
                current.setValueZ(itemDetail.getValueZ());
                current.setContact(itemDetail.getContact());
                current.setLine(itemDetail.getLine());
                current.setPhasa(itemDetail.getPhasa());
                current.setAmount(itemDetail.getAmount());
                current.setNormal(itemDetail.isNormal());
            } else {
                itemDetails.add(itemDetail);
            }
            notifyDataSetChanged();
        } catch (Exception e) { return false; }
        return true;
    }

}
