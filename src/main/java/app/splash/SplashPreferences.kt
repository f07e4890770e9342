package app.splash

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDate
import ui.lifecycle.Cancellable

private const val SPLASH_LAST_SHOWN_KEY = "splash_screen_last_shown"

/**
 * A missing key reads as -1, which never equals today's epoch day, so no stored day counts as not
 * shown.
 */
internal class SplashPreferences(
    private val sharedPreferences: SharedPreferences,
) : Cancellable {

    // True when the splash screen was already shown today
    override val isActive: Boolean
        get() = sharedPreferences.getLong(
            SPLASH_LAST_SHOWN_KEY,
            -1L,
        ) == LocalDate.now().toEpochDay()

    // Stores today's epoch day as the last day the splash screen was shown
    override fun close() = sharedPreferences.edit {
        // The edit extension applies by default, so this write finishes asynchronously.
        putLong(
            SPLASH_LAST_SHOWN_KEY,
            LocalDate.now().toEpochDay(),
        )
    }
}
