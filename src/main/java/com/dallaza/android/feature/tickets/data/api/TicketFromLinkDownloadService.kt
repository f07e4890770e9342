/*
 * Runs a foreground download of a ticket file whose Uri arrives in the start intent.
 * onStartCommand sets up the notification channel and goes to the foreground with an in-progress
 * notification. It then runs a TicketFileDownloader callable on the IO scheduler and hands the
 * result or the error to dispatcher objects on the main thread. buildNotification turns a message,
 * an optional file path and a failure flag into a notification whose tap opens the file, the
 * system downloads list or the app's Discover screen. Each subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.dallaza.android.feature.tickets.data.api

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.navigation.approot.AppRootIntentFactory
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.tickets.R
import app.http.redirect.TicketFileClient
import app.http.redirect.TicketFileDownloader
import app.dialog2.AppFiles
import javax.inject.Inject
import app.feature.tickets.ErrorDispatcher
import app.feature.tickets.ResultDispatcher
import app.feature.tickets.TicketDownloadConsumer
import app.feature.tickets.TicketDownloadDispatcher
import app.feature.tickets.TicketDownloadServiceBase
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TicketFromLinkDownloadService : TicketDownloadServiceBase() {
    @Inject lateinit var downloadTicketFromLink: TicketFileClient
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var appRootIntentFactory: AppRootIntentFactory

    /**
     * Holds one observer per handled start command, so every download still running is cancelled
     * together in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // API 33 and up use the typed lookup. Older releases read an untyped Parcelable, and
            // the as? cast turns a non-Uri extra into null, which skips the download.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("uri", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("uri") as? Uri
            }
            if (uri != null) {
                // Notification channels exist only from API 26. Creating one again with the same
                // ID keeps the existing channel, so every start can repeat this step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        CHANNEL_ID,
                        "Download Ticket Channel",
                        NotificationManager.IMPORTANCE_DEFAULT,
                    )

                    val manager = getSystemService(NotificationManager::class.java)
                        as NotificationManager
                    manager.createNotificationChannel(notificationChannel)
                }

                val downloadText = getString(R.string.download_ticket_from_link_downloading)
                // Because failed is set, buildNotification makes this in-progress notification
                // silent and points its tap at the Discover screen.
                startForeground(124, buildNotification(downloadText, null, failed = true))

                // Start the download and keep the subscription so it is disposed with the service.
                val scheduled = Single.fromCallable(TicketFileDownloader(uri, downloadTicketFromLink)).subscribeOn(Schedulers.io())
                // fromCallable defers the download until subscription and subscribeOn puts it on
                // an IO thread. observeOn then delivers the outcome on the main thread to
                // dispatchers that were given this service.
                val observed = scheduled.observeOn(AndroidSchedulers.mainThread())
                // ConsumerSingleObserver takes a success consumer first and an error consumer
                // second, so the downloaded result and any failure go to separate dispatchers.
                val observer = ConsumerSingleObserver(
                    TicketDownloadConsumer(ResultDispatcher(this, 0)),
                    TicketDownloadDispatcher(ErrorDispatcher(this, 0), 0),
                )
                observed.subscribe(observer)
                disposables.add(observer)

                // START_NOT_STICKY keeps the system from recreating the service after it is
                // killed, so an interrupted download is not restarted on its own.
                return START_NOT_STICKY
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun buildNotification(message: String, filePath: String?, failed: Boolean): Notification {
        val fileIntent = when {
            !failed && filePath != null -> {
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val file = AppFiles.resolve(this@TicketFromLinkDownloadService, filePath)
                    // The authority is the package name plus .fileprovider. It has to match the
                    // provider declared for this app, and the file must lie under a path that
                    // provider shares, or getUriForFile throws.
                    val contentUri = FileProvider.getUriForFile(
                        this@TicketFromLinkDownloadService,
                        applicationContext.packageName + ".fileprovider",
                        file,
                    )
                    setDataAndType(
                        contentUri,
                        this@TicketFromLinkDownloadService.contentResolver.getType(contentUri),
                    )
                }
            }

            !failed && filePath == null -> Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            else -> appRootIntentFactory.createIntent(AppRootScreen.Discover)
        }

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        // Older releases get no flags.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, fileIntent, NoFlags or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, fileIntent, NoFlags)
        }

        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle("Example App")
            setContentText(message)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_dallaza_small)
            setContentIntent(pendingIntent)

            if (failed) {
                setSilent(true)
            }
        }.build()
    }

    companion object {
        private const val NoFlags = 0
        /**
         * Shared by channel creation and the builder. If the two differed, notifications on API 26
         * and up would have no channel to post to.
         */
        private const val CHANNEL_ID = "download_ticket_from_link_channel"
    }
}
