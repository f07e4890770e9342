package intent

import android.content.Intent

internal interface IntentFactory {
    /**
     * The action may be null, yet an Intent is always returned.
     */
    fun createIntent(action: String?): Intent
}
