/*
 * Converts the JSON response of the remove-reaction mutation to and from RemoveReactionMutation
 * model objects, with one adapter object per nested selection. Data reads the single
 * removeReaction object. RemoveReaction reads its errors list and nullable subject. Subject
 * rereads its own object through OnReactable to get the reactions list, and each Reaction rereads
 * its object through the shared ReactionImpl fragment adapter. Every fromJson loops over
 * selectName, keeps only the listed fields and aborts through missingField when a required one is
 * absent; the two adapters that call rewind are wrapped here in obj(true), which buffers the
 * object so it can be read twice.
 */
package apollo.adapter

import apollo.RemoveReactionMutation
import apollo.fragment.ReactionImpl_ResponseAdapter_Reaction
import apollo.type.adapter.ReactionErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ReactionErrorCode
import com.apollographql.apollo.api.missingField

object RemoveReactionMutation_ResponseAdapter {
    object Data: Adapter<RemoveReactionMutation.Data> {
        /**
         * Field order matters: selectName returns the index of a name in this list, and the when
         * branches below match on those indices.
         */
        val RESPONSE_NAMES: List<String> = listOf("removeReaction")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.Data {
            var removeReaction: RemoveReactionMutation.RemoveReaction? = null
            while (true) {
                // selectName skips names outside the list and returns -1 at the end of the object,
                // and the else branch turns that into the loop exit.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) has the wrapper open and close the nested JSON object without
                    // buffering it, which is enough because RemoveReaction never rewinds.
                    0 -> removeReaction = RemoveReaction.obj(false)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without removeReaction fails the whole parse
            // rather than yielding a Data with a null field.
            if (removeReaction == null) missingField(reader, "removeReaction")
            return RemoveReactionMutation.Data(
                removeReaction = removeReaction
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.Data
        ) {
            writer.name("removeReaction")
            // The same wrapper writes the braces around the nested object, which
            // RemoveReaction.toJson itself never opens.
            RemoveReaction.obj(false)
                .toJson(writer, customScalarAdapters, value.removeReaction)
        }
    }

    object Error: Adapter<RemoveReactionMutation.Error> {
        /**
         * Index 0 is code and index 1 is message; for input with message before code, the loop
         * assigns message through branch 1 and then code through branch 0, so key order in the
         * JSON does not matter.
         */
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.Error {
            var code: ReactionErrorCode? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Decoding the code string into ReactionErrorCode is left to its generated
                    // type adapter.
                    0 -> code = ReactionErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Both fields are required; code is checked first, so when both are absent the error
            // names code.
            if (code == null) missingField(reader, "code")
            if (message == null) missingField(reader, "message")
            return RemoveReactionMutation.Error(
                code = code,
                message = message
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.Error
        ) {
            writer.name("code")
            ReactionErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object OnReactable: Adapter<RemoveReactionMutation.OnReactable> {
        val RESPONSE_NAMES: List<String> = listOf("reactions")

        /**
         * Called directly, not through obj(), because Subject has already opened and rewound its
         * object, so this reads fields of that open object from its start.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.OnReactable {
            var reactions: List<RemoveReactionMutation.Reaction>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is wrapped in obj(true), so every reaction object is
                    // buffered and Reaction.fromJson can rewind it.
                    0 -> reactions = Reaction.obj(
                        true
                    ).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent reactions key throws, while an empty array passes and yields an empty
            // list.
            if (reactions == null) missingField(reader, "reactions")
            return RemoveReactionMutation.OnReactable(
                reactions = reactions
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.OnReactable
        ) {
            writer.name("reactions")
            Reaction.obj(
                true
            ).list().toJson(writer, customScalarAdapters, value.reactions)
        }
    }

    object Reaction: Adapter<RemoveReactionMutation.Reaction> {
        /**
         * Only __typename is named here; all fragment fields are skipped on this first pass and
         * read on the second.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.Reaction {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter reads the same object again from its start and picks out the
            // fields it lists.
            val reaction = ReactionImpl_ResponseAdapter_Reaction.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment pass, so a missing __typename throws
            // once the fragment fields have already been read.
            if (__typename == null) missingField(reader, "__typename")
            return RemoveReactionMutation.Reaction(
                __typename = __typename,
                reaction = reaction
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.Reaction
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written straight after __typename into the same object, because
            // the obj(true) wrapper owns the surrounding braces.
            ReactionImpl_ResponseAdapter_Reaction.toJson(writer, customScalarAdapters, value.reaction)
        }
    }

    object RemoveReaction: Adapter<RemoveReactionMutation.RemoveReaction> {
        /**
         * subject has no missingField check below: it may be absent or null and then stays null,
         * whereas errors is required.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors", "subject")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.RemoveReaction {
            var errors: List<RemoveReactionMutation.Error>? = null
            var subject: RemoveReactionMutation.Subject? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Errors are plain objects read in one pass, so they use the unbuffered
                    // obj(false).
                    0 -> errors = Error.obj(
                        false
                    ).list().fromJson(reader, customScalarAdapters)
                    // Subject rewinds, so it needs obj(true); nullable() turns a JSON null into
                    // null before the object adapter runs.
                    1 -> subject = Subject.obj(
                        true
                    ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty errors array is accepted; only a missing errors key throws.
            if (errors == null) missingField(reader, "errors")
            return RemoveReactionMutation.RemoveReaction(
                errors = errors,
                subject = subject
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.RemoveReaction
        ) {
            writer.name("errors")
            Error.obj(
                false
            ).list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("subject")
            Subject.obj(
                true
            ).nullable().toJson(writer, customScalarAdapters, value.subject)
        }
    }

    object Subject: Adapter<RemoveReactionMutation.Subject> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RemoveReactionMutation.Subject {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Read the same object again for the inline fragment fields
            reader.rewind()
            // Second pass over the same Subject object, this time for the reactions field.
            val onReactable = OnReactable.fromJson(reader,
                customScalarAdapters)
            if (__typename == null) missingField(reader, "__typename")
            return RemoveReactionMutation.Subject(
                __typename = __typename,
                onReactable = onReactable
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveReactionMutation.Subject
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the reactions field into the Subject object that already holds __typename,
            // giving one flat object.
            OnReactable.toJson(writer, customScalarAdapters, value.onReactable)
        }
    }
}
