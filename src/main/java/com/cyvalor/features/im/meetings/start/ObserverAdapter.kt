/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value to the function and
 * ignoring its result.
 */
package com.cyvalor.features.im.meetings.start

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: Function1<T, Any?>) : Observer<T>, FunctionAdapter {
  public override fun onChanged(p0: T) {
    function.invoke(p0)
}

  public override fun getFunctionDelegate(): Function<*> = function

  // Two adapters are equal when they wrap the same function.
  public override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter)
          getFunctionDelegate() == other.getFunctionDelegate()
      else false

  /**
   * The hash is taken from the wrapped function, so it agrees with equals.
   */
  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
