/*
 * Wraps the component_search layout as a search field: text changes go through a
 * SearchTextWatcher, whose callback is exposed as onTextChangedListener, and the clear button gets
 * a SearchClearClickListener. The leading icon can take its own image and action, and setLoading
 * swaps it for a progress bar.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dallaza.android.R
import com.dallaza.android.screens.util.setSafeClickListener
import com.dallaza.android.widgets.search.SearchClearClickListener
import com.dallaza.android.widgets.search.SearchTextWatcher
import kotlinx.android.synthetic.main.component_search.view.*

class SearchBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    // Initialized before both init blocks run, so it is ready to be attached.
    private val textWatcher = SearchTextWatcher(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.component_search, this, true)
    }

    fun setIconAction(@DrawableRes iconRes: Int, action: () -> Unit) {
        icon.setImageResource(iconRes)
        icon.setSafeClickListener { action.invoke() }
    }

    // Runs after the first init block, so the inflated views already exist; the empty text is set
    // after the watcher is attached, so it passes through the watcher.
    init {
        clearButton.setOnClickListener(SearchClearClickListener(this))
        searchInput.addTextChangedListener(textWatcher)
        searchInput.setText("")
    }

    var onTextChangedListener: (String) -> Unit
        get() {
            return textWatcher.onTextChanged
        }
        set(value) {
            textWatcher.onTextChanged = value
        }

    var hint: CharSequence
        get() {
            return searchInput.hint
        }
        set(value) {
            searchInput.hint = value
        }

    var inputText: CharSequence
        get() {
            return searchInput.text
        }
        set(value) {
            searchInput.setText(value)
        }

    fun setLoading(loading: Boolean) {
        icon.isVisible = loading.not()
        progressBar.isVisible = loading
    }
}
