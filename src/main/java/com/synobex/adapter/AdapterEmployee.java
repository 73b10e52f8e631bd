/*
 * Backs a pick-list of employees that can be narrowed by a text filter, and returns the tapped
 * employee's name and id to the calling activity. master holds the full list and data holds the
 * list on screen. PengawasFilter builds a sublist from master and swaps it into data, after which
 * the count, items and views follow the filtered list.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.synobex.model.Employee;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterEmployee extends BaseAdapter implements Filterable {

    /**
     * Starts as the same object as master and is replaced by each filter result.
     */
    protected ArrayList<Employee> data;
    protected ArrayList<Employee> master;
    private final Activity context;
    /**
     * One filter instance, created in the constructor and returned by getFilter.
     */
    private PengawasFilter filter;

    public AdapterEmployee(Activity context, ArrayList<Employee> master){
        this.context=context;
        this.master=master;
        this.data=master;
        this.filter = new PengawasFilter();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Employee getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView = view;
        final ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.pelaksana_item_single, null);
            holder = new ViewHolder();
            holder.textView1 = rowView.findViewById(R.id.item_title1);
            holder.textView2 = rowView.findViewById(R.id.item_value1);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        final Employee item = data.get(i);
        if (item != null){
            holder.textView1.setText(item.getEmployeename());
            // The id is shown as the second line of the row.
            holder.textView2.setText(item.getIdemployee());
        }

        // Rebound on each call so a recycled row returns the employee it now shows, under the NAMA
        // and ID extras with result code 0.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("NAMA", item.getEmployeename());
                intent.putExtra("ID", item.getIdemployee());
                context.setResult(0, intent);
                context.finish();//finishing activity
            }
        });
        return rowView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class PengawasFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                filterResults.values = master;
                filterResults.count = master.size();
            }
            else {
                // We perform filtering operation
                ArrayList<Employee> nNamaList = new ArrayList<Employee>();
                for (Employee eq : master) {
                    // Case-insensitive substring match on either name or id; the constraint "AD"
                    // becomes "ad" and matches the name "Ahmad".
                    if (eq.getEmployeename().toLowerCase().contains(constraint.toString().toLowerCase()) || eq.getIdemployee().toLowerCase().contains(constraint.toString().toLowerCase()))
                        nNamaList.add(eq);
                }
                filterResults.values = nNamaList;
                filterResults.count = nNamaList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Now we have to inform the adapter about the new list filtered
            data = (ArrayList<Employee>) results.values;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {
        public TextView textView1;
        public TextView textView2;
    }
}
