/*
 * Wraps an inflated search layout made of an edit text, a clear icon and a second icon. The clear
 * icon is shown only while the field holds text. The second icon swaps places with a progress bar
 * while loading. One watcher instance toggles the clear icon and also stores
 * onTextChangedListener. The hint and inputText properties read and write the edit text directly.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dallaza.android.ui.databinding.ComponentSearchBinding
import app.ui.component.SimpleTextWatcher

class SearchBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val viewBinding = ComponentSearchBinding.inflate(LayoutInflater.from(context), this, true)

    private val textWatcher = SearchTextWatcher()

    init {
        // Tapping the first image clears the field, which fires the watcher and hides that image
        // again.
        viewBinding.firstImage.setOnClickListener { viewBinding.searchEditText.text = null }
        viewBinding.searchEditText.addTextChangedListener(textWatcher)
        // Setting empty text after the watcher is attached runs onTextChanged once, so the clear
        // icon starts out hidden.
        viewBinding.searchEditText.setText("")
    }

    var onTextChangedListener: ((String) -> Unit)?
        get() = textWatcher.textChangeListener
        set(value) { textWatcher.textChangeListener = value }

    var hint: CharSequence
        get() = viewBinding.searchEditText.hint
        set(hint) { viewBinding.searchEditText.hint = hint }

    var inputText: CharSequence
        get() = viewBinding.searchEditText.text
        set(input) { viewBinding.searchEditText.setText(input) }

    fun setLoading(loading: Boolean) {
        // Loading shows the progress bar in place of the second image. After each call, exactly
        // one of the two is visible.
        viewBinding.secondImage.visibility = if (loading) View.GONE else View.VISIBLE
        viewBinding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    inner class SearchTextWatcher : SimpleTextWatcher() {

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(text, start, before, count)
            // A null text becomes the string "null" here, so only empty text hides the clear icon.
            if (text.toString().isNotEmpty()) {
                viewBinding.firstImage.visibility = View.VISIBLE
            } else {
                viewBinding.firstImage.visibility = View.GONE
            }
        }
    }
}
