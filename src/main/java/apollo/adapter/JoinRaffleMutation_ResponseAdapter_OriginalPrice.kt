/*
 * Converts the originalPrice object in two passes: the loop reads only __typename, then the reader
 * is rewound and MoneyImpl_ResponseAdapter.Money reads the same object for the money fragment.
 * Price wraps this adapter in obj(true) so the object is buffered before this rewind is needed.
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

internal object `JoinRaffleMutation_ResponseAdapter$OriginalPrice` : Adapter<JoinRaffleMutation.OriginalPrice> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.OriginalPrice {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The money fragment is read before the __typename check, so a fragment failure is reported
    // ahead of a missing __typename.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return JoinRaffleMutation.OriginalPrice(__typename, money)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.OriginalPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Money writes its own fields into the current object, with no name written first.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
