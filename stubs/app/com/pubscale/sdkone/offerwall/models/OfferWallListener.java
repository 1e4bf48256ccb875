// Plain stand-in for the PubScale offer-wall SDK's offer-wall listener (no registry serves the
// SDK): the four callbacks the app implements.
package com.pubscale.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onOfferWallClosed();

    void onRewardClaimed(Reward reward);

    void onFailed(String message);
}
