package app.feature.notification

/**
 * data is the raw message payload. path is set only for wanted matches.
 */
data class NotificationData(
  val path: String?,
  val title: String?,
  val message: String?,
  val type: NotificationType,
  val data: Map<String, String>
)
