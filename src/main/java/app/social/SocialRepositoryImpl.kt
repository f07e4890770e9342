/*
 * Implements the social repository on top of a GraphQL API client. Profile, viewer, post, event
 * and follow-list reads are queries, and follow, privacy and profile changes are mutations. Calls
 * that need a signed-in user or an existing social profile go through runLoggedIn or runGuarded,
 * which hand the work to injected guards and return their Result. Two pieces of state are shared
 * across methods: viewerState, the latest known viewer, and profileCache, profiles keyed by user
 * name. Mutations that return fresh data write into both, and a collector started at construction
 * empties both on every login state change and reloads the viewer after a login.
 */
package app.social

import androidx.collection.LruCache
import apollo.DenyFollowUserRequestMutation
import apollo.FollowUserMutation
import apollo.UnfollowUserMutation
import apollo.GetArtistSocialPostsQuery
import apollo.GetEventFavoritesQuery
import apollo.GetEventSocialPostsQuery
import apollo.GetFollowSuggestionsQuery
import apollo.GetIncomingFollowRequestsCountQuery
import apollo.GetOrganizerBrandSocialPostsQuery
import apollo.GetProfileEventsQuery
import apollo.GetProfileFollowersQuery
import apollo.GetProfileFollowingQuery
import apollo.GetSocialProfileQuery
import apollo.GetViewerSocialProfileQuery
import apollo.SyncContactsConfigurationQuery
import apollo.ChangeSocialPrivacyMutation
import app.graphql.ChangeSocialPrivacyInput
import app.analytics.events.ErrorReporter
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.social.SocialProfileGuard
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import idtype.GlobalIdType
import intent.SocialRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import fetch.Fetcher as LogInGuard
import app.event.mapper.toTallaLorInfo
import app.event.mapper.toEventFavorites
import app.event.mapper.toSocialPost
import app.event.mapper.toSocialProfile
import app.event.mapper.toProfileTile as toSocialProfileTile
import app.event.mapper.toSocialViewer
import app.graphql.SocialPrivacyLevel as PrivacyLevel
import social.SocialProfile
import social.SocialViewer
import paging.PageInfo
import app.eventtickets.InboxPage
import app.graphql.ContactSyncAlgorithm
import app.graphql.EventStatus
import app.graphql.RsvpStatus
import app.graphql.SocialPrivacyLevel
import app.user.currency.UserManager
import java.util.ArrayList

/**
 * Repository for social data over DallaZaApi. Each public call reports problems through its
 * Result instead of throwing: API errors, missing data and refused guards all end up as
 * Result.failure.
 */
class SocialRepositoryImpl(
    private val dallaZaApi: DallaZaApi,
    private val userManager: UserManager,
    private val logInGuard: LogInGuard,
    private val socialProfileGuard: javax.inject.Provider<SocialProfileGuard>,
) : SocialRepository {

    /**
     * Holds the latest viewer seen by any call. It is null before the first load and after
     * clearCaches, and it stays null while logged out because no reload follows. A failed load
     * leaves it unchanged rather than setting it to null.
     */
    internal val viewerState = MutableStateFlow<SocialViewer?>(null)
    /**
     * Capped at 100 entries, so storing a 101st distinct name evicts the least recently used one.
     * fetchSocialProfile serves hits from here without a network call, so an entry stays until a
     * follow change or denyFollowRequest replaces it, until it is evicted, or until clearCaches
     * runs.
     */
    internal val profileCache = LruCache<String, SocialProfile>(100)

    /**
     * Returns the mutable flow itself, so collectors see every write this class makes to it.
     */
    override fun getViewerState() = viewerState

    /**
     * The API as the method bodies split into this package's blocks (InviteToSocialBlock, ...)
     * reach it.
     */
    internal val api: DallaZaApi get() = dallaZaApi

    /**
     * Delegates to inviteToSocial and is called without either guard wrapper, unlike most
     * mutations here.
     */
    override suspend fun sendInvite(inviteeId: String) = inviteToSocial(inviteeId)

    /**
     * The guard runs first. The function object is built from this repository and the flag,
     * invoked only if the guard admits the block, and its Result is passed back unchanged.
     */
    override suspend fun updateDiscoveryByPhoneNumber(enabled: Boolean) =
        runGuarded { ChangeSocialDiscoveryByPhoneNumberFunction(this, enabled)() }

    override suspend fun updateAutoAcceptFollowRequests(enabled: Boolean) =
        runGuarded { ChangeAutoAcceptLambda(this, enabled)() }

    init {
        // Every login state change drops the cached social data; after a login the viewer is loaded again
        CoroutineScope(Dispatchers.Main).launch {
            // collect handles one emission at a time, so the refreshViewer started for one login
            // finishes before the next state change clears the caches again.
            userManager.loggedInState().collect { loggedIn ->
                clearCaches()
                // Clearing before the reload means the previous account's viewer and cached
                // profiles are never served after a switch of login state.
                if (loggedIn) {
                    // Goes through runLoggedIn, so the login guard decides again whether the fetch
                    // runs; the Result is ignored here.
                    refreshViewer()
                }
            }
        }
    }

    /**
     * Fetches the viewer and, when it is present, publishes it to viewerState. Any exception, or a
     * response lacking viewer.social.socialViewer, yields null and leaves viewerState as it was.
     * Callers decide whether null is a failure (fetchViewer) or a success (refreshViewer).
     */
    private suspend fun fetchViewerProfile(): SocialViewer? = try {
        val viewer = dallaZaApi.query(GetViewerSocialProfileQuery())
            .data
            .viewer
            ?.social
            ?.socialViewer
            ?.toSocialViewer()
        if (viewer != null) {
            viewerState.value = viewer
        }
        viewer
    } catch (e: Exception) {
        null
    }

    /**
     * Maps each level constant to the constant of the same name. The when is exhaustive with no
     * else, so adding an enum constant stops this from compiling until the new constant is mapped.
     */
    private fun toSocialPrivacyLevel(privacyLevel: PrivacyLevel): SocialPrivacyLevel =
        when (privacyLevel) {
            PrivacyLevel.EVERYONE -> SocialPrivacyLevel.EVERYONE
            PrivacyLevel.FOLLOWERS -> SocialPrivacyLevel.FOLLOWERS
            PrivacyLevel.FOLLOWERS_OF_FOLLOWERS -> SocialPrivacyLevel.FOLLOWERS_OF_FOLLOWERS
            PrivacyLevel.NOBODY -> SocialPrivacyLevel.NOBODY
            PrivacyLevel.UNKNOWN__ -> SocialPrivacyLevel.UNKNOWN__
        }

    override suspend fun addPostReaction(postId: ID, reaction: String) =
        runGuarded {
            Result.success(Unit)
        }

    /**
     * Unguarded read. A missing node, a node that is not an event, or absent posts all give the
     * data-not-present failure, while an empty posts list is a success with an empty list. The
     * second query argument is left absent, and edges are mapped without null filtering, unlike
     * the brand and artist post reads.
     */
    override suspend fun fetchEventSocialPosts(eventId: ID) =
        try {
            dallaZaApi.query(GetEventSocialPostsQuery(eventId, Optional.absent()))
                .data
                .node
                ?.onEvent
                ?.posts
                ?.let { posts ->
                    Result.success(posts.edges.map { edge -> edge.node.socialPost.toSocialPost() })
                }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun updatePrivacySettings(
        lastNameVisibility: PrivacyLevel,
        biographyVisibility: PrivacyLevel,
        eventsVisibility: PrivacyLevel,
        artistsVisibility: PrivacyLevel,
        genresVisibility: PrivacyLevel,
    ) =
        runGuarded {
            try {
                // All five levels are sent as present, so each call overwrites every one of the
                // five settings on the server, not only the changed ones.
                val result = dallaZaApi.mutationOrThrow(
                    ChangeSocialPrivacyMutation(
                        ChangeSocialPrivacyInput(
                            lastNamePrivacyLevel = Optional.present(toSocialPrivacyLevel(lastNameVisibility)),
                            biographyPrivacyLevel = Optional.present(toSocialPrivacyLevel(biographyVisibility)),
                            eventsPrivacyLevel = Optional.present(toSocialPrivacyLevel(eventsVisibility)),
                            artistsPrivacyLevel = Optional.present(toSocialPrivacyLevel(artistsVisibility)),
                            genresPrivacyLevel = Optional.present(toSocialPrivacyLevel(genresVisibility)),
                        )
                    )
                ).data.changeSocialPrivacy
                // The first server error fails the call; otherwise the returned viewer becomes the
                // viewer state and the result.
                val error = result.errors.firstOrNull()?.message
                if (error != null) {
                    Result.failure(Exception(error))
                } else {
                    // Only a returned viewer with a social section counts as success. Without it
                    // the call fails even though the server reported no error, and viewerState is
                    // not touched.
                    result.viewer.social?.socialViewer?.toSocialViewer()
                        ?.also { viewer -> viewerState.value = viewer }
                        ?.let { viewer -> Result.success(viewer) }
                        ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
                }
            } catch (e: Exception) {
                // Exceptions from the mutation or from mapping become a failed Result inside the
                // guarded block, so the guard receives a Result rather than an exception.
                Result.failure(e)
            }
        }

    // Runs the block only once the viewer has a social profile
    private suspend fun <T : Any> runGuarded(block: suspend () -> Result<T>): Result<T> =
        socialProfileGuard.get().findSocialProfile(
            EnsureSocialProfileBlock { block() },
            NoSocialProfileFailureBlock(),
        ) as Result<T>

    // Runs the block only for a logged-in user, asking for a login otherwise
    private suspend fun <T> runLoggedIn(block: suspend () -> Result<T>): Result<T> =
        logInGuard.fetchWithMode(
            target = ErrorReporter.FlowKind.SocialProfile,
            onSuccess = { block() },
            onFailure = { Result.failure(IllegalStateException()) },
        )

    /**
     * Needs only a logged-in user, not an existing social profile, because it goes through
     * runLoggedIn instead of runGuarded.
     */
    override suspend fun createSocialProfile(username: String) =
        runLoggedIn {
            CreateSocialProfileBlock(this, username)()
        }

    override suspend fun setFollowRequestsEnabled(enabled: Boolean) =
        runGuarded {
            Result.success(Unit)
        }

    /**
     * The outcome of a follow change: the first server error fails the call. Otherwise the returned
     * viewer becomes the viewer state, and the returned profile replaces its cache entry and is the
     * result.
     */
    private fun followResult(
        error: String?,
        viewer: apollo.fragment.SocialViewer?,
        profile: apollo.fragment.SocialProfile?,
    ): Result<SocialProfile> =
        if (error != null) {
            Result.failure(Exception(error))
        } else {
            // The viewer is published before the profile is checked, so viewerState can change on
            // a call that still returns a failure because the profile is missing.
            viewer?.toSocialViewer()?.let { viewerState.value = it }
            // The entry is keyed by the returned profile's userName, so a later fetchSocialProfile
            // for that name returns this updated profile without a query.
            profile?.toSocialProfile()
                ?.also { profileCache.put(it.userName, it) }
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        }

    /**
     * Only the first server error message reaches followResult. For example, with errors "a" and
     * "b" the call fails with message "a" and caches nothing.
     */
    override suspend fun followUser(username: String): Result<SocialProfile> =
        runGuarded {
            try {
                val result = dallaZaApi.mutationOrThrow(FollowUserMutation(username)).data.followUser
                followResult(
                    result.errors.firstOrNull()?.message,
                    result.viewer.social?.socialViewer,
                    result.socialProfile?.socialProfile,
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun fetchFollowRequests() =
        runGuarded {
            Result.success(Unit)
        }

    /**
     * Turns a null viewer into a data-not-present failure. When the login guard refuses, its
     * onFailure produces an IllegalStateException failure instead.
     */
    override suspend fun fetchViewer() =
        runLoggedIn {
            fetchViewerProfile()
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        }

    /**
     * Unlike fetchViewer, a failed or empty load still succeeds with null as its value, so the
     * caller cannot tell a missing viewer from a fetch error.
     */
    override suspend fun refreshViewer() =
        runLoggedIn {
            Result.success(fetchViewerProfile())
        }

    /**
     * Checks profileCache first. The lookup uses the name as given, while the store uses
     * profile.userName, so a hit needs the two strings to match exactly. On a miss, the query
     * addresses the profile by a global ID built from the username.
     */
    override suspend fun fetchSocialProfile(username: String): Result<SocialProfile> {
        profileCache.get(username)?.let { return Result.success(it) }
        return try {
            dallaZaApi.query(
                GetSocialProfileQuery(
                    ID.fromLocalId(
                        GlobalIdType.SocialUsername,
                        username
                    )
                )
            )
                .data
                .node
                ?.onSocialProfile
                ?.socialProfile
                ?.toSocialProfile()
                ?.let { profile ->
                    profileCache.put(profile.userName, profile)
                    Result.success(profile)
                }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun removeFollower(username: String) =
        runGuarded {
            Result.success(Unit)
        }

    /**
     * Reads the viewer's pending incoming follow request count. A missing social section or a null
     * totalCount is a data-not-present failure, while a count of zero is a success.
     */
    override suspend fun fetchIncomingRequestsCount() =
        try {
            dallaZaApi.query(GetIncomingFollowRequestsCountQuery())
                .data
                .viewer
                ?.social
                ?.incomingFollowRequests
                ?.totalCount
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Past events are ATTENDING RSVPs on EXPIRED events. The next two methods use ATTENDING with
     * ACTIVE and INTERESTED with ACTIVE, so the three lists ask for different RSVP and status
     * pairs.
     */
    override suspend fun fetchPastEvents(
        username: String,
        pageSize: Int,
        cursor: String?,
    ) =
        fetchProfileEvents(
            username,
            pageSize,
            cursor,
            Optional.presentIfNotNull(RsvpStatus.ATTENDING),
            EventStatus.EXPIRED
        )

    override suspend fun fetchAttendingEvents(
        username: String,
        pageSize: Int,
        cursor: String?,
    ) =
        fetchProfileEvents(
            username,
            pageSize,
            cursor,
            Optional.presentIfNotNull(RsvpStatus.ATTENDING),
            EventStatus.ACTIVE
        )

    override suspend fun fetchInterestedEvents(
        username: String,
        pageSize: Int,
        cursor: String?,
    ) =
        fetchProfileEvents(
            username,
            pageSize,
            cursor,
            Optional.presentIfNotNull(RsvpStatus.INTERESTED),
            EventStatus.ACTIVE
        )

    /**
     * Shared page fetch for the three event lists. pageSize is always sent. A null cursor becomes
     * an absent after argument, so the first call sends no cursor, and later calls pass the
     * previous page's endCursor.
     */
    private suspend fun fetchProfileEvents(
        username: String,
        pageSize: Int,
        cursor: String?,
        state: Optional<RsvpStatus>,
        status: EventStatus,
    ) = try {
        val result = dallaZaApi.query(
            GetProfileEventsQuery(
                id = ID.fromLocalId(
                    type = GlobalIdType.SocialUsername,
                    localId = username,
                ),
                first = Optional.presentIfNotNull(pageSize),
                after = Optional.presentIfNotNull(cursor),
                rsvpStatus = state,
                status = status,
            )
        )

        // A null totalCount is reported as -1, so consumers must treat a negative count as
        // unknown. For example, a page of 20 items with no server count has totalCount -1.
        result.data
            .node
            ?.onSocialProfile
            ?.events
            ?.let { events ->
                Result.success(
                    InboxPage(
                        items = events.edges.map { it.node.tallaLorInfo.toTallaLorInfo() },
                        pageInfo = events.pageInfo.pageInfo.let {
                            // Only hasNextPage and endCursor are copied into the page's PageInfo.
                            PageInfo(
                                hasNextPage = it.hasNextPage,
                                endCursor = it.endCursor,
                            )
                        },
                        totalCount = events.totalCount ?: -1,
                    )
                )
            }
            ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Unguarded read of an event's favorites. A missing node, a non-event node or absent favorites
     * all give the data-not-present failure.
     */
    override suspend fun fetchEventFavorites(eventId: ID) = try {
        dallaZaApi.query(GetEventFavoritesQuery(id = eventId))
            .data
            .node
            ?.onEvent
            ?.favorites
            ?.eventFavorites
            ?.toEventFavorites()
            ?.let { Result.success(it) }
            ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Null edges or nodes are dropped by mapNotNull, so items can be shorter than the page while
     * totalCount still reports the server's figure. Unlike the event pages, totalCount is passed
     * through without a -1 default.
     */
    override suspend fun fetchProfileFollowing(
        username: String,
        pageSize: Int,
        cursor: String?,
    ) =
        try {
            val result = dallaZaApi.query(
                GetProfileFollowingQuery(
                    id = ID.fromLocalId(
                        type = GlobalIdType.SocialUsername,
                        localId = username,
                    ),
                    first = Optional.presentIfNotNull(pageSize),
                    after = Optional.presentIfNotNull(cursor),
                )
            )

            result.data
                .node
                ?.onSocialProfile
                ?.following
                ?.let { follows ->
                    Result.success(
                        InboxPage(
                            items = follows.edges.mapNotNull { it?.node?.socialProfileTileInfo?.toSocialProfileTile() },
                            pageInfo = follows.pageInfo.pageInfo.let {
                                PageInfo(
                                    hasNextPage = it.hasNextPage,
                                    endCursor = it.endCursor,
                                )
                            },
                            totalCount = follows.totalCount,
                        )
                    )
                }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * The post ID and the reason are handed to reportSocialProfile, inside the social-profile
     * guard.
     */
    override suspend fun reportPost(postId: ID, reason: String) =
        runGuarded {
            reportSocialProfile(postId, reason)
        }

    /**
     * Resets both pieces of shared state. The init collector calls this on every login change, and
     * the next fetchSocialProfile after it goes to the network.
     */
    override fun clearCaches() {
        viewerState.value = null
        profileCache.evictAll()
    }

    override suspend fun deleteSocialProfile() =
        runGuarded {
            removeSocialProfile()
        }

    override suspend fun setEventRsvp(eventId: ID, status: String) =
        runLoggedIn {
            Result.success(Unit)
        }

    override suspend fun acceptFollowRequest(requestId: String) =
        runGuarded {
            acceptFollowUserRequest(requestId)
        }

    /**
     * BlockUserLambda gets this repository as its argument and is invoked only after the guard
     * admits the call.
     */
    override suspend fun blockUser(username: String) =
        runGuarded {
            BlockUserLambda(this, username)()
        }

    /**
     * Follows the same paging and null-filtering rules as fetchProfileFollowing, but reads the
     * followers connection.
     */
    override suspend fun fetchProfileFollowers(
        username: String,
        pageSize: Int,
        cursor: String?,
    ) =
        try {
            val result = dallaZaApi.query(
                GetProfileFollowersQuery(
                    id = ID.fromLocalId(
                        type = GlobalIdType.SocialUsername,
                        localId = username,
                    ),
                    first = Optional.presentIfNotNull(pageSize),
                    after = Optional.presentIfNotNull(cursor),
                )
            )

            result.data
                .node
                ?.onSocialProfile
                ?.followers
                ?.let { follows ->
                    Result.success(
                        InboxPage(
                            items = follows.edges.mapNotNull { it?.node?.socialProfileTileInfo?.toSocialProfileTile() },
                            pageInfo = follows.pageInfo.pageInfo.let {
                                PageInfo(
                                    hasNextPage = it.hasNextPage,
                                    endCursor = it.endCursor,
                                )
                            },
                            totalCount = follows.totalCount,
                        )
                    )
                }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun fetchUsername(): Result<String> = SuggestedUsernameLambda(this)

    /**
     * A missing viewer or suggestions connection gives an empty list as a success rather than a
     * failure, unlike the other reads; only an exception fails this call.
     */
    override suspend fun fetchFollowSuggestions(pageSize: Int) =
        try {
            Result.success(
                dallaZaApi.query(GetFollowSuggestionsQuery(first = Optional.presentIfNotNull(pageSize)))
                    .data
                    .viewer
                    ?.followSuggestions
                    ?.edges
                    ?.map {
                        it.node.socialProfileTileInfo.toSocialProfileTile()
                    }
                    ?: listOf()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Null edges and nodes are skipped, so a partly null response still succeeds with the
     * remaining posts. A missing brand node or posts field fails the call.
     */
    override suspend fun fetchOrganizerBrandPosts(id: ID) = try {
        dallaZaApi.query(GetOrganizerBrandSocialPostsQuery(id, Optional.absent()))
            .data
            .node
            ?.onOrganizerBrand
            ?.posts
            ?.let { posts ->
                Result.success(
                    posts.edges.mapNotNull { edge ->
                        edge?.node?.socialPost?.toSocialPost()
                    }
                )
            }
            ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Same rules as fetchOrganizerBrandPosts, applied to an artist node.
     */
    override suspend fun fetchArtistSocialPosts(
        id: ID,
    ) = try {
        dallaZaApi.query(GetArtistSocialPostsQuery(id, Optional.absent()))
            .data
            .node
            ?.onArtist
            ?.posts
            ?.let { posts ->
                Result.success(
                    posts.edges.mapNotNull { edge ->
                        edge?.node?.socialPost?.toSocialPost()
                    }
                )
            }
            ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun cancelFollowRequest(username: String) =
        runGuarded {
            UndoFollowUserFunction(this, username)()
        }

    /**
     * Not wrapped in runGuarded, so no social-profile check runs first. Its outcome follows the
     * followResult rules: the first error message fails the call, a returned viewer is published
     * even if the profile is then missing, and the profile replaces its cache entry.
     */
    override suspend fun denyFollowRequest(
        requestId: String,
    ): Result<SocialProfile> = try {
        val data = dallaZaApi.mutationOrThrow(DenyFollowUserRequestMutation(requestId)).data

        val errorMessage = data.denyFollowUserRequest.errors.firstOrNull()?.message
        if (errorMessage != null) {
            Result.failure(Exception(errorMessage))
        } else {
            data.denyFollowUserRequest
                .viewer
                .social
                ?.socialViewer
                ?.toSocialViewer()
                ?.let { viewer -> viewerState.value = viewer }

            data.denyFollowUserRequest
                .socialProfile
                ?.socialProfile
                ?.toSocialProfile()
                ?.also { profile ->
                    profileCache.put(profile.userName, profile)
                }
                ?.let { profile -> Result.success(profile) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Only the two known hash algorithms are accepted. UNKNOWN__, the constant the generated
     * client uses for values it does not recognise, throws and is caught below, so an unrecognised
     * algorithm reaches the caller as a failure. The salt is passed through unchanged.
     */
    override suspend fun fetchContactsSyncConfig(): Result<SocialRepository.ContactSyncConfiguration> = try {
        val configuration = dallaZaApi.query(SyncContactsConfigurationQuery())
            .data
            .syncContactsConfiguration
        val algorithm = when (configuration.algorithm) {
            ContactSyncAlgorithm.SHA256 -> SocialRepository.ContactSyncConfiguration.Algorithm.SHA256
            ContactSyncAlgorithm.SHA512 -> SocialRepository.ContactSyncConfiguration.Algorithm.SHA512
            ContactSyncAlgorithm.UNKNOWN__ -> throw IllegalArgumentException("Unknown ContactSyncAlgorithm")
        }
        Result.success(SocialRepository.ContactSyncConfiguration(algorithm, configuration.salt))
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun unblockUser(username: String) =
        runGuarded {
            UnblockUserLambda(this, username)()
        }

    /**
     * Shares followResult with followUser, so an unfollow also refreshes viewerState and the
     * cached profile from the mutation's response.
     */
    override suspend fun unfollowUser(username: String): Result<SocialProfile> =
        runGuarded {
            try {
                val result = dallaZaApi.mutationOrThrow(UnfollowUserMutation(username)).data.unfollowUser
                followResult(
                    result.errors.firstOrNull()?.message,
                    result.viewer.social?.socialViewer,
                    result.socialProfile?.socialProfile,
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun updateUsername(username: String) =
        runGuarded {
            Result.success(Unit)
        }

    override suspend fun setProfilePrivacy(isPrivate: Boolean) = runGuarded {
        Result.success(Unit)
    }

    override suspend fun uploadContacts(
        algorithm: SocialRepository.ContactSyncConfiguration.Algorithm,
        contacts: ArrayList<String>,
    ) =
        runLoggedIn {
            Result.success(Unit)
        }
}
