/*
 * Converts a Firebase RemoteMessage's data map into a SoldNotification. It first checks that the
 * required keys are present, throwing IllegalArgumentException that names the first one missing.
 * The values are then read with !! and parsed. buyerAvatar and howFastDidItSell are optional and
 * become null when absent.
 */
package app.messaging

import com.google.firebase.messaging.RemoteMessage
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.notification.SoldNotification
import java.time.Duration

internal fun RemoteMessage.toSoldNotification(): SoldNotification {
    // These fields must all be present in the message data
    val missingField = arrayOf(
        MessageDataKey.BuyerName,
        MessageDataKey.SoldCount,
        MessageDataKey.EventName,
        MessageDataKey.EventTypeName,
        MessageDataKey.PaymentAmount,
        MessageDataKey.PaymentCurrency,
    ).firstOrNull { data[it.key] == null }
    // Only the first missing key in array order is reported; if both SoldCount and EventName are
    // absent, the message names SoldCount's key.
    if (missingField != null) {
        throw IllegalArgumentException("Remote message data contains a null field: data[${missingField.key}]")
    }
    // listingId and listingHash are checked separately by their literal keys, using the same error
    // format.
    arrayOf("listingId", "listingHash").firstOrNull { data[it] == null }?.let {
        throw IllegalArgumentException("Remote message data contains a null field: data[$it]")
    }
    // toInt and toLong throw NumberFormatException on non-numeric text. paymentAmount is taken as
    // cents, so "1250" becomes amountCents 1250. howFastDidItSell is in seconds, so "90" becomes a
    // 90-second Duration.
    return SoldNotification(
        listingId = data["listingId"]!!,
        listingHash = data["listingHash"]!!,
        buyerName = data["buyerName"]!!,
        buyerAvatar = data["buyerAvatar"],
        eventName = data["eventName"]!!,
        eventTypeName = data["eventTypeName"]!!,
        soldCount = data["soldCount"]!!.toInt(),
        paymentAmount = Money(
            amountCents = this.data["paymentAmount"]!!.toInt(),
            currency = Currency.forCode(this.data["paymentCurrency"]!!),
        ),
        howFastDidItSell = data["howFastDidItSell"]?.let { Duration.ofSeconds(it.toLong()) },
    )
}
