/*
 * Holds the parsed fields of an event-type alert fragment as immutable values, with an optional
 * nested EltaRio block that may in turn carry a DateRange whose end is optional. The outer type is
 * a data class, so its generated equality reaches into EltaRio and DateRange. Those two classes
 * have hand-written equals and hashCode that compare every property, so equal nested values make
 * equal alerts.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * endDate and eltaRio may be null; the other fields must be present when parsed from a
 * response.
 */
public data class EventTypeAlertFields(
  public val id: ID,
  public val title: String,
  public val startDate: OffsetDateTime,
  public val endDate: OffsetDateTime?,
  public val isOngoing: Boolean,
  public val eltaRio: EltaRio?,
) : Fragment.Data {
  public class EltaRio(
    public val isEnabled: Boolean,
    public val dateRange: DateRange?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EltaRio) return false
      if (isEnabled != other.isEnabled) return false
      if (dateRange != other.dateRange) return false

      return true
    }

    /**
     * Folds the fields with a factor of 31 in declaration order; EltaRio(true, null) gives 1231 *
     * 31 + 0 = 38161, using Boolean's hash of 1231 for true.
     */
    override fun hashCode(): Int {
      var __result = isEnabled.hashCode()
      __result = 31 * __result + (dateRange?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "EltaRio(isEnabled=$isEnabled, dateRange=$dateRange)"
  }

  public class DateRange(
    public val endDate: OffsetDateTime?,
    public val startDate: OffsetDateTime,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DateRange) return false
      if (endDate != other.endDate) return false
      if (startDate != other.startDate) return false

      return true
    }

    override fun hashCode(): Int {
      // A null endDate counts as 0, so DateRange(null, s) hashes to 31 * 0 + s.hashCode(), which
      // is just s.hashCode().
      var __result = endDate?.hashCode() ?: 0
      __result = 31 * __result + startDate.hashCode()
      return __result
    }

    override fun toString(): String = "DateRange(endDate=$endDate, startDate=$startDate)"
  }
}
