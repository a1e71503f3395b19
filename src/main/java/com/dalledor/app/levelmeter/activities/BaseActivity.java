package com.dalledor.app.levelmeter.activities;

import android.app.Activity;
import android.os.Bundle;

import e.h_2;

import app.nativead.AdListManager;

import i4.gj0;

public class BaseActivity extends h_2 {

    public Activity activity;

    public gj0 sharedPreferences;
    public AdListManager helper = new AdListManager();

@Override

public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // This must be set before gj0 is built, because getActivity throws while it is null.
    this.activity = this;

    sharedPreferences = new gj0(getActivity());

}

public final Activity getActivity() {

    Activity it = this.activity;

    if (it != null) {

        return it;

    }

    // Before onCreate, both getters end by throwing.
    w.d_2.l("context");

    throw null;

}



public final gj0 getSharedPreferences() {

    gj0 it = this.sharedPreferences;

    if (it != null) {

        return it;

    }

    w.d_2.l("mySharePreference");

    throw null;

}

}
