package app.messaging

/** The keys of a push message's data map that [toSoldNotification] requires. */
enum class MessageDataKey(val key: String) {
    BuyerName("buyerName"),
    SoldCount("soldCount"),
    EventName("eventName"),
    EventTypeName("eventTypeName"),
    PaymentAmount("paymentAmount"),
    PaymentCurrency("paymentCurrency"),
}
