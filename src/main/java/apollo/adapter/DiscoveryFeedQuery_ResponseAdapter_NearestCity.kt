/*
 * Reads the nearest city object in two passes: first its __typename, then, after a rewind, the
 * whole object through the CityGeo fragment adapter. Both results are stored in
 * DiscoveryFeedQuery.NearestCity.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery
import apollo.fragment.CityGeoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$NearestCity` :
    Adapter<DiscoveryFeedQuery.NearestCity> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.NearestCity {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The first loop has already read through the object's fields, so without the rewind the
    // fragment adapter would start at the end of the object. The rewind depends on the caller
    // wrapping this adapter with obj(true).
    reader.rewind()
    val _cityGeo = CityGeoImpl_ResponseAdapter.CityGeo.fromJson(reader, customScalarAdapters)
    return DiscoveryFeedQuery.NearestCity(
      __typename = __typename ?: missingField(reader, "__typename"),
      cityGeo = _cityGeo)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.NearestCity,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same JSON object, after __typename.
    CityGeoImpl_ResponseAdapter.CityGeo.toJson(writer, customScalarAdapters, value.cityGeo)
  }
}
