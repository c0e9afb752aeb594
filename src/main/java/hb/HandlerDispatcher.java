package hb;

import coroutines.internal.DisposableHandle;
import coroutines.internal.InterstitialAdRetry;
import coroutines.internal.MainCoroutineDispatcher;
import coroutines.internal.TimeoutCoroutine;

/**
 * Timeouts use the interface's shared default implementation unless a subclass overrides
 * invokeOnTimeout.
 */
public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements InterstitialAdRetry {
   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, TimeoutCoroutine block, ma.CoroutineContext context) {
      return InterstitialAdRetry.DefaultImpls.invokeOnTimeout(timeMillis, block, context);
   }
}
