/*
 * Queries a content provider for android_id and returns it as lowercase hex, or null on any
 * failure, including a null resolver or a null cursor.
 */
package app.device

import android.net.Uri

internal class GservicesAndroidIdProvider(private val holder: GservicesResolverHolder) :
    Function0<String?> {
    override fun invoke(): String? {
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        val cursor = try {
                holder.resolver!!.query(
                    /* uri = */ uri,
                    /* projection = */ null,
                    /* selection = */ null,
                    /* selectionArgs = */ arrayOf("android_id"),
                    /* sortOrder = */ null
                )!!
            } catch (e: Exception) {
                return null
            }
        return try {
                cursor.use {
                    // Requires a first row with at least two columns; column 1 is parsed as a
                    // decimal long, e.g. 255 becomes ff, and non-numeric text throws and so yields
                    // null.
                    check(it.moveToFirst() && it.columnCount >= 2)
                    java.lang.Long.toHexString(it.getString(1).toLong())
                }
            } catch (e: Exception) {
                null
            }
    }
}
