// Stand-in for androidx.work:work-rxjava2's RxWorker (not served): a worker whose work is an RxJava 2
// Single, subscribed on the worker's background executor; its result ends the work, and a cancelled
// work disposes the subscription.
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

    abstract fun createWork(): Single<Result>

    override fun startWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        val subscription = createWork().subscribeOn(Schedulers.from(backgroundExecutor))
            .subscribe({ future.set(it) }, { future.setException(it) })
        future.addListener({ if (future.isCancelled) subscription.dispose() }, backgroundExecutor)
        return future
    }
}
