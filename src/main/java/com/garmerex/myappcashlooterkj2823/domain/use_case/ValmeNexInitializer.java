/*
 * Logs the user id, then passes a block built from that id and the context to
 * kotlinx.coroutines.a.o together with the caller's continuation.
 */
package com.garmerex.myappcashlooterkj2823.domain.use_case;

import android.content.Context;

import com.valmenex.Cz;
import com.valmenex.Du;
import com.valmenex.Ke;
import com.valmenex.SL;
import com.valmenex.dg;
import com.valmenex.hK;
import com.valmenex.vc;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ValmeNexInitializer {
    public static Object initValmeNex(String userId, Context context, vc continuation) {
        hK.a.a(Cz.p("Initializing ValmeNex with userId: ", userId));
        Ke dispatcher = dg.a;
        Object result = kotlinx.coroutines.a.o(Du.a_4, new InitValmeNex$init$2(userId, context, null), continuation);
        // A COROUTINE_SUSPENDED marker is returned as it is so the caller suspends too; otherwise
        // SL.a replaces whatever the call produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : SL.a;
    }
}
