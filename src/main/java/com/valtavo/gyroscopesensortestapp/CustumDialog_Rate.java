/*
 * Builds an alert asking the user to rate the app. Rate opens this package's store page through a
 * market URI, and Exit finishes the activity that owns the dialog.
 */
package com.valtavo.gyroscopesensortestapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

public class CustumDialog_Rate extends AlertDialog {

    public CustumDialog_Rate(Activity activity) {
        super(activity);
        setMessage("Please rate this app.");
        setButton(BUTTON_POSITIVE, "Rate", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()))));
        setButton(BUTTON_NEGATIVE, "Exit", (dialog, which) -> activity.finish());
    }
}
