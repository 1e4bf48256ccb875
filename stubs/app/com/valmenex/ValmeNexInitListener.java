// Plain stand-in for the init listener the app passes to the ValmeNex (Playtime) offer-wall SDK's
// init (the SDK is served by no registry): keeps its mode and records the success callback.
package com.valmenex;

public final class ValmeNexInitListener {
    public final int mode;
    /** Record for tests: set when ValmeNex.init reports success. */
    public boolean initSucceeded;

    public ValmeNexInitListener(int mode) {
        this.mode = mode;
    }

    public void onInitSuccess() {
        initSucceeded = true;
    }
}
