/*
 * Converts the user communication preferences query response between JSON and Kotlin objects. Data
 * holds one UserCommunicationPreferences, which holds a list of Consent entries, and each adapter
 * hands its child to the next through obj(), which opens and closes the JSON object around the
 * child's fields. Consent reads only __typename itself and passes the same object to the
 * UserConsent fragment adapter, so on both read and write the fragment's fields sit beside
 * __typename in one JSON object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetUserCommunicationPreferencesQuery
import apollo.fragment.UserConsentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetUserCommunicationPreferencesQuery_ResponseAdapter  {
  object Data : Adapter<GetUserCommunicationPreferencesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userCommunicationPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCommunicationPreferencesQuery.Data {
      var userCommunicationPreferences: GetUserCommunicationPreferencesQuery.UserCommunicationPreferences? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads this object without buffering, since nothing rewinds at this level.
          0 -> userCommunicationPreferences = UserCommunicationPreferences.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, missingField throws rather than building a Data without
      // preferences.
      return GetUserCommunicationPreferencesQuery.Data(
        userCommunicationPreferences = userCommunicationPreferences ?: missingField(reader, "userCommunicationPreferences")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserCommunicationPreferencesQuery.Data
    ) {
      writer.name("userCommunicationPreferences")
      UserCommunicationPreferences.obj(false).toJson(writer, customScalarAdapters, value.userCommunicationPreferences)
    }
  }

  object UserCommunicationPreferences : Adapter<GetUserCommunicationPreferencesQuery.UserCommunicationPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("consents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCommunicationPreferencesQuery.UserCommunicationPreferences {
      var consents: List<GetUserCommunicationPreferencesQuery.Consent?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters wrap inside out: obj(true) buffers each element so Consent can rewind it,
          // nullable() lets a JSON null element become null, and list() reads the array. For
          // example, [{...}, null] gives a two-item list whose second entry is null.
          0 -> consents = Consent.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required even though its entries may be null, so an absent consents key
      // throws.
      return GetUserCommunicationPreferencesQuery.UserCommunicationPreferences(
        consents = consents ?: missingField(reader, "consents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserCommunicationPreferencesQuery.UserCommunicationPreferences
    ) {
      writer.name("consents")
      Consent.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  object Consent : Adapter<GetUserCommunicationPreferencesQuery.Consent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserCommunicationPreferencesQuery.Consent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass keeps only __typename, and the loop ends on any index other than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The rewind relies on the buffering that obj(true) set up in UserCommunicationPreferences.
      val userConsent = UserConsentImpl_ResponseAdapter.UserConsent.fromJson(reader, customScalarAdapters)
      return GetUserCommunicationPreferencesQuery.Consent(
        __typename = __typename ?: missingField(reader, "__typename"),
        userConsent = userConsent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserCommunicationPreferencesQuery.Consent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that is already open, right after __typename,
      // with no name or object wrapper of its own.
      UserConsentImpl_ResponseAdapter.UserConsent.toJson(writer, customScalarAdapters,
          value.userConsent)
    }
  }
}
