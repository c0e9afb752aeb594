/*
 * Shows one native ad in a template inflated into this FrameLayout. The constructor picks the
 * layout from the TemplateView attribute, and onFinishInflate then finds the template's child
 * views by their IDs. setNativeAd copies the ad's headline, call to action, store or advertiser
 * line, icon and optional body into those views. It registers the matching views with the
 * NativeAdView and binds the ad last.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;



import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;



import java.util.Objects;

import resume.overleaf.R;

public class TemplateViewLanguage extends FrameLayout {
  // layout resource id
  public int templateType;
  public NativeTemplateStyle styles;
  public NativeAdView nativeAdView;
  // headline
  public TextView primaryView;
  // store or advertiser
  public TextView secondaryView;
  // row holding the store or advertiser
  public LinearLayout secondaryRow;
  // body
  public TextView bodyView;
  // icon
  public ImageView iconView;
  // call to action
  public Button callToActionView;
  public MediaView mediaView;

  public TemplateViewLanguage(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

    try {
      // Index 0 is the first attribute of the TemplateView styleable; without it the medium
      // template is used. The finally block recycles the TypedArray even if the read throws.
      templateType = attributes.getResourceId(0, R.layout.gnt_medium_template_view);
    } finally {
      attributes.recycle();
    }

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(templateType, this);
  }

  public NativeAdView getNativeAdView() {
    return nativeAdView;
  }

  /**
   * Any layout other than the medium or small template gives "".
   */
  public String getTemplateTypeName() {
    if (templateType == R.layout.gnt_medium_template_view) {
      return "medium_template";
    } else if (templateType == R.layout.gnt_small_template_view) {
      return "small_template";
    }
    return "";
  }
  
  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    // These fields stay null until the framework calls onFinishInflate after inflating this view
    // from XML, and setNativeAd needs them set.
    secondaryRow = findViewById(R.id.row_two_language);
    nativeAdView = findViewById(R.id.native_ad_view_language);
    primaryView = findViewById(R.id.primary_language);
    secondaryView = findViewById(R.id.secondary_language);
    bodyView = findViewById(R.id.body_language);
    callToActionView = findViewById(R.id.cta_language);
    iconView = findViewById(R.id.icon_language);
    mediaView = findViewById(R.id.media_view_language);
    RelativeLayout background = findViewById(R.id.background_language);
  }

  public void setNativeAd(NativeAd nativeAd) {
    String store = nativeAd.getStore();
    String advertiser = nativeAd.getAdvertiser();
    String headline = nativeAd.getHeadline();
    String body = nativeAd.getBody();
    String cta = nativeAd.getCallToAction();
    nativeAd.getStarRating();
    NativeAd.Image icon = nativeAd.getIcon();
   
    // Each ImageView the media view later adds as a child gets adjustViewBounds turned on.
    mediaView.setOnHierarchyChangeListener(new AdjustViewBoundsListener());
    nativeAdView.setCallToActionView(callToActionView);
    nativeAdView.setHeadlineView(primaryView);
    nativeAdView.setMediaView(mediaView);
    secondaryView.setVisibility(VISIBLE);

    // Only a store and no advertiser: the secondary line shows the store
    if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
      nativeAdView.setStoreView(secondaryView);
    } else if (!TextUtils.isEmpty(advertiser)) {
      // A non-empty advertiser takes the line whether or not a store is set, and store is reused
      // to hold the text to show: store "Play" with advertiser "Acme" shows "Acme".
      nativeAdView.setAdvertiserView(secondaryView);
      store = advertiser;

    } else {
      // Reached only when both store and advertiser are empty or null, so the line is hidden
      // below.
      store = "";
    }

    primaryView.setText(headline);
    callToActionView.setText(cta);

    // store is either a non-empty text from the branches above or "", so this test alone decides
    // whether the secondary line and its row show.
    if (!Objects.equals(store, "")) {
      secondaryView.setText(store);
      secondaryView.setVisibility(VISIBLE);
      secondaryRow.setVisibility(VISIBLE);
    } else {
      secondaryView.setVisibility(GONE);
      secondaryRow.setVisibility(GONE);
    }

    if (icon != null) {
      iconView.setVisibility(VISIBLE);
      iconView.setImageDrawable(icon.getDrawable());
    } else {
      iconView.setVisibility(GONE);
    }

    // The body view is optional in the layout; only when it exists is it filled and registered.
    if (bodyView != null) {
      bodyView.setText(body);
      nativeAdView.setBodyView(bodyView);
    }

    // Called last so the ad binds to views that are already registered and filled.
    nativeAdView.setNativeAd(nativeAd);
  }

  /**
   * Stores the style and asks for a redraw and a new layout pass.
   */
  public void setStyles(NativeTemplateStyle styles) {
    this.styles = styles;

    invalidate();
    requestLayout();
  }

}
