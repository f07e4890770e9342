/*
 * No-argument action chosen by kind, casting target per branch: 0 calls j on a nav controller, 1
 * opens the TalriTro help article, 2 returns the ArtistItem held by a ScreenActionRunner2, and any
 * other kind posts a refresh signal.
 */
package app.search.compose

import androidx.navigation.NavHostController
import app.cart.ScreenActionRunner2
import app.checks.CheckResult
import app.core.HelpCenter
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import com.dallaza.android.feature.listing.ListingComposeFragment

class SearchCallbackLambda(
	private val target: Any,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				val navController = target as NavHostController
				// The result of j is dropped; unlike kind 0 of SearchActionLambda, nothing closes
				// here.
				navController.j()
				return Unit
			}
			1 -> {
				val preferences = target as ListingComposeFragment
				preferences.intercom.showArticle(HelpCenter.Article.TalriTro)
				return Unit
			}
			2 -> {
				// Throws ClassCastException if the runner's target is not an ArtistItem.
				val currentSession = (target as ScreenActionRunner2).target as CheckResult.ArtistItem
				return currentSession
			}
			else -> {
				val refreshSignal = target as EventTypeViewModel
				refreshSignal.refreshSignal.postEvent(Unit)
				return Unit
			}
		}
	}
}
