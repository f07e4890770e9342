/*
 * Result of loading feed blocks, imported under the alias BlockType, or an exception.
 */
package app.artist.state

import app.listing2.FeedBlock as BlockType

sealed class BlocksState {
    data class Success(val blocks: ArrayList<BlockType>) : BlocksState()
    data class Error(val cause: Exception) : BlocksState()
}
