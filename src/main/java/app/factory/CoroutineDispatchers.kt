package app.factory

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Each context can be replaced through the constructor; defaults are Main, IO and Default.
 */
class CoroutineDispatchers(
  val main: CoroutineContext = Dispatchers.Main,
  val io: CoroutineContext = Dispatchers.IO,
  val default: CoroutineContext = Dispatchers.Default,
)
