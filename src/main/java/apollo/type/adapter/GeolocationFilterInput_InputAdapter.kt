/*
 * Encodes GeolocationFilterInput as three required keys, latitude and longitude as doubles and
 * radius as an integer. They are written in that order into an object the caller has opened, and
 * decoding throws.
 */
package apollo.type.adapter

import app.graphql.GeolocationFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader

object GeolocationFilterInput_InputAdapter : Adapter<GeolocationFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeolocationFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeolocationFilterInput,
  ) {
    // None of the fields is Optional, so there are no presence checks: latitude 48.8, longitude
    // 2.3 and radius 10 produce "latitude":48.8,"longitude":2.3,"radius":10.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("radius")
    IntAdapter.toJson(writer, customScalarAdapters, value.radius)
  }
}
