/*
 * Models an event's dates as either absent (NoDates) or a start with an optional end and a flag to
 * hide times. DateRange2 uses all three fields for equality and hashing, and a null endDate hashes
 * as 0.
 */
package app.event.ui2

import java.time.OffsetDateTime

public sealed class EventDates {
  public object NoDates : EventDates()

  public class DateRange2(
    public val startDate: OffsetDateTime,
    public val endDate: OffsetDateTime?,
    public val hideTime: Boolean,
  ) : EventDates() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DateRange2) return false
      // OffsetDateTime equality includes the offset, so the same instant at two offsets is
      // unequal.
      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false
      if (hideTime != other.hideTime) return false
      return true
    }

    override fun hashCode(): Int {
      var result = startDate.hashCode()
      result = 31 * result + (endDate?.hashCode() ?: 0)
      result = 31 * result + hideTime.hashCode()
      return result
    }

    override fun toString(): String {
      return "Dates(startDate=$startDate, endDate=$endDate, hideTime=$hideTime)"
    }
  }
}
