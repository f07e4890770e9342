/*
 * Opens a URL from the given activity, either through the in-app browser helper or with an
 * ACTION_VIEW intent, depending on isExternal. With no activity, nothing happens.
 */
package app.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import browser.Chrome as InAppBrowser

class UrlOpener(private val activity: Activity?) : (String, Boolean) -> Unit {
    override fun invoke(url: String, isExternal: Boolean) {
        activity?.let { context ->
            if (isExternal) {
                InAppBrowser.launch(context, url)
            } else {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url),
                    ),
                )
            }
        }
    }
}
