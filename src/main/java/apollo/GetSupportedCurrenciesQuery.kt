/*
 * Describes a GraphQL query with no variables that fetches the list of supported currencies.
 * Because equality and hashing depend only on the class, all instances are interchangeable. The
 * query supplies its document, name and id, a response adapter, and a root field built from the
 * non-null supported-currencies selections. A response becomes a Data holding a required
 * SupportedCurrencies wrapper, which carries a nullable list of Currency.
 */
package apollo

import apollo.adapter.`GetSupportedCurrenciesQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.SupportedCurrenciesSelections

public class GetSupportedCurrenciesQuery : Query<GetSupportedCurrenciesQuery.Data> {
  /**
   * Equality depends only on the runtime class, so any two instances of this class are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = GetSupportedCurrenciesQuery::class.hashCode()

  override fun name(): String = "GetSupportedCurrencies"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = `GetSupportedCurrenciesQuery_ResponseAdapter$Data`.obj(
      false)

  /**
   * These selections are the non-null variant, which matches Data.supportedCurrencies being
   * declared non-null.
   */
  override fun rootField(): CompiledField {
    val _result=QueryFields.type
    return CompiledField.Builder(
      name="data",
      type=_result
    ).selections(SupportedCurrenciesSelections.supportedCurrenciesNonNullSelections).
      build()
  }

  public data class Data(
    public val supportedCurrencies: SupportedCurrencies
  ) : Query.Data {
    /**
     * The field is non-null, so no fallback for null is needed here.
     */
    override fun hashCode(): Int = supportedCurrencies.hashCode()
  }

  public data class SupportedCurrencies(
    public val supportedCurrencies: List<Currency>?
  ) {
    /**
     * A null list hashes to 0, while an empty list hashes to 1 under List.hashCode, so the two
     * cases stay distinct.
     */
    override fun hashCode(): Int = supportedCurrencies?.hashCode() ?: 0
  }

  companion object {
    const val OPERATION_ID: String =
        "2e55e6f1ba746e77e189d08daa6d43dbdf9c9d3149375a6f0fc68cc03c1e22d5"

    @JvmField
    val OPERATION_NAME: String = "GetSupportedCurrencies"

    /**
     * The document nests a field named supportedCurrencies inside another field of the same name,
     * which mirrors the nesting of Data and SupportedCurrencies.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSupportedCurrencies { supportedCurrencies { supportedCurrencies } }"
  }
}
