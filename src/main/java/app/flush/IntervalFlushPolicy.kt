package app.flush

// The constructor argument is ignored; the interval is fixed.
class IntervalFlushPolicy(pendingThreshold: Int) : FlushPolicy {
    /**
     * Stays 30 whatever pendingThreshold is passed.
     */
    val intervalSeconds = 30
    /**
     * Public and mutable; this class never updates it itself.
     */
    var pendingCount = 0
}
