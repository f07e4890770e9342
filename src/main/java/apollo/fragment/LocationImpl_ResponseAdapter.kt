/*
 * Converts the Location fragment between JSON and Kotlin objects. Location.fromJson matches keys
 * by their position in RESPONSE_NAMES and hands city and geoInfo to the City and GeoInfo adapters.
 * Those adapters read __typename, then rewind so the nested fragment adapters can read the same
 * object. Each toJson writes fields in that same order without opening or closing objects, so
 * braces come from the obj wrapper or the caller.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object LocationImpl_ResponseAdapter {
  object Location : Adapter<apollo.fragment.Location> {
    /**
     * A key's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson; for example "city" is index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "city",
      "image",
      "geoInfo",
      "address",
      "zipcode",
      "supportsAttachments",
      "amountOfActiveUpcomingEvents",
      "isFollowedByViewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Location {
      // Every field starts as null so that, after the loop, fromJson can tell which required keys
      // never appeared.
      var id: ID? = null
      var name: String? = null
      var city: apollo.fragment.Location.LocationCity? = null
      var image: String? = null
      var geoInfo: apollo.fragment.Location.LocationGeoInfo? = null
      var address: String? = null
      var zipcode: String? = null
      var supportsAttachments: Boolean? = null
      var amountOfActiveUpcomingEvents: Int? = null
      var isFollowedByViewer: Boolean? = null

      // Keys may arrive in any order, since each match stores one value; any result outside 0..9
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the city object so City.fromJson can rewind it; unlike geoInfo, city
          // has no nullable wrapper because it is required.
          2 -> city = City.obj(true).fromJson(reader, customScalarAdapters)
          3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null geoInfo before the buffered object adapter is
          // reached.
          4 -> geoInfo = GeoInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> supportsAttachments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> amountOfActiveUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required keys fall back to missingField, which raises an error naming the key, while the
      // four nullable fields stay null when absent. A response with no zipcode yields zipcode =
      // null, but one with no name fails.
      return apollo.fragment.Location(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        city = city ?: missingField(reader, "city"),
        image = image,
        geoInfo = geoInfo,
        address = address,
        zipcode = zipcode,
        supportsAttachments = supportsAttachments ?: missingField(reader, "supportsAttachments"),
        amountOfActiveUpcomingEvents = amountOfActiveUpcomingEvents ?: missingField(reader, "amountOfActiveUpcomingEvents"),
        isFollowedByViewer = isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
      )
    }

    /**
     * Writes only names and values, in RESPONSE_NAMES order; no beginObject or endObject is issued
     * here, so the caller owns the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Location) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      City.obj(true).toJson(writer, customScalarAdapters, value.city)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("geoInfo")
      GeoInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.geoInfo)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("supportsAttachments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsAttachments)
      writer.name("amountOfActiveUpcomingEvents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountOfActiveUpcomingEvents)
      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
    }
  }

  object City : Adapter<apollo.fragment.Location.LocationCity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first, then lets the city fragment adapter read the whole object again, so
     * one JSON object fills both the wrapper and the nested City.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Location.LocationCity {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The city fragment is read again from the start of the same object
      reader.rewind()
      val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)

      // A missing __typename raises an error only after the city fragment has already been read.
      return apollo.fragment.Location.LocationCity(
        typename = typename ?: missingField(reader, "__typename"),
        city = city
      )
    }

    /**
     * The city fragment's fields go into the same object right after __typename, which is the flat
     * shape fromJson expects when it rewinds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Location.LocationCity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object GeoInfo : Adapter<apollo.fragment.Location.LocationGeoInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Mirrors City.fromJson; a null geoInfo never reaches this method because the nullable wrapper
     * handles it first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Location.LocationGeoInfo {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The geo info fragment is read again from the start of the same object
      reader.rewind()
      val geoInfo = `GeoInfoImpl_ResponseAdapter$GeoInfo`.fromJson(reader, customScalarAdapters)

      return apollo.fragment.Location.LocationGeoInfo(
        typename = typename ?: missingField(reader, "__typename"),
        geoInfo = geoInfo
      )
    }

    /**
     * Writes __typename and then the geo info fragment's fields into one object, matching the flat
     * shape read above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Location.LocationGeoInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      `GeoInfoImpl_ResponseAdapter$GeoInfo`.toJson(writer, customScalarAdapters, value.geoInfo)
    }
  }
}
