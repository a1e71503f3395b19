package j3;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: the call that makes an app-open ad manager. d(context, remote)
 * returns it; there is no remote service here, so the local factory always answers.
 */
public final class f_2 {
    public final l_2 factory;
    public final Context context;
    public final w3_2 format;
    public final String adUnitId;
    public final i4.jz adapterListener;

    public f_2(l_2 factory, Context context, w3_2 format, String adUnitId, i4.jz adapterListener) {
        this.factory = factory;
        this.context = context;
        this.format = format;
        this.adUnitId = adUnitId;
        this.adapterListener = adapterListener;
    }

    public final Object d(Context context, boolean remote) {
        return factory.a(context, format, adUnitId);
    }
}
