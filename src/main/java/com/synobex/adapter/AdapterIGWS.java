/*
 * Renders each ProblemOption as a numbered question row and stores answers in the same
 * ProblemOption objects the caller passed in. getView picks the input from the option type. Type 2
 * shows a text field, type 3 shows a labelled text field, and every other type shows a YA/TIDAK
 * toggle. Typed values go through setValue123 and the adapter-wide value123, while the toggle
 * flips isPilih and redraws the list. It inflates the same row layout as AdapterAbnormal but has
 * no "Posisi" spinner branch, and its titles omit the option flag.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AdapterIGWS extends ArrayAdapter<ProblemOption> {

    private final Activity context;
    /**
     * Same list handed to the superclass, so answers written through the setters are what getList
     * returns.
     */
    private final ArrayList<ProblemOption> myList;
    /**
     * Last non-empty text typed into any row, shared across rows; null until a row writes one.
     */
    private String value123;

    public AdapterIGWS(Activity context, ArrayList<ProblemOption> problemList) {
        super(context, R.layout.abnormal_item, problemList);
        this.context = context;
        this.myList = problemList;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Inflates and caches the view lookups only when no recycled row is given; the holder is
        // otherwise taken from the tag, so each widget is reset below.
        if (rowView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            rowView = inflater.inflate(R.layout.abnormal_item, null);
            AdapterIGWS.ViewHolder viewHolder = new AdapterIGWS.ViewHolder();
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

        AdapterIGWS.ViewHolder holder = (AdapterIGWS.ViewHolder) rowView.getTag();
        final ProblemOption m = myList.get(position);

        // Paints the toggle state first, then hides it; only the fallback branch shows it again.
        jawabanSetup(m, holder);
        holder.bJawab.setVisibility(View.GONE);

        if (m.getOptiontype() == 2) {
            // Removes the watcher of the item this recycled row last showed, kept in the tag, so
            // its text no longer writes into that item.
            holder.tValue2.removeTextChangedListener((TextWatcher) holder.tValue2.getTag());
            TextWatcher watcher2 = new TextWatcher() {
                public void afterTextChanged(Editable s) {}

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Empty text leaves the stored value unchanged.
                    if (!s.toString().isEmpty()){
                        value123 = s.toString();
                        m.setValue123(value123);
                    }
                }
            };
            holder.tValue2.addTextChangedListener(watcher2);
            holder.tValue2.setTag(watcher2);
            // The new watcher is already attached, so a non-empty stored value is written back
            // into m and value123 while binding.
            holder.tValue2.setText(m.getValue123());
            holder.tLayout2.setVisibility(View.VISIBLE);
            holder.tLayout3.setVisibility(View.GONE);
        } else if (m.getOptiontype() == 3) {
            holder.tLabel.setText(m.getLabel());
            // Same watcher swap as the type 2 field, on the field shown under the item's label.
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
        } else {
            // Only option types other than 2 and 3 show the toggle button.
            holder.bJawab.setVisibility(View.VISIBLE);
            holder.tLayout2.setVisibility(View.GONE);
            holder.tLayout3.setVisibility(View.GONE);
            holder.spinnerLayout.setVisibility(View.GONE);
        }
        // Row numbers start at 1; position 4 shows "5. ".
        holder.tNomor.setText((position + 1) + ". ");
        // Shows only the cleaned question text, without the option flag.
        holder.tNama.setText(Helper.clearString(m.getProblemoption()));
        holder.bJawab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting an item first clears every item, so these taps leave at most one
                // selected; tapping the selected item clears it.
                if (m.isPilih()) {
                    m.setPilih(false);
                } else {
                    resetJawaban();
                    m.setPilih(true);
                }
                // Redraws every row so each toggle is repainted by jawabanSetup.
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
     * Green "YA" when selected, red "TIDAK" otherwise; run on every bind so recycled buttons match
     * their new item.
     */
    private void jawabanSetup(ProblemOption prblm, AdapterIGWS.ViewHolder holder) {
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

    /**
     * Returns the value typed most recently in any row, not a per-item value.
     */
    public String getValue123() {
        return value123;
    }

    /**
     * Caches the row's widgets so lookups happen once per inflated row.
     */
    public static class ViewHolder {
        private TextView tNomor;
        private TextView tNama;
        private Button bJawab;
        private TextView tLabel;
        private EditText tValue2;
        private EditText tValue3;
        private LinearLayout tLayout3;
        private LinearLayout tLayout2;
        protected Spinner spinner;
        private LinearLayout spinnerLayout;
    }
}
