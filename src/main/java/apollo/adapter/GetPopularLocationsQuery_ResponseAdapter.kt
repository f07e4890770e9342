/*
 * Converts the JSON response of GetPopularLocationsQuery to and from its model classes. Data reads
 * the nearby object through Nearby, which reads a list of PopularLocation entries; each entry
 * reads its city through City and its country through Country. PopularLocation and Country each
 * read the same JSON object twice: first their own listed fields, then, after a rewind, the fields
 * of a fragment adapter from apollo.fragment. Writing follows the same nesting and emits each
 * object's own fields before its fragment's fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPopularLocationsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetPopularLocationsQuery_ResponseAdapter {

  object City : Adapter<GetPopularLocationsQuery.LocationCity> {

    /**
     * The position of a name in this list is the index selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularLocationsQuery.LocationCity {
      var _name: String? = null

      // Reads names until selectName returns something other than 0; a name that appears twice
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField fails the parse when "name" never appeared or held no value, so the result
      // always carries a name.
      return GetPopularLocationsQuery.LocationCity(
        _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularLocationsQuery.LocationCity) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Country : Adapter<GetPopularLocationsQuery.NearbyCountry> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularLocationsQuery.NearbyCountry {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Because of the rewind, the fragment adapter starts at the first field of this object, so
      // the fragment and the "__typename" read above see the same object.
      val country = apollo.fragment.`CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)

      return GetPopularLocationsQuery.NearbyCountry(
        _typename ?: missingField(reader, "__typename"),
        country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularLocationsQuery.NearbyCountry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here because the fragment's fields go into the object that is already
      // open, next to "__typename".
      apollo.fragment.`CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Data : Adapter<GetPopularLocationsQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "nearby"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularLocationsQuery.Data {
      var _nearby: GetPopularLocationsQuery.Nearby? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses obj(false) because Nearby never rewinds, while the adapters that do rewind
          // are wrapped with obj(true).
          0 -> _nearby = Nearby.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPopularLocationsQuery.Data(
        _nearby ?: missingField(reader, "nearby")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularLocationsQuery.Data) {
      writer.name("nearby")
      Nearby.obj(false).toJson(writer, customScalarAdapters, value.nearby)
    }
  }

  object Nearby : Adapter<GetPopularLocationsQuery.Nearby> {

    val RESPONSE_NAMES: List<String> = listOf(
      "popularLocations"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularLocationsQuery.Nearby {
      var _popularLocations: List<GetPopularLocationsQuery.PopularLocation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every element of the list is parsed as one object by PopularLocation. An empty JSON
          // array gives an empty list, not a missing field.
          0 -> _popularLocations = PopularLocation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPopularLocationsQuery.Nearby(
        _popularLocations ?: missingField(reader, "popularLocations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularLocationsQuery.Nearby) {
      writer.name("popularLocations")
      PopularLocation.obj(true).list().toJson(writer, customScalarAdapters, value.popularLocations)
    }
  }

  object PopularLocation : Adapter<GetPopularLocationsQuery.PopularLocation> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "city",
      "country"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularLocationsQuery.PopularLocation {
      var _typename: String? = null
      var _city: GetPopularLocationsQuery.LocationCity? = null
      var _country: GetPopularLocationsQuery.NearbyCountry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = City.obj(false).fromJson(reader, customScalarAdapters)
          // Country calls rewind, so its object is wrapped with obj(true) to let it be read a
          // second time.
          2 -> _country = Country.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // For an entry with "__typename", "city" and "country", selectName returns 0, 1 and 2, and
      // then the loop ends. The rewind then lets the fragment adapter read those fields and the
      // other fields of the same entry again.
      val venueTileInfo = apollo.fragment.VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.fromJson(reader, customScalarAdapters)

      return GetPopularLocationsQuery.PopularLocation(
        _typename ?: missingField(reader, "__typename"),
        _city ?: missingField(reader, "city"),
        _country ?: missingField(reader, "country"),
        venueTileInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularLocationsQuery.PopularLocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      City.obj(false).toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      Country.obj(true).toJson(writer, customScalarAdapters, value.country)

      // The fragment adapter writes after the three own fields, into the same object. Writing any
      // of the three names again here would produce duplicate keys.
      apollo.fragment.VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.toJson(writer, customScalarAdapters, value.venueTileInfo)
    }
  }
}
