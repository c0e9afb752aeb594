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

/**
 * Vertical video ad view. Without the template attribute, it inflates the vertical bottom layout.
 */
public class TemplateViewVideoVertical extends FrameLayout {

  // layout resource id
  public int a;
  public NativeTemplateStyle b;
  // store icon
  public ImageView k;
  // store name
  public TextView f;
  // icon
  public ImageView l;
  // secondary text, shows the body
  public TextView e;
  public NativeAdView c;
  // headline
  public TextView d;
  // call to action
  public Button n;
  public MediaView m;

  public TemplateViewVideoVertical(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);

    try {
      a = attributes.getResourceId(0, R.layout.gnt_video_vertical_template_view_bottom);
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
   * The view found by the star id is the one setNativeAd fills with the body text.
   */
  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    c = (NativeAdView) findViewById(R.id.native_ad_view_video_vertical);
    d = (TextView) findViewById(R.id.primary_video_vertical);
    e = (TextView) findViewById(R.id.secondary_star_video_vertical);
    n = (Button) findViewById(R.id.cta_video_vertical);
    l = (ImageView) findViewById(R.id.icon_video_vertical);
   m=(MediaView)findViewById(R.id.media_view_video_vertical);
    LinearLayout background = (LinearLayout) findViewById(R.id.background_video_vertical);
    f = (TextView) findViewById(R.id.secondary_store_name_video_vertical);
    k=(ImageView) findViewById(R.id.img_store_img_video_vertical);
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
    c.setCallToActionView(n);
    c.setHeadlineView(d);
    c.setMediaView(m);
    d.setText(headline);
    n.setText(cta);

    //  show the body in the secondary line
    if(body!=null)
    {
      // A null body hides the line. An empty body keeps the line visible but blank.
      e.setVisibility(VISIBLE);
      e.setText(body);
    }
    else
    {
      e.setVisibility(GONE);
    }
   
    //  set the value of the storename
    if(store!=null)
    {
      // Store icon and name change visibility together, based only on whether store is null.
      k.setVisibility(VISIBLE);
      f.setVisibility(VISIBLE);
      f.setText(store);
    }
    else
    {
      k.setVisibility(GONE);
      f.setVisibility(GONE);
    }

    if (icon != null) {
      l.setVisibility(VISIBLE);
      l.setImageDrawable(icon.getDrawable());
    } else {
      l.setVisibility(GONE);
    }

    c.setNativeAd(nativeAd);
  }

  public void setStyles(NativeTemplateStyle styles) {
    this.b = styles;

    invalidate();
    requestLayout();
  }

}
