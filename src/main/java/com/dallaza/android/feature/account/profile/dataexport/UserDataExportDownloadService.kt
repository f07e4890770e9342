/*
 * Downloads a user's data export from a Uri passed in the starting intent and reports progress and
 * outcome through notifications. onStartCommand reads the "uri" extra, makes sure the notification
 * channel exists, moves the service to the foreground with an indeterminate progress notification,
 * then runs ExportDownloadTask on the IO scheduler and posts a success or error notification from
 * the main thread. createNotification builds every one of these notifications and chooses what a
 * tap opens: the saved file, the system downloads list, or the app's Discover screen. The running
 * download is held in a CompositeDisposable that onDestroy disposes, so its result is not
 * delivered after destruction.
 */
package com.dallaza.android.feature.account.profile.dataexport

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
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.apollographql.apollo.api.Optional
import app.dialog2.AppFiles
import app.feature.actions.ExportDownloadConfig
import app.feature.actions.ExportDownloadTask
import app.hilt.service.DataExportServiceBase
import app.navigation.approot.AppRootIntentFactory
import com.dallaza.android.core.ui.navigation.AppRootScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserDataExportDownloadService : DataExportServiceBase() {
    /**
     * Holds the download subscription; disposing it in onDestroy stops the success and error
     * handlers from running on a destroyed service.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var appRootIntentFactory: AppRootIntentFactory

    @Inject
    lateinit var downloadUserData: ExportDownloadConfig

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    /**
     * A download starts only when the intent carries a Uri under "uri"; a null intent or a missing
     * or non-Uri extra falls through to the base class.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // The typed getParcelableExtra exists only from API 33; older versions use the untyped
            // call, and the safe cast turns any non-Uri value into null.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("uri", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("uri") as? Uri
            }
            if (uri != null) {
                // On API 26 and later the channel named by CHANNEL_ID must exist before
                // startForeground posts a notification on it.
                createNotificationChannel()

                // The foreground notification uses id 123 and results use id 1, so the outcome
                // appears as its own entry rather than replacing the progress one.
                startForeground(123, createNotification(getString(R.string.gdpr_user_data_export_download_notification_in_progress), null, true))

                // Runs the download and posts the outcome as a notification
                val single: Single<Optional<String>> = Single.fromCallable(ExportDownloadTask(uri, downloadUserData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // An absent Optional becomes a null path, so the success notification then opens
                // the downloads list instead of a specific file.
                val observer = ConsumerSingleObserver<Optional<String>>(
                    { path ->
                        notificationManager.notify(1, createNotification(getString(R.string.gdpr_user_data_export_download_notification_downloaded), path.getOrNull(), false))
                    },
                    {
                        notificationManager.notify(1, createNotification(getString(R.string.gdpr_user_data_export_download_notification_error), null, false))
                    }
                )
                // Subscribing starts the callable on an IO thread, and observeOn makes both
                // handlers run on the main thread.
                single.subscribe(observer)
                compositeDisposable.add(observer)

                // START_NOT_STICKY means the system will not recreate the service to retry if its
                // process is killed.
                return START_NOT_STICKY
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Below API 26 channels do not exist and nothing is done; creating a channel with an id that
     * already exists does not add a second one.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Download Channel", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun createNotification(text: String, path: String?, inProgress: Boolean): Notification {
        val intent = when {
            // A finished download with a path opens the file through a FileProvider content Uri
            // whose authority is the package name plus ".fileprovider"; the read-grant flag lets
            // the viewing app open it as text/plain.
            !inProgress && path != null -> {
                Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(FileProvider.getUriForFile(this@UserDataExportDownloadService, applicationContext.packageName + ".fileprovider", AppFiles.resolve(this@UserDataExportDownloadService, path)), "text/plain")
                }
            }

            // A finished notification without a path, which includes the error case, opens the
            // system downloads list.
            !inProgress && path == null -> {
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            }

            else -> {
                appRootIntentFactory.createIntent(AppRootScreen.Discover)
            }
        }

        // FLAG_IMMUTABLE is passed from API 31 on, where a mutability flag is required; older
        // versions pass no flags.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        )

        return NotificationCompat
            .Builder(this, CHANNEL_ID)
            .setContentTitle("EventPass")
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_dallaza)
            .setContentIntent(pendingIntent)
            .apply {
                // While in progress the bar is indeterminate (max 0, progress 0) and the
                // notification is ongoing, so it cannot be swiped away.
                if (inProgress) {
                    setProgress(0, 0, true)
                    setOngoing(true)
                }
            }
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "download_export_data_channel"
    }
}
