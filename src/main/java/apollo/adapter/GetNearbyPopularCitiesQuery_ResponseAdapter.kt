/*
 * Converts the JSON response of GetNearbyPopularCitiesQuery into its generated model objects and
 * writes them back out as JSON. Data reads the required "nearby" object through Nearby, and Nearby
 * reads the required "popularCities" array, each element of which goes through PopularCity. Each
 * city element is buffered so PopularCity can read "__typename", rewind, and hand the same object
 * to CityImpl_ResponseAdapter.City for the fragment fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNearbyPopularCitiesQuery
import apollo.fragment.CityImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetNearbyPopularCitiesQuery_ResponseAdapter {

  public object Data : Adapter<GetNearbyPopularCitiesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("nearby")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyPopularCitiesQuery.Data {
      var _nearby: GetNearbyPopularCitiesQuery.Nearby? = null

      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES; any result other than 0 stops
        // reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _nearby = Nearby.obj(false).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // missingField is reached only when "nearby" was never read, because a required field cannot
      // stay null in Data.
      return GetNearbyPopularCitiesQuery.Data(
              nearby = _nearby ?: missingField(reader, "nearby")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyPopularCitiesQuery.Data,
    ) {
      writer.name("nearby")
          // Mirrors fromJson: the key is written, then the nested object through the unbuffered
          // obj wrapper.
          Nearby.obj(false).toJson(writer, customScalarAdapters, value.nearby)
    }
  }

  public object Nearby : Adapter<GetNearbyPopularCitiesQuery.Nearby> {
    public val RESPONSE_NAMES: List<String> = listOf("popularCities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyPopularCitiesQuery.Nearby {
      var _popularCities: List<GetNearbyPopularCitiesQuery.PopularCity>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // list() reads a JSON array and applies the element adapter to each entry; obj(true)
            // buffers every element so PopularCity can rewind it, and an empty array gives an
            // empty list.
            _popularCities = PopularCity.obj(true).list().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }

      // Unlike nearestCity in the other query, popularCities is required: an absent key goes to
      // missingField.
      return GetNearbyPopularCitiesQuery.Nearby(
              popularCities = _popularCities ?: missingField(reader, "popularCities")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyPopularCitiesQuery.Nearby,
    ) {
      writer.name("popularCities")
      // Each element is written as its own object, with "__typename" followed by the fragment
      // fields.
      PopularCity.obj(true).list().toJson(writer, customScalarAdapters,
          value.popularCities)
    }
  }

  public object PopularCity : Adapter<GetNearbyPopularCitiesQuery.PopularCity> {
    /**
     * The first pass matches only "__typename"; the fields of the City fragment are read after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyPopularCitiesQuery.PopularCity {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind moves the buffered reader back to the start of the element, so the City adapter
      // sees the whole object, including keys that the first loop skipped.
      val _city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)

      // "__typename" is required and comes from the first pass, while city comes from the second
      // pass over the same object.
      return GetNearbyPopularCitiesQuery.PopularCity(
              __typename = _typename ?: missingField(reader, "__typename"),
        city = _city
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyPopularCitiesQuery.PopularCity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that the obj wrapper has already
      // opened, straight after "__typename".
      CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
    }
  }
}
