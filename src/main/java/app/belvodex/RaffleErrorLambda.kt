/*
 * Packs four unrelated one-argument callbacks into one function class and picks the body by the
 * integer kind given at construction. It also holds a query helper that reads the newest
 * raffleError row for a raffle. Each instance holds one captured value whose required type depends
 * on kind. invoke casts both that value and the argument, so a mismatched pair fails with
 * ClassCastException when it is called, not when it is built. Kinds 1 and 2 return Unit, kind 0
 * returns whatever onDraw returns, and any other kind runs the query and returns its list.
 */
package app.belvodex

import androidx.lifecycle.viewModelScope
import app.cart.CursorUtil
import app.cityentity.ChangeGenresContinuation
import app.cityentity.VenueViewModel
import app.optionspicker.OptionsPickerDialogFragment
import coroutines.CoroutineLauncher
import draw.DrawCacheScope
import graphics.BrushShader
import raffle.RaffleError
import sqlite.SQLiteConnection

private fun lastErrorByPerUserRaffleId(perUserRaffleId: String): (SQLiteConnection) -> List<RaffleError> {
    // Returns a function instead of running the query, so the caller supplies the connection. Each
    // call prepares its own statement and closes it in finally, even if binding or row mapping
    // throws. ORDER BY timestamp DESC LIMIT 1 keeps the list to at most one element, the latest
    // error. An id with no errors gives an empty list.
    return { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM raffleError WHERE perUserRaffleId = ? ORDER BY timestamp DESC LIMIT 1")
        try {
            // SQLite parameters are 1-based, so the single placeholder is bound at index 1.
            var _argIndex = 1
            _stmt.bindText(_argIndex, perUserRaffleId)
            val _columnIndexOfPerUserRaffleId =
                CursorUtil.getColumnIndex(_stmt, "perUserRaffleId")
            val _columnIndexOfType =
                CursorUtil.getColumnIndex(_stmt, "type")
            val _columnIndexOfTimestamp =
                CursorUtil.getColumnIndex(_stmt, "timestamp")
            val _columnIndexOfMessage =
                CursorUtil.getColumnIndex(_stmt, "message")
            val _columnIndexOfId =
                CursorUtil.getColumnIndex(_stmt, "id")
            val _result = mutableListOf<RaffleError>()
            while (_stmt.step()) {
                val _item: RaffleError
                val _tmpPerUserRaffleId: String
                _tmpPerUserRaffleId = _stmt.getText(_columnIndexOfPerUserRaffleId)
                val _tmpType: RaffleError.ErrorType
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfType)
                // valueOf throws IllegalArgumentException unless the stored text is exactly an
                // ErrorType constant name, which aborts the whole read. The statement is still
                // closed.
                _tmpType = RaffleError.ErrorType.valueOf(_tmp)
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                // message is the only nullable column here, so the isNull check turns a SQL NULL
                // into Kotlin null instead of reading it as text.
                val _tmpMessage: String?
                if (_stmt.isNull(_columnIndexOfMessage)) {
                    _tmpMessage = null
                } else {
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                }
                _item =
                        RaffleError(_tmpPerUserRaffleId,_tmpType,_tmpTimestamp,_tmpMessage)
                // id is not a constructor parameter, so it is set after construction. toInt keeps
                // only the low 32 bits of the stored 64-bit value.
                _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }
}


class RaffleErrorLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val brushShader = captured as BrushShader
                val scope = argument as DrawCacheScope
                scope.onDraw(BrushOverlayDrawer(brushShader))
            }
            1 -> {
                val fragment = captured as OptionsPickerDialogFragment
                // The cast is unchecked, so the element type of the list is not verified before
                // submitList receives it.
                @Suppress("UNCHECKED_CAST")
                val options = argument as List<Nothing>
                fragment.adapter.submitList(options)
                Unit
            }
            2 -> {
                val viewModel = captured as VenueViewModel
                @Suppress("UNCHECKED_CAST")
                val genreIds = argument as Set<String>
                // The genres only change while the venue screen is loaded.
                val loaded = viewModel.mutableState.value as? VenueViewModel.VenueUiState.Loaded
                // Any state other than Loaded, including null, drops the genre set without
                // starting work, and Unit is returned either way.
                if (loaded != null) {
                    // 2 leaves the start mode at its default.
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.io,
                        null,
                        ChangeGenresContinuation(viewModel, loaded, genreIds, null),
                        2,
                    )
                }
                Unit
            }
            else -> {
                // Builds the query for the captured per-user raffle id and runs it at once on the
                // connection argument. It returns a list with zero or one errors.
                lastErrorByPerUserRaffleId(captured as String)(argument as SQLiteConnection)
            }
        }
    }
}
