/*
 * Hosts a list screen whose content is a new GenreFragment. The genre id is read lazily from the
 * "genre_id" extra.
 */
package com.dallaza.android.feature.artist.genres

import androidx.fragment.app.Fragment
import genrelist.GenreFragment
import genrelist.ListActivity

class GenreActivity : ListActivity<Fragment>() {

    private val genreId: String by lazy {
        intent.getStringExtra("genre_id") as String
    }

    override fun createFragment(): Fragment = GenreFragment()
}
