/*
 * Composes the refer screen. It resolves a view model, either the caller's or one from Hilt,
 * refreshes token details, and reads the current refer code from the view model state. It then
 * hands a remembered SnackbarHostState, a remembered StartActivityForResult launcher, the Android
 * context and the nav controller to ReferScreenScaffold. Afterwards it registers a restart lambda
 * so Compose can re-run the function with the same arguments.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ReferScreenKt {
    /**
     * Bit 0 of defaultMask set means referViewModel was not supplied, so the Hilt view model is fetched
     * instead. This throws IllegalStateException when the composition has no ViewModelStoreOwner.
     * The list is only handed on to the restart lambda.
     */
    public static final void ReferScreen(ReferScreenViewModel referViewModel, NavController navController, List list, Composer composer, int changedMask, int defaultMask) {
        int dirty;
        ReferScreenViewModel viewModel;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(list, "list");
        Composer restartComposer = composer.startRestartGroup(-202045428);
        if ((defaultMask & 1) != 0) {
            // No view model passed in: obtain the Hilt view model from the current store owner
            restartComposer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, restartComposer, 0);
                restartComposer.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is keyed to the current store owner, so later compositions under
                // the same owner get the same instance rather than a new one.
                viewModel = ViewModelKt.viewModel(ReferScreenViewModel.class, current, null, factory, defaultViewModelCreationExtras, restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // -15 clears bits 1 to 3 and keeps bit 0 and everything from bit 4 up; for example
                // a changedMask of 15 becomes 1, so the view model fetched here carries no caller
                // change flags.
                dirty = changedMask & -15;
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            viewModel = referViewModel;
            dirty = changedMask;
        }
        // Trace events are emitted only while a trace is running; the string is just the trace
        // label.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-202045428, dirty, -1, "com.garmerex.myappcashlooterkj2823.presentation.referScreen.ReferScreen (ReferScreen.kt:64)");
        }
        final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The launcher is remembered across recompositions, and activity results it receives go to
        // ActivityResultHandler.INSTANCE.
        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), ActivityResultHandler.INSTANCE, restartComposer, 56);
        // This runs on every recomposition, not only the first. The refer code below is read once
        // per composition, after tokenDetail.
        viewModel.tokenDetail();
        String referCode = viewModel.getState().getValue().refercode;
        restartComposer.startReplaceableGroup(-1533186776);
        Object rememberedValue = restartComposer.rememberedValue();
        // The snackbar state is created only on the first composition and reused afterwards;
        // without this, each recomposition would drop any queued or showing snackbar.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SnackbarHostState();
            restartComposer.updateRememberedValue(rememberedValue);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
        restartComposer.endReplaceableGroup();
        // The Scaffold with TopBarContent, SnackbarHostContent and ReferScreenBody (Kotlin, as Java
        // cannot call Scaffold).
        ReferScreenContentKt.ReferScreenScaffold(navController, snackbarHostState, context, launcher, referCode, restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup can return null, and in that case no restart lambda is registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((scopeComposer, changed) -> {
                // Bit 0 of changedMask is forced on so the restart re-executes the body.
                // defaultMask is passed unchanged, so when its bit 0 was set the view model
                // argument is ignored again and the Hilt lookup runs on every restart.
                ReferScreen(viewModel, navController, list, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }
}
