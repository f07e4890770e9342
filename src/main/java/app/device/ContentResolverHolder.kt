/*
 * Wraps a nullable ContentResolver that AndroidIdProvider dereferences on each invoke.
 */
package app.device

import android.content.ContentResolver

internal class ContentResolverHolder(val resolver: ContentResolver?)
