/*
 * Removes a reaction from a target through the API and returns the target's remaining reactions as
 * app models. A message on the first error, or any thrown exception, becomes a failure.
 */
package app.social

import app.event.mapper.toReaction
import app.graphql.RemoveReactionInput
import apollo.RemoveReactionMutation
import com.dallaza.android.core.model.id.ID

internal class RemoveReactionBlock(
	private val repository: SocialRepositoryImpl,
	private val reaction: String,
	private val targetId: ID,
) {
	suspend operator fun invoke(): Result<List<Reaction>> {
		return try {
			val mutation = RemoveReactionMutation(
				input = RemoveReactionInput(
					subject = targetId,
					reaction = reaction,
				)
			)

			val response = repository.api.mutationOrThrow(mutation).data

			val error = response.removeReaction.error.firstOrNull()
			error?.message?.let { return Result.failure(Exception(it)) }

			// Extract updated reactions from the subject
			val reactable = response.removeReaction.subject?.onReactable
			// A missing subject, a subject that is not reactable, or a null list each give a
			// successful empty list.
			val reactions = reactable?.reactions?.map { it.reaction.toReaction() } ?: emptyList()
			Result.success(reactions)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
