/*
 * Holds two Apollo compiled selection lists: flat user fields, and social-profile fields that nest
 * the user fields under an optional socialProfile object. userFields must be declared first, since
 * socialProfileFields embeds it during initialization.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.TrackableSenderType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object UserSelections {
    /**
     * All seven fields are non-null scalars with no arguments, so this list has no nested
     * selections and no fragments.
     */
    val userFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "avatar",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "followRequestSentByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
    )

    /**
     * avatarUrl is requested with the BIG argument and no alias, so it arrives under avatarUrl.
     * socialProfile is nullable, and when present it is read with userFields, with no __typename
     * or fragment wrapping.
     */
    val socialProfileFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isInvitedByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "avatarUrl",
            type = StringScalarType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(TrackableSenderType.avatarUrlArgument).value("BIG").build()
            )
        ).build(),
        CompiledField.Builder(
            name = "socialProfile",
            type = SocialProfileType.type
        ).selections(
            userFields
        ).build(),
    )
}
