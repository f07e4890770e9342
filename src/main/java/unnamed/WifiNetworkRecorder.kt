/*
 * Records the Wi-Fi security type on top of ConfigBoundCheck: onAttach calls recordNetwork, which
 * runs a NetworkStateSupplier through timedInvoke, and that supplier calls back into
 * saveSecurityType on API 31+ or saveScannedSecurity below it. Both savers write a value through
 * saveString and return true when they stored one. recordNetwork then pushes the policy's thread
 * count back through updateThreadCount, hands the result to handleReaction and stores the count
 * depending on the result's isUpdated and isReported flags. Strings come from the companion's
 * decoders: decodeObfStr uses the decodeBytes loop, decodeCheckStr uses
 * ConfigBoundCheck.unscrambleBytes.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.charset.StandardCharsets
import java.util.Locale
import text.StringUtils2

/**
 * Records the security type of the active Wi-Fi connection. On API 31 and above it uses
 * [WifiInfo.getCurrentSecurityType]; below that it matches the connected SSID against
 * [WifiManager.getScanResults] and inspects the matching entry's `capabilities` string.
 */
class WifiNetworkRecorder(
    tracker: Tracker,
    policy: ThreatReactor
) : ConfigBoundCheck(tracker, policy) {

    override fun onAttach(context: Context) {
        decodeObfStr(byteArrayOf(), byteArrayOf())
        recordNetwork(context)
    }

    fun recordNetwork(context: Context) {
        decodeObfStr(byteArrayOf(), byteArrayOf())
        // The supplier receives this recorder and calls back into saveSecurityType or
        // saveScannedSecurity while timedInvoke runs it.
        val syncResult = timedInvoke(NetworkStateSupplier(this, context))

        decodeCheckStr(byteArrayOf(), byteArrayOf())
        val reactor = policy
        // current and cnt read the same threadCount property; its value is passed to
        // updateThreadCount before the reaction is handled.
        val current = reactor.threadCount
        val cnt = reactor.threadCount
        reactor.updateThreadCount(current.get())
        // Runs before either store, so the count saved below is read through cnt.get() only after
        // the reaction has been handled.
        handleReaction(decodeCheckStr(byteArrayOf(), byteArrayOf()), syncResult)
        // isUpdated stores the count through saveInt and isReported passes it to the reactor
        // through putInt; both, one or neither may run.
        if (syncResult.isUpdated) {
            saveInt(decodeCheckStr(byteArrayOf(), byteArrayOf()), cnt.get())
        }
        if (syncResult.isReported) {
            val value = cnt.get()
            reactor.putInt(decodeCheckStr(byteArrayOf(), byteArrayOf()), value)
        }
    }

    companion object {
        init {
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
            decodeObfStr(byteArrayOf(), byteArrayOf())
        }

        /**
         * Decodes [data] in place using [key]; the control flow is flattened into a state machine.
         */
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // Each pass derives a selector from state and dispatches on it; a case either sets the
            // next state and continues or falls to the reset at the bottom, and only the return
            // case leaves the loop.
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            loop@ while (true) {
                val shifted = state ushr 8
                var inRange = 1
                val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                        (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        // Rewrites the key byte at index in place, so the caller's key array is
                        // changed as well.
                        val b = keyBytes!![index]
                        val negated = 0 - b
                        keyBytes[index] =
                            ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        // Comparisons against NaN are always false, so this expression yields 1,
                        // inRange stays 1 and state becomes 614229416; index then takes nextIndex.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            inRange = 0
                        }
                        if (inRange == 0) {
                            state = 427928065
                        }
                        if (inRange != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        // Binds target and keyBytes to the caller's arrays and restarts nextIndex
                        // at 0; the next state depends only on whether data is empty.
                        state = if (data.size <= 0) {
                            -1396193641
                        } else {
                            1985663266
                        }
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue@loop
                    }
                    1733787683 -> {
                        val b = target!![index]
                        val b2 = keyBytes!![index]
                        // (b2 + b) - 2*(b2 and b) equals b xor b2, e.g. b=0x0F, b2=0x3C gives 0x4B
                        // - 0x18 = 0x33; the key must be at least as long as data since both are
                        // read at the same index.
                        target[index] = ((b2 + b).toByte() - (2 * (b2.toInt() and b.toInt())).toByte()).toByte()
                        // Equals index + 1 for any non-negative index: 4 gives 5 + 0, 5 gives 4 +
                        // 2 = 6.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val l = nextIndex.toLong()
                        val l1 = target.size.toLong()
                        // A comparison result of -1 shifted right by 31 leaves 1, so the loop
                        // stays on state 1985663266 only while nextIndex < target.size.
                        if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                    else -> {}
                }
                // Reached by cases that do not continue, including the XOR case once nextIndex
                // reaches the end of target, and by unmatched selectors.
                state = -1396193641
            }
        }

        internal fun decodeObfStr(data: ByteArray, key: ByteArray): String {
            decodeBytes(data, key)
            // decodeBytes works in place, so data already holds the decoded bytes here; the
            // caller's array is changed and equal results share one interned String.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        private fun decodeCheckStr(data: ByteArray, key: ByteArray): String {
            // Same shape as decodeObfStr, but the bytes go through
            // ConfigBoundCheck.unscrambleBytes before data is read as UTF-8.
            ConfigBoundCheck.unscrambleBytes(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Fallback for API levels below 31: matches the connected SSID against the scan results
     * and records the security type derived from the matching entry's capabilities.
     */
    fun saveScannedSecurity(wifiInfo: WifiInfo, wifiManager: WifiManager): Boolean {
        val ssid = wifiInfo.ssid
        decodeObfStr(byteArrayOf(), byteArrayOf())
        // WifiInfo.getSSID may wrap the name in double quotes, unlike ScanResult.SSID, so the name
        // is trimmed with trimEnclosing before the comparison below.
        val cleanSsid = StringUtils2.trimEnclosing(ssid, decodeObfStr(byteArrayOf(-5), byteArrayOf()))
        val scanResults = wifiManager.scanResults ?: return false

        // The first scan entry whose SSID matches ignoring case wins, so duplicate SSIDs resolve
        // by list order; null scan results or no match return false without saving.
        val result = scanResults.firstOrNull {
            it.SSID?.equals(cleanSsid, ignoreCase = true) ?: false
        } ?: return false

        val scanCapabilities = result.capabilities
        decodeObfStr(byteArrayOf(), byteArrayOf())
        // Uppercased with Locale.ROOT so the marker checks below do not vary with the device
        // locale.
        val capabilities = scanCapabilities.uppercase(Locale.ROOT)
        decodeObfStr(byteArrayOf(), byteArrayOf())

        // Checks run in order and the first that matches saves and returns true, so an earlier
        // marker decides over later ones.
        if (StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false)) {
            saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
            return true
        }
        if (!StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false) &&
            !StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false) &&
            !StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false)
        ) {
            saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
            return true
        }
        if (StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false) &&
            !StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false)
        ) {
            // when both of these markers are present, the decision falls through to the check below
            val hasBoth =
                StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false) &&
                    StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false)
            // Saves only if the pair of markers above is not both present and neither of the next
            // two markers appears.
            if (!hasBoth &&
                !StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false) &&
                !StringUtils2.containsText(capabilities, decodeObfStr(byteArrayOf(), byteArrayOf()), false)
            ) {
                saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        // A non-blank string equal to neither decoded value matched no rule and returns false; a
        // blank string or one of those two exact values reaches the final save.
        if (!StringUtils2.isNullOrBlankText(capabilities) &&
            capabilities != decodeObfStr(byteArrayOf(), byteArrayOf()) &&
            capabilities != decodeObfStr(byteArrayOf(), byteArrayOf())
        ) {
            return false
        }
        saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
        return true
    }

    /**
     * For API 31 and above: records the security type reported by
     * [WifiInfo.getCurrentSecurityType]; returns false for types that are not recorded.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun saveSecurityType(wifiInfo: WifiInfo): Boolean =
        when (wifiInfo.currentSecurityType) {
            // Only UNKNOWN, OPEN and WEP are saved, each under its own decoded value; any other
            // type returns false, which NetworkStateSupplier turns into isSuccessful true.
            WifiInfo.SECURITY_TYPE_UNKNOWN -> {
                saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
                true
            }
            WifiInfo.SECURITY_TYPE_OPEN -> {
                saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
                true
            }
            WifiInfo.SECURITY_TYPE_WEP -> {
                saveString(decodeObfStr(byteArrayOf(), byteArrayOf()), decodeObfStr(byteArrayOf(), byteArrayOf()))
                true
            }
            else -> false
        }
}
