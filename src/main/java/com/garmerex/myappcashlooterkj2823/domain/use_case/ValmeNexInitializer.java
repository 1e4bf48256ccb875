package com.garmerex.myappcashlooterkj2823.domain.use_case;

import android.content.Context;

import com.valmenex.Cz;
import com.valmenex.Du;
import com.valmenex.Ke;
import kotlin.Unit;
import com.valmenex.dg;
import timber.log.Timber;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ValmeNexInitializer {
    public static Object initValmeNex(String userId, Context context, Continuation continuation) {
        Timber.d(Cz.p("Initializing ValmeNex with userId: ", userId));
        Ke dispatcher = dg.a;
        Object result = kotlinx.coroutines.a.o(Du.a_4, new InitValmeNex$init$2(userId, context, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends too; otherwise it returns Unit.INSTANCE
        // once the work has completed inline.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
