/*
 * Converts an event type within a draft between JSON and Draft.EventType. fromJson fills one
 * nullable local per field from the keys as they arrive, in any order, and then builds the object,
 * failing on any required field that never came. toJson writes the same thirteen names in list
 * order. Nested objects go through other adapters in this package, each wrapped by obj, and that
 * wrapper reads and writes the braces. The braces of this adapter's own object are likewise left
 * to its caller.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_EventType : Adapter<Draft.EventType> {
  /**
   * The position in this list is the number selectName returns, so the when branches in fromJson
   * depend on this order. Inserting a name shifts every later index: a new name at position 2
   * would send "startDate" to branch 3, where it would be parsed as endDate.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "startDate",
      "endDate",
      "seatingOptions",
      "bundledTickets",
      "uploadWarning",
      "isRaffleEnabled",
      "isOngoing",
      "availableTicketsCount",
      "soldTicketsCount",
      "originalTicketPrice",
      "evleZaCount"
  )

  /**
   * Reads the fields of an object the caller has already opened, and stops at the first selectName
   * result outside 0..12.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.EventType {
    // Every field starts as null, so after the loop a null means the key was never seen, or, for
    // the nullable fields, that it was JSON null. A repeated key simply overwrites the earlier
    // value.
    var id: ID? = null
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var seatingOptions: Draft.SeatingOptions? = null
    var bundledTickets: Draft.BundledTickets? = null
    var uploadWarning: Draft.UploadWarning1? = null
    var isRaffleEnabled: Boolean? = null
    var isOngoing: Boolean? = null
    var availableTicketsCount: Int? = null
    var soldTicketsCount: Int? = null
    var originalTicketPrice: Draft.OriginalTicketPrice1? = null
    var evleZaCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // endDate, bundledTickets, uploadWarning and originalTicketPrice are read through
        // nullable(), so a JSON null is accepted for them and stored as null.
        3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) asks the object wrapper to buffer the nested object so that its adapter can
        // rewind and read it again. seatingOptions has no nullable(), so its value has to be an
        // object.
        4 -> seatingOptions =
            DraftImpl_ResponseAdapter_SeatingOptions.obj(true).fromJson(reader, customScalarAdapters)
        5 -> bundledTickets =
            DraftImpl_ResponseAdapterBundledTickets.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        6 -> uploadWarning =
            DraftImpl_ResponseAdapter_UploadWarning1.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        7 -> isRaffleEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> soldTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> originalTicketPrice =
            DraftImpl_ResponseAdapter_OriginalTicketPrice1.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        12 -> evleZaCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nine of the thirteen fields are required, and for each one missingField fails the parse,
    // naming the key. For example, a payload with every key except "soldTicketsCount" is read in
    // full and then fails on that name. The four nullable fields pass through as null.
    return Draft.EventType(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate,
        seatingOptions = seatingOptions ?: missingField(reader, "seatingOptions"),
        bundledTickets = bundledTickets,
        uploadWarning = uploadWarning,
        isRaffleEnabled = isRaffleEnabled ?: missingField(reader,
            "isRaffleEnabled"),
        isOngoing = isOngoing ?: missingField(reader, "isOngoing"),
        availableTicketsCount = availableTicketsCount ?: missingField(reader,
            "availableTicketsCount"),
        soldTicketsCount = soldTicketsCount ?: missingField(reader,
            "soldTicketsCount"),
        originalTicketPrice = originalTicketPrice,
        evleZaCount = evleZaCount ?: missingField(reader,
            "evleZaCount")
    )
  }

  /**
   * Writes each name followed by its value, in RESPONSE_NAMES order, using the same adapter per
   * field as fromJson. The nullable fields are written even when they are null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.EventType
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("seatingOptions")
    DraftImpl_ResponseAdapter_SeatingOptions.obj(true).toJson(writer, customScalarAdapters,
        value.seatingOptions)
    writer.name("bundledTickets")
    DraftImpl_ResponseAdapterBundledTickets.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.bundledTickets)
    writer.name("uploadWarning")
    DraftImpl_ResponseAdapter_UploadWarning1.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.uploadWarning)
    writer.name("isRaffleEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRaffleEnabled)
    writer.name("isOngoing")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
    writer.name("availableTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
    writer.name("soldTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.soldTicketsCount)
    writer.name("originalTicketPrice")
    DraftImpl_ResponseAdapter_OriginalTicketPrice1.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.originalTicketPrice)
    writer.name("evleZaCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.evleZaCount)
  }
}
