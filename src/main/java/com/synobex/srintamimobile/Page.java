/*
 * Base Activity for the app's screens. onCreate sets Helper's base path from the application
 * context, and setHeader inflates the header layout into the screen's header_container.
 */
package com.synobex.srintamimobile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synobex.helper.Helper;

import id.synobex.cbmtrans.R;

public class Page extends Activity{

    protected final int iterasi = 10;

    protected final int dekat = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Helper.setBasepath(getApplicationContext());
    }

    public void setHeader(){
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Must be called after setContentView, with a layout that contains header_container.
        // Inflating with a null root drops the header root's layout_ attributes.
        View headerIndicator = mInflater.inflate(R.layout.header, null);

        LinearLayout headerContainer = (LinearLayout) findViewById(R.id.header_container);
        headerContainer.addView(headerIndicator);
    }


}
