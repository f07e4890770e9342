/*
 * A screen model that only holds an injected help manager and adds no state or behaviour.
 */
package com.dallaza.android.feature.valmevex.viewmodels

import androidx.lifecycle.ViewModel
import help.IntercomManager
import javax.inject.Inject

class NoSellableTicketsViewModel @Inject constructor(private val intercomManager: IntercomManager) : ViewModel()
