package app.resume.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TemplateItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateViewLanguage;
import ec.AdManager;
import ads.loader.AdChains;
import app.binding.ViewFinder;

import java.util.ArrayList;

import resume.overleaf.R;
import resume.overleaf.activities.TemplateActivity;
import resume.overleaf.activities.TemplateAdapterListener;
import resume.overleaf.models3.Template_model;
import resume.overleaf.utils.AppUtils;

/**
 * Adapter for the template list. A row is either a template card or, when its model's showAds is
 * set, a native ad slot in the same row layout.
 */
public final class TemplateAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Template_model> templates;
    public final Context context;
    public TemplateClickListener listener;

    public interface TemplateClickListener {}

    public final int getItemCount() {
        return this.templates.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        // Both branches set the visibility of the button and the ad container, because a recycled
        // holder may last have shown the other kind of row.
        if (this.templates.get(position).showAds) {
            // Ad slot: hide the template card and load a native ad in its place
            templateViewHolder.binding.templateButton.setVisibility(8);
            templateViewHolder.binding.nativeContainer.setVisibility(0);
            // Ad unit ids are read from string preferences and fall back to the literal defaults
            // when unset. The row position is passed to the loader with both ad views.
            AdChains.loadAd(this.context, templateViewHolder.binding.googleNativeAd, templateViewHolder.binding.googleNativeAd, position, AppUtils.getStringPref(this.context, "native_google_template_screen", "/6499/example/native"), AppUtils.getStringPref(this.context, "native_adx_template_screen", "/6499/example/native"), AppUtils.getStringPref(this.context, "native_fb_template_screen", "YOUR_PLACEMENT_ID"), templateViewHolder.binding.facebookNativeAd);
            return;
        }
        templateViewHolder.binding.templateButton.setVisibility(0);
        templateViewHolder.binding.nativeContainer.setVisibility(8);
        try {
            // An exception thrown while starting the thumbnail load is ignored. The card is still
            // bound and clickable.
            Glide.with(this.context).load(this.templates.get(position).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(templateViewHolder.binding.resumeImage);
        } catch (Exception unused) {
        }
        templateViewHolder.binding.templateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                TemplateAdapter3.this.templates.get(position).getClass();
                // listener must be a TemplateAdapterListener, or this cast throws on the first
                // tap.
                TemplateAdapterListener templateAdapterListener = (TemplateAdapterListener) TemplateAdapter3.this.listener;
                TemplateActivity templateActivity = templateAdapterListener.activity;
                // Only the first tap opens the interstitial before showing the template
                if (!templateActivity.isTemplateClicked) {
                    // The flag is set before the interstitial is requested, so repeated taps
                    // cannot start a second one. Nothing here sets it back to false.
                    templateActivity.isTemplateClicked = true;
                    AdManager.showResumeInterstitial(templateAdapterListener.activity, new resume.overleaf.activities.TemplateClickAdCallback(templateAdapterListener, position), AppUtils.getStringPref(templateAdapterListener.activity, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID"));
                }
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The five child views are looked up in a fixed order. missingId always holds the id being
        // looked up, so the exception names the first one that is absent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_layout, viewGroup, false);
        int missingId = R.id.btnTemplate;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnTemplate, inflate);
        if (relativeLayout != null) {
            missingId = R.id.llNative;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llNative, inflate);
            if (linearLayout != null) {
                missingId = R.id.resumeimg;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.resumeimg, inflate);
                if (imageView != null) {
                    missingId = R.id.startNativeAdFacebook;
                    NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewFinder.findChildViewById(R.id.startNativeAdFacebook, inflate);
                    if (nativeAdLayout != null) {
                        missingId = R.id.startNativeAdGoogle;
                        TemplateViewLanguage templateViewLanguage = (TemplateViewLanguage) ViewFinder.findChildViewById(R.id.startNativeAdGoogle, inflate);
                        if (templateViewLanguage != null) {
                            return new TemplateViewHolder(new TemplateItemBinding((RelativeLayout) inflate, relativeLayout, linearLayout, imageView, nativeAdLayout, templateViewLanguage));
                        }
                    }
                }
            }
        }
        // For example, if btnTemplate is found but llNative is not, the message names llNative.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final TemplateItemBinding binding;

        public TemplateViewHolder(TemplateItemBinding templateItemBinding) {
            super(templateItemBinding.rootView);
            this.binding = templateItemBinding;
        }
    }

    /**
     * The list is kept as given, not copied. Later changes to it need a notify call on this
     * adapter.
     */
    public TemplateAdapter3(Context context, ArrayList arrayList) {
        this.templates = arrayList;
        this.context = context;
    }
}
