/*
 * Converts the top-level data object of the price-breakdown query, reading and writing its
 * optional viewer through the Viewer adapter. Viewer in turn handles the checkout and price
 * breakdown nested below it.
 */
package apollo.adapter.GetCheckoutPriceBreakdownQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutPriceBreakdownQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Data : Adapter<GetCheckoutPriceBreakdownQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutPriceBreakdownQuery.Data {
    var _viewer: GetCheckoutPriceBreakdownQuery.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() maps an explicit JSON null to a null viewer instead of calling the Viewer
        // adapter.
        0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing viewer key is not an error: the loop ends with _viewer still null, and Data is
    // built with a null viewer.
    return GetCheckoutPriceBreakdownQuery.Data(
      viewer = _viewer
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutPriceBreakdownQuery.Data
  ) {
    writer.name("viewer")
    Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
  }
}
