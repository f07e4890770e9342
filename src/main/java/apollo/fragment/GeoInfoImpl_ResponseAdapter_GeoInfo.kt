/*
 * Converts GeoInfo to and from JSON. Both coordinates are optional, so fromJson never calls
 * missingField.
 */
package apollo.fragment

object `GeoInfoImpl_ResponseAdapter$GeoInfo` : com.apollographql.apollo.api.Adapter<GeoInfo> {

  val RESPONSE_NAMES: List<String> = listOf(
    "latitude",
    "longitude"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GeoInfo {
    var latitude: kotlin.Double? = null
    var longitude: kotlin.Double? = null
    // An object with neither key, such as {}, ends the loop at once and yields GeoInfo(null,
    // null).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> latitude = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> longitude = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // There are no null checks here, so a JSON null and an absent key both leave that coordinate
    // null.
    return GeoInfo(
      latitude = latitude,
      longitude = longitude
    )
  }

  /**
   * Both names are always written, with a null coordinate written as JSON null, so a round trip
   * turns an absent key into an explicit null.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GeoInfo) {
    writer.name("latitude")
    com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
