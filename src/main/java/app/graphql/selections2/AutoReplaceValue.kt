/*
 * Builds one fixed tree of Apollo compiled selections that lists which fields of a support case
 * are read when a node is fetched by id. The root, nodeSelections, selects a nullable node. When
 * that node's __typename is Case, it also selects the fields in caseSelections. Those fields in
 * turn nest the seller, buyer, tickets, prices, messages and an optional action through the
 * smaller lists declared above them. Kotlin initializes object properties in declaration order, so
 * each list must be declared below every list it nests, or it would be handed null while the
 * object is being built.
 */
package app.graphql.selections2

import app.graphql.ActorInterfaceType
import app.graphql.BooleanScalarType
import app.graphql.CaseAttachmentType
import app.graphql.CaseMessageUnion
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.TalriTroActionType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketBarcodeType
import app.graphql.TicketStatusType
import app.graphql.TicketType
import app.graphql.UserRoleType
import app.graphql.selections.CitySelections
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.MoneySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * All lists are created together on the first access to any member of this object, and the same
 * instances are then shared by every caller. CitySelections, EventTimeSelections and
 * MoneySelections are separate objects, each initialized on its own first use.
 */
object AutoReplaceValue {

    /**
     * These are the fields read for the case's seller, and all three are declared non-null.
     * avatarUrl passes its size argument as a fixed value rather than a variable, so every fetch
     * requests the same size.
     */
    val sellerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "avatarUrl",
                type = StringScalarType.type.notNull()
            )
                .arguments(listOf(CompiledArgument.Builder(ActorInterfaceType.sizeArgument).value("SMALL").build()))
                .build()
        )

        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "isViewer",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * This list has the same three fields, types and avatar size as sellerSelections, but it is a
     * separate list, so editing one leaves the other unchanged.
     */
    val buyerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "avatarUrl",
                type = StringScalarType.type.notNull()
            )
                .arguments(listOf(CompiledArgument.Builder(ActorInterfaceType.sizeArgument).value("SMALL").build()))
                .build()
        )

        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "isViewer",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * __typename is selected next to the Location fragment so the object's concrete type can be
     * matched against the fragment's type condition. The city fields from CitySelections apply
     * only when that type is Location.
     */
    val locationSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull(),
            )
                .build()
        )

        add(
            CompiledFragment.Builder(
                typeCondition = "Location",
                possibleTypes = listOf("Location"),
            )
                .selections(CitySelections.cityFields)
                .build()
        )
    }

    /**
     * This is read under the ticket's event field. id and name are selected directly, while the
     * time fields arrive through a fragment.
     */
    val eventSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull())
                .build()
        )
        add(
            CompiledField.Builder(name = "id", type = IdScalarType.type.notNull())
                .build()
        )
        add(
            CompiledField.Builder(name = "name", type = StringScalarType.type.notNull())
                .build()
        )
        // The time fields come from EventTimeSelections through a fragment whose type condition is
        // Event, the same type as the parent field.
        add(
            CompiledFragment.Builder(
                typeCondition = "Event",
                possibleTypes = listOf("Event"),
            )
                .selections(EventTimeSelections.eventTimeFieldSelections)
                .build()
        )
        // location is nullable, so locationSelections only yields data when the event has a
        // location. locationSelections is already built at this point because it is declared
        // above.
        add(
            CompiledField.Builder(name = "location", type = LocationType.type)
                .selections(locationSelections)
                .build()
        )
    }

    /**
     * These are the fields of the ticket's eventType. endDate is the only nullable one, so an
     * entry without an end returns null there while startDate stays declared non-null.
     */
    val eventInfoSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "title",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "isOngoing",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * Only the display form of each barcode is read.
     */
    val barcodeSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "formattedValue",
                type = StringScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * The typing matches eventInfoSelections: startDate is non-null and endDate may be null.
     */
    val dateRangeSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            )
                .build()
        )
    }

    /**
     * These are the per-ticket fields. barcodes applies notNull before list, which makes the list
     * itself nullable while no entry inside it may be null. boughtAt and dateRange are nullable
     * too, so dateRangeSelections only applies when a range is present.
     */
    val ticketSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "event",
                type = EventType2.type.notNull()
            )
                .selections(eventSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "eventType",
                type = EventTypeType.type.notNull()
            )
                .selections(eventInfoSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "barcodes",
                type = TicketBarcodeType.type.notNull().list()
            )
                .selections(barcodeSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "boughtAt",
                type = DateTimeScalarType.type
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "dateRange",
                type = DateRangeType.type
            )
                .selections(dateRangeSelections)
                .build()
        )
    }

    /**
     * The money fields are not selected directly. They are reached through a fragment on Money,
     * with __typename beside it, and the actual field list lives in MoneySelections.moneyFields.
     */
    val moneySelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull())
                .build()
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build()
        )
    }

    /**
     * The content is identical to moneySelections, but it is kept as its own list for
     * priceBuyerPaid, so a change here does not reach the other price fields.
     */
    val buyerPaidSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull())
                .build()
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build()
        )
    }

    /**
     * This is also identical to moneySelections and is used only for priceSellerReceived.
     */
    val sellerReceivedSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull())
                .build()
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build()
        )
    }

    /**
     * These fields are read when a message's __typename is AutomatedMessage. Unlike the other two
     * message kinds, it selects no sender and no attachments.
     */
    val automatedMessageSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "text",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "createdAt",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "read",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * Only url is non-null. An attachment may come back with a null name or type.
     */
    val attachmentSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "url",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "type",
                type = StringScalarType.type
            )
                .build()
        )
    }

    /**
     * These are the fields of a SupportMessage. avatar and name are plain non-null strings here,
     * not a nested actor object as in UserMessage. attachments is a nullable list whose items may
     * also be null, because list is applied without notNull.
     */
    val supportMessageSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "createdAt",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "text",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "read",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "avatar",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "attachments",
                type = CaseAttachmentType.type.list()
            )
                .selections(attachmentSelections)
                .build()
        )
    }

    /**
     * This is the sender of a UserMessage, read through the actor interface. It has the same
     * fields as sellerSelections in a different order, including the fixed avatar size argument.
     */
    val userSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "avatarUrl",
                type = StringScalarType.type.notNull()
            )
                .arguments(listOf(CompiledArgument.Builder(ActorInterfaceType.sizeArgument).value("SMALL").build()))
                .build()
        )

        add(
            CompiledField.Builder(
                name = "isViewer",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )
    }

    /**
     * The fields match attachmentSelections, and this list is used only under UserMessage.
     */
    val userAttachmentSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "url",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "type",
                type = StringScalarType.type
            )
                .build()
        )
    }

    /**
     * These are the fields of a UserMessage. role is a non-null enum and user nests the sender
     * through userSelections. attachments follows the same nullable typing as for support
     * messages.
     */
    val userMessageSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "read",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "createdAt",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "text",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "role",
                type = UserRoleType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "user",
                type = ActorInterfaceType.type.notNull()
            )
                .selections(userSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "attachments",
                type = CaseAttachmentType.type.list()
            )
                .selections(userAttachmentSelections)
                .build()
        )
    }

    /**
     * Messages form a union, so only __typename is selected directly, and each fragment applies
     * when __typename equals its type condition. For example, a message whose __typename is
     * SupportMessage yields id, createdAt, text, read, avatar, name and attachments, and the other
     * two fragments are skipped. A message type with no fragment here gets only its __typename
     * read.
     */
    val messageSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledFragment.Builder(
                typeCondition = "AutomatedMessage",
                possibleTypes = listOf("AutomatedMessage"),
            )
                .selections(automatedMessageSelections)
                .build()
        )

        add(
            CompiledFragment.Builder(
                typeCondition = "SupportMessage",
                possibleTypes = listOf("SupportMessage"),
            )
                .selections(supportMessageSelections)
                .build()
        )

        add(
            CompiledFragment.Builder(
                typeCondition = "UserMessage",
                possibleTypes = listOf("UserMessage"),
            )
                .selections(userMessageSelections)
                .build()
        )
    }

    /**
     * This list is built with listOf rather than buildList, and its single field is nullable.
     */
    val talriTroActionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = StringScalarType.type
        ).build()
    )

    /**
     * These are the fields of a case, applied through the Case fragment in caseNodeSelections.
     * Every nested list referenced below is declared above, as the initialization order requires.
     */
    val caseSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "hash",
                type = StringScalarType.type.notNull()
            )
                .build()
        )

        // This flag and talriTroAction are separate fields. The selections do not tie one to
        // the other.
        add(
            CompiledField.Builder(
                name = "isRelatedToTalriTroTickets",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        // seller and buyer share the actor interface type but take their fields from separate
        // lists.
        add(
            CompiledField.Builder(
                name = "seller",
                type = ActorInterfaceType.type.notNull()
            )
                .selections(sellerSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "buyer",
                type = ActorInterfaceType.type.notNull()
            )
                .selections(buyerSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "canReportSeller",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "caseCanBeClosed",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        // assistanceCanBeRequestedAt is declared non-null, while reminderCanBeSentAt below may be
        // null.
        add(
            CompiledField.Builder(
                name = "assistanceCanBeRequestedAt",
                type = DateTimeScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "reminderCanBeSentAt",
                type = DateTimeScalarType.type
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "status",
                type = TicketStatusType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "isSelfService",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        add(
            CompiledField.Builder(
                name = "canBeSetOnHold",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

        // tickets has the same typing as barcodes: the list may be null, but its entries may not.
        add(
            CompiledField.Builder(
                name = "tickets",
                type = TicketType.type.notNull().list()
            )
                .selections(ticketSelections)
                .build()
        )

        // The three price fields share the Money type, but each one takes its subfields from its
        // own list.
        add(
            CompiledField.Builder(
                name = "price",
                type = MoneyType.type.notNull()
            )
                .selections(moneySelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "priceBuyerPaid",
                type = MoneyType.type.notNull()
            )
                .selections(buyerPaidSelections)
                .build()
        )

        add(
            CompiledField.Builder(
                name = "priceSellerReceived",
                type = MoneyType.type.notNull()
            )
                .selections(sellerReceivedSelections)
                .build()
        )

        // messages is the only list here marked non-null at both levels, so the list must be
        // present and none of its entries may be null.
        add(
            CompiledField.Builder(
                name = "messages",
                type = CaseMessageUnion.type.notNull().list().notNull()
            )
                .selections(messageSelections)
                .build()
        )

        // talriTroAction is nullable even when isRelatedToTalriTroTickets is true. Its only
        // subfield, "action", is also nullable.
        add(
            CompiledField.Builder(
                name = "talriTroAction",
                type = TalriTroActionType.type
            )
                .selections(talriTroActionSelections)
                .build()
        )
    }

    /**
     * This wraps caseSelections in a Case fragment beside __typename. For any other node type,
     * only __typename is read.
     */
    val caseNodeSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build()
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "Case",
                possibleTypes = listOf("Case"),
            )
                .selections(caseSelections)
                .build()
        )
    }

    /**
     * This is the root selection. node takes the argument QueryFields.idPageArg, whose value is
     * bound to the operation variable named id rather than to a literal, so any operation using
     * these selections must declare a variable with exactly that name. node is nullable, so the
     * result may contain no node at all.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type
        )
            .arguments(
                listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
            )
            .selections(caseNodeSelections)
            .build()
    )
}
