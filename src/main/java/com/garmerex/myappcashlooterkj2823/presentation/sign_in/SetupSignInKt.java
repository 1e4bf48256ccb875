/*
 * Composes the sign-in flow. It resolves a SignInViewModel, either the caller's or one from Hilt,
 * and collects the view model's state flow as lifecycle-aware Compose state. While showLoading is
 * set and the state has no signInError, it shows LoadingScreen, which alone receives authCode,
 * referEmail and andid. Otherwise it shows SignInScreen with a ReferEmailHandler built from
 * lifecycleScope and context. A restart lambda re-runs the function with the same arguments and
 * masks.
 */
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

public abstract class SetupSignInKt {
    /**
     * Bit 1 of defaultMask set means signInViewModel was not supplied, so it comes from Hilt. This throws
     * IllegalStateException when no ViewModelStoreOwner is present. showLoading selects
     * LoadingScreen over SignInScreen.
     */
    public static final void SetupSignInScreen(NavHostController navController, SignInViewModel signInViewModel, LifecycleCoroutineScope lifecycleScope, Context context, boolean showLoading, String andid, String authCode, String referEmail, Composer composer, int changedMask, int defaultMask) {
        SignInViewModel viewModel;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(andid, "andid");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(referEmail, "referEmail");
        Composer restartComposer = composer.startRestartGroup(1215488055);
        // -113 clears bits 4 to 6 (value 112) and keeps the rest; for example a changedMask of 127
        // becomes 15, so a Hilt-supplied view model carries no caller change flags.
        int dirty = (defaultMask & 2) != 0 ? changedMask & (-113) : changedMask;
        if ((defaultMask & 2) != 0) {
            // No view model passed in: obtain the Hilt view model from the current store owner
            restartComposer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, restartComposer, 0);
                restartComposer.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Keyed to the current store owner, so the same instance comes back on later
                // compositions under that owner.
                viewModel = ViewModelKt.viewModel(SignInViewModel.class, current, null, factory, defaultViewModelCreationExtras, restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            viewModel = signInViewModel;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1215488055, dirty, -1, "com.garmerex.myappcashlooterkj2823.presentation.sign_in.SetupSignInScreen (SetupSignIn.kt:33)");
        }
        // The three nulls with mask 7 take the library defaults: the local lifecycle owner,
        // collection only while at least STARTED, and an empty coroutine context.
        State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, restartComposer, 8, 7);
        // Each branch has its own group key, so toggling showLoading replaces the subtree instead
        // of reusing the other branch's slots. A failed registration (signInError set) shows the
        // sign-in form again.
        if (showLoading && ((SignInState) uiState.getValue()).signInError == null) {
            restartComposer.startReplaceableGroup(-805556729);
            // LoadingScreen takes its parameters in a different order from this function, so its
            // change flags are rebuilt from dirty by shifting and masking.
            LoadingScreenKt.LoadingScreen(viewModel, (SignInState) uiState.getValue(), authCode, referEmail, andid, context, navController, restartComposer, ((dirty >> 3) & 57344) | (((dirty >> 3) & 14) | 2359368 | ((dirty >> 12) & 896) | ((dirty >> 12) & 7168)));
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-805559100);
            // A new ReferEmailHandler is built each time this branch is composed.
            SignInScreenKt.SignInScreen(navController, viewModel, (SignInState) uiState.getValue(), new ReferEmailHandler(lifecycleScope, context), restartComposer, (dirty & 112) | 584);
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((scopeComposer, changed) -> {
                // defaultMask is passed unchanged, so when its bit 1 was set the captured view
                // model is ignored again and fetched from Hilt on every restart.
                SetupSignInScreen(navController, viewModel, lifecycleScope, context, showLoading, andid, authCode, referEmail, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }
}
