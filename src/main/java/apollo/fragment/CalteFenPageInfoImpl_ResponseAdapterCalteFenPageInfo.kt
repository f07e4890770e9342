/*
 * Converts the CalteFenPageInfo fragment between its JSON object and the CalteFenPageInfo model,
 * in both directions. fromJson reads keys in any order into local nullables and hands nested
 * objects and lists to the sibling adapters in this package. It builds the model only after the
 * whole object has been consumed. toJson writes the fields back in RESPONSE_NAMES order. Elements
 * of trendingEvents, genres and filters are wrapped with obj(true), which buffers each element so
 * those adapters can rewind the reader; single nested objects use obj(false).
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo` : Adapter<CalteFenPageInfo> {
  /**
   * Each name's position here is the branch number in fromJson's when. Inserting or reordering
   * names without renumbering those branches would store values in the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> =
      listOf(
        "title",
        "subtitle",
        "description",
        "image",
        "eventsTitle",
        "trendingEventsTitle",
        "trendingEvents",
        "category",
        "city",
        "country",
        "dateRange",
        "period",
        "genres",
        "filtersCaption",
        "filters"
      )

  /**
   * Every field starts null and is filled when its key appears; a key seen twice keeps the later
   * value. A required field still null at the end makes missingField throw and name that field.
   * city, country and period may be absent or JSON null, and then they stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var image: String? = null
    var eventsTitle: String? = null
    var trendingEventsTitle: String? = null
    var trendingEvents: List<CalteFenPageInfo.TrendingEvent>? = null
    var category: CalteFenPageInfo.Category? = null
    var city: CalteFenPageInfo.City? = null
    var country: CalteFenPageInfo.Country? = null
    var dateRange: CalteFenPageInfo.DateRange? = null
    var period: String? = null
    var genres: List<CalteFenPageInfo.Genre>? = null
    var filtersCaption: String? = null
    var filters: List<CalteFenPageInfo.Filter>? = null
    while (true) {
      // selectName gives the position of the next key in RESPONSE_NAMES. Any result outside 0 to
      // 14 leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> eventsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> trendingEventsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each list element, so the TrendingEvent adapter can rewind and read
        // its fragment from the same object.
        6 -> trendingEvents = `CalteFenPageInfoImpl_ResponseAdapter$TrendingEvent`.obj(true).list().fromJson(
            reader, customScalarAdapters)

        // category and dateRange are read without nullable(), so their JSON values must be
        // objects.
        7 -> category =
            `CalteFenPageInfoImpl_ResponseAdapter$Category`.obj(false).fromJson(reader,
                customScalarAdapters)
        // nullable() turns a JSON null city into a null field instead of passing it to the City
        // adapter.
        8 -> city =
            `CalteFenPageInfoImpl_ResponseAdapter$City`.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        9 -> country =
            `CalteFenPageInfoImpl_ResponseAdapter$Country`.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        10 -> dateRange =
            `CalteFenPageInfoImpl_ResponseAdapter$DateRange`.obj(false).fromJson(reader,
                customScalarAdapters)
        // NullableStringAdapter maps JSON null to null, which fits period being passed through
        // below without a check.
        11 -> period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering with obj(true) lets the Genre adapter rewind to read its GenreTag fragment.
        12 -> genres = `CalteFenPageInfoImpl_ResponseAdapter$Genre`.obj(true).list().fromJson(
            reader, customScalarAdapters)

        13 -> filtersCaption = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each filter is buffered so the Filter adapter can rewind and pick inline fragments by
        // __typename.
        14 -> filters = `CalteFenPageInfoImpl_ResponseAdapter$Filter`.obj(true).list().fromJson(
            reader, customScalarAdapters)

        else -> break
      }
    }
    // Example: an object with no "subtitle" key reaches this point with subtitle null, so
    // missingField(reader, "subtitle") throws before any model is built.
    return CalteFenPageInfo(
      title = title ?: missingField(reader, "title"),
      subtitle = subtitle ?: missingField(reader, "subtitle"),
      description = description ?: missingField(reader, "description"),
      image = image ?: missingField(reader, "image"),
      eventsTitle = eventsTitle ?: missingField(reader, "eventsTitle"),
      trendingEventsTitle = trendingEventsTitle ?: missingField(reader, "trendingEventsTitle"),
      trendingEvents = trendingEvents ?: missingField(reader, "trendingEvents"),
      category = category ?: missingField(reader, "category"),
      city = city,
      country = country,
      dateRange = dateRange ?: missingField(reader, "dateRange"),
      period = period,
      genres = genres ?: missingField(reader, "genres"),
      filtersCaption = filtersCaption ?: missingField(reader, "filtersCaption"),
      filters = filters ?: missingField(reader, "filters")
    )
  }

  /**
   * No beginObject or endObject is written here, so the caller must open and close the object
   * around these fields.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subtitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("eventsTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventsTitle)
    writer.name("trendingEventsTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.trendingEventsTitle)
    writer.name("trendingEvents")
    `CalteFenPageInfoImpl_ResponseAdapter$TrendingEvent`.obj(true).list()
        .toJson(writer, customScalarAdapters, value.trendingEvents)
    writer.name("category")
    `CalteFenPageInfoImpl_ResponseAdapter$Category`.obj(false)
        .toJson(writer, customScalarAdapters, value.category)
    // A null city is written as JSON null through nullable(), so the key is still written.
    writer.name("city")
    `CalteFenPageInfoImpl_ResponseAdapter$City`.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    `CalteFenPageInfoImpl_ResponseAdapter$Country`.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.country)
    writer.name("dateRange")
    `CalteFenPageInfoImpl_ResponseAdapter$DateRange`.obj(false)
        .toJson(writer, customScalarAdapters, value.dateRange)
    writer.name("period")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
    writer.name("genres")
    `CalteFenPageInfoImpl_ResponseAdapter$Genre`.obj(true).list()
        .toJson(writer, customScalarAdapters, value.genres)
    writer.name("filtersCaption")
    StringAdapter.toJson(writer, customScalarAdapters, value.filtersCaption)
    writer.name("filters")
    `CalteFenPageInfoImpl_ResponseAdapter$Filter`.obj(true).list()
        .toJson(writer, customScalarAdapters, value.filters)
  }
}
