package badge

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/**
 * What Room's compiler would generate for [BadgeDao]: the insert replaces on conflict, booleans
 * are stored as 1 or 0.
 */
class BadgeDao_Impl(private val db: RoomDatabase) : BadgeDao {

    override fun insert(badge: BadgeEntity) {
        performBlocking(db, false, true) { connection ->
            val stmt = connection.prepare("INSERT OR REPLACE INTO `badge` (`id`,`count`,`showPayoutsBadge`) VALUES (?,?,?)")
            try {
                stmt.bindLong(1, badge.id.toLong())
                stmt.bindLong(2, badge.count.toLong())
                stmt.bindLong(3, if (badge.showPayoutsBadge) 1L else 0L)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
