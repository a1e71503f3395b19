/*
 * onCreate inflates the offer through data binding and puts the price extra into priceText. It
 * then gives the close icon, the continue area and the privacy text each a listener built with
 * this activity, and those listeners set the result.
 */
package com.dalledor.app.levelmeter.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalledor.app.levelmeter.R;

import app.events.PurchaseCancelClickListener;
import app.events.PurchaseContinueClickListener;
import app.events.PurchasePrivacyClickListener;
import app.nativead.AdListManager;
import app.ui.binding.SubscribeLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The premium offer: shows the lifetime product's price (extra "purchasePrice"). Continue returns
 * RESULT_OK with "continue" true to the caller, which then starts the purchase.
 */
public final class PurchaseActivity extends AppCompatActivity {
    /**
     * Created along with the activity, before onCreate runs.
     */
    public AdListManager adListManager = new AdListManager();
    public SubscribeLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubscribeLayoutBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        // Fails at once, naming the call, if no binding could be made.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_purchase)");
        this.binding = contentView;
        // A missing extra gives null, which TextView shows as empty text.
        contentView.priceText.setText(getIntent().getStringExtra("purchasePrice"));
        contentView.closeIcon.setOnClickListener(new PurchaseCancelClickListener(this));
        contentView.relativeLayout.setOnClickListener(new PurchaseContinueClickListener(this));
        contentView.privacyText.setOnClickListener(new PurchasePrivacyClickListener(this));
    }
}
