/*
 * Converts a DraftState to and from its JSON object. Two Boolean fields are read directly, and
 * nine nested objects are handed to their own DraftStateImpl_ResponseAdapter objects. fromJson
 * gathers every field into a nullable local while scanning keys and builds the result only after
 * the scan ends, failing on any absent field. toJson writes the same eleven names in a fixed order
 * through the same nested adapters.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterDraftState : Adapter<DraftState> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState {
        // Each slot stays null until its key is read, which is how the constructor call below
        // tells a present field from an absent one.
        var _valid: Boolean? = null
        var _readyToPublish: Boolean? = null
        var _event: DraftState.Event2? = null
        var _tickets: DraftState.Tickets? = null
        var _originalPrice: DraftState.OriginalPrice? = null
        var _sellingPrice: DraftState.SellingPrice? = null
        var _personalInformation: DraftState.PersonalInformation? = null
        var _phoneNumber: DraftState.PhoneNumber? = null
        var _payout: DraftState.Payout2? = null
        var _verification: DraftState.Verification? = null
        var _ticketIssuanceMethod: DraftState.TicketIssuanceMethod? = null

        while (true) {
            // selectName gives the key's index in RESPONSE_NAMES, so {"valid":true,"payout":{...}}
            // yields 0 and then 8, filling _valid and _payout; a repeated key overwrites its slot,
            // and any index outside 0..10 leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _readyToPublish = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps the nested adapter so the object is opened, buffered and closed
                // around it, which the nested adapters need because they rewind the reader to read
                // the same object twice.
                2 -> _event = DraftStateImpl_ResponseAdapterEvent.obj(true).fromJson(reader, customScalarAdapters)
                3 -> _tickets = DraftStateImpl_ResponseAdapterTickets.obj(true).fromJson(reader, customScalarAdapters)
                4 -> _originalPrice = DraftStateImpl_ResponseAdapterOriginalPrice.obj(true).fromJson(reader, customScalarAdapters)
                5 -> _sellingPrice = DraftStateImpl_ResponseAdapterSellingPrice.obj(true).fromJson(reader, customScalarAdapters)
                6 -> _personalInformation = DraftStateImpl_ResponseAdapterPersonalInformation.obj(true).fromJson(reader, customScalarAdapters)
                7 -> _phoneNumber = DraftStateImpl_ResponseAdapterPhoneNumber.obj(true).fromJson(reader, customScalarAdapters)
                8 -> _payout = DraftStateImpl_ResponseAdapterPayout.obj(true).fromJson(reader, customScalarAdapters)
                9 -> _verification = DraftStateImpl_ResponseAdapterVerification.obj(true).fromJson(reader, customScalarAdapters)
                10 -> _ticketIssuanceMethod = DraftStateImpl_ResponseAdapterTicketIssuanceMethod.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField returns Nothing, so the parse aborts at the first absent field in
        // constructor order; a response lacking both valid and payout reports valid.
        return DraftState(
            valid = _valid ?: missingField(reader, "valid"),
            readyToPublish = _readyToPublish ?: missingField(reader, "readyToPublish"),
            event = _event ?: missingField(reader, "event"),
            tickets = _tickets ?: missingField(reader, "tickets"),
            originalPrice = _originalPrice ?: missingField(reader, "originalPrice"),
            sellingPrice = _sellingPrice ?: missingField(reader, "sellingPrice"),
            personalInformation = _personalInformation ?: missingField(reader, "personalInformation"),
            phoneNumber = _phoneNumber ?: missingField(reader, "phoneNumber"),
            payout = _payout ?: missingField(reader, "payout"),
            verification = _verification ?: missingField(reader, "verification"),
            ticketIssuanceMethod = _ticketIssuanceMethod ?: missingField(reader, "ticketIssuanceMethod")
        )
    }

    /**
     * Opens no object itself, so the caller must have begun the enclosing JSON object and must end
     * it after this returns.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState) {
        writer.name("valid")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
        writer.name("readyToPublish")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.readyToPublish)
        writer.name("event")
        // The obj(true) wrapper opens the nested object that the nested toJson then fills.
        DraftStateImpl_ResponseAdapterEvent.obj(true).toJson(writer, customScalarAdapters, value.event)
        writer.name("tickets")
        DraftStateImpl_ResponseAdapterTickets.obj(true).toJson(writer, customScalarAdapters, value.tickets)
        writer.name("originalPrice")
        DraftStateImpl_ResponseAdapterOriginalPrice.obj(true).toJson(writer, customScalarAdapters, value.originalPrice)
        writer.name("sellingPrice")
        DraftStateImpl_ResponseAdapterSellingPrice.obj(true).toJson(writer, customScalarAdapters, value.sellingPrice)
        writer.name("personalInformation")
        DraftStateImpl_ResponseAdapterPersonalInformation.obj(true).toJson(writer, customScalarAdapters, value.personalInformation)
        writer.name("phoneNumber")
        DraftStateImpl_ResponseAdapterPhoneNumber.obj(true).toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("payout")
        DraftStateImpl_ResponseAdapterPayout.obj(true).toJson(writer, customScalarAdapters, value.payout)
        writer.name("verification")
        DraftStateImpl_ResponseAdapterVerification.obj(true).toJson(writer, customScalarAdapters, value.verification)
        writer.name("ticketIssuanceMethod")
        DraftStateImpl_ResponseAdapterTicketIssuanceMethod.obj(true).toJson(writer, customScalarAdapters, value.ticketIssuanceMethod)
    }

    /**
     * Position i here must match branch i in fromJson; reordering or inserting a name without
     * renumbering the branches sends values into the wrong slots.
     */
    val RESPONSE_NAMES = listOf("valid", "readyToPublish", "event", "tickets", "originalPrice", "sellingPrice",
        "personalInformation", "phoneNumber", "payout", "verification", "ticketIssuanceMethod")
}
