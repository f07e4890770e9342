package raffle2

import androidx.compose.runtime.Composable

/** Request options that load avatars at 256x256 with a fixed disk cache strategy. */
val AvatarRequestFactory: @Composable () -> g8.h_2 = {
    g8.h_2()
        .i(256, 256)
        .e(Q7.l.a)
}
