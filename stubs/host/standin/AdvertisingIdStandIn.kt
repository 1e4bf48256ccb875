package standin

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Play services' advertising id: a Robolectric shadow of [AdvertisingIdClient],
 * whose real `getAdvertisingIdInfo` needs to bind Google Play services, which Robolectric does not
 * have. Installed with `@Config(shadows = [AdvertisingIdStandIn::class])`.
 *
 * The device keeps one advertising id ([id]) until a test changes it.
 */
@Implements(AdvertisingIdClient::class)
class AdvertisingIdStandIn {
    companion object {
        /** The advertising id of this device. */
        @JvmStatic
        var id: String = "5b1f0c7e-3d2a-4e8b-9c61-2f7a8d4e6b90"

        /** Whether the user opted out of ad personalisation. */
        @JvmStatic
        var limitAdTracking: Boolean = false

        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info =
            AdvertisingIdClient.Info(id, limitAdTracking)
    }
}
