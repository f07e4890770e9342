/*
 * Handles a string by kind. Kind 0 hands it to an optional consumer, which may be null. Any other
 * kind opens it as a link from the organiser checkout activity.
 */
package app.sell.payout

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity
import ed.b_2

private class LinkHandler(private val target: Any?, private val kind: Int) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val consumer = target as b_2<String>?
        val text = p1 as String
        consumer?.accept(text)
      }
      else -> {
        val activity = target as OrganiserCheckoutActivity
        var url = p1 as String
        // A string without an http or https scheme, such as "help/faq", goes through the
        // activity's localizedUrl first; strings with either scheme are used as they are.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
          url = activity.urlProvider.localizedUrl(url)
        }
        // An ACTION_VIEW intent lets whichever app handles the URL open it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }
    }
  }
}
