/*
 * Reacts to rewarded-ad events for the refer screen. A granted reward applies the promo detail
 * carried by the ApplyPromoCodeAction event through the view model, a shown ad is only logged, and
 * a failure either shows a toast or falls back to a second ad. Each callback branches on
 * adNetwork, which the constructor sets. The view model's applyPromoJob is the state shared across
 * callbacks, and a new apply job is launched only while it is null. Every path that is not just
 * logging casts promoCodeData to ApplyPromoCodeAction, so any other UserScreenEvent subtype throws
 * ClassCastException there.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail;
import com.valmenex.AdEventListener;
import com.valmenex.AdFallbackAction;
import com.valmenex.ApplyPromoCodeAction;
import com.valmenex.UserScreenEvent;
import timber.log.Timber;

/**
 * Reward-ad callbacks. The constructor's argument order selects the network: (viewModel, promoCodeData) sets
 * adNetwork 1 and (promoCodeData, viewModel) sets adNetwork 0.
 */
public final class AdRewardCallbacks implements AdEventListener {
    // 0 = Unity ads, 1 = AppLovin ads
    public final int adNetwork;
    public final ReferScreenViewModel viewModel;
    /**
     * Holds both the promo detail applied on reward and the activity used for the toast and the
     * fallback ad.
     */
    public final UserScreenEvent promoCodeData;

    public AdRewardCallbacks(ReferScreenViewModel referViewModel, UserScreenEvent promoCodeData) {
        this.adNetwork = 1;
        this.viewModel = referViewModel;
        this.promoCodeData = promoCodeData;
    }

    public AdRewardCallbacks(UserScreenEvent promoCodeData, ReferScreenViewModel referViewModel) {
        this.adNetwork = 0;
        this.promoCodeData = promoCodeData;
        this.viewModel = referViewModel;
    }

    @Override
    public final void onRewardSuccess() {
        UserScreenEvent promoCodeData = this.promoCodeData;
        ReferScreenViewModel referViewModel = this.viewModel;
        switch (this.adNetwork) {
            case 0:
                Timber.d("Unity ad user reward success!!");
                PromoDetail unityPromoDetail = ((ApplyPromoCodeAction) promoCodeData).promoDetail;
                // Only a null applyPromoJob allows a launch, so a second reward while a job is
                // recorded does nothing; both branches share this guard.
                if (referViewModel.applyPromoJob == null) {
                    referViewModel.applyPromoJob = ReferViewModelApplyPromoCodeKt.launchApplyPromoCode(referViewModel, unityPromoDetail);
                    return;
                }
                return;
            default:
                Timber.d("Applovin ad user reward success!!");
                PromoDetail appLovinPromoDetail = ((ApplyPromoCodeAction) promoCodeData).promoDetail;
                if (referViewModel.applyPromoJob == null) {
                    referViewModel.applyPromoJob = ReferViewModelApplyPromoCodeKt.launchApplyPromoCode(referViewModel, appLovinPromoDetail);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.adNetwork) {
            case 0:
                Timber.d("showing unity Ads!!");
                return;
            default:
                Timber.d("applovin callback success!!");
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        UserScreenEvent promoCodeData = this.promoCodeData;
        ReferScreenViewModel referViewModel = this.viewModel;
        switch (this.adNetwork) {
            case 0:
                Timber.d("Unity ad Failure!!");
                // On the network-0 path a failure ends here with a short toast, and no further ad
                // is tried.
                Toast.makeText(((ApplyPromoCodeAction) promoCodeData).activity, "Try Again Later!!", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The fallback instance is built with the (event, viewModel) constructor and so
                // takes the network-0 branch; if it also fails it shows the toast, so the chain
                // stops after one retry.
                Timber.d("applovin callback failed!!");
                // AppLovin failed: retry with the Unity callbacks
                new AdFallbackAction(new AdRewardCallbacks(promoCodeData, referViewModel), 9).showAd(((ApplyPromoCodeAction) promoCodeData).activity);
                return;
        }
    }
}
