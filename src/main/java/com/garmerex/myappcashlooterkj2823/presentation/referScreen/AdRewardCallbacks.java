package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail;
import com.valmenex.DB;
import com.valmenex.X0;
import timber.log.Timber;
import com.valmenex.iB;
import com.valmenex.yB;

/**
 * Reward-ad callbacks. The constructor's argument order selects the network: (viewModel, dB) sets
 * adNetwork 1 and (dB, viewModel) sets adNetwork 0.
 */
public final class AdRewardCallbacks implements X0 {
    // 0 = Unity ads, 1 = AppLovin ads
    public final int adNetwork;
    public final ReferViewModel viewModel;
    public final DB promoCodeData;

    public AdRewardCallbacks(ReferViewModel referViewModel, DB dB) {
        this.adNetwork = 1;
        this.viewModel = referViewModel;
        this.promoCodeData = dB;
    }

    public AdRewardCallbacks(DB dB, ReferViewModel referViewModel) {
        this.adNetwork = 0;
        this.promoCodeData = dB;
        this.viewModel = referViewModel;
    }

    @Override
    public final void b() {
        int network = this.adNetwork;
        DB promoCodeData = this.promoCodeData;
        ReferViewModel referViewModel = this.viewModel;
        switch (network) {
            case 0:
                Timber.d("Unity ad user reward success!!");
                PromoDetail promoDetail = ((yB) promoCodeData).b;
                if (referViewModel.applyPromoJob == null) {
                    referViewModel.applyPromoJob = kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(referViewModel), null, null, new ReferScreenViewModel$applyPromoCode$1(referViewModel, promoDetail, null), 3);
                    return;
                }
                return;
            default:
                Timber.d("Applovin ad user reward success!!");
                PromoDetail promoDetail2 = ((yB) promoCodeData).b;
                if (referViewModel.applyPromoJob == null) {
                    referViewModel.applyPromoJob = kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(referViewModel), null, null, new ReferScreenViewModel$applyPromoCode$1(referViewModel, promoDetail2, null), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final void c() {
        int network = this.adNetwork;
        switch (network) {
            case 0:
                Timber.d("showing unity Ads!!");
                return;
            default:
                Timber.d("applovin callback success!!");
                return;
        }
    }

    @Override
    public final void d() {
        int network = this.adNetwork;
        DB promoCodeData = this.promoCodeData;
        ReferViewModel referViewModel = this.viewModel;
        switch (network) {
            case 0:
                Timber.d("Unity ad Failure!!");
                Toast.makeText(((yB) promoCodeData).a, "Try Again Later!!", 0).show();
                return;
            default:
                Timber.d("applovin callback failed!!");
                // AppLovin failed: retry with the Unity callbacks
                new iB(new AdRewardCallbacks(promoCodeData, referViewModel), 9).j(((yB) promoCodeData).a);
                return;
        }
    }
}
