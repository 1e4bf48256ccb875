/*
 * Builds the navigation host as a restartable composable. It picks a start route from the info
 * check, version and sign-in flags, and NavGraphLambda builds the graph. Security checks run again
 * whenever the current back-stack entry changes. A restart callback calls the function again with
 * the same arguments when recomposition needs it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.garmerex.myappcashlooterkj2823.R;
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SetupNavigationHelper {
    public static final void setupNavigation(NavHostController navHostController, boolean isSignedIn, boolean isAuth, String authCode, boolean isLatestVersion, String andid, String referEmail, boolean infoCheckPassed, int uidcount, Context context, LifecycleCoroutineScope lifecycleCoroutineScope, SendMultipleUserRepo sendMultipleUserRepo, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(navHostController, "navController");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(andid, "andid");
        Intrinsics.checkNotNullParameter(referEmail, "referEmail");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleCoroutineScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(sendMultipleUserRepo, "sendMultipleUserRepo");
        // The same group key appears in the trace call. No path returns early, so endRestartGroup
        // below always closes this group.
        Composer startRestartGroup = composer.startRestartGroup(-1638203392);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1638203392, changed, changed1, "com.garmerex.myappcashlooterkj2823.presentation.navSetup.SetupNavigation (SetupNavigation.kt:49)");
        }
        // Four drawable ids go to the graph builder in the order listed.
        List bottomBarIcons = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.homeoldchimney), Integer.valueOf(R.drawable.moneywallet2), Integer.valueOf(R.drawable.share), Integer.valueOf(R.drawable.singleneutralcircle)});
        // The effect is keyed on the current back-stack entry. Each navigation cancels the running
        // SecurityChecksLambda and launches a new one.
        EffectsKt.LaunchedEffect((NavBackStackEntry) NavHostControllerKt.currentBackStackEntryAsState(navHostController, startRestartGroup, 8).getValue(), (scope, continuation) -> new SecurityChecksLambda(context).invoke(scope, continuation), startRestartGroup, 72);
        // Start destination: info screen unless checks pass, then update, home or sign-in
        NavHostKt.NavHost(navHostController, (!infoCheckPassed || uidcount != 0) ? "InfoScreen" : !isLatestVersion ? "UpdateScreen" : isSignedIn ? "home_screen" : "sign_in", null, null, null, null, null, null, null, builder -> {
            new NavGraphLambda(navHostController, context, infoCheckPassed, uidcount, sendMultipleUserRepo, bottomBarIcons, lifecycleCoroutineScope, isAuth, andid, authCode, referEmail).invoke(builder);
            return Unit.INSTANCE;
        }, startRestartGroup, 8, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the result is null, no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer1, force) -> {
                // changed | 1 sets the low bit of the change flags before the call runs again.
                setupNavigation(navHostController, isSignedIn, isAuth, authCode, isLatestVersion, andid, referEmail, infoCheckPassed, uidcount, context, lifecycleCoroutineScope, sendMultipleUserRepo, composer1, changed | 1, changed1);
                return Unit.INSTANCE;
            });
        }
    }
}
