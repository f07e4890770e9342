package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object DraftStateUnitImpl_ResponseAdapter {
  /**
   * Adapter for one element of the errors list: it reads "__typename" itself, then hands the same
   * JSON object to the DraftError fragment adapter.
   */
  public object Error : Adapter<apollo.fragment.DraftStateUnit.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftStateUnit.Error {
      var __typename: String? = null
      // The loop stops at the first result other than 0, so only "__typename" is taken here; every
      // other field is left for the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the same object again
      reader.rewind()
      val draftError = `DraftErrorImpl_ResponseAdapter$DraftError`.fromJson(reader,
          customScalarAdapters)

      // A null __typename means the name never came up; missingField then fails instead of
      // building an Error with no type.
      return apollo.fragment.DraftStateUnit.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftError = draftError
      )
    }

    /**
     * No beginObject or endObject here: the caller opens the object, and the fragment's fields are
     * written into that same object right after "__typename".
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftStateUnit.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `DraftErrorImpl_ResponseAdapter$DraftError`.toJson(writer, customScalarAdapters, value.draftError)
    }
  }

  /**
   * Same shape as Error, but hands the object to the DraftWarning fragment adapter.
   */
  public object Warning : Adapter<apollo.fragment.DraftStateUnit.Warning> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftStateUnit.Warning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the same object again
      reader.rewind()
      val draftWarning = DraftWarningImpl_ResponseAdapter.DraftWarning.fromJson(reader,
          customScalarAdapters)

      return apollo.fragment.DraftStateUnit.Warning(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftWarning = draftWarning
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftStateUnit.Warning,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DraftWarningImpl_ResponseAdapter.DraftWarning.toJson(writer, customScalarAdapters,
          value.draftWarning)
    }
  }

  public object DraftStateUnit : Adapter<apollo.fragment.DraftStateUnit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "valid",
      "touched",
      "errors",
      "warnings"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftStateUnit {
      var valid: Boolean? = null
      var touched: Boolean? = null
      var errors: List<apollo.fragment.DraftStateUnit.Error>? = null
      var warnings: List<apollo.fragment.DraftStateUnit.Warning>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> touched = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element, which lets Error and Warning rewind the reader over
          // it. An empty list is accepted, but an absent list is rejected below.
          2 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> warnings = Warning.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so if any one never appeared, missingField stops the parse.
      return apollo.fragment.DraftStateUnit(
        valid = valid ?: missingField(reader, "valid"),
        touched = touched ?: missingField(reader, "touched"),
        errors = errors ?: missingField(reader, "errors"),
        warnings = warnings ?: missingField(reader, "warnings")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftStateUnit,
    ) {
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)

      writer.name("touched")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.touched)

      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)

      writer.name("warnings")
      Warning.obj(true).list().toJson(writer, customScalarAdapters,
          value.warnings)
    }
  }
}
