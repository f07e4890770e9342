/*
 * Writes GeopointFilterInput into JSON, where four Optional fields (fallback, latitude, longitude,
 * minRadius) appear only when Present and radius is always written. Keys come out in alphabetical
 * order. The fallback object is nested by delegating to GeopointFilterFallbackInput_InputAdapter,
 * wrapped so that it opens its own JSON object. Decoding throws because this is an input-only
 * type.
 */
package apollo.type.adapter

import app.graphql.GeopointFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object GeopointFilterInput_InputAdapter : Adapter<GeopointFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeopointFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeopointFilterInput,
  ) {
    // Fields are copied to locals first so that the is Optional.Present checks can smart-cast the
    // locals before they are passed to the present() adapters.
    val minRadius = value.minRadius
    val longitude = value.longitude
    val latitude = value.latitude
    val optional = value.fallback
    if (optional is Optional.Present) {
      writer.name("fallback")
      // obj(false) brackets the nested adapter's key/value pairs in their own object, nullable()
      // lets Present(null) write JSON null, and present() unwraps the Optional; so Present(null)
      // yields "fallback":null, while Absent yields no key.
      GeopointFilterFallbackInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, optional)
    }
    if (latitude is Optional.Present) {
      writer.name("latitude")
      // With a nullable adapter, Present(null) writes "latitude":null, which differs from Absent,
      // where the key is omitted; longitude and minRadius below behave the same way.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, latitude)
    }
    if (longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, longitude)
    }
    if (minRadius is Optional.Present) {
      writer.name("minRadius")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, minRadius)
    }
    // radius is a plain Int and is always written last; for example, radius 5000 gives
    // "radius":5000.
    writer.name("radius")
    IntAdapter.toJson(writer, customScalarAdapters, value.radius)
  }
}
