/*
 * Logs an Explore Feed "See All" tap, then opens a browse URL built by the LocaleUrlProvider from
 * url and title in a VIEW activity.
 */
package home.compose

import android.content.Intent
import android.net.Uri
import app.analytics.events.ExploreFeedAnalytics
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks

class ExploreSeeAllClickHandler(
	val analytics: TrackingSinks,
	val context: android.content.Context,
	val urlBuilder: LocaleUrlProvider,
) : Function3<String, String, String, Unit> {
	override fun invoke(url: String, blockName: String, title: String) {
		val exploreAnalytics: ExploreFeedAnalytics = analytics.exploreFeed
		val mapOf = mapOf(
			Pair("blockName", blockName)
		)
		// Tracking comes first, so the click is logged even if startActivity then throws because
		// no app handles the URI.
		exploreAnalytics.tracker(listOf("rudder_event"), "Explore Feed See All Clicked", mapOf)
		val uri = Uri.parse(urlBuilder.buildBrowseUrl(url, title))
		Intent("android.intent.action.VIEW", uri)
			.also { context.startActivity(it) }
	}
}
