package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads: the root of a native ad layout, inflatable from XML. It keeps the
 * asset views it is given; setNativeAd records the ad's impression and makes a tap a click.
 */
public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final View getHeadlineView() {
        return headlineView;
    }

    public final void setHeadlineView(View view) {
        headlineView = view;
    }

    public final View getBodyView() {
        return bodyView;
    }

    public final void setBodyView(View view) {
        bodyView = view;
    }

    public final View getCallToActionView() {
        return callToActionView;
    }

    public final void setCallToActionView(View view) {
        callToActionView = view;
    }

    public final View getIconView() {
        return iconView;
    }

    public final void setIconView(View view) {
        iconView = view;
    }

    public final MediaView getMediaView() {
        return mediaView;
    }

    public final void setMediaView(MediaView view) {
        mediaView = view;
    }

    public final void setNativeAd(final NativeAd ad) {
        nativeAd = ad;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.recordClick();
            }
        });
        // Counts the impression at once, even off screen; Mobile Ads waits until the ad view is
        // shown.
        ad.recordImpression();
    }
}
