/*
 * Shows one native video ad in a horizontal template inflated into this FrameLayout. The
 * constructor picks the layout from the TemplateView attribute, with a video template as the
 * default. onFinishInflate then finds the headline, call to action, media, icon, star rating,
 * price and store views. setNativeAd fills these views and hides each one whose value is absent
 * or, for the rating, not above zero. It binds the ad last.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;



import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;



import resume.overleaf.R;

public class TemplateViewVideo extends FrameLayout {

  // layout resource id
  public int templateType;
  public NativeTemplateStyle styles;
  // store icon
  public ImageView storeIconView;
  // store name
  public TextView storeNameView;
  // price
  public TextView priceView;
  // icon
  public ImageView iconView;
  // star rating text
  public TextView starRatingView;
  // star icon
  public ImageView starIconView;
  public NativeAdView nativeAdView;
  // headline
  public TextView primaryView;
  // call to action
  public Button callToActionView;
  public MediaView mediaView;

  public TemplateViewVideo(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

    try {
      // With no TemplateView attribute the horizontal video layout is used. The finally block
      // recycles the TypedArray even if the read throws.
      templateType = attributes.getResourceId(0, R.layout.gnt_video_horizontal_template_view_bottom);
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
   * Compares only with the medium and small layouts, so the default video layout gives "".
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

    // Fields are null until the framework calls onFinishInflate after inflating this view from
    // XML, and setNativeAd needs them.
    nativeAdView = findViewById(R.id.native_ad_view_video);
    primaryView = findViewById(R.id.primary_video);
    starRatingView = findViewById(R.id.secondary_star_video);
    callToActionView = findViewById(R.id.cta_video);
    iconView = findViewById(R.id.icon_video);
    starIconView=findViewById(R.id.img_star_video);
    mediaView=findViewById(R.id.media_view_video);
    RelativeLayout background = findViewById(R.id.background_video);
    storeNameView = findViewById(R.id.secondary_store_name_video);
    priceView = findViewById(R.id.secondary_price_video);
    storeIconView=findViewById(R.id.img_store_img_video);
  }

  public void setNativeAd(NativeAd nativeAd) {
    String store = nativeAd.getStore();
    nativeAd.getAdvertiser();

    String headline = nativeAd.getHeadline();
    nativeAd.getBody();
    String cta = nativeAd.getCallToAction();
    String price = nativeAd.getPrice();
    Double starRating = nativeAd.getStarRating();
    NativeAd.Image icon = nativeAd.getIcon();

    // Only the call to action, headline and media view are registered with the ad view. The rest
    // are filled as plain views before setNativeAd binds the ad.
    nativeAdView.setCallToActionView(callToActionView);
    nativeAdView.setHeadlineView(primaryView);
    nativeAdView.setMediaView(mediaView);

    primaryView.setText(headline);
    callToActionView.setText(cta);

    //  set the value of starrating
    if(starRating!=null && starRating>0)
    {
      // Text and star icon show only for a rating that is non-null and above zero: 4.5 shows
      // "4.5", while 0.0 or null hides both.
      starRatingView.setVisibility(VISIBLE);
      starIconView.setVisibility(VISIBLE);
      starRatingView.setText(starRating.toString());
    }
    else
    {
      starIconView.setVisibility(GONE);
      starRatingView.setVisibility(GONE);
    }
    //  set the value of the price
    if(price!=null)
    {
      // Only null hides the price; an empty price keeps the view visible with empty text.
      priceView.setVisibility(VISIBLE);
      priceView.setText(price);
    }
    else
    {
      priceView.setVisibility(GONE);
    }
    //  set the value of the storename
    if(store!=null)
    {

      // The store test checks only for null, so an empty store still shows the store icon and an
      // empty name.
      storeIconView.setVisibility(VISIBLE);
      storeNameView.setVisibility(VISIBLE);
      storeNameView.setText(store);
    }
    else
    {

      storeIconView.setVisibility(GONE);
      storeNameView.setVisibility(GONE);
    }

    // An icon shows its drawable; without one the icon view is removed from the layout with GONE.
    if (icon != null) {
      iconView.setVisibility(VISIBLE);
      iconView.setImageDrawable(icon.getDrawable());
    } else {
      iconView.setVisibility(GONE);
    }

    // Called after every view is filled so the ad binds to finished content.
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
