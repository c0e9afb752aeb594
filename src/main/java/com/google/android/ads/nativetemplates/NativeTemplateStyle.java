package com.google.android.ads.nativetemplates;

/** Style of a native template view; the templates use their layouts' own look, so it holds no values. */
public class NativeTemplateStyle {

    /** Builds a NativeTemplateStyle. */
    public static class Builder {
        public NativeTemplateStyle build() {
            // Each build returns a new style with no values.
            return new NativeTemplateStyle();
        }
    }
}
