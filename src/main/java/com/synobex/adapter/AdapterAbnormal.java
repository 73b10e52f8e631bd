/*
 * Renders each ProblemOption as a numbered question row and writes the user's answers back into
 * the same ProblemOption objects the caller passed in. getView picks one input per item from its
 * option type. Type 2 shows a TENSION/SUSPENSION spinner when the cleaned text contains "Posisi",
 * and a text field otherwise. Type 3 shows a labelled text field, and every other type shows a
 * YA/TIDAK toggle button. Text and spinner input go through setValue123 and also update the
 * adapter-wide value123, while the toggle flips isPilih and redraws the list; callers read the
 * results through getList and getValue123.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.ProblemOption;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterAbnormal extends ArrayAdapter<ProblemOption> {

    private final Activity context;
    /**
     * Same list object handed to the superclass, so the edits made through setValue123 and
     * setPilih are exactly what getList later returns.
     */
    private final ArrayList<ProblemOption> myList;
    /**
     * Last value written by any row's text field or spinner, shared across all rows rather than
     * kept per item; null until some row writes one.
     */
    private String value123;

    public AdapterAbnormal(Activity context, ArrayList<ProblemOption> problemList) {
        super(context, R.layout.abnormal_item, problemList);
        this.context = context;
        this.myList = problemList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Inflates and caches the view lookups only when no recycled row is given; otherwise the
        // holder stored as the row's tag is reused, so every widget below must be fully reset for
        // the new item.
        if (rowView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            rowView = inflater.inflate(R.layout.abnormal_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tNomor = (TextView) rowView.findViewById(R.id.abnormal_tv_nomor);
            viewHolder.tNama = (TextView) rowView.findViewById(R.id.abnormal_tv_pertanyaan);
            viewHolder.bJawab = (Button) rowView.findViewById(R.id.abnormal_button_jawab);
            viewHolder.tValue2 = (EditText) rowView.findViewById(R.id.abnormal_tv_value2);
            viewHolder.tValue3 = (EditText) rowView.findViewById(R.id.abnormal_tv_value3);
            viewHolder.tLayout2 = (LinearLayout) rowView.findViewById(R.id.abnormal_lv_value2);
            viewHolder.tLayout3 = (LinearLayout) rowView.findViewById(R.id.abnormal_lv_value3);
            viewHolder.tLabel = (TextView) rowView.findViewById(R.id.abnormal_tv_label3);
            viewHolder.spinner = (Spinner) rowView.findViewById(R.id.abnormal_tv_spinner);
            viewHolder.spinnerLayout = (LinearLayout) rowView.findViewById(R.id.abnormal_lv_spinner);
            rowView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) rowView.getTag();
        final ProblemOption m = myList.get(position);

        // Paints the toggle for this item's current state before hiding it; the button is shown
        // again only in the fallback branch for other option types.
        jawabanSetup(m, holder);
        holder.bJawab.setVisibility(View.GONE);

        if (m.getOptiontype() == 2) {
            if (Helper.clearString(m.getProblemoption()).contains("Posisi")){
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{"-- PILIH POSISI --", "TENSION", "SUSPENSION"});
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.spinner.setAdapter(adapter);
                // getPosition returns -1 when the stored value is not one of the three entries,
                // null included, so max falls back to the placeholder at 0; a stored "SUSPENSION"
                // selects index 2.
                holder.spinner.setSelection(Math.max(0, adapter.getPosition(m.getValue123())));
                holder.spinnerLayout.setVisibility(View.VISIBLE);
                holder.tLayout2.setVisibility(View.GONE);
                // The listener is replaced on every bind, so a recycled spinner writes only into
                // the item now bound to it.
                holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Index 0 is the placeholder and leaves m's value as it is.
                        if (position == 1){
                            value123 = "TENSION";
                        }else if (position == 2){
                            value123 = "SUSPENSION";
                        }
                        if (position > 0) {
                            m.setValue123(value123);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }else{
                // Detaches the watcher left by the row's previous item, kept in the field's tag;
                // without this, the setText below and later typing would also write into that
                // earlier item.
                holder.tValue2.removeTextChangedListener((TextWatcher) holder.tValue2.getTag());
                TextWatcher watcher2 = new TextWatcher() {
                    public void afterTextChanged(Editable s) {}

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        // Empty text is ignored, so clearing the field keeps the last non-empty
                        // value in m.
                        if (!s.toString().isEmpty()){
                            value123 = s.toString();
                            m.setValue123(value123);
                        }
                    }
                };
                holder.tValue2.addTextChangedListener(watcher2);
                holder.tValue2.setTag(watcher2);
                // Runs after the new watcher is attached, so a non-empty stored value is written
                // back into m and into value123 during the bind.
                holder.tValue2.setText(m.getValue123());
                holder.tLayout2.setVisibility(View.VISIBLE);
                holder.spinnerLayout.setVisibility(View.GONE);
            }
            holder.tLayout3.setVisibility(View.GONE);
        } else if (m.getOptiontype() == 3) {
            holder.tLabel.setText(m.getLabel());
            // Same watcher swap as the type 2 text field, here on the second field shown under the
            // item's label.
            holder.tValue3.removeTextChangedListener((TextWatcher) holder.tValue3.getTag());
            TextWatcher watcher3 = new TextWatcher() {
                public void afterTextChanged(Editable s) {}

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    if (!s.toString().isEmpty()){
                        value123 = s.toString();
                        m.setValue123(value123);
                    }
                }
            };
            holder.tValue3.addTextChangedListener(watcher3);
            holder.tValue3.setTag(watcher3);
            holder.tValue3.setText(m.getValue123());
            holder.tLayout3.setVisibility(View.VISIBLE);
            holder.tLayout2.setVisibility(View.GONE);
            holder.spinnerLayout.setVisibility(View.GONE);
        } else {
            // Only option types other than 2 and 3 get the toggle button.
            holder.bJawab.setVisibility(View.VISIBLE);
            holder.tLayout2.setVisibility(View.GONE);
            holder.tLayout3.setVisibility(View.GONE);
            holder.spinnerLayout.setVisibility(View.GONE);
        }
        // Numbers rows from 1; position 0 shows "1. ".
        holder.tNomor.setText((position + 1) + ". ");
        holder.tNama.setText(Helper.clearString(m.getProblemoption()) + " (" + m.getOptionflag() + ")");
        holder.bJawab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting clears every item first, so taps on these buttons leave at most one
                // item selected; tapping the selected item clears it.
                if (m.isPilih()) {
                    m.setPilih(false);
                } else {
                    resetJawaban();
                    m.setPilih(true);
                }
                // Redraws all rows so jawabanSetup repaints every button with its new state.
                notifyDataSetChanged();
            }
        });
        return rowView;
    }

    private void resetJawaban() {
        for (ProblemOption problm : myList) {
            problm.setPilih(false);
        }
    }

    /**
     * Green "YA" for a selected item, red "TIDAK" otherwise; it runs on every bind so a recycled
     * button never keeps the previous item's look.
     */
    private void jawabanSetup(ProblemOption prblm, ViewHolder holder) {
        if (prblm.isPilih()) {
            holder.bJawab.setBackgroundResource(R.drawable.button_green);
            holder.bJawab.setText("YA");
        } else {
            holder.bJawab.setBackgroundResource(R.drawable.button_red);
            holder.bJawab.setText("TIDAK");
        }
    }

    public ArrayList<ProblemOption> getList() {
        return myList;
    }

    public String getValue123() {
        return value123;
    }

    /**
     * Holds the row's widgets so findViewById runs once per inflated row.
     */
    public static class ViewHolder {
        protected TextView tNomor;
        protected TextView tNama;
        protected Button bJawab;
        protected TextView tLabel;
        protected EditText tValue2;
        protected EditText tValue3;
        protected LinearLayout tLayout3;
        protected LinearLayout tLayout2;
        protected Spinner spinner;
        protected LinearLayout spinnerLayout;
    }
}
