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
) {
  /** The form the other handlers build: the kind by its code ([NotificationType.code]) first. */
  constructor(type: Int, path: String?, title: String?, message: String?, data: Map<String, String>) :
    this(path, title, message, NotificationType.entries[type - 1], data)
}
