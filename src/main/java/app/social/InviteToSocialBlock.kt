/*
 * Sends an invite mutation for one user ID and reports the outcome as Result<Unit>. A message on
 * the first error, or any thrown exception, becomes a failure.
 */
package app.social

import apollo.InviteToSocialMutation
import com.dallaza.android.core.model.id.ID

internal class InviteToSocialBlock(
	private val repository: SocialRepositoryImpl,
	private val userId: String,
) {
	suspend operator fun invoke(): Result<Unit> {
		return try {
			val mutation = InviteToSocialMutation(id = ID(userId))
			val response = repository.api.mutationOrThrow(mutation).data
			val error = response.inviteToSocial.errors.firstOrNull()
			error?.message?.let { return Result.failure(Exception(it)) }
			Result.success(Unit)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
