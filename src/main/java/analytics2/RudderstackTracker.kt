package analytics2

import app.deeplink.AttributionTracker
import dagger.Lazy

/**
 * Dagger Lazy defers creating the tracker until the first get().
 */
class RudderstackTracker(
    val rudderstackManager: Lazy<AttributionTracker>,
)
