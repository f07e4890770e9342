/*
 * Reads the original URL from the launch intent's "arg_original_url" extra, and the cast throws if
 * it is missing.
 */
package beldavo

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity

class OriginalUrlProvider(val activity: BeldaVoFlowPreparationActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("arg_original_url") as String
    }
}
