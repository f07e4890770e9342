/*
 * Runs one of two actions, chosen by kind, when invoked. Kind 0 passes an optional ID to an (ID)
 * -> Unit callback. Any other kind checks device time through a TrueTimeHelper, reports each
 * problem with th.report, and returns a SyncResult. The checks run in order: wall clock against
 * elapsed time, then package and build times against the recorded wall time, then the device clock
 * against a network clock. The first check resets startWallTime and startElapsedTime when both
 * differences are non-negative, so the next call measures from this one.
 */
package app.tickets

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.dallaza.android.core.model.id.ID
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import unnamed.NtpOffsetCheckCoroutine
import unnamed.SyncResult
import unnamed.TrueTimeHelper

/**
 * first and second are untyped; their expected types depend on kind, and a wrong type throws
 * ClassCastException at the cast.
 */
class UpdateEventCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // For kind 0, first may be null; the callback is then skipped and Unit is still
                // returned.
                val id = this.first as ID?
                @Suppress("UNCHECKED_CAST")
                val function1 = this.second as (ID) -> Unit
                if (id != null) {
                    function1.invoke(id)
                }
                return Unit
            }
            else -> {
                val th = this.first as TrueTimeHelper
                val context = this.second as Context
                val charset: Charset = StandardCharsets.UTF_8
                // Builds both report arguments with TrueTimeHelper.unmaskBytes and sends them to
                // th.report. Each check that flags a problem calls it once.
                fun reportTimeTamper() {
                    val bs = ByteArray(0)
                    val bs2 = ByteArray(0)
                    TrueTimeHelper.unmaskBytes(bs, bs2)
                    val str = String(bs, charset).intern()
                    val bs3 = ByteArray(0)
                    val bs4 = ByteArray(0)
                    TrueTimeHelper.unmaskBytes(bs3, bs4)
                    th.report(str, String(bs3, charset).intern())
                }

                // Wall clock and elapsed time since the last check should advance together.
                val baseTime = System.currentTimeMillis() - th.startWallTime
                // Example: if wall time advanced 120000 ms but elapsed time only 30000 ms, the gap
                // is 90000 ms, which is above the 60000 ms limit, so the check reports.
                val elapsedDiff = SystemClock.elapsedRealtime() - th.startElapsedTime
                val discrepancy: Boolean
                // A negative difference in either clock counts as a discrepancy without comparing.
                // elapsedRealtime restarts at boot, so a reboot also lands here.
                if (baseTime >= 0L && elapsedDiff >= 0L) {
                    discrepancy = Math.abs(baseTime - elapsedDiff) > 60_000L
                    if (discrepancy) {
                        reportTimeTamper()
                    }
                    // The baselines are reset only in this branch, so after a negative difference
                    // the next call still measures from the old values.
                    th.startWallTime = System.currentTimeMillis()
                    th.startElapsedTime = SystemClock.elapsedRealtime()
                } else {
                    reportTimeTamper()
                    discrepancy = true
                }

                // Build, install and update times must not lie after the recorded wall time.
                var installerTamper = false
                // Any exception here is swallowed and leaves installerTamper false.
                try {
                    val pm = context.getPackageManager()
                    val info = pm?.getPackageInfo(context.getPackageName(), 0)
                    if (info != null) {
                        val installTime = info.firstInstallTime
                        val updateTime = info.lastUpdateTime
                        val systemBuildTime = Build.TIME
                        val recordedWallTime = th.startWallTime
                        // Flags if any of Build.TIME, firstInstallTime or lastUpdateTime is later
                        // than startWallTime. After the reset above, startWallTime is the current
                        // time.
                        val tampered = !(systemBuildTime <= recordedWallTime && installTime <= recordedWallTime && updateTime <= recordedWallTime)
                        if (tampered) {
                            reportTimeTamper()
                        }
                        installerTamper = tampered
                    }
                } catch (e: Exception) {
                }

                val overallTamper = discrepancy or installerTamper

                // Compares the device clock with the network clock, syncing first off the main thread.
                var clockDrift = false
                val clock = th.networkClock
                if (clock != null) {
                    val clockState = clock.keeper
                    var hasTime = true
                    // With no cached network result, a sync is attempted only off the main thread,
                    // because runBlocking would block it. On the main thread hasTime becomes false
                    // and the drift check is skipped.
                    if (clockState.cachedResult.get() == null) {
                        val mainThread = Looper.getMainLooper().getThread()
                        val looper = Looper.myLooper()
                        // On a thread without a Looper, looper is null, the comparison is false,
                        // and the sync still runs.
                        if (mainThread == looper?.getThread()) {
                            hasTime = false
                        } else {
                            // Blocks this thread until NtpOffsetCheckCoroutine finishes, then
                            // checks the cache again.
                            runBlocking(block = NtpOffsetCheckCoroutine(clock, null))
                            if (clockState.cachedResult.get() == null) {
                                hasTime = false
                            }
                        }
                    }
                    if (hasTime) {
                        try {
                            val time = clock.now().getTime()
                            // Example: a device clock 90000 ms ahead gives abs 90000, which is
                            // above 60000, so abs is reported as the second argument and
                            // clockDrift becomes true.
                            val abs = Math.abs(System.currentTimeMillis() - time)
                            if (abs > 60_000L) {
                                val bs = ByteArray(0)
                                TrueTimeHelper.unmaskBytes(bs, ByteArray(0))
                                th.report(String(bs, StandardCharsets.UTF_8).intern(), abs.toString())
                                clockDrift = true
                            } else {
                                clockDrift = false
                            }
                        } catch (e: IllegalStateException) {
                            clockDrift = false
                        }
                    }
                }
                // The first flag is true only when none of the three checks flagged. The other two
                // flags are always true.
                return SyncResult(!(overallTamper or clockDrift), true, true)
            }
        }
    }
}
