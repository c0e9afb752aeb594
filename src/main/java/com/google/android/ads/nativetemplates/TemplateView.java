package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

/** Native template view of the employment-history screen; binds an ad like TemplateViewLanguage. */
public class TemplateView extends TemplateViewLanguage {
    public TemplateView(Context context, AttributeSet attrs) {
        // Views inflated from an XML layout need this two-argument constructor.
        super(context, attrs);
    }
}
