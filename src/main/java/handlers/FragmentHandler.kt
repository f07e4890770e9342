package handlers

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import navigation.support.NavControllerLookup

/**
 * A draft-tickets step callback over its fragment. Kind 2 (the late-release list's back and its
 * exit after the tickets are dropped) leaves the step: the fragment's own controller navigates up.
 */
class FragmentHandler(
    private val fragment: DraftTicketsFragment,
    // The kind of the caller's branch; the step uses this one only.
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        NavControllerLookup.findNavController(fragment).navigateUp()
    }
}
