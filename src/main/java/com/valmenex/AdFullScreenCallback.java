/*
 * Extends FullScreenContentCallback without overriding any method, so every callback keeps the
 * base class's behavior.
 */
package com.valmenex;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

}
