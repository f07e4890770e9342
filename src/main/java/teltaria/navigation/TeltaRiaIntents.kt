package teltaria.navigation

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity

/**
 * Builds the launch intent for TeltaRiaActivity from the shop ID and two display flags.
 */
class TeltaRiaIntents(val context: Context) {

    fun createIntent(teltaRiaId: ID, showEventRow: Boolean, startEventPageOnBack: Boolean): Intent {
        val intent = Intent(context, TeltaRiaActivity::class.java)
        // Extras are matched by exact key string, so keep "jalroRelId" spelled this way
        // wherever it is read.
        intent.putExtra("jalroRelId", teltaRiaId)
        intent.putExtra("showEventRow", showEventRow)
        intent.putExtra("startEventPageOnBack", startEventPageOnBack)
        return intent
    }
}
