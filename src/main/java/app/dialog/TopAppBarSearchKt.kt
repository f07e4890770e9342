/*
 * Builds a top app bar with a search field. TopAppBarSearch reads a TopAppBarSearchState and puts
 * one TopAppBarSearchField either inside the bar (no title) or in a rounded box below it (with a
 * title). Text changes, clearing and back navigation all go out through caller callbacks, so the
 * caller owns the text and must pass updated state back in.
 */
package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarSize
import theme.SolarColorScheme

@Composable
fun TopAppBarSearchField(
    modifier: Modifier,
    placeholderText: String,
    searchInputText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearClick: () -> Unit
) {
    val colorScheme: SolarColorScheme = LocalSolarColorScheme.current
    // The container and border are transparent, so the field shows whatever background its parent
    // draws.
    val inputColors: TextFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorScheme.primaryText,
            unfocusedTextColor = colorScheme.primaryText,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = colorScheme.accent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            focusedPlaceholderColor = colorScheme.secondaryText,
            unfocusedPlaceholderColor = colorScheme.secondaryText
        )
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
    // The trailing clear button fades in only while searchInputText is non-empty and fades out
    // once the caller empties it.
    OutlinedTextField(
        modifier = modifier,
        value = searchInputText,
        onValueChange = onSearchTextChanged,
        singleLine = true,
        maxLines = 1,
        placeholder = { Text(text = placeholderText) },
        trailingIcon = {
            AnimatedVisibility(
                visible = searchInputText.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) { AnimatedClearButton(onClearClick) }
        },
        keyboardOptions = keyboardOptions,
        colors = inputColors
    )
}

@Composable
fun TopAppBarSearch(
    modifier: Modifier = Modifier,
    state: TopAppBarSearchState,
    onNavIconPressed: () -> Unit,
    onClearClick: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    contentVariant: ContentVariant = ContentVariant.PrimaryVariant
) {
    // One remembered requester serves both placements. Only one TopAppBarSearchField is composed
    // for any state, so it is attached to a single field.
    val focusRequester = remember { FocusRequester() }

    // LaunchedEffect keyed on Unit runs once when requestFocus becomes true. It does not run again
    // on recomposition while the flag stays true, but it restarts if the flag goes false and then
    // true.
    if (state.requestFocus) {
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }

    Column {
        TitledTopAppBar(
            modifier = modifier,
            title = state.title,
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            onNavigationClick = onNavIconPressed,
            content = {
                // Without a title the search field sits inside the bar itself
                if (state.title == null) {
                    // Indents the field past the bar's leading slots. For example,
                    // contentPaddingHorizontal 16dp and leftSlotWidth 48dp give 16 + 96 − 16 =
                    // 96dp.
                    val padding = (LocalSolarSize.current.contentPaddingHorizontal +
                            2 * LocalSolarSize.current.leftSlotWidth) -
                            16.dp
                    TopAppBarSearchField(
                        modifier = Modifier
                            .padding(start = padding)
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        searchInputText = state.searchInputText,
                        placeholderText = state.placeholderText,
                        onSearchTextChanged = onSearchTextChanged,
                        onClearClick = {
                            onClearClick()
                            focusRequester.requestFocus()
                        }
                    )
                }
            },
            variant = if (state.title == null) contentVariant else ContentVariant.SecondaryVariant
        )
        // With a title the search field is shown below the bar
        if (state.title != null) {
            val colorScheme: SolarColorScheme = LocalSolarColorScheme.current
            // Modifier order matters here. The first background fills the padded area, and the
            // clip comes before the input background so that only the inner box gets 10 percent
            // rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorScheme.appBarBackground)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .clip(RoundedCornerShape(10))
                    .background(colorScheme.inputBackground)
            ) {
                TopAppBarSearchField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    searchInputText = state.searchInputText,
                    placeholderText = state.placeholderText,
                    onSearchTextChanged = onSearchTextChanged,
                    onClearClick = {
                        onClearClick()
                        focusRequester.requestFocus()
                    }
                )
            }
            // Applies only in the titled layout, drawing clearIcon under the field box.
            if (contentVariant == ContentVariant.PrimaryVariant) {
                TopAppBarSearchComposables.clearIcon()
            }
        }
    }
}

@Preview
@Composable
internal fun TopAppBarSearchPreview() {
    // The preview shows only an empty AnimatedVisibility that is always visible.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn()
    ) {}
}
