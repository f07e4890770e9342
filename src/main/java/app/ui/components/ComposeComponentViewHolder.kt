/*
 * Shows a ComposableComponent inside a list row by inflating a layout that holds a ComposeView.
 * Each bind copies the component id onto the layout's composeComponentView, gives the ComposeView
 * the parent's lifecycle owner and replaces its content with ComposeWrapper for the new component.
 */
package app.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.base.ComponentViewHolder
import app.ui.component.ComposableComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentComposeBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class ComposeComponentViewHolder private constructor(
  val parentView: ViewGroup,
  componentBinding: ComponentComposeBinding
) : ComponentViewHolder(componentBinding.root) {

  init {
    // The base class keeps the binding untyped, so bind casts it back to ComponentComposeBinding.
    binding = componentBinding
  }

  constructor(parent: ViewGroup) : this(
    parentView = parent,
    componentBinding = ComponentComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )

  override fun bind(model: Any) {
    val component = model as ComposableComponent
    val componentBinding = binding as ComponentComposeBinding

    componentBinding.composeComponentView.componentId = component.id

    componentBinding.composeView.apply {
      // The composition uses the lifecycle owner of the parent view
      setViewTreeLifecycleOwner(parentView.findViewTreeLifecycleOwner())
      // Calling setContent again on a reused row replaces the previous component's content.
      setContent {
        ComposeWrapper(component)
      }
    }
  }
}
