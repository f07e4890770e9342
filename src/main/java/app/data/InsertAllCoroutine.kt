/*
 * Captures a DAO, a refresh flag and three row collections, so that
 * EventDao.insertAllAndRefreshImpl can run later as a suspending call with exactly those
 * arguments.
 */
package app.data

class InsertAllCoroutine(
    private val dao: TicketDao,
    private val refresh: Boolean,
    private val eventRows: ArrayList<EventRow>,
    private val eventTypeRows: Iterable<EventTypeRow>,
    private val extraEventRows: ArrayList<EventRow>
) {

    suspend operator fun invoke() {
        EventDao.insertAllAndRefreshImpl(
            dao,
            refresh,
            eventRows,
            eventTypeRows,
            extraEventRows
        )
    }
}
