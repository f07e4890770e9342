package operations

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import navigation.support.NavControllerLookup

/**
 * A draft tickets step callback over its fragment. Kind 1 (the list's navigateBack): leaves the
 * step through the sell flow's nav controller.
 */
class FragmentOperation(
    private val fragment: DraftTicketsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> NavControllerLookup.findNavController(fragment).navigateUp()
        }
    }
}
