package badge

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The tab bar's badge state, stored as one row (BadgeUpdateWorker writes id 1): the count shown on
 * the account tab and whether the payouts badge shows.
 */
@Entity(tableName = "badge")
data class BadgeEntity(
    @PrimaryKey val id: Int,
    val count: Int,
    val showPayoutsBadge: Boolean,
)
