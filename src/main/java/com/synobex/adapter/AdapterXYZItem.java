/*
 * Builds one list row per InternalItem, showing a numbered location name and two buttons. The
 * second button's colour and label show whether the item has any details: red "TIDAK ADA" when it
 * has none, green "ADA" otherwise. Tapping that button clears the details after a confirm dialog,
 * or shows a toast when there is nothing to clear. The first button opens ActivityInspeksiXYZItem
 * for a result, passing the item and the shared bundle. The caller hands the edited item back to
 * saveItem, which swaps it in by location id and redraws the list.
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
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiXYZItem;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterXYZItem extends ArrayAdapter<InternalItem>  {

    private final Activity context;
    private final ArrayList<InternalItem> xyzItemArrayList;
    /**
     * Set on every getView call, so it holds the position of the row built most recently, not the
     * row that was tapped.
     */
    private int positionLock;
    /**
     * Extras merged into every intent the row buttons start.
     */
    private Bundle bundle;
    protected int theme;

    public AdapterXYZItem(Activity context, int resource, ArrayList<InternalItem> objects, Bundle bundle) {
        super(context, resource, objects);
        this.xyzItemArrayList = objects;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public View getView(int xyzItemPosition, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and the recycled view is ignored. With a null
        // parent, the layout root gets no parent layout params.
        View xyzItemView = inflater.inflate(R.layout.inspeksi_internal_item_object, null);

        TextView itemTextView = xyzItemView.findViewById(R.id.location_name);
        Button btAda = xyzItemView.findViewById(R.id.bt_ada);
        Button btTidakAda = xyzItemView.findViewById(R.id.bt_tidak_ada);

        // True when the item has zero details, which selects the red "nothing here" state.
        if(!(xyzItemArrayList.get(xyzItemPosition).getItemDetails().size() > 0)) {

            // setBackground exists only from API 16 (Jelly Bean), so older devices fall back to
            // setBackgroundResource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                btTidakAda.setBackground(context.getResources().getDrawable(R.drawable.button_red));
            else
                btTidakAda.setBackgroundResource(R.drawable.button_red);

            btTidakAda.setText("TIDAK ADA");

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                btTidakAda.setBackground(context.getResources().getDrawable(R.drawable.button_green));
            else
                btTidakAda.setBackgroundResource(R.drawable.button_green);

            btTidakAda.setText("ADA");
        }

        positionLock = xyzItemPosition;
        // The shown number is one-based: position 0 is drawn as "1. " followed by the location
        // name.
        itemTextView.setText((xyzItemPosition+1) + ". " + xyzItemArrayList.get(xyzItemPosition).getLocationName());
        btTidakAda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail count is checked again at click time, because the data may have
                // changed since the row was drawn.
                if(xyzItemArrayList.get(xyzItemPosition).getItemDetails().size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Apa anda yakin untuk menghapus daftar objek yang ada?");
                    builder.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // After the details are emptied, notifyDataSetChanged rebuilds the
                            // row, so the button switches back to the red state.
                            xyzItemArrayList.get(xyzItemPosition).emptyItemData();
                            notifyDataSetChanged();

                        }
                    });
                    builder.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    AlertDialog alert = builder.create();
                    // The dialog can close only through its two buttons, not through back or an
                    // outside touch.
                    alert.setCancelable(false);
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                } else {

                    Toast.makeText(context, "Tidak ada data!", Toast.LENGTH_SHORT).show();

                }

            }
        });

        btAda.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ActivityInspeksiXYZItem.class);
                // The cast needs the runtime object to implement Parcelable.
                intent.putExtra(Helper.XYZ_ITEM_PARCEL, (Parcelable) xyzItemArrayList.get(xyzItemPosition));
                // Bundle entries are added after the parcel extra, so a bundle key equal to
                // Helper.XYZ_ITEM_PARCEL would replace it.
                intent.putExtras(bundle);
                // The edited item comes back through the activity's onActivityResult with request
                // code Helper.XYZ_ITEM.
                context.startActivityForResult(intent,Helper.XYZ_ITEM);

            }

        });

        return xyzItemView;
    }

    /**
     * Replaces the entry whose location id matches, compared with ==. With no match, indexItem
     * stays -1, set throws, and the catch returns false. Example: ids [4, 7] and an item with id 7
     * replaces index 1 and returns true.
     */
    public boolean saveItem(InternalItem item) {
        try {

            int indexItem = -1;
            for (int i=0; i<xyzItemArrayList.size(); i++) {
                if(xyzItemArrayList.get(i).getIdLocation() == item.getIdLocation()) {
                    indexItem = i;
                    break;
                }
            }

            xyzItemArrayList.set(indexItem, item);
            notifyDataSetChanged();
        } catch (Exception e) { return false; }
        return true;
    }

    /**
     * Returns the position of the last row built by getView.
     */
    public int adapterPosition() {
        return positionLock;
    }

}
