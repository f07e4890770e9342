/*
 * Converts the top-level data of the draft original price change, which holds one nullable
 * payload. Each direction goes through obj(true).nullable() around the payload adapter. obj frames
 * the nested object and buffers it on read so the payload adapter's rewind works, and nullable
 * carries a JSON null as a null field.
 */
package apollo.adapter

import apollo.ChangeDraftOriginalPriceMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `ChangeDraftOriginalPriceMutation_ResponseAdapter$Data` : Adapter<ChangeDraftOriginalPriceMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("changeDraftOriginalPrice")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftOriginalPriceMutation.Data {
                var changeDraftOriginalPrice: ChangeDraftOriginalPriceMutation.ChangeDraftOriginalPricePayload? = null
            while (true) {
      // Index 0 is the only match; anything else ends the loop, and an absent field leaves the
      // value null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeDraftOriginalPrice = `ChangeDraftOriginalPriceMutation_ResponseAdapter$ChangeDraftOriginalPrice`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeDraftOriginalPriceMutation.Data(
        changeDraftOriginalPrice = changeDraftOriginalPrice
    )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftOriginalPriceMutation.Data,
  ) {
                writer.name("changeDraftOriginalPrice")
    `ChangeDraftOriginalPriceMutation_ResponseAdapter$ChangeDraftOriginalPrice`.obj(true).nullable().toJson(writer, customScalarAdapters, value.changeDraftOriginalPrice)
      }
}
