/*
 * A plain View subclass that adds nothing to View; it is declared open so it can be extended.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class PulsatingBackground constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs)
