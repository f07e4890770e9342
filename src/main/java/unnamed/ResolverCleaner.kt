/*
 * Runs two checks over the activities that resolve intent actions decoded at run time, and reports
 * in SyncResult whether both came back empty. The first check asks NetworkSource about a package
 * name saved by an earlier run, then about each resolving package, and keeps a match in
 * HashedPreferences for the next run. The second check looks for two library names on disk, or
 * inside each APK when the folder gives nothing, and reports a hit through helper.recordDetection.
 * Both checks swallow their exceptions and answer false, and run calls both whatever the first one
 * returns.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.zip.ZipFile

/**
 * Looks for suspicious packages among resolved activities and for a pair of native libraries
 * in other apps; the result tells whether nothing was found.
 */
class ResolverCleaner(val helper: NetworkSource, val context: Context) : Task2 {

    override fun run(): SyncResult {
        val packageManager = context.packageManager
        val store = helper.store
        // A null PackageManager skips the first check and counts as nothing found.
        val ok1 = if (packageManager == null) false else firstPhase(packageManager, helper, store.storage)
        val ok2 = secondPhase(context, helper)
        // This is true only when neither check found anything; the second check runs even after
        // the first found something, so its recordDetection call can still happen.
        val ok = !(ok1 || ok2)
        return SyncResult(ok, true, true)
    }

    /**
     * Checks the package saved by an earlier run, then the packages resolving an intent;
     * a matching package is saved for the next run.
     */
    private fun firstPhase(pm: PackageManager, helper: NetworkSource, storage: HashedPreferences): Boolean {
        // a package saved by an earlier run is checked first
        val keyBytes = byteArrayOf()
        SecureStore.scramble(keyBytes, byteArrayOf())
        // getValue looks under the hashed key first and the plain key second.
        val session = storage.getValue(String(keyBytes, StandardCharsets.UTF_8).intern())
        if (session != null) {
            if (helper.looksLikeSuspiciousPackage(pm, session)) {
                return true
            }
            // the saved package no longer matches, so it is dropped
            val removeKeyBytes = byteArrayOf()
            SecureStore.scramble(removeKeyBytes, byteArrayOf())
            val removeKey = String(removeKeyBytes, StandardCharsets.UTF_8).intern()
            // apply writes the removal in the background; the intent scan below runs either way.
            storage.prefs.edit().apply {
                remove(removeKey)
                apply()
            }
        }
        try {
            val actionBytes = byteArrayOf()
            NetworkSource.decryptBytes(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            // MATCH_ALL asks for every matching activity, and the first suspicious package ends
            // the scan.
            for (ri: ResolveInfo in pm.queryIntentActivities(Intent(action), PackageManager.MATCH_ALL)) {
                // An entry without activityInfo or a package name is skipped.
                val packageName = ri.activityInfo?.packageName ?: continue
                if (helper.looksLikeSuspiciousPackage(pm, packageName)) {
                    val storeKeyBytes = byteArrayOf()
                    SecureStore.scramble(storeKeyBytes, byteArrayOf())
                    // Saved through putValue, so it goes under the hashed form of the key, which
                    // is the form the next run's getValue checks first.
                    storage.putValue(String(storeKeyBytes, StandardCharsets.UTF_8).intern(), packageName)
                    return true
                }
            }
        } catch (e: Exception) {
        }
        // Any exception from the query or the checks ends the scan with nothing found, even when
        // packages are still unchecked.
        return false
    }

    /**
     * Looks for two native libraries in the apps resolving an intent: in their native library folder,
     * or inside the APK when that folder is missing or empty.
     */
    private fun secondPhase(ctx: Context, helper: NetworkSource): Boolean {
        try {
            val actionBytes = byteArrayOf()
            NetworkSource.decryptBytes(actionBytes, byteArrayOf())
            val ris = ctx.packageManager.queryIntentActivities(
                Intent(String(actionBytes, StandardCharsets.UTF_8).intern()), PackageManager.MATCH_ALL)
            val existing = ArrayList<ResolveInfo>()
            val libNameBytes = byteArrayOf()
            NetworkSource.decryptBytes(libNameBytes, byteArrayOf())
            val libName = String(libNameBytes, StandardCharsets.UTF_8).intern()
            val nativeLibNameBytes = byteArrayOf()
            NetworkSource.decryptBytes(nativeLibNameBytes, byteArrayOf())
            val nativeLibName = String(nativeLibNameBytes, StandardCharsets.UTF_8).intern()
            for (ai in ris) {
                // Entries without application info or a native library folder are skipped entirely
                // and never reach the APK scan.
                val appInfo = ai?.activityInfo?.applicationInfo ?: continue
                val nativeLibDir = appInfo.nativeLibraryDir ?: continue
                val nativeLibDirFile = File(nativeLibDir)
                val nativeLibsListing =
                    if (nativeLibDirFile.exists() && nativeLibDirFile.isDirectory) nativeLibDirFile.listFiles() else null
                // A folder holding any files is judged on disk alone; a folder that is missing,
                // not a directory, unreadable or empty sends the app to the APK scan instead.
                if (nativeLibsListing != null && nativeLibsListing.isNotEmpty()) {
                    val libFile = File(nativeLibDirFile, libName)
                    val nativeLibFile = File(nativeLibDirFile, nativeLibName)
                    // both libraries in the folder are enough
                    if (libFile.exists() && nativeLibFile.exists()) {
                        // finishSecond's result is returned as it is, so a failed recordDetection
                        // makes this check report nothing found.
                        return finishSecond(helper)
                    }
                } else {
                    existing.add(ai)
                }
            }
            for (resolver in existing) {
                // check if the apk at sourceDir contains both libraries
                val source = resolver.activityInfo?.applicationInfo?.sourceDir ?: continue
                val apk = File(source)
                if (apk.exists() && apk.isFile) {
                    val zf = try {
                        ZipFile(apk)
                    } catch (e: Exception) {
                        // An APK that cannot be opened as a zip is skipped, and the next one is
                        // tried.
                        continue
                    }
                    var suspicious = false
                    try {
                        // use closes the zip even when scanZip throws, and such an exception
                        // leaves suspicious false.
                        zf.use { suspicious = scanZip(it, libName, nativeLibName) }
                    } catch (e: Exception) {
                    }
                    if (suspicious) {
                        return finishSecond(helper)
                    }
                }
            }
        } catch (e: Throwable) {
            // Throwable is caught, not just Exception, so errors also count as nothing found.
            return false
        }
        return false
    }

    /**
     * Hands the second phase's finding to the helper; true once that succeeded.
     */
    private fun finishSecond(helper: NetworkSource): Boolean {
        try {
            val firstBytes = byteArrayOf()
            NetworkSource.decryptBytes(firstBytes, byteArrayOf())
            val first = String(firstBytes, StandardCharsets.UTF_8).intern()
            val secondBytes = byteArrayOf()
            NetworkSource.decryptBytes(secondBytes, byteArrayOf())
            // The two strings passed on are decoded fresh on each call.
            helper.recordDetection(first, String(secondBytes, StandardCharsets.UTF_8).intern())
            return true
        } catch (e: Throwable) {
        }
        return false
    }

    /**
     * Tells whether the entries with the expected path prefix and suffix hold both library names.
     */
    private fun scanZip(zf: ZipFile, libName: String, nativeLibName: String): Boolean {
        var libFound = false
        var nativeFound = false
        val entries = zf.entries()
        while (entries.hasMoreElements()) {
            val zipName = entries.nextElement().name
            val prefixBytes = byteArrayOf()
            NetworkSource.decryptBytes(prefixBytes, byteArrayOf())
            // The prefix and suffix are decoded again for every entry, and only entries matching
            // both are examined.
            if (zipName.startsWith(String(prefixBytes, StandardCharsets.UTF_8).intern())) {
                val suffixBytes = byteArrayOf()
                NetworkSource.decryptBytes(suffixBytes, byteArrayOf())
                if (zipName.endsWith(String(suffixBytes, StandardCharsets.UTF_8).intern())) {
                    val separatorPos = zipName.lastIndexOf('/')
                    // Skips entries with no slash and entries ending in one: in "a/b/" the last
                    // slash is the final character, while "a/b/c" gives the name "c".
                    if (separatorPos >= 0 && separatorPos < zipName.length - 1) {
                        val name = zipName.substring(separatorPos + 1)
                        // The two flags carry across entries, so the libraries can come from
                        // different entries in any order; one entry sets at most one flag.
                        if (name == libName) {
                            libFound = true
                        } else if (name == nativeLibName) {
                            nativeFound = true
                        }
                        if (libFound && nativeFound) {
                            return true
                        }
                    }
                }
            }
        }
        // Reached when the entries run out before both names were seen.
        return false
    }
}
