package app.sell.confirmation

import app.ui.component.Component
import view.decor.FieldGroup

/** The sheet's components as one group drawn centred. */
internal fun List<Component>.centered(): FieldGroup = FieldGroup.Centered(this)
