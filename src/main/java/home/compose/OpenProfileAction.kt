/*
 * Builds another user's profile intent from a username with SocialIntentFactory and starts it from
 * context.
 */
package home.compose

import app.feature.actions.SocialIntentFactory

class OpenProfileAction(
	val context: android.content.Context,
	val profileIntents: SocialIntentFactory,
) : (String) -> Unit {
	override fun invoke(username: String) {
		profileIntents.otherProfileIntent(username)
			.also { context.startActivity(it) }
	}
}
