package events

import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

/**
 * Opens the example of a transfer-only screenshot from the draft-tickets step.
 */
class FragmentClickAction(
    private val fragment: DraftTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_toScreenshotExample)
    }
}
