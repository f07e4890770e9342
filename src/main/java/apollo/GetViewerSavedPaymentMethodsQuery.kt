/*
 * Describes one GraphQL query that asks for the viewer's id and saved payment methods, each
 * optionally filtered by platform, off-session support and currency. The three constructor values
 * are Optional so that serializeVariables can tell an unset variable (Absent, left out of the
 * JSON) from one set to null (Present(null), written as null). The Apollo runtime sends the
 * document text or id with those variables. It then hands the reply to the adapter, which builds
 * Data, Viewer and a list of SavedPaymentMethod, each carrying the SavedPaymentMethodFields
 * fragment.
 */
package apollo

import apollo.adapter.GetViewerSavedPaymentMethodsQuery_ResponseAdapter
import apollo.fragment.SavedPaymentMethodFields
import apollo.type.adapter.PaymentPlatformName_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import app.graphql.PaymentPlatformName
import app.graphql.QueryFields
import app.graphql.selections2.SavedPaymentSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "UNUSED_VARIABLE", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "LocalVariableName")
public data class GetViewerSavedPaymentMethodsQuery(
  public val platform: Optional<PaymentPlatformName?> = Optional.Absent,
  public val offSession: Optional<Boolean?> = Optional.Absent,
  public val currency: Optional<Currency?> = Optional.Absent,
) : Query<GetViewerSavedPaymentMethodsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetViewerSavedPaymentMethodsQuery_ResponseAdapter.Data.obj(false)

  /**
   * This field tree mirrors the selections in OPERATION_DOCUMENT, so
   * SavedPaymentSelections.viewerSelections must be kept in step with the text whenever either
   * changes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
    .selections(selections = SavedPaymentSelections.viewerSelections)
    .build()

  /**
   * Writes only variables that are Present, and withDefaultValues is not consulted; for example
   * offSession = Optional.present(true) with the rest left Absent writes just offSession: true.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (platform is Optional.Present) {
      writer.name("platform")
      // nullable() lets Present(null) be written as JSON null, and present() unwraps the Optional
      // before the enum adapter writes the value.
      PaymentPlatformName_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, platform)
    }
    if (offSession is Optional.Present) {
      writer.name("offSession")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, offSession)
    }
    if (currency is Optional.Present) {
      writer.name("currency")
      // The Currency value is written through currencyAdapters rather than an adapter looked up by
      // scalar name.
      currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, currency)
    }
  }

  /**
   * viewer is nullable, so a reply whose viewer is null still parses to Data(null).
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val id: ID,
    public val savedPaymentMethods: List<SavedPaymentMethod>,
  )

  /**
   * __typename is selected beside the fragment, and the fragment's own fields are grouped in
   * savedPaymentMethodFields.
   */
  public data class SavedPaymentMethod(
    public val __typename: String,
    public val savedPaymentMethodFields: SavedPaymentMethodFields,
  )

  public companion object {
    public const val OPERATION_ID: String = "8c4b895e3b152c3e76b70cac7afa000b367acf3e106dd21844a17a54be0f143e"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, which GraphQL uses to mark
     * variables; these names must match the ones written by serializeVariables.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetViewerSavedPaymentMethods(${'$'}platform: PaymentPlatformName, ${'$'}offSession: Boolean, ${'$'}currency: Currency) { viewer { id savedPaymentMethods(platform: ${'$'}platform, offSession: ${'$'}offSession, currency: ${'$'}currency) { __typename ...SavedPaymentMethodFields } } }  fragment SavedPaymentMethodFields on SavedPaymentMethod { name label description supportsOffSessionPayments fields { name value } }"

    public const val OPERATION_NAME: String = "GetViewerSavedPaymentMethods"
  }
}
