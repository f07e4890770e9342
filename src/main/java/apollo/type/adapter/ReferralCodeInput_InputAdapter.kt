/*
 * Writes a ReferralCodeInput as three string keys, code, referrer and sourceEventId, into a JSON
 * object the caller opens. The adapter cannot decode one.
 */
package apollo.type.adapter

import app.graphql.ReferralCodeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object ReferralCodeInput_InputAdapter : Adapter<ReferralCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralCodeInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every key is written in this fixed order with no Optional checks, so StringAdapter receives
   * each of the three properties directly.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReferralCodeInput) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("referrer")
    StringAdapter.toJson(writer, customScalarAdapters, value.referrer)

    writer.name("sourceEventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceEventId)
  }
}
