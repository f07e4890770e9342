/*
 * Maps the link's first capture group to a preset period for the browse-events screen, and falls
 * back to default extras for any value that matches neither preset.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras

internal class BrowseEventsPeriodHandler(val dependencies: DeepLinkRouter) :
  (Uri, MatchResult.Destructured) -> DeepLinkResult {

  override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult = with(destination.match) {
    var period = groupValues[1]
    val context = dependencies.context.profileContext.context

    // Hyphens become underscores, so "this-weekend" matches the this_weekend case below; matching
    // is case-sensitive, so "This-Weekend" falls through to the default.
    if (period.contains('-')) {
      period = period.replace('-', '_')
    }

    when (period) {
      "TODAY".lowercase() -> {
        DeepLinkResult.IntentResult(
          BrowseEventsActivity.Launcher.createIntent(context, BrowseEventsExtras(period = "Today"))
        )
      }
      "THIS_WEEKEND".lowercase() -> {
        DeepLinkResult.IntentResult(
          BrowseEventsActivity.Launcher.createIntent(context, BrowseEventsExtras(period = "ThisWeekend"))
        )
      }
      else -> DeepLinkResult.IntentResult(BrowseEventsActivity.Launcher.createIntent(context, BrowseEventsExtras()))
    }
  }
}
