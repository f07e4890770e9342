package app.optionspicker

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadPools {

    const val DEFAULT_PRIORITY = Process.THREAD_PRIORITY_DEFAULT

    fun createThreadPool(daemon: Boolean): ExecutorService {
        val factory = k5.b_2(daemon)

        // Use one fewer than the available processors, but at least 2 and no more than 4
        val maxNoOfThreads = (Runtime.getRuntime().availableProcessors() - 1).coerceIn(2, 4)
        return Executors.newFixedThreadPool(maxNoOfThreads, factory)
    }
}
