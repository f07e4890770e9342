/*
 * Converts a user error fragment between JSON and UserError. fromJson reads the listed fields
 * until a name outside the list appears, then requires message before building the object. toJson
 * writes message back under the same name.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnusedImport", "unused", "ConvertToStringTemplate", "RedundantExplicitType", "LocalVariableName",
    "UNCHECKED_CAST")
public object UserErrorImpl_ResponseAdapter {
  public object UserError : Adapter<apollo.fragment.UserError> {
    /**
     * selectName returns a position in this list, so message is case 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.UserError {
      var __message: String? = null

      // Any result other than 0, including the end of the object, stops reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For __message to pass as a non-null String below, missingField must never return normally.
      if (__message == null) {
        missingField(reader, "message")
      }
      return apollo.fragment.UserError(
        message = __message
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.UserError,
    ) {
      // The name must be written before its value.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
