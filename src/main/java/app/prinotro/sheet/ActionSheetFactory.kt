/*
 * Supplies the help bottom sheet as this factory's fragment, and the pair of string resources used
 * for its tracking screen.
 */
package app.prinotro.sheet

import android.os.Bundle
import androidx.fragment.app.q_2
import As.StringResource
import app.hilt.fragment.FragmentFactory
import ys.ClosedLoopUiProvider.InfoStrings

class ActionSheetFactory : FragmentFactory {
    override fun createFragment(
        optionalMessage: String?,
        onImageSubmitSuccess: () -> Unit,
        onDismiss: () -> Unit
    ): q_2 {
        return HelpBottomSheet(onDismiss).apply {
            // With no message, no arguments Bundle is set at all. A message is stored under the
            // sheet's action-URL key, which the sheet reads when its extra action runs.
            optionalMessage?.let {
                arguments = Bundle().apply { putString(HelpBottomSheet.ARG_ACTION_URL, it) }
            }
        }
    }

    override fun getTrackingScreen(): InfoStrings {
        // Both strings get "Prinotro" as their format argument.
        return InfoStrings(
            StringResource(2132017533, "Prinotro"),
            StringResource(2132017532, "Prinotro"),
        )
    }
}
