/*
 * A button built from the view_progress_button layout, which is inflated into this LinearLayout
 * after XML inflation. A State value drives the container background, text appearance, progress
 * bar visibility and enabled flag. The constructor reads state and text from attributes before the
 * layout exists, so those setters run while lookups still return null, and onFinishInflate applies
 * text and state again. Click handlers are stored as a lambda and attached to the inner container,
 * which refresh reattaches.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dallaza.android.ui.R

class ProgressButton : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton, 0, 0
        )
        try {
            // An index outside 0–5 throws from stateFromIndex and is caught here, leaving state at
            // FULL.
            state = typedArray.getInteger(R.styleable.ProgressButton_state, 0).stateFromIndex()
            text = typedArray.getText(R.styleable.ProgressButton_android_text)
        } catch (e: Exception) {
        } finally {
            typedArray.recycle()
        }
    }

    private var onClickAction: (() -> Unit)? = null

    fun getOnClickListener(): (() -> Unit)? = onClickAction

    var text: CharSequence = ""
        set(value) {
            field = value
            findViewCached<TextView>(R.id.textView)?.text = text
        }

    var state = State.FULL
        set(value) {
            field = value
            refresh()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this, true)
        findViewCached<TextView>(R.id.textView)?.text = text
        refresh()
    }

    /**
     * Routed to the lambda overload, so a View listener is invoked with this button rather than
     * with the inner container that actually receives the click.
     */
    override fun setOnClickListener(b: View.OnClickListener?) {
        setOnClickListener {
            b?.onClick(this)
        }
    }

    fun setOnClickListener(action: (() -> Unit)?) {
        onClickAction = action
        findViewCached<ConstraintLayout>(R.id.container)
            ?.setOnClickListener(ClickActionListener(action))
    }

    private fun refresh() {
        state.apply {
            findViewCached<ConstraintLayout>(R.id.container)
                ?.setBackgroundResource(backgroundRes)
            findViewCached<ConstraintLayout>(R.id.container)
                ?.setOnClickListener { onClickAction?.invoke() }
            findViewCached<TextView>(R.id.textView)
                ?.let { TextViewCompat.setTextAppearance(it, styleRes) }
            findViewCached<ProgressBar>(R.id.progressBar)
                ?.isVisible = showsProgress
            findViewCached<ConstraintLayout>(R.id.container)
                ?.isEnabled = isEnabledState
            // The outer layout's enabled flag follows the state too, so PROGRESS and DISABLED read
            // as disabled to callers of isEnabled.
            isEnabled = isEnabledState
        }
    }

    // Simple cache wrapper over findViewById to improve performance for frequently called functions
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * A null result is cached but looked up again on the next call, so lookups made before the
     * layout is inflated do not stick. The unchecked cast relies on callers naming the right view
     * type for each id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as T?
    }

    /**
     * PROGRESS and DISABLED share the gray background and the disabled flag, and differ only in
     * showing the progress bar.
     */
    enum class State(
        val backgroundRes: Int,
        val styleRes: Int,
        val showsProgress: Boolean,
        val isEnabledState: Boolean
    ) {
        FULL(
            backgroundRes = R.drawable.progress_button_blue,
            styleRes = R.style.ProgressButtonFull,
            showsProgress = false,
            isEnabledState = true
        ),
        RED(
            backgroundRes = R.drawable.progress_button_red,
            styleRes = R.style.ProgressButtonRed,
            showsProgress = false,
            isEnabledState = true
        ),
        GREEN(
            backgroundRes = R.drawable.progress_button_green,
            styleRes = R.style.ProgressButtonGreen,
            showsProgress = false,
            isEnabledState = true
        ),
        LIGHT(
            backgroundRes = R.drawable.progress_button_light,
            styleRes = R.style.ProgressButtonLight,
            showsProgress = false,
            isEnabledState = true
        ),
        PROGRESS(
            backgroundRes = R.drawable.bg_progress_button_gray,
            styleRes = R.style.ProgressButtonFull,
            showsProgress = true,
            isEnabledState = false
        ),
        DISABLED(
            backgroundRes = R.drawable.bg_progress_button_gray,
            styleRes = R.style.ProgressButtonFull,
            showsProgress = false,
            isEnabledState = false
        )
    }

    /**
     * The XML index order differs from declaration order (1 is LIGHT, 4 is RED), so ordinal cannot
     * replace this mapping.
     */
    private fun Int.stateFromIndex() = when (this) {
        0 -> State.FULL
        1 -> State.LIGHT
        2 -> State.PROGRESS
        3 -> State.DISABLED
        4 -> State.RED
        5 -> State.GREEN
        else -> throw IllegalArgumentException("Unknown attribute value")
    }

    companion object {
        /**
         * Binds a flag directly to a state: true gives FULL, and false gives PROGRESS here and
         * DISABLED below.
         */
        fun Boolean.progressOrFullState() = if (this) State.FULL else State.PROGRESS
        fun Boolean.enabledState() = if (this) State.FULL else State.DISABLED
    }

    private class ClickActionListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View) {
            action?.invoke()
        }
    }
}
