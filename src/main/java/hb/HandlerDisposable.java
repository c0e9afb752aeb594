/*
 * Handle that cancels a posted block: dispose removes that Runnable's pending callbacks from the
 * owner's handler, so posts that have not run yet never execute.
 */
package hb;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
   public final Runnable block;
   public final HandlerContext owner;

   public HandlerDisposable(HandlerContext owner, Runnable block) {
      this.owner = owner;
      this.block = block;
   }

   @Override
   public final void dispose() {
      this.owner.handler.removeCallbacks(this.block);
   }
}
