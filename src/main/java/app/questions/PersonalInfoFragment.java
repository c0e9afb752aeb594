/*
 * Builds the personal-information question page: it inflates the layout, looks up six views into a
 * PersonalInfoBinding, and pre-fills the first name, last name and email fields from stored
 * preferences. When the page becomes visible and both ad preference flags are true, it shows the
 * native ad container and asks AdChains to fill it; otherwise it hides every ad container. The
 * context field is set by the one-argument constructor or by onAttach, and setUserVisibleHint
 * reads it for preferences and casts it to an Activity for the ad load.
 */
package app.questions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.binding.PersonalInfoBinding;
import app.binding.ViewFinder;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.textfield.TextInputEditText;

import ads.loader.AdChains;

import resume.overleaf.R;
import resume.overleaf.utils.AppUtils;

/**
 * Fragment that collects basic personal information from the user (First Name, Last Name, Email).
 * It also shows a native advertisement when ads are enabled.
 */
public final class PersonalInfoFragment extends Fragment {
    /**
     * Set by the one-argument constructor or by onAttach, and replaced on every attach;
     * setUserVisibleHint casts it to Activity, so it must hold the hosting activity when the page
     * becomes visible.
     */
    public Context context;
    /**
     * Assigned only in onCreateView after every required view is found; setUserVisibleHint
     * dereferences it directly.
     */
    public PersonalInfoBinding binding;

    /** Used when Android re-creates the page; onAttach gives it its activity. */
    public PersonalInfoFragment() {
    }

    /**
     * The stored context is a placeholder until onAttach overwrites it with the real host.
     */
    public PersonalInfoFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the field current after Android re-creates the page with the no-argument
        // constructor.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_q5, container, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names that view; e.g. if etEmailName and etFirstName are found but etLastName is not,
        // missingId is R.id.etLastName.
        int missingId = R.id.etEmailName;
        final TextInputEditText etEmailName = (TextInputEditText) ViewFinder.findChildViewById(R.id.etEmailName, rootView);
        if (etEmailName != null) {
            missingId = R.id.etFirstName;
            final TextInputEditText etFirstName = (TextInputEditText) ViewFinder.findChildViewById(R.id.etFirstName, rootView);
            if (etFirstName != null) {
                missingId = R.id.etLastName;
                final TextInputEditText etLastName = (TextInputEditText) ViewFinder.findChildViewById(R.id.etLastName, rootView);
                if (etLastName != null) {
                    missingId = R.id.llNative;
                    final LinearLayout llNative = (LinearLayout) ViewFinder.findChildViewById(R.id.llNative, rootView);
                    if (llNative != null) {
                        missingId = R.id.lnr_ads;
                        final LinearLayout lnrAds = (LinearLayout) ViewFinder.findChildViewById(R.id.lnr_ads, rootView);
                        if (lnrAds != null) {
                            missingId = R.id.startNativeAdFacebook;
                            final NativeAdLayout nativeLayoutFB = (NativeAdLayout) ViewFinder.findChildViewById(R.id.startNativeAdFacebook, rootView);
                            if (nativeLayoutFB != null) {
                                // The cast requires the layout's root element to be a
                                // LinearLayout.
                                binding = new PersonalInfoBinding((LinearLayout) rootView, etEmailName, etFirstName, etLastName, llNative, lnrAds, nativeLayoutFB);

                                // Pre-fill fields from persisted SharedPreferences
                                etFirstName.setText(AppUtils.getStringPref(getActivity(), "resume_first_name", ""));
                                // Each field falls back to an empty string when nothing has been
                                // stored under its key.
                                binding.etLastName.setText(AppUtils.getStringPref(getActivity(), "resume_last_name", ""));
                                binding.etEmailName.setText(AppUtils.getStringPref(getActivity(), "resume_email", ""));

                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the first view that was not
        // found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the transition to visible does work; becoming hidden changes nothing.
        if (isVisibleToUser) {
            // Handle native ad visibility based on config flags
            if (AppUtils.getBooleanPref(context, "showAd") && AppUtils.getBooleanPref(context, "is_show_native")) {
                // Both showAd and is_show_native must be true to reach this branch; either flag
                // being false hides the containers below.
                binding.llNative.setVisibility(View.VISIBLE);

                // Each placement id comes from preferences and falls back to the given default
                // only when that key is not stored.
                AdChains.loadNativeAd((Activity) context,  binding.lnrAds, binding.lnrAds, 1,
                         AppUtils.getStringPref(context, "native_google_social", "/6499/example/native"),
                         AppUtils.getStringPref(context, "native_adx_social", "/6499/example/native"),
                         AppUtils.getStringPref(context, "native_fb_social", "YOUR_PLACEMENT_ID"),
                         binding.startNativeAdFacebook,
                         0);
            } else {
                // All three ad containers are hidden so no empty ad space remains on the page.
                binding.llNative.setVisibility(View.GONE);
                binding.lnrAds.setVisibility(View.GONE);
                binding.startNativeAdFacebook.setVisibility(View.GONE);
            }
        }
    }
}
