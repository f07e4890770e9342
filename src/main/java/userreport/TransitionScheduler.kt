/*
 * Builds tasks from the given data and enqueues each on the context's LogMessageManager, paired
 * with a log message and the flag true. The two methods differ only in which task and message they
 * use.
 */
package userreport

import android.content.Context
import bo.app.TransitionType
import app.logmessages.GeofenceReportFailureLog
import logmessages.LogMessageManager
import app.logmessages.PersistUserRecordTask
import app.logmessages.RetryInAppOrBitmapErrorLog
import logmessages.ScheduleSyncTask
import sync.SyncRequest

internal object TransitionScheduler {

    fun scheduleTransition(context: Context, userId: String, transitionType: TransitionType) {
        val manager: LogMessageManager = LogMessageManager.getInstance(context)
        // The task receives the same manager it is enqueued on.
        val persistUserRecordTask: PersistUserRecordTask = PersistUserRecordTask(userId, transitionType, manager)
        manager.enqueue(GeofenceReportFailureLog.instance, persistUserRecordTask, true)
    }

    fun scheduleSync(context: Context, request: SyncRequest) {
        val manager: LogMessageManager = LogMessageManager.getInstance(context)
        val scheduleSyncTask: ScheduleSyncTask = ScheduleSyncTask(manager, request)
        // The log message is built from the same request as the task.
        manager.enqueue(RetryInAppOrBitmapErrorLog(request, 0), scheduleSyncTask, true)
    }
}
