/*
 * Ad callback that shows a RelativeLayout in loadAd, hides it with GONE so it takes no space on
 * failure, and does nothing when the ad is closed.
 */
package app.handlers2;

import android.view.View;
import android.widget.RelativeLayout;

import callbacks.AdCallback;

public final class LayoutVisibilityCallback implements AdCallback {
   public final RelativeLayout layout;

   public LayoutVisibilityCallback(RelativeLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onFailed() {
      this.layout.setVisibility(View.GONE);
   }

   @Override
   public final void onClosed() {
   }

   @Override
   public final void loadAd() {
      this.layout.setVisibility(View.VISIBLE);
   }
}
