/*
 * Reads and writes GetArtistQuery.Node, whose Artist-specific fields are filled only when the
 * response names the Artist type. fromJson must read __typename first, because the condition that
 * decides whether to parse the Artist fields depends on it. It then rewinds and hands the whole
 * object to GetArtistQuery_ResponseAdapter_OnArtist. toJson mirrors this: it writes __typename
 * and, only when onArtist is set, the Artist fields.
 */
package apollo.adapter

import listfactory.ListFactory

import apollo.GetArtistQuery

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.d_2
import com.apollographql.apollo.api.json.JsonReader

import json.JsonWriter

object GetArtistQuery_ResponseAdapter_Node : Adapter<GetArtistQuery.Node> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistQuery.Node {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // checkNotNull throws IllegalStateException with this message when no typename was read. It
      // also lets __typename be used as a non-null String below.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var onArtist: GetArtistQuery.OnArtist? = null
      // Only parse the Artist fields when the typename matches the fragment's type condition
      if (d_2.a(d_2.c("Artist"), customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onArtist = GetArtistQuery_ResponseAdapter_OnArtist.fromJson(reader, customScalarAdapters)
      }
      return GetArtistQuery.Node(
          __typename = __typename,
          onArtist = onArtist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.Node,
    ) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      val onArtist = value.onArtist
      if (onArtist != null) {
        GetArtistQuery_ResponseAdapter_OnArtist.toJson(writer, customScalarAdapters, onArtist)
      }
    }

    val RESPONSE_NAMES: List<String> = ListFactory.listOf("__typename")
}
