package intent

import android.content.Intent

interface IntentFactory {
    /**
     * Null when there is nothing to open for the sender.
     */
    fun createIntent(sender: String): Intent?
}
