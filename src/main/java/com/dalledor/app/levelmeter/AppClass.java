/*
 * Application subclass that stores itself in the static instance field once created, beside one
 * shared empty lock object.
 */
package com.dalledor.app.levelmeter;

import android.app.Application;

public final class AppClass extends Application {

    public static AppClass instance;
    public static final AppLock lock = new AppLock();
    public boolean initialized;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static final class AppLock {
    }
}
