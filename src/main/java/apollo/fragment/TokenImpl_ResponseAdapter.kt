/*
 * Reads and writes the Token fragment as a JSON object with two required keys, tokenString and
 * expiresAt. fromJson collects both into locals, accepts either key order, and rejects the object
 * if either key is absent. toJson writes them back in the fixed order tokenString, then expiresAt.
 * Both methods expect the reader or writer to be positioned inside the object already.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object TokenImpl_ResponseAdapter {
  object Token : Adapter<apollo.fragment.Token> {
    val RESPONSE_NAMES: List<String> = listOf("tokenString", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.Token {
      var tokenString: String? = null
      var expiresAt: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenString = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so reaching the constructor means both locals are non-null, which
      // lets them pass as Token's String and Int fields. With only {"tokenString":"t"}, parsing
      // fails on expiresAt.
      if (tokenString == null) {
        missingField(reader, "tokenString")
      }
      if (expiresAt == null) {
        missingField(reader, "expiresAt")
      }
      return apollo.fragment.Token(
        tokenString = tokenString,
        expiresAt = expiresAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.Token
    ) {
      writer.name("tokenString")
      StringAdapter.toJson(writer, customScalarAdapters, value.tokenString)
      writer.name("expiresAt")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
