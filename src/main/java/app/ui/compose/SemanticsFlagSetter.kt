package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

/**
 * Semantics block that marks the node as disabled when [enabled] is false.
 */
class SemanticsFlagSetter(@JvmField val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Enabled nodes get no semantics property; only the disabled state is recorded.
        if (!enabled) semantics.disabled()
    }
}
