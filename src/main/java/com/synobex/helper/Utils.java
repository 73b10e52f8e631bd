package com.synobex.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synobex.database.Database;

import id.synobex.cbmtrans.R;

public class Utils
{
    /**Set theme**/
    public static final int THEME_WHITE = 0;
    public static final int THEME_BLACK = 1;

    /**
     * Store the theme, and restart the Activity by creating a new Activity of the same type.
     */
    public static void changeToTheme(Activity activity, int theme)
    {
        // The theme is saved before the restart so that onActivityCreateSetTheme in the new
        // instance reads the new value.
        Database db = new Database(activity);
        db.openReadable();
        db.updateTheme(theme);
        db.close();
        // The new instance gets the same extras, and finish() removes the old one from the back
        // stack.
        Intent _intent = new Intent(activity, activity.getClass());
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            _intent.putExtras(extras);
        }
        activity.startActivity(_intent);
        activity.finish();
    }

    /**
     * Set the theme of the Activity from the stored setting.
     */
    public static void onActivityCreateSetTheme(Activity activity)
    {
        // Activity.setTheme has to run before any views are inflated, so call this before
        // setContentView.
        Database db = new Database(activity);
        db.openReadable();
        int theme_ = db.getTheme();
        db.close();

        switch (theme_) {
            // Any unknown stored value falls through to the white theme.
            default:
            case THEME_WHITE:
                activity.setTheme(R.style.Theme_White);
                break;
            case THEME_BLACK:
                activity.setTheme(R.style.Theme_Black);
                break;
        }
    }
}
