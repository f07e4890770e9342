/*
 * Defines a GraphQL query with no variables that reads the viewer's know-your-customer payment
 * platform, whether payments are enabled, and the status of the basic fields, identity document
 * and additional document. The Apollo runtime sends the document or its id, serializeVariables
 * writes nothing, and adapter() decodes the reply into Data, Viewer and KnowYourCustomer. Unlike
 * GetKycFieldsQuery, each group here is always selected, so it is non-null and carries only a
 * status. The nested classes compare, hash and print by value.
 */
package apollo

import app.graphql.KnowYourCustomerStatus
import app.graphql.PaymentPlatformName
import app.graphql.QueryFields
import app.graphql.selections2.KycStatusSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetKycStatusQuery : Query<GetKycStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class so that it stays consistent with the class-based equals, which puts every
   * instance in the same bucket.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Writes nothing whatever withDefaultValues is, because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * The adapter is referenced by its full name instead of being imported. obj(false) reads the
   * data object without buffering it first.
   */
  override fun adapter(): Adapter<Data> = apollo.adapter.GetKycStatusQuery_ResponseAdapter.Data.obj(false)

  /**
   * Compiled selections come from KycStatusSelections.kycStatusV2Selections, placed under a root
   * field named data of the query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = KycStatusSelections.kycStatusV2Selections)
    .build()

  /**
   * viewer may be null, but once it is present its knowYourCustomer is required.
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

  /**
   * Only paymentPlatform is nullable, so paymentsEnabled and the three groups must appear in every
   * decoded response.
   */
  class KnowYourCustomer(
    val paymentPlatform: PaymentPlatformName?,
    val paymentsEnabled: Boolean,
    val basicFields: BasicFields,
    val identityDocument: IdentityDocument,
    val additionalDocument: AdditionalDocument,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is KnowYourCustomer) return false
      if (paymentPlatform != other.paymentPlatform) return false
      if (paymentsEnabled != other.paymentsEnabled) return false
      if (basicFields != other.basicFields) return false
      if (identityDocument != other.identityDocument) return false
      if (additionalDocument != other.additionalDocument) return false
      return true
    }

    override fun hashCode(): Int {
      // paymentPlatform hashes to 0 when null. The remaining fields are folded in, in declaration
      // order, with a multiply-by-31 step before each addition.
      var result = paymentPlatform.hashCode()
      result = 31 * result + paymentsEnabled.hashCode()
      result = 31 * result + basicFields.hashCode()
      result = 31 * result + identityDocument.hashCode()
      result = 31 * result + additionalDocument.hashCode()
      return result
    }

    override fun toString(): String {
      return "KnowYourCustomer(" + "paymentPlatform=" + paymentPlatform + ", " + "paymentsEnabled=" +
          paymentsEnabled + ", " + "basicFields=" + basicFields + ", " + "identityDocument=" +
          identityDocument + ", " + "additionalDocument=" + additionalDocument + ")"
    }
  }

  /**
   * Each group holds only its KnowYourCustomerStatus. The three group classes share this shape but
   * are distinct types, so equals never matches across them.
   */
  class BasicFields(
    val status: KnowYourCustomerStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is BasicFields) return false
      if (status != other.status) return false
      return true
    }

    override fun hashCode(): Int {
      return status.hashCode()
    }

    override fun toString(): String {
      return "BasicFields(" + "status=" + status + ")"
    }
  }

  class IdentityDocument(
    val status: KnowYourCustomerStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is IdentityDocument) return false
      if (status != other.status) return false
      return true
    }

    override fun hashCode(): Int {
      return status.hashCode()
    }

    override fun toString(): String {
      return "IdentityDocument(" + "status=" + status + ")"
    }
  }

  class AdditionalDocument(
    val status: KnowYourCustomerStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AdditionalDocument) return false
      if (status != other.status) return false
      return true
    }

    override fun hashCode(): Int {
      return status.hashCode()
    }

    override fun toString(): String {
      return "AdditionalDocument(" + "status=" + status + ")"
    }
  }

  companion object {
    const val OPERATION_ID: String = "da4de952fdf715b8e693df20c1cddfe864f0f37fdd35d1de083d0716da3fa24f"

    val OPERATION_DOCUMENT: String
      get() = "query GetKycStatus { viewer { knowYourCustomer { paymentPlatform paymentsEnabled basicFields { status } identityDocument { status } additionalDocument { status } } } }"

    const val OPERATION_NAME: String = "GetKycStatus"
  }
}
