/*
 * Exposes the lazy column's card content, item content and play time grid content as static
 * ComposableLambda fields. Each is built at class load with its own fixed key and tracked set to
 * false, so every caller reading a field gets the same instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The fields initialize in declaration order. None reads another, so this order has no effect.
 */
public abstract class LazyColumnLambdas {
    public static final ComposableLambda lazycolumCardContent = ComposableLambdaKt.composableLambdaInstance(245045419, false, LazycolumCardContentKt.getLazycolumCardContent());
    public static final ComposableLambda playTimeItemGridContent = ComposableLambdaKt.composableLambdaInstance(-1096997470, false, PlayTimeItemGridContentKt.getPlayTimeItemGridContent());
    public static final ComposableLambda lazycolumItemContent = ComposableLambdaKt.composableLambdaInstance(392340658, false, LazycolumItemContentKt.getLazycolumItemContent());
}
