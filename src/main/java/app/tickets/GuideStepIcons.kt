package app.tickets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the guide steps that show one (placeholder shapes of the material icons stand-in).

internal object ActionPlaceholderIcons {
    val icon: ImageVector = Icons.Outlined.Image
}

internal object ContactPlaceholderIcons {
    val icon: ImageVector = Icons.Filled.Share
}

internal object HelpPlaceholderIcons {
    val icon: ImageVector = Icons.Outlined.Info
}

internal object SupportPlaceholderIcons {
    val icon: ImageVector = Icons.Filled.MoreHoriz
}
