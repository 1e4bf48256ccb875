package com.valmenex;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The component side of ServiceProvider: one shared provider per binding that other bindings
 * depend on, each a ServiceProvider with that binding's index. Hilt builds the app's own component
 * from AppModule; this is the hand-wired form ServiceProvider reads from.
 */
public final class ServiceModule {
    public final ContextModule contextModule;
    public final Provider updateServiceProvider = provider(1);
    public final Provider retrofitProvider = provider(2);
    public final Provider sendMultipleUserProvider = provider(4);
    public final Provider getUserStatusProvider = provider(6);
    public final Provider userStatusRetrofitProvider = provider(7);
    public final Provider offerRepoProvider = provider(9);
    public final Provider offerApiProvider = provider(10);
    public final Provider offerRetrofitProvider = provider(11);
    public final Provider userDetailRepoProvider = provider(12);
    public final Provider sendDetailProvider = provider(13);
    public final Provider sendDetailRetrofitProvider = provider(14);
    public final Provider saveTokenRepoProvider = provider(15);
    public final Provider tokenDatabaseProvider = provider(16);
    public final Provider getTokenRepoProvider = provider(17);
    public final Provider cOffersRepoProvider = provider(18);
    public final Provider cOffersApiProvider = provider(19);
    public final Provider cryptoManagerProvider = provider(20);
    public final Provider telegramApiProvider = provider(22);
    public final Provider apiRetrofitProvider = provider(23);
    public final Provider gameRewardApiProvider = provider(26);
    public final Provider promoRequestProvider = provider(28);
    public final Provider checkInRequestProvider = provider(30);
    public final Provider deleteAccountApiProvider = provider(32);
    public final Provider walletApiProvider = provider(34);
    public final Provider walletRetrofitProvider = provider(35);
    public final Provider withdrawRequestProvider = provider(37);
    public final Provider gameApiProvider = provider(39);
    public final Provider gameRetrofitProvider = provider(40);

    public ServiceModule(Context context) {
        this.contextModule = new ContextModule(context);
    }

    private Provider provider(int index) {
        return DoubleCheck.provider(new ServiceProvider(this, index));
    }

    /** The application context the bindings are built with. */
    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }
}
