/*
 * Holds the fixed item content shared by the reply list: two blank vertical gaps and a read-only
 * warning banner. Each is a single lambda value on an object, so every use reuses the same
 * instance.
 */
package app.conversations.reply

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.spacer.Spacer
import com.dallaza.android.feature.conversations.R

internal object ReplyListItems {

    /**
     * Despite the name, this draws only a 16 dp blank gap, twice the height of spacerItem.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val warningItem: @Composable LazyItemScope.() -> Unit = {
        Banner(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.conversation_message_read_only),
            style = BannerStyle.Warning
        )
    }
}
