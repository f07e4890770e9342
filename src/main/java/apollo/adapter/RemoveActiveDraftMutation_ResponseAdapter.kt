/*
 * Converts the JSON response of the remove-active-draft mutation to and from its Kotlin model.
 * Data reads the one top-level field, which may be null, and hands that object to
 * RemoveActiveDraft. RemoveActiveDraft reads __typename, rewinds, and lets the fragment adapter
 * read the same object into a nested draftResponse. Rewinding needs the object held in memory, so
 * Data wraps RemoveActiveDraft with obj(true). Writing goes the other way: __typename first, then
 * the fragment's fields in the same object.
 */
package apollo.adapter

import apollo.RemoveActiveDraftMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object RemoveActiveDraftMutation_ResponseAdapter {
    public object Data : Adapter<RemoveActiveDraftMutation.Data> {
        /**
         * selectName returns the index in this list of the key it matched, so 0 means
         * "removeActiveDraft", and the loop ends once it returns no index.
         */
        public val RESPONSE_NAMES: List<String> = listOf("removeActiveDraft")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveActiveDraftMutation.Data {
            // This stays null if the key never appears, and the result keeps that null without
            // throwing because the field is nullable.
            var _removeActiveDraft: RemoveActiveDraftMutation.RemoveActiveDraft? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object so RemoveActiveDraft.fromJson can
                    // rewind over it, and nullable() turns a JSON null into a null field.
                    0 ->
                        _removeActiveDraft =
                            RemoveActiveDraft.obj(true, ).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return RemoveActiveDraftMutation.Data(
                removeActiveDraft = _removeActiveDraft
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveActiveDraftMutation.Data,
        ) {
            writer.name("removeActiveDraft")
            // This uses the same adapter chain as reading, so a null removeActiveDraft is written
            // as JSON null.
            RemoveActiveDraft.obj(true, ).nullable().toJson(writer, customScalarAdapters, value.removeActiveDraft)
        }
    }

    public object RemoveActiveDraft : Adapter<RemoveActiveDraftMutation.RemoveActiveDraft> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveActiveDraftMutation.RemoveActiveDraft {
            var typeName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            // The fragment adapter gets the full object, __typename included, and builds
            // draftResponse from it.
            val __draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

            return RemoveActiveDraftMutation.RemoveActiveDraft(
                __typename = typeName ?: missingField(reader, "__typename"),
                draftResponse = __draftResponse
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveActiveDraftMutation.RemoveActiveDraft,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No object is opened here, so the fragment's fields are added to the same JSON object
            // as __typename, which matches how they were read.
            DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
        }
    }
}
