/*
 * Builds a SyncResult for the current network: when the active network has Wi-Fi transport and two
 * permissions are granted, it asks the WifiNetworkRecorder to save the connection's security type,
 * choosing the API 31+ path or the scan-result fallback by SDK level. isSuccessful ends up false
 * only when that save reports success; every other outcome, including non-Wi-Fi networks and
 * lookups that throw, yields true.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import permissions.PermissionHelper
import tasks.Function0

class NetworkStateSupplier(val tracker: WifiNetworkRecorder, val context: Context) :
    Function0<SyncResult> {
    override fun invoke(): SyncResult {
        WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
        WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
        val connectivityManager = context.getSystemService(
            WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
        ) as ConnectivityManager?
        val isWifi = connectivityManager?.activeNetwork?.let {
            try {
                connectivityManager.getNetworkCapabilities(it)
            } catch (e: Exception) {
                null
            }
        }?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        val securityCompromised = if (isWifi) {
            // A checkPermission result of 0 counts as granted; both must hold before WifiManager
            // is touched.
            val firstGranted = PermissionHelper.checkPermission(
                context,
                WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
            ) == 0
            val secondGranted = PermissionHelper.checkPermission(
                context,
                WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
            ) == 0

            if (firstGranted && secondGranted) {
                // Looked up from the application context; a null manager, a null connectionInfo or
                // a thrown save all leave success false.
                val wifiManager = context.applicationContext.getSystemService(
                    WifiNetworkRecorder.decodeObfStr(byteArrayOf(), byteArrayOf())
                ) as WifiManager?
                var success = false
                if (wifiManager != null) {
                    val wifiInfo = wifiManager.connectionInfo
                    if (wifiInfo != null) {
                        try {
                            val sdk = Build.VERSION.SDK_INT
                            success = if (sdk >= Build.VERSION_CODES.S) {
                                // Android 12+
                                tracker.saveSecurityType(wifiInfo)
                            } else {
                                // below Android 12
                                tracker.saveScannedSecurity(wifiInfo, wifiManager)
                            }
                        } catch (e: Exception) {
                            // a failed lookup leaves the network unrecorded
                        }
                    }
                }
                // Inverted so a saved security type gives false, e.g. saveSecurityType returning
                // true for an open network makes isSuccessful false.
                !success
            } else {
                true
            }
        } else {
            true
        }
        return SyncResult(
            isSuccessful = securityCompromised,
            isChecked = true,
            isTriggered = true
        )
    }
}
