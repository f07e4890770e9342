/*
 * Handles the payment authentication WebView's Chrome events for PaymentAuthWebViewActivity. It
 * forwards page console text to the Stripe logger and turns JavaScript confirm() calls into a
 * native OK/Cancel dialog. The dialog's buttons settle the page's pending JsResult through the two
 * listener classes.
 */
package app.payment.ui

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.stripe.android.core.Logger
import com.stripe.android.view.PaymentAuthWebViewActivity

class PaymentAuthChromeClient(
    private val activity: PaymentAuthWebViewActivity,
    private val logger: Logger
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val message = consoleMessage?.message()
        // Null messages are skipped, but default handling still runs for every console message.
        if (message != null) {
            logger.debug(message)
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        AlertDialog.Builder(activity, 2132083406)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, JsResultConfirmListener(result))
            .setNegativeButton(android.R.string.cancel, JsResultCancelListener(result))
            .create()
            .show()
        // Returning true tells the WebView this client handles the confirm, so the page waits
        // until a button settles result.
        return true
    }
}
