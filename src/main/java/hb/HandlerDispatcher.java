/*
 * Base for a main-thread coroutine dispatcher that also supports delays; timeouts use the Delay
 * interface's default implementation.
 */
package hb;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
   }
}
