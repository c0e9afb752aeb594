package app.resume.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ads.loader.AdManager;
import ads.loader.FacebookLayoutAdCallback;
import ads.loader.FacebookLayoutAdCallbackNoAdx;
import ads.loader.AdChains;
import ads.loader.NativeTemplateAdSource;
import app.binding.ViewFinder;
import callbacks.AdCallback;
import app.download.ResumeCache;
import app.binding.SelectTempLayoutBinding;
import app.handlers2.TaggedAnswerClickListener;
import facebookads.FacebookAdLoader;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.R;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.models3.Template_model;
import resume.overleaf.utils.AppUtils;

/**
 * Shows resume templates in a grid where some entries are native ad slots. Template rows show a
 * thumbnail with a selection border, and ad rows reuse a cached ad or start a load.
 */
public final class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    public final Activity activity;
    public OnTemplateSelectedListener listener;
    public final ArrayList<Template_model> templates;
    public final String selectedId;
    /**
     * This starts empty so that no row matches until a template is clicked. Objects.equals never
     * matches a null id against it.
     */
    public String highlightedId = "";

    public interface OnTemplateSelectedListener {
        void onTemplateSelected(String templateId);
    }

    public TemplateAdapter(ArrayList<Template_model> templates, Activity activity, String selectedId) {
        this.templates = templates;
        this.activity = activity;
        this.selectedId = selectedId;


    }


    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final SelectTempLayoutBinding binding;

        public TemplateViewHolder(SelectTempLayoutBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_temp_layout, parent, false);
        int missingId = R.id.btnTemplate;
        RelativeLayout btnTemplate = (RelativeLayout) ViewFinder.findChildViewById(R.id.btnTemplate, view);
        if (btnTemplate != null) {
            missingId = R.id.cardTemp;
            MaterialCardView cardTemp = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardTemp, view);
            if (cardTemp != null) {
                missingId = R.id.imgDone;
                CardView imgDone = (CardView) ViewFinder.findChildViewById(R.id.imgDone, view);
                if (imgDone != null) {
                    missingId = R.id.llNative;
                    LinearLayout llNative = (LinearLayout) ViewFinder.findChildViewById(R.id.llNative, view);
                    if (llNative != null) {
                        missingId = R.id.resumeimg;
                        ImageView resumeimg = (ImageView) ViewFinder.findChildViewById(R.id.resumeimg, view);
                        if (resumeimg != null) {
                            missingId = R.id.startNativeAdFacebook;
                            NativeAdLayout startNativeAdFacebook = (NativeAdLayout) ViewFinder.findChildViewById(R.id.startNativeAdFacebook, view);
                            if (startNativeAdFacebook != null) {
                                missingId = R.id.startNativeAdGoogle;
                                LinearLayout startNativeAdGoogle = (LinearLayout) ViewFinder.findChildViewById(R.id.startNativeAdGoogle, view);
                                if (startNativeAdGoogle != null) {
                                    return new TemplateViewHolder(new SelectTempLayoutBinding((RelativeLayout) view, btnTemplate, cardTemp,
                                            imgDone, llNative, resumeimg, startNativeAdFacebook, startNativeAdGoogle));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each null check moves missingId to the view it is about to look up. When a lookup fails,
        // the exception names that exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, final int position) {
        // Throws if the position is past the end of templates, and getItemCount keeps positions
        // within the list size.
        final Template_model temp = templates.get(position);


        if (temp.showAds) {
            holder.binding.btnTemplate.setVisibility(View.GONE);
            holder.binding.llNative.setVisibility(View.VISIBLE);

            LinearLayout nativeAdContainer = holder.binding.startNativeAdGoogle;
            // These two results are discarded. The calls only read the settings.
            AppUtils.getStringPref(activity, "native_google_template_screen", "/6499/example/native");
            AppUtils.getStringPref(activity, "native_adx_template_screen", "/6499/example/native");
            String facebook_ids = AppUtils.getStringPref(activity, "native_fb_template_screen", "YOUR_PLACEMENT_ID");
            NativeAdLayout nativeAdLayout = holder.binding.startNativeAdFacebook;
            HashMap<Integer, NativeAd> loadedAds = AdChains.adMap;


            AdCallback callback = null;
            if (AppUtils.getBooleanPref(activity, "showAd") && AppUtils.getBooleanPref(activity, "is_show_native")) {
                String adType = AppUtils.getStringPref(activity, "adType", "g");
                ArrayList<ResumeRespons> resumes = ResumeCache.savedResumes;

                if (adType.equals("g")) {
                    // Reuse a cached ad for this slot when there is one, otherwise load a new one
                    if (AppUtils.getBooleanPrefWithDefault(activity, "adx_enable", Boolean.FALSE)) {

                        // An ad already cached for this exact position wins. Scrolling back to a
                        // slot shows the same ad instead of loading again.
                        if (AdChains.adMap != null && AdChains.adMap.get(position) != null) {

                            AdManager.selectedNativeAd = AdChains.adMap.get(position);
                            if (AdManager.selectedNativeAd == null) return;

                        } else if (position == 4 && AdChains.adMap.get(3) != null) {
                            AdManager.selectedNativeAd = AdChains.adMap.get(3);
                            if (AdManager.selectedNativeAd == null) return;
                        } else if (position != 4 && MainActivity.mainNativeAd != null) {
                            AdChains.adMap.put(position, AdManager.selectedNativeAd = MainActivity.mainNativeAd);
                            if (AdManager.selectedNativeAd == null) return;
                        } else {
                            callback = new FacebookLayoutAdCallback(nativeAdContainer, nativeAdLayout);
                        }


                    } else {

                        // Without AdX every ad slot reuses the ad cached at slot 3, whatever its
                        // own position.
                        if (AdChains.adMap != null && AdChains.adMap.get(3) != null) {

                            AdManager.selectedNativeAd = AdChains.adMap.get(3);
                            if (AdManager.selectedNativeAd == null) return;

                        } else if (MainActivity.mainNativeAd != null) {
                            AdChains.adMap.put(position, AdManager.selectedNativeAd = MainActivity.mainNativeAd);
                            if (AdManager.selectedNativeAd == null) return;
                        } else {
                            callback = new FacebookLayoutAdCallbackNoAdx(nativeAdContainer, nativeAdLayout);
                        }
                    }

                    // A null callback means a cached ad was picked. It is inflated and shown right
                    // away and no loader runs.
                    if (callback == null) {
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.include_native_template_select_native, null);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        nativeAdLayout.setVisibility(View.GONE);
                        BaseActivityScreen.populateNativeAdView(AdManager.selectedNativeAd, adView);
                        // Views are recycled, so the container may still hold an ad view from an
                        // earlier bind. It is cleared before the new one is added.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                        return;
                    }
                } else if (AppUtils.getStringPref(activity, "adType", "g").equals("f")) {
                    callback = new NativeTemplateAdSource(position, activity, nativeAdContainer, nativeAdLayout, facebook_ids);
                } else {
                    return;
                }


                // Both the "f" path and the "g" path without a cached ad end up here with a
                // non-null callback.
                FacebookAdLoader.loadNativeAd(nativeAdLayout, callback, activity, facebook_ids);
            }
        } else {
            // Every visible and stroke property is set on both branches, because a recycled holder
            // keeps whatever an earlier row left.
            holder.binding.btnTemplate.setVisibility(View.VISIBLE);
            holder.binding.llNative.setVisibility(View.GONE);
            // The current template gets a border colour and no check mark. A different template
            // gets the green border and check only when it matches highlightedId.
            if (Objects.equals(temp.getResumeType(), selectedId)) {
                holder.binding.cardTemp.setStrokeColor(activity.getResources().getColor(R.color.borderColor));
                holder.binding.cardTemp.setStrokeWidth((int) activity.getResources().getDimension(R.dimen._3sdp));
                holder.binding.imgDone.setVisibility(View.GONE);
            } else {
                holder.binding.imgDone.setVisibility(View.GONE);
                holder.binding.cardTemp.setStrokeColor(activity.getResources().getColor(R.color.transparent));
                holder.binding.cardTemp.setStrokeWidth(0);
                if (Objects.equals(temp.getResumeType(), highlightedId)) {
                    holder.binding.imgDone.setVisibility(View.VISIBLE);
                    holder.binding.cardTemp.setStrokeColor(activity.getResources().getColor(R.color.green_app));
                    holder.binding.cardTemp.setStrokeWidth((int) activity.getResources().getDimension(R.dimen._3sdp));
                }
            }

            Glide.with(activity).load(temp.getThumbnail()).into(holder.binding.resumeimg);

            // The handler receives this adapter and the bound model, not the position, so a click
            // still hits the right template after the list shifts.
            holder.binding.btnTemplate.setOnClickListener(new TaggedAnswerClickListener(1, this, temp));
        }
    }


    @Override
    public int getItemCount() {
        return templates.size();
    }
}
