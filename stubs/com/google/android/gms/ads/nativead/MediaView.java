package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads: the view that holds a native ad's media, inflatable from XML.
 */
public final class MediaView extends FrameLayout {
    /**
     * Lacks Mobile Ads' setMediaContent; draws nothing itself.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
