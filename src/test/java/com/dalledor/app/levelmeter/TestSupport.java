/*
 * Static helpers for Robolectric tests. resetProcess puts flags and singletons back to a known
 * start; remoteConfig and setOnline set what the app will see; addAccelerometer and tilt drive the
 * level; and startMainActivity builds the activity and runs what it posted. Call resetProcess and
 * the device set-up before startMainActivity, because the activity is created with whatever state
 * exists at that moment.
 */
package com.dalledor.app.levelmeter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dalledor.app.levelmeter.activities.MainActivity;

import java.util.Collections;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;

import ads.InterstitialAdManager;
import app.nativead.NativeAdUtils;
import billingclient.BillingClientImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import firebase.FirebaseApp;
import remoteconfig.RemoteConfig;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateComponentHolder;

/**
 * Shared test set-up: a fresh process state (the app's static flags and the stand-ins' state
 * outlive a test), the device's network and accelerometer, and the app's start.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Run before each test's start. The values set here are the baseline that each test then
     * changes: for example, the exit interstitial is off and every loading flag is on.
     */
    public static void resetProcess() {
        NativeAdUtils.loadingDialogDelay = 1;
        NativeAdUtils.isDarkMode = false;
        NativeAdUtils.isExitInterstitialEnabled = false;
        NativeAdUtils.isInterstitialShowing = false;
        NativeAdUtils.isFullScreenAdShowing = false;
        NativeAdUtils.isInterstitialLoadingEnabled = true;
        NativeAdUtils.isBannerLoadingEnabled = true;
        NativeAdUtils.isNativeLoadingEnabled = true;
        NativeAdUtils.isMainNativeEnabled = true;
        NativeAdUtils.isMainBannerEnabled = true;
        NativeAdUtils.isExitNativeEnabled = true;
        NativeAdUtils.isAppOpenEnabled = true;
        NativeAdUtils.isThemeAppOpenEnabled = true;
        // Clearing the singletons and recorded events means their next use starts with no state
        // left from an earlier test.
        InterstitialAdManager.instance = null;
        // An empty map with a fetch that succeeds is the default remote config answer.
        RemoteConfig.setValuesForTest(Collections.<String, Object>emptyMap());
        RemoteConfig.setFetchFailsForTest(false);
        FirebaseApp.clearInstanceForTest();
        FirebaseAnalytics.events.clear();
        BillingClientImpl.resetForTest();
        AppUpdateManager.resetForTest();
        AppUpdateComponentHolder.instance = null;
    }

    /** Remote config values that the next fetch at start answers with. */
    public static void remoteConfig(Map<String, ?> values) {
        RemoteConfig.setValuesForTest(values);
    }

    /** Gives the active network the internet capability, or takes it away. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new NetworkCapabilities is made on each call, so offline means no capability at all,
        // not just no internet.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Applied to whichever network is currently active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * Must be called before startMainActivity, because the listener only registers with a sensor
     * that already exists.
     */
    public static Sensor addAccelerometer() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
        return accelerometer;
    }

    /** One accelerometer reading in m/s2, delivered as the device does, then one refresh. */
    public static void tilt(Sensor accelerometer, float x, float y, float z) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(System.nanoTime()).build());
        // idleFor advances the looper clock by 300 ms and runs everything due within that time,
        // including the level's refresh.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    public static MainActivity startMainActivity() {
        // setup() runs create, start and resume and makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that the lifecycle callbacks posted, so the returned activity has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
