/*
 * Fetches remote feature flag variants for the current user and answers flag queries from the two
 * experiment clients. fetchFeatures builds an ExperimentUser from the user's id, a stored device
 * id and device, app and country properties, then fetches into remoteConfig on the IO dispatcher.
 * isEnabled reads its answer from remoteConfig, while getFeatureValue reads from flagOverrides,
 * which also records exposures. A failed fetch is logged and not rethrown.
 */
package app.featureflags

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.dallaza.android.core.model.UserDetails
import app.deeplink.FeatureFlag2 as BooleanFeatureFlag
import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.DeviceIdStore
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentUser

// Keys of the user properties sent along with the flag fetch
private const val USER_ID_KEY = "userId"
private const val IS_EMPLOYEE_KEY = "isEmployee"
private const val PLATFORM_KEY = "platform"
private const val PLATFORM_VERSION_KEY = "mobileAppOsVersion"
private const val APP_VERSION_KEY = "mobileAppVersion"
private const val APP_BUILD_NUMBER = "mobileAppBuildNumber"
private const val COUNTRY_CODE_KEY = "countryCode"
private const val PLATFORM_NAME = "Android"

class FeatureFlagConfigImpl(
    private val application: Application,
    private val remoteConfig: ExperimentClient,
    private val preferencesProvider: DeviceIdStore,
    private val flagOverrides: ExperimentClient
) : FeatureToggles {

    override fun getFeatureValue(flag: FeatureFlag): String? {
        // Exposure is recorded on flagOverrides before its variant value is read; a missing value
        // is returned as null.
        flagOverrides.exposure(flag.key)
        return flagOverrides.variant(flag.key).value
    }

    override fun isEnabled(flag: BooleanFeatureFlag, shouldOverride: Boolean): Boolean {
        // Only the exposure depends on shouldOverride; the result below always comes from
        // remoteConfig.
        if (shouldOverride) {
            flagOverrides.exposure(flag.key)
        }

        val config = remoteConfig.variant(flag.key)
        // Only a variant whose key is exactly "on" counts as enabled; any other key, including a
        // null one, gives false.
        return config.key == "on"
    }

    override suspend fun fetchFeatures(user: UserDetails?) {
        // A null user, or one without an id, leaves userId null both on the builder and in the
        // properties.
        val userId = user?.id?.extractUUID()

        val tags = ExperimentUser.Builder().apply {
            this.userId = userId
            // A missing stored device id becomes an empty string.
            deviceId = preferencesProvider.preferences.getString("device-id", "") ?: ""
            userProperties = mapOf(
                USER_ID_KEY to userId,
                IS_EMPLOYEE_KEY to user?.isEmployee,
                PLATFORM_KEY to PLATFORM_NAME,
                PLATFORM_VERSION_KEY to Build.VERSION.SDK_INT.toString(),
                APP_VERSION_KEY to getPackageInfo().versionName,
                APP_BUILD_NUMBER to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and up read longVersionCode; older builds widen the deprecated int
                    // versionCode.
                    getPackageInfo().longVersionCode
                } else @Suppress("DEPRECATION") getPackageInfo().versionCode.toLong(),
                COUNTRY_CODE_KEY to run {
                    // For ISO-3166 standards, make sure the country-code is uppercase
                    application.applicationContext?.let { context ->
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val countryCode = telephonyManager.networkCountryIso
                        // TextUtils.isEmpty also treats null as empty, so an absent network
                        // country falls through to the locale.
                        if (!TextUtils.isEmpty(countryCode)) {
                            // For example, a network ISO of "gb" is sent as "GB".
                            return@run countryCode.uppercase()
                        }
                    }
                    Locale.getDefault().country.uppercase()
                }
            ).toMutableMap()
        }.build()

        try {
            withContext(Dispatchers.IO) {
                // get() blocks until the fetch finishes, which is why it runs on Dispatchers.IO.
                remoteConfig.fetch(tags).get()
            }
        } catch (e: Exception) {
            // Every exception is logged with an empty tag and swallowed, so callers cannot tell
            // whether the fetch succeeded.
            SentryLogcatAdapter.i("", e.toString())
        }
    }

    /**
     * Returns this app's [PackageInfo], using the [PackageManager.PackageInfoFlags] overload from
     * API 33 on.
     */
    @SuppressLint("NewApi", "QueryPermissionsNeeded")
    @Suppress("DEPRECATION")
    fun getPackageInfo(): PackageInfo {
        val context = application
        // API 33 and up use the PackageInfoFlags overload; both branches pass flags 0, requesting
        // no extra package data.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
        }
    }
}
