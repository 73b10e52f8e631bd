/*
 * Binds each internal inspection record to a history row, and opens the matching detail screen
 * when the row's button is pressed. getView reads the record at the given position and briefly
 * opens the shared Database to resolve the equipment (joint or tower) and the form. It closes the
 * database and then fills the row's labels. The click listener captures the record and the
 * resolved form, and picks a detail activity from the form id. It adds branch-specific extras,
 * then a common set of extras, before starting that activity.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.synobex.database.Database;
import com.synobex.helper.Helper;
import com.synobex.model.EquipmentLite2;
import com.synobex.model.internal.InternalForm;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatCuiDetail;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatIGWSDetail;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatLongsoranDetail;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatSungaiDetail;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatTanahDetail;
import com.synobex.srintamimobile.riwayat.ActivityRiwayatXYZDetail;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.TrsInspectioninternals;

public class AdapterRiwayatInternal extends ArrayAdapter<TrsInspectioninternals> {

    /**
     * Activity used both to inflate rows and to start the detail activities.
     */
    private final Activity context;
    private final ArrayList<TrsInspectioninternals> objList;
    /**
     * Shared database handle. getView opens it readable and closes it on every call, so it is left
     * closed after each row is bound.
     */
    private final Database data;

    /**
     * Holds the row's views. It is attached to the row as a tag, but each call builds a new one.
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

    public AdapterRiwayatInternal(Activity context, int resource, ArrayList<TrsInspectioninternals> objects, Database data) {
        super(context, resource, objects);
        this.context = context;
        this.data = data;
        this.objList = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call and convertView is not reused, so every view lookup
        // below runs once per row.
        View rowView = inflater.inflate(R.layout.riwayat_item, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tTgl=(TextView)rowView.findViewById(R.id.riwayat_item_tgl);
        viewHolder.tJam=(TextView)rowView.findViewById(R.id.riwayat_item_jam);
        viewHolder.tPenghantar=(TextView)rowView.findViewById(R.id.riwayat_item_penghantar);
        viewHolder.tNomor=(TextView)rowView.findViewById(R.id.riwayat_item_nomor);
        viewHolder.tFormulir =(TextView)rowView.findViewById(R.id.riwayat_item_formulir);
        viewHolder.tStatus =(TextView)rowView.findViewById(R.id.riwayat_item_status);
        viewHolder.bDetail =(Button) rowView.findViewById(R.id.riwayat_item_bt_detail);
        rowView.setTag(viewHolder);

        final TrsInspectioninternals details = objList.get(position);
        // The equipment and form lookups need the database open. It is closed again before any
        // text is set.
        data.openReadable();
        EquipmentLite2 equipment;
        // The equipment type decides the lookup. Joints go through getJointLiteById and all other
        // types through getTowerLiteById, both keyed by the equipment id as a string.
        if (Helper.isJoint(data, details.getIdequipmenttype())){
            equipment = data.getJointLiteById(String.valueOf(details.getIdequipment()));
        } else {
            equipment = data.getTowerLiteById(String.valueOf(details.getIdequipment()));
        }
        // The form is resolved here, not in the click handler, so the handler can read its header
        // later without reopening the database.
        final InternalForm form = data.getInternalFormData(details.getIdforminternal());
        data.close();

        viewHolder.tPenghantar.setText("Penghantar : " + equipment.getLineName());
        // The date is shown with a two-digit day and month and a four-digit year. The time of the
        // same Date is shown on its own label.
        viewHolder.tTgl.setText("Tanggal : " + DateFormat.format("dd-MM-yyyy",details.getInspectiondate()));
        viewHolder.tJam.setText("Waktu : " + Helper.convertDateToTime(details.getInspectiondate()));

        viewHolder.tFormulir.setText("Formulir : " + form.getFormName());
        // Duration is truncated to int before formatting. Status and duration share one label,
        // split over two lines.
        String duration = "Durasi : "+ Helper.getDuration(details.getDuration().intValue());
        viewHolder.tStatus.setText("Status : " + details.getDatastatus() + "\n" + duration);

        viewHolder.tNomor.setText("Key : " + details.getInspectionkey());

        viewHolder.bDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Three form ids share the CUI detail screen. Their location extra lists the
                // executor, work supervisor and safety supervisor ids, with no note.
                if (details.getIdforminternal().intValue() == Helper.ID_FORM_CUI ||
                        details.getIdforminternal().intValue() == Helper.ID_FORM_PONDASI ||
                        details.getIdforminternal().intValue() == Helper.ID_FORM_LING){
                    intent = new Intent(context, ActivityRiwayatCuiDetail.class);
                    String lokasi = "\nPELAKSANA : " + details.getIduser() + "\nPENGAWAS PEKERJAAN : " + details.getIdspv() + "\nPENGAWAS K3 : " + details.getIdk3();
                    intent.putExtra(Helper.INSPEKSI_LOKASI, lokasi);
                } else if (details.getIdforminternal().intValue() == Helper.ID_FORM_TANAH) {
                    intent = new Intent(context, ActivityRiwayatTanahDetail.class);

                    String pendataan = "\nPELAKSANA : " + details.getIduser() + "\nPENGAWAS PEKERJAAN : " + details.getIdspv() + "\nPENGAWAS K3 : " + details.getIdk3() + "\nKET : " + details.getNote();
                    intent.putExtra(Helper.INSPEKSI_LOKASI, pendataan);
                } else if(details.getIdforminternal().intValue() == Helper.ID_FORM_THERMO) {
                    intent = new Intent(context, ActivityRiwayatTanahDetail.class);
                    String pendataan = "\nPELAKSANA : " + details.getIduser() + "\nPENGAWAS PEKERJAAN : " + details.getIdspv() + "\nPENGAWAS K3 : " + details.getIdk3() + "\nKET : " + details.getNote();
                    intent.putExtra(Helper.INSPEKSI_LOKASI, pendataan);
                    intent.putExtra("ID_FORM_THERMO", true);
                } else if(details.getIdforminternal().intValue() == Helper.ID_FORM_PUNCTRE) {
                    intent = new Intent(context, ActivityRiwayatTanahDetail.class);
                    String pendataan = "\nPELAKSANA : " + details.getIduser() + "\nPENGAWAS PEKERJAAN : " + details.getIdspv() + "\nPENGAWAS K3 : " + details.getIdk3() + "\nKET : " + details.getNote();
                    intent.putExtra(Helper.INSPEKSI_LOKASI, pendataan);
                    intent.putExtra("ID_FORM_PUNCTURE", true);

                } else if (details.getIdforminternal().intValue() == Helper.ID_FORM_XYZ) {
                    // The XYZ, landslide and IGWS forms get no location text, only the common
                    // extras below.
                    intent = new Intent(context, ActivityRiwayatXYZDetail.class);
                } else if (details.getIdforminternal().intValue() == Helper.ID_FORM_LONGSORAN) {
                    intent = new Intent(context, ActivityRiwayatLongsoranDetail.class);
                } else if (details.getIdforminternal().intValue() == Helper.ID_FORM_IGWS) {
                    intent = new Intent(context, ActivityRiwayatIGWSDetail.class);
                } else {
                    // Any form id not matched above, including an unknown one, opens the river
                    // detail screen.
                    intent = new Intent(context, ActivityRiwayatSungaiDetail.class);
                }

                // These extras are added for every branch. The date travels as epoch milliseconds,
                // while the time travels as a preformatted string.
                intent.putExtra(Helper.INSPEKSI_ID, details.getIdinspectioninternal());
                intent.putExtra(Helper.PERALATAN_NOMOR, String.valueOf(details.getIdequipment()));
                intent.putExtra(Helper.PERALATAN_TYPE, details.getIdequipmenttype());
                intent.putExtra(Helper.INSPEKSI_FORMULIR, form.getFormHeader());
                intent.putExtra(Helper.INSPEKSI_TANGGAL, details.getInspectiondate().getTime());
                intent.putExtra(Helper.INSPEKSI_JAM, Helper.convertDateToTime(details.getInspectiondate()));
                intent.putExtra(Helper.INSPEKSI_DURASI, details.getDuration());

                context.startActivity(intent);
            }
        });

        return rowView;
    }
}
