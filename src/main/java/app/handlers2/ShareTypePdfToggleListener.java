/*
 * Same effect as ShareTypePdfButtonListener: pdfIcon shown, linkIcon hidden and shareType[0] set
 * to "shareTypePdf", which ShareResumeClickListener handles as a PDF share.
 */
package app.handlers2;

import android.view.View;
import android.widget.ImageView;

public final class ShareTypePdfToggleListener implements View.OnClickListener {
    public final ImageView pdfIcon, linkIcon;
    public final String[] shareType;

    public ShareTypePdfToggleListener(ImageView pdfIcon, ImageView linkIcon, String[] shareType) {
        this.pdfIcon = pdfIcon;
        this.linkIcon = linkIcon;
        this.shareType = shareType;
    }

    @Override public void onClick(View v) {
        pdfIcon.setVisibility(View.VISIBLE);
        linkIcon.setVisibility(View.GONE);
        shareType[0] = "shareTypePdf";
    }
}
