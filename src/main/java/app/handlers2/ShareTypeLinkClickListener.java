/*
 * Selects link sharing: hides pdfIcon, shows linkIcon and writes "shareTypeLink" into
 * shareType[0], the exact value ShareResumeClickListener checks to send a text link.
 */
package app.handlers2;

import android.view.View;
import android.widget.ImageView;

public final class ShareTypeLinkClickListener implements View.OnClickListener {
    public final ImageView pdfIcon, linkIcon;
    public final String[] shareType;

    public ShareTypeLinkClickListener(ImageView pdfIcon, ImageView linkIcon, String[] shareType) {
        this.pdfIcon = pdfIcon;
        this.linkIcon = linkIcon;
        this.shareType = shareType;
    }

    @Override public void onClick(View v) {
        pdfIcon.setVisibility(View.GONE);
        linkIcon.setVisibility(View.VISIBLE);
        shareType[0] = "shareTypeLink";
    }
}
