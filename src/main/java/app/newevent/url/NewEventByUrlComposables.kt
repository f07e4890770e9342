/*
 * Reusable lazy-list item contents for the URL event screen: spacers of fixed height and a titled
 * header. Each one is stored in a val, so every list that uses it receives the same lambda
 * instance rather than a new one per call.
 */
package app.newevent.url

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.ui.Spacer

object NewEventByUrlComposables {
    /**
     * The four 32 dp spacers have identical bodies, as do the two 16 dp ones.
     */
    val spacer32ItemA: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    val spacer32ItemB: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    val spacer32ItemC: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    val spacer32ItemD: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    val spacer16ItemA: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacer16ItemB: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacer48Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(48.dp))
    }

    /**
     * The title text is read from a string resource during composition.
     */
    val headerText: @Composable LazyItemScope.() -> Unit = {
        titledSection(title = stringResource(2132017243))
    }
}
