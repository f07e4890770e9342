/*
 * Builds the Apollo compiled selection tree for a page section block and the feed links inside it.
 * linkSelections is the outermost list here. It reads the block's own fields, an optional
 * expandContentUrl through a Uri fragment, and a links connection whose edges hold nodes; each
 * node's fields come from sectionItemSelections. Each level is a separate list passed to its
 * parent field with .selections(...). The lists are declared bottom-up, so each is initialized
 * before the list that refers to it, because object properties initialize in declaration order.
 */
package app.graphql.selections

import app.graphql.FeedLinkConnectionType
import app.graphql.FeedLinkEdgeType
import app.graphql.FeedLinkType
import app.graphql.BlockStatus
import app.graphql.CategoryType
import app.graphql.EventStatusType
import app.graphql.LayoutType
import app.graphql.LinkBlockType
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object PageSectionSelections {
    /**
     * urlSelections requests __typename and applies LinkSelections.linkFields only when the
     * typename is Uri, the one entry in possibleTypes. It serves expandContentUrl, while the
     * item's url fields use the plain lists below.
     */
    val urlSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Uri",
                possibleTypes = listOf("Uri"),
            )
                .selections(LinkSelections.linkFields)
                .build(),
        )

    /**
     * urlFragmentSelections and imageUrlSelections each take just a non-null url string. They have
     * the same content but stay separate, so the item's url and imageUrl can change apart.
     */
    val urlFragmentSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "url",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    val imageUrlSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "url",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )

    /**
     * For one feed item, id, title, category, status and the two Uri objects are non-null, while
     * subtitle is plain StringScalarType and may be null. category and status use CategoryType and
     * EventStatusType rather than scalars.
     */
    val sectionItemSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = IdScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "title",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "subtitle",
                type = StringScalarType.type,
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "category",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = CategoryType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "status",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = EventStatusType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "url",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = UriType.type,
                    ),
            )
                .selections(urlFragmentSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "imageUrl",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = UriType.type,
                    ),
            )
                .selections(imageUrlSelections)
                .build(),
        )

    /**
     * nodeSelections wraps one item as the non-null node of an edge, typed FeedLinkType, so each
     * edge is expected to carry a node.
     */
    val nodeSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "node",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = FeedLinkType.type,
                    ),
            )
                .selections(sectionItemSelections)
                .build(),
        )

    /**
     * edges uses FeedLinkEdgeType.notNull().list(), which gives a list that may itself be null but
     * holds no null edges. Each edge is read with nodeSelections. For example, a response is read
     * as links, then each element of edges, then its node, then id, title and the rest from
     * sectionItemSelections.
     */
    val edgeSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "edges",
                type = FeedLinkEdgeType.type.notNull().list(),
            )
                .selections(nodeSelections)
                .build(),
        )

    /**
     * subtitle and expandContentUrl are typed without CompiledNotNullType, so either may be null;
     * when expandContentUrl is present, it is read through the Uri fragment in urlSelections. The
     * block's status is typed BlockStatus, unlike the item status, which is EventStatusType. links
     * is a required FeedLinkConnectionType that descends through edges and node into the item
     * fields. Its firstArg argument belongs to the field, so the normalized cache stores links
     * fetched with 10 apart from links fetched with any other value.
     */
    val linkSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = IdScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "title",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "subtitle",
                type = StringScalarType.type,
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "layout",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = LayoutType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "status",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = BlockStatus.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "expandContentUrl",
                type = UriType.type,
            )
                .selections(urlSelections)
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "shouldExpandContent",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = BooleanScalarType.type,
                    ),
            )
                .build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "links",
                type =
                    com.apollographql.apollo.api.CompiledNotNullType(
                        ofType = FeedLinkConnectionType.type,
                    ),
            )
                // the links field is requested with the value 10
                .arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(LinkBlockType.firstArg).value(10).build()))
                .selections(edgeSelections)
                .build(),
        )
}
