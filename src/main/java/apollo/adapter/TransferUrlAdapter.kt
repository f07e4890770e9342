/*
 * Reads a transfer URL object as its __typename plus a Uri fragment that UriImpl_ResponseAdapter
 * parses from the same object, and writes both into one object. The reader is rewound between the
 * two reads. TicketTransferInformationAdapter supplies a buffered reader by wrapping this adapter
 * in obj(true).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.TransferUrl
import apollo.fragment.UriImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$TransferUrl` : Adapter<TransferUrl> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferUrl {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind lets the Uri adapter scan the object from its first key after the __typename
    // pass.
    reader.rewind()
    val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)

    // As in the other fragment adapters, the fragment is parsed before the typename check, so a
    // Uri error is reported first.
    if (typename == null) {
      missingField(reader, "__typename")
    }


    return TransferUrl(
      __typename = typename,
      uri = uri
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransferUrl) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
  }
}
