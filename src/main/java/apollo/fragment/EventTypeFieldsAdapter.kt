/*
 * Parses and writes the full event type record, EventTypeFields, as a single JSON object with 22
 * known keys. fromJson walks the object once, matching each key by its position in RESPONSE_NAMES.
 * It hands each value to a scalar adapter or to one of the per-field adapters in this package,
 * then assembles the record. toJson writes every key in RESPONSE_NAMES order, null ones included,
 * through the same adapter chains used for reading, so the written shape is the one fromJson
 * accepts.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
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
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `EventTypeFieldsImpl_ResponseAdapter$EventTypeFields` : Adapter<EventTypeFields> {
  /**
   * A name's index in this list is its branch number in fromJson's when: "id" is 0, "startDate" is
   * 5 and "eltaRio" is 21. Inserting or reordering a name shifts every later index, so the
   * branches must be renumbered with it.
   */
  val RESPONSE_NAMES:
      List<String> =
      listOf("id", "title", "availableTicketsCount", "soldTicketsCount", "evleZaCount",
      "startDate", "endDate", "isSellingBlocked", "isOngoing", "notices", "uri",
      "originalTicketPrice", "lowestPrice", "lowestSellingPrice", "suggestedPrice",
      "maximumAllowedPrice", "isExpired", "organizerProduct", "bundledTickets",
      "seatingOptions", "uploadWarning", "eltaRio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventTypeFields {
    // Every slot starts null and is filled when its key is met. A key seen twice keeps its last
    // value. An absent key leaves null, which for optional fields cannot be told apart from an
    // explicit JSON null.
    var id: ID? = null
    var title: String? = null
    var availableTicketsCount: Int? = null
    var soldTicketsCount: Int? = null
    var evleZaCount: Int? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var isSellingBlocked: Boolean? = null
    var isOngoing: Boolean? = null
    var notices: List<EventTypeFields.NoticeField?>? = null
    var uri: EventTypeFields.UriField? = null
    var originalTicketPrice: EventTypeFields.OriginalTicketPriceField? = null
    var lowestPrice: EventTypeFields.LowestPriceField? = null
    var lowestSellingPrice: EventTypeFields.LowestSellingPriceField? = null
    var suggestedPrice: EventTypeFields.SuggestedPriceField? = null
    var maximumAllowedPrice: EventTypeFields.MaximumAllowedPriceField? = null
    var isExpired: Boolean? = null
    var organizerProduct: EventTypeFields.OrganizerProductField? = null
    var bundledTickets: EventTypeFields.BundledTicketsField? = null
    var seatingOptions: EventTypeFields.SeatingOptionsField? = null
    var uploadWarning: EventTypeFields.UploadWarningField? = null
    var eltaRio: EventTypeFields.EltaRioField? = null

    // Each pass reads one key's value. Any selectName result outside 0..21 breaks out, after which
    // the collected slots are assembled.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id goes through IDAdapters rather than a built-in scalar adapter. It has no nullable()
        // wrapper, so a JSON null here is not accepted.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> soldTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> evleZaCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // startDate must be present and non-null. endDate is wrapped in nullable(), so a JSON null
        // there yields null instead of failing.
        5 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        6 -> endDate =
            JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> isSellingBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The adapters compose from the inside out: obj(true) buffers each notice so its adapter
        // can rewind, nullable() admits null entries and list() reads the array. For example, an
        // array whose first element is null and whose second is an object gives a two-element list
        // with null first. The list itself is required.
        9 -> notices = `EventTypeFieldsImpl_ResponseAdapter$Notice`.obj(
            true).nullable().list().fromJson(reader, customScalarAdapters)
        // The Uri adapter reads trackingUrl directly without rewinding, so obj(false) streams it
        // unbuffered. The uri value is required.
        10 -> uri = `EventTypeFieldsImpl_ResponseAdapter$Uri`.obj(
            false).fromJson(reader, customScalarAdapters)
        // The five price fields share one pattern. Each is buffered so its Money fragment adapter
        // can rewind, and each is nullable, so a JSON null leaves the price null.
        11 -> originalTicketPrice =
            `EventTypeFieldsImpl_ResponseAdapter$OriginalTicketPrice`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        12 -> lowestPrice = `EventTypeFieldsImpl_ResponseAdapter$LowestPrice`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        13 -> lowestSellingPrice =
            `EventTypeFieldsImpl_ResponseAdapter$LowestSellingPrice`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        14 -> suggestedPrice =
            `EventTypeFieldsImpl_ResponseAdapter$SuggestedPrice`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        15 -> maximumAllowedPrice =
            `EventTypeFieldsImpl_ResponseAdapter$MaximumAllowedPrice`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        16 -> isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        17 -> organizerProduct =
            `EventTypeFieldsImpl_ResponseAdapter$OrganizerProduct`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        18 -> bundledTickets = `EventTypeFieldsImpl_ResponseAdapter$BundledTickets`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        // seatingOptions is buffered like its neighbours but has no nullable() wrapper. It must
        // therefore be a JSON object, and it is among the required fields.
        19 -> seatingOptions =
            `EventTypeFieldsImpl_ResponseAdapter$SeatingOptions`.obj(true).fromJson(reader, customScalarAdapters)
        20 -> uploadWarning = `EventTypeFieldsImpl_ResponseAdapter$UploadWarning`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        // The EltaRio adapter reads isEnabled directly and never rewinds, so obj(false) is
        // enough.
        21 -> eltaRio =
            `EventTypeFieldsImpl_ResponseAdapter$EltaRio`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields go through MissingFieldErrors.missingField when still null. endDate, the
    // five price fields, organizerProduct, bundledTickets, uploadWarning and eltaRio may stay
    // null.
    return EventTypeFields(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      availableTicketsCount = availableTicketsCount ?: missingField(reader, "availableTicketsCount"),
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
   * Writes keys in the same order as RESPONSE_NAMES. Nothing here begins or ends the enclosing
   * object, so the caller must do that. Required values go straight to their adapters, while
   * optional ones go through nullable(), which writes JSON null for a null value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventTypeFields) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("availableTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)

    writer.name("soldTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.soldTicketsCount)

    writer.name("evleZaCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.evleZaCount)

    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)

    writer.name("isSellingBlocked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellingBlocked)

    writer.name("isOngoing")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)

    writer.name("notices")
    // Mirrors the reading chain, so a list with null entries is written back with null in the same
    // positions.
    `EventTypeFieldsImpl_ResponseAdapter$Notice`.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.notices)

    writer.name("uri")
    `EventTypeFieldsImpl_ResponseAdapter$Uri`.obj(false).toJson(writer, customScalarAdapters, value.uri)

    writer.name("originalTicketPrice")
    `EventTypeFieldsImpl_ResponseAdapter$OriginalTicketPrice`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.originalTicketPrice)

    writer.name("lowestPrice")
    `EventTypeFieldsImpl_ResponseAdapter$LowestPrice`.obj(true).nullable().toJson(writer, customScalarAdapters, value.lowestPrice)

    writer.name("lowestSellingPrice")
    `EventTypeFieldsImpl_ResponseAdapter$LowestSellingPrice`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.lowestSellingPrice)

    writer.name("suggestedPrice")
    `EventTypeFieldsImpl_ResponseAdapter$SuggestedPrice`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.suggestedPrice)

    writer.name("maximumAllowedPrice")
    `EventTypeFieldsImpl_ResponseAdapter$MaximumAllowedPrice`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.maximumAllowedPrice)

    writer.name("isExpired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)

    writer.name("organizerProduct")
    `EventTypeFieldsImpl_ResponseAdapter$OrganizerProduct`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.organizerProduct)

    writer.name("bundledTickets")
    // Each wrapped adapter writes __typename and then its fragment's fields inside the object that
    // obj() opens, matching the shape fromJson reads.
    `EventTypeFieldsImpl_ResponseAdapter$BundledTickets`.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundledTickets)

    writer.name("seatingOptions")
    // There is no nullable() here, matching the read side: seatingOptions is expected to hold a
    // value.
    `EventTypeFieldsImpl_ResponseAdapter$SeatingOptions`.obj(true).toJson(writer, customScalarAdapters, value.seatingOptions)

    writer.name("uploadWarning")
    `EventTypeFieldsImpl_ResponseAdapter$UploadWarning`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.uploadWarning)

    writer.name("eltaRio")
    // Uses obj(false) to match the read side of eltaRio.
    `EventTypeFieldsImpl_ResponseAdapter$EltaRio`.obj(
        false).nullable().toJson(writer, customScalarAdapters, value.eltaRio)
  }
}
