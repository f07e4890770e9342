/*
 * Converts the listing's event-type object between JSON and UserListing.EventType2. fromJson fills
 * six local nullables in whatever order the keys arrive, then builds the result. It requires title
 * and startDate and leaves the other four null when they are absent. toJson writes all six keys in
 * RESPONSE_NAMES order. Each price goes through its own adapter, wrapped in obj(true) so that
 * adapter can rewind over a buffered object, and in nullable() so a JSON null reads as null.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

/**
 * Reads the listing's event type: title, dates and the three Money prices, each of which may be
 * null.
 */
object `UserListingImpl_ResponseAdapter$EventType` : Adapter<UserListing.EventType2> {
  /**
   * A name's index in this list is the case number used in fromJson, from title at 0 to
   * maximumAllowedPrice at 5. Reordering the list without renumbering the cases would put values
   * in the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("title", "startDate", "endDate", "lowestSellingPrice",
      "suggestedPrice", "maximumAllowedPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.EventType2 {
    var title: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var lowestSellingPrice: UserListing.LowestSellingPrice? = null
    var suggestedPrice: UserListing.SuggestedPrice? = null
    var maximumAllowedPrice: UserListing.MaximumAllowedPrice? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // Unlike startDate, endDate goes through nullable(), so an explicit JSON null is accepted
        // and stays null.
        2 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> lowestSellingPrice = `UserListingImpl_ResponseAdapter$LowestSellingPrice`.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> suggestedPrice = `UserListingImpl_ResponseAdapter$SuggestedPrice`.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        5 -> maximumAllowedPrice = `UserListingImpl_ResponseAdapter$MaximumAllowedPrice`.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: a payload with title and startDate but no prices yields three null prices, while a
    // payload lacking title makes missingField throw.
    return UserListing.EventType2(
      title = title ?: missingField(reader, "title"),
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate,
      lowestSellingPrice = lowestSellingPrice,
      suggestedPrice = suggestedPrice,
      maximumAllowedPrice = maximumAllowedPrice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.EventType2) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    // A null endDate or price is still written, as an explicit null under its key, so the output
    // always has all six keys.
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("lowestSellingPrice")
    `UserListingImpl_ResponseAdapter$LowestSellingPrice`.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.lowestSellingPrice)
    writer.name("suggestedPrice")
    `UserListingImpl_ResponseAdapter$SuggestedPrice`.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.suggestedPrice)
    writer.name("maximumAllowedPrice")
    `UserListingImpl_ResponseAdapter$MaximumAllowedPrice`.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.maximumAllowedPrice)
  }
}
