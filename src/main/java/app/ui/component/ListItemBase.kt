package app.ui.component

/**
 * An item of a component list; a ViewHolderFactory builds the view holder that shows it.
 */
abstract class ListItemBase
