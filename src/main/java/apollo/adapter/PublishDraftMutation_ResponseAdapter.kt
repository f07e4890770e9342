/*
 * Converts the publish-draft mutation response between JSON and its Kotlin models. Data reads the
 * nullable root field through PublishDraft. PublishDraft reads __typename, then rewinds the same
 * object and reads it in full through the DraftResponse fragment adapter, so the typename and the
 * fragment both come from one JSON object. On output, toJson writes the typename and the fragment
 * fields into that single object in the same order.
 */
package apollo.adapter

import apollo.PublishDraftMutation
import apollo.fragment.DraftResponse
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object PublishDraftMutation_ResponseAdapter {

    object Data : Adapter<PublishDraftMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("publishDraft")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishDraftMutation.Data {
            // If publishDraft is absent or null, this stays null and Data is built with a null
            // value; no missing-field error is raised.
            var __publishDraft: PublishDraftMutation.PublishDraft? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the object, which PublishDraft needs for its rewind.
                __publishDraft = PublishDraft.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return PublishDraftMutation.Data(
                publishDraft = __publishDraft
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublishDraftMutation.Data) {
            writer.name("publishDraft")
            PublishDraft.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishDraft)
        }
    }

    object PublishDraft : Adapter<PublishDraftMutation.PublishDraft> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishDraftMutation.PublishDraft {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // Re-read the same object through the DraftResponse fragment adapter
            reader.rewind()
            // The fragment is read for every typename, with no possibleTypes check, so its own
            // field rules apply to each publishDraft object.
            val __draftResponse: DraftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

            // This check runs after the fragment read, so a failure inside the fragment surfaces
            // before a missing __typename does.
            if (__typename == null) {
                missingField(reader, "__typename")
                throw NullPointerException()
            }
            return PublishDraftMutation.PublishDraft(
                __typename = __typename,
                draftResponse = __draftResponse
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublishDraftMutation.PublishDraft) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same open object after __typename, which matches the
            // flat layout that fromJson rewinds over.
            DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
        }
    }
}
