/*
 * Runs the main bubble screen. onCreate inflates the binding and, for non-premium users, starts
 * the ad SDKs and Firebase. It then fetches remote config, applies the stored theme, reads the
 * calibration offsets and a launch counter from this activity's preferences, fills a six-column
 * color grid, and wires up the update manager and billing. Two handlers drive the screen:
 * delayHandler runs startTask after refreshDelay, and timerHandler runs refreshTask after
 * refreshDelay plus 10 ms. onPause and onStop remove those tasks and onResume posts them again. A
 * back press opens an exit panel with a native ad, a rating bar and an interstitial preload
 * instead of closing the screen, and onDestroy shuts down billing and the orientation listener.
 */
package com.dalledor.app.levelmeter.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import billingclient.BillingClientImpl;
import billingclient.BillingServiceConnection;
import billingclient.ProductDetails;

import com.dalledor.app.levelmeter.AppClass;
import com.dalledor.app.levelmeter.R;
import com.dalledor.app.levelmeter.ads.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AppOpenAdCache;
import ads.BannerAdActivity;
import ads.InterstitialAdManager;
import ads.InterstitialLoadCallback;
import ads.NativeAdManager;

import app.events.BubbleColorClickListener;
import app.events.UpdateInstallListener;
import app.events.EventMetadataLoader;
import app.events.FinishActivityListener;
import app.events.InterstitialClickListener;
import app.events.LayoutResizeTask;
import app.events.NoopClickListener;
import events.PurchaseResultCallback;
import app.events.PurchaseClickListener;
import app.events.UpdateInfoListener;
import app.events.RatingChangeListener;
import app.events.StoreLinkListener;
import app.events.TaskRunnable;
import app.events.ThemeToggleListener;

import app.nativead.AdListManager;
import app.nativead.NativeAdUtils;

import app.ui.binding.MainActivityBinding;
import app.ui.binding.RatingDialogBinding;
import app.ui.binding.RowColorSchemeBinding;

import sensor.OrientationSensorListener;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import model.ColorScheme;
import prefs.PreferenceHelper;

import tasks.Task;
import tasks.TaskExecutors;

import billing.BillingManager;

import firebase.FirebaseApp;

import initializer.AdsInitializer;

import logging.Logger;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateModule;
import appupdate.AppUpdateComponent;
import appupdate.AppUpdateComponentHolder;

public final class MainActivity extends BannerAdActivity {
    /**
     * The same list object as colorRepository.items, assigned in onCreate after the defaults are
     * added, so a change through either reference shows in both.
     */
    public ArrayList<ColorScheme> colorSchemes;
    /**
     * Last product delivered to the billing callback; it can be set to null when the callback
     * receives none.
     */
    public ProductDetails offerDetails;
    public AppUpdateManager appUpdateManager;
    public BillingManager billingManager;
    /**
     * Stays null for premium users because onCreate creates it only when isPremium is false.
     */
    public AppOpenAdCache appOpenAdCache;
    public AdListManager colorRepository;
    /**
     * Number of times onCreate has run, counting this one and persisted under viewCounterKey; a
     * stored value of 4 becomes 5 here and is written back.
     */
    public int viewCount;

    /**
     * Passed to getPreferences; 0 is Context.MODE_PRIVATE, so the file is private to the app.
     */
    public static final int PREFS_MODE = 0;
    // Request code of the flexible in-app update flow.
    public static final int requestCode = 1001;
    public final String offsetXKey = "calibrateOffsetX";
    public final String offsetYKey = "calibrateOffsetY";
    public final String viewCounterKey = "viewCounter";
    /**
     * Delay in milliseconds for startTask; refreshTask is posted 10 ms later than this, at 210 ms
     * with the default.
     */
    public int refreshDelay = 200;

    // Sensor
    public OrientationSensorListener orientationListener;

    /**
     * Latest tilt readings on the three axes; no shown code writes them here.
     */
    public float tiltX, tiltY, tiltZ;

    // Calibration
    public int calibrateCounter;
    /**
     * Calibration offsets loaded from preferences in onCreate, defaulting to 0 when no calibration
     * has been saved.
     */
    public float calibrateOffsetX, calibrateOffsetY;

    public SharedPreferences preferences;
    /**
     * Handler for the one-shot startTask; created in onCreate and reused by onResume.
     */
    public Handler delayHandler;
    /**
     * Handler for refreshTask; scheduleRefresh replaces it with a new handler on each call.
     */
    public Handler timerHandler;
    public LayoutResizeTask startTask;
    public TaskRunnable refreshTask;

    public int bubbleOffsetX;
    public int bubbleOffsetY;
    public final UpdateInstallListener installListener = new UpdateInstallListener(this);
    public MainActivityBinding binding;
    public String formattedPrice = "";
    /**
     * Must be registered during construction, because the Activity Result API rejects registration
     * once the activity has reached STARTED.
     */
    public final ActivityResultLauncher purchaseLauncher;

    public MainActivity() {

        // The result callback receives this activity, so purchase results can reach its fields.
        this.purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PurchaseResultCallback(this));
        this.colorRepository = new AdListManager();
    }

    /**
     * Loads the app-open, banner and native ads unless the user is premium. Any exception is
     * swallowed, so a failed ad load never breaks the screen. It runs directly from onCreate when
     * remote config cannot be fetched.
     */
    public final void showAds() {
        try {
            if (!getSharedPreferences().isPremium()) {
                AppClass appClass = AppClass.instance;
                // The initialized flag on the shared AppClass makes sure only one AppOpenManager
                // is ever created, even though showAds can run on every launch.
                if (appClass != null && NativeAdUtils.isAppOpenEnabled && !appClass.initialized) {
                    appClass.initialized = true;
                    // The manager learns later activities from their lifecycle; this one has
                    // already started, so it is handed over.
                    new AppOpenManager(appClass).currentActivity = this;
                }

                MainActivityBinding mainActivityBinding = binding;
                if (mainActivityBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The banner goes into contentLayout; onUnavailable in the billing callback hides
                // this same container.
                loadBanner(getActivity(), NativeAdUtils.isMainBannerEnabled, mainActivityBinding.contentLayout, getString(R.string.admob_banner));
                Activity activity = getActivity();
                boolean isNativeEnable = NativeAdUtils.isMainNativeEnabled;
                String id = getString(R.string.admob_native);
                LinearLayout container = mainActivityBinding.rootLayout;
                // isPremium is checked a second time here because the native slot must be cleared
                // and hidden for premium users or when the flag is off, not just left empty.
                if (!getSharedPreferences().isPremium() && isNativeEnable) {
                    // When native preloading is off, old ad views are removed before a new load so
                    // two ads never stack in the container.
                    if (!NativeAdUtils.isNativeLoadingEnabled) {
                        container.removeAllViews();
                    }
                    // topBanner is kept across calls, so later calls reuse one manager instead of
                    // creating a new one each time.
                    if (topBanner == null) {
                        topBanner = new NativeAdManager(activity);
                    }
                    // The false argument and the placement tag tell this small main-screen slot
                    // apart from the exit slot in onBackPressed, which passes true.
                    topBanner.loadNativeAd(activity, isNativeEnable, id, container, false, "M_Main_SmallNative");
                } else {
                    container.removeAllViews();
                    // GONE rather than INVISIBLE, so the empty slot takes no layout space.
                    container.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * super is never called, so back alone never closes the activity. The first press builds and
     * shows the exit panel, and later presses return early while the panel is visible; leaving the
     * screen depends on the panel's buttons.
     */
    @Override
    public final void onBackPressed() {
        MainActivityBinding mainActivityBinding = binding;
        if (mainActivityBinding != null) {
            if (mainActivityBinding.exitLayoutBinding.rootLayout.getVisibility() != View.VISIBLE) {
                MainActivityBinding binding = this.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RatingDialogBinding rateDialog = binding.exitLayoutBinding;
                Activity activity = getActivity();
                boolean isNativeEnable = NativeAdUtils.isExitNativeEnabled;
                String id = getString(R.string.admob_native);
                LinearLayout container = rateDialog.contentLayout;
                if (!getSharedPreferences().isPremium() && isNativeEnable) {
                    if (!NativeAdUtils.isNativeLoadingEnabled) {
                        container.removeAllViews();
                    }
                    // bottomBanner is kept on the activity like topBanner, so repeated back
                    // presses reuse one native manager.
                    if (bottomBanner == null) {
                        bottomBanner = new NativeAdManager(activity);
                    }
                    bottomBanner.loadNativeAd(activity, isNativeEnable, id, container, true, "M_Exit_Native");
                } else {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
                // A nonzero "rated" value hides the rating bar and its label, so a user who has
                // already rated is not asked again.
                int rated = ((SharedPreferences) getSharedPreferences().preferences).getInt("rated", 0);
                if (rated != 0) {
                    rateDialog.ratingBar.setVisibility(View.GONE);
                    rateDialog.rattingText.setVisibility(View.GONE);
                }
                View root = rateDialog.rootLayout;
                // A no-op click listener on the panel root stops taps from passing through to the
                // level views underneath.
                root.setOnClickListener(NoopClickListener.instance);
                root.setVisibility(View.VISIBLE);
                AdListManager colorRepository = this.colorRepository;
                Context context = getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                Objects.requireNonNull(colorRepository);
                // The slide-up animation is set before the panel draws, so it plays when the panel
                // first appears.
                root.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
                rateDialog.yesButton.setOnClickListener(new FinishActivityListener(this));

                // Preload the exit interstitial if allowed and not yet loaded
                Activity activity1 = getActivity();
                // One InterstitialAdManager is shared process-wide and is created the first time
                // any screen needs it.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager(activity1);
                }
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                Activity activity2 = getActivity();
                String id1 = getString(R.string.interstitial_exit);
                boolean isExitInterstitialEnabled = NativeAdUtils.isExitInterstitialEnabled;
                // loadAllowed is cleared before the load starts, so more back presses while a load
                // is running cannot start a second one. Nothing is loaded for premium users or
                // when an ad is already held in interstitialAd.
                if (interstitialAdManager.loadAllowed && isExitInterstitialEnabled) {
                    if (interstitialAdManager.preferenceHelper == null) {
                        interstitialAdManager.preferenceHelper = new PreferenceHelper(activity2);
                    }
                    PreferenceHelper helper = interstitialAdManager.preferenceHelper;
                    if (helper != null && !helper.isPremium() && interstitialAdManager.interstitialAd == null) {
                        interstitialAdManager.loadAllowed = false;
                        c3.e_2.a_2 builder = new c3.e_2.a_2();
                        InterstitialAd.load(activity2, id1, new c3.e_2(builder), new InterstitialLoadCallback(interstitialAdManager));
                    }
                }
                // The listeners are attached after the panel is shown; they receive rateDialog so
                // they can act on the same panel views.
                rateDialog.noButton.setOnClickListener(new InterstitialClickListener(this, rateDialog));
                rateDialog.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, rateDialog));
            } else {
                return;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RemoteConfig remoteConfig;

        super.onCreate(savedInstanceState);

        // Initialize view binding and set content view
        MainActivityBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        // setContentView takes the binding root, so every view reference in this class goes
        // through binding.
        setContentView(inflate.getRoot());

        // Initialize Ads and Firebase
        if (!getSharedPreferences().isPremium()) {
            // Each SDK is started in its own try block, so one failing initializer does not stop
            // the others.
            try {
                AdsInitializer.init(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AudienceNetworkAds.initialize(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                FirebaseApp.initializeApp(this);
            } catch (Exception e) {
            }

        }

        // Fetch remote config; show ads directly if that fails
        try {
            // If FirebaseApp was not initialized, for example for premium users who skip
            // initializeApp, this throws and the catch falls back to showAds.
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            remoteConfig = firebaseApp.get(RemoteConfigComponent.class).getInstance("firebase");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            remoteConfig.ensureInitialized();

            EventMetadataLoader listener = new EventMetadataLoader(remoteConfig, this);
            // Fetching runs asynchronously; the listener gets the config and this activity when
            // the fetch completes.
            remoteConfig.fetchAndActivate().addOnCompleteListener(listener);

        } catch (Exception e) {
            // Fallback so the ads still load when remote config cannot be fetched; the premium
            // check inside showAds still applies.
            showAds();
        }

        // "ThemeON" selects the theme; a missing value means the light theme.
        boolean isDarkMode = ((SharedPreferences) getSharedPreferences().preferences).getBoolean("ThemeON", false);
        if (isDarkMode) {
            this.colorRepository.logEvent(getActivity(), "M_Theme_Dark");
            // The dark-mode flag is kept in NativeAdUtils so that other code reading that static
            // field sees the current theme.
            NativeAdUtils.isDarkMode = true;
            applyDarkTheme();
        } else {
            applyLightTheme();
            NativeAdUtils.isDarkMode = false;
            this.colorRepository.logEvent(getActivity(), "M_Theme_Light");
        }
        this.colorRepository.logEvent(getActivity(), "Main_Screen_Launch");
        orientationListener = new OrientationSensorListener(this);
        final MainActivityBinding mainActivityBinding = binding;
        if (mainActivityBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Activity-scoped preferences, separate from the app-wide helper returned by
        // getSharedPreferences; calibration and the view counter live here.
        preferences = getPreferences(PREFS_MODE);
        getApplicationContext().getPackageName();

        RatingDialogBinding exitDialog = mainActivityBinding.exitLayoutBinding;
        View root = exitDialog.rootLayout;
        // The exit panel starts hidden, which is the state onBackPressed checks to decide whether
        // to open it.
        root.setVisibility(View.GONE);

        final Looper myLooper = Looper.myLooper();
        kotlin.jvm.internal.Intrinsics.checkNotNull(myLooper);
        final Handler handler = new Handler(myLooper);
        this.delayHandler = handler;
        LayoutResizeTask resizeTask = new LayoutResizeTask(this);
        this.startTask = resizeTask;
        // startTask runs once, refreshDelay ms after creation, so the views have been measured
        // first.
        handler.postDelayed(resizeTask, this.refreshDelay);
        // This posts refreshTask; onResume calls scheduleRefresh again right after onCreate.
        scheduleRefresh();

        SharedPreferences sharedPreferences = this.preferences;
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
        this.calibrateOffsetX = sharedPreferences.getFloat(this.offsetXKey, 0.0f);

        SharedPreferences sharedPreferences2 = this.preferences;
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences2);
        this.calibrateOffsetY = sharedPreferences2.getFloat(this.offsetYKey, 0.0f);

        SharedPreferences sharedPreferences3 = this.preferences;
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences3);
        int count = sharedPreferences3.getInt(this.viewCounterKey, 0);
        // The counter is read, incremented and written back with apply, so the write finishes in
        // the background.
        this.viewCount = count + 1;
        SharedPreferences sharedPreferences4 = this.preferences;
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences4);
        SharedPreferences.Editor edit5 = sharedPreferences4.edit();
        edit5.putInt(this.viewCounterKey, this.viewCount);
        edit5.apply();

        // Fill the default color schemes once
        AdListManager repository = this.colorRepository;
        // The six defaults are added only when the list is empty, so a list that already holds
        // items is not filled twice.
        if (repository.items.isEmpty()) {
            repository.items.add(new ColorScheme("#053305", "#99E100"));
            repository.items.add(new ColorScheme("#F8FA4D", "#D3D733"));
            repository.items.add(new ColorScheme("#A5B610", "#EFBB07"));
            repository.items.add(new ColorScheme("#FC4A1A", "#F7B733"));
            repository.items.add(new ColorScheme("#7ED4EF", "#014EC2"));
            repository.items.add(new ColorScheme("#CB2D3E", "#EF473A"));
        }
        colorSchemes = repository.items;
        // selectedIndex is read from the stored color index when the adapter is built.
        ColorSchemeAdapter adapter = new ColorSchemeAdapter();

        // The first submission fills the grid at once; later lists are diffed against it.
        adapter.submitList(colorSchemes);
        // Six columns for six schemes, so all of them fit in one row.
        mainActivityBinding.colorSchemaList.setLayoutManager(new GridLayoutManager((Context) getActivity(), 6));
        mainActivityBinding.colorSchemaList.setAdapter(adapter);

        // All four bubble graphics are chosen from the same stored color index, so they always
        // match; for index 3 each one gets its _orange drawable.
        mainActivityBinding.centerPointView.setImageResource(getCenterCrossRes(getSharedPreferences().getColorIndex()));
        mainActivityBinding.verticalBubbleView.setImageResource(getBubbleVerticalRes(getSharedPreferences().getColorIndex()));
        mainActivityBinding.horizontalBubbleView.setImageResource(getBubbleHorizontalRes(getSharedPreferences().getColorIndex()));
        mainActivityBinding.bubbleSurfaceView.setImageResource(getTargetCenterRes(getSharedPreferences().getColorIndex()));

        ImageView storeIcon = mainActivityBinding.storeIcon;
        storeIcon.setOnClickListener(new StoreLinkListener(this));
        ImageView imageView = mainActivityBinding.purchaseIcon;
        imageView.setOnClickListener(new PurchaseClickListener(this));
        ImageView imageView2 = mainActivityBinding.themeIcon;
        // The theme listener receives the binding, so it can restyle the views directly.
        imageView2.setOnClickListener(new ThemeToggleListener(this, mainActivityBinding));

        // Lazily create the shared update component
        AppUpdateComponent updateComponent;
        // The shared update component is created lazily under a class lock, so concurrent callers
        // get one instance. The application context is preferred, and the activity is used only if
        // that is null.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                Context appContext = applicationContext == null ? this : applicationContext;
                AppUpdateModule module = new AppUpdateModule(appContext, 0);
                AppUpdateComponentHolder.instance = new AppUpdateComponent(module);
            }
            updateComponent = AppUpdateComponentHolder.instance;
        }
        // The manager comes from the shared component, so every activity instance uses the same
        // update manager.
        this.appUpdateManager = updateComponent.managerProvider.getManager();
        // Throws if the provider returns no update manager.
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUpdateManager);
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(this);
        Objects.requireNonNull(updateInfoTask);
        // The update info listener runs on the main thread, so it can touch views.
        updateInfoTask.addListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        // The billing callback keeps the purchase entry points and the ad containers in step with
        // whether billing works.
        BillingManager.Callback callback = new BillingManager.Callback() {
            @Override
            public final void onProductLoaded(ProductDetails productDetails) {
                MainActivity activity = MainActivity.this;
                activity.offerDetails = productDetails;
                // formattedPrice keeps its last value when no product arrives; it is an empty
                // string until the first product.
                if (productDetails != null) {
                    ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
                    // A product with no one-time offer makes this check throw.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(offer);
                    String price = offer.formattedPrice;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, "it.oneTimePurchaseOfferDetails!!.formattedPrice");
                    activity.formattedPrice = price;
                }
            }

            @Override
            public final void onReady() {
                MainActivityBinding mainActivityBinding = MainActivity.this.binding;
                if (mainActivityBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainActivityBinding.purchaseIcon.setVisibility(View.VISIBLE);
                findViewById(R.id.purchaseLabel).setVisibility(View.VISIBLE);
            }

            @Override
            public final void onUnavailable() {
                MainActivityBinding mainActivityBinding = MainActivity.this.binding;
                if (mainActivityBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainActivityBinding.purchaseIcon.setVisibility(View.INVISIBLE);
                findViewById(R.id.purchaseLabel).setVisibility(View.INVISIBLE);
                // When billing is unavailable, the banner container and the native container used
                // by showAds are hidden as well as the purchase views.
                mainActivityBinding.contentLayout.setVisibility(View.GONE);
                mainActivityBinding.rootLayout.setVisibility(View.GONE);
            }

        };
        // The manager receives this activity and the callback, so billing events update the views
        // above.
        this.billingManager = new BillingManager(this, callback);
        // appOpenAdCache is created only for non-premium users and otherwise stays null.
        if (!getSharedPreferences().isPremium()) {
            PreferenceHelper helper = getSharedPreferences();
            this.appOpenAdCache = new AppOpenAdCache(this, helper);
        }
    }

    @Override
    public final void onDestroy() {
        Handler handler = this.timerHandler;
        if (handler != null) {
            TaskRunnable task = this.refreshTask;
            kotlin.jvm.internal.Intrinsics.checkNotNull(task);
            handler.removeCallbacks(task);
        }
        BillingManager billingManager = this.billingManager;
        // isClosed guards against closing twice; listener is cleared first, so no callback reaches
        // this activity during teardown.
        if (billingManager != null && !billingManager.isClosed()) {
            billingManager.listener = null;
            BillingClientImpl billingClient3 = billingManager.billingClient;
            kotlin.jvm.internal.Intrinsics.checkNotNull(billingClient3);
            // The connection is ended only when the client reports ready; in either case
            // billingClient is set to null below.
            if (billingClient3.isReady()) {
                BillingClientImpl billingClient4 = billingManager.billingClient;
                kotlin.jvm.internal.Intrinsics.checkNotNull(billingClient4);

                // End the billing connection
                try {
                    billingClient4.connection.close();
                    if (billingClient4.serviceConnection != null) {
                        BillingServiceConnection billingServiceConnection = billingClient4.serviceConnection;
                        // Done under the connection's lock, so a callback running at the same time
                        // sees disposed and a null listener together.
                        synchronized (billingServiceConnection.lock) {
                            billingServiceConnection.listener = null;
                            billingServiceConnection.disposed = true;
                        }
                    }
                    // unbindService runs only if a service was bound; unbinding a connection that
                    // was never bound throws IllegalArgumentException.
                    if (billingClient4.serviceConnection != null && billingClient4.service != null) {
                        Logger.debug("BillingClient", "Unbinding from service.");
                        billingClient4.context.unbindService(billingClient4.serviceConnection);
                        billingClient4.serviceConnection = null;
                    }
                    billingClient4.service = null;
                    ExecutorService executorService = billingClient4.executor;
                    if (executorService != null) {
                        // shutdownNow interrupts running billing work instead of waiting for it.
                        executorService.shutdownNow();
                        billingClient4.executor = null;
                    }
                } catch (Exception e) {

                    Logger.error("BillingClient", "There was an exception while ending connection!", e);
                } finally {
                    // Set in finally, so the state becomes 3 even when ending the connection
                    // throws.
                    billingClient4.connectionState = 3;
                }
            }
            billingManager.billingClient = null;
        }
        this.billingManager = null;
        OrientationSensorListener orientationSensorListener = this.orientationListener;
        if (orientationSensorListener != null) {
            orientationSensorListener.sensorManager.unregisterListener(orientationSensorListener);
        }
        this.orientationListener = null;
        super.onDestroy();
    }

    /**
     * Maps the stored color index to a drawable: 0 is the base image, 2 green, 3 orange, 4 blue, 5
     * red. Every other value, including 1 and any out-of-range index such as 7, falls through to
     * yellow.
     */
    public final int getTargetCenterRes(int theme) {
        return theme == 0 ? R.drawable.target_center1 : theme == 2 ? R.drawable.target_center1_green : theme == 3 ? R.drawable.target_center1_orange : theme == 4 ? R.drawable.target_center1_blue : theme == 5 ? R.drawable.target_center1_red : R.drawable.target_center1_yellow;
    }

    /**
     * Same index mapping as getTargetCenterRes: 0 is the base image, 2 to 5 are the colored
     * variants, and anything else is yellow.
     */
    public final int getBubbleVerticalRes(int theme) {
        return theme == 0 ? R.drawable.bubble_vertical_bg11 : theme == 2 ? R.drawable.bubble_vertical_bg11_green : theme == 3 ? R.drawable.bubble_vertical_bg11_orange : theme == 4 ? R.drawable.bubble_vertical_bg11_blue : theme == 5 ? R.drawable.bubble_vertical_bg11_red : R.drawable.bubble_vertical_bg11_yellow;
    }

    /**
     * Each call creates a new handler and a new task and stores both. The removeCallbacks calls in
     * onPause, onStop and onDestroy therefore reach only the most recently scheduled task.
     */
    public final void scheduleRefresh() {
        final Looper myLooper = Looper.myLooper();
        kotlin.jvm.internal.Intrinsics.checkNotNull(myLooper);
        final Handler handler = new Handler(myLooper);
        this.timerHandler = handler;
        TaskRunnable task = new TaskRunnable(this, 0);
        this.refreshTask = task;
        // The 10 ms offset puts the first refresh just after the startTask scheduled at
        // refreshDelay.
        handler.postDelayed(task, this.refreshDelay + 10);
    }

    /**
     * Dark background with white text; llLayout gets the light rectangle drawable, so that control
     * stands out on the dark background. Exceptions are swallowed, so a missing view leaves the
     * theme partly applied.
     */
    public final void applyDarkTheme() {
        try {
            MainActivityBinding mainActivityBinding = binding;
            if (mainActivityBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int DarkColor = ContextCompat.getColor(getActivity(), R.color.bgColorDark);
            int whiteColor = ContextCompat.getColor(getActivity(), R.color.white);

            // Update Background Colors
            mainActivityBinding.mainLayout.setBackgroundColor(DarkColor);
            // The light drawable is used here, in the dark theme; applyLightTheme uses the dark
            // drawable.
            mainActivityBinding.llLayout.setBackgroundResource(R.drawable.btn_bg_rectangle);
            mainActivityBinding.exitLayoutBinding.rootLayout.setBackgroundColor(DarkColor);
            mainActivityBinding.rel1Layout.setBackgroundColor(DarkColor);

            // Update Text Colors
            mainActivityBinding.xValueText.setTextColor(whiteColor);
            mainActivityBinding.exitLayoutBinding.titleText.setTextColor(whiteColor);
            mainActivityBinding.exitLayoutBinding.rattingText.setTextColor(whiteColor);
            mainActivityBinding.exitLayoutBinding.subtitleText.setTextColor(whiteColor);
        } catch (Exception e) {
            // Safe to ignore
        }
    }

    /**
     * Mirror of applyDarkTheme: white backgrounds, dark text and the dark button drawable.
     */
    public final void applyLightTheme() {
        try {
            MainActivityBinding mainActivityBinding = binding;
            if (mainActivityBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int whiteColor = ContextCompat.getColor(getActivity(), R.color.white);
            int DarkColor = ContextCompat.getColor(getActivity(), R.color.bgColorDark);

            // Update Background Colors
            mainActivityBinding.mainLayout.setBackgroundColor(whiteColor);
            mainActivityBinding.mainLayout.setBackgroundColor(whiteColor);
            mainActivityBinding.exitLayoutBinding.rootLayout.setBackgroundColor(whiteColor);
            mainActivityBinding.llLayout.setBackgroundResource(R.drawable.btn_bg_rectangle_dark);
            mainActivityBinding.rel1Layout.setBackgroundColor(whiteColor);

            // Update Text Colors
            mainActivityBinding.xValueText.setTextColor(DarkColor);
            mainActivityBinding.exitLayoutBinding.titleText.setTextColor(DarkColor);
            mainActivityBinding.exitLayoutBinding.subtitleText.setTextColor(DarkColor);
            mainActivityBinding.exitLayoutBinding.rattingText.setTextColor(DarkColor);
        } catch (Exception e) {
            // Safe to ignore
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added means no menu items are shown.
        return true;
    }

    /**
     * Undoes onResume. The listener is unregistered and the pending refresh and resize tasks are
     * removed, so nothing ticks while paused.
     */
    @Override
    public final void onPause() {
        try {
            AppUpdateManager manager = this.appUpdateManager;
            if (manager != null) {
                UpdateInstallListener listener = this.installListener;
                manager.unregisterListener(listener);
            }
        } catch (Exception e) {
        }
        Handler handler = this.timerHandler;
        if (handler != null) {
            TaskRunnable task = this.refreshTask;
            kotlin.jvm.internal.Intrinsics.checkNotNull(task);
            handler.removeCallbacks(task);
        }
        Handler handler2 = this.delayHandler;
        if (handler2 != null) {
            LayoutResizeTask task2 = this.startTask;
            kotlin.jvm.internal.Intrinsics.checkNotNull(task2);
            handler2.removeCallbacks(task2);
        }
        super.onPause();
    }

    /**
     * Registers the listener and reschedules the refresh every time the screen comes back, and
     * the resize while it has not sized the level yet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            AppUpdateManager manager = this.appUpdateManager;
            if (manager != null) {
                UpdateInstallListener listener = this.installListener;
                manager.registerListener(listener);
            }
        } catch (Exception e) {
        }
        scheduleRefresh();
        Handler handler = this.delayHandler;
        if (handler != null && this.calibrateCounter == 0) {
            // Removing startTask first keeps a second copy off the queue. It is posted again only
            // while calibrateCounter is 0.
            handler.removeCallbacks(this.startTask);
            handler.postDelayed(this.startTask, this.refreshDelay);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Handler handler = this.timerHandler;
        if (handler != null) {
            TaskRunnable task = this.refreshTask;
            kotlin.jvm.internal.Intrinsics.checkNotNull(task);
            handler.removeCallbacks(task);
        }
    }

    /**
     * Uses the same mapping as the other drawable lookups: 0 is the base image, 2 to 5 are the
     * colored variants, and anything else is yellow.
     */
    public final int getCenterCrossRes(int theme) {
        return theme == 0 ? R.drawable.center_cross1 : theme == 2 ? R.drawable.center_cross1_green : theme == 3 ? R.drawable.center_cross1_orange : theme == 4 ? R.drawable.center_cross1_blue : theme == 5 ? R.drawable.center_cross1_red : R.drawable.center_cross1_yellow;
    }

    /**
     * Same index mapping as getBubbleVerticalRes, for the horizontal bubble.
     */
    public final int getBubbleHorizontalRes(int theme) {
        return theme == 0 ? R.drawable.bubble_horizontal_bg22 : theme == 2 ? R.drawable.bubble_horizontal_bg22_green : theme == 3 ? R.drawable.bubble_horizontal_bg22_orange : theme == 4 ? R.drawable.bubble_horizontal_bg22_blue : theme == 5 ? R.drawable.bubble_horizontal_bg22_red : R.drawable.bubble_horizontal_bg22_yellow;
    }

    /**
     * Same index mapping as the other lookups, for the right circle drawable.
     */
    public final int getRightCircleRes(int theme) {
        return theme == 0 ? R.drawable.right_circle1 : theme == 2 ? R.drawable.right_circle1_green : theme == 3 ? R.drawable.right_circle1_orange : theme == 4 ? R.drawable.right_circle1_blue : theme == 5 ? R.drawable.right_circle1_red : R.drawable.right_circle1_yellow;
    }

    // RecyclerView adapter for color swatches
    public final class ColorSchemeAdapter extends ListAdapter<ColorScheme, RecyclerView.ViewHolder> {

        /**
         * Read once when the adapter is built; after that the field changes only through its own
         * code.
         */
        public int selectedIndex = MainActivity.this.getSharedPreferences().getColorIndex();

        public ColorSchemeAdapter() {
            // The diff callback from the repository decides which rows change when a new list is
            // submitted.
            super(MainActivity.this.colorRepository.diffCallback);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this.getActivity());
            // Inflated with parent but not attached, so the RecyclerView can add the row itself.
            RowColorSchemeBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_color_schema_layout, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …, false\n                )");
            return new ColorViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GradientDrawable gradientDrawable = null;

            ColorViewHolder holder2 = (ColorViewHolder) holder;
            ColorScheme scheme = getItem(position);
            try {
                // Top-to-bottom gradient from the scheme's start and end strings; an unparsable
                // string makes Color.parseColor throw, and the catch leaves gradientDrawable null.
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(scheme.startColor), Color.parseColor(scheme.endColor)});
                gradientDrawable.setCornerRadius(10.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RowColorSchemeBinding bindingRef = holder2.binding;
            LinearLayout linearLayout = bindingRef.swatchLayout;
            // A null drawable removes the background, so a bad color shows an empty swatch instead
            // of crashing.
            linearLayout.setBackground(gradientDrawable);

            // Rebinding a recycled row always sets the check one way or the other, so a check
            // cannot carry over from an earlier position.
            if (position == this.selectedIndex) {
                bindingRef.selectedCheck.setVisibility(View.VISIBLE);
            } else {
                bindingRef.selectedCheck.setVisibility(View.INVISIBLE);
            }
        }

        public final class ColorViewHolder extends RecyclerView.ViewHolder {
            public final RowColorSchemeBinding binding;

            /**
             * The click listener is set once here, when the holder is created, not on every bind;
             * it receives the holder, adapter and activity, so it can work out the clicked
             * position when the row is tapped.
             */
            public ColorViewHolder(RowColorSchemeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                View view = binding.getRoot();
                ColorSchemeAdapter adapter = ColorSchemeAdapter.this;
                MainActivity activity = MainActivity.this;
                view.setOnClickListener(new BubbleColorClickListener(this, adapter, activity));
            }
        }
    }
}
