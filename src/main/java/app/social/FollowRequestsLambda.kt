/*
 * Fetches the viewer's follow requests with one query and maps both incoming and outgoing edges
 * into FollowRequest values tagged by direction. It returns the combined list, or a failure
 * wrapping any exception thrown along the way.
 */
package app.social

import apollo.GetFollowRequestsQuery
import app.event.mapper.toSocialProfile
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.query
import social.FollowRequest
import social.FollowRequestType
import java.time.OffsetDateTime

internal suspend fun FollowRequestsLambda(repository: SocialRepositoryImpl): Result<List<FollowRequest>> =
    try {
        // Asks for the follow-request connections with first set to 50, and both lists below are
        // read from this single response.
        val result = repository.api.query(
            GetFollowRequestsQuery(first = Optional.present(50))
        )
        // A null viewer, social block or connection gives an empty list rather than a failure.
        val incomingRequests = result
            .data
            .viewer
            ?.social
            ?.incomingFollowRequests
            ?.edges
            ?.map {
                FollowRequest(
                    FollowRequestType.INCOMING,
                    OffsetDateTime.parse(it.createdAt.toString()),
                    it.node.socialProfile.toSocialProfile()
                )

            } ?: listOf()

        val outgoingRequests = result
            .data
            .viewer
            ?.social
            ?.outgoingFollowRequests
            ?.edges
            ?.map {
                FollowRequest(
                    FollowRequestType.OUTGOING,
                    OffsetDateTime.parse(it.createdAt.toString()),
                    it.node.socialProfile.toSocialProfile()
                )

            } ?: listOf()

        // Incoming requests always come before outgoing ones in the result.
        Result.success(incomingRequests + outgoingRequests)
    } catch (e: Exception) {
        Result.failure(e)
    }
