package adsinternal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import adsbase.MediaHolder;
import adsclient.MediaContentImpl;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads: the native ad a load answers with. Its assets are in delegate,
 * icon is its icon image; it has no media. The first impression and every click go to the ad
 * listener given with the load, if any.
 */
public final class NativeAdImpl extends NativeAd {
    public final Delegate delegate;
    public final Image icon;
    public final com.google.android.gms.ads.AdListener listener;
    public final MediaContentImpl mediaContent = new MediaContentImpl(new MediaHolder());
    public boolean impressionRecorded;

    public NativeAdImpl(Delegate delegate, Image icon, com.google.android.gms.ads.AdListener listener) {
        this.delegate = delegate;
        this.icon = icon;
        this.listener = listener;
    }

    @Override
    public final String getBody() {
        return delegate.body;
    }

    @Override
    public final String getCallToAction() {
        return delegate.callToAction;
    }

    @Override
    public final MediaContentImpl getMediaContent() {
        return mediaContent;
    }

    @Override
    public final void recordImpression() {
        if (!impressionRecorded) {
            impressionRecorded = true;
            if (listener != null) {
                listener.onAdImpression();
            }
        }
    }

    @Override
    public final void recordClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public static final class Delegate {
        public final String headline;
        public final String body;
        public final String callToAction;

        public Delegate(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public final String getHeadline() throws RemoteException {
            return headline;
        }

        /** Destroys the ad; a placeholder holds nothing to release. */
        public final void C() throws RemoteException {
        }
    }

    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
