package app.flush

import kotlinx.coroutines.Job

// The constructor argument is ignored; the frequency is fixed.
class FrequencyFlushPolicy(frequencySeconds: Int) : FlushPolicy {
    var isScheduled: Boolean = false
    var job: Job? = null
    /**
     * 10000 ms is 10 seconds, whatever frequencySeconds says.
     */
    val frequencyMillis: Long = 10000L
}
