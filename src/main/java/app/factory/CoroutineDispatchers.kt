package app.factory

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Both contexts can be replaced through the constructor; defaults are Main and IO.
 */
class CoroutineDispatchers(
  val main: CoroutineContext = Dispatchers.Main,
  val io: CoroutineContext = Dispatchers.IO,
)
