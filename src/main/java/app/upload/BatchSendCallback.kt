/*
 * Handles the response to a batch send. Only when there is no error and the body's "success" flag
 * is true does it log each item's payload to DiagnosticsLog.
 */
package app.upload

import diagnostics.DiagnosticsLog
import network.CertChecker
import network.EventModelCore.ViewEvent
import org.json.JSONException
import org.json.JSONObject

class BatchSendCallback(
    private val items: ArrayList<ListType>,
) : ViewEvent {
    override fun onResponse(response: CertChecker) {
        try {
            if (response.error == null) {
                val jsonObject: JSONObject? = response.body
                // A null body skips the logging. A missing or non-boolean "success" makes
                // getBoolean throw JSONException, which the catch below absorbs.
                if (jsonObject?.getBoolean("success") == true) {
                    for (item in items) {
                        DiagnosticsLog.log(item.payload)
                    }
                }
            }
        } catch (e: JSONException) {
            // A malformed response leaves the items untouched.
        }

    }
}
