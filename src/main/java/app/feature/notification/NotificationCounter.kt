package app.feature.notification

internal class NotificationCounter {
  // Counter used for notification ids to make sure there are no collisions.
  private var count = 0
  /**
   * Returns the value, then increments: 0, 1, 2 and so on. Past Int.MAX_VALUE it wraps to negative
   * ids.
   */
  fun nextId() = count++
}
