/*
 * A text view that acts as a share button and takes its whole look from one ButtonState. Setting
 * state copies that state's alpha, enabled flag, label and resolved text color onto the view. The
 * first state comes from the first styleable attribute. onFinishInflate applies a fixed text
 * appearance and then reapplies the state, so the state's color is set after the appearance's.
 */
package com.dallaza.android.feature.tickets.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import colors.ColorResolver
import com.dallaza.android.feature.tickets.R
import ticketsattrs.StyleableAttrs

class ShareButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class ButtonState(
        val colorResolver: ColorResolver,
        val labelRes: Int,
        val enabled: Boolean,
        val alpha: Float
    ) {
        ENABLED(ColorResolver(R.attr.colorAccent), R.string.share_tickets_button_share, true, 1.0f),
        /**
         * Same label and color as ENABLED, but the view is disabled and drawn at 40% opacity.
         */
        DISABLED(ColorResolver(R.attr.colorAccent), R.string.share_tickets_button_share, false, .4f),
        STOP_SHARING(ColorResolver(R.attr.colorCancel), R.string.share_tickets_button_stop, true, 1.0f)
    }

    /**
     * The initializer skips the setter, so nothing is applied until init assigns a state or
     * onFinishInflate refreshes it.
     */
    var state: ButtonState = ButtonState.ENABLED
        set(value) {
            field = value
            updateAppearance()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, StyleableAttrs.shareButton, 0, 0).apply {
            try {
                // Attribute values map as 0 to ENABLED, 1 to DISABLED and 2 to STOP_SHARING. Any
                // other value throws before the assignment, the catch swallows it, and state stays
                // ENABLED.
                state = when (getInteger(0, 0)) {
                    1 -> ButtonState.DISABLED
                    2 -> ButtonState.STOP_SHARING
                    0 -> ButtonState.ENABLED
                    else -> throw IllegalArgumentException("Unknown attribute value")
                }
            } catch (e: Exception) {
                // An invalid attribute value keeps the default state
            } finally {
                // This sits in finally, so the styled attributes are released even when the value
                // is unknown.
                recycle()
            }
        }
    }

    fun updateAppearance() {
        alpha = state.alpha
        isEnabled = state.enabled
        text = context.getString(state.labelRes)
        setTextColor(state.colorResolver.resolve(context))
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        setTextAppearance(R.style.TextAppearance_Dallaza_Body1_Semibold)
        updateAppearance()
    }
}
