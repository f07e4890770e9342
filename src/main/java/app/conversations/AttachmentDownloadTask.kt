/*
 * Enqueues one attachment download with the system DownloadManager. Because it is a Callable, call
 * can run on whatever executor the caller picks, and it returns the ID that DownloadManager
 * assigns.
 */
package app.conversations

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import conversation.ConversationAttachment
import java.util.concurrent.Callable

internal class AttachmentDownloadTask(
    private val attachment: ConversationAttachment,
    private val context: AndroidContextHolder
) : Callable<Long> {

    override fun call(): Long {
        // Saves to the public Downloads folder under the attachment name, or "file" when the name
        // is null, and shows a notification once it completes.
        val request: DownloadManager.Request =
            DownloadManager.Request(
                Uri.parse(attachment.url)
            ).setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            ).setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                attachment.name ?: "file"
            )

        return (context.context.getSystemService(
            Context.DOWNLOAD_SERVICE
        ) as DownloadManager)
            .enqueue(request)
    }
}
