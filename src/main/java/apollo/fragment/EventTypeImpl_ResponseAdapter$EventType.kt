/*
 * Reads and writes the EventType fragment: an event's id, title, slug, ticket counts, dates, flags
 * and a set of nested objects. fromJson walks the object's keys once and stores each recognised
 * value in a local nullable var chosen by its index in RESPONSE_NAMES. It then builds EventType
 * and throws through missingField for any required key that never appeared. Nested objects go
 * through the EventTypeImpl_ResponseAdapter$ adapters, wrapped with obj() and, where the field may
 * be null, nullable(). toJson writes all 23 keys in RESPONSE_NAMES order with the same adapter
 * chains, using JSON null for absent optional values, and adds no braces of its own.
 */
package apollo.fragment

import apollo.fragment.EventType.BundledTicketsData
import apollo.fragment.EventType.LowestPriceData
import apollo.fragment.EventType.LowestSellingPriceData
import apollo.fragment.EventType.MaximumAllowedPriceData
import apollo.fragment.EventType.NoticeData
import apollo.fragment.EventType.OrganizerProductData
import apollo.fragment.EventType.OriginalTicketPriceData
import apollo.fragment.EventType.SeatingOptionsData
import apollo.fragment.EventType.SuggestedPriceData
import apollo.fragment.EventType.EltaRioData
import apollo.fragment.EventType.UploadWarningData
import apollo.fragment.EventType.UriData
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Holds no state: all parsing state lives in locals of fromJson, so one instance serves every
 * call.
 */
object `EventTypeImpl_ResponseAdapter$EventType` : Adapter<EventType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventType {
        // Every field starts as null, so after the loop null means the key never came or, for
        // endDate and the nullable() objects, came as JSON null.
        var id: ID? = null
        var title: String? = null
        var slug: String? = null
        var availableTicketsCount: Int? = null
        var soldTicketsCount: Int? = null
        var evleZaCount: Int? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var isSellingBlocked: Boolean? = null
        var isOngoing: Boolean? = null
        var notices: List<NoticeData>? = null
        var uri: UriData? = null
        var originalTicketPrice: OriginalTicketPriceData? = null
        var lowestPrice: LowestPriceData? = null
        var lowestSellingPrice: LowestSellingPriceData? = null
        var suggestedPrice: SuggestedPriceData? = null
        var maximumAllowedPrice: MaximumAllowedPriceData? = null
        var isExpired: Boolean? = null
        var organizerProduct: OrganizerProductData? = null
        var bundledTickets: BundledTicketsData? = null
        var seatingOptions: SeatingOptionsData? = null
        var uploadWarning: UploadWarningData? = null
        var eltaRio: EltaRioData? = null
        while (true) {
            // selectName matches the next key against RESPONSE_NAMES, skips unknown keys and
            // returns -1 at the end of the object, which ends the loop through else. Key order in
            // the JSON does not matter, and if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> soldTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> evleZaCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Example: the key "startDate" returns index 6 and is parsed by
                // JavaOffsetDateTimeAdapter into an OffsetDateTime. startDate has no nullable()
                // wrapper, whereas endDate on the next line does, so "endDate": null is accepted
                // and leaves endDate null.
                6 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                7 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> isSellingBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // notices is a required list, and each element is read with obj(true) so the
                // Notice adapter can rewind within that element. An empty array gives an empty
                // list, which passes the missingField check because only null fails it.
                10 -> notices = `EventTypeImpl_ResponseAdapter$Notice`.obj(true).list().fromJson(reader,
                    customScalarAdapters)
                // uri and eltaRio use obj(false). Their adapters read plain fields without
                // rewind(), so no buffering is needed.
                11 -> uri = `EventTypeImpl_ResponseAdapter$Uri`.obj(false).fromJson(reader, customScalarAdapters)
                // Branches 12 to 16 share one shape: obj(true) for the rewind inside each adapter,
                // then nullable(), so a JSON null yields null, which the constructor accepts
                // without missingField.
                12 -> originalTicketPrice = `EventTypeImpl_ResponseAdapter$OriginalTicketPrice`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                13 -> lowestPrice = `EventTypeImpl_ResponseAdapter$LowestPrice`.obj(true).nullable().fromJson(reader,
                    customScalarAdapters)
                14 -> lowestSellingPrice = `EventTypeImpl_ResponseAdapter$LowestSellingPrice`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                15 -> suggestedPrice = `EventTypeImpl_ResponseAdapter$SuggestedPrice`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                16 -> maximumAllowedPrice = `EventTypeImpl_ResponseAdapter$MaximumAllowedPrice`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                17 -> isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> organizerProduct = `EventTypeImpl_ResponseAdapter$OrganizerProduct`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                19 -> bundledTickets = `EventTypeImpl_ResponseAdapter$BundledTickets`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // seatingOptions uses obj(true) without nullable(), unlike the optional objects
                // around it, and an absent key is caught by missingField in the constructor call.
                20 -> seatingOptions = `EventTypeImpl_ResponseAdapter$SeatingOptions`.obj(true).fromJson(reader,
                    customScalarAdapters)
                21 -> uploadWarning = `EventTypeImpl_ResponseAdapter$UploadWarning`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                22 -> eltaRio = `EventTypeImpl_ResponseAdapter$EltaRio`.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields use ?: missingField, which throws and names the field. Values such as 0
        // or false pass, because only null triggers it. endDate, the five price fields,
        // organizerProduct, bundledTickets, uploadWarning and eltaRio pass through unchecked, so
        // their absence gives null.
        return EventType(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            slug = slug ?: missingField(reader, "slug"),
            availableTicketsCount = availableTicketsCount
                ?: missingField(reader, "availableTicketsCount"),
            soldTicketsCount = soldTicketsCount ?: missingField(reader, "soldTicketsCount"),
            evleZaCount = evleZaCount ?: missingField(reader, "evleZaCount"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate,
            isSellingBlocked = isSellingBlocked ?: missingField(reader, "isSellingBlocked"),
            isOngoing = isOngoing ?: missingField(reader, "isOngoing"),
            notices = notices ?: missingField(reader, "notices"),
            uri = uri ?: missingField(reader, "uri"),
            originalTicketPrice = originalTicketPrice,
            lowestPrice = lowestPrice,
            lowestSellingPrice = lowestSellingPrice,
            suggestedPrice = suggestedPrice,
            maximumAllowedPrice = maximumAllowedPrice,
            isExpired = isExpired ?: missingField(reader, "isExpired"),
            organizerProduct = organizerProduct,
            bundledTickets = bundledTickets,
            seatingOptions = seatingOptions ?: missingField(reader, "seatingOptions"),
            uploadWarning = uploadWarning,
            eltaRio = eltaRio
        )
    }

    /**
     * Each field is written with the same adapter chain as the matching fromJson branch, so the
     * two sides stay in step, and a change to one branch needs the same change here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventType) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("availableTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
        writer.name("soldTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.soldTicketsCount)
        writer.name("evleZaCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.evleZaCount)
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        // A null endDate is written as JSON null through nullable(), so the key is still present.
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("isSellingBlocked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellingBlocked)
        writer.name("isOngoing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
        writer.name("notices")
        // Each notice is written inside obj(true), so the Notice adapter's __typename and fragment
        // fields land in one JSON object per element.
        `EventTypeImpl_ResponseAdapter$Notice`.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
        writer.name("uri")
        `EventTypeImpl_ResponseAdapter$Uri`.obj(false).toJson(writer, customScalarAdapters, value.uri)
        writer.name("originalTicketPrice")
        `EventTypeImpl_ResponseAdapter$OriginalTicketPrice`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.originalTicketPrice)
        writer.name("lowestPrice")
        `EventTypeImpl_ResponseAdapter$LowestPrice`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.lowestPrice)
        writer.name("lowestSellingPrice")
        `EventTypeImpl_ResponseAdapter$LowestSellingPrice`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.lowestSellingPrice)
        writer.name("suggestedPrice")
        `EventTypeImpl_ResponseAdapter$SuggestedPrice`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.suggestedPrice)
        writer.name("maximumAllowedPrice")
        `EventTypeImpl_ResponseAdapter$MaximumAllowedPrice`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.maximumAllowedPrice)
        writer.name("isExpired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
        writer.name("organizerProduct")
        `EventTypeImpl_ResponseAdapter$OrganizerProduct`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.organizerProduct)
        writer.name("bundledTickets")
        `EventTypeImpl_ResponseAdapter$BundledTickets`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.bundledTickets)
        writer.name("seatingOptions")
        // There is no nullable() here, because seatingOptions is non-null in EventType, matching
        // the required read in branch 20.
        `EventTypeImpl_ResponseAdapter$SeatingOptions`.obj(true).toJson(writer, customScalarAdapters, value.seatingOptions)
        writer.name("uploadWarning")
        `EventTypeImpl_ResponseAdapter$UploadWarning`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.uploadWarning)
        writer.name("eltaRio")
        // eltaRio pairs obj(false) with nullable(), the same chain as branch 22, so a null value
        // is written as JSON null.
        `EventTypeImpl_ResponseAdapter$EltaRio`.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.eltaRio)
    }

    /**
     * The order here defines the branch numbers in fromJson; for example "uri" is index 11 and
     * "eltaRio" is 22. Inserting or moving a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "slug", "availableTicketsCount", "soldTicketsCount",
        "evleZaCount", "startDate", "endDate", "isSellingBlocked", "isOngoing", "notices", "uri",
        "originalTicketPrice", "lowestPrice", "lowestSellingPrice", "suggestedPrice", "maximumAllowedPrice",
        "isExpired", "organizerProduct", "bundledTickets", "seatingOptions", "uploadWarning", "eltaRio")
}
