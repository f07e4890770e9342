/*
 * Turns view-model conversation actions into navigation: an OpenConversation action makes the
 * fragment's nav controller navigate to the detail destination, carrying the conversation id.
 */
package app.conversations3

import androidx.navigation.fragment.findNavController
import elratix.ConversationViewModel
import elratix.ConversationViewModel.ConversationAction.OpenConversation
import com.dallaza.android.feature.conversations.ui.list.ConversationsFragment

internal class ConversationClickHandler(
    private val fragment: ConversationsFragment
) : Function1<ConversationViewModel.ConversationAction, Unit> {
    override fun invoke(event: ConversationViewModel.ConversationAction) {
        // The when is a statement, so any other action type does nothing here.
        when (event) {
            is OpenConversation -> fragment.findNavController().navigate(
                ActionToConversationDetail(
                    event.conversationId,
                )
            )
        }
    }
}
