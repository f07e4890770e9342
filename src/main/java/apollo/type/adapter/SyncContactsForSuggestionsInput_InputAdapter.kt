/*
 * Serializes SyncContactsForSuggestionsInput into request JSON and always writes both of its
 * fields. The algorithm enum goes through ContactSyncAlgorithm_ResponseAdapter, and
 * phoneNumberHashes is written as a list of strings. fromJson always throws because the type is
 * input-only.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.SyncContactsForSuggestionsInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

public object SyncContactsForSuggestionsInput_InputAdapter : Adapter<SyncContactsForSuggestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SyncContactsForSuggestionsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyncContactsForSuggestionsInput,
  ) {
    writer.name("algorithm")
        // The enum field reuses the response adapter's toJson, so it is written in the same form
        // that adapter produces.
        ContactSyncAlgorithm_ResponseAdapter.toJson(writer, customScalarAdapters,
        `value`.algorithm)
    writer.name("phoneNumberHashes")
        StringAdapter.list().toJson(writer, customScalarAdapters,
        `value`.phoneNumberHashes)
  }
}
