package com.synobex.srintamimobile.face;

import android.view.View;

/**
 * IPAge
 * interface untuk page
 */
public interface IPage {
	/**
	 * Pages call this from onCreate after setContentView. kembali closes the page.
	 */
	void pageSetup();

	void kembali(View view);
}
