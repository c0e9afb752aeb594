package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

/** Native template view of the bottom-sheet banner; binds an ad like TemplateViewLanguage. */
public class TemplateViewBanner extends TemplateViewLanguage {
    public TemplateViewBanner(Context context, AttributeSet attrs) {
        // Views inflated from an XML layout need this two-argument constructor.
        super(context, attrs);
    }
}
