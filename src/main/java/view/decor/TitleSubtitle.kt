package view.decor

/**
 * Title and optional subtitle to display in a title view.
 */
data class TitleSubtitle(
  val title: String,
  val subtitle: String?
) {

  /**
   * The subtitle follows a space and a line break, e.g. "Title \nSub".
   */
  override fun toString(): String {
    return if (subtitle == null) title else title + " \n" + subtitle
  }

}
