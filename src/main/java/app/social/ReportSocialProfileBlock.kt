/*
 * Reports a social profile by wrapping its ID and a reason in ReportContentInput and sending the
 * report mutation. The result is success unless the first error in the response has a message or
 * an exception is thrown.
 */
package app.social

import app.graphql.ReportContentInput
import apollo.ReportSocialProfileMutation
import com.dallaza.android.core.model.id.ID

internal class ReportSocialProfileBlock(
	private val repository: SocialRepositoryImpl,
	private val profileId: ID,
	private val reason: String,
) {
	suspend operator fun invoke(): Result<Unit> {
		return try {
			val mutation = ReportSocialProfileMutation(
				input = ReportContentInput(
					id = profileId,
					reason = reason,
				)
			)
			val response = repository.api.mutationOrThrow(mutation).data
			val error = response.report.errors.firstOrNull()
			error?.message?.let { return Result.failure(Exception(it)) }
			Result.success(Unit)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
