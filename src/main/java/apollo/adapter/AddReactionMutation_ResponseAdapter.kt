/*
 * Converts the JSON response of the add-reaction mutation to AddReactionMutation objects and back,
 * with one adapter object per level of nesting. Parsing runs top down: Data reads addReaction,
 * AddReaction reads errors and an optional subject, and Error reads code and message. Subject and
 * Reaction each read their __typename, then rewind the reader and read the same JSON object again
 * through OnReactable or the reaction fragment adapter. Each fromJson collects fields into local
 * nullable vars while selectName yields a listed index, then calls missingField for any required
 * field still null. Writing follows the same order, and fragment fields go into the same object as
 * __typename.
 */
package apollo.adapter

import apollo.AddReactionMutation
import apollo.fragment.ReactionImpl_ResponseAdapter_Reaction
import apollo.type.adapter.ReactionErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.ReactionErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AddReactionMutation_ResponseAdapter {
  object Data : Adapter<AddReactionMutation.Data> {
    /**
     * The order of this list matters, because selectName returns a position in it and the when
     * branches below match on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("addReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Data {
      var _addReaction: AddReactionMutation.AddReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) lets the inner adapter read and write the object's own braces without
          // buffering, since AddReaction never rewinds.
          0 -> _addReaction = AddReaction.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val addReaction_ = _addReaction
      // A response without addReaction ends here in missingField, which throws, so the return
      // below runs only when every required field is set.
      if (addReaction_ == null) missingField(reader, "addReaction")
      else  {
        return AddReactionMutation.Data(
          addReaction = addReaction_
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Data) {
      writer.name("addReaction")
      AddReaction.obj(false).toJson(writer, customScalarAdapters, value.addReaction)
    }
  }

  object AddReaction : Adapter<AddReactionMutation.AddReaction> {
    val RESPONSE_NAMES: List<String> = listOf("errors", "subject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.AddReaction {
      var _errors: List<AddReactionMutation.Error>? = null
      var _subject: AddReactionMutation.Subject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors is required but may be an empty list, and Error reads each element as a full
          // object.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          // subject may be JSON null or absent, and either way _subject stays null; obj(true)
          // buffers the object because Subject.fromJson rewinds the reader to read it twice.
          1 -> _subject = Subject.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val errors_ = _errors
      // Only errors is checked, so a missing subject gives a null subject rather than a failure.
      if (errors_ == null) missingField(reader, "errors")
      else  {
        return AddReactionMutation.AddReaction(
          errors = errors_,
          subject = _subject
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.AddReaction) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)

      writer.name("subject")
      Subject.obj(true).nullable().toJson(writer, customScalarAdapters, value.subject)
    }
  }

  object Error : Adapter<AddReactionMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Error {
      var _code: ReactionErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = ReactionErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val code_ = _code
      // code is checked before message, so an error object that lacks both is reported as missing
      // code.
      if (code_ == null) missingField(reader, "code")
      else  {
        val message_ = _message
        if (message_ == null) missingField(reader, "message")
        else  {
          return AddReactionMutation.Error(
            code = code_,
            message = message_
          )
        }
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Error) {
      writer.name("code")
      ReactionErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Subject : Adapter<AddReactionMutation.Subject> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Subject {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment fields
      reader.rewind()
      // OnReactable reads the rewound object from its first field again and picks out reactions;
      // it runs for every subject whatever its __typename, so a subject without reactions fails
      // even if its __typename is valid.
      val onReactable = OnReactable.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment read, so a subject missing both __typename
      // and reactions is reported as missing reactions.
      if (__typename == null) missingField(reader, "__typename")
      else  {
        return AddReactionMutation.Subject(
          __typename = __typename,
          onReactable = onReactable
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Subject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or braces are written here: OnReactable.toJson adds reactions to the object that
      // Subject's obj wrapper opened, which gives a flat object such as {"__typename": ...,
      // "reactions": [...]}.
      OnReactable.toJson(writer, customScalarAdapters, value.onReactable)
    }
  }

  object OnReactable : Adapter<AddReactionMutation.OnReactable> {
    val RESPONSE_NAMES: List<String> = listOf("reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.OnReactable {
      var _reactions: List<AddReactionMutation.Reaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each reaction is buffered with obj(true) because Reaction.fromJson rewinds its element
          // to read it a second time.
          0 -> _reactions = Reaction.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val reactions_ = _reactions
      if (reactions_ == null) missingField(reader, "reactions")
      else  {
        return AddReactionMutation.OnReactable(
          reactions = reactions_
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.OnReactable) {
      writer.name("reactions")
      Reaction.obj(true).list().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  object Reaction : Adapter<AddReactionMutation.Reaction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Reaction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // ReactionImpl_ResponseAdapter_Reaction reads the fragment fields of each reaction from the
      // rewound object, starting at its first field, and the result is stored as reaction.
      val onReaction = ReactionImpl_ResponseAdapter_Reaction.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      else  {
        return AddReactionMutation.Reaction(
          __typename = __typename,
          reaction = onReaction
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Reaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same reaction object after __typename, which matches the
      // flat shape read above.
      ReactionImpl_ResponseAdapter_Reaction.toJson(writer, customScalarAdapters, value.reaction)
    }
  }
}
