/*
 * Converts the totalPrice object in two passes like the other price parts: the loop reads
 * __typename, the reader is rewound, and MoneyImpl_ResponseAdapter.Money reads the same object for
 * the money fragment's fields. Price wraps this adapter in obj(true) so that rewind has a buffered
 * object to work on.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$TotalPrice` : Adapter<JoinRaffleMutation.TotalPrice> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.TotalPrice {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // Must follow the rewind, because the loop above has already consumed the object's fields.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return JoinRaffleMutation.TotalPrice(__typename, money)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.TotalPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Money adds its fields to the current object without a name of its own, so toJson emits one
    // flat object.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
