/*
 * Converts the JSON response of the discount-code mutation into Kotlin objects and back, with one
 * adapter per nested object. Data reads the top-level useDiscountCode object through
 * UseDiscountCode, which reads its errors array through Error, which reads each code through the
 * shared enum adapter and each message as a string. Reading accepts the keys of an object in
 * whatever order the JSON gives them, while writing emits them in a fixed order.
 */
package apollo.adapter

import app.graphql.UserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.UseDiscountCodeMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


/**
 * JSON adapters for the UseDiscountCodeMutation response.
 */
public object UseDiscountCodeMutation_ResponseAdapter {
  /**
   * The single useDiscountCode entry may be JSON null, in which case Data holds null rather than
   * raising an error.
   */
  public object Data : Adapter<UseDiscountCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "useDiscountCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseDiscountCodeMutation.Data {
      var useDiscountCode: UseDiscountCodeMutation.UseDiscountCode? = null

      // selectName gives the position of a matched key in RESPONSE_NAMES, so case 0 means
      // useDiscountCode; any other result leaves the loop, and the object is built from what was
      // read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> useDiscountCode =
              UseDiscountCode.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missing-field check comes first, so an absent key gives the same null as an explicit
      // JSON null.
      return UseDiscountCodeMutation.Data(
        useDiscountCode = useDiscountCode
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UseDiscountCodeMutation.Data,
    ) {
      writer.name("useDiscountCode")
      UseDiscountCode.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.useDiscountCode)
    }
  }

  public object UseDiscountCode : Adapter<UseDiscountCodeMutation.UseDiscountCode> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseDiscountCodeMutation.UseDiscountCode {
      var errors: List<UseDiscountCodeMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors =
              Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors is required: when the key never appeared, missingField throws instead of letting an
      // object be built, so an empty array [] is accepted but an absent key is not.
      if (errors == null) {
        missingField(reader, "errors")
      }
      return UseDiscountCodeMutation.UseDiscountCode(
        errors = errors
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UseDiscountCodeMutation.UseDiscountCode,
    ) {
      writer.name("errors")
      // Each list element goes through the same Error adapter used for reading, so the written
      // shape matches what fromJson accepts.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UseDiscountCodeMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "code",
          "message"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseDiscountCodeMutation.Error {
      var code: UserErrorCode? = null
      var message: String? = null

      // Keys may arrive in any order; index 0 fills code and 1 fills message, and a repeated key
      // overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)

          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both fields are required and code is checked first, so an object lacking both reports code
      // as the missing one.
      if (code == null) {
        missingField(reader, "code")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return UseDiscountCodeMutation.Error(
        code = code,
        message = message
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UseDiscountCodeMutation.Error,
    ) {
      writer.name("code")
      UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
