/*
 * Toggles whether the user follows an organizer brand. The call runs on the IO dispatcher and
 * picks unfollow or follow from the brand's current flag. The returned outcome then decides which
 * brand copy is cached and returned. Errors are reported through the inherited reportError and
 * leave the brand as passed in.
 */
package app.event

import app.factory.CoroutineDispatchers
import app.result3.Resource
import app.result3.Result
import com.dallaza.android.core.model.event.OrganizerBrand
import event.usecase.FollowOrganizerBrand
import event.usecase.UnfollowOrganizerBrand
import kotlinx.coroutines.withContext

internal class EventOrganizerModel(
    private val dataSource: CoroutineDispatchers,
    private val cache: EventCache,
    private val followRepository: FollowOrganizerBrand,
    private val unfollowRepository: UnfollowOrganizerBrand
) : ErrorEmitter() {

    suspend fun toggleFollowUnfollowOrganizerBrand(organizerBrand: OrganizerBrand): OrganizerBrand =
        withContext(dataSource.io) {
            if (organizerBrand.isFollowedByUser) {
                unfollowRepository(organizerBrand.id)
            } else {
                followRepository(organizerBrand.id)
            }
        }.let { brandResult ->
            when (brandResult) {
                is Result.Idle -> {
                    // A Result.Idle outcome yields a followed copy, which is written to the cache
                    // before being returned.
                    organizerBrand.copy(isFollowedByUser = true).also {
                        cache.updateOrganizer(organizerBrand = it)
                    }
                }
                is Resource.Idle -> {
                    // A Resource.Idle outcome yields an unfollowed copy, cached the same way; any
                    // outcome not matched here returns the input brand unchanged.
                    organizerBrand.copy(isFollowedByUser = false).also {
                        cache.updateOrganizer(organizerBrand = it)
                    }
                }
                is Result.Error ->
                    organizerBrand.also { reportError(brandResult.cause) }
                is Resource.Error ->
                    organizerBrand.also { reportError(brandResult.cause) }
                else -> organizerBrand
            }
        }
}
