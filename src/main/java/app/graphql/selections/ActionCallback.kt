package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.EventTypeBundledTicketsType
import app.graphql.EventTypeEltaRioType
import app.graphql.EventTypeUploadWarningType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.MoneyType
import app.graphql.NoticeType
import app.graphql.OrganizerProductType
import app.graphql.SeatingOptionsType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** Compiled GraphQL selection sets for an event type and its nested objects. */
object ActionCallback {
    /**
     * Each list is declared without an initializer and assigned exactly once in the init block
     * below. Every object-typed list there pairs a non-null __typename field with one fragment
     * whose type condition and single possible type name the same type, so the fragment's fields
     * apply only when the returned __typename equals that name.
     */
    val noticesSelections: List<CompiledSelection>
    /**
     * Holds one non-null scalar and no __typename, because the uri object in eventTypeFields is
     * selected for trackingUrl alone.
     */
    val trackingUrlSelections: List<CompiledSelection>
    /**
     * The five price lists from here through maximumAllowedPriceSelections have equal content but
     * are built as separate lists, one per price field. All five nest MoneySelections.moneyFields,
     * so editing that shared list changes every price at once. A change to a single price means
     * editing only its own list.
     */
    val originalTicketPriceSelections: List<CompiledSelection>
    val lowestPriceSelections: List<CompiledSelection>
    val lowestSellingPriceSelections: List<CompiledSelection>
    val suggestedPriceSelections: List<CompiledSelection>
    val maximumAllowedPriceSelections: List<CompiledSelection>
    /**
     * Nested under the nullable organizerProduct field, with its fragment fields taken from
     * EventPriceSelections.draftSelections.
     */
    val organizerProductSelections: List<CompiledSelection>
    /**
     * Nested under bundledTickets, which may be null, and applies
     * AmountSelections.amountSelections to EventTypeBundledTickets.
     */
    val bundledTicketsSelections: List<CompiledSelection>
    /**
     * Nested under seatingOptions. Besides uri and notices, it is the only nested object that
     * eventTypeFields types as non-null.
     */
    val seatingOptionsSelections: List<CompiledSelection>
    /**
     * Nested under the nullable uploadWarning field, with its fragment fields taken from
     * PositionedMessageSelections.selections.
     */
    val uploadWarningSelections: List<CompiledSelection>
    val eltaRioSelections: List<CompiledSelection>
    /**
     * The selection set for the event type itself. Scalar fields carry no sub-selections, and each
     * object field points at exactly one of the lists above.
     */
    val eventTypeFields: List<CompiledSelection>

    /**
     * Kotlin runs this block once, when ActionCallback is first accessed. Reading
     * CallToActionSelections3, MoneySelections and the other selection objects here triggers their
     * own initialization if it has not yet run.
     */
    init {
        // Applies to each entry of the notices list, not to the list as a whole. An entry whose
        // __typename is Notice gets CallToActionSelections3.callToActionFields. An empty list has
        // no entries, so nothing under it is selected.
        noticesSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Notice",
                possibleTypes = listOf("Notice")
            ).selections(
                selections = CallToActionSelections3.callToActionFields
            ).build()
        )
        // Has no fragment and no __typename, since trackingUrl is a String scalar and has no
        // object type to match against.
        trackingUrlSelections = listOf(
            CompiledField.Builder(
                name = "trackingUrl",
                type = StringScalarType.type.notNull()
            ).build()
        )
        // For example, an originalTicketPrice returned with __typename "Money" matches the
        // fragment and is read with moneyFields. When the field itself is null, as its nullable
        // MoneyType allows, neither __typename nor the fragment applies.
        originalTicketPriceSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )
        // Same shape as originalTicketPriceSelections, but nested under lowestPrice. Both still
        // share moneyFields.
        lowestPriceSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )
        // Same shape again, nested under lowestSellingPrice. A separate field would need its own
        // list or one of these, not a change to the shared moneyFields.
        lowestSellingPriceSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )
        // Nested under suggestedPrice. It matches only on the Money type, like the other price
        // lists.
        suggestedPriceSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )
        // Nested under maximumAllowedPrice, the last of the five price lists that share
        // MoneySelections.moneyFields.
        maximumAllowedPriceSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money")
            ).selections(
                selections = MoneySelections.moneyFields
            ).build()
        )
        // OrganizerProduct is both the type condition and the only possible type. Under standard
        // GraphQL fragment matching, a different __typename would leave only __typename itself
        // selected for this object.
        organizerProductSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "OrganizerProduct",
                possibleTypes = listOf("OrganizerProduct")
            ).selections(
                selections = EventPriceSelections.draftSelections
            ).build()
        )
        // The fragment names EventTypeBundledTickets as its only possible type. Its fields come
        // from AmountSelections.amountSelections, so changes there reach this nesting too.
        bundledTicketsSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "EventTypeBundledTickets",
                possibleTypes = listOf("EventTypeBundledTickets")
            ).selections(
                selections = AmountSelections.amountSelections
            ).build()
        )
        // The fragment on SeatingOptions nests SeatSelections.seatFields. Because the enclosing
        // field is non-null, this selection applies to every event type returned.
        seatingOptionsSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "SeatingOptions",
                possibleTypes = listOf("SeatingOptions")
            ).selections(
                selections = SeatSelections.seatFields
            ).build()
        )
        // The fragment on EventTypeUploadWarning nests PositionedMessageSelections.selections.
        // Since uploadWarning is nullable, an event type without a warning yields null here rather
        // than an empty object.
        uploadWarningSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "EventTypeUploadWarning",
                possibleTypes = listOf("EventTypeUploadWarning")
            ).selections(
                selections = PositionedMessageSelections.selections
            ).build()
        )
        // eltaRio selects only isEnabled and no __typename, so there is no type condition to
        // check. If a fragment is added here, request __typename with it, as the other objects do.
        eltaRioSelections = listOf(
            CompiledField.Builder(
                name = "isEnabled",
                type = BooleanScalarType.type.notNull()
            ).build()
        )
        // Built last because it nests every list above. Kotlin rejects reading a val before the
        // init block assigns it, so moving this earlier will not compile. Among the scalars only
        // endDate is nullable. The price, organizerProduct, bundledTickets, uploadWarning and
        // eltaRio objects may also be null. notices is a non-null list of non-null Notice
        // entries: it may be empty, but neither the list nor any entry is null.
        eventTypeFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "availableTicketsCount",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "soldTicketsCount",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "evleZaCount",
                type = IntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "isSellingBlocked",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isOngoing",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "notices",
                type = NoticeType.type.notNull().list().notNull()
            ).selections(
                selections = noticesSelections
            ).build(),
            CompiledField.Builder(
                name = "uri",
                type = UriType.type.notNull()
            ).selections(
                selections = trackingUrlSelections
            ).build(),
            CompiledField.Builder(
                name = "originalTicketPrice",
                type = MoneyType.type
            ).selections(
                selections = originalTicketPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "lowestPrice",
                type = MoneyType.type
            ).selections(
                selections = lowestPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "lowestSellingPrice",
                type = MoneyType.type
            ).selections(
                selections = lowestSellingPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "suggestedPrice",
                type = MoneyType.type
            ).selections(
                selections = suggestedPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "maximumAllowedPrice",
                type = MoneyType.type
            ).selections(
                selections = maximumAllowedPriceSelections
            ).build(),
            CompiledField.Builder(
                name = "isExpired",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "organizerProduct",
                type = OrganizerProductType.type
            ).selections(
                selections = organizerProductSelections
            ).build(),
            CompiledField.Builder(
                name = "bundledTickets",
                type = EventTypeBundledTicketsType.type
            ).selections(
                selections = bundledTicketsSelections
            ).build(),
            CompiledField.Builder(
                name = "seatingOptions",
                type = SeatingOptionsType.type.notNull()
            ).selections(
                selections = seatingOptionsSelections
            ).build(),
            CompiledField.Builder(
                name = "uploadWarning",
                type = EventTypeUploadWarningType.type
            ).selections(
                selections = uploadWarningSelections
            ).build(),
            CompiledField.Builder(
                name = "eltaRio",
                type = EventTypeEltaRioType.type
            ).selections(
                selections = eltaRioSelections
            ).build()
        )
    }
}
