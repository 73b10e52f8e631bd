/*
 * Lists contacts as rows, each with a checkbox named after the contact, a phone number and a round
 * badge holding the name's first letter on a randomly chosen colour. The checkbox state is read
 * from each Contact's isCheckboxChecked, and the adapter does not write it back. Clicks are
 * reported through OnItemSelected, but only for rows bound after a listener is set with
 * setCheckbox.
 */
package com.synobex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synobex.model.Contact;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;
import java.util.Random;

public class AdapterKontak extends BaseAdapter {
	private ArrayList<Contact> listContact;
	private Context context;
	private OnItemSelected listener;

	public AdapterKontak(Context context, ArrayList<Contact> listData) {
		this.context = context;
		this.listContact = listData;
	}

	/**
	 * Every position gets its own view type (see getItemViewType), so a recycled view is only
	 * handed back to the same position. An empty list falls back to the default count, because a
	 * view type count below one is rejected.
	 */
	@Override
	public int getViewTypeCount() {
		// menyesuaikan dengan banyaknya data
		if (getCount() > 0)
			return getCount();
		return super.getViewTypeCount();
	}

	@Override
	public int getCount() {
		return listContact.size();
	}

	@Override
	public Contact getItem(int position) {
		return listContact.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	public interface OnItemSelected {
		/**
		 * Callback triggered when a contact's checkbox has been clicked.
		 * 
		 * @param position
		 *            The position of the view in the list.
		 * @param contact
		 *            The contact at that position.
		 */
		void onCheckboxClicked(int position, Contact contact);

	}

	/**
	 * getView attaches the click handler only when listener is non-null. Rows bound before this
	 * call therefore have no handler until they are bound again.
	 */
	public void setCheckbox(OnItemSelected listener) {
		this.listener = listener;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_row_kontak, parent, false);
		}

		final Contact contact = getItem(position);
		CheckBox cbName = (CheckBox) convertView.findViewById(R.id.cb_name);
		TextView tvKontak = (TextView) convertView
				.findViewById(R.id.tv_kontak);
		TextView tvNamePrefix = (TextView) convertView.findViewById(R.id.tv_prefix_name);
		RelativeLayout rlProfile = (RelativeLayout) convertView.findViewById(R.id.rl_profile);
		rlProfile.setBackgroundResource(getBackground());
		
		
		// An empty contact name makes substring(0, 1) throw StringIndexOutOfBoundsException.
		tvNamePrefix.setText(contact.getContactName().substring(0, 1));
		cbName.setText(contact.getContactName());
		tvKontak.setText(contact.getContactPhone());

		cbName.setTag(position);
		cbName.setChecked(contact.isCheckboxChecked());

		// The handler captures this call's position and contact, so a recycled view is rebound to
		// the row it now shows.
		if (listener != null) {
			cbName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onCheckboxClicked(position, contact);
				}
			});
		}

		return convertView;
	}
	
	/**
	 * nextInt(10) yields 0 to 9, one index per drawable, so a colour is picked again each time a
	 * row is bound. For example, 3 selects bg_circle_darkorange.
	 */
	private int getBackground(){
		Random r = new Random();
		int random = r.nextInt(10);
		
		int bg[] = {R.drawable.bg_circle_blue, R.drawable.bg_circle_darkblue, R.drawable.bg_circle_darkgreen, R.drawable.bg_circle_darkorange, R.drawable.bg_circle_darkpurple, R.drawable.bg_circle_darkred, R.drawable.bg_circle_green, R.drawable.bg_circle_orange, R.drawable.bg_circle_purple, R.drawable.bg_circle_red};
		
		return bg[random];
	}

}
