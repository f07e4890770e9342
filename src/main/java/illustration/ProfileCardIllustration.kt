package illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The picture of the create-your-profile card on another user's profile page. The art is a plain
 * placeholder drawable (one solid shape).
 */
@Composable
fun ProfileCardIllustration(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.profile_card_illustration),
        contentDescription = null,
        modifier = modifier.fillMaxWidth().height(120.dp),
        contentScale = ContentScale.FillBounds,
    )
}
