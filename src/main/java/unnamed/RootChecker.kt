/*
 * Runs a series of device checks and folds them into one SyncResult. The checks are Build.TAGS, a
 * checksummed exchange with BNatives keyed by two random bytes, file and PATH lookups, command
 * runs, writable paths and the runner's own helper checks. Each check that finds something passes
 * a key and its evidence to runner.record, and a failed native exchange is passed to reportError
 * instead. BNatives.b must answer before the package paths can be sent to BNatives.c, because the
 * package list comes from b's reply. The activity launch runs last and only when nothing else was
 * found.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.security.BNatives
import camera.MessageFormatter
import config.Config
import util.ByteUtils
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlin.experimental.xor

class RootChecker(val source: NetworkSource, val context: Context) : EventBatcher.Task2 {
  override fun run(): SyncResult {
    val runner = source
    val c = context
    val apiLevel = runner.apiLevel

    // Detection 1: Build.TAGS
    val buildTags = Build.TAGS
    // A null Build.TAGS counts as not flagged; otherwise any occurrence of the substring flags it.
    val hasFlaggedTags = buildTags != null && buildTags.contains(
      String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    )
    if (hasFlaggedTags) runner.record(
      String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
      buildTags
    )

    // Two random bytes key the exchange with the native layer
    val state = Config.keyPair
    // annotationType seeds the checksum byte in both directions, and dimension is the XOR mask
    // applied to every byte sent or received.
    val annotationType = ByteUtils.pickByte(state.nextSeed())
    val dimension = ByteUtils.pickByte(state.nextSeed())
    val manager = BNatives.a
    // A null reply is reported as an error and leaves payload null, which skips detection 2
    // entirely.
    val encodePayload = manager.b(annotationType, dimension)

    val nativeTag = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

    var payload: ByteArray? = null
    if (encodePayload == null) {
      val reason = String(byteArrayOf().also { EventBatcher.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
      runner.reportError(nativeTag, reason)
    } else {
      // The last unmasked byte is a checksum over the rest
      val unmasked = encodePayload.map { it xor dimension }
      payload = unmasked.dropLast(1).toByteArray()

      val depth = unmasked.last()

      var computed = annotationType
      // With a one-byte reply the payload is empty and the checksum must equal annotationType
      // itself.
      if (encodePayload.size != 1) for (b in payload) computed = computed xor b
      val cond4 = depth != computed

      if (cond4) {
        val reason = String(byteArrayOf().also { EventBatcher.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        runner.reportError(nativeTag, reason)
        payload = null
      } else if (payload.contentEquals(runner.hashes1)) {
        val reason = String(byteArrayOf().also { EventBatcher.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        runner.reportError(nativeTag, reason)
        payload = null
      } else if (payload.contentEquals(runner.hashes2)) {
        val reason = String(byteArrayOf().also { EventBatcher.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        runner.reportError(nativeTag, reason)
        payload = null
      } else if (payload.contentEquals(runner.hashes3)) {
        payload = null
      }
    }

    // Comma-terminated package list from the native layer
    val apexPaths: Array<String>? = if (payload == null) null else {
      val decoded = payload.decodeToString()
      // Each name ends with a comma, so splitting "a,b," gives ["a","b",""] and the empty tail is
      // dropped; an empty string still yields an empty array, so detection 2 runs with no
      // packages.
      if (decoded.isEmpty()) emptyArray() else decoded.split(',').dropLast(1).toTypedArray()
    }

    // Detection 2: source paths of the listed packages, checked by the native layer
    var hasDirectoryPaths = false

    if (apexPaths != null) {
      // Packages for which getAppInfo returns null are left out rather than failing the check.
      val sourceDirs = apexPaths.mapNotNull { pkg ->
        NetworkSource.getAppInfo(c, pkg)?.sourceDir
      }

      // The request uses the reply's framing: each directory is followed by a comma, a checksum
      // byte is folded from annotationType and appended, and every byte is masked with dimension;
      // with no directories the request is the single byte annotationType^dimension.
      val joined = sourceDirs.joinToString("") { "$it," }
      val joinedBytes = joined.toByteArray()
      val pathBytes = joinedBytes + joinedBytes.fold(annotationType) { acc, b -> acc xor b }
      val encodedPaths = pathBytes.map { (it.toInt() xor dimension.toInt()).toByte() }.toByteArray()
      val extended = manager.c(encodedPaths, annotationType, dimension)
      // Only an exact true sets the flag, so a null or false result from checkSignature counts as
      // no detection.
      if (runner.checkSignature(
          extended, annotationType, dimension,
          String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ) == true
      ) {
        hasDirectoryPaths = true
        val recordKey = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        val recordValue = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        runner.record(recordKey, recordValue)
      }
    }
    // Kotlin's infix or on Boolean evaluates both sides, so every later check still runs and
    // records its evidence even after an earlier hit.
    val definitionNativeCheck = hasFlaggedTags or hasDirectoryPaths

    // Detection 3
    val cond2 = runner.verifyHash(
      String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
      String(byteArrayOf(98).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    )
    val cond3 = definitionNativeCheck or cond2
    // Detection 4: existing files from a fixed list
    val hasSuInAltDirs = defaultXrayPaths.any { p ->
      if (File(p).exists()) {
        runner.record(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), p)
        return@any true
      }
      false
    }
    val cond4 = cond3 or hasSuInAltDirs

    // Detection 5: every directory prefix combined with every file name
    val hasMagiskPaths = magiskSuffixes.any { file ->
      magiskSearchPaths.any { sup ->
        val fullPath = MessageFormatter.format(sup, file)
        if (File(fullPath).exists()) {
          runner.record(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), "$sup$file")
          return@any true
        }
        false
      }
    }
    val cond5 = cond4 or hasMagiskPaths

    // Detection 6: a file in one of the directories of an environment variable
    val systemPath = System.getenv(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    // Only detection 9 sets this flag, although it is declared here.
    var shellStatus = false // Set when a probe command's output matches
    // An unset variable counts as not found; a hit records the directory, not the full file path.
    val foundOnPath = if (systemPath != null) {
      val splitPaths = Pattern.compile(
        String(byteArrayOf(-92).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
      ).split(systemPath)
      splitPaths.any { path ->
        val candidate = File(path, String(byteArrayOf(20, -48).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        if (candidate.exists()) {
          runner.record(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), path)
          return@any true
        }
        false
      }
    } else false
    val cond6 = cond5 or foundOnPath

    // Detection 6b: command execution
    val cond6b = if (apiLevel == 2 || apiLevel == 3) {
      val command = String(byteArrayOf(-87, -63).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
      val commandRuns = try {
        val process = Runtime.getRuntime().exec(command)
        // Success means exec returned without throwing; the output is never read and the exit code
        // is never checked.
        process != null && process.inputStream != null
      } catch (e: Exception) {
        false
      }
      if (commandRuns) {
        runner.record(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), command)
      }
      cond6 or commandRuns
    } else {
      cond6
    }

    // Detection 7: a file that is expected to exist
    val markerPath = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    val checkW = File(markerPath).exists()
    // The test is inverted: a missing marker file counts as a detection.
    val cond7 = cond6b or !checkW
    if (!checkW) {
      val recordKey = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
      runner.record(recordKey, String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
    }

    // Detection 8: writable paths
    val hasAccessAboveLevel = defaultSystemHMDPaths.any { p ->
      val f = File(p)
      // The first writable path is recorded and ends the search.
      if (f.canWrite()) {
        runner.record(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), p)
        return@any true
      }
      false
    }
    val cond8 = cond7 or hasAccessAboveLevel or runner.checkEnvironment(c)

    // Detection 9: output of probe commands
    val shellTag = String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    val probeCommands = arrayOf(
      String(byteArrayOf(95, 62).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
      String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
      String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    )
    // A command that throws is treated like one with no output, and the first matching output
    // stops the loop, so later commands are not run.
    for (probeCommand in probeCommands) {
      val res = try {
        CommandRunner.runCommand(probeCommand)
      } catch (e: Exception) {
        null
      }
      if (res != null) {
        // Output counts as a match if it contains any entry of defaultMagiskPaths or one further
        // string.
        val returned = defaultMagiskPaths.any { res.contains(it) }
        if (returned || res.contains(String(byteArrayOf().also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())) {
          runner.record(shellTag, probeCommand)
          shellStatus = true
          break
        }
      }
    }
    val cond9 = cond8 or shellStatus

    // Detection 10: context and runtime checks
    val cond10 = cond9 or runner.hasInstalledPackage(c) or runner.hasRecentUsage(c) or
            runner.checkNativeMarker() or runner.checkReflectiveFlag() or runner.hasContentProvider(c) or
            runner.hasAuthorityHandler(c) or runner.checkSystemProperty()

    // Detection 11: native checks
    val hasNativeSignatureCheck = runner.checkNativeSignature()
    // The native checks are kept apart from cond10 because they alone drive the second field of
    // the result.
    val hasRibaDirectoryCheck = hasNativeSignatureCheck or
            runner.checkPathHashes(String(byteArrayOf(24, -112).also { NetworkSource.unscramble(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) or
            runner.matchesHashes()

    // The activity check only runs when nothing else was found
    val detected = if (!cond10 && !hasRibaDirectoryCheck) runner.launchActivity(c) else cond10
    // The first two fields are negated, so true means the device passed; the third is always true.
    return SyncResult(!detected, !hasRibaDirectoryCheck, true)
  }
}
