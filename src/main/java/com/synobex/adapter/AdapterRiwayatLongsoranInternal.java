/*
 * Builds one read-only row for each landslide inspection entry, showing its three assessed
 * factors, a combined risk category and any stored photos. The constructor prepares an
 * InternalCategories helper for the landslide form. getView opens the shared database, loads the
 * form's object types and the slope object, then walks the type list: index 0 fills the slope
 * slot, index 1 the tree-or-support slot, and later indexes the soil-type slot. The option flags
 * of the three chosen objects are summed and averaged, and that average selects the status color
 * and text.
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

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.internal.InternalCategories;
import com.synobex.model.internal.InternalLongsoran;
import com.synobex.model.internal.InternalObject;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.FrmObjectGroups;
import synobex.srintamigardu.model.FrmObjectTypes;

public class AdapterRiwayatLongsoranInternal extends ArrayAdapter<InternalLongsoran> {

    private final Activity context;
    private final Database data;
    private final ArrayList<InternalLongsoran> itemLongsoran;
    /**
     * Category lookup for the landslide form with an empty equipment type. It is built once per
     * adapter from the database handle.
     */
    private final InternalCategories categories;

    public AdapterRiwayatLongsoranInternal(Activity context, int resource, ArrayList<InternalLongsoran> objects, Database data) {
        super(context, resource, objects);
        this.context = context;
        this.itemLongsoran = objects;
        this.data = data;
        categories = new InternalCategories(data, "", Helper.ID_FORM_LONGSORAN);


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.riwayat_longsoran_detail, null);

        TextView text1 = (TextView) rowView.findViewById(R.id.text_longsoran1);
        TextView text2 = (TextView) rowView.findViewById(R.id.text_longsoran2);
        TextView text3 = (TextView) rowView.findViewById(R.id.text_longsoran3);

        // Label and object views are kept in lists so the loop index can address slot i directly.
        // There are only three slots.
        ArrayList<TextView> listText = new ArrayList<TextView>();

        listText.add(text1);
        listText.add(text2);
        listText.add(text3);

        TextView objekLongsoran1 = (TextView) rowView.findViewById(R.id.objeklongsoran1);
        TextView objekLongsoran2 = (TextView) rowView.findViewById(R.id.objeklongsoran2);
        TextView objekLongsoran3 = (TextView) rowView.findViewById(R.id.objeklongsoran3);

        ArrayList<TextView> itemObjek = new ArrayList<TextView>();
        itemObjek.add(objekLongsoran1);
        itemObjek.add(objekLongsoran2);
        itemObjek.add(objekLongsoran3);

        TextView txtX = (TextView) rowView.findViewById(R.id.value_x);
        TextView txtY = (TextView) rowView.findViewById(R.id.value_y);
        ImageView imgLongsoran = (ImageView) rowView.findViewById(R.id.longsoran_foto);



        final TextView objLongsoranStatus = (TextView) rowView.findViewById(R.id.objekLongsoranStatus);
        TextView locationName = (TextView) rowView.findViewById(R.id.location_name);
        TextView txtPerbandinganXY = (TextView) rowView.findViewById(R.id.perbandinganXY);
        RelativeLayout rlPhoto1=(RelativeLayout)rowView.findViewById(R.id.rl_photo1);
        RelativeLayout rlPhoto2=(RelativeLayout)rowView.findViewById(R.id.rl_photo2);
        RelativeLayout rlPhoto3=(RelativeLayout)rowView.findViewById(R.id.rl_photo3);
        ImageView ivPhoto1=(ImageView)rowView.findViewById(R.id.iv_photo1);
        ImageView ivPhoto2=(ImageView)rowView.findViewById(R.id.iv_photo2);
        ImageView ivPhoto3=(ImageView)rowView.findViewById(R.id.iv_photo3);
        ImageButton ibDeletePhoto1=(ImageButton)rowView.findViewById(R.id.ib_delete_photo1);
        ImageButton ibDeletePhoto2=(ImageButton)rowView.findViewById(R.id.ib_delete_photo2);
        ImageButton ibDeletePhoto3=(ImageButton)rowView.findViewById(R.id.ib_delete_photo3);


        InternalLongsoran longsoran = itemLongsoran.get(position);
        data.openReadable();
        ArrayList<FrmObjectTypes> itemType=data.getObjectTypeByFormInternal(Helper.ID_FORM_LONGSORAN);
        // Running sum of the option flags. After the soil slot is handled it holds their average.
        double flag = 0;

        // The slope object and its group are looked up once, before the loop. The group name is
        // shown in the first object slot.
        InternalObject internalObject= data.getInternalObjectByID(longsoran.getKemiringan().getIdobject());
        FrmObjectGroups objectGroups=data.getObjectGroupById(internalObject.getObjectGroup());
        // The loop runs itemType.size() - 1 times, so the soil slot and the status are filled only
        // when the form has at least four object types.
        for(int i=0;i<itemType.size()-1;i++){
            if(i==0){
                listText.get(i).setText(itemType.get(i).getObjecttypename());
                // The slope object's flag is read through a fresh lookup of the same id already
                // held in internalObject.
                int value = data.getInternalObjectByID(longsoran.getKemiringan().getIdobject()).getOptionFlag();
                locationName.setText(data.getLocationnameById(longsoran.getKemiringan().getIdlocation().intValue()));
                itemObjek.get(i).setText(objectGroups.getObjectgroupname());
                txtX.setText(longsoran.getKemiringan().getValuex().toString());
                txtY.setText(longsoran.getKemiringan().getValuey().toString());
                txtPerbandinganXY.setText(data.getInternalObjectByID(longsoran.getKemiringan().getIdobject().intValue()).getObjectName());

                flag += value;
            } else if(i==1){
                // location 3 maps to object type 1, anything else to object type 3
                int idLocation=longsoran.getPohonOrPenyangga().getIdlocation();
                if(idLocation==3){
                    idLocation=1;
                } else {
                    idLocation=3;
                }
                // The label comes from the remapped index, not from i, so itemType must hold index
                // 3 whenever the location is anything other than 3.
                listText.get(i).setText(itemType.get(idLocation).getObjecttypename());
                int value = data.getInternalObjectByID(longsoran.getPohonOrPenyangga().getIdobject()).getOptionFlag();
                flag += value;
                itemObjek.get(i).setText(data.getInternalObjectByID(longsoran.getPohonOrPenyangga().getIdobject().intValue()).getObjectName());
            } else {
                listText.get(i).setText(itemType.get(i).getObjecttypename());
                int value = data.getInternalObjectByID(longsoran.getJenisTanahTebing().getIdobject()).getOptionFlag();
                flag += value;
                // Dividing after the third flag is added turns the sum into a mean. For example,
                // flags 1, 2 and 3 give a sum of 6, which becomes 2.0, and categories maps that
                // value to a color and a text.
                flag /= 3;
                itemObjek.get(i).setText(data.getInternalObjectByID(longsoran.getJenisTanahTebing().getIdobject().intValue()).getObjectName());


                objLongsoranStatus.setTextColor(categories.getColor(flag, context));
                objLongsoranStatus.setText(categories.getCategoriesText(flag));

                // Photos come only from the soil-type entry. Each non-null bitmap makes its frame
                // visible and hides its delete button, while a missing photo leaves the layout's
                // defaults.
                Bitmap photo1=Helper.getPhoto(longsoran.getJenisTanahTebing().getPhoto());
                Bitmap photo2=Helper.getPhoto(longsoran.getJenisTanahTebing().getPhoto2());
                Bitmap photo3=Helper.getPhoto(longsoran.getJenisTanahTebing().getPhoto3());
                if(photo1!=null){
                    rlPhoto1.setVisibility(View.VISIBLE);
                    ibDeletePhoto1.setVisibility(View.GONE);
                    ivPhoto1.setImageBitmap(photo1);
                }
                if(photo2!=null){
                    rlPhoto2.setVisibility(View.VISIBLE);
                    ibDeletePhoto2.setVisibility(View.GONE);
                    ivPhoto2.setImageBitmap(photo2);
                }
                if(photo3!=null){
                    rlPhoto3.setVisibility(View.VISIBLE);
                    ibDeletePhoto3.setVisibility(View.GONE);
                    ivPhoto3.setImageBitmap(photo3);
                }

            }
        }

        // Any exception from close is swallowed, so the row is still returned.
        try {
            data.close();
        } catch (Exception e){}

        return rowView;
    }

}
