/*
 * A ViewModel subclass with no members that holds an IntercomManager.
 */
package valmevex.viewmodels

import androidx.lifecycle.ViewModel
import help.IntercomManager

class ClosedLoopViewModelFactory(
    private val tracker: IntercomManager
) : ViewModel()
