/*
 * Adapts a plain callback into a lifecycle Observer that passes each changed value straight
 * through.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.lifecycle.Observer

class ConversationMessagesObserver(
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    // Observers wrapping the same callback are considered equal.
    override fun equals(other: Any?): Boolean =
        other is ConversationMessagesObserver && callback == other.callback

    /**
     * Matches equals, so observers with equal callbacks get equal hashes.
     */
    override fun hashCode(): Int = callback.hashCode()
}
