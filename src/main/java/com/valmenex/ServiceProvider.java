/*
 * Supplies one dependency-injection binding per instance: the index given at construction picks
 * which object get() builds, and the module's other provider fields supply its inputs. Most
 * bindings form chains. A Retrofit case builds a client with Gson conversion and the shared OkHttp
 * client, an API case creates the service interface from a Retrofit provider, and a repository
 * case wraps that API, often together with the token-reading repository. Token storage comes from
 * a Room database built from the application context. The crypto manager and the sign-in
 * preferences are also produced here, and each input is null-checked before the result is
 * returned.
 */
package com.valmenex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.garmerex.myappcashlooterkj2823.data.local.TokenDatabase;
import com.garmerex.myappcashlooterkj2823.data.remote.COffersApi;
import com.garmerex.myappcashlooterkj2823.data.remote.CheckInRequest;
import com.garmerex.myappcashlooterkj2823.data.remote.DeleteAccountApi;
import com.garmerex.myappcashlooterkj2823.data.remote.GameRewardApi;
import com.garmerex.myappcashlooterkj2823.data.remote.GetUserStatus;
import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi;
import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest;
import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail;
import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser;
import com.garmerex.myappcashlooterkj2823.data.remote.TelegramApi;
import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService;
import com.garmerex.myappcashlooterkj2823.data.remote.WalletApi;
import com.garmerex.myappcashlooterkj2823.data.remote.WithdrawRequest;
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameApi;
import com.garmerex.myappcashlooterkj2823.data.repository.CheckInRequestRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.COffersApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.DeleteAccountRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRewardRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.OfferRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.PromoRequestRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.TelegramApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.UpdateRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.UserDetailRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.WalletApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.WithdrawRequestRepo;
import com.garmerex.myappcashlooterkj2823.domain.use_case.LoadOffer;
import com.garmerex.myappcashlooterkj2823.domain.use_case.SaveToken;
import com.garmerex.myappcashlooterkj2823.domain.use_case.SendUserDetail;

import java.security.KeyStore;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceProvider implements Provider {
    /**
     * Each case reads its inputs through the sibling providers on this module rather than
     * constructing them, so how each is cached depends on how the module wraps them.
     */
    public final ServiceModule module;
    /**
     * Fixed for the life of this provider. Only 0 through 40 are handled; any other value makes
     * get() throw an AssertionError carrying the index.
     */
    public final int providerIndex;

    public ServiceProvider(ServiceModule serviceModule, int providerIndex) {
        this.module = serviceModule;
        this.providerIndex = providerIndex;
    }

    // Every case reads AppModule.okHttpClient first, which initialises AppModule before the binding is built.
    @Override
    public final Object get() {
        // Cases are linked through the module: a repository case asks a provider for its API, that
        // API case asks another provider for a Retrofit, and a Retrofit case builds one. Rewiring
        // a provider field therefore changes which case feeds which.
        switch (this.providerIndex) {
            case 0: {
                // The cast throws ClassCastException if updateServiceProvider is ever wired to a
                // binding that returns something else.
                UpdateService updateService = (UpdateService) this.module.updateServiceProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                // Kotlin's parameter check throws at once with this label in the message, so a
                // null from the provider fails here and not inside the repository.
                Intrinsics.checkNotNullParameter(updateService, "updateService");
                return new UpdateRepo(updateService);
            }
            case 1: {
                Retrofit retrofit = (Retrofit) this.module.retrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit returns a proxy implementing the annotated interface. The expression
                // check fails fast, labelled with the call, if that ever yields null.
                Object created = retrofit.create(UpdateService.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (UpdateService) created;
            }
            case 2: {
                OkHttpClient client = AppModule.okHttpClient;
                // Builds a new Retrofit on each call with the shared base URL, a Gson converter
                // and the shared OkHttp client, so services made from it share that client's
                // settings. Cases 7, 11, 14, 23 and 35 repeat this builder word for word, and each
                // must be edited on its own.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 3: {
                // Fetched from the module so the repository gets whatever SendMultipleUser binding
                // is configured, typically case 4.
                SendMultipleUser sendMultipleUser = (SendMultipleUser) this.module.sendMultipleUserProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(sendMultipleUser, "sendMultipleUser");
                return new SendMultipleUserRepo(sendMultipleUser);
            }
            case 4: {
                // Reads the same retrofitProvider as cases 1 and 19, so these three services
                // always share one Retrofit binding.
                Retrofit retrofit = (Retrofit) this.module.retrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(SendMultipleUser.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (SendMultipleUser) created;
            }
            case 5: {
                GetUserStatus getUserStatus = (GetUserStatus) this.module.getUserStatusProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(getUserStatus, "getUserStatus");
                // Wraps the status API in a repository; no token repository is passed here, unlike
                // cases 21 to 36.
                return new UserStatusRepo(getUserStatus);
            }
            case 6: {
                // Uses userStatusRetrofitProvider instead of the general retrofitProvider, so this
                // service's Retrofit can change without affecting others.
                Retrofit retrofit = (Retrofit) this.module.userStatusRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(GetUserStatus.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (GetUserStatus) created;
            }
            case 7: {
                OkHttpClient client = AppModule.okHttpClient;
                // Identical configuration to case 2; no Retrofit case reads another, so a base URL
                // change must be made in each.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 8: {
                // All six inputs are fetched before any is null-checked, so every provider has
                // already run by the time a null is reported.
                OfferRepo offerRepo = (OfferRepo) this.module.offerRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                UserDetailRepo userDetailRepo = (UserDetailRepo) this.module.userDetailRepoProvider.get();
                // Calls userDetailRepoProvider a second time. This SendUserDetail goes to
                // SaveToken, while OfferUseCases gets another one built from userDetailRepo; the
                // two share a repository only if the provider returns the same instance.
                SendUserDetail sendUserDetail = new SendUserDetail((UserDetailRepo) this.module.userDetailRepoProvider.get());
                SaveTokenRepo saveTokenRepo = (SaveTokenRepo) this.module.saveTokenRepoProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                COffersApiRepo cOffersRepo = (COffersApiRepo) this.module.cOffersRepoProvider.get();
                CryptoManager cryptoManager = (CryptoManager) this.module.cryptoManagerProvider.get();
                // Each label below names the parameter in the failure message; cOffersRepo is
                // reported as cOffersApiRepo.
                Intrinsics.checkNotNullParameter(offerRepo, "offerRepo");
                Intrinsics.checkNotNullParameter(userDetailRepo, "userDetailRepo");
                Intrinsics.checkNotNullParameter(saveTokenRepo, "saveTokenRepo");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                Intrinsics.checkNotNullParameter(cOffersRepo, "cOffersApiRepo");
                Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
                // Assembles four use cases. LoadOffer gets the remote offers repository, the offer
                // repository and the token reader; SendUserDetail gets userDetailRepo; SaveToken
                // gets the SendUserDetail built above and saveTokenRepo; GetToken gets the token
                // reader.
                return new OfferUseCases(new LoadOffer(cOffersRepo, offerRepo, getTokenRepo), new SendUserDetail(userDetailRepo), new SaveToken(sendUserDetail, saveTokenRepo), new GetToken(getTokenRepo));
            }
            case 9: {
                OfferApi offerApi = (OfferApi) this.module.offerApiProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                // The failure message names the parameter api, not offerApi.
                Intrinsics.checkNotNullParameter(offerApi, "api");
                return new OfferRepo(offerApi);
            }
            case 10: {
                // offerRetrofitProvider is separate from the general Retrofit binding, so the
                // offer API can be pointed elsewhere independently.
                Retrofit retrofit = (Retrofit) this.module.offerRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(OfferApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (OfferApi) created;
            }
            case 11: {
                OkHttpClient client = AppModule.okHttpClient;
                // Same builder as case 2, kept separate so it can be given its own settings.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 12: {
                SendDetail sendDetail = (SendDetail) this.module.sendDetailProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(sendDetail, "sendDetail");
                // The repository wraps only the SendDetail API; it takes no token repository.
                return new UserDetailRepo(sendDetail);
            }
            case 13: {
                // Draws from sendDetailRetrofitProvider, yet another Retrofit binding distinct
                // from retrofitProvider.
                Retrofit retrofit = (Retrofit) this.module.sendDetailRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(SendDetail.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (SendDetail) created;
            }
            case 14: {
                OkHttpClient client = AppModule.okHttpClient;
                // Same builder as case 2.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 15: {
                // Cases 15 and 17 both take their DAO from tokenDatabaseProvider. Tokens written
                // through the save repository are visible to the read repository when that
                // provider yields one database.
                TokenDatabase tokenDatabase = (TokenDatabase) this.module.tokenDatabaseProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(tokenDatabase, "db");
                // getTokenDao is called on each construction. Both repositories therefore depend
                // on the DAO accessor and not on a separately bound DAO.
                return new SaveTokenRepo(tokenDatabase.getTokenDao());
            }
            case 16: {
                // Room needs the Application rather than any shorter-lived context.
                // Contexts.getApplication resolves it from the module's context, and Dagger's
                // check throws if that resolves to null.
                Application application = Contexts.getApplication(this.module.contextModule.context);
                Preconditions.checkNotNullFromProvides(application);
                OkHttpClient client = AppModule.okHttpClient;
                // The name token_db is the on-disk database file. Renaming it starts an empty
                // database and leaves stored tokens behind. Building does not open the file; Room
                // opens it on first access.
                TokenDatabase tokenDatabase = Room.databaseBuilder(application, TokenDatabase.class, "token_db").build();
                Preconditions.checkNotNullFromProvides(tokenDatabase);
                return tokenDatabase;
            }
            case 17: {
                TokenDatabase tokenDatabase = (TokenDatabase) this.module.tokenDatabaseProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(tokenDatabase, "db");
                // Read side of the token store, built from the same database binding as case 15.
                return new GetTokenRepo(tokenDatabase.getTokenDao());
            }
            case 18: {
                // Inputs are fetched in API, crypto, token order, but the constructor takes API,
                // token repository, then crypto manager.
                COffersApi cOffersApi = (COffersApi) this.module.cOffersApiProvider.get();
                CryptoManager cryptoManager = (CryptoManager) this.module.cryptoManagerProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(cOffersApi, "cOffersApi");
                Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                return new COffersApiRepo(cOffersApi, getTokenRepo, cryptoManager);
            }
            case 19: {
                // Shares retrofitProvider with cases 1 and 4, so this service uses the same
                // Retrofit binding as UpdateService.
                Retrofit retrofit = (Retrofit) this.module.retrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(COffersApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (COffersApi) created;
            }
            case 20: {
                OkHttpClient client = AppModule.okHttpClient;
                // The manager is constructed before the key store is loaded. If loading fails, it
                // is discarded and the exception leaves get().
                CryptoManager cryptoManager = new CryptoManager();
                try {
                    // The platform key store takes no stream or password, so load(null)
                    // initialises it; getInstance throws KeyStoreException when that provider is
                    // absent.
                    KeyStore.getInstance("AndroidKeyStore").load(null);
                } catch (Throwable thrown) {
                    // Writing throw in front lets the compiler treat this branch as ending, even
                    // though sneakyThrow itself never returns normally.
                    throw sneakyThrow(thrown);
                }
                return cryptoManager;
            }
            case 21: {
                TelegramApi telegramApi = (TelegramApi) this.module.telegramApiProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(telegramApi, "telegramApi");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Pairs the API with the token reader, the same shape as cases 25, 27, 29, 31, 33
                // and 36.
                return new TelegramApiRepo(telegramApi, getTokenRepo);
            }
            case 22: {
                // Cases 22, 26, 28, 30, 32 and 37 all create their API from apiRetrofitProvider,
                // so changing that binding moves all six services together.
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(TelegramApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (TelegramApi) created;
            }
            case 23: {
                OkHttpClient client = AppModule.okHttpClient;
                // Same builder as case 2.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 24: {
                Context context = this.module.contextModule.context;
                // Throws if the module holds no context, in line with Dagger's rule that a
                // provided value may not be null.
                Preconditions.checkNotNullFromProvides(context);
                OkHttpClient client = AppModule.okHttpClient;
                // The file name "SignInPrefs" must stay the same, or values written earlier are no
                // longer found.
                SharedPreferences sharedPreferences = context.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE);
                // getSharedPreferences returns the same instance for the same name within a
                // process, so repeated calls to this case share one preferences object.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            }
            case 25: {
                GameRewardApi gameRewardApi = (GameRewardApi) this.module.gameRewardApiProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(gameRewardApi, "gameRewardApi");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Another API plus token-reader pairing, built from the GameRewardApi binding.
                return new GameRewardRepo(gameRewardApi, getTokenRepo);
            }
            case 26: {
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(GameRewardApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (GameRewardApi) created;
            }
            case 27: {
                PromoRequest promoRequest = (PromoRequest) this.module.promoRequestProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(promoRequest, "promoRequest");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Same pairing shape as the other token-aware repositories.
                return new PromoRequestRepo(promoRequest, getTokenRepo);
            }
            case 28: {
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(PromoRequest.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (PromoRequest) created;
            }
            case 29: {
                CheckInRequest checkInRequest = (CheckInRequest) this.module.checkInRequestProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(checkInRequest, "checkInRequest");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Same pairing shape as the other token-aware repositories.
                return new CheckInRequestRepo(checkInRequest, getTokenRepo);
            }
            case 30: {
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(CheckInRequest.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (CheckInRequest) created;
            }
            case 31: {
                DeleteAccountApi deleteAccountApi = (DeleteAccountApi) this.module.deleteAccountApiProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(deleteAccountApi, "deleteAccountApi");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Same pairing shape as the other token-aware repositories.
                return new DeleteAccountRepo(deleteAccountApi, getTokenRepo);
            }
            case 32: {
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(DeleteAccountApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (DeleteAccountApi) created;
            }
            case 33: {
                WalletApi walletApi = (WalletApi) this.module.walletApiProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(walletApi, "walletApi");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Same pairing shape; the API comes from the wallet-specific Retrofit below.
                return new WalletApiRepo(walletApi, getTokenRepo);
            }
            case 34: {
                // walletRetrofitProvider is its own binding, so the wallet API can use different
                // client settings from apiRetrofitProvider.
                Retrofit retrofit = (Retrofit) this.module.walletRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(WalletApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (WalletApi) created;
            }
            case 35: {
                OkHttpClient client = AppModule.okHttpClient;
                // Same builder as case 2.
                Retrofit built = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            case 36: {
                WithdrawRequest withdrawRequest = (WithdrawRequest) this.module.withdrawRequestProvider.get();
                GetTokenRepo getTokenRepo = (GetTokenRepo) this.module.getTokenRepoProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(withdrawRequest, "withdrawRequest");
                Intrinsics.checkNotNullParameter(getTokenRepo, "getTokenRepo");
                // Same pairing shape as the other token-aware repositories.
                return new WithdrawRequestRepo(withdrawRequest, getTokenRepo);
            }
            case 37: {
                Retrofit retrofit = (Retrofit) this.module.apiRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(WithdrawRequest.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (WithdrawRequest) created;
            }
            case 38: {
                GameApi gameApi = (GameApi) this.module.gameApiProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(gameApi, "gameApi");
                // GameRepo takes only the API, with no token repository.
                return new GameRepo(gameApi);
            }
            case 39: {
                // gameRetrofitProvider is expected to be case 40, the only Retrofit built with a
                // different base URL.
                Retrofit retrofit = (Retrofit) this.module.gameRetrofitProvider.get();
                OkHttpClient client = AppModule.okHttpClient;
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(GameApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                return (GameApi) created;
            }
            case 40: {
                OkHttpClient client = AppModule.okHttpClient;
                // Unlike every other Retrofit case, this uses a separate games base URL, so
                // GameApi calls go to a different host from the rest.
                Retrofit built = new Retrofit.Builder().baseUrl("https://games.example/").addConverterFactory(GsonConverterFactory.create()).client(AppModule.okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                return built;
            }
            default:
                // Reached only if the index given at construction is outside 0 to 40.
                throw new AssertionError(this.providerIndex);
        }
    }

    // Rethrows checked exceptions from the key store without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time.
        // The original checked exception therefore escapes with its own type and stack trace,
        // unwrapped.
        throw (T) thrown;
    }
}
