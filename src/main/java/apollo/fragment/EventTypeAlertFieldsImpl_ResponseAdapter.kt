/*
 * Converts the alert fragment between JSON and its Kotlin model, with one adapter object per
 * nesting level. The outer adapter hands the eltaRio object to the EltaRio adapter, which hands
 * dateRange to the DateRange adapter. Each nested adapter is wrapped in nullable(), so a JSON null
 * maps to a null property. Each fromJson collects fields into local nullable variables while
 * selectName matches keys against RESPONSE_NAMES, then checks the required ones before building
 * the model. Each toJson writes names and values in a fixed order but opens no object itself, so
 * the enclosing JSON object must already be begun when it is called.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object EventTypeAlertFieldsImpl_ResponseAdapter {
  public object EventTypeAlertFields : Adapter<apollo.fragment.EventTypeAlertFields> {
    /**
     * Order matters: the index selectName returns is the branch number in fromJson, so reordering
     * this list without renumbering the when branches would assign values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "title", "startDate", "endDate", "isOngoing", "eltaRio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventTypeAlertFields {
      var id: ID? = null

      var title: String? = null

      var startDate: OffsetDateTime? = null

      var endDate: OffsetDateTime? = null

      var isOngoing: Boolean? = null

      var eltaRio: apollo.fragment.EventTypeAlertFields.EltaRio? = null

      // Reads keys until selectName gives a result outside 0 to 5; a key seen twice keeps its last
      // value because each branch simply reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null here produce a null endDate, unlike startDate, whose plain
          // adapter expects a value.
          3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read through EltaRio wrapped with obj(false) and nullable(), so a
          // JSON null leaves eltaRio null and an object is parsed by EltaRio.fromJson.
          5 -> eltaRio = EltaRio.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title, startDate or isOngoing goes to MissingFieldReporter. endDate and
      // eltaRio stay null when absent.
      return apollo.fragment.EventTypeAlertFields(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate,
        isOngoing = isOngoing ?: missingField(reader, "isOngoing"),
        eltaRio = eltaRio
      )
    }

    /**
     * Every field is written in RESPONSE_NAMES order, with a name even when endDate or eltaRio
     * is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.EventTypeAlertFields,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("isOngoing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
      writer.name("eltaRio")
      EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.eltaRio)
    }
  }

  public object EltaRio : Adapter<apollo.fragment.EventTypeAlertFields.EltaRio> {
    /**
     * Indexes 0 and 1 must match the when branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isEnabled", "dateRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventTypeAlertFields.EltaRio {
      var isEnabled: Boolean? = null

      var dateRange: apollo.fragment.EventTypeAlertFields.DateRange? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateRange = DateRange.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only isEnabled is required; an absent or null dateRange stays null, while an absent
      // isEnabled is routed to missingField.
      return apollo.fragment.EventTypeAlertFields.EltaRio(
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        dateRange = dateRange
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.EventTypeAlertFields.EltaRio,
    ) {
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("dateRange")
      // The name is written even when dateRange is null, through the nullable wrapper.
      DateRange.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.dateRange)
    }
  }

  public object DateRange : Adapter<apollo.fragment.EventTypeAlertFields.DateRange> {
    /**
     * endDate comes first here, whereas the outer adapter lists startDate before endDate; the when
     * indexes below follow this list, not the outer one.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.EventTypeAlertFields.DateRange {
      var endDate: OffsetDateTime? = null

      var startDate: OffsetDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate is required and endDate optional; an object holding only startDate yields
      // DateRange(endDate = null, startDate = that value).
      return apollo.fragment.EventTypeAlertFields.DateRange(
        endDate = endDate,
        startDate = startDate ?: missingField(reader, "startDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.EventTypeAlertFields.DateRange,
    ) {
      // Written in RESPONSE_NAMES order, endDate before startDate, matching how fromJson numbers
      // them.
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }
}
