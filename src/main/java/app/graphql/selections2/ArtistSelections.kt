/*
 * Describes, as nested Apollo compiled-selection trees, what an artist page asks the server for:
 * the artist itself through the `node` root field, and a short list of its events through the
 * `activeEvents` field. Each list below is a plain value, and the lists are linked by reference.
 * Leaf lists such as `artistKeyFields` and `platformFields` sit inside field lists such as
 * `artistFields`, and those sit inside the root list `artistRootSelections`. Every `CompiledField`
 * is built with six arguments in this order: name, type, alias, conditions, arguments and child
 * selections. The suppression lets this file call constructors that Kotlin would otherwise hide
 * outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.ArtistEdgeType
import app.graphql.ArtistSocialLinkType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.EventConnectionType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagType
import app.graphql.selections.ArtistSelections as ArtistItemSelections
import app.graphql.selections.EventListSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Properties of an object initialise from top to bottom, so each list has to be declared below the
 * lists it embeds. If a list referred to one declared after it, it would capture null during
 * initialisation.
 */
object ArtistSelections {
    /**
     * Selects a non-null `id` and a non-null `name`. This pair is reused as the child selection of
     * `genres`, so it is read from each `Tag` object and not from an artist.
     */
    @JvmField
    val artistKeyFields: List<CompiledSelection> = listOf(
        CompiledField(
            "id",
            IdScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "name",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    /**
     * Selects three non-null strings, `iconUrl`, `platformName` and `url`, from each entry of
     * `socialLinks`.
     */
    @JvmField
    val platformFields: List<CompiledSelection> = listOf(
        CompiledField(
            "iconUrl",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "platformName",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "url",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    /**
     * Pairs `__typename` with a fragment whose possible types are only `Artist`. The fragment's
     * fields are applied only when the returned `__typename` matches one of those types. Its
     * fields come from the other package's `ArtistSelections`, which is imported under the alias
     * `ArtistItemSelections` so that it does not clash with this object.
     */
    @JvmField
    val artistFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Artist",
            listOf("Artist"),
            emptyList(),
            ArtistItemSelections.selections,
        ),
    )
    /**
     * Each edge's `node` is a non-null `Artist` and is read through the type-checked fragment
     * above.
     */
    @JvmField
    val edgeNodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "node",
            ArtistType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            artistFragmentSelections,
        ),
    )
    /**
     * `notNull().list()` wraps the non-null edge type in a list, so the list itself may be null
     * while each item in it may not.
     */
    @JvmField
    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "edges",
            ArtistEdgeType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            edgeNodeSelections,
        ),
    )
    /**
     * The full artist field set. `avatarUrl` has the alias `avatar`, so it is returned under that
     * key, and it is called with the fixed size `"SMALL"`. `description` is the only nullable
     * scalar here. `similars` is a required connection with `first` fixed at 12, and it goes on to
     * edges and then to nodes.
     */
    @JvmField
    val artistFields: List<CompiledSelection> = listOf(
        CompiledField(
            "id",
            IdScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "name",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "avatarUrl",
            StringScalarType.type.notNull(),
            "avatar",
            emptyList(),
            listOf(CompiledArgument.Builder(ArtistType.sizeArgument).value("SMALL").build()),
            emptyList(),
        ),
        CompiledField(
            "description",
            StringScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "numberOfUpcomingEvents",
            IntScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "isFollowedByViewer",
            BooleanScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "followerCount",
            IntScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "genres",
            TagType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            artistKeyFields,
        ),
        CompiledField(
            "socialLinks",
            ArtistSocialLinkType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            platformFields,
        ),
        CompiledField(
            "similars",
            ArtistConnectionType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(ArtistType.firstArgument).value(12).build()),
            edgesSelections,
        ),
    )
    /**
     * Applies `artistFields` only when the node's `__typename` is `Artist`. For any other node
     * type, only `__typename` is read.
     */
    @JvmField
    val artistSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Artist",
            listOf("Artist"),
            emptyList(),
            artistFields,
        ),
    )
    /**
     * Applies the `rootSelections` from `EventListSelections` only when the connection's
     * `__typename` is `EventConnection`.
     */
    @JvmField
    val eventConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "EventConnection",
            listOf("EventConnection"),
            emptyList(),
            EventListSelections.rootSelections,
        ),
    )
    /**
     * The `node` root field is nullable and is looked up by the operation's `id` variable. The
     * `activeEvents` field is returned under the alias `nearby`. Its filter and ordering come from
     * the `nearbyFilter` and `nearbyOrderBy` variables, while `first` is fixed at 3 and `period`
     * is fixed at `"ANYTIME"`. Literal values stay the same for every request, and variables are
     * filled in at execution.
     */
    @JvmField
    val artistRootSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "node",
            NodeInterfaceType.type,
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            artistSelections,
        ),
        CompiledField(
            "activeEvents",
            EventConnectionType.eventConnectionType,
            "nearby",
            emptyList(),
            listOf(
                CompiledArgument.Builder(QueryFields.filterArg).value(CompiledVariable("nearbyFilter")).build(),
                CompiledArgument.Builder(QueryFields.firstArg).value(3).build(),
                CompiledArgument.Builder(QueryFields.orderByArg).value(CompiledVariable("nearbyOrderBy")).build(),
                CompiledArgument.Builder(QueryFields.periodArg).value("ANYTIME").build(),
            ),
            eventConnectionSelections,
        ),
    )
}
