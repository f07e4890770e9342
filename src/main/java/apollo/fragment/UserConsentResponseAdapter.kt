/*
 * Converts between JSON and UserConsent. The two enum fields go through their generated response
 * adapters, and the texts and the flag through Apollo's built-in adapters. updatedAt goes through
 * the Java OffsetDateTime adapter wrapped as nullable. fromJson reads the current object's keys in
 * any order and throws through missingField when one of the five required fields is absent. toJson
 * writes all six keys in list order, with updatedAt as null when it is unset, into an object the
 * caller has begun and must end.
 */
package apollo.fragment

import apollo.type.adapter.CommunicationChannelType_ResponseAdapter
import apollo.type.adapter.ConsentType_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import app.graphql.CommunicationChannelType
import app.graphql.ConsentType

import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UserConsentImpl_ResponseAdapter {
  public object UserConsent : Adapter<apollo.fragment.UserConsent> {
    /**
     * Keep this in step with the when indices, where type is 0 and updatedAt is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "channel",
      "title",
      "description",
      "hasGivenConsent",
      "updatedAt",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.UserConsent {
      var type: ConsentType? = null
      var channel: CommunicationChannelType? = null
      var title: String? = null
      var description: String? = null
      var hasGivenConsent: Boolean? = null
      var updatedAt: OffsetDateTime? = null

      // selectName skips unknown keys. Its -1 at the end of the object falls to else and stops the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ConsentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> channel = CommunicationChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasGivenConsent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable lets this branch accept a JSON null as well as a date-time value.
          5 -> updatedAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response without hasGivenConsent throws, so it never silently becomes false, while an
      // absent updatedAt is left null.
      return apollo.fragment.UserConsent(
        type = type ?: missingField(reader, "type"),
        channel = channel ?: missingField(reader, "channel"),
        title = title ?: missingField(reader, "title"),
        description = description ?: missingField(reader, "description"),
        hasGivenConsent = hasGivenConsent ?: missingField(reader, "hasGivenConsent"),
        updatedAt = updatedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.UserConsent
    ) {
      writer.name("type")
      ConsentType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("channel")
      CommunicationChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.channel)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.description)
      writer.name("hasGivenConsent")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.hasGivenConsent)
      // Writing always emits updatedAt, so a round trip turns an absent key into an explicit null.
      writer.name("updatedAt")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, `value`.updatedAt)
    }
  }
}
