/*
 * Lists EQPCounter records as rows of labelled text and, when a row is tapped, returns that record
 * to the calling activity as its result and closes it. getView fills each row from its item
 * through the shared string fields, then attaches a click listener. The listener packs the item's
 * id and SID, plus the texts the row is showing, into Intent extras under the EQP_* keys. The key
 * constants are public so the receiving side reads the same names.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.EQPCounter;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterEQPCounter extends BaseAdapter {

    /**
     * Rows are read straight from this list, so changes the caller makes to it appear on the next
     * redraw.
     */
    protected ArrayList<EQPCounter> data;
    private final Activity context;
    /**
     * Extra keys for the result Intent; EQP_ID is the only upper-case key.
     */
    public static final String EQP_ID = "EQP_ID", EQP_COUNTERSID = "eqp_countersid", EQP_SETUPIGWSDATE = "eqp_setupigwsdate",
                               EQP_SETUPCOUNTDATE = "eqp_setupcountdate", EQP_IGWSGROUNDING = "eqp_igwsgrounding",
                               EQP_FEETGROUNDING = "eqp_feetgrounding", EQP_COUNTERINIT = "eqp_counterinit";

    public AdapterEQPCounter(Activity context, ArrayList<EQPCounter> master){
        this.context=context;
        this.data=master;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public EQPCounter getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final View rowView;
        final ViewHolder holder;
        // Inflates and caches lookups only when no row can be recycled; otherwise the holder
        // stored in the tag is reused.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.item_eqp_counter, null);
            holder = new ViewHolder();
            holder.tvSidCounter = rowView.findViewById(R.id.item_sid_counter);
            holder.tvSetupDateIGWS = rowView.findViewById(R.id.item_setup_date_igws);
            holder.tvSetupCountDate = rowView.findViewById(R.id.item_setup_count_date);
            holder.tvIGWSGrounding = rowView.findViewById(R.id.item_igws_grounding);
            holder.tvFeetGrounding = rowView.findViewById(R.id.item_feet_grounding);
            holder.tvCounterInit = rowView.findViewById(R.id.item_counter_init);
            rowView.setTag(holder);
        } else {
            rowView = view;
            holder = (ViewHolder) rowView.getTag();
        }
        final EQPCounter item = data.get(i);
        // A null item leaves a recycled row showing its previous texts, and its click listener
        // then does nothing.
        if (item != null) {
            // These fields are overwritten for each row bound, so after a pass they hold the
            // strings of the last row drawn.
            counterSid = "SID Counter : " + item.getCountersid();
            setupIgwsDate = "Tanggal Pemasangan IGWS : " + item.getSetupigwsdate();
            setupCountDate = "Tanggal Pemasangan Counter : " + item.getSetupcountdate();
            igwsGrounding = "Pentanahan IGWS : " + Helper.formatDecimal(item.getIgwsgrounding());
            feetGrounding = "Pentanahan Kaki Tower : " + Helper.formatDecimal(item.getFeetgrounding());
            counterInit = "Data Awal Counter : " + Helper.formatDecimal(item.getCounterinit());

            // Logs the raw IGWS date before it is prefixed.
            Helper.showLog("cek date : "+item.getSetupigwsdate());
            holder.tvSidCounter.setText(counterSid);
            holder.tvSetupDateIGWS.setText(setupIgwsDate);
            holder.tvSetupCountDate.setText(setupCountDate);
            holder.tvIGWSGrounding.setText(igwsGrounding);
            holder.tvFeetGrounding.setText(feetGrounding);
            holder.tvCounterInit.setText(counterInit);
        }

        // Rebound on every call so the listener captures this position's item and the holder that
        // now shows it.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    Intent intent = new Intent();
                    // Only EQP_ID and EQP_COUNTERSID carry raw item values. The other extras are
                    // the prefixed display strings of the tapped row, e.g. "Pentanahan IGWS : "
                    // followed by the formatted number.
                    intent.putExtra(EQP_ID, item.getIdcounter());
                    intent.putExtra(EQP_COUNTERSID, item.getCountersid());
                    intent.putExtra(EQP_SETUPIGWSDATE, holder.tvSetupDateIGWS.getText().toString());
                    intent.putExtra(EQP_SETUPCOUNTDATE, holder.tvSetupCountDate.getText().toString());
                    intent.putExtra(EQP_IGWSGROUNDING, holder.tvIGWSGrounding.getText().toString());
                    intent.putExtra(EQP_FEETGROUNDING, holder.tvFeetGrounding.getText().toString());
                    intent.putExtra(EQP_COUNTERINIT, holder.tvCounterInit.getText().toString());
                    // Hands the Intent back with result code 0, and finish returns control to the
                    // activity that started this one.
                    context.setResult(0, intent);
                    context.finish();//finishing activity
                }
            }
        });
        return rowView;
    }

    /**
     * Caches the six text views of an inflated row.
     */
    public static class ViewHolder {
        private TextView tvSidCounter;
        private TextView tvSetupDateIGWS;
        private TextView tvSetupCountDate;
        private TextView tvIGWSGrounding;
        private TextView tvFeetGrounding;
        private TextView tvCounterInit;
    }

    protected String counterSid;
    protected String setupIgwsDate;
    protected String setupCountDate;
    protected String igwsGrounding;
    protected String feetGrounding;
    protected String counterInit;
}
