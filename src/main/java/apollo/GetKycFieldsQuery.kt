/*
 * Defines a GraphQL query whose three optional Boolean variables decide, through @include
 * directives in its document, which of three know-your-customer field groups the server returns.
 * The Apollo runtime calls serializeVariables to write the variables and sends the document or its
 * id. It then decodes the reply with adapter() into Data, then Viewer, then KnowYourCustomer,
 * whose three nullable groups each carry a __typename and a KnowYourCustomerFieldGroup fragment.
 * rootField() supplies a compiled selection tree taken from KnowYourCustomerSelections. The nested
 * result classes compare, hash and print by value over their fields.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.KnowYourCustomerSelections
import apollo.adapter.GetKycFieldsQuery_ResponseAdapter
import apollo.fragment.KnowYourCustomerFieldGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Each variable defaults to Absent, so a bare GetKycFieldsQuery() sends no variables and the
 * document's false defaults apply, leaving all three groups out of the reply. Because this is a
 * data class, two queries with the same three Optional values are equal.
 */
data class GetKycFieldsQuery(
  val getBasicFields: Optional<Boolean?> = Optional.Absent,
  val getIdentityDocument: Optional<Boolean?> = Optional.Absent,
  val getAdditionalDocument: Optional<Boolean?> = Optional.Absent,
) : Query<GetKycFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes one named JSON entry per variable, in the fixed order basic, identity, additional. A
   * Present value goes through NullableBooleanAdapter, so Optional.present(null) is written as
   * JSON null rather than skipped. For example, if only getBasicFields is present(true) and
   * withDefaultValues is false, the output is getBasicFields: true alone. If withDefaultValues is
   * true, the other two follow as false.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent variables are only written, with the document's default of false, when defaults are requested
    if (getBasicFields is Optional.Present) {
      writer.name("getBasicFields")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, getBasicFields as Optional.Present<Boolean?>)
    } else if (withDefaultValues) {
      writer.name("getBasicFields")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (getIdentityDocument is Optional.Present) {
      writer.name("getIdentityDocument")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, getIdentityDocument as Optional.Present<Boolean?>)
    } else if (withDefaultValues) {
      writer.name("getIdentityDocument")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (getAdditionalDocument is Optional.Present) {
      writer.name("getAdditionalDocument")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, getAdditionalDocument as Optional.Present<Boolean?>)
    } else if (withDefaultValues) {
      writer.name("getAdditionalDocument")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }

  /**
   * Wrapping the response adapter with obj(false) reads the data object without buffering it
   * first.
   */
  override fun adapter(): Adapter<Data> = GetKycFieldsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named data and typed as the schema's query type. Its child selections are
   * taken from KnowYourCustomerSelections.viewerSelections rather than built here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = KnowYourCustomerSelections.viewerSelections)
    .build()

  /**
   * viewer is nullable but Viewer.knowYourCustomer is not, so a missing viewer shows up as null
   * while knowYourCustomer is always required once a viewer is present.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  class Viewer(
    val knowYourCustomer: KnowYourCustomer,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Viewer) return false
      if (knowYourCustomer != other.knowYourCustomer) return false
      return true
    }

    override fun hashCode(): Int {
      return knowYourCustomer.hashCode()
    }

    override fun toString(): String {
      return "Viewer(" + "knowYourCustomer=" + knowYourCustomer + ")"
    }
  }

  class KnowYourCustomer(
    val basicFields: BasicFields?,
    val identityDocument: IdentityDocument?,
    val additionalDocument: AdditionalDocument?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is KnowYourCustomer) return false
      if (basicFields != other.basicFields) return false
      if (identityDocument != other.identityDocument) return false
      if (additionalDocument != other.additionalDocument) return false
      return true
    }

    override fun hashCode(): Int {
      // Nullable fields hash through Kotlin's nullable hashCode, which yields 0 for null. Each
      // step multiplies by 31 before adding the next field, so with all three groups null the
      // result is 0.
      var result = basicFields.hashCode()
      result = 31 * result + identityDocument.hashCode()
      result = 31 * result + additionalDocument.hashCode()
      return result
    }

    override fun toString(): String {
      return "KnowYourCustomer(" + "basicFields=" + basicFields + ", " + "identityDocument=" +
          identityDocument + ", " + "additionalDocument=" + additionalDocument + ")"
    }
  }

  /**
   * __typename is kept alongside the fragment data. BasicFields, IdentityDocument and
   * AdditionalDocument share this shape but are distinct types, so equals never matches across
   * them.
   */
  class BasicFields(
    val __typename: String,
    val knowYourCustomerFieldGroup: KnowYourCustomerFieldGroup,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is BasicFields) return false
      if (__typename != other.__typename) return false
      if (knowYourCustomerFieldGroup != other.knowYourCustomerFieldGroup) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + knowYourCustomerFieldGroup.hashCode()
      return result
    }

    override fun toString(): String {
      return "BasicFields(" + "__typename=" + __typename + ", " + "knowYourCustomerFieldGroup=" +
          knowYourCustomerFieldGroup + ")"
    }
  }

  class IdentityDocument(
    val __typename: String,
    val knowYourCustomerFieldGroup: KnowYourCustomerFieldGroup,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is IdentityDocument) return false
      if (__typename != other.__typename) return false
      if (knowYourCustomerFieldGroup != other.knowYourCustomerFieldGroup) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + knowYourCustomerFieldGroup.hashCode()
      return result
    }

    override fun toString(): String {
      return "IdentityDocument(" + "__typename=" + __typename + ", " + "knowYourCustomerFieldGroup=" +
          knowYourCustomerFieldGroup + ")"
    }
  }

  class AdditionalDocument(
    val __typename: String,
    val knowYourCustomerFieldGroup: KnowYourCustomerFieldGroup,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AdditionalDocument) return false
      if (__typename != other.__typename) return false
      if (knowYourCustomerFieldGroup != other.knowYourCustomerFieldGroup) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + knowYourCustomerFieldGroup.hashCode()
      return result
    }

    override fun toString(): String {
      return "AdditionalDocument(" + "__typename=" + __typename + ", " + "knowYourCustomerFieldGroup=" +
          knowYourCustomerFieldGroup + ")"
    }
  }

  companion object {
    const val OPERATION_ID: String = "7f716f6c7b44a4e38f8dbac0b4ead888db49610719a0a05d68a21f3715df8ff0"

    /**
     * Built by a getter on each read. It declares all three variables with default false, and for
     * each included group it selects status and fieldsNeeded (name, type, label, and options with
     * label and value) through the KnowYourCustomerFieldGroup fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetKycFields(\$getBasicFields: Boolean = false , \$getIdentityDocument: Boolean = false , \$getAdditionalDocument: Boolean = false ) { viewer { knowYourCustomer { basicFields @include(if: \$getBasicFields) { __typename ...KnowYourCustomerFieldGroup } identityDocument @include(if: \$getIdentityDocument) { __typename ...KnowYourCustomerFieldGroup } additionalDocument @include(if: \$getAdditionalDocument) { __typename ...KnowYourCustomerFieldGroup } } } }  fragment KnowYourCustomerFieldGroup on KnowYourCustomerFieldGroup { status fieldsNeeded { name type label options { label value } } }"

    const val OPERATION_NAME: String = "GetKycFields"
  }
}
