/*
 * Converts the JSON response of the mutation that changes communication preferences to and from
 * Kotlin model objects. Data reads the single top-level field and hands it to
 * ChangeCommunicationPreferences, which reads a list of Consent and a list of Error objects.
 * Consent reads its __typename, then rewinds so the UserConsent fragment adapter can read the same
 * JSON object again. Each fromJson fills local nullable variables while selectName returns a
 * listed index, then builds the model and routes any required field still null to missingField.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeCommunicationPreferencesMutation
import apollo.fragment.UserConsentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeCommunicationPreferencesMutation_ResponseAdapter {

  object Data : Adapter<ChangeCommunicationPreferencesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeCommunicationPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationPreferencesMutation.Data {
      var changeCommunicationPreferences: ChangeCommunicationPreferencesMutation.ChangeCommunicationPreferences? = null

      loop@ while (true) {
        // Index 0 matches the only entry in RESPONSE_NAMES; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> changeCommunicationPreferences = ChangeCommunicationPreferences.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without changeCommunicationPreferences never reaches the constructor, because
      // missingField is called in its place.
      return ChangeCommunicationPreferencesMutation.Data(
        changeCommunicationPreferences = changeCommunicationPreferences ?: missingField(reader, "changeCommunicationPreferences")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationPreferencesMutation.Data) {
      writer.name("changeCommunicationPreferences")
      // The name must be written before the value so the object lands under that key.
      ChangeCommunicationPreferences.obj(false).toJson(writer, customScalarAdapters, value.changeCommunicationPreferences)
    }
  }

  object ChangeCommunicationPreferences : Adapter<ChangeCommunicationPreferencesMutation.ChangeCommunicationPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("consents", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationPreferencesMutation.ChangeCommunicationPreferences {
      var consents: List<ChangeCommunicationPreferencesMutation.Consent>? = null
      var errors: List<ChangeCommunicationPreferencesMutation.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each consent object, which the rewind in Consent.fromJson needs.
          // filterNotNull drops null entries, so a JSON list like [{...}, null] becomes a list of
          // one Consent.
          0 -> consents = Consent.obj(true).nullable().list().fromJson(reader, customScalarAdapters).filterNotNull()
          // Errors are not rewound, so obj(false) reads them unbuffered; null list entries are
          // dropped here too.
          1 -> errors = Error.obj(false).nullable().list().fromJson(reader, customScalarAdapters).filterNotNull()
          else -> break@loop
        }
      }

      // The two lists are required: an absent key fails through missingField, while an empty JSON
      // list gives an empty list.
      return ChangeCommunicationPreferencesMutation.ChangeCommunicationPreferences(
        consents = consents ?: missingField(reader, "consents"),
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationPreferencesMutation.ChangeCommunicationPreferences) {
      writer.name("consents")
      Consent.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.consents)
      writer.name("errors")
      Error.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Consent : Adapter<ChangeCommunicationPreferencesMutation.Consent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationPreferencesMutation.Consent {
      var __typename: String? = null

      // Fields other than __typename are left to the fragment adapter, which reads them after the
      // rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val userConsent = UserConsentImpl_ResponseAdapter.UserConsent.fromJson(reader, customScalarAdapters)

      // __typename comes from the first pass and every other consent field comes from userConsent.
      return ChangeCommunicationPreferencesMutation.Consent(
        __typename = __typename ?: missingField(reader, "__typename"),
        userConsent = userConsent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationPreferencesMutation.Consent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the same JSON object, right after
      // __typename, so that both passes see one merged object.
      UserConsentImpl_ResponseAdapter.UserConsent.toJson(writer, customScalarAdapters, value.userConsent)
    }
  }

  object Error : Adapter<ChangeCommunicationPreferencesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationPreferencesMutation.Error {
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The error message is read as a plain string.
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing message fails through missingField.
      return ChangeCommunicationPreferencesMutation.Error(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationPreferencesMutation.Error) {
      writer.name("message")
      // StringAdapter writes the message as a JSON string value under the name written just above
      // it.
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
