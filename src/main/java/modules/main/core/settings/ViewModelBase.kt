package modules.main.core.settings

/** The web view's settings, as the page's script bridge holds them. */
class ViewModelBase
