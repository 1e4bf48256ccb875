package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's backend, the server behind both of its base URLs, `https://api.example/`
 * and `https://games.example/` (their paths do not collide, so one server answers both).
 *
 * A small HTTP server on 127.0.0.1 with a random port, keeping its state in memory: accounts made at
 * sign-in, each with a token, an invite code, a country and a coin ledger; offers per country,
 * promo codes, daily check-in, game rewards, withdrawals, the quiz, games and the update check.
 * The settings and catalogue come from the class-path resource `/standin/backend.json`.
 *
 * Requests without a known `token` header (or, for `signin`, an `accesstoken` not issued by
 * [issueAuthCode]) get HTTP 401 with `{"message": ...}`. Business refusals (check-in already
 * claimed, bad promo code, short balance) are HTTP 200 with a `{"message": ...}` that says why.
 * The `apikey` / `apiKey2` values the app sends are not checked.
 *
 * Offer `tracking_url`s in the data file are relative and served as absolute URLs on this server:
 * `track/{id}` redirects (302) to `click/{id}`, which redirects to `offer/{id}`, a small HTML page.
 * Each hit on `track/{id}` is recorded as a [Click] with its query parameters.
 *
 * Tests read and steer the state through the public members below; all of them are thread-safe.
 */
class Backend private constructor(val config: Config) {

    /** The catalogue and settings read from `/standin/backend.json`. */
    class Config(
        val defaultCountry: String,
        /** Country per email for new accounts; other emails get [defaultCountry]. */
        val userCountries: Map<String, String>,
        val blockedEmails: List<String>,
        /** Offers ("id/details") already completed per email, applied when the account is made. */
        val completedOffers: Map<String, List<String>>,
        val startingCoins: Double,
        /** Credited to the referrer when a new account signs in with their invite code. */
        val referralBonus: Double,
        val checkInCoins: Double,
        val gameRewardCoins: Double,
        val promoCodes: Map<String, Double>,
        val latestVersion: String,
        val updateUrl: String,
        /** The Telegram link; `{uid}` is replaced with the user's uid. */
        val telegramLink: String,
        val offers: List<Offer>,
        /** Withdraw options per country; countries not listed get those of [defaultCountry]. */
        val withdrawOptions: Map<String, List<WithdrawOption>>,
        /** How many questions one quiz request returns, picked at random from [questions]. */
        val quizSize: Int,
        val questions: List<Question>,
        val games: List<Game>,
    )

    data class Offer(
        val id: Int,
        val name: String,
        /** Comma-separated country codes, e.g. "IN,US". */
        val countries: String,
        val details: String,
        val logo: String,
        @SerializedName("tracking_url") val trackingUrl: String,
        val events: List<OfferEvent>,
    ) {
        /** The entry the app's `coffers` list uses for this offer. */
        val entry: String get() = "$id/$details"

        fun availableIn(country: String): Boolean =
            countries.split(',').any { it.trim().equals(country, ignoreCase = true) }
    }

    data class OfferEvent(val name: String, val payout: Double)

    data class WithdrawOption(
        val option: String,
        val currency: String,
        val symbol: String,
        val coins: String,
        val url: String,
    )

    data class Question(val question: String, val options: List<String>, val answer: String)

    data class Game(
        @SerializedName("__v") val v: Int,
        @SerializedName("_id") val id: String,
        val name: String,
        @SerializedName("imageurl") val imageUrl: String,
        val url: String,
    )

    /** One ledger entry; [type] is "credit" or "debit", [amount] is always positive. */
    data class Transaction(val amount: Double, val type: String, val offername: String)

    data class Withdrawal(
        val email: String,
        val option: String,
        val currency: String,
        val symbol: String,
        val coins: Double,
        val paymentId: String,
        val username: String,
        val cpf: String,
    )

    /** A `sendmultipleuser` report. */
    data class MultiUserReport(val isu: Boolean, val uidCount: Int, val andid: String)

    /** A hit on an offer's tracking URL, with its query parameters (e.g. sub_aff_id, googleaid). */
    data class Click(val offerId: Int, val params: Map<String, String>)

    /** A snapshot of one account. */
    data class User(
        val email: String,
        val uid: String,
        val token: String,
        val inviteCode: String,
        val country: String,
        val andid: String,
        /** Email of the user whose invite code this account signed up with, if any. */
        val referredBy: String?,
        val balance: Double,
        val completedOffers: List<String>,
    )

    private class Account(
        val email: String,
        val uid: String,
        val token: String,
        val inviteCode: String,
        val country: String,
        var andid: String,
        val referredBy: String?,
    ) {
        var balance = 0.0
        val ledger = mutableListOf<Transaction>()
        val completedOffers = mutableListOf<String>()
        val usedPromoCodes = mutableSetOf<String>()
        var lastCheckIn: LocalDate? = null

        fun snapshot() = User(
            email, uid, token, inviteCode, country, andid, referredBy, balance, completedOffers.toList(),
        )
    }

    private val lock = Any()
    private val random = SecureRandom()
    private val accounts = mutableMapOf<String, Account>()
    private val accountsByToken = mutableMapOf<String, Account>()
    private val authCodes = mutableMapOf<String, String>()
    private val blocked = config.blockedEmails.map(::emailKey).toSet()
    private val withdrawals = mutableListOf<Withdrawal>()
    private val reports = mutableListOf<MultiUserReport>()
    private val clicks = mutableListOf<Click>()
    private val failures = mutableMapOf<String, Int>()
    private val delays = mutableMapOf<String, Long>()
    private var nextUid = 1001

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { task ->
        Thread(task, "standin-backend").apply { isDaemon = true }
    }

    /** "http://127.0.0.1:PORT/"; point both of the app's base URLs here. */
    val url: String = "http://127.0.0.1:${server.address.port}/"

    /** Latest app version; `checkUpdate` reports older versions as outdated. */
    @Volatile var latestVersion: String = config.latestVersion

    /** Where `checkUpdate` sends the user for the update. */
    @Volatile var updateUrl: String = config.updateUrl

    /** Stops the server; requests still waiting on a [delay] get no answer. */
    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    // ---- Sign-in service side ----

    /** Issues an access token (OAuth code) that `signin` accepts as the account of [email]. */
    fun issueAuthCode(email: String): String = synchronized(lock) {
        randomHex(16).also { authCodes[it] = emailKey(email) }
    }

    // ---- State for tests ----

    fun hasAccount(email: String): Boolean = synchronized(lock) { emailKey(email) in accounts }

    fun user(email: String): User? = synchronized(lock) { accounts[emailKey(email)]?.snapshot() }

    fun balance(email: String): Double = account(email) { it.balance }

    fun withdrawals(): List<Withdrawal> = synchronized(lock) { withdrawals.toList() }

    fun reports(): List<MultiUserReport> = synchronized(lock) { reports.toList() }

    fun clicks(): List<Click> = synchronized(lock) { clicks.toList() }

    /** The offers served for [country]. */
    fun offersFor(country: String): List<Offer> = config.offers.filter { it.availableIn(country) }

    /**
     * Marks [offerId] completed for [email] (an offer network's postback): it joins the user's
     * `coffers` list and the sum of its event payouts is credited.
     */
    fun completeOffer(email: String, offerId: Int) {
        val offer = config.offers.firstOrNull { it.id == offerId }
            ?: throw IllegalArgumentException("No offer $offerId")
        account(email) { account ->
            if (offer.entry !in account.completedOffers) {
                account.completedOffers += offer.entry
                credit(account, offer.events.sumOf { it.payout }, "Offer ${offer.name}")
            }
        }
    }

    // ---- Faults ----

    /** Makes every request to [path] (e.g. "walletcashjoy") answer with [status]. */
    fun fail(path: String, status: Int = 500) {
        synchronized(lock) { failures[path.trim('/')] = status }
    }

    /** Holds every request to [path] for [millis] before answering. */
    fun delay(path: String, millis: Long) {
        synchronized(lock) { delays[path.trim('/')] = millis }
    }

    /** Removes every failure and delay. */
    fun clearFaults() {
        synchronized(lock) {
            failures.clear()
            delays.clear()
        }
    }

    // ---- HTTP ----

    private class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        private val exchange: HttpExchange,
    ) {
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        fun json(): JsonObject {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            if (text.isBlank()) return JsonObject()
            val element = JsonParser.parseString(text)
            return if (element.isJsonObject) element.asJsonObject else throw JsonParseException("Not a JSON object")
        }
    }

    private class Reply(
        val status: Int,
        val body: String,
        val contentType: String = "application/json; charset=utf-8",
        val location: String? = null,
    )

    private class Route(val method: String, val handle: (Call) -> Reply)

    private val routes: Map<String, Route> = mapOf(
        "signin" to Route("POST", ::signIn),
        "coffers" to Route("GET") { call -> authorized(call) { ok(mapOf("COffers" to it.completedOffers)) } },
        "offerscashlooter" to Route("GET", ::offers),
        "applydailycheckincashlooter" to Route("GET") { call -> authorized(call, ::checkIn) },
        "deleteaccountcashjoy" to Route("GET") { call -> authorized(call, ::deleteAccount) },
        "getgamereward" to Route("GET") { call -> authorized(call, ::gameReward) },
        "userstatus" to Route("GET", ::userStatus),
        "countrycode44" to Route("GET") { ok(mapOf("cc" to config.defaultCountry)) },
        "applyPromocashjoy" to Route("POST") { call -> authorized(call) { applyPromo(call, it) } },
        "api28736/random-questions" to Route("GET") { call -> authorized(call) { quiz() } },
        "sendmultipleuser" to Route("POST", ::multiUserReport),
        "telegramLink232" to Route("GET") { call ->
            authorized(call) { ok(mapOf("telegramLink" to config.telegramLink.replace("{uid}", it.uid))) }
        },
        "checkUpdate" to Route("POST", ::checkUpdate),
        "walletcashjoy" to Route("POST") { call -> authorized(call, ::wallet) },
        "rr" to Route("POST") { call -> authorized(call) { withdraw(call, it) } },
        "api/games" to Route("GET") { ok(mapOf("listOfGame" to config.games.map { it.copy(url = absolute(it.url)) })) },
    )

    init {
        // Started last, once every property (including the routes) is set.
        server.executor = executor
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
    }

    private fun serve(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.rawPath.trim('/')
            val (failure, delay) = synchronized(lock) { failures[path] to delays[path] }
            if (delay != null) {
                try {
                    Thread.sleep(delay)
                } catch (e: InterruptedException) {
                    return
                }
            }
            val reply = if (failure != null) {
                message(failure, "Injected failure for $path")
            } else {
                try {
                    route(Call(exchange.requestMethod, path, parseQuery(exchange.requestURI.rawQuery), exchange))
                } catch (e: JsonParseException) {
                    message(400, "Malformed JSON body")
                } catch (e: Exception) {
                    message(500, "Server error: $e")
                }
            }
            send(exchange, reply)
        }
    }

    private fun route(call: Call): Reply {
        val route = routes[call.path]
        if (route != null) {
            if (call.method != route.method) return message(405, "${call.method} not allowed on ${call.path}")
            return synchronized(lock) { route.handle(call) }
        }
        val prefix = call.path.substringBefore('/')
        val rest = call.path.substringAfter('/', "")
        return synchronized(lock) {
            when (prefix) {
                "track" -> track(rest, call)
                "click" -> offerPage(rest) { redirect("offer/${it.id}") }
                "offer" -> offerPage(rest) { html(it.name, it.details) }
                "game" -> config.games.firstOrNull { it.id == rest }?.let { html(it.name, "Playing ${it.name}") }
                    ?: message(404, "No game $rest")
                else -> message(404, "Not found: ${call.path}")
            }
        }
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        try {
            val bytes = reply.body.toByteArray(Charsets.UTF_8)
            if (bytes.isNotEmpty()) exchange.responseHeaders.set("Content-Type", reply.contentType)
            reply.location?.let { exchange.responseHeaders.set("Location", it) }
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        } catch (e: IOException) {
            // The client gave up (e.g. its timeout ran out during a delay); nothing to answer.
        }
    }

    // ---- Endpoints (called with the lock held) ----

    private fun signIn(call: Call): Reply {
        val email = call.header("accesstoken")?.let { authCodes[it] }
            ?: return message(401, "Access token missing or not issued by the sign-in service")
        val body = call.json()
        val referCode = body.string("referemail") ?: "none"
        val andid = body.string("andid") ?: ""
        val existing = accounts[email]
        val account = existing ?: createAccount(email, referCode, andid)
        account.andid = andid
        return ok(
            mapOf(
                "email" to account.email,
                "tokenValue" to account.token,
                "countryCode" to account.country,
                "myrefercode" to account.inviteCode,
                "uid" to account.uid,
                "isBlocked" to (email in blocked).toString(),
                "isDeviceIntegrity" to "true",
                "message" to if (existing == null) "Account created, welcome!" else "Welcome back!",
            )
        )
    }

    private fun createAccount(email: String, referCode: String, andid: String): Account {
        val referrer = accounts.values.firstOrNull { it.inviteCode.equals(referCode.trim(), ignoreCase = true) }
        val account = Account(
            email = email,
            uid = (nextUid++).toString(),
            token = randomHex(16),
            inviteCode = newInviteCode(),
            country = config.userCountries.entries.firstOrNull { emailKey(it.key) == email }?.value
                ?: config.defaultCountry,
            andid = andid,
            referredBy = referrer?.email,
        )
        accounts[email] = account
        accountsByToken[account.token] = account
        account.completedOffers += config.completedOffers.entries
            .filter { emailKey(it.key) == email }
            .flatMap { it.value }
        if (config.startingCoins > 0) credit(account, config.startingCoins, "Sign-up Bonus")
        if (referrer != null && config.referralBonus > 0) credit(referrer, config.referralBonus, "Referral Bonus")
        return account
    }

    private fun offers(call: Call): Reply {
        val country = call.query["countrycode"] ?: config.defaultCountry
        return ok(mapOf("offers" to offersFor(country).map { it.copy(trackingUrl = absolute(it.trackingUrl)) }))
    }

    private fun checkIn(account: Account): Reply {
        val today = LocalDate.now()
        if (account.lastCheckIn == today) {
            return ok(message("Daily check-in already claimed today, come back tomorrow"))
        }
        account.lastCheckIn = today
        credit(account, config.checkInCoins, "Daily Check-in")
        return ok(message("Daily check-in: ${coins(config.checkInCoins)} coins added"))
    }

    private fun deleteAccount(account: Account): Reply {
        accounts.remove(account.email)
        accountsByToken.remove(account.token)
        return ok(message("Account ${account.email} deleted"))
    }

    private fun gameReward(account: Account): Reply {
        credit(account, config.gameRewardCoins, "Game Reward")
        return ok(message("Game reward of ${coins(config.gameRewardCoins)} coins added"))
    }

    private fun userStatus(call: Call): Reply {
        val email = call.query["email"]?.let(::emailKey)
        return ok(mapOf("isBlocked" to (email != null && email in blocked), "isRepair" to false))
    }

    private fun applyPromo(call: Call, account: Account): Reply {
        val code = call.json().string("promoCode")?.trim()?.uppercase()
        val amount = code?.let { config.promoCodes[it] }
            ?: return ok(message("Invalid promo code"))
        if (!account.usedPromoCodes.add(code)) return ok(message("Promo code $code already used"))
        credit(account, amount, "Promo $code")
        return ok(message("Promo code $code applied: ${coins(amount)} coins added"))
    }

    private fun quiz(): Reply =
        ok(config.questions.shuffled(random).take(config.quizSize))

    private fun multiUserReport(call: Call): Reply {
        val report = MultiUserReport(
            isu = call.query["isu"].toBoolean(),
            uidCount = call.query["uidcount"]?.toIntOrNull() ?: 0,
            andid = call.query["andid"] ?: "",
        )
        reports += report
        return ok(message("Report received"))
    }

    private fun checkUpdate(call: Call): Reply {
        val version = call.query["version"]
        val isLatest = version != null && compareVersions(version, latestVersion) >= 0
        return ok(mapOf("isLatestVersion" to isLatest, "url" to updateUrl))
    }

    private fun wallet(account: Account): Reply = ok(
        mapOf(
            "points" to account.balance,
            "transactionList" to account.ledger,
            "withdrawSettingList" to withdrawOptionsFor(account.country),
        )
    )

    private fun withdraw(call: Call, account: Account): Reply {
        val body = call.json()
        val option = withdrawOptionsFor(account.country).firstOrNull {
            it.option == body.string("option") && it.currency == body.string("currency")
        } ?: return ok(message("Unknown withdraw option"))
        val price = option.coins.toDouble()
        if (account.balance < price) {
            return ok(message("Insufficient balance: ${coins(account.balance)} coins, ${option.coins} needed"))
        }
        debit(account, price, "Withdraw ${option.option}")
        withdrawals += Withdrawal(
            email = account.email,
            option = option.option,
            currency = option.currency,
            symbol = option.symbol,
            coins = price,
            paymentId = body.string("paymentId") ?: "",
            username = body.string("username") ?: "",
            cpf = body.string("cpf") ?: "",
        )
        return ok(message("Withdrawal of ${option.symbol}${option.currency} via ${option.option} requested"))
    }

    private fun track(rest: String, call: Call): Reply {
        // The app appends "&sub_aff_id=..." to the tracking URL; with no "?" in it those land in the path.
        val id = rest.substringBefore('&')
        val offer = id.toIntOrNull()?.let { offerId -> config.offers.firstOrNull { it.id == offerId } }
            ?: return message(404, "No offer $id")
        clicks += Click(offer.id, call.query + parseQuery(rest.substringAfter('&', "")))
        return redirect("click/${offer.id}")
    }

    private fun offerPage(id: String, reply: (Offer) -> Reply): Reply =
        id.toIntOrNull()?.let { offerId -> config.offers.firstOrNull { it.id == offerId } }?.let(reply)
            ?: message(404, "No offer $id")

    // ---- Helpers ----

    private fun authorized(call: Call, action: (Account) -> Reply): Reply {
        val account = call.header("token")?.let { accountsByToken[it] }
            ?: return message(401, "Invalid or missing token")
        return action(account)
    }

    private fun <T> account(email: String, read: (Account) -> T): T = synchronized(lock) {
        read(accounts[emailKey(email)] ?: throw IllegalArgumentException("No account for $email"))
    }

    private fun credit(account: Account, amount: Double, what: String) {
        account.balance += amount
        account.ledger += Transaction(amount, "credit", what)
    }

    private fun debit(account: Account, amount: Double, what: String) {
        account.balance -= amount
        account.ledger += Transaction(amount, "debit", what)
    }

    private fun withdrawOptionsFor(country: String): List<WithdrawOption> =
        config.withdrawOptions[country] ?: config.withdrawOptions[config.defaultCountry] ?: emptyList()

    private fun newInviteCode(): String {
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..8).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
            if (accounts.values.none { it.inviteCode == code }) return code
        }
    }

    private fun randomHex(bytes: Int): String =
        ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun absolute(link: String): String =
        if (link.startsWith("http://") || link.startsWith("https://")) link else url + link.trimStart('/')

    private fun ok(body: Any): Reply = Reply(200, gson.toJson(body))

    private fun message(text: String): Map<String, String> = mapOf("message" to text)

    private fun message(status: Int, text: String): Reply = Reply(status, gson.toJson(message(text)))

    private fun redirect(path: String): Reply = Reply(302, "", location = url + path)

    private fun html(title: String, text: String): Reply = Reply(
        200,
        "<!doctype html><html><head><title>${escape(title)}</title></head>" +
            "<body><h1>${escape(title)}</h1><p>${escape(text)}</p></body></html>",
        contentType = "text/html; charset=utf-8",
    )

    companion object {
        private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        /** Reads `/standin/backend.json` from the class path and starts a server on a free port. */
        fun start(): Backend {
            val stream = Backend::class.java.getResourceAsStream("/standin/backend.json")
                ?: throw IllegalStateException("/standin/backend.json is not on the class path")
            val config = stream.bufferedReader(Charsets.UTF_8).use { gson.fromJson(it, Config::class.java) }
            return Backend(config)
        }

        private fun emailKey(email: String): String = email.trim().lowercase()

        private fun JsonObject.string(name: String): String? =
            get(name)?.takeUnless { it.isJsonNull }?.asString

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                decode(pair.substringBefore('=')) to decode(pair.substringAfter('=', ""))
            }

        private fun decode(text: String): String = URLDecoder.decode(text, Charsets.UTF_8)

        /** Compares dotted versions number by number ("1.10" > "1.9"; missing parts count as 0). */
        private fun compareVersions(a: String, b: String): Int {
            val left = a.trim().split('.').map { it.toIntOrNull() ?: 0 }
            val right = b.trim().split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }

        private fun coins(amount: Double): String =
            if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()

        private fun escape(text: String): String =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }
}
