// Stand-in for Facebook Audience Network's Ad, which no registry serves in the version the app calls.
package com.facebook.ads;

/** Any Audience Network ad, as passed to its listener. */
public interface Ad {
}
