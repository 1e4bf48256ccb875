package com.garmerex.myappcashlooterkj2823.presentation.sign_in;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SetupSignInKt {
    /**
     * Bit 1 of i2 set means signInViewModel was not supplied, so it comes from Hilt. This throws
     * IllegalStateException when no ViewModelStoreOwner is present. showLoading selects
     * LoadingScreen over SignInScreen.
     */
    public static final void SetupSignInScreen(NavHostController navController, SignInViewModel signInViewModel, LifecycleCoroutineScope lifecycleScope, Context context, boolean showLoading, String andid, String authCode, String referEmail, Composer composer, int i, int i2) {
        SignInViewModel signInViewModel2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(andid, "andid");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(referEmail, "referEmail");
        Composer startRestartGroup = composer.startRestartGroup(1215488055);
        // When the view model is defaulted, bits 4 to 6 of the changed mask are cleared, for
        // example 127 becomes 15.
        int dirty = (i2 & 2) != 0 ? i & (-113) : i;
        if ((i2 & 2) != 0) {
            // No view model passed in: obtain the Hilt view model from the current store owner
            startRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                signInViewModel2 = (SignInViewModel) ViewModelKt.viewModel(SignInViewModel.class, current, null, factory, defaultViewModelCreationExtras, startRestartGroup, 36936, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
        } else {
            signInViewModel2 = signInViewModel;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1215488055, dirty, -1, "com.garmerex.myappcashlooterkj2823.presentation.sign_in.SetupSignInScreen (SetupSignIn.kt:33)");
        }
        // The null and flag arguments leave the library defaults in place, so the state is
        // collected only while the lifecycle is at least STARTED.
        State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) signInViewModel2.state, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 8, 7);
        // Each branch has its own group key, so toggling showLoading replaces the subtree instead
        // of reusing the other branch's slots. A failed registration (signInError set) shows the
        // sign-in form again.
        if (showLoading && ((SignInState) collectAsStateWithLifecycle.getValue()).signInError == null) {
            startRestartGroup.startReplaceableGroup(-805556729);
            // The mask is rebuilt by shifting dirty because LoadingScreen takes the arguments in a
            // different order. Reordering either signature means changing these shifts.
            LoadingScreenKt.LoadingScreen(signInViewModel2, (SignInState) collectAsStateWithLifecycle.getValue(), authCode, referEmail, andid, context, navController, startRestartGroup, ((dirty >> 3) & 57344) | (((dirty >> 3) & 14) | 2359368 | ((dirty >> 12) & 896) | ((dirty >> 12) & 7168)));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-805559100);
            SignInScreenKt.SignInScreen(navController, signInViewModel2, (SignInState) collectAsStateWithLifecycle.getValue(), new ReferEmailHandler(lifecycleScope, context), startRestartGroup, (dirty & 112) | 584);
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-invokes SetupSignInScreen with the original arguments and masks on restart. Keep this
        // argument list in step with the signature.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> {
                SetupSignInScreen(navController, signInViewModel2, lifecycleScope, context, showLoading, andid, authCode, referEmail, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }
}
