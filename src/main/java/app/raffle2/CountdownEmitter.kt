/*
 * Emits the seconds left until the end time minus the draw offset, once a second, without end.
 */
package app.raffle2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import raffle.Raffle
import java.time.OffsetDateTime

/** Generates countdown ticks */
class CountdownEmitter(
    private val raffleListing: Raffle,
    private val drawTime: Long
) {

    suspend fun FlowCollector<Int>.emitCountdown() {
        while (true) {
            // endTime 1000, drawTime 60 and now 900 give 40, and the value goes negative after
            // that point.
            val delta = raffleListing.endTime.toEpochSecond() - drawTime - OffsetDateTime.now().toEpochSecond()
            emit(delta.toInt())
            delay(1_000)
        }
    }
}
