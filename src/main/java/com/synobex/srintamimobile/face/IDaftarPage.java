/*
 * Gives access to a host activity, its intent and an int mandor ID.
 */
package com.synobex.srintamimobile.face;

import android.app.Activity;
import android.content.Intent;

public interface IDaftarPage {
    public Activity getActivity();

    public Intent getIntent();

    public int getMandorID();
}
