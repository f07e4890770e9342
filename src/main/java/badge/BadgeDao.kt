package badge

/**
 * The badge table of BadgeDatabase. A row with an id already stored replaces it.
 */
interface BadgeDao {
    fun insert(badge: BadgeEntity)
}
