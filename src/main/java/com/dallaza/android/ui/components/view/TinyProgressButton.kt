/*
 * Small button whose look and enabled flag come from one State value bundling a background, text
 * style, spinner visibility and clickability. XML attributes choose the starting state and text,
 * the layout is inflated in onFinishInflate, and applyState pushes the current state onto the
 * container, label and progress bar. Click callbacks are attached to the inner container.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import com.dallaza.android.R

@Suppress("NestedBlockDepth")
class TinyProgressButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	/**
	 * PROGRESS and DISABLED share the gray background and differ only in whether the spinner
	 * shows.
	 */
	enum class State(
		@DrawableRes val drawableRes: Int,
		@StyleRes val textStyleRes: Int,
		val loading: Boolean,
		val enabled: Boolean,
	) {
		FULL(
			drawableRes = R.drawable.progress_button_tiny_blue,
			textStyleRes = R.style.TinyProgressButtonFull,
			enabled = true,
			loading = false,
		),
		RED(
			drawableRes = R.drawable.progress_button_tiny_red,
			textStyleRes = R.style.TinyProgressButtonRed,
			enabled = true,
			loading = false,
		),
		GREEN(
			drawableRes = R.drawable.progress_button_tiny_green,
			textStyleRes = R.style.TinyProgressButtonGreen,
			enabled = true,
			loading = false,
		),
		LIGHT(
			drawableRes = R.drawable.progress_button_tiny_light,
			textStyleRes = R.style.TinyProgressButtonLight,
			enabled = true,
			loading = false,
		),
		PROGRESS(
			drawableRes = R.drawable.bg_progress_button_tiny_gray,
			textStyleRes = R.style.TinyProgressButtonFull,
			enabled = false,
			loading = true,
		),
		DISABLED(
			drawableRes = R.drawable.bg_progress_button_tiny_gray,
			textStyleRes = R.style.TinyProgressButtonFull,
			enabled = false,
			loading = false,
		)
    }

	class ClickDelegate(
		private val callback: (() -> Unit)?
	) : OnClickListener {

		override fun onClick(v: View?) {
			callback?.invoke()
		}
	}

	private var onClickCallback: (() -> Unit)? = null

	var state: State = State.FULL
		set(newState) {
			field = newState
			applyState()
		}

	var text: CharSequence = ""
		set(value) {
			field = value
			findViewById<TextView?>(R.id.textView)?.text = text
		}

	init {
		context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.ProgressButton,
			0, 0
		).apply {
			// The child views are not inflated yet, so these setters only store values that
			// onFinishInflate applies later. An unknown state value throws in obtainState and is
			// caught, leaving state at FULL and text unread.
			try {
				state = obtainState(getInteger(R.styleable.ProgressButton_state, 0))
				text = getText(R.styleable.ProgressButton_android_text)
			} catch (e: Exception) {
				// no-op
			} finally {
				recycle()
			}
		}
	}

	/**
	 * Maps the XML state integer to a State; for example, 3 gives DISABLED and 5 gives GREEN, and
	 * any other value throws.
	 */
	fun obtainState(value: Int): State {
		return when (value) {
			0 -> State.FULL
			1 -> State.LIGHT
			2 -> State.PROGRESS
			3 -> State.DISABLED
			4 -> State.RED
			5 -> State.GREEN
			else -> throw IllegalArgumentException("Unknown attribute value")
		}
	}

	fun getOnClickListener(): (() -> Unit)? = onClickCallback

	fun setOnClickListener(callback: (() -> Unit)?) {
		onClickCallback = callback
		findViewById<LinearLayout?>(R.id.container)?.setOnClickListener(ClickDelegate(callback))
	}

	override fun setOnClickListener(l: OnClickListener?) {
		// Converts a platform listener to the lambda form and passes this button as the clicked
		// view.
		setOnClickListener(callback = { l?.onClick(this) })
	}

	// The enabled state is derived from [state] only
	override fun setEnabled(enabled: Boolean) {
		throw IllegalAccessException("Use state")
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		// The child views exist only after this call, so views looked up before this point are
		// null.
		LayoutInflater.from(context).inflate(R.layout.view_tiny_progress_button, this, true)

		findViewById<TextView?>(R.id.textView)?.apply {
			text = this@TinyProgressButton.text
		}

		applyState()
	}

	fun applyState() {
		state.apply {
			findViewById<LinearLayout?>(R.id.container)?.setBackgroundResource(drawableRes)
			// Replaces any ClickDelegate with a lambda that reads onClickCallback when clicked, so
			// the most recently stored callback runs.
			findViewById<LinearLayout?>(R.id.container)?.setOnClickListener { onClickCallback?.invoke() }

			findViewById<TextView?>(R.id.textView)?.setTextAppearance(textStyleRes)

			findViewById<ProgressBar?>(R.id.progressBar)?.isVisible = loading

			findViewById<LinearLayout?>(R.id.container)?.isEnabled = enabled
		}
	}

	override fun isEnabled(): Boolean {
		// Follows State.enabled, matching the container's enabled flag.
		return state.enabled
	}

	companion object {

		/**
		 * true gives FULL and false gives PROGRESS, so a false flag shows the spinner and disables
		 * the container.
		 */
		fun stateFromFlag(flag: Boolean) = if (flag) State.FULL else State.PROGRESS
	}
}
