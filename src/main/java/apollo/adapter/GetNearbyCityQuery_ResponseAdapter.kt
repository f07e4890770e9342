/*
 * Converts the JSON response of GetNearbyCityQuery into its generated model objects and writes
 * those objects back out as JSON. Data reads the "nearby" object through Nearby, which reads the
 * optional "nearestCity" object through NearestCity. NearestCity reads its object twice: once for
 * "__typename", then again after a rewind, so that CityGeoImpl_ResponseAdapter.CityGeo can pick up
 * the fragment's fields from the same JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNearbyCityQuery
import apollo.fragment.CityGeoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetNearbyCityQuery_ResponseAdapter {

  public object Data : Adapter<GetNearbyCityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("nearby")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyCityQuery.Data {
      var _nearby: GetNearbyCityQuery.Nearby? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; only 0 is handled,
        // and every other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(false) wraps the nested adapter so it reads one whole JSON object, without
            // buffering it.
            _nearby = Nearby.obj(false).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // If "nearby" never appeared, _nearby is still null and missingField reports the required
      // field as absent instead of building a Data.
      return GetNearbyCityQuery.Data(
              nearby = _nearby ?: missingField(reader, "nearby")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyCityQuery.Data,
    ) {
      writer.name("nearby")
      // Writing goes in the same order as reading: the key first, then the nested object through
      // the same obj wrapper.
      Nearby.obj(false).toJson(writer, customScalarAdapters, value.nearby)
    }
  }

  public object Nearby : Adapter<GetNearbyCityQuery.Nearby> {
    public val RESPONSE_NAMES: List<String> = listOf("nearestCity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyCityQuery.Nearby {
      var _nearestCity: GetNearbyCityQuery.NearestCity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the city object, which lets NearestCity call rewind on it;
            // nullable() turns a JSON null into a Kotlin null.
            _nearestCity = NearestCity.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }

      // No missingField check is made here, so a missing "nearestCity" key and an explicit null
      // both give nearestCity = null.
      return GetNearbyCityQuery.Nearby(
              nearestCity = _nearestCity
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyCityQuery.Nearby,
    ) {
      writer.name("nearestCity")
          NearestCity.obj(true).nullable().toJson(writer, customScalarAdapters,
              value.nearestCity)
    }
  }

  public object NearestCity : Adapter<GetNearbyCityQuery.NearestCity> {
    /**
     * Only "__typename" is matched on the first pass; the fragment fields are left for the second
     * pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNearbyCityQuery.NearestCity {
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
      // The fragment adapter reads the rewound object from its start, so a body such as
      // {"__typename":"City", ...geo fields} yields both the type name and the CityGeo value.
      val _geo = CityGeoImpl_ResponseAdapter.CityGeo.fromJson(reader, customScalarAdapters)

      return GetNearbyCityQuery.NearestCity(
              __typename = _typename ?: missingField(reader, "__typename"),
        cityGeo = _geo
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNearbyCityQuery.NearestCity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject or endObject is written here: the obj wrapper opens the object, and the
      // fragment's fields go into that same object after "__typename".
      CityGeoImpl_ResponseAdapter.CityGeo.toJson(writer, customScalarAdapters, value.cityGeo)
    }
  }
}
