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

/**
 * Video ad view. Without the template attribute, it inflates the horizontal bottom layout.
 */
public class TemplateViewVideo extends FrameLayout {

  // layout resource id
  public int a;
  public NativeTemplateStyle b;
  // store icon
  public ImageView l;
  // store name
  public TextView f;
  // price
  public TextView k;
  // icon
  public ImageView m;
  // star rating text
  public TextView e;
  // star icon
  public ImageView n;
  public NativeAdView c;
  // headline
  public TextView d;
  // call to action
  public Button p;
  public MediaView o;

  public TemplateViewVideo(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

    try {
      a = attributes.getResourceId(0, R.layout.gnt_video_horizontal_template_view_bottom);
    } finally {
      attributes.recycle();
    }

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(a, this);
  }

  public NativeAdView getNativeAdView() {
    return c;
  }

  /**
   * Returns "" unless the layout id is the medium or small template.
   */
  public String getTemplateTypeName() {
    if (a == R.layout.gnt_medium_template_view) {
      return "medium_template";
    } else if (a == R.layout.gnt_small_template_view) {
      return "small_template";
    }
    return "";
  }

  /**
   * These fields are set only when this view is inflated from XML, and setNativeAd uses all of
   * them.
   */
  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    c = (NativeAdView) findViewById(R.id.native_ad_view_video);
    d = (TextView) findViewById(R.id.primary_video);
    e = (TextView) findViewById(R.id.secondary_star_video);
    p = (Button) findViewById(R.id.cta_video);
    m = (ImageView) findViewById(R.id.icon_video);
    n=(ImageView) findViewById(R.id.img_star_video);
    o=(MediaView)findViewById(R.id.media_view_video);
    RelativeLayout background = (RelativeLayout) findViewById(R.id.background_video);
    f = (TextView) findViewById(R.id.secondary_store_name_video);
    k = (TextView) findViewById(R.id.secondary_price_video);
    l=(ImageView) findViewById(R.id.img_store_img_video);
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
    c.setCallToActionView(p);
    c.setHeadlineView(d);
    c.setMediaView(o);

    d.setText(headline);
    p.setText(cta);

    //  set the value of starrating
    if(starRating!=null && starRating>0)
    {
      // Reached only for a rating above zero, so 4.5 displays "4.5". A null or 0.0 rating hides
      // both the star icon and the text.
      e.setVisibility(VISIBLE);
      n.setVisibility(VISIBLE);
      e.setText(starRating.toString());
    }
    else
    {
      n.setVisibility(GONE);
      e.setVisibility(GONE);
    }
    //  set the value of the price
    if(price!=null)
    {
      // Only null hides the price. An empty string leaves the view visible and blank.
      k.setVisibility(VISIBLE);
      k.setText(price);
    }
    else
    {
      k.setVisibility(GONE);
    }
    //  set the value of the storename
    if(store!=null)
    {

      // Store icon and name are shown or hidden together. As with price, only null hides them.
      l.setVisibility(VISIBLE);
      f.setVisibility(VISIBLE);
      f.setText(store);
    }
    else
    {

      l.setVisibility(GONE);
      f.setVisibility(GONE);
    }

    if (icon != null) {
      m.setVisibility(VISIBLE);
      m.setImageDrawable(icon.getDrawable());
    } else {
      m.setVisibility(GONE);
    }

    c.setNativeAd(nativeAd);
  }

  public void setStyles(NativeTemplateStyle styles) {
    this.b = styles;

    invalidate();
    requestLayout();
  }

}
