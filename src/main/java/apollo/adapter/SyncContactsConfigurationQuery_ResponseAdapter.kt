/*
 * Converts the sync-contacts-configuration query response between streamed JSON and typed objects.
 * Data reads the top-level field and hands the nested object to SyncContactsConfiguration, wrapped
 * with obj() so the enclosing braces are consumed or emitted around it. SyncContactsConfiguration
 * reads algorithm through the enum adapter and salt as a string. Writing mirrors reading in the
 * same field order.
 */
package apollo.adapter

import app.graphql.ContactSyncAlgorithm

import com.apollographql.apollo.api.json.JsonWriter
import apollo.SyncContactsConfigurationQuery
import apollo.type.adapter.ContactSyncAlgorithm_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object SyncContactsConfigurationQuery_ResponseAdapter {
  public object Data : Adapter<SyncContactsConfigurationQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * changes which branch in fromJson handles a field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "syncContactsConfiguration",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncContactsConfigurationQuery.Data {
      var syncContactsConfiguration: SyncContactsConfigurationQuery.SyncContactsConfiguration? = null
      
      // Reading continues until selectName yields an index with no branch; any such index ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> syncContactsConfiguration = SyncContactsConfiguration.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      return SyncContactsConfigurationQuery.Data(
        syncContactsConfiguration = syncContactsConfiguration ?: missingField(reader, "syncContactsConfiguration")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncContactsConfigurationQuery.Data) {
      // Only name-value pairs are written here, and the surrounding object braces are left to the
      // caller.
      writer.name("syncContactsConfiguration")
      SyncContactsConfiguration.obj().toJson(writer, customScalarAdapters, value.syncContactsConfiguration)
    }
  }

  public object SyncContactsConfiguration : Adapter<SyncContactsConfigurationQuery.SyncContactsConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "algorithm",
      "salt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncContactsConfigurationQuery.SyncContactsConfiguration {
      var algorithm: ContactSyncAlgorithm? = null
      var salt: kotlin.String? = null
      
      while (true) {
        // If a name repeats in the JSON, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> algorithm = ContactSyncAlgorithm_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> salt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      return SyncContactsConfigurationQuery.SyncContactsConfiguration(
        algorithm = algorithm ?: missingField(reader, "algorithm"),
        salt = salt ?: missingField(reader, "salt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncContactsConfigurationQuery.SyncContactsConfiguration) {
      writer.name("algorithm")
      ContactSyncAlgorithm_ResponseAdapter.toJson(writer, customScalarAdapters, value.algorithm)
      writer.name("salt")
      StringAdapter.toJson(writer, customScalarAdapters, value.salt)
    }
  }
}
