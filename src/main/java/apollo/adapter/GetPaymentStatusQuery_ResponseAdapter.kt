/*
 * Reads and writes the JSON data of a payment-status query. Data requires getPaymentStatus and
 * hands it to GetPaymentStatus. That adapter collects a required status enum through
 * PaymentStatus_ResponseAdapter, two optional scalars and an optional completed object. Completed
 * reads its __typename, rewinds, and lets the PaymentCompletedScreen fragment adapter read the
 * same object again, so one JSON object fills both the typename and the fragment. In each adapter
 * here, the indices in fromJson follow the order of RESPONSE_NAMES, and toJson writes the keys in
 * that same order.
 */
package apollo.adapter

import app.graphql.PaymentStatus
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPaymentStatusQuery
import apollo.fragment.PaymentCompletedScreen
import apollo.fragment.PaymentCompletedScreenImpl_ResponseAdapter
import apollo.type.adapter.PaymentStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetPaymentStatusQuery_ResponseAdapter {

  object Data : Adapter<GetPaymentStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentStatusQuery.Data {
      var _getPaymentStatus: GetPaymentStatusQuery.GetPaymentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, because getPaymentStatus is a non-null object; obj(false)
          // reads it without buffering.
          0 -> _getPaymentStatus = GetPaymentStatus.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never came up, missingField reports it, and the throw after it keeps a null
      // from reaching the constructor.
      if (_getPaymentStatus == null) {
        missingField(reader, "getPaymentStatus")
        throw NullPointerException()
      }
      return GetPaymentStatusQuery.Data(
        getPaymentStatus = _getPaymentStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentStatusQuery.Data) {
      writer.name("getPaymentStatus")
      GetPaymentStatus.obj(false).toJson(writer, customScalarAdapters, value.getPaymentStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "getPaymentStatus"
    )
  }

  object GetPaymentStatus : Adapter<GetPaymentStatusQuery.GetPaymentStatus> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentStatusQuery.GetPaymentStatus {
      var _status: PaymentStatus? = null
      var _redirectPaymentUrl: String? = null
      var _checkoutContainsTickets: Boolean? = null
      var _completed: GetPaymentStatusQuery.Completed? = null
      while (true) {
        // Each index picks one of the four names; for example, a key redirectPaymentUrl gives 1
        // and fills _redirectPaymentUrl. A field that never comes up stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _redirectPaymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter, like NullableStringAdapter above it, maps a JSON null to a
          // Kotlin null.
          2 -> _checkoutContainsTickets = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers completed so that Completed.fromJson can rewind and read it a second
          // time.
          3 -> _completed = Completed.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is the only required field of the four; the other three simply stay null when
      // absent.
      if (_status == null) {
        missingField(reader, "status")
        throw NullPointerException()
      }
      return GetPaymentStatusQuery.GetPaymentStatus(
          status = _status,
        redirectPaymentUrl = _redirectPaymentUrl,
        checkoutContainsTickets = _checkoutContainsTickets,
        completed = _completed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentStatusQuery.GetPaymentStatus) {
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("redirectPaymentUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectPaymentUrl)
      writer.name("checkoutContainsTickets")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.checkoutContainsTickets)
      writer.name("completed")
      Completed.obj(true).nullable().toJson(writer, customScalarAdapters, value.completed)
    }

    /**
     * The positions in this list are the indices used in fromJson: status 0, redirectPaymentUrl 1,
     * checkoutContainsTickets 2 and completed 3. If the list is reordered without changing the
     * when branches, values go into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
        "status",
        "redirectPaymentUrl",
        "checkoutContainsTickets",
        "completed"
    ))
  }

  object Completed : Adapter<GetPaymentStatusQuery.Completed> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentStatusQuery.Completed {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Because of the rewind, the fragment adapter reads the completed object from its first key,
      // so it sees __typename again along with the rest.
      var PaymentCompletedScreen_screen: PaymentCompletedScreen? = null
      PaymentCompletedScreen_screen = PaymentCompletedScreenImpl_ResponseAdapter.PaymentCompletedScreen.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename is reported
      // once the fragment adapter is done with the object.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return GetPaymentStatusQuery.Completed(
        __typename = __typename,
        paymentCompletedScreen = PaymentCompletedScreen_screen
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentStatusQuery.Completed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object directly after __typename, with no key
      // of their own.
      PaymentCompletedScreenImpl_ResponseAdapter.PaymentCompletedScreen.toJson(writer, customScalarAdapters, value.paymentCompletedScreen)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }
}
