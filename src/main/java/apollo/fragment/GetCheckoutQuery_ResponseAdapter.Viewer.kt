package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Viewer : Adapter<GetCheckoutQuery.Viewer2> {
  public val RESPONSE_NAMES: List<String> = listOf("checkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Viewer2 {
    var _checkout: GetCheckoutQuery.Checkout2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers checkout so Checkout can rewind and re-read it for the fragment; a
        // null or absent checkout yields null.
        0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetCheckoutQuery.Viewer2(
      checkout = _checkout
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutQuery.Viewer2
  ) {
    writer.name("checkout")
    // Mirrors the read side with the same obj(true).nullable() wrapper; null is written as JSON
    // null.
    Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)
  }
}
