package valmevex.viewmodels

import androidx.lifecycle.m0_2
import help.IntercomManager

/**
 * Takes only the tracker and adds no members to its base.
 */
class ClosedLoopViewModelFactory(
    private val tracker: IntercomManager
) : m0_2()
