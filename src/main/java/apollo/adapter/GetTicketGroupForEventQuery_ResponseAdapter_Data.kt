/*
 * Converts the JSON response of GetTicketGroupForEventQuery to and from its Kotlin model, with one
 * Apollo Adapter per selection object. Data.fromJson reads the nullable root node. Node checks
 * __typename and, for Event nodes only, hands the same object to OnEvent, which reads the tickets
 * connection down through Tickets, PageInfo, Edge and Node1 to the leaf adapters. Several adapters
 * read __typename first, then rewind the reader so a fragment adapter can re-read the same object;
 * those objects are wrapped with obj(true) to buffer them. Each toJson writes fields back in
 * RESPONSE_NAMES order, and a required field absent on read ends in missingField.
 */
package apollo.adapter

import apollo.GetTicketGroupForEventQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.MoneyImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.SeatingImpl_ResponseAdapter
import apollo.fragment.TicketSharingImpl_ResponseAdapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Groups the adapters. Each object holds only its RESPONSE_NAMES list, so no state carries over
 * between calls.
 */
object GetTicketGroupForEventQuery_ResponseAdapter {

    object Data : Adapter<GetTicketGroupForEventQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so the branches of the
         * when below must follow the same order; adding a field means adding both a name here and
         * a matching branch.
         */
        val RESPONSE_NAMES = listOf(
            "node"
        )

        /**
         * Reads the root object. A JSON null node and an absent node both leave _node null,
         * because node is optional at this level.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Data {
            var _node: GetTicketGroupForEventQuery.Node? = null
            while (true) {
                // selectName matches the next key against RESPONSE_NAMES, so keys may arrive in
                // any order; the loop ends once it reports no further listed name.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, which Node.fromJson needs because it
                    // rewinds to hand that same object to OnEvent.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTicketGroupForEventQuery.Data(node = _node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Data
        ) {
            writer.name("node")
            // The nullable wrapper writes an explicit JSON null when value.node is null.
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Wraps the PageInfo fragment: only __typename is read here, and the remaining fields come
     * from PageInfoImpl_ResponseAdapter.
     */
    object PageInfo : Adapter<GetTicketGroupForEventQuery.PageInfo> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of the buffered object, so the fragment adapter
            // sees every key again, __typename included. This re-read depends on the buffering
            // from PageInfo.obj(true) in Tickets.
            reader.rewind()
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been read, so a missing __typename
            // fails through missingField at this point.
            return GetTicketGroupForEventQuery.PageInfo(__typename = __typename ?: missingField(reader, "__typename"),
                pageInfo = pageInfo
            )
        }

        /**
         * Writes __typename and then the fragment's fields flat into the same object, with no
         * nested key; the enclosing obj wrapper opens and closes the object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Follows the same two-pass pattern as PageInfo: __typename is read here, then
     * SeatingImpl_ResponseAdapter reads the rest of the same object. Node1 reaches it through
     * Seating.obj(true).nullable(), so a null seating never gets here.
     */
    object Seating : Adapter<GetTicketGroupForEventQuery.Seating> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Seating {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This rewind needs the buffering from Seating.obj(true) in Node1.
            reader.rewind()
            val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)
            return GetTicketGroupForEventQuery.Seating(__typename = __typename ?: missingField(reader, "__typename"),
                seating = seating
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Seating
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
        }
    }

    /**
     * Two-pass pattern for the ticketSharing object. Unlike seating, this one is required in
     * Node1, so it is wrapped with obj(true) but not with nullable().
     */
    object TicketSharing : Adapter<GetTicketGroupForEventQuery.TicketSharing> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.TicketSharing {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Replays the buffered object for TicketSharingImpl_ResponseAdapter.
            reader.rewind()
            val ticketSharing = TicketSharingImpl_ResponseAdapter.TicketSharing.fromJson(reader, customScalarAdapters)
            return GetTicketGroupForEventQuery.TicketSharing(__typename = __typename ?: missingField(reader, "__typename"),
                ticketSharing = ticketSharing
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.TicketSharing
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TicketSharingImpl_ResponseAdapter.TicketSharing.toJson(writer, customScalarAdapters, value.ticketSharing)
        }
    }

    /**
     * Reads the tickets connection of an Event. pageInfo and edges are both required, and either
     * key being absent ends in missingField.
     */
    object Tickets : Adapter<GetTicketGroupForEventQuery.Tickets> {
        val RESPONSE_NAMES = listOf(
            "pageInfo",
            "edges"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Tickets {
            var _pageInfo: GetTicketGroupForEventQuery.PageInfo? = null
            var _edges: List<GetTicketGroupForEventQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // PageInfo rewinds internally, hence the buffered obj(true).
                    0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // obj(false) is enough because Edge never rewinds. list() reads a JSON array,
                    // so two edge objects give a list of size 2 and an empty array gives an empty
                    // list; there is no nullable() wrapper, so the elements are typed non-null.
                    1 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTicketGroupForEventQuery.Tickets(pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                edges = _edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Tickets
        ) {
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Two-pass pattern for the price: __typename first, then MoneyImpl_ResponseAdapter.Money
     * re-reads the same buffered object.
     */
    object PricePaid : Adapter<GetTicketGroupForEventQuery.PricePaid> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.PricePaid {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Depends on PricePaid.obj(true) in Node1 having buffered this object.
            reader.rewind()
            val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
            return GetTicketGroupForEventQuery.PricePaid(__typename = __typename ?: missingField(reader, "__typename"),
                money = money
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.PricePaid
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
        }
    }

    /**
     * Both fields are optional strings. An absent key and a JSON null both give null, and no
     * missingField check applies.
     */
    object Seller : Adapter<GetTicketGroupForEventQuery.Seller> {
        val RESPONSE_NAMES = listOf(
            "avatarUrl",
            "name"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Seller {
            var _avatarUrl: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTicketGroupForEventQuery.Seller(avatarUrl = _avatarUrl, name = _name)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Seller
        ) {
            writer.name("avatarUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * title and startDate are required, while endDate may be null or absent; dates are parsed into
     * OffsetDateTime through JavaOffsetDateTimeAdapter.
     */
    object EventType : Adapter<GetTicketGroupForEventQuery.EventType> {
        val RESPONSE_NAMES = listOf(
            "title",
            "startDate",
            "endDate"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.EventType {
            var _title: String? = null
            var _startDate: OffsetDateTime? = null
            var _endDate: OffsetDateTime? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets an explicit JSON null through, so a null endDate and an
                    // absent endDate both end as null.
                    2 -> _endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an object with title and startDate but no endDate yields endDate =
            // null, while an object lacking startDate fails in missingField.
            return GetTicketGroupForEventQuery.EventType(title = _title ?: missingField(reader, "title"),
                startDate = _startDate ?: missingField(reader, "startDate"),
                endDate = _endDate
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.EventType
        ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("startDate")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Reads the root node, whose concrete type is known only from its __typename.
     */
    object Node : Adapter<GetTicketGroupForEventQuery.Node> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename must be present because the fragment decision below depends on it. A node
            // without it fails here with IllegalStateException, not through missingField.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // The inline fragment 'onEvent' is only read for nodes of type Event
            var onEvent: GetTicketGroupForEventQuery.OnEvent? = null
            // evaluate compares __typename with the possible type Event and also takes the false
            // variables and deferred fragment identifiers into account. For example, __typename
            // Event leads to reading OnEvent, while any other type name leaves onEvent null and
            // the Node keeps only its __typename.
            if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The loop above has already consumed the object's keys, so the reader returns to
                // the start of the buffered object and OnEvent reads it from the top.
                reader.rewind()
                onEvent = OnEvent.fromJson(reader, customScalarAdapters)
            }
            return GetTicketGroupForEventQuery.Node(__typename = __typename,
                onEvent = onEvent
            )
        }

        /**
         * Writes __typename and, when onEvent is set, appends the event fields into the same
         * object, so a non-Event node is written with __typename alone.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // ------------------------------------------------------
            // Special node for inline fragments 'onEvent'
            // ------------------------------------------------------
            value.onEvent?.let {
                OnEvent.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Each edge carries one required node; a missing node key fails in missingField.
     */
    object Edge : Adapter<GetTicketGroupForEventQuery.Edge> {
        val RESPONSE_NAMES = listOf(
            "node"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Edge {
            var _node: GetTicketGroupForEventQuery.Node1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1 never rewinds, so its object is read unbuffered.
                    0 -> _node = Node1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTicketGroupForEventQuery.Edge(node = _node ?: missingField(reader, "node")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Edge
        ) {
            writer.name("node")
            Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Reads one ticket of the group. id, eventType, ticketSharing and isRepersonalizationAllowed
     * are required; the other five stay null when absent or JSON null.
     */
    object Node1 : Adapter<GetTicketGroupForEventQuery.Node1> {
        val RESPONSE_NAMES = listOf(
            "id",
            "eventType",
            "ticketSharing",
            "downloadUrl",
            "seating",
            "seller",
            "boughtAt",
            "pricePaid",
            "isRepersonalizationAllowed"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.Node1 {
            var _id: ID? = null
            var _eventType: GetTicketGroupForEventQuery.EventType? = null
            var _ticketSharing: GetTicketGroupForEventQuery.TicketSharing? = null
            var _downloadUrl: String? = null
            var _seating: GetTicketGroupForEventQuery.Seating? = null
            var _seller: GetTicketGroupForEventQuery.Seller? = null
            var _boughtAt: OffsetDateTime? = null
            var _pricePaid: GetTicketGroupForEventQuery.PricePaid? = null
            var _isRepersonalizationAllowed: kotlin.Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> _eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
                    // ticketSharing, seating and pricePaid are buffered because their adapters
                    // rewind to read a fragment. eventType and seller are not buffered, since they
                    // read their fields in one pass.
                    2 -> _ticketSharing = TicketSharing.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> _downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null seating is returned as
                    // null before any buffering or rewind takes place.
                    4 -> _seating = Seating.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _seller = Seller.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _boughtAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _pricePaid = PricePaid.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // BooleanAdapter has no nullable() wrapper, so the flag must be present and
                    // non-null.
                    8 -> _isRepersonalizationAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // IDs are read and written through IDAdapters, both here and in OnEvent.
            return GetTicketGroupForEventQuery.Node1(id = _id ?: missingField(reader, "id"),
                eventType = _eventType ?: missingField(reader, "eventType"),
                ticketSharing = _ticketSharing ?: missingField(reader, "ticketSharing"),
                downloadUrl = _downloadUrl,
                seating = _seating,
                seller = _seller,
                boughtAt = _boughtAt,
                pricePaid = _pricePaid,
                isRepersonalizationAllowed = _isRepersonalizationAllowed ?: missingField(reader, "isRepersonalizationAllowed")
            )
        }

        /**
         * Writes the nine fields in RESPONSE_NAMES order with the same wrappers used for reading,
         * so null optional fields come out as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.Node1
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventType")
            EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
            writer.name("ticketSharing")
            TicketSharing.obj(true).toJson(writer, customScalarAdapters, value.ticketSharing)
            writer.name("downloadUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
            writer.name("seating")
            Seating.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
            writer.name("seller")
            Seller.obj(false).nullable().toJson(writer, customScalarAdapters, value.seller)
            writer.name("boughtAt")
            JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.boughtAt)
            writer.name("pricePaid")
            PricePaid.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricePaid)
            writer.name("isRepersonalizationAllowed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRepersonalizationAllowed)
        }
    }

    /**
     * Reads the Event-only part of a node, namely its __typename, id, name and tickets, and then
     * the EventDateInfo fragment from the same object.
     */
    object OnEvent : Adapter<GetTicketGroupForEventQuery.OnEvent> {
        val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "name",
            "tickets"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetTicketGroupForEventQuery.OnEvent {
            var __typename: String? = null
            var id: ID? = null
            var name: String? = null
            var tickets: GetTicketGroupForEventQuery.Tickets? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Tickets does not rewind, so obj(false) is enough here; its PageInfo child
                    // buffers its own object.
                    3 -> tickets = Tickets.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds the object already buffered by Node.obj(true) in Data, so
            // EventDateInfoImpl_ResponseAdapter_EventDateInfo can read its fields from it.
            reader.rewind()
            val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
            // All four listed fields are required, and a missing one fails in missingField only
            // after the fragment has been read.
            return GetTicketGroupForEventQuery.OnEvent(__typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                tickets = tickets ?: missingField(reader, "tickets"),
                eventDateInfo = eventDateInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetTicketGroupForEventQuery.OnEvent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tickets")
            Tickets.obj(false).toJson(writer, customScalarAdapters, value.tickets)
            // The fragment's fields are written flat into the event object after tickets, with no
            // key of their own.
            EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
        }
    }
}
