package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.lifecycle.ViewModelKt;

import timber.log.Timber;
import com.valmenex.ActivityEvent;
import com.valmenex.WgEvent;

/**
 * Ad callbacks bound to one WgViewModel. Every method does the same thing for every variant, so
 * variant changes nothing in these paths.
 */
public final class AdCallbacks implements WebGameAdListener {
    public final WgEvent payload;
    public final int variant;
    public final WgViewModel viewModel;

    public AdCallbacks(WgViewModel wgViewModel, WgEvent payload, int variant) {
        this.variant = variant;
        this.viewModel = wgViewModel;
        this.payload = payload;
    }

    public final void onAdFailed() {
        switch (this.variant) {
            case 0:
                Timber.d("Ad failed");
                return;
            default:
                Timber.d("Ad failed");
                return;
        }
    }

    public final void onAdSuccessful() {
        switch (this.variant) {
            case 0:
                Timber.d("Ad was successful");
                return;
            default:
                Timber.d("Ad was successful");
                return;
        }
    }

    // Grants the game reward for the activity and game carried in the payload
    public final void onUserRewarded() {
        switch (this.variant) {
            case 0: {
                Timber.d("User was rewarded");
                // payload must be an ActivityEvent here, or the cast throws ClassCastException. The reward
                // call runs in the view model scope, so it is cancelled if the view model is
                // cleared.
                ActivityEvent reward = (ActivityEvent) this.payload;
                WgViewModelGiveGameRewardKt.giveGameReward(this.viewModel, reward.activity, reward.encodedUrl);
                return;
            }
            default: {
                Timber.d("User was rewarded");
                ActivityEvent reward = (ActivityEvent) this.payload;
                WgViewModelGiveGameRewardKt.giveGameReward(this.viewModel, reward.activity, reward.encodedUrl);
                return;
            }
        }
    }

    // The ad network's results, as MultiModeHandler and AdFallbackAction report them.
    @Override
    public void onRewardSuccess() {
        onUserRewarded();
    }

    @Override
    public void onAdShown() {
        onAdSuccessful();
    }

    @Override
    public void onAdLoadFailed() {
        onAdFailed();
    }
}
