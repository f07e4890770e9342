package com.dallaza.android.feature.account.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This [LifecycleEventObserver] refreshes the account data whenever the lifecycle reaches
 * [Lifecycle.Event.ON_START].
 */
internal class AccountObserver(private val model: AccountViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each ON_START, including every return to the started state, calls refresh with 1.
            // Other events are ignored.
            Lifecycle.Event.ON_START -> model.refresh(1)
            else -> Unit
        }
    }
}
