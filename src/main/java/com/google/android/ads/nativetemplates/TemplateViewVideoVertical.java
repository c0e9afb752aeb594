/*
 * Shows one native video ad in a vertical template inflated into this FrameLayout. The constructor
 * picks the layout from the TemplateView attribute, with a vertical video layout as the default.
 * onFinishInflate finds the headline, call to action, media, icon, body line and store views.
 * setNativeAd fills these views, hides each one whose value is null and binds the ad at the end.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;



import resume.overleaf.R;

public class TemplateViewVideoVertical extends FrameLayout {

  // layout resource id
  public int templateType;
  public NativeTemplateStyle styles;
  // store icon
  public ImageView storeIconView;
  // store name
  public TextView storeNameView;
  // icon
  public ImageView iconView;
  // secondary text, shows the body
  public TextView secondaryView;
  public NativeAdView nativeAdView;
  // headline
  public TextView primaryView;
  // call to action
  public Button callToActionView;
  public MediaView mediaView;

  public TemplateViewVideoVertical(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

    try {
      // With no TemplateView attribute the vertical video layout is used. The finally block
      // recycles the TypedArray even if the read throws.
      templateType = attributes.getResourceId(0, R.layout.gnt_video_vertical_template_view_bottom);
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
   * Only the medium and small layouts get a name, so the default vertical video layout gives "".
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

    // Each field stays null until the framework calls onFinishInflate after inflating this view
    // from XML. setNativeAd dereferences these fields without checks.
    nativeAdView = findViewById(R.id.native_ad_view_video_vertical);
    primaryView = findViewById(R.id.primary_video_vertical);
    secondaryView = findViewById(R.id.secondary_star_video_vertical);
    callToActionView = findViewById(R.id.cta_video_vertical);
    iconView = findViewById(R.id.icon_video_vertical);
   mediaView=findViewById(R.id.media_view_video_vertical);
    LinearLayout background = findViewById(R.id.background_video_vertical);
    storeNameView = findViewById(R.id.secondary_store_name_video_vertical);
    storeIconView=findViewById(R.id.img_store_img_video_vertical);
  }

  public void setNativeAd(NativeAd nativeAd) {
    String store = nativeAd.getStore();
    nativeAd.getAdvertiser();
    String headline = nativeAd.getHeadline();
    String body = nativeAd.getBody();
    String cta = nativeAd.getCallToAction();
    nativeAd.getPrice();
    nativeAd.getStarRating();
    NativeAd.Image icon = nativeAd.getIcon();
    // Only the call to action, headline and media view are registered with the ad view.
    // setNativeAd stays last so it binds to views that are already filled.
    nativeAdView.setCallToActionView(callToActionView);
    nativeAdView.setHeadlineView(primaryView);
    nativeAdView.setMediaView(mediaView);
    primaryView.setText(headline);
    callToActionView.setText(cta);

    //  show the body in the secondary line
    if(body!=null)
    {
      // The view with the star-style ID is the one that shows the ad body; a null body hides it,
      // while an empty body leaves it visible and blank.
      secondaryView.setVisibility(VISIBLE);
      secondaryView.setText(body);
    }
    else
    {
      secondaryView.setVisibility(GONE);
    }
   
    //  set the value of the storename
    if(store!=null)
    {
      // Only a null store hides the store icon and name; an empty store keeps them visible with
      // empty text.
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
