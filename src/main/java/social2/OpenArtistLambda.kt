/*
 * Callback that starts the artist screen for an artist ID, using the intent built by the
 * activity's factory.
 */
package social2

import com.dallaza.android.core.model.id.ID
import com.dallaza.feature.social.SocialActivity

class OpenArtistLambda(
    private val activity: SocialActivity,
) : (ID) -> Unit {
    override fun invoke(artistId: ID) {
        val intentFactory = activity.artistIntentFactory
        activity.startActivity(intentFactory.buildIntent(artistId))
    }
}
