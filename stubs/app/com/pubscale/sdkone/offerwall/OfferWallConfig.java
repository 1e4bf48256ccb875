// Plain stand-in for the PubScale offer-wall SDK's configuration (no registry serves the SDK): a
// value holder with the builder calls the app makes.
package com.pubscale.sdkone.offerwall;

import android.content.Context;

public final class OfferWallConfig {
    private final String appId;
    private final String uniqueId;

    private OfferWallConfig(String appId, String uniqueId) {
        this.appId = appId;
        this.uniqueId = uniqueId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static final class Builder {
        private final String appId;
        private String uniqueId;

        public Builder(Context context, String appId) {
            this.appId = appId;
        }

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public OfferWallConfig build() {
            return new OfferWallConfig(appId, uniqueId);
        }
    }
}
