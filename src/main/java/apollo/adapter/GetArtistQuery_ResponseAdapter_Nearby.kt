/*
 * Reads and writes GetArtistQuery.Nearby, a __typename string plus a connection value handled by
 * EventConnectionImpl_ResponseAdapter_EventConnection. fromJson scans the object for __typename,
 * rewinds, and lets the fragment adapter parse the same object from its start. toJson writes
 * __typename and then lets the fragment adapter append its fields.
 */
package apollo.adapter

import fielderrors.MissingFieldErrors

import listfactory.ListFactory

import apollo.GetArtistQuery
import apollo.fragment.EventConnectionImpl_ResponseAdapter_EventConnection

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

import json.JsonWriter

object GetArtistQuery_ResponseAdapter_Nearby : Adapter<GetArtistQuery.Nearby> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistQuery.Nearby {
      var __typename: String? = null
      // The loop repeats while selectName reports index 0, so a repeated "__typename" key leaves
      // the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val connection = EventConnectionImpl_ResponseAdapter_EventConnection.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been parsed, so an absent __typename is reported
      // only once the connection has been read.
      if (__typename == null) {
        MissingFieldErrors.missingField(reader, "__typename")
      }
      return GetArtistQuery.Nearby(
          __typename = __typename,
          connection = connection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.Nearby,
    ) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      EventConnectionImpl_ResponseAdapter_EventConnection.toJson(writer, customScalarAdapters, value.connection)
    }

    val RESPONSE_NAMES: List<String> = ListFactory.listOf("__typename")
}
