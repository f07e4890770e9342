package app.userdetails.intents

import android.content.Context
import android.content.Intent
import app.navigation.MisaDexDetailsParams
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity

/**
 * Builds the explicit intent for MisaDexDetailsActivity; the activity must read the same
 * "source" key.
 */
internal class MisaDexDetailsIntents(private val context: Context) {

    /**
     * The source from params is the only extra carried.
     */
    fun createIntent(params: MisaDexDetailsParams): Intent =
        Intent(context, MisaDexDetailsActivity::class.java)
            .putExtra("source", params.value)

}
