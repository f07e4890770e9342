/*
 * Converts TallaLorInfo between JSON and objects for the Apollo client. The outer adapter reads
 * its own keys in one pass, rewinds, and hands the same object to the EventFavoritesSummary
 * adapter; Location and Country repeat that pattern for their nested fragments, wrapped with
 * obj(true) so each nested object is buffered and can be rewound. Writing mirrors reading. None of
 * these adapters opens or closes its own object, so the caller does that and, when reading, must
 * pass a reader that can rewind.
 */
package apollo.fragment

import apollo.type.adapter.EventRsvpStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.RsvpStatus
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object TallaLorInfoImpl_ResponseAdapter {
  public object TallaLorInfo : Adapter<apollo.fragment.TallaLorInfo> {
    /**
     * Order matters: the index selectName returns is matched by the when below, so inserting a
     * name shifts every later branch. eventFavoritesSummary is left out because it has no key of
     * its own.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "imageUrl",
      "name",
      "location",
      "country",
      "startDate",
      "endDate",
      "isStartTimeUnknown",
      "hasOngoingEventType",
      "availableEntranceTicketsCount",
      "rsvpStatus"
    )

    /**
     * Every local starts null so that, after the loop, a key that never appeared can be told apart
     * from one that was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TallaLorInfo {
      var __typename: String? = null
      var id: ID? = null
      var imageUrl: String? = null
      var name: String? = null
      var location: apollo.fragment.TallaLorInfo.TallaLorLocation? = null
      var country: apollo.fragment.TallaLorInfo.TallaLorCountry? = null
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      var isStartTimeUnknown: Boolean? = null
      var hasOngoingEventType: Boolean? = null
      var availableEntranceTicketsCount: Int? = null
      var rsvpStatus: RsvpStatus? = null
      // Keys may arrive in any order, and each known one lands in its local; any result outside
      // 0..11 ends the loop, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null location, while obj(true) buffers the nested
          // object so the Location adapter's rewind has something to go back to.
          4 -> location =
              TallaLorInfoImpl_ResponseAdapter.Location.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          // Unlike location, country has no nullable() wrapper, so a JSON null here is not turned
          // into a null value.
          5 -> country = TallaLorInfoImpl_ResponseAdapter.Country.obj(true).fromJson(reader,
              customScalarAdapters)
          // startDate is required and endDate optional, so only endDate gets the nullable()
          // wrapper.
          6 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> isStartTimeUnknown = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> availableEntranceTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> rsvpStatus =
              EventRsvpStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads its fields from the same object again
      reader.rewind()
      // If the rewind were dropped, this read would begin after the last key and find none of its
      // fields.
      val eventFavoritesSummary =
          EventFavoritesSummaryImpl_ResponseAdapter.EventFavoritesSummary.fromJson(reader,
              customScalarAdapters)
      // missingField throws, so a required key that never appeared aborts the parse; for example a
      // response without name fails here even if every other key was read. imageUrl, location,
      // endDate and rsvpStatus simply stay null.
      return apollo.fragment.TallaLorInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        imageUrl = imageUrl,
        name = name ?: missingField(reader, "name"),
        location = location,
        country = country ?: missingField(reader, "country"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate,
        isStartTimeUnknown = isStartTimeUnknown
            ?: missingField(reader, "isStartTimeUnknown"),
        hasOngoingEventType = hasOngoingEventType
            ?: missingField(reader, "hasOngoingEventType"),
        availableEntranceTicketsCount = availableEntranceTicketsCount
            ?: missingField(reader, "availableEntranceTicketsCount"),
        rsvpStatus = rsvpStatus,
        eventFavoritesSummary = eventFavoritesSummary
      )
    }

    /**
     * Writes only name/value pairs into an object the caller has opened; nullable fields are
     * written as JSON null rather than skipped, so every key in RESPONSE_NAMES appears.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TallaLorInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      TallaLorInfoImpl_ResponseAdapter.Location.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.location)
      writer.name("country")
      TallaLorInfoImpl_ResponseAdapter.Country.obj(true).toJson(writer, customScalarAdapters,
          value.country)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("isStartTimeUnknown")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartTimeUnknown)
      writer.name("hasOngoingEventType")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
      writer.name("availableEntranceTicketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableEntranceTicketsCount)
      writer.name("rsvpStatus")
      EventRsvpStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rsvpStatus)
      // No writer.name call comes first: the spread fragment adds its own keys into the object
      // already open, matching how fromJson read them.
      EventFavoritesSummaryImpl_ResponseAdapter.EventFavoritesSummary.toJson(writer,
          customScalarAdapters, value.eventFavoritesSummary)
    }
  }

  /**
   * Reads only __typename itself and leaves the rest of the nested object to
   * LocationImpl_ResponseAdapter.Location after a rewind, which is why the outer adapter wraps it
   * with obj(true).
   */
  public object Location : Adapter<apollo.fragment.TallaLorInfo.TallaLorLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TallaLorInfo.TallaLorLocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the nested object lets the fragment adapter see __typename and
      // its other keys again.
      reader.rewind()
      val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
      return apollo.fragment.TallaLorInfo.TallaLorLocation(
        __typename = __typename ?: missingField(reader, "__typename"),
        location = location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TallaLorInfo.TallaLorLocation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Same read-twice pattern as Location, with the nested fragment handled by
   * CountryImpl_ResponseAdapter$Country.
   */
  public object Country : Adapter<apollo.fragment.TallaLorInfo.TallaLorCountry> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.TallaLorInfo.TallaLorCountry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      return apollo.fragment.TallaLorInfo.TallaLorCountry(
        __typename = __typename ?: missingField(reader, "__typename"),
        country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.TallaLorInfo.TallaLorCountry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the nested fragment's keys after __typename in the same object, with no key of its
      // own.
      `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
