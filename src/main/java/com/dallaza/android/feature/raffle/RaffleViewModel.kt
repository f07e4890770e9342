/*
 * Turns the current raffle stage into a stream of RaffleStage updates. observeRaffle pairs the
 * stage with the viewer's RaffleParticipant, and readRaffleState then polls the raffle's state
 * file until it reports finished. The first unfinished read starts a per-second countdown, and
 * every other read maps to a stage. Countdown progress also goes to status.
 */
package com.dallaza.android.feature.raffle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.analytics.Analytics
import com.dallaza.android.core.viewmodel.BaseViewModel
import com.dallaza.android.domain.model.raffle.RaffleItem
import com.dallaza.android.domain.model.raffle.RaffleParticipant
import com.dallaza.android.domain.usecase.raffle.GetCurrentRaffle
import com.dallaza.android.domain.usecase.raffle.JoinRaffle
import com.dallaza.android.domain.usecase.raffle.ReadRaffleStateFile
import com.dallaza.android.domain.usecase.user.GetUserFromViewer
import com.dallaza.android.feature.raffle.domain.usecase.MarkRaffleExplanationAsSeen
import d2.e.a.i
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RaffleViewModel(
    private val joinRaffle: JoinRaffle,
    private val readRaffleStateFile: ReadRaffleStateFile,
    private val getUserFromViewer: GetUserFromViewer,
    private val markRaffleExplanationAsSeen: MarkRaffleExplanationAsSeen,
    private val getCurrentRaffle: GetCurrentRaffle,
    private val analytics: Analytics
) : BaseViewModel() {
    /**
     * Holds (tick starting at 1, total seconds), for example (1,70), (2,70) and so on.
     */
    private val mutableStatus: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val status: LiveData<Pair<Int, Int>> = mutableStatus

    val raffle: MutableLiveData<RaffleStage> = MutableLiveData()

    /**
     * Merges one initial CountdownState with one per tick; each tick posts its progress with
     * postValue, which hands the value to the main thread from the interval's thread.
     */
    private fun startCountdown(raffleItem: RaffleItem): Observable<RaffleStage> {
        val now = i.Q().X()
        val closingTime = raffleItem.closingTime.X()
        val startTime = raffleItem.startTime.X()
        // Simplifies to endTime - now, truncated to Int. For example, endTime
        // 100, closingTime 40 and now 30 give 70.
        val seconds = (raffleItem.endTime.X() - startTime + startTime - closingTime + (closingTime - now)).toInt()

        val firstEmission = Observable.just<RaffleStage>(RaffleStage.CountdownState(raffleItem))
            .o(3L, TimeUnit.SECONDS)
        // Ticks once per second for the remaining seconds of the raffle
        return firstEmission.mergeWith(
            Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.b)
                .O(seconds)
                .doOnNext { elapsed -> mutableStatus.postValue(Pair(elapsed.toInt() + 1, seconds)) }
                .flatMap { Observable.just<RaffleStage>(RaffleStage.CountdownState(raffleItem)) }
        )
    }

    /**
     * Pairs the given stage with each participant getUserFromViewer emits, so later steps have
     * both.
     */
    private fun joinRaffleStream(raffle: RaffleStage): Observable<Pair<RaffleStage, RaffleParticipant>> {
        return getUserFromViewer()
            .flatMap { user -> Observable.just(raffle to user) }
    }

    private fun readRaffleState(
        raffleItem: RaffleItem,
        raffleInfo: RaffleParticipant,
        isFirstRead: Boolean
    ): Observable<RaffleStage> {
        // Keeps re-reading the state file until it reports a finished raffle
        var firstRead = isFirstRead
        // repeat re-subscribes each time a read completes, and takeUntil passes the first finished
        // state file downstream before stopping, so the last stage reflects the finished raffle.
        return readRaffleStateFile(raffleItem.id)
            .toFlowable()
            .repeat()
            .takeUntil { stateFile -> stateFile.isFinished }
            .toObservable()
            .flatMap { stateFile ->
                val showCountdown = firstRead && !stateFile.isFinished
                firstRead = false
                // Only an unfinished first read starts the countdown; flatMap keeps it running
                // while later reads map to stages. Example: unfinished, unfinished, finished gives
                // countdown, stage, stage.
                if (showCountdown) {
                    startCountdown(raffleItem)
                } else {
                    Observable.just(stateFile.toRaffleStage(raffleItem, raffleInfo))
                }
            }
    }

    fun observeRaffle(): Observable<RaffleStage> {
        // Reads raffle once at subscription, so later changes are missed; a null value makes
        // fromCallable signal an error.
        return Observable.fromCallable { raffle.value }
            .flatMap { raffle -> joinRaffleStream(raffle) }
            .flatMap { (raffle, raffleInfo) ->
                if (raffle !is RaffleStage.IdleState) {
                    // Idle stages and stages without a raffleItem complete without emitting.
                    raffle.raffleItem?.let { raffleItem -> readRaffleState(raffleItem, raffleInfo, true) }
                        ?: Observable.empty()
                } else {
                    Observable.empty()
                }
            }
    }
}
