/*
 * Wraps a nullable resolver; GservicesAndroidIdProvider returns null when it is null.
 */
package app.device

import android.content.ContentResolver

internal class GservicesResolverHolder(val resolver: ContentResolver?)
