/*
 * Repository extension that reports a profile through a new ReportSocialProfileBlock.
 */
package app.social

import com.dallaza.android.core.model.id.ID

internal suspend fun SocialRepositoryImpl.reportSocialProfile(
	profileId: ID,
	reason: String,
): Result<Unit> = ReportSocialProfileBlock(this, profileId, reason)()
