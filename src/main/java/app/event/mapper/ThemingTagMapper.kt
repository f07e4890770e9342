/*
 * Maps the GraphQL theming tag to ThemeTag, keeping its name and turning the three listed themes
 * into ThemeTag.Theme values and any other into NONE.
 */
package app.event.mapper

import apollo.fragment.ThemingTag
import app.graphql.TagTheme as ThemingTheme
import app.theming.ThemeTag

fun ThemingTag.toThemeTag(): ThemeTag {
    return ThemeTag(
        name = name,
        theme = when (theme) {
            ThemingTheme.ade -> ThemeTag.Theme.ADE
            ThemingTheme.kingsday -> ThemeTag.Theme.KINGS_DAY
            ThemingTheme.newyears -> ThemeTag.Theme.NYE
            else -> ThemeTag.Theme.NONE
        }
    )
}
