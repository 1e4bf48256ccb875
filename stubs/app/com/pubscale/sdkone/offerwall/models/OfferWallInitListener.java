// Plain stand-in for the PubScale offer-wall SDK's init listener (no registry serves the SDK):
// the second parameter type of OfferWall.init.
package com.pubscale.sdkone.offerwall.models;

public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(String message);
}
