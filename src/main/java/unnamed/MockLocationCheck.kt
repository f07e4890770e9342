/*
 * Detects signs that the device location may be faked and reports them through the reactor.
 * Construction obtains a LocationManager that evaluate later reads. execute runs evaluate through
 * CheckRunner, reports the SyncResult and may schedule the next run. evaluate combines three
 * independent signals: the mock flag on the last known location, an installed package whose name
 * is in suspiciousPackages, and a requesting package whose app op is allowed. Each signal that
 * fires calls handleReaction on its own before the combined result is returned.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import java.nio.charset.StandardCharsets

/**
 * The tracker and reactor go straight to the base class; the context is used only during
 * construction, to look up the LocationManager.
 */
class MockLocationCheck(
    tracker: Tracker,
    reactor: ThreatReactor,
    context: Context
) : ByteTransformBase(tracker, reactor) {

    companion object {
        /**
         * Exposed as a static field to Java callers; the names are decoded once, when the
         * companion is initialised, and evaluate compares them against package names.
         */
        @JvmField
        val suspiciousPackages: List<String> = listOf(
            String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )

        /**
         * Decodes data in place and returns nothing, so callers pass a fresh array and read it
         * back. The key must hold at least eight bytes, because the word loop reads indexes 0 to
         * 7.
         */
        @JvmStatic
        fun transform(data: ByteArray, key: ByteArray) {
            // The key is read as four little-endian 16-bit words
            val words = ShortArray(4)
            for (i in 0 until 4) {
                words[i] = ((key[2 * i].toInt() and 0xff) or ((key[2 * i + 1].toInt() and 0xff) shl 8)).toShort()
            }
            // Whole 4-byte blocks are deciphered with 32 rounds of a 16-bit TEA variant
            val blockEnd = data.size - data.size % 4
            var i = 0
            while (i < blockEnd) {
                // Each block is read as two little-endian 16-bit halves, sign-extended to Int so
                // the arithmetic below can be truncated back to 16 bits with toShort.
                var v0 = (((data[i + 1].toInt() and 0xff) shl 8) or (data[i].toInt() and 0xff)).toShort().toInt()
                var v1 = ((data[i + 2].toInt() and 0xff) or ((data[i + 3].toInt() and 0xff) shl 8)).toShort().toInt()
                var sum = 0xC6E0.toShort().toInt()
                for (round in 0 until 32) {
                    val mixed = ((v0 shl 4) + words[2]).toShort().toInt() xor (v0 + sum)
                    v1 = (v1 - (mixed xor ((v0 ushr 5) + words[3]))).toShort().toInt()
                    v0 = (v0 - (((v1 shl 4) + words[0]).toShort().toInt() xor (v1 + sum) xor ((v1 ushr 5) + words[1]))).toShort().toInt()
                    sum = (sum - 0x9E37).toShort().toInt()
                }
                // The halves are written back little-endian in the same positions they were read
                // from.
                data[i] = (v0 and 0xff).toByte()
                data[i + 1] = (v0 shr 8 and 0xff).toByte()
                data[i + 2] = (v1 and 0xff).toByte()
                data[i + 3] = (v1 shr 8 and 0xff).toByte()
                i += 4
            }
            // The trailing bytes are XORed with the key
            var rest = data.size % 4
            while (rest > 0) {
                data[data.size - rest] = (data[data.size - rest].toInt() xor key[rest % 8].toInt()).toByte()
                rest--
            }
        }

        @JvmStatic
        fun evaluate(context: Context, check: MockLocationCheck): SyncResult {
            // Starts empty, so any failure while listing packages leaves the package-based checks
            // with nothing to match.
            var packages: Collection<PackageInfo> = emptyList()
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // GET_PERMISSIONS is needed so requestedPermissions is filled in for the
                    // filter further down.
                    val installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                    if (installedPackages != null) {
                        val list = ArrayList<PackageInfo>()
                        for (info in installedPackages) {
                            // Packages without applicationInfo are dropped, because their flags
                            // cannot be checked.
                            val applicationInfo = info.applicationInfo
                            if (applicationInfo != null) {
                                val flags = applicationInfo.flags
                                // Preinstalled system apps that were never updated are skipped
                                if ((flags and ApplicationInfo.FLAG_SYSTEM) != 0 && (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                                    continue
                                }
                                list.add(info)
                            }
                        }
                        packages = list
                    }
                }
            } catch (e: Exception) {
            }

            var fromMockProvider = false
            if (PermissionHelper.hasPermission(context, String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())) {
                val locationManager = check.locationManager
                if (locationManager != null) {
                    val lastKnownLocation = locationManager.getLastKnownLocation(String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                    if (lastKnownLocation != null) {
                        // Below API 31 the older isFromMockProvider flag is read; from API 31 on,
                        // isMock is used.
                        fromMockProvider = if (Build.VERSION.SDK_INT < 31) {
                            lastKnownLocation.isFromMockProvider
                        } else {
                            lastKnownLocation.isMock
                        }
                        if (fromMockProvider) {
                            check.handleReaction(
                                String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                            )
                        }
                    }
                }
            }

            // Matching is by exact package name against the decoded list.
            val hasSuspiciousPackage = packages.any { suspiciousPackages.contains(it.packageName) }
            if (hasSuspiciousPackage) {
                check.handleReaction(
                    String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
            // Uses a non-short-circuit or, but both operands are already-computed booleans, so
            // nothing is skipped.
            val detected = fromMockProvider or hasSuspiciousPackage

            // Narrows the scanned packages to those whose manifest requests one particular
            // permission; only these go on to the app-op check.
            val requestingPackages = packages.filter { info ->
                val requestedPermissions = info.requestedPermissions
                requestedPermissions != null &&
                    requestedPermissions.contains(String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            // An app that is allowed to provide mock locations
            val hasMockApp = requestingPackages.any { info ->
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null) {
                    // Any exception during the lookup or the check is swallowed, so that package
                    // counts as not allowed and the scan moves on.
                    try {
                        val manager = context.getSystemService(
                            String(byteArrayOf().also { PermissionHelper.decode(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                        ) as? AppOpsManager
                        if (manager != null &&
                            manager.checkOpNoThrow(
                                String(byteArrayOf().also { PermissionHelper.decode(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                                applicationInfo.uid,
                                applicationInfo.packageName
                            ) == AppOpsManager.MODE_ALLOWED
                        ) {
                            // Stops the scan at the first package whose op mode is MODE_ALLOWED.
                            return@any true
                        }
                    } catch (e: Throwable) {
                    }
                }
                // Reached when applicationInfo is null, when the op is not allowed, or after an
                // exception.
                false
            }
            if (hasMockApp) {
                check.handleReaction(
                    String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
            // The first flag is true only when no signal fired. For example, a suspicious package
            // alone makes detected true, so the flag is false.
            return SyncResult(!(detected or hasMockApp), true, true)
        }
    }

    /**
     * Null when the service lookup fails or returns something other than a LocationManager;
     * evaluate then skips the location signal.
     */
    @JvmField
    val locationManager: LocationManager?

    init {
        locationManager = context.getSystemService(String(byteArrayOf().also { transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) as? LocationManager

        // Reads the last known location when the permission is granted
        if (PermissionHelper.hasPermission(context, String(byteArrayOf().also { TextCodec.decode(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())) {
            // The safe call keeps a null locationManager from throwing here.
            val lastLocation = locationManager?.getLastKnownLocation(String(byteArrayOf().also { TextCodec.decode(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            if (lastLocation != null) {
                System.currentTimeMillis()
            }
        }
    }

    /**
     * Runs one check cycle. The reactor interval is updated before the result is reported.
     */
    override fun execute(context: Context) {
        // evaluate receives this instance, so its handleReaction calls and locationManager reads
        // act on the current check.
        val result = CheckRunner.run { evaluate(context, this) }
        val config = reactor.config
        reactor.updateInterval(config.interval())
        reportResult(String(byteArrayOf().also { ByteTransformBase.transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), result)
        // onTriggered gets the same configured interval that was just passed to updateInterval.
        if (result.isTriggered()) {
            onTriggered(String(byteArrayOf().also { ByteTransformBase.transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), config.interval())
        }
        // The next run is submitted only when the result asks for it; otherwise the check is not
        // rescheduled from here.
        if (result.nextCheckIn()) {
            val interval = config.interval()
            reactor.submit(String(byteArrayOf().also { ByteTransformBase.transform(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), interval)
        }
    }
}
