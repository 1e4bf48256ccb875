/*
 * Draws the wallet screen: it takes or obtains a WalletViewModel, collects the view model's wallet
 * and payment state flows into Compose state, keeps one SnackbarHostState across recompositions,
 * and hands all of these with the list and NavController to WalletScaffoldLambda. When the view
 * model argument is defaulted, Hilt fetches it from the current ViewModelStoreOwner, so the screen
 * shares the instance stored there. At the end the function registers a restart scope so Compose
 * can call it again with the same arguments.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class WalletScreen {
    /**
     * Bit 4 of defaults marks viewModel as not supplied; changed carries the caller's change
     * flags, which are adjusted and then passed on to tracing and to the restart call.
     */
    public static final void WalletScreenList(NavController navController, List list, WalletViewModel viewModel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(list, "list");
        Composer startRestartGroup = composer.startRestartGroup(414868818);
        int dirty;
        WalletViewModel walletViewModel;
        if ((defaults & 4) != 0) {
            // No view model passed in: obtain one through Hilt from the current ViewModelStoreOwner
            startRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
            // Without an owner there is no store to keep the view model in, so composition stops
            // here with an exception instead of building an instance nothing owns.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on so the factory can see them;
            // any other owner gets empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the instance already in the owner's store if one exists, so recompositions
            // and restarts get the same view model.
            ViewModel created = ViewModelKt.viewModel(WalletViewModel.class, owner, null, factory, extras, startRestartGroup, 36936, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            walletViewModel = (WalletViewModel) created;
            // The caller's flags in the view model slot describe an argument that was never
            // passed, so those bits are cleared.
            dirty = changed & ~0x380;
        } else {
            walletViewModel = viewModel;
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(414868818, dirty, -1, "com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletScreenList (walletscreen.kt:30)");
        }
        // Wallet state is collected only while the lifecycle is at least started, the library
        // default, so collection pauses and resumes with it.
        State walletState = FlowExtKt.collectAsStateWithLifecycle(walletViewModel.walletStateHolder, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 8, 7);
        // Payment state is collected for as long as this call stays in the composition, whatever
        // the lifecycle state.
        State actionState = SnapshotStateKt.collectAsState(walletViewModel.paymentStateHolder, null, startRestartGroup, 8, 1);
        startRestartGroup.startReplaceableGroup(-1867345600);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // The remembered slot is empty only on the first composition, so the snackbar host state
        // survives recompositions and pending snackbars are kept.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SnackbarHostState();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // The Scaffold, with the snackbar host and the wallet content, is drawn from Kotlin.
        new WalletScaffoldLambda(actionState, navController, walletViewModel, list, snackbarHostState, walletState).invoke(startRestartGroup, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart sets the lowest bit of changed and passes defaults unchanged, so a
            // restart with a defaulted view model looks it up again and gets the stored instance.
            endRestartGroup.updateScope((restartComposer, force) -> { WalletScreenList(navController, list, walletViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }
}
