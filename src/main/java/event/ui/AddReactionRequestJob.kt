/*
 * Forwards the reaction to socialRepository.addReaction and returns its Result unchanged, without
 * switching dispatcher.
 */
package event.ui

import com.dallaza.android.core.model.id.ID
import social.Reaction2

suspend fun ReactionsViewModel.addReactionRequest(
    subjectId: ID,
    reaction: String,
): Result<List<Reaction2>> = socialRepository.addReaction(subjectId, reaction)
