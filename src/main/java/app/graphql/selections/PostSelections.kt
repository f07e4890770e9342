/*
 * Describes the selection tree for a social post, covering its id, a localized message,
 * timestamps, the owning actor and a list of reaction summaries. Every nested object is attached
 * as a plain sub-selection without type-condition fragments, so the fields on owner are selected
 * directly on the actor interface type. The private lists are declared before postSelections,
 * which reads them while the object is being initialized.
 */
package app.graphql.selections

import app.graphql.ActorInterfaceType
import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocalizedSocialPostMessageType
import app.graphql.ReactionType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object PostSelections {
    /**
     * The message field returns an object rather than text, and the string itself is this nested,
     * required message field.
     */
    private val __messageSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = StringScalarType.type.notNull()
            ).build()
        )

    private val __urlSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "url",
                type = StringScalarType.type.notNull()
            ).build()
        )

    /**
     * avatarUrl is requested with the fixed argument value SMALL, which is compiled into the
     * field, so every read uses that value. uri is nullable, and its url is read only when a uri
     * is present.
     */
    private val __avatarSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "avatarUrl",
                type = StringScalarType.type.notNull()
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        ActorInterfaceType.avatarUrlArgument
                    ).value(
                        "SMALL"
                    ).build()
                )
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "uri",
                type = UriType.type
            ).selections(
                selections = __urlSelections
            ).build()
        )

    /**
     * Each reaction reports its type as a plain string, a count, and whether the viewer reacted,
     * and all three are required.
     */
    private val __reactionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "type",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "count",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "reactedByViewer",
                type = BooleanScalarType.type.notNull()
            ).build()
        )

    /**
     * createdAt is required while publishedAt and updatedAt are nullable. reactions is a non-null
     * list whose entries carry no notNull, so the list is always present but single entries may be
     * null, and an empty list is valid.
     */
    val postSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "message",
                type = LocalizedSocialPostMessageType.type.notNull()
            ).selections(
                selections = __messageSelections
            ).build(),
            CompiledField.Builder(
                name = "createdAt",
                type = DateTimeScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "publishedAt",
                type = DateTimeScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "updatedAt",
                type = DateTimeScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "owner",
                type = ActorInterfaceType.type.notNull()
            ).selections(
                selections = __avatarSelections
            ).build(),
            CompiledField.Builder(
                name = "reactions",
                type = ReactionType.type.list().notNull()
            ).selections(
                selections = __reactionSelections
            ).build()
        )
}
