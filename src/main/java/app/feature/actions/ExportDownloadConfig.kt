/*
 * Groups the HTTP client and Context that ExportDownloadTask uses to download and save.
 */
package app.feature.actions

import android.content.Context
import okhttp3.OkHttpClient

class ExportDownloadConfig(
    val okHttpClient: OkHttpClient,
    val context: Context
)
