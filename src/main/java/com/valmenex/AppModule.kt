/*
 * Builds the app's object graph for Hilt's singleton component. Two Retrofit instances share one
 * OkHttpClient and turn each remote interface into an API object, and each repository wraps its
 * API. The Room token database feeds the DAO and the two token repositories. Repositories that act
 * for the signed-in user also take GetTokenRepo, and COffersApiRepo also takes the CryptoManager.
 * Every provider here is @Singleton, so Hilt builds each binding once and hands that instance to
 * every consumer.
 */
package com.valmenex

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.garmerex.myappcashlooterkj2823.data.local.TokenDao
import com.garmerex.myappcashlooterkj2823.data.local.TokenDatabase
import com.garmerex.myappcashlooterkj2823.data.remote.COffersApi
import com.garmerex.myappcashlooterkj2823.data.remote.CheckInRequest
import com.garmerex.myappcashlooterkj2823.data.remote.DeleteAccountApi
import com.garmerex.myappcashlooterkj2823.data.remote.GameRewardApi
import com.garmerex.myappcashlooterkj2823.data.remote.GetUserStatus
import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi
import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest
import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail
import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser
import com.garmerex.myappcashlooterkj2823.data.remote.TelegramApi
import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService
import com.garmerex.myappcashlooterkj2823.data.remote.WalletApi
import com.garmerex.myappcashlooterkj2823.data.remote.WithdrawRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameApi
import com.garmerex.myappcashlooterkj2823.data.repository.COffersApiRepo
import com.garmerex.myappcashlooterkj2823.data.repository.CheckInRequestRepo
import com.garmerex.myappcashlooterkj2823.data.repository.DeleteAccountRepo
import com.garmerex.myappcashlooterkj2823.data.repository.GameRepo
import com.garmerex.myappcashlooterkj2823.data.repository.GameRewardRepo
import com.garmerex.myappcashlooterkj2823.data.repository.OfferRepo
import com.garmerex.myappcashlooterkj2823.data.repository.PromoRequestRepo
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo
import com.garmerex.myappcashlooterkj2823.data.repository.TelegramApiRepo
import com.garmerex.myappcashlooterkj2823.data.repository.UpdateRepo
import com.garmerex.myappcashlooterkj2823.data.repository.UserDetailRepo
import com.garmerex.myappcashlooterkj2823.data.repository.WalletApiRepo
import com.garmerex.myappcashlooterkj2823.data.repository.WithdrawRequestRepo
import com.garmerex.myappcashlooterkj2823.domain.use_case.LoadOffer
import com.garmerex.myappcashlooterkj2823.domain.use_case.SaveToken
import com.garmerex.myappcashlooterkj2823.domain.use_case.SendUserDetail
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's bindings, as ServiceProvider's cases build them: one OkHttpClient shared by Retrofit on
 * the api and games base URLs, each API and repository, the token database, SignInPrefs and the
 * use cases. The system property `cashlooter.backend` (a base URL) points both base URLs at
 * another server.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Held in the object rather than provided to Hilt, so both Retrofit instances reach it by
     * direct reference and share one client, with its connection pool and settings.
     */
    @JvmField
    val okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * The property is read each time a Retrofit is built, so it only affects instances built after
     * it is set. Retrofit requires the chosen base URL to end in a slash, as both defaults do, and
     * throws otherwise.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("cashlooter.backend") ?: baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    @Provides @Singleton
    fun provideRetrofit(): Retrofit = retrofit("https://api.example/")

    /**
     * The games qualifier keeps this binding apart from the unqualified Retrofit; only
     * provideGameApi asks for it.
     */
    @Provides @Singleton @Named("games")
    fun provideGameRetrofit(): Retrofit = retrofit("https://games.example/")

    /**
     * Each API binding is a Retrofit proxy of its interface, and its calls go through the shared
     * client to the api base URL.
     */
    @Provides @Singleton
    fun provideUpdateService(retrofit: Retrofit): UpdateService = retrofit.create(UpdateService::class.java)

    @Provides @Singleton
    fun provideSendMultipleUser(retrofit: Retrofit): SendMultipleUser = retrofit.create(SendMultipleUser::class.java)

    @Provides @Singleton
    fun provideGetUserStatus(retrofit: Retrofit): GetUserStatus = retrofit.create(GetUserStatus::class.java)

    @Provides @Singleton
    fun provideOfferApi(retrofit: Retrofit): OfferApi = retrofit.create(OfferApi::class.java)

    @Provides @Singleton
    fun provideSendDetail(retrofit: Retrofit): SendDetail = retrofit.create(SendDetail::class.java)

    @Provides @Singleton
    fun provideCOffersApi(retrofit: Retrofit): COffersApi = retrofit.create(COffersApi::class.java)

    @Provides @Singleton
    fun provideTelegramApi(retrofit: Retrofit): TelegramApi = retrofit.create(TelegramApi::class.java)

    @Provides @Singleton
    fun provideGameRewardApi(retrofit: Retrofit): GameRewardApi = retrofit.create(GameRewardApi::class.java)

    @Provides @Singleton
    fun providePromoRequest(retrofit: Retrofit): PromoRequest = retrofit.create(PromoRequest::class.java)

    @Provides @Singleton
    fun provideCheckInRequest(retrofit: Retrofit): CheckInRequest = retrofit.create(CheckInRequest::class.java)

    @Provides @Singleton
    fun provideDeleteAccountApi(retrofit: Retrofit): DeleteAccountApi = retrofit.create(DeleteAccountApi::class.java)

    @Provides @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)

    @Provides @Singleton
    fun provideWithdrawRequest(retrofit: Retrofit): WithdrawRequest = retrofit.create(WithdrawRequest::class.java)

    @Provides @Singleton
    fun provideGameApi(@Named("games") retrofit: Retrofit): GameApi = retrofit.create(GameApi::class.java)

    /**
     * Room keeps the database under the name token_db, and as a singleton there is one Room
     * instance for the whole process.
     */
    @Provides @Singleton
    fun provideTokenDatabase(application: Application): TokenDatabase =
        Room.databaseBuilder(application, TokenDatabase::class.java, "token_db").build()

    /**
     * For consumers that inject TokenDao directly.
     */
    @Provides @Singleton
    fun provideTokenDao(db: TokenDatabase): TokenDao = db.getTokenDao()

    /**
     * Both token repositories take the DAO from the database themselves rather than depending on
     * the TokenDao binding above.
     */
    @Provides @Singleton
    fun provideSaveTokenRepo(db: TokenDatabase): SaveTokenRepo = SaveTokenRepo(db.getTokenDao())

    @Provides @Singleton
    fun provideGetTokenRepo(db: TokenDatabase): GetTokenRepo = GetTokenRepo(db.getTokenDao())

    /**
     * As a singleton, the key check and generation in CryptoManager's constructor run once per
     * process.
     */
    @Provides @Singleton
    fun provideCryptoManager(): CryptoManager = CryptoManager()

    /**
     * Every injected SharedPreferences is the private SignInPrefs file.
     */
    @Provides @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE)

    /**
     * The repositories from here to provideUserDetailRepo take only their API.
     */
    @Provides @Singleton
    fun provideUpdateRepo(api: UpdateService): UpdateRepo = UpdateRepo(api)

    @Provides @Singleton
    fun provideSendMultipleUserRepo(api: SendMultipleUser): SendMultipleUserRepo = SendMultipleUserRepo(api)

    @Provides @Singleton
    fun provideUserStatusRepo(api: GetUserStatus): UserStatusRepo = UserStatusRepo(api)

    @Provides @Singleton
    fun provideOfferRepo(api: OfferApi): OfferRepo = OfferRepo(api)

    @Provides @Singleton
    fun provideUserDetailRepo(api: SendDetail): UserDetailRepo = UserDetailRepo(api)

    /**
     * The only repository that takes the CryptoManager as well as the token repository.
     */
    @Provides @Singleton
    fun provideCOffersRepo(api: COffersApi, getTokenRepo: GetTokenRepo, cryptoManager: CryptoManager): COffersApiRepo =
        COffersApiRepo(api, getTokenRepo, cryptoManager)

    /**
     * The repositories from here to provideWithdrawRequestRepo each pair their API with
     * GetTokenRepo.
     */
    @Provides @Singleton
    fun provideTelegramApiRepo(api: TelegramApi, getTokenRepo: GetTokenRepo): TelegramApiRepo = TelegramApiRepo(api, getTokenRepo)

    @Provides @Singleton
    fun provideGameRewardRepo(api: GameRewardApi, getTokenRepo: GetTokenRepo): GameRewardRepo = GameRewardRepo(api, getTokenRepo)

    @Provides @Singleton
    fun providePromoRequestRepo(api: PromoRequest, getTokenRepo: GetTokenRepo): PromoRequestRepo = PromoRequestRepo(api, getTokenRepo)

    @Provides @Singleton
    fun provideCheckInRepo(api: CheckInRequest, getTokenRepo: GetTokenRepo): CheckInRequestRepo = CheckInRequestRepo(api, getTokenRepo)

    @Provides @Singleton
    fun provideDeleteAccountRepo(api: DeleteAccountApi, getTokenRepo: GetTokenRepo): DeleteAccountRepo = DeleteAccountRepo(api, getTokenRepo)

    @Provides @Singleton
    fun provideWalletApiRepo(api: WalletApi, getTokenRepo: GetTokenRepo): WalletApiRepo = WalletApiRepo(api, getTokenRepo)

    @Provides @Singleton
    fun provideWithdrawRequestRepo(api: WithdrawRequest, getTokenRepo: GetTokenRepo): WithdrawRequestRepo = WithdrawRequestRepo(api, getTokenRepo)

    /**
     * GameRepo takes only the API built on the games Retrofit.
     */
    @Provides @Singleton
    fun provideGameRepo(api: GameApi): GameRepo = GameRepo(api)

    /**
     * The crypto manager is asked for first so the keystore key exists before SaveToken uses it.
     */
    @Provides @Singleton
    fun provideUseCases(
        cryptoManager: CryptoManager,
        cOffersRepo: COffersApiRepo,
        offerRepo: OfferRepo,
        userDetailRepo: UserDetailRepo,
        saveTokenRepo: SaveTokenRepo,
        getTokenRepo: GetTokenRepo,
    ): OfferUseCases = OfferUseCases(
        LoadOffer(cOffersRepo, offerRepo, getTokenRepo),
        SendUserDetail(userDetailRepo),
        SaveToken(SendUserDetail(userDetailRepo), saveTokenRepo),
        GetToken(getTokenRepo),
    )
}
