/*
 * Reads a feed node whose kind is given by __typename. Next to that name, it keeps a fragment for
 * the block type the name matches: EventBlock, LinkBlock, ArtistBlock or ActionBlock. Reading
 * takes __typename in a first pass, then hands the object to the adapter of each matching type.
 * Each check names a single type, so one __typename can match at most one of the four, and the
 * other three fragments stay null. Writing emits __typename and then the fields of every non-null
 * fragment into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNorveNiaQuery
import apollo.fragment.FeedActionBlock
import apollo.fragment.FeedActionBlockImpl_ResponseAdapter
import apollo.fragment.FeedArtistBlock
import apollo.fragment.FeedArtistBlockImpl_ResponseAdapter
import apollo.fragment.FeedEventBlock
import apollo.fragment.FeedEventBlockImpl_ResponseAdapter
import apollo.fragment.FeedLinkBlock
import apollo.fragment.`FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING")
object GetNorveNiaQuery_ResponseAdapter_Node : Adapter<GetNorveNiaQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNorveNiaQuery.Node {
    var __typename: String? = null
    var eventBlock: FeedEventBlock? = null
    var linkBlock: FeedLinkBlock? = null
    var artistBlock: FeedArtistBlock? = null
    var actionBlock: FeedActionBlock? = null

    // Only __typename is selected in this pass. The other fields are skipped here and read later
    // by the fragments after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so the read fails with IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each fragment whose type condition matches re-reads the object from the start
    if (possibleTypes("EventBlock").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers))   {
      // rewind() needs a buffered reader, which the Edge adapter provides through obj(true).
      reader.rewind()
      eventBlock = FeedEventBlockImpl_ResponseAdapter.FeedEventBlock.fromJson(reader, customScalarAdapters)
    }

    // For example, a __typename of LinkBlock passes only this check, so linkBlock is filled and
    // the other three stay null. An unknown typename leaves all four null.
    if (possibleTypes("LinkBlock").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers))   {
      reader.rewind()
      linkBlock = `FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ArtistBlock").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers))   {
      reader.rewind()
      artistBlock = FeedArtistBlockImpl_ResponseAdapter.FeedArtistBlock.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ActionBlock").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers))   {
      reader.rewind()
      actionBlock = FeedActionBlockImpl_ResponseAdapter.FeedActionBlock.fromJson(reader, customScalarAdapters)
    }

    return GetNorveNiaQuery.Node(
      __typename = __typename,
      feedEventBlock = eventBlock,
      feedLinkBlock = linkBlock,
      feedArtistBlock = artistBlock,
      feedActionBlock = actionBlock
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNorveNiaQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written after __typename in a fixed order. The object's opening and
    // closing come from the obj wrapper that calls this adapter.
    value.feedEventBlock?.let { FeedEventBlockImpl_ResponseAdapter.FeedEventBlock.toJson(writer, customScalarAdapters, it) }
    value.feedLinkBlock?.let { `FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock`.toJson(writer, customScalarAdapters, it) }
    value.feedArtistBlock?.let { FeedArtistBlockImpl_ResponseAdapter.FeedArtistBlock.toJson(writer, customScalarAdapters, it) }
    value.feedActionBlock?.let { FeedActionBlockImpl_ResponseAdapter.FeedActionBlock.toJson(writer, customScalarAdapters, it) }
  }
}
