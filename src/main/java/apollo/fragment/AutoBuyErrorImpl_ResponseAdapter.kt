/*
 * Converts the auto-buy error fragment between JSON and the AutoBuyError data class. Reading
 * collects code and message by their key position, then calls missingField for whichever one is
 * absent. Writing emits both keys in the same order.
 */
package apollo.fragment

import apollo.type.adapter.AutoBuyErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.graphql.AutoBuyErrorCode
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "SpellCheckingInspection", "LocalVariableName", "UnnecessaryVariable", "PropertyName", "RemoveRedundantBackticks")
public object AutoBuyErrorImpl_ResponseAdapter {
  /**
   * Both fields are required; the nullable locals only track whether each key was seen before the
   * object is built.
   */
  public object AutoBuyError : Adapter<apollo.fragment.AutoBuyError> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.AutoBuyError {
      var code: AutoBuyErrorCode? = null
      var message: String? = null
      // Index 0 is code and index 1 is message, following RESPONSE_NAMES; any other selectName
      // result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = AutoBuyErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // code is checked before message, so when both are missing only code is reported. Since
      // missingField never returns, both locals are non-null at the constructor.
      if (code == null) {
        missingField(reader, "code")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return apollo.fragment.AutoBuyError(code = code, message = message)
    }

    /**
     * Emits name/value pairs without opening an object, so the caller must already be inside one.
     * code is written through the same AutoBuyErrorCode adapter that reads it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.AutoBuyError
    ) {
      writer.name("code")
      AutoBuyErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
