package app.feature.notification

/**
 * The kinds of push message, in the order of their codes 1 to 13 ([NotificationTypeNames]); a
 * message names its kind by [key] in its "type" data value.
 */
enum class NotificationType {
    WANTED_MATCH, SOLD, DEEP_LINK, SHARE_REMINDER, RAFFLE, FOLLOW_REQUEST_SENT, FOLLOW_REQUEST_ACCEPTED,
    FOLLOW_AUTO_ACCEPTED, INVITE_TO_SOCIAL, CART, NOTIFICATION_INBOX_MESSAGE, MY_TICKETS, UNKNOWN;

    val code: Int get() = ordinal + 1

    val key: String get() = NotificationTypeNames.typeKey(code)

    companion object {
        /** The kind a message's "type" names; a missing or unlisted type is [UNKNOWN]. */
        fun fromKey(key: String?): NotificationType = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
