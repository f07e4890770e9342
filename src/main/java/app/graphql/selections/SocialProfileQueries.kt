/*
 * Builds the selection tree that the SocialProfile fragment is parsed with. Each connection goes
 * from edges to a non-null node. Each node is a tile: a __typename field plus a fragment whose
 * fields come from SocialProfileSelections, ArtistSelections or LocationSelections. Only
 * profileSelections is public, and the private lists are reused by reference, so followers and
 * following share one connection tree and both event lists share another. Nothing here changes
 * after the object is initialised, but editing a shared list changes every field that points at
 * it.
 */
package app.graphql.selections

import app.graphql.ArtistConnectionType
import app.graphql.ArtistEdgeType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.SocialPrivacyLevel
import app.graphql.SocialPrivacyType
import app.graphql.SocialProfileConnectionType
import app.graphql.SocialProfileEdgeType
import app.graphql.SocialProfileFollowerSummaryType
import app.graphql.SocialProfilePropertyType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The fields of the SocialProfile fragment: the whole profile page of a user, with the first 20
 * followers, followings, artists, and events the user is interested in or attends. Each list is
 * declared after the lists it nests, since the object's properties initialise top to bottom.
 */
object SocialProfileQueries {
    /**
     * The avatars list and every entry in it are non-null, as is message. profileSelections
     * declares followerSummary itself nullable, so the whole block can be absent.
     */
    private val followerSummarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("avatars", StringScalarType.type.notNull().list().notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    )

    /** One privacy setting: its level, and whether the viewer may see that part of the profile. */
    private val privacySettingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isAllowedByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("level", SocialPrivacyLevel.type.notNull()).build(),
    )

    /**
     * Expands five property names into one field each, all sharing privacySettingSelections. For
     * example, "lastName" becomes lastName { isAllowedByViewer level }. The list order sets the
     * field order, and each name is sent to the server as a field of the privacy object.
     */
    private val privacySelections: List<CompiledSelection> = listOf("artists", "biography", "events", "genres", "lastName").map {
        CompiledField.Builder(it, SocialProfilePropertyType.type.notNull()).selections(privacySettingSelections).build()
    }

    /**
     * The fragment's fields are read only when __typename equals SocialProfile, the one possible
     * type listed. __typename is requested so the parser can make that check.
     */
    private val profileTileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("SocialProfile", listOf("SocialProfile"))
            .selections(SocialProfileSelections.socialProfileFields)
            .build(),
    )

    /**
     * A present edge always has a node, but the edges list built from this allows null entries.
     * Code reading followers or following must therefore skip null edges, not null nodes.
     */
    private val profileEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", SocialProfileType.type.notNull()).selections(profileTileSelections).build(),
    )

    /**
     * Shared by followers and following. Here totalCount is non-null, unlike the artist and event
     * connections, where it may be null.
     */
    private val profileConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", SocialProfileEdgeType.type.list().notNull()).selections(profileEdgeSelections).build(),
        CompiledField.Builder("totalCount", IntScalarType.type.notNull()).build(),
    )

    /**
     * Same tile shape as the profile tile, with the Artist fragment's fields taken from
     * ArtistSelections.
     */
    private val artistTileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Artist", listOf("Artist")).selections(ArtistSelections.selections).build(),
    )

    private val artistEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", ArtistType.type.notNull()).selections(artistTileSelections).build(),
    )

    /**
     * totalCount is nullable here, so an artist count may be missing even when edges is present.
     */
    private val artistConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", ArtistEdgeType.type.list().notNull()).selections(artistEdgeSelections).build(),
        CompiledField.Builder("totalCount", IntScalarType.type).build(),
    )

    /**
     * An event tile carries only the fields of LocationSelections.eventLocationSelections under
     * the Event type condition.
     */
    private val eventTileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(LocationSelections.eventLocationSelections).build(),
    )

    private val eventEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventType2.type.notNull()).selections(eventTileSelections).build(),
    )

    /**
     * Reused by both calls to eventsField, so a change here alters the interested and attending
     * lists together.
     */
    private val eventConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventEdgeType.type.list().notNull()).selections(eventEdgeSelections).build(),
        CompiledField.Builder("totalCount", IntScalarType.type).build(),
    )

    /** The events field asked for once per RSVP status; the alias keeps the two lists apart. */
    private fun eventsField(alias: String, rsvpStatus: String): CompiledField =
        CompiledField.Builder("events", EventConnectionType.type.notNull())
            .alias(alias)
            .arguments(
                listOf(
                    CompiledArgument.Builder(SocialProfileType.firstArg2).value(20).build(),
                    CompiledArgument.Builder(SocialProfileType.rsvpStatusArg).value(rsvpStatus).build(),
                )
            )
            .selections(eventConnectionSelections)
            .build()

    /**
     * The only public list. Four fields may be null: accountAge, biography, lastName and
     * followerSummary. Each connection asks for 20 items through its own first argument of
     * SocialProfileType: firstArg for artists, firstArg2 for events, firstArg3 for followers and
     * firstArg4 for following. The two eventsField calls yield interestedEvents as events(first:
     * 20, rsvpStatus: "INTERESTED") and attendingEvents with "ATTENDING", matching the raw values
     * of RsvpStatus.
     */
    val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("username", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("accountAge", StringScalarType.type).build(),
        CompiledField.Builder("avatar", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("avatarBig", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("biography", StringScalarType.type).build(),
        CompiledField.Builder("firstName", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("lastName", StringScalarType.type).build(),
        CompiledField.Builder("followRequestSentByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("followRequestSentToViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("followerSummary", SocialProfileFollowerSummaryType.type)
            .selections(followerSummarySelections)
            .build(),
        CompiledField.Builder("hasBlockedViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isBlockedByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isFollowedByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isFollowingViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isVerified", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("successfullySoldCount", IntScalarType.type.notNull()).build(),
        CompiledField.Builder("privacy", SocialPrivacyType.type.notNull()).selections(privacySelections).build(),
        CompiledField.Builder("followers", SocialProfileConnectionType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(SocialProfileType.firstArg3).value(20).build()))
            .selections(profileConnectionSelections)
            .build(),
        CompiledField.Builder("following", SocialProfileConnectionType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(SocialProfileType.firstArg4).value(20).build()))
            .selections(profileConnectionSelections)
            .build(),
        CompiledField.Builder("artists", ArtistConnectionType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(SocialProfileType.firstArg).value(20).build()))
            .selections(artistConnectionSelections)
            .build(),
        eventsField("interestedEvents", "INTERESTED"),
        eventsField("attendingEvents", "ATTENDING"),
    )
}
