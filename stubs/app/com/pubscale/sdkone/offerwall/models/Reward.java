// Plain stand-in for the PubScale offer-wall SDK's reward value (no registry serves the SDK): the
// app only receives it in OfferWallListener.onRewardClaimed and reads nothing from it.
package com.pubscale.sdkone.offerwall.models;

public final class Reward {
}
