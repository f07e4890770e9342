/*
 * Reads the selector id from the launch intent's "arg_selector_id" extra, and the cast throws if
 * it is missing.
 */
package beldavo

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity

class SelectorIdProvider(val activity: BeldaVoFlowPreparationActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("arg_selector_id") as String
    }
}
