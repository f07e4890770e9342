package app.ui.resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

/**
 * String look-ups for composables (the same three that SampleStreamStub's companion holds): a string,
 * a string with format arguments, and a plural form picked by quantity. Each hands on to Compose's
 * resource functions.
 */
object StringResources {
    @Composable
    fun resolve(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    @Composable
    fun resolve(@StringRes stringResource: Int, args: Array<Any>): String =
        androidx.compose.ui.res.stringResource(stringResource, *args)

    @Composable
    fun resolve(@PluralsRes id: Int, quantity: Int, args: Array<Any>): String = pluralStringResource(id, quantity, *args)
}
