/*
 * Base activity that stores itself as activity and builds a PreferenceHelper from it in onCreate.
 * Each instance also gets its own AdListManager. Both getters throw Kotlin's
 * uninitialized-property exception while their field is null, so they work only after onCreate.
 */
package com.dalledor.app.levelmeter.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.nativead.AdListManager;

import prefs.PreferenceHelper;

public class BaseActivity extends AppCompatActivity {

    public Activity activity;

    public PreferenceHelper sharedPreferences;
    public AdListManager helper = new AdListManager();

@Override

public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // This must be set before PreferenceHelper is built, because getActivity throws while it is null.
    this.activity = this;

    sharedPreferences = new PreferenceHelper(getActivity());

}

public final Activity getActivity() {

    Activity it = this.activity;

    if (it != null) {

        return it;

    }

    // The name given here, context, is what the exception message reports.
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");

    throw null;

}



public final PreferenceHelper getSharedPreferences() {

    PreferenceHelper it = this.sharedPreferences;

    if (it != null) {

        return it;

    }

    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");

    throw null;

}

}
