/*
 * Builds the static selection tree for an event page query. The root list eventQuerySelections
 * asks for a ticket provider, the event, an organizer brand and a list of products, and each of
 * those fields points at a smaller list declared above it. Connection fields go edges, then node,
 * then __typename plus a fragment whose fields live in other selection objects. Because these are
 * properties of one object, initialized in declaration order, every list must appear after the
 * lists it references, which is why the root comes last. Argument values inside eventSelections
 * are fixed literals, so every use of this tree sends the same filters. The file-level suppression
 * silences Kotlin visibility errors for the Apollo types used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections

import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.DateTimeScalarType
import app.graphql.EventCategory
import app.graphql.EventType2
import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.GroupedEventTypeConnectionType
import app.graphql.GroupedEventTypeEdgeType
import app.graphql.GroupedEventTypeType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.OrganizerBrandType
import app.graphql.OrganizerProductType
import app.graphql.StringScalarType
import app.graphql.TicketCategory
import app.graphql.TicketProviderType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional

/**
 * Each property is a read-only list built once, when the object is first touched; the lists it
 * takes from other selection objects are read at that moment, so those objects initialize as a
 * side effect of initializing this one.
 */
object EventSelections {

    /**
     * Selection for the non-null ticketProvider root field: __typename, so the concrete type can
     * be checked against the fragment's single possible type, then a TicketProvider fragment whose
     * fields are TagSelections2.selections.
     */
    val ticketProviderSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "TicketProvider",
            possibleTypes = listOf("TicketProvider"),
            condition = emptyList(),
            selections = TagSelections2.selections
        )
    )

    /**
     * Selection for the event's non-null country: __typename plus a Country fragment supplying
     * CurrencySelections.currencyFields, the same pattern as ticketProviderSelections with only
     * the type and the borrowed list changed.
     */
    val countrySelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "Country",
            possibleTypes = listOf("Country"),
            condition = emptyList(),
            selections = CurrencySelections.currencyFields
        )
    )

    /**
     * Selects only a non-null name. Its one use in this object is under location.city, so what it
     * reads there is the City's name.
     */
    val countryNameSelections = listOf(
        CompiledField(
            name = "name",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Selection for the nullable location: its non-null name and a non-null city cut down to that
     * city's name. When location itself is null, neither nested field is present in the response.
     */
    val locationSelections = listOf(
        CompiledField(
            name = "name",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "city",
            type = CompiledNotNullType(ofType = CityType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = countryNameSelections
        )
    )

    /**
     * Innermost step of the entranceTypes path: each event-type node gives __typename plus an
     * EventType fragment whose fields are EventProductSelections.productSelections, not the
     * productSelections declared later in this object.
     */
    val eventTypeSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            condition = emptyList(),
            selections = EventProductSelections.productSelections
        )
    )

    /**
     * Wraps the node of each edge; node is wrapped non-null, so every edge is expected to carry
     * one.
     */
    val eventTypeNodeSelections = listOf(
        CompiledField(
            name = "node",
            type = CompiledNotNullType(ofType = EventTypeType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventTypeSelections
        )
    )

    /**
     * edges as a non-null list of non-null edge objects, built as CompiledNotNullType around
     * CompiledListType around CompiledNotNullType. No pageInfo or cursor is selected, so only the
     * returned edges are seen; a response is read as entranceTypes, edges[i], node, then
     * __typename and the fragment's fields.
     */
    val eventTypeEdgeSelections = listOf(
        CompiledField(
            name = "edges",
            type = CompiledNotNullType(
                ofType = CompiledListType(
                    ofType = CompiledNotNullType(
                        ofType = EventTypeEdgeType.type
                    )
                )
            ),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventTypeNodeSelections
        )
    )

    /**
     * Grouped counterpart of eventTypeSelections: __typename plus a GroupedEventType fragment
     * taking EventTypeListSelections.eventTypeSelections. Heads the entranceGroupedTypes path.
     */
    val groupedEventTypeSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "GroupedEventType",
            possibleTypes = listOf("GroupedEventType"),
            condition = emptyList(),
            selections = EventTypeListSelections.eventTypeSelections
        )
    )

    /**
     * node of each grouped edge, non-null and typed GroupedEventTypeType, carrying the grouped
     * selection above.
     */
    val groupedEventTypeNodeSelections = listOf(
        CompiledField(
            name = "node",
            type = CompiledNotNullType(ofType = GroupedEventTypeType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = groupedEventTypeSelections
        )
    )

    /**
     * Same non-null list of non-null edges as eventTypeEdgeSelections, but over
     * GroupedEventTypeEdgeType and ending in the grouped node chain.
     */
    val groupedEventTypeEdgeSelections = listOf(
        CompiledField(
            name = "edges",
            type = CompiledNotNullType(
                ofType = CompiledListType(
                    ofType = CompiledNotNullType(
                        ofType = GroupedEventTypeEdgeType.type
                    )
                )
            ),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = groupedEventTypeNodeSelections
        )
    )

    /**
     * Same content as eventTypeSelections; this copy heads the nonEntranceTypes path, so a change
     * here alters only the non-entrance selection.
     */
    val eventTypeFragmentSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "EventType",
            possibleTypes = listOf("EventType"),
            condition = emptyList(),
            selections = EventProductSelections.productSelections
        )
    )

    /**
     * node for the non-entrance event-type edges, pointing at the copy above rather than at
     * eventTypeSelections.
     */
    val eventTypeFragmentNodeSelections = listOf(
        CompiledField(
            name = "node",
            type = CompiledNotNullType(ofType = EventTypeType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventTypeFragmentSelections
        )
    )

    /**
     * edges list for the nonEntranceTypes alias; its shape matches eventTypeEdgeSelections, with
     * the node chain ending in eventTypeFragmentSelections.
     */
    val eventTypeFragmentEdgeSelections = listOf(
        CompiledField(
            name = "edges",
            type = CompiledNotNullType(
                ofType = CompiledListType(
                    ofType = CompiledNotNullType(
                        ofType = EventTypeEdgeType.type
                    )
                )
            ),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventTypeFragmentNodeSelections
        )
    )


    /**
     * Same content as groupedEventTypeSelections; used only on the nonEntranceGroupedTypes path,
     * so edits here leave the entrance path untouched.
     */
    val groupedEventTypeFragmentSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "GroupedEventType",
            possibleTypes = listOf("GroupedEventType"),
            condition = emptyList(),
            selections = EventTypeListSelections.eventTypeSelections
        )
    )

    /**
     * node for non-entrance grouped edges, leading to the copy above.
     */
    val groupedEventTypeFragmentNodeSelections = listOf(
        CompiledField(
            name = "node",
            type = CompiledNotNullType(ofType = GroupedEventTypeType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = groupedEventTypeFragmentSelections
        )
    )

    /**
     * edges list for the nonEntranceGroupedTypes alias, with the same non-null nesting as
     * groupedEventTypeEdgeSelections.
     */
    val groupedEventTypeFragmentEdgeSelections = listOf(
        CompiledField(
            name = "edges",
            type = CompiledNotNullType(
                ofType = CompiledListType(
                    ofType = CompiledNotNullType(
                        ofType = GroupedEventTypeEdgeType.type
                    )
                )
            ),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = groupedEventTypeFragmentNodeSelections
        )
    )


    /**
     * Fields of the nullable event. types and groupedEventTypes are each selected twice with
     * different literal arguments, so every copy carries its own alias; two selections sharing the
     * response key types with different arguments would break GraphQL's field-merge rule. The
     * entrance pair passes ENTRANCE and the other pair NON_ENTRANCE (for types, inside a map
     * beside hasGroup false), and all four pass 99 as their second argument. category, imageUrl,
     * headerImageUrl, location and both types aliases are nullable; both groupedEventTypes aliases
     * are non-null. A closing Event fragment adds EventTimeSelections.eventTimeFieldSelections.
     */
    val eventSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "id",
            type = CompiledNotNullType(ofType = IdScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "name",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "category",
            type = EventCategory.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "country",
            type = CompiledNotNullType(ofType = CountryType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = countrySelections
        ),
        CompiledField(
            name = "imageUrl",
            type = StringScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "headerImageUrl",
            type = StringScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "location",
            type = LocationType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = locationSelections
        ),
        CompiledField(
            name = "types",
            type = EventTypeConnectionType.type,
            alias = "entranceTypes",
            arguments = listOf(
                CompiledArgument.Builder(EventType2.filterVariable2).value(mapOf(
                            "hasGroup" to false,
                            "ticketCategory" to "ENTRANCE"
                        )).build(),
                CompiledArgument.Builder(EventType2.firstVariable8).value(99).build()
            ),
            condition = emptyList(),
            selections = eventTypeEdgeSelections
        ),
        CompiledField(
            name = "groupedEventTypes",
            type = CompiledNotNullType(
                ofType = GroupedEventTypeConnectionType.type
            ),
            alias = "entranceGroupedTypes",
            arguments = listOf(
                CompiledArgument.Builder(EventType2.categoryVariable).value("ENTRANCE").build(),
                CompiledArgument.Builder(EventType2.firstVariable3).value(99).build()
            ),
            condition = emptyList(),
            selections = groupedEventTypeEdgeSelections
        ),
        CompiledField(
            name = "types",
            type = EventTypeConnectionType.type,
            alias = "nonEntranceTypes",
            arguments = listOf(
                CompiledArgument.Builder(EventType2.filterVariable2).value(mapOf(
                            "hasGroup" to false,
                            "ticketCategory" to "NON_ENTRANCE"
                        )).build(),
                CompiledArgument.Builder(EventType2.firstVariable8).value(99).build()
            ),
            condition = emptyList(),
            selections = eventTypeFragmentEdgeSelections
        ),
        CompiledField(
            name = "groupedEventTypes",
            type = CompiledNotNullType(
                ofType = GroupedEventTypeConnectionType.type
            ),
            alias = "nonEntranceGroupedTypes",
            arguments = listOf(
                CompiledArgument.Builder(EventType2.categoryVariable).value("NON_ENTRANCE").build(),
                CompiledArgument.Builder(EventType2.firstVariable3).value(99).build()
            ),
            condition = emptyList(),
            selections = groupedEventTypeFragmentEdgeSelections
        ),
        CompiledFragment(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
            condition = emptyList(),
            selections = EventTimeSelections.eventTimeFieldSelections
        ),
    )

    /**
     * Selection for the nullable organizerBrand root field: __typename plus an OrganizerBrand
     * fragment whose fields are BrandSelections.selections.
     */
    val organizerBrandSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "OrganizerBrand",
            possibleTypes = listOf("OrganizerBrand"),
            condition = emptyList(),
            selections = BrandSelections.selections
        )
    )

    /**
     * Money wrapper used by displayPrice below: __typename plus a Money fragment taking
     * MoneySelections.moneyFields. Declared above productSelections, which reads it while
     * initializing.
     */
    val moneySelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "Money",
            possibleTypes = listOf("Money"),
            condition = emptyList(),
            selections = MoneySelections.moneyFields
        )
    )

    /**
     * Event-type fields nested under each product: id, title, startDate and ticketCategory are
     * non-null while endDate is nullable, so an event type may come back with a start date but no
     * end date.
     */
    val eventTypeFieldSelections = listOf(
        CompiledField(
            name = "id",
            type = CompiledNotNullType(ofType = IdScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "title",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "startDate",
            type = CompiledNotNullType(ofType = DateTimeScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "endDate",
            type = DateTimeScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "ticketCategory",
            type = CompiledNotNullType(ofType = TicketCategory.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Per-product selection for the products list: a nullable name, a non-null displayPrice and a
     * non-null eventType. It is distinct from EventProductSelections.productSelections, which the
     * event-type fragments above use.
     */
    val productSelections = listOf(
        CompiledField(
            name = "name",
            type = StringScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "displayPrice",
            type = CompiledNotNullType(ofType = MoneyType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = moneySelections
        ),
        CompiledField(
            name = "eventType",
            type = CompiledNotNullType(ofType = EventTypeType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventTypeFieldSelections
        )
    )

    /**
     * Root of the tree, declared last because it reads ticketProviderSelections, eventSelections,
     * organizerBrandSelections and productSelections directly. id, ticketProvider and products are
     * non-null while event and organizerBrand may be null; products is a non-null list whose
     * entries are also non-null, each selected with productSelections.
     */
    val eventQuerySelections = listOf(
        CompiledField(
            name = "id",
            type = CompiledNotNullType(ofType = IdScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "ticketProvider",
            type = CompiledNotNullType(ofType = TicketProviderType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = ticketProviderSelections
        ),
        CompiledField(
            name = "event",
            type = EventType2.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = eventSelections
        ),
        CompiledField(
            name = "organizerBrand",
            type = OrganizerBrandType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = organizerBrandSelections
        ),
        CompiledField(
            name = "products",
            type = CompiledNotNullType(
                ofType = CompiledListType(
                    ofType = CompiledNotNullType(
                        ofType = OrganizerProductType.type
                    )
                )
            ),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = productSelections
        )
    )
}
