package app.dialog

import A0.NavigationIconHolder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen composable built on the titled top app bar
 */
object ScreenScaffold {
    
    /**
     * Screen composable that passes its title, navigation and content to the titled top app bar
     * 
     * @param modifier Modifier for the screen
     * @param title Title text for the top app bar
     * @param subtitle Subtitle text for the top app bar
     * @param onBack Back navigation callback
     * @param content Content composable to display
     * @param variant Content variant (PrimaryVariant or SecondaryVariant)
     */
    @Composable
    fun screen(
        modifier: Modifier = Modifier.Companion,
        title: String? = null,
        subtitle: String? = null,
        onBack: () -> Unit,
        content: @Composable (() -> Unit)? = null,
        variant: ContentVariant = ContentVariant.SecondaryVariant
    ) {
        // Pure pass-through to the titled top app bar. The navigation icon always comes from
        // NavigationIconHolder and cannot be chosen by callers. Null title, subtitle or content
        // are forwarded unchanged. Variant defaults to SecondaryVariant.
        TitledTopAppBar.buildTopBar(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            navigationIcon = NavigationIconHolder.getNavigationIcon(),
            onBack = onBack,
            content = content,
            variant = variant
        )
    }
}
