package c3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import j3.i2_2;

/**
 * Stand-in for Google Mobile Ads: the banner view. a(request) loads through its handler q; a loaded
 * banner is a solid block of the ad size marked "Ad", and a tap on it reports a click.
 */
public class i_2 extends FrameLayout {
    public final i2_2 q;
    public String adUnitId;
    public f_2 adSize;
    public AdListener adListener;

    public i_2(Context context) {
        super(context);
        this.q = new i2_2(this);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void a(e_2 request) {
        q.a(request);
    }

    /** Called by the handler when the banner has loaded, before the listener hears of it. */
    public final void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
        removeAllViews();
        addView(label, adSize == null
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(Math.round(adSize.width * density),
                        Math.round(adSize.height * density)));
    }
}
