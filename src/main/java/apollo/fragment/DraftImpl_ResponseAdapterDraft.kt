/*
 * Reads and writes the Draft fragment's 22 top-level fields. fromJson keeps one nullable local per
 * field and fills each one when selectName reports that field's index in RESPONSE_NAMES. After the
 * loop it builds Draft, calling missingField for the six fields the model requires. Nested objects
 * go through per-field adapters wrapped with obj(), and also with nullable() where the field may
 * be null. toJson writes every field in RESPONSE_NAMES order, nulls included, and relies on the
 * caller to open and close the object.
 */
package apollo.fragment

import app.graphql.EventSource
import app.graphql.OriginalTicketPriceSource
import app.graphql.TicketIssuanceMethod
import apollo.type.adapter.DraftEventSource_ResponseAdapter
import apollo.type.adapter.OriginalTicketPriceSourceType_ResponseAdapter
import apollo.type.adapter.TicketIssuanceMethod_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * The object holds no state besides RESPONSE_NAMES, so one instance serves every read and write.
 */
object DraftImpl_ResponseAdapterDraft : Adapter<Draft> {

    /**
     * Each local starts as null, so a field that never appears either stays null in Draft or
     * triggers missingField when the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft {
        var _id: ID? = null
        var _isPotentialRisk: Boolean? = null
        var _sellingPrice: Draft.SellingPrice? = null
        var _originalTicketPrice: Draft.OriginalTicketPrice? = null
        var _originalTicketPriceSource: OriginalTicketPriceSource? = null
        var _description: String? = null
        var _isDescriptionRequired: Boolean? = null
        var _isAttachmentRequired: Boolean? = null
        var _knownBuyerEmail: String? = null
        var _event: Draft.Event? = null
        var _eventType: Draft.EventType? = null
        var _files: Draft.Files? = null
        var _state: Draft.State? = null
        var _sellingPriceSuggestion: Draft.SellingPriceSuggestion? = null
        var _listing: Draft.Listing? = null
        var _dateRange: Draft.DateRange? = null
        var _ticketTransferInformation: Draft.TicketTransferInformation? = null
        var _forwardTicketsEmailAddress: String? = null
        var _talriTroEmailAddress: String? = null
        var _ticketIssuanceMethod: TicketIssuanceMethod? = null
        var _eventSource: EventSource? = null
        var _isPrivateListingAllowed: Boolean? = null
        // The loop ends once selectName returns an index outside 0 to 21.
        loop@while(true) {
            // Branch numbers follow RESPONSE_NAMES exactly: "state" sits at position 12, so branch
            // 12 runs DraftImpl_ResponseAdapterState. Inserting a name into the list without
            // shifting the branches would send values to the wrong adapter.
            when(reader.selectName(RESPONSE_NAMES)) {
                // The ID scalar goes through IDAdapters rather than a string adapter, so the type
                // ID is built here.
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                // BooleanAdapter is the non-null variant, matching the missingField checks on
                // isPotentialRisk and isPrivateListingAllowed.
                1 -> _isPotentialRisk = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers this nested object so that an adapter which rewinds, like
                // those for BundledTickets and CheapestTicketAvailable, can read it twice.
                // nullable() maps a JSON null straight to null without entering the object
                // adapter.
                2 -> _sellingPrice = DraftImpl_ResponseAdapterSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> _originalTicketPrice = DraftImpl_ResponseAdapter.OriginalTicketPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // This enum is read without nullable(), which matches the missingField check on
                // originalTicketPriceSource when Draft is built.
                4 -> _originalTicketPriceSource = OriginalTicketPriceSourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // The nullable scalar adapters return null for a JSON null, leaving these optional
                // fields null in Draft.
                5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _isDescriptionRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> _isAttachmentRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> _knownBuyerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> _event = DraftImpl_ResponseAdapterEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // obj(false) reads this object as it streams, with no buffering, which is enough
                // for an adapter that reads it only once.
                10 -> _eventType = DraftImpl_ResponseAdapter_EventType.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // files and, on the next line, state have no nullable() wrapper and are required
                // when Draft is built.
                11 -> _files = DraftImpl_ResponseAdapter_Files.obj(false).fromJson(reader, customScalarAdapters)
                12 -> _state = DraftImpl_ResponseAdapterState.obj(true).fromJson(reader, customScalarAdapters)
                13 -> _sellingPriceSuggestion = DraftImpl_ResponseAdapterSellingPriceSuggestion.obj(false).nullable().fromJson(reader, customScalarAdapters)
                14 -> _listing = DraftImpl_ResponseAdapter_Listing.obj(false).nullable().fromJson(reader, customScalarAdapters)
                15 -> _dateRange = DraftImpl_ResponseAdapterDateRange.obj(false).nullable().fromJson(reader, customScalarAdapters)
                16 -> _ticketTransferInformation = DraftImpl_ResponseAdapterTicketTransferInformation.obj(false).nullable().fromJson(reader, customScalarAdapters)
                17 -> _forwardTicketsEmailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> _talriTroEmailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapping with nullable() lets a JSON null become a null enum, unlike
                // originalTicketPriceSource, which has no wrapper.
                19 -> _ticketIssuanceMethod = TicketIssuanceMethod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                20 -> _eventSource = DraftEventSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                21 -> _isPrivateListingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws for any of id, isPotentialRisk, originalTicketPriceSource, files,
        // state or isPrivateListingAllowed that never appeared. Every other value passes on as
        // read, null when absent.
        return Draft(
                id = _id ?: missingField(reader, "id"),
                isPotentialRisk = _isPotentialRisk ?: missingField(reader, "isPotentialRisk"),
                sellingPrice = _sellingPrice,
                originalTicketPrice = _originalTicketPrice,
                originalTicketPriceSource = _originalTicketPriceSource ?: missingField(reader, "originalTicketPriceSource"),
                description = _description,
                isDescriptionRequired = _isDescriptionRequired,
                isAttachmentRequired = _isAttachmentRequired,
                knownBuyerEmail = _knownBuyerEmail,
                event = _event,
                eventType = _eventType,
                files = _files ?: missingField(reader, "files"),
                state = _state ?: missingField(reader, "state"),
                sellingPriceSuggestion = _sellingPriceSuggestion,
                listing = _listing,
                dateRange = _dateRange,
                ticketTransferInformation = _ticketTransferInformation,
                forwardTicketsEmailAddress = _forwardTicketsEmailAddress,
                talriTroEmailAddress = _talriTroEmailAddress,
                ticketIssuanceMethod = _ticketIssuanceMethod,
                eventSource = _eventSource,
                isPrivateListingAllowed = _isPrivateListingAllowed ?: missingField(reader, "isPrivateListingAllowed")
            )
    }

    /**
     * Field order here mirrors RESPONSE_NAMES, and each field is written with the same adapter and
     * obj()/nullable() wrapping that fromJson uses for it. The object's own braces come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("isPotentialRisk")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPotentialRisk)
        writer.name("sellingPrice")
        // nullable() writes a JSON null when sellingPrice is null instead of calling the object
        // adapter.
        DraftImpl_ResponseAdapterSellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingPrice)
        writer.name("originalTicketPrice")
        DraftImpl_ResponseAdapter.OriginalTicketPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.originalTicketPrice)
        writer.name("originalTicketPriceSource")
        OriginalTicketPriceSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.originalTicketPriceSource)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("isDescriptionRequired")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDescriptionRequired)
        writer.name("isAttachmentRequired")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAttachmentRequired)
        writer.name("knownBuyerEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownBuyerEmail)
        writer.name("event")
        DraftImpl_ResponseAdapterEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
        writer.name("eventType")
        DraftImpl_ResponseAdapter_EventType.obj(false).nullable().toJson(writer, customScalarAdapters, value.eventType)
        writer.name("files")
        // There is no nullable() here because files and state are non-null in Draft, so each is
        // always written through its object adapter.
        DraftImpl_ResponseAdapter_Files.obj(false).toJson(writer, customScalarAdapters, value.files)
        writer.name("state")
        DraftImpl_ResponseAdapterState.obj(true).toJson(writer, customScalarAdapters, value.state)
        writer.name("sellingPriceSuggestion")
        DraftImpl_ResponseAdapterSellingPriceSuggestion.obj(false).nullable().toJson(writer, customScalarAdapters, value.sellingPriceSuggestion)
        writer.name("listing")
        DraftImpl_ResponseAdapter_Listing.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
        writer.name("dateRange")
        DraftImpl_ResponseAdapterDateRange.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
        writer.name("ticketTransferInformation")
        DraftImpl_ResponseAdapterTicketTransferInformation.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticketTransferInformation)
        writer.name("forwardTicketsEmailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.forwardTicketsEmailAddress)
        writer.name("talriTroEmailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.talriTroEmailAddress)
        writer.name("ticketIssuanceMethod")
        TicketIssuanceMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ticketIssuanceMethod)
        writer.name("eventSource")
        DraftEventSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.eventSource)
        writer.name("isPrivateListingAllowed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivateListingAllowed)
    }

    /**
     * Each name's position is the index that fromJson switches on, so reordering or inserting
     * names means shifting the matching branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isPotentialRisk",
        "sellingPrice",
        "originalTicketPrice",
        "originalTicketPriceSource",
        "description",
        "isDescriptionRequired",
        "isAttachmentRequired",
        "knownBuyerEmail",
        "event",
        "eventType",
        "files",
        "state",
        "sellingPriceSuggestion",
        "listing",
        "dateRange",
        "ticketTransferInformation",
        "forwardTicketsEmailAddress",
        "talriTroEmailAddress",
        "ticketIssuanceMethod",
        "eventSource",
        "isPrivateListingAllowed"
    )
}
