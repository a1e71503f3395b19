package j3;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: turns a request into what is sent. With no ad server there is
 * nothing to add about the app, so the request goes as built.
 */
public final class v3_2 {
    public static final v3_2 a = new v3_2();

    public final f2_2 a(Context context, f2_2 request) {
        a4.m.i(context, "Context cannot be null.");
        return request;
    }
}
