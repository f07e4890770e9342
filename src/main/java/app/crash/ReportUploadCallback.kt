/*
 * Deletes every stored report file it was given once the upload response has no error and a JSON
 * success flag of true; otherwise the files are kept.
 */
package app.crash

import app.diagnostics.CrashReport
import app.diagnostics.CrashReportStorage
import requests.CertChecker
import requests.EventModelCore
import org.json.JSONException

internal class ReportUploadCallback(val reports: List<CrashReport>) : EventModelCore.ViewEvent {
  override fun onResponse(result: CertChecker) {
    try {
      if (result.error == null && result.json?.getBoolean("success") == true) {
        for (report in reports) {
          CrashReportStorage.delete(report.file)
        }
      }
    } catch (e: JSONException) {
      // The reports stay stored when the response can't be read.
    }
  }
}
