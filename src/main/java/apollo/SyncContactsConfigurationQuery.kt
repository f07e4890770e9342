/*
 * Defines a GraphQL query with no variables that fetches the contact-sync configuration, namely an
 * algorithm and a salt. Because the query carries no state, equals and hashCode treat all
 * instances as the same value. The generated response adapter parses the result into Data and
 * SyncContactsConfiguration, and the operation text, id and name come from the companion
 * constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.selections2.SyncContactsConfigSelections
import app.graphql.ContactSyncAlgorithm
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.SyncContactsConfigurationQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

class SyncContactsConfigurationQuery : Query<SyncContactsConfigurationQuery.Data> {
  /**
   * The hash comes from the class object, so every instance gets the same value, which keeps it
   * consistent with equals.
   */
  override fun hashCode(): Int = SyncContactsConfigurationQuery::class.hashCode()

  /**
   * Any non-null object whose runtime class is exactly this query counts as equal, so two
   * separately built instances compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == SyncContactsConfigurationQuery::class.java

  data class Data(
    val syncContactsConfiguration: SyncContactsConfiguration,
  ) : Query.Data

  data class SyncContactsConfiguration(
    val algorithm: ContactSyncAlgorithm,
    val salt: String,
  )

  override fun adapter(): Adapter<Data> = SyncContactsConfigurationQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField("data", QueryFields.type, null, emptyList(), emptyList(), SyncContactsConfigSelections.syncContactsConfigSelections)

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String = "2af51b6e080ca257936c0fa2246c62833d1820297e440ef297e81325d51df22f"

    val OPERATION_DOCUMENT: String
      get() = "query SyncContactsConfiguration { syncContactsConfiguration { algorithm salt } }"

    const val OPERATION_NAME: String = "SyncContactsConfiguration"
  }
}
