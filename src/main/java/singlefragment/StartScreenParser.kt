package singlefragment

import android.content.Intent
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * Reads the screen a single-fragment activity opens on from its "arg_start_screen" extra.
 */
object StartScreenParser {

    /** The start-screen extra, or null when the intent has none. */
    fun readStartScreen(intent: Intent): Serializable? =
        IntentCompat.getSerializableExtra(intent, "arg_start_screen", Serializable::class.java)
}
