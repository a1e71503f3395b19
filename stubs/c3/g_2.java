package c3;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: the banner ad view the app creates.
 */
public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
