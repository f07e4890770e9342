// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory and WorkerAssistedFactory, which Maven
// Central does not serve: a WorkerFactory that builds each worker through the factory registered
// under the worker's class name, and leaves any other worker to WorkManager's default factory.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, parameters: WorkerParameters): T
}

class HiltWorkerFactory(
    private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
