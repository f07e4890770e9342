/*
 * Converts the checkout overview between JSON and Checkout.Overview. Three fields are required:
 * title, callToActionLabel and the notices list. The other three, intro, footer and
 * reservationCountdown, may be absent or null. fromJson fills locals by key and checks only the
 * required three, then builds the object. toJson writes all six keys in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$Overview` : com.apollographql.apollo.api.Adapter<Checkout.Overview> {
    /**
     * The branch numbers in fromJson follow these positions. For example, "notices" is 4 and
     * "reservationCountdown" is 5.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "title",
        "intro",
        "footer",
        "callToActionLabel",
        "notices",
        "reservationCountdown"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.Overview {
        var title: kotlin.String? = null
        var intro: kotlin.String? = null
        var footer: kotlin.String? = null
        var callToActionLabel: kotlin.String? = null
        var notices: kotlin.collections.List<Checkout.Notice>? = null
        var reservationCountdown: Checkout.ReservationCountdown? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable adapter accepts a JSON null for intro. If the key is missing, the
                // local also stays null, and no check guards it.
                1 -> intro = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> footer = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> callToActionLabel = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // Each notice is read with obj(true) through the Notice adapter nested in
                // CheckoutImpl_ResponseAdapter. An empty array still counts as present.
                4 -> notices = CheckoutImpl_ResponseAdapter.Notice.obj(true).list().fromJson(reader, customScalarAdapters)
                // nullable() lets the countdown be a JSON null. The adapter used here is
                // ReservationCountdownAdapter, not one with the CheckoutImpl_ResponseAdapter
                // prefix.
                5 -> reservationCountdown = ReservationCountdownAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the three non-null fields are checked. A missing intro, footer or countdown simply
        // becomes null in the result.
        check(title != null) {
            missingField(reader, "title")
        }
        check(callToActionLabel != null) {
            missingField(reader, "callToActionLabel")
        }
        check(notices != null) {
            missingField(reader, "notices")
        }
        return Checkout.Overview(
            title = title,
            intro = intro,
            footer = footer,
            callToActionLabel = callToActionLabel,
            notices = notices,
            reservationCountdown = reservationCountdown
        )
    }

    /**
     * Each key is written even when its value is null. So an overview read without "footer" is
     * written back with "footer" as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.Overview) {
        writer.name("title")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("intro")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.intro)
        writer.name("footer")
        com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
        writer.name("callToActionLabel")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.callToActionLabel)
        writer.name("notices")
        CheckoutImpl_ResponseAdapter.Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
        writer.name("reservationCountdown")
        ReservationCountdownAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reservationCountdown)
    }
}
