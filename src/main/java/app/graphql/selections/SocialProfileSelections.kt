package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The fields of the SocialProfileTileInfo fragment: what a profile tile shows (names, big avatar and
 * the follow and block state between the profile and the viewer). Only lastName may be null.
 */
object SocialProfileSelections {
    val socialProfileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("username", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("avatarBig", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("firstName", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("lastName", StringScalarType.type).build(),
        CompiledField.Builder("followRequestSentByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("followRequestSentToViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isBlockedByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isFollowedByViewer", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("isFollowingViewer", BooleanScalarType.type.notNull()).build(),
    )
}
