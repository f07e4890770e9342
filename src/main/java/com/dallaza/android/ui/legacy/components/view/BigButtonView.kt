/*
 * Wraps a Compose button in a classic View so XML layouts can host it. The enum maps each preset
 * to a style, emphasis and availability, and the text and state setters copy their values into
 * Compose state. Content reads that state, so assigning text or state redraws the button. The init
 * block reads the bigButtonState and text attributes once, at construction.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import ui.button.BigButtonWithOptions as AppButton
import ui.button.ButtonState as ButtonAvailability
import ui.button.ButtonVariant as ButtonEmphasis
import ui.button.ButtonSemantic as ButtonStyle

import com.dallaza.android.ui.legacy.R

import androidx.compose.ui.platform.AbstractComposeView
import theme.SolarTheme

open class BigButtonView(
    context: Context,
    attributeSet: AttributeSet?,
) : AbstractComposeView(context, attributeSet) {

  /**
   * These are the presets; TEXT has no XML index in stateFromIndex, so it can only be set from
   * code.
   */
  enum class ButtonState(val style: ButtonStyle, val emphasis: ButtonEmphasis, val availability: ButtonAvailability) {
    FULL(ButtonStyle.Default, ButtonEmphasis.Primary, ButtonAvailability.Enabled),
    FULL_ALT(ButtonStyle.Default, ButtonEmphasis.PrimaryAlt, ButtonAvailability.Enabled),
    RED(ButtonStyle.Destructive, ButtonEmphasis.Primary, ButtonAvailability.Enabled),
    LIGHT(ButtonStyle.Default, ButtonEmphasis.Secondary, ButtonAvailability.Enabled),
    TEXT(ButtonStyle.Default, ButtonEmphasis.Ghost, ButtonAvailability.Enabled),
    PROGRESS(ButtonStyle.Default, ButtonEmphasis.Primary, ButtonAvailability.Loading),
    DISABLED(ButtonStyle.Default, ButtonEmphasis.Primary, ButtonAvailability.Disabled),
  }

  var text: CharSequence = ""
    set(value) {
      field = value
      // Writing the holder is what triggers recomposition, since Content reads only the holder;
      // the backing field serves the getter.
      textHolder.value = value
    }

  var state: ButtonState = ButtonState.FULL
    set(value) {
      field = value
      stateHolder.value = value
    }

  private val stateHolder = mutableStateOf(state, structuralEqualityPolicy())

  val stateState: MutableState<ButtonState>
    get() = stateHolder

  private val textHolder = mutableStateOf(text, structuralEqualityPolicy())

  val textState: MutableState<CharSequence>
    get() = textHolder

  /**
   * This block must stay below the holder declarations, because the setters called here write
   * stateHolder and textHolder, which would still be null if it ran first.
   */
  init {
    val ta = context.theme.obtainStyledAttributes(attributeSet, R.styleable.BigButtonView, 0, 0)
    try {
      // State is read before text, so an unknown index throws out of stateFromIndex and the text
      // attribute is never read; both then keep their defaults.
      state = stateFromIndex(ta.getInteger(R.styleable.BigButtonView_bigButtonState, DEFAULT_INDEX))
      text = ta.getText(R.styleable.BigButtonView_text).toString()
    } catch (e: Exception) {
      // keep the defaults when the attributes can't be read
    } finally {
      ta.recycle()
    }
  }

  @Composable
  override fun Content() {
    val text by textState
    val state by stateState
    SolarTheme {
      AppButton(
          semantic = state.style,
          variant = state.emphasis,
          state = state.availability,
          text = text.toString(),
          onClick = { performClick() },
      )
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Maps the XML enum index to a preset; for example, 4 gives RED, which is drawn as
     * Destructive, Primary and Enabled.
     */
    fun stateFromIndex(index: Int): ButtonState =
        when (index) {
          0 -> ButtonState.FULL
          1 -> ButtonState.LIGHT
          2 -> ButtonState.PROGRESS
          3 -> ButtonState.DISABLED
          4 -> ButtonState.RED
          5 -> ButtonState.FULL_ALT
          else -> throw IllegalArgumentException("Unknown attribute value")
        }
  }
}
