/*
 * Loads the reference rows for one form and type once, at construction. It then maps a numeric
 * reading to the text and colour of the first row whose range contains it. Each range is open
 * below and closed above, and both lookups walk the rows in stored order.
 */
package com.synobex.model.internal;

import android.content.Context;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

import synobex.srintamigardu.model.SysReferences;

public class InternalCategories {
	protected ArrayList<SysReferences> categories;

	public InternalCategories (com.synobex.database.Database db, String type, int idForm){
		initCategories (db, type, idForm);
	}

	/**
	 * Opens the database for reading, fetches the rows and closes it again, so no connection is
	 * held between lookups.
	 */
	protected void initCategories(com.synobex.database.Database db, String type, int idForm) {
		db.openReadable();
		categories = db.getReferencesForForm(type, idForm);
		db.close();
	}

	/**
	 * Returns an empty string when no row matches. Example: a row with lower 0 and upper 10 gives
	 * the range (-2147483647, 10], so 10 matches and 10.5 does not.
	 */
	public String getCategoriesText(double value){
		String txt = "";
		for (int j=0; j<categories.size(); j++) {
			SysReferences ref = categories.get(j);

			// a bound of 0 means the range is open on that side
			double min = ref.getLowercondition().doubleValue() == 0 ? -Integer.MAX_VALUE : ref.getLowercondition().doubleValue();
			double max = ref.getUppercondition().doubleValue() == 0 ? Integer.MAX_VALUE : ref.getUppercondition().doubleValue();

			if (value <= max && value > min) {
				txt = ref.getText();
				break;
			}
		}

		return txt;
	}

	/**
	 * Starts from red and keeps it when no row matches, or when the matching row's value is
	 * neither 9 nor 6. Here a zero bound becomes -99 or 99, so a reading of 150 against a row with
	 * upper 0 matches nothing and stays red.
	 */
	public int getColor(double value, Context context) {
		int color = context.getResources().getColor(R.color.red);
		for(int j=0; j<categories.size(); j++){
			SysReferences ref = categories.get(j);

			double min = ref.getLowercondition().doubleValue() == 0 ? -99 : ref.getLowercondition().doubleValue();
			double max = ref.getUppercondition().doubleValue() == 0 ? 99 : ref.getUppercondition().doubleValue();

			if(value <= max && value > min){
				if (ref.getValue().doubleValue() == 9){
					color = context.getResources().getColor(R.color.green);
				}else if (ref.getValue().doubleValue() == 6){
					color = context.getResources().getColor(R.color.orange);
				}
				break;
			}
		}
		return color;
	}
}
