package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter for GetCheckoutQuery's data, holding only the optional viewer.
 */
public object Data : Adapter<GetCheckoutQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Data {
    var _viewer: GetCheckoutQuery.Viewer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unbuffered: the buffering needed for Checkout's rewind is applied in Viewer. A null or
        // absent viewer gives null.
        0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetCheckoutQuery.Data(
      viewer = _viewer
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutQuery.Data
  ) {
    writer.name("viewer")
    Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
