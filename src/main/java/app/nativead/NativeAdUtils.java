/*
 * Shared helpers for native ads: two methods bind a loaded native ad into a NativeAdView and theme
 * it light or dark from a static flag, and two more check the network and log analytics. The
 * binders look up child views by fixed IDs, colour them and register the asset views with the ad
 * view. They then fill the headline, body, call-to-action and icon, attach the ad and, when media
 * content exists, attach a lifecycle listener. The static flags are process-wide state that any
 * caller can read or change; in this class only isDarkMode is read.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import adsbase.MediaHolder;

import com.dalledor.app.levelmeter.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import adsinternal.AdLogger;
import adsinternal.NativeAdImpl;

import adsclient.MediaContentImpl;

public final class NativeAdUtils {
    public static long loadingDialogDelay = 1;
    /**
     * Selects the dark palette in both populate methods; it must be set before they run, because
     * colours are applied once per call.
     */
    public static boolean isDarkMode;
    public static boolean isExitInterstitialEnabled;
    public static boolean isInterstitialShowing;
    public static boolean isFullScreenAdShowing;
    public static boolean isInterstitialLoadingEnabled = true;
    public static boolean isBannerLoadingEnabled = true;
    public static boolean isNativeLoadingEnabled = true;
    public static boolean isMainNativeEnabled = true;
    public static boolean isMainBannerEnabled = true;
    public static boolean isExitNativeEnabled = true;
    public static boolean isAppOpenEnabled = true;
    public static boolean isThemeAppOpenEnabled = true;

    /**
     * Binds a text-and-icon native ad. The layout must contain ad_call_to_action, bgDrawable,
     * ad_headline, ad_body, tvAd and ad_app_icon, or the first use of a missing view throws
     * NullPointerException. The ad must be a NativeAdImpl and its media content a
     * MediaContentImpl, since both are cast.
     */
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd, NativeAdView nativeAdView) {
        Button callToActionButton = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        RelativeLayout bgDrawable = (RelativeLayout) nativeAdView.findViewById(R.id.bgDrawable);
        TextView adHeadingTextView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        TextView adBodyTextView = (TextView) nativeAdView.findViewById(R.id.ad_body);
        TextView tvAd = (TextView) nativeAdView.findViewById(R.id.tvAd);
        if (isDarkMode) {
            bgDrawable.setBackgroundColor(ContextCompat.getColor(activity, R.color.AdColorDark));
            adHeadingTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            adBodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            // The tvAd label keeps its background shape and is only tinted, because SRC_ATOP
            // paints the colour over the drawable's opaque pixels.
            tvAd.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.AdBgColorDark), PorterDuff.Mode.SRC_ATOP);

        } else {
            tvAd.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.AdBgColorLight), PorterDuff.Mode.SRC_ATOP);
            bgDrawable.setBackgroundColor(ContextCompat.getColor(activity, R.color.AdColorLight));
            adHeadingTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
            adBodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }

        // Asset views are registered before setNativeAd, so the ad view is bound with them already
        // in place.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(callToActionButton);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        String headline;
        // The headline comes from the remote delegate; a RemoteException leaves the headline view
        // empty instead of failing the whole bind.
        try {
            headline = nativeAdImpl.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            headline = null;
        }
        headlineView.setText(headline);
        // Each optional asset is shown or hidden explicitly, so a view populated again for another
        // ad drops stale content and reappears when the new ad has that asset; a null body hides
        // the view.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        NativeAdImpl iconAdImpl = (NativeAdImpl) nativeAd;
        // A missing icon hides the icon view; otherwise the drawable is set before the view is
        // made visible.
        if (iconAdImpl.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(iconAdImpl.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Attaches the ad only after every asset view is filled.
        nativeAdView.setNativeAd(nativeAd);
        MediaHolder mediaHolder = ((MediaContentImpl) nativeAd.getMediaContent()).getMediaHolder();
        // The delegate is checked under the holder's lock so a consistent value is read; the
        // listener is set afterwards, outside the lock.
        boolean hasMedia = false;
        // a listener is only attached while media content is present
        synchronized (mediaHolder.lock) {
            if (mediaHolder.delegate != null) {
                hasMedia = true;
            }
        }
        if (hasMedia) {
            // The listener's update callback does nothing.
            mediaHolder.setLifecycleListener(new MediaHolder.LifecycleListener() {
                @Override
                public final void onUpdate() {
                }
            });
        }
    }

    /**
     * Same binding as populateNativeAdView, but the layout must also have an ad_media MediaView
     * and uses rl instead of bgDrawable as the themed background.
     */
    public static void populateNativeAdViewWithMedia(Activity activity, NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        // The media view is registered first, alongside the other asset views, before the ad is
        // attached.
        nativeAdView.setMediaView(mediaView);
        Button callToActionButton = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        RelativeLayout parent = (RelativeLayout) nativeAdView.findViewById(R.id.rl);
        TextView adHeadingTextView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        TextView adBodyTextView = (TextView) nativeAdView.findViewById(R.id.ad_body);
        TextView tvAd = (TextView) nativeAdView.findViewById(R.id.tvAd);
        if (isDarkMode) {
            tvAd.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.AdBgColorDark), PorterDuff.Mode.SRC_ATOP);
            parent.setBackgroundColor(ContextCompat.getColor(activity, R.color.AdColorDark));
            adHeadingTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            adBodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            tvAd.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.AdBgColorLight), PorterDuff.Mode.SRC_ATOP);
            parent.setBackgroundColor(ContextCompat.getColor(activity, R.color.AdColorLight));
            adHeadingTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
            adBodyTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));

        }

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(callToActionButton);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        String headline;
        try {
            // A RemoteException here leaves the headline blank rather than aborting the bind.
            headline = nativeAdImpl.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLogger.error("", e);
            headline = null;
        }
        headlineView.setText(headline);
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        NativeAdImpl iconAdImpl = (NativeAdImpl) nativeAd;
        if (iconAdImpl.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(iconAdImpl.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // As in the text-only binder, the ad is attached after all assets are filled and before
        // the media check.
        nativeAdView.setNativeAd(nativeAd);
        MediaHolder mediaHolder = ((MediaContentImpl) nativeAd.getMediaContent()).getMediaHolder();
        boolean hasMedia = false;
        // a listener is only attached while media content is present
        synchronized (mediaHolder.lock) {
            if (mediaHolder.delegate != null) {
                hasMedia = true;
            }
        }
        if (hasMedia) {
            mediaHolder.setLifecycleListener(new MediaHolder.LifecycleListener() {
                @Override
                public final void onUpdate() {
                }
            });
        }

    }

    /**
     * Returns true as soon as any network reports the INTERNET capability, which means the network
     * is meant to reach the internet, not that a connection is verified. A null context, a missing
     * ConnectivityManager, an empty network list or any Exception gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    Network[] netArray = connMgr.getAllNetworks();
                    if(netArray.length>0) {
                        for (Network net : netArray) {
                            NetworkCapabilities intNw = connMgr.getNetworkCapabilities(net);
                            if (intNw!=null && intNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    public static void logBubbleEvent(Activity activity, String eventName) {
        try {
            // Prefixes the event name, so "open" is logged as BUBBLE_open; any Exception from
            // analytics is ignored so the caller is not interrupted.
            FirebaseAnalytics.getInstance(activity).logEvent("BUBBLE_" + eventName, new Bundle());
        } catch (Exception e) {

        }
    }
}
