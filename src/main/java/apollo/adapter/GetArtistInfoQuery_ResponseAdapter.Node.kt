/*
 * Reads the polymorphic node field, where __typename decides whether the Artist-specific fields
 * are parsed into onArtist or left null. The object is read twice: once for __typename and, after
 * a rewind, again by the OnArtist adapter, so the reader passed in must be rewindable. On output,
 * __typename is written, and the OnArtist fields follow in the same object only when onArtist is
 * set.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes

object `GetArtistInfoQuery_ResponseAdapter$Node` : Adapter<GetArtistInfoQuery.Node> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Node {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Unlike the other adapters, a missing __typename throws IllegalStateException here instead of
    // going through missingField.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")
    var onArtist: GetArtistInfoQuery.OnArtist? = null

    // evaluate is true when __typename is among the listed possible types, so a node of any other
    // type yields onArtist = null.
    if (possibleTypes("Artist").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onArtist = `GetArtistInfoQuery_ResponseAdapter$OnArtist`.fromJson(reader, customScalarAdapters)
    }

    return GetArtistInfoQuery.Node(
      __typename = __typename,
      onArtist = onArtist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onArtist?.let { `GetArtistInfoQuery_ResponseAdapter$OnArtist`.toJson(writer, customScalarAdapters, it) }
  }
}
