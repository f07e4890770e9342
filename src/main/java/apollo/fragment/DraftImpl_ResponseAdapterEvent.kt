package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.EventCategory
import app.graphql.TicketIssuanceMethod
import apollo.type.adapter.EventCategory_ResponseAdapter
import apollo.type.adapter.TicketIssuanceMethod_ResponseAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * The event of a Draft. Its own fields come first; the EventDateInfo fragment is then read again
 * from the start of the same (buffered) object.
 */
object DraftImpl_ResponseAdapterEvent : Adapter<Draft.Event> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.Event {
        var _typename: String? = null
        var _id: ID? = null
        var _name: String? = null
        var _sealedTicketingInformation: Draft.SealedTicketingInformation? = null
        var _location: Draft.Location? = null
        var _country: Draft.Country? = null
        var _types: Draft.Types? = null
        var _uploadWarning: Draft.UploadWarning? = null
        var _maximumPercentage: Int? = null
        var _category: EventCategory? = null
        var _availableTicketsCount: Int? = null
        var _soldTicketsCount: Int? = null
        var _isVerified: Boolean? = null
        var _imageUrl: String? = null
        var _hasOngoingEventType: Boolean? = null
        var _availableTicketIssuanceMethods: List<TicketIssuanceMethod>? = null
        var _organizerResale: Draft.OrganizerResale? = null
        var _ticketingStructure: Draft.TicketingStructure? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _sealedTicketingInformation = DraftImpl_ResponseAdapterSealedTicketingInformation.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> _location = DraftImpl_ResponseAdapter_Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> _country = DraftImpl_ResponseAdapterCountry.obj(false).fromJson(reader, customScalarAdapters)
                6 -> _types = DraftImpl_ResponseAdapter_Types.obj(false).nullable().fromJson(reader, customScalarAdapters)
                7 -> _uploadWarning = DraftImpl_ResponseAdapter_UploadWarning.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> _maximumPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> _category = EventCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                10 -> _availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> _soldTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> _hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
                15 -> _availableTicketIssuanceMethods = TicketIssuanceMethod_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                16 -> _organizerResale = DraftImpl_ResponseAdapter.OrganizerResale.obj(false).nullable().fromJson(reader, customScalarAdapters)
                17 -> _ticketingStructure = DraftImpl_ResponseAdapterTicketingStructure.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        reader.rewind()
        val eventDateInfo0 = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
        return Draft.Event(
                __typename = _typename ?: missingField(reader, "__typename"),
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                sealedTicketingInformation = _sealedTicketingInformation,
                location = _location,
                country = _country ?: missingField(reader, "country"),
                types = _types,
                uploadWarning = _uploadWarning,
                maximumPercentage = _maximumPercentage,
                category = _category,
                availableTicketsCount = _availableTicketsCount ?: missingField(reader, "availableTicketsCount"),
                soldTicketsCount = _soldTicketsCount ?: missingField(reader, "soldTicketsCount"),
                isVerified = _isVerified ?: missingField(reader, "isVerified"),
                imageUrl = _imageUrl,
                hasOngoingEventType = _hasOngoingEventType ?: missingField(reader, "hasOngoingEventType"),
                availableTicketIssuanceMethods = _availableTicketIssuanceMethods ?: missingField(reader, "availableTicketIssuanceMethods"),
                organizerResale = _organizerResale,
                ticketingStructure = _ticketingStructure ?: missingField(reader, "ticketingStructure"),
                eventDateInfo = eventDateInfo0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.Event) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sealedTicketingInformation")
        DraftImpl_ResponseAdapterSealedTicketingInformation.obj(false).nullable().toJson(writer, customScalarAdapters, value.sealedTicketingInformation)
        writer.name("location")
        DraftImpl_ResponseAdapter_Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("country")
        DraftImpl_ResponseAdapterCountry.obj(false).toJson(writer, customScalarAdapters, value.country)
        writer.name("types")
        DraftImpl_ResponseAdapter_Types.obj(false).nullable().toJson(writer, customScalarAdapters, value.types)
        writer.name("uploadWarning")
        DraftImpl_ResponseAdapter_UploadWarning.obj(true).nullable().toJson(writer, customScalarAdapters, value.uploadWarning)
        writer.name("maximumPercentage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPercentage)
        writer.name("category")
        EventCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("availableTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
        writer.name("soldTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.soldTicketsCount)
        writer.name("isVerified")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("hasOngoingEventType")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
        writer.name("availableTicketIssuanceMethods")
        TicketIssuanceMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableTicketIssuanceMethods)
        writer.name("organizerResale")
        DraftImpl_ResponseAdapter.OrganizerResale.obj(false).nullable().toJson(writer, customScalarAdapters, value.organizerResale)
        writer.name("ticketingStructure")
        DraftImpl_ResponseAdapterTicketingStructure.obj(true).toJson(writer, customScalarAdapters, value.ticketingStructure)
        EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "sealedTicketingInformation",
        "location",
        "country",
        "types",
        "uploadWarning",
        "maximumPercentage",
        "category",
        "availableTicketsCount",
        "soldTicketsCount",
        "isVerified",
        "imageUrl",
        "hasOngoingEventType",
        "availableTicketIssuanceMethods",
        "organizerResale",
        "ticketingStructure"
    )
}

/**
 * The ticket provider of an event whose tickets are sealed.
 */
object DraftImpl_ResponseAdapterSealedTicketingInformation : Adapter<Draft.SealedTicketingInformation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.SealedTicketingInformation {
        var _ticketProvider: Draft.TicketProvider? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _ticketProvider = DraftImpl_ResponseAdapterTicketProvider.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.SealedTicketingInformation(
                ticketProvider = _ticketProvider ?: missingField(reader, "ticketProvider")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.SealedTicketingInformation) {
        writer.name("ticketProvider")
        DraftImpl_ResponseAdapterTicketProvider.obj(false).toJson(writer, customScalarAdapters, value.ticketProvider)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "ticketProvider"
    )
}

/**
 * Only the provider's tag is read.
 */
object DraftImpl_ResponseAdapterTicketProvider : Adapter<Draft.TicketProvider> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.TicketProvider {
        var _tag: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _tag = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.TicketProvider(
                tag = _tag ?: missingField(reader, "tag")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.TicketProvider) {
        writer.name("tag")
        StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "tag"
    )
}

/**
 * onMonthlyStructure is read, from the start of the same (buffered) object, only when __typename is
 * MonthlyStructure; for any other member it stays null.
 */
object DraftImpl_ResponseAdapterTicketingStructure : Adapter<Draft.TicketingStructure> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.TicketingStructure {
        var _typename: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        var onMonthlyStructure0: Draft.OnMonthlyStructure? = null
        if (_typename == "MonthlyStructure") {
            reader.rewind()
            onMonthlyStructure0 = DraftImpl_ResponseAdapter.OnMonthlyStructure.fromJson(reader, customScalarAdapters)
        }
        return Draft.TicketingStructure(
                __typename = _typename ?: missingField(reader, "__typename"),
                onMonthlyStructure = onMonthlyStructure0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.TicketingStructure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onMonthlyStructure != null) {
            DraftImpl_ResponseAdapter.OnMonthlyStructure.toJson(writer, customScalarAdapters, value.onMonthlyStructure)
        }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
