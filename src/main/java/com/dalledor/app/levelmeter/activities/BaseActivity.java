package com.dalledor.app.levelmeter.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.nativead.AdListManager;

import prefs.AdDialogHelper;

public class BaseActivity extends AppCompatActivity {

    public Activity activity;

    public AdDialogHelper sharedPreferences;
    public AdListManager helper = new AdListManager();

@Override

public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // This must be set before AdDialogHelper is built, because getActivity throws while it is null.
    this.activity = this;

    sharedPreferences = new AdDialogHelper(getActivity());

}

public final Activity getActivity() {

    Activity it = this.activity;

    if (it != null) {

        return it;

    }

    // Before onCreate, both getters end by throwing.
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");

    throw null;

}



public final AdDialogHelper getSharedPreferences() {

    AdDialogHelper it = this.sharedPreferences;

    if (it != null) {

        return it;

    }

    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");

    throw null;

}

}
