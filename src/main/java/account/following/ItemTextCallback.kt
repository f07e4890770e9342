/*
 * A no-argument click handler that passes the captured genre's slug to the genre-click callback.
 */
package account.following

import app.listing2.GenreTag as GenreTag2

public class ItemTextCallback(private val `$onGenreClick`: (String) -> Unit, private val
    `$genre`: GenreTag2) : () -> Unit {
  public override fun invoke(): Unit = `$onGenreClick`(`$genre`.slug)
}
