/*
 * Saves a crash report when any throwable in an uncaught exception's cause chain has a crash
 * frame, then defers to the previous default handler. The companion loads stored report files,
 * keeps the valid ones, sorts them newest first and uploads up to five, with a callback that
 * deletes files once the upload succeeds.
 */
package app.crash

import core.ComponentViewHolderFactory
import app.diagnostics.CrashFileFilter
import app.diagnostics.CrashLogger
import app.diagnostics.CrashReport
import app.diagnostics.CrashReportStorage
import org.json.JSONArray
import java.io.File
import java.lang.Thread.UncaughtExceptionHandler
import kotlin.math.min

/**
 * [UncaughtExceptionHandler] that is responsible for generating a crash report that can be sent
 * later.
 */
internal class CrashReportHandler(defaultHandler: UncaughtExceptionHandler?) :
  UncaughtExceptionHandler {
  val defaultHandler: UncaughtExceptionHandler?

  init {
    this.defaultHandler = defaultHandler
  }

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    var cause: Throwable? = throwable
    var previousCause: Throwable? = null
    // Walks the cause chain until it ends or a throwable is its own cause; the first matching
    // frame logs and saves one report for the outer throwable, not the cause, and ends the walk.
    cause@ while (cause != null && cause !== previousCause) {
      val stackTrace = cause.stackTrace
      for (traceElement in stackTrace) {
        if (CrashReportStorage.isCrashFrame(traceElement)) {
          CrashLogger.log(throwable)
          CrashReport.Factory.create(throwable, CrashReport.Type.CrashReport).save()
          break@cause
        }
      }
      previousCause = cause
      cause = cause.cause
    }
    // Runs whether or not a report was saved, so the default crash handling still happens.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable)
    }
  }

  companion object CrashReportSender {
    @JvmField
    var instance: CrashReportHandler? = null

    fun sendReports() {
      if (ComponentViewHolderFactory.isRestricted()) {
        return
      }
      val dir = CrashReportStorage.reportDirectory()
      // A missing directory or a failed listing yields no files.
      val files = if (dir != null) {
        dir.listFiles(CrashFileFilter()) ?: emptyArray()
      } else {
        emptyArray<File>()
      }
      val loadedReports: MutableList<CrashReport> = ArrayList(files.size)
      for (file in files) {
        loadedReports.add(CrashReport.Factory.fromFile(file))
      }
      val reports: MutableList<CrashReport> = java.util.ArrayList()
      for (report in loadedReports) {
        if (report.isValid()) {
          reports.add(report)
        }
      }
      val sortedReports = reports.sortedWith(CrashReportComparator())
      val tmp = JSONArray()
      // At most the five newest reports are sent.
      for (i in 0 until min(sortedReports.size, 5)) {
        // For example, seven valid reports give min(7, 5) = 5 entries, the newest five.
        tmp.put(sortedReports[i])
      }
      CrashReportStorage.send("crash_reports", tmp, ReportUploadCallback(sortedReports))
    }
  }
}
