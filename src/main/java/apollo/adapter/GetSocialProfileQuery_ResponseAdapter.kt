/*
 * Reads and writes the response of GetSocialProfileQuery, whose single node may be null and
 * carries a fragment that applies only for some types. Data reads node through
 * Node.obj(true).nullable(), and that buffering lets Node read __typename first and then rewind.
 * When the "SocialProfile" condition holds, OnSocialProfile rewinds again and hands the whole
 * object to SocialProfileImpl_ResponseAdapter.SocialProfile. Writing emits __typename before the
 * fragment's fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetSocialProfileQuery
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField

object GetSocialProfileQuery_ResponseAdapter {
    object Data : Adapter<GetSocialProfileQuery.Data> {
        val RESPONSE_NAMES = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSocialProfileQuery.Data {
            var __node: GetSocialProfileQuery.SocialProfileNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is needed because Node and OnSocialProfile call reader.rewind();
                    // nullable() turns a JSON null into a null node instead of failing.
                    0 -> __node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField here, so both an absent node key and a null node give node
            // = null.
            return GetSocialProfileQuery.Data(
                    node = __node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSocialProfileQuery.Data) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetSocialProfileQuery.SocialProfileNode> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSocialProfileQuery.SocialProfileNode {
            var __typename: String? = null
            var onSocialProfile: GetSocialProfileQuery.OnSocialProfileFragment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename decides whether the fragment applies, so a node without it cannot be
            // resolved.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // Combines the received __typename with falseVariables and
            // deferredFragmentIdentifiers. When the check is false, onSocialProfile stays null.
            if (possibleTypes("SocialProfile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The loop has already consumed fields, so the reader returns to the start of the
                // buffered object before the fragment reads it.
                reader.rewind()
                onSocialProfile = OnSocialProfile.fromJson(reader, customScalarAdapters)
            }
            return GetSocialProfileQuery.SocialProfileNode(
                    __typename = __typename,
                    onSocialProfile = onSocialProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSocialProfileQuery.SocialProfileNode) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onSocialProfile?.let { OnSocialProfile.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSocialProfile : Adapter<GetSocialProfileQuery.OnSocialProfileFragment> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSocialProfileQuery.OnSocialProfileFragment {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the shared fragment adapter sees every field, including those this loop
            // skipped.
            reader.rewind()
            val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
            return GetSocialProfileQuery.OnSocialProfileFragment(
                    typename = __typename ?: missingField(reader, "__typename"),
                    socialProfile = socialProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSocialProfileQuery.OnSocialProfileFragment) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment adapter writes its own fields into the same object, after __typename.
            SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
        }
    }
}
