/*
 * Reads and writes GetArtistQuery.Uri2, which holds a __typename string and a uri value parsed by
 * UriImpl_ResponseAdapter_Uri. fromJson first picks out __typename, rewinds the reader, and lets
 * the fragment adapter read the same object from its first field. toJson writes __typename and
 * then the fragment's fields, with no separate name.
 */
package apollo.adapter

import fielderrors.MissingFieldErrors

import listfactory.ListFactory

import apollo.GetArtistQuery
import apollo.fragment.UriImpl_ResponseAdapter_Uri

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

import json.JsonWriter

object GetArtistQuery_ResponseAdapter_Uri : Adapter<GetArtistQuery.Uri2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistQuery.Uri2 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Rewinding is needed because the first loop has already moved the reader past fields that
      // the fragment adapter must still see.
      reader.rewind()
      val uri = UriImpl_ResponseAdapter_Uri.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        MissingFieldErrors.missingField(reader, "__typename")
      }

      return GetArtistQuery.Uri2(
          __typename = __typename,
          uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.Uri2,
    ) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      UriImpl_ResponseAdapter_Uri.toJson(writer, customScalarAdapters, value.uri)
    }

    val RESPONSE_NAMES: List<String> = ListFactory.listOf("__typename")
}
