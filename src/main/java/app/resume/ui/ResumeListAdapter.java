/*
 * Shows the user's saved resumes in a RecyclerView, each with edit, preview, share, download,
 * duplicate and delete buttons, and mixes in native ad rows when both ad preferences allow them.
 * Edit, preview and delete first show an interstitial through AdManager, and their real work runs
 * in the listener's onAdClosed. Delete runs through a confirm dialog, then DeleteAdCallback, then
 * removeResume, and DeleteResponseCallback, which on success asks for the full resume list again
 * and on 503 offers a retry that calls removeResume again. Share, download and duplicate pass the
 * row to the two listener interfaces. Every listener shares the adapter's resumes list and its two
 * contexts.
 */
package app.resume.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import resume.overleaf.R;
import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.activities.BaseActivityScreen;
import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.MainActivity;
import resume.overleaf.activities.PreviewActivity;
import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.CreateGuestResponse;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.RetrofitClient;
import app.network.UploadService;
import app.binding.ResumeItemBinding;
import app.download.AlertHelper;
import app.download.EventTracker;
import app.download.ProgressDialogs;
import app.download.ResumeUtils;
import ads.loader.AdChains;
import ec.AdManager;
import listeners.EditAdListener;
import app.binding.ViewFinder;
import drawable.DrawableHelper;
import adbinding.TemplateAdBinding;

/**
 * Adapter over resumes, which mixes resume rows (type 0) with native ad rows (type 1). It
 * keeps the caller's list itself, so the caller's changes show after a notify.
 */
public final class ResumeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies preferences, progress dialogs, interstitials and runOnUiThread for the whole
     * adapter.
     */
    public final MainActivity mainActivity;
    /**
     * Used for Glide, string resources, toasts and starting activities. DeleteClickListener casts
     * it to Activity, so it must be one.
     */
    public final Context context;
    /**
     * Edit and delete listeners index this list again when they fire, not at bind time. The entry
     * they read is whatever sits at the captured index at that moment.
     */
    public final ArrayList<ResumeRespons> resumes;
    /**
     * Receives share taps through onItemSelected and duplicate taps through onDuplicate, each with
     * the bind-time position.
     */
    public final ItemActionListener itemActionListener;
    /**
     * Not set by the constructor. It must be assigned before any download button is tapped,
     * because that click calls it without a null check.
     */
    public ResumeActionListener adapterListener;

    /**
     * Holds an ad row. The two views are looked up by id in the inflated template rather than read
     * from the binding.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdLayout nativeAdView;
        public final LinearLayout adContainer;

        public AdViewHolder(TemplateAdBinding binding) {
            super(binding.root);
            // adContainer and nativeAdView are both hidden when ads are off at bind time, or
            // handed to AdChains when they are on.
            this.adContainer = itemView.findViewById(R.id.lnr_ads);
            this.nativeAdView = itemView.findViewById(R.id.nativeAdLayoutFacebook);
        }
    }

    /**
     * Keeps the generated binding so that bind can reach the row's text, image and buttons
     * directly.
     */
    public static final class ResumeViewHolder extends RecyclerView.ViewHolder {
        public final ResumeItemBinding binding;

        public ResumeViewHolder(ResumeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Stores the caller's list without copying it. Rows only change after the caller or this
     * adapter calls a notify method.
     */
    public ResumeListAdapter(ArrayList<ResumeRespons> resumeResponses, Context context, MainActivity mainActivity, ItemActionListener itemActionListener) {
        this.resumes = resumeResponses;
        this.context = context;
        this.mainActivity = mainActivity;
        this.itemActionListener = itemActionListener;
    }

    /**
     * Sends only the first stored click event. It runs on a new thread, and Retrofit's enqueue
     * then delivers the reply on its own callback thread.
     */
    public final void sendClickEvents() {
        new Thread(() -> {
            ArrayList<ClickEvent> clickEventList = AppUtils.loadClickEvents();
            UploadService service = RetrofitClient.createRetrofit(mainActivity, true)
                    .create(UploadService.class);
            // Sends nothing for a null list, an empty list or a null first entry.
            if (clickEventList != null && clickEventList.size() != 0 && clickEventList.get(0) != null) {
                service.sendClickEvent(clickEventList.get(0)).enqueue(new Callback<CreateGuestResponse>() {
                    @Override
                    public void onResponse(Call<CreateGuestResponse> call, Response<CreateGuestResponse> response) {
                        // Retrofit calls onResponse for any HTTP reply, error codes included. So
                        // the stored events are cleared whenever the server answers, and the save
                        // is posted to the UI thread.
                        mainActivity.runOnUiThread(() -> AppUtils.saveClickEvents(mainActivity, null));
                    }

                    // A transport failure leaves the stored events in place for a later send.
                    @Override
                    public void onFailure(Call<CreateGuestResponse> call, Throwable t) {
                    }
                });
            }
        }).start();
    }

    /**
     * Clears the stored events, logs the delete click and sends it, then starts the delete
     * request. A 503 retry repeats all of these steps, so each retry logs the click again.
     */
    public final void removeResume(int position, ResumeRespons resume, Dialog dialog) {
        AppUtils.saveClickEvents(mainActivity, null);
        LanguageActivity.logClickEvent(mainActivity, "select_my_resume_delete", "");
        sendClickEvents();
        // The failure and other-status branches of DeleteResponseCallback close this progress
        // dialog. The success branch hands over to ResumeListCallback.
        ProgressDialogs.showProgress(mainActivity);

        // The callback keeps position, resume and dialog so that a retry can call this method
        // again with the same arguments.
        RetrofitClient.createRetrofit(context, true)
                .create(UploadService.class)
                .deleteResume(resume.getResumeId())
                .enqueue(new DeleteResponseCallback(this, position, resume, dialog));
    }


    /**
     * Ad rows are counted too, since they are entries of the same list.
     */
    @Override
    public int getItemCount() {
        return resumes.size();
    }

    // Type 1 items hold a native ad, type 0 items a resume
    @Override
    public int getItemViewType(int position) {
        // The selected flag alone decides the row kind. Ad rows are entries of resumes too,
        // so getItemCount and every position index that one list.
        return (resumes.get(position).selected) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder built an AdViewHolder for this type only if isAdShown and
        // isNativeShown both held then; otherwise the row binds nothing.
        if (getItemViewType(position) == 1 && holder instanceof AdViewHolder) {
            // Only reached when onCreateViewHolder made an ad holder for this type.
            AdViewHolder adHolder = (AdViewHolder) holder;
            // The preferences are read again on every bind, so a change takes effect on the next
            // bind even for holders that were created earlier.
            if (AppUtils.getBooleanPref(context, "showAd") && AppUtils.getBooleanPref(context, "is_show_native")) {
                // The defaults after each key apply when the preference has never been stored.
                String googlePlacementId = AppUtils.getStringPref(mainActivity, "native_google_home_screen", "/6499/example/native");
                String admobPlacementId = AppUtils.getStringPref(mainActivity, "native_adx_home_screen", "/6499/example/native");
                String fbPlacementId = AppUtils.getStringPref(mainActivity, "native_fb_home_screen", "YOUR_PLACEMENT_ID");
                AdChains.loadNativeAd(mainActivity, adHolder.adContainer, adHolder.adContainer, 0, googlePlacementId, admobPlacementId, fbPlacementId, adHolder.nativeAdView, position);
            } else {
                // Hiding both views collapses the ad row when ads are off at bind time.
                adHolder.nativeAdView.setVisibility(View.GONE);
                adHolder.adContainer.setVisibility(View.GONE);
            }
        }

        if (getItemViewType(position) == 0) {
            // Runs before this bind reads string resources such as updated_at.
            BaseActivityScreen.applyStoredLanguage(mainActivity);
            ResumeViewHolder viewHolder = (ResumeViewHolder) holder;
            ResumeRespons resume = resumes.get(position);

            // A null entry binds nothing.
            if (resume != null) {
                // Store the name and e-mail from the first resume's "s1" section if none are saved yet
                if (position == 0 && AppUtils.getStringPref(mainActivity, "resume_first_name", "").isEmpty()
                        && AppUtils.getStringPref(mainActivity, "resume_last_name", "").isEmpty()
                        && AppUtils.getStringPref(mainActivity, "resume_email", "").isEmpty()
                        && resume.getResumeDetails() != null && resume.getResumeDetails().size() != 0) {

                    // Runs only for the first row, and only while all three preferences are empty.
                    // Once any of them has been stored, later binds skip this parse.
                    resume.getResumeDetails().forEach(resumeDetail -> {
                        if (resumeDetail.getSectionId().equals("s1")) {
                            try {
                                // Parses the map's string form rather than the map itself. For
                                // example, the piece "last_name=Lee" splits on "=" into
                                // ["last_name", "Lee"], and "Lee" is saved.
                                String[] detailsArray = resumeDetail.getDetails().toString().split(", ");
                                for (String detail : detailsArray) {
                                    // A piece without "=" throws on index 1. The catch wraps the
                                    // whole loop, so the remaining pieces of that section are
                                    // skipped.
                                    String[] keyValuePair = detail.split("=");
                                    if (keyValuePair[0].trim().equals("first_name")) {
                                        AppUtils.saveString(mainActivity, "resume_first_name", keyValuePair[1].trim());
                                    } else if (keyValuePair[0].trim().equals("last_name")) {
                                        AppUtils.saveString(mainActivity, "resume_last_name", keyValuePair[1].trim());
                                    } else if (keyValuePair[0].trim().equals("email")) {
                                        AppUtils.saveString(mainActivity, "resume_email", keyValuePair[1].trim());
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }

                // Rows whose details are null or empty get no text, image or click listeners.
                if (resume.getResumeDetails() != null && resume.getResumeDetails().size() > 0) {
                    String userName = "";
                    try {
                        // Gson gives untyped JSON objects as LinkedTreeMap. If the key is missing,
                        // toString on null throws and is caught, so userName stays "".
                        userName = ((LinkedTreeMap) resume.getResumeDetails().get(0).getDetails()).get("first_name").toString();
                    } catch (Exception ignored) {
                    }

                    // For example, {"first_name":"Ann"} shows "Ann", and a first section without
                    // first_name shows "Resume".
                    String resumeNameVal = userName.equals("") ? "Resume" : userName;
                    String dateVal = resume.getUpdatedAt();
                    viewHolder.binding.userName.setText(resumeNameVal);

                    // The gray placeholder shows until the thumbnail loads.
                    Glide.with(context)
                            .load(resume.getThumbnail())
                            .placeholder(DrawableHelper.getDrawable(context, R.color.gray50))
                            .into(viewHolder.binding.resumeImage);

                    try {
                        // A date that ResumeUtils.formatDate cannot parse falls back to the fixed
                        // "Updated date" text.
                        viewHolder.binding.updateTime.setText(context.getString(R.string.updated_at) + " " + ResumeUtils.formatDate(dateVal));
                    } catch (ParseException e) {
                        viewHolder.binding.updateTime.setText("Updated date");
                    }

                    viewHolder.binding.btnEdit.setOnClickListener(new EditClickListener(this, position));
                    // Exceptions thrown by the listener are swallowed, so a failed share leaves
                    // the UI unchanged.
                    viewHolder.binding.btnShareLink.setOnClickListener(v -> {
                        try {
                            itemActionListener.onItemSelected(position);
                        } catch (Exception ignored) {
                        }
                    });

                    viewHolder.binding.btnDownload.setOnClickListener(v -> {
                        String userNameFinal = "";
                        // Bind already checked that the details are non-empty. A first detail
                        // without first_name gives "". The name is passed both as userName and as
                        // type.
                        if (!resume.getResumeDetails().isEmpty()) {
                            userNameFinal = Objects.toString(((LinkedTreeMap) resume.getResumeDetails().get(0).getDetails()).get("first_name"), "");
                        }
                        adapterListener.onResumeSelected(resume.getResumeId(), userNameFinal, userNameFinal);
                    });

                    // Preview captures the resume object itself, unlike edit and delete, which
                    // capture an index.
                    viewHolder.binding.resumeMainLayout.setOnClickListener(new PreviewClickListener(this, resume));
                    // The same bind-time position serves both as the adapter position and as the
                    // index into resumes.
                    viewHolder.binding.btnDeleteEntry.setOnClickListener(new DeleteClickListener(this, position, position));
                    // onDuplicate runs right after the interstitial is requested, without waiting
                    // for it to close. Only the analytics event waits for onAdClosed.
                    viewHolder.binding.btnDuplicate.setOnClickListener(v -> {
                        AdManager.showResumeInterstitial(mainActivity, new EditAdListener() {
                            @Override
                            public void onAdShown() {}

                            @Override
                            public void onAdClosed() {
                                EventTracker.logAnalyticsEvent(context, "DuplicateResume", "main_screen_duplicate", String.valueOf(System.currentTimeMillis()));
                            }
                        }, AppUtils.getStringPref(context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID"));
                        itemActionListener.onDuplicate(position);
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When either check fails, every view type, type 1 included, gets a ResumeViewHolder.
        // onBindViewHolder then binds nothing for those type 1 rows.
        if (AppUtils.isAdShown(context) && AppUtils.isNativeShown(context)) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                View view = inflater.inflate(R.layout.template_ad_view, parent, false);
                // A template without the Facebook layout id fails fast with the resource name in
                // the message.
                NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewFinder.findChildViewById(R.id.nativeAdLayoutFacebook, view);
                if (nativeAdLayout == null) {
                    String resourceName = view.getResources().getResourceName(R.id.nativeAdLayoutFacebook);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TemplateAdBinding binding = new TemplateAdBinding(2, (LinearLayout) view, nativeAdLayout);
                return new AdViewHolder(binding);
            }
        }
        // Built for resume rows, and for any row when ads are off.
        ResumeItemBinding binding = ResumeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ResumeViewHolder(binding);
    }

    /**
     * Within this class only onResumeSelected is called, from the download button.
     */
    public interface ResumeActionListener {
        void onResumeSelected(String resumeId, String userName, String type);

        void onDataChanged();
    }

    /**
     * Within this class only onItemSelected and onDuplicate are called.
     */
    public interface ItemActionListener {
        void onItemSelected(int position);

        void onDataChanged();

        void onDuplicate(int position);
    }

    /**
     * Opens a confirm dialog for one row. position goes to removeResume and
     * DeleteResponseCallback, and resumeIndex picks the entry from the list when the ad closes.
     */
    public final class DeleteClickListener implements View.OnClickListener {
        private final ResumeListAdapter adapter;
        private final int position;
        private final int resumeIndex;

        public DeleteClickListener(ResumeListAdapter adapter, int position, int resumeIndex) {
            this.adapter = adapter;
            this.position = position;
            this.resumeIndex = resumeIndex;
        }

        @Override
        public void onClick(View view) {
            // A new dialog is built on each tap. Its content comes from delete_layout, so every id
            // looked up below must exist there or the setText calls throw.
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.delete_layout);

            ImageView closeButton = dialog.findViewById(R.id.btnClose);
            LinearLayout cancelButton = dialog.findViewById(R.id.bencancel);
            LinearLayout deleteLayout = dialog.findViewById(R.id.btnDeleteEntry);
            TextView titleView = dialog.findViewById(R.id.textView19);
            TextView messageView = dialog.findViewById(R.id.textView20);

            // Applied before the title and message strings are read.
            BaseActivityScreen.applyStoredLanguage((Activity) adapter.context);
            titleView.setText(adapter.context.getString(R.string.delete_resume));
            messageView.setText(adapter.context.getString(R.string.delete_dis_resume));

            // The close icon and the cancel button both only dismiss, so neither starts a delete.
            closeButton.setOnClickListener(new DismissClickListener(dialog));
            cancelButton.setOnClickListener(new CancelClickListener(dialog));
            deleteLayout.setOnClickListener(new ConfirmDeleteClickListener(this, dialog));

            dialog.show();
        }

        /**
         * Dismisses the dialog and nothing more, the same as CancelClickListener.
         */
        public final class DismissClickListener implements View.OnClickListener {
            private final Dialog dialog;

            DismissClickListener(Dialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }

        public final class CancelClickListener implements View.OnClickListener {
            private final Dialog dialog;

            CancelClickListener(Dialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }

        /**
         * Starts the delete only when a network is available, and always after an interstitial.
         */
        public final class ConfirmDeleteClickListener implements View.OnClickListener {
            private final Dialog dialog;
            private final DeleteClickListener deleteListener;

            ConfirmDeleteClickListener(DeleteClickListener deleteListener, Dialog dialog) {
                this.deleteListener = deleteListener;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the network check, so it also closes when the
                // check fails and the toast shows.
                dialog.dismiss();
                if (ResumeUtils.isNetworkAvailable(deleteListener.adapter.context)) {
                    AdManager.showResumeInterstitial(deleteListener.adapter.mainActivity, new DeleteAdCallback(this), AppUtils.getStringPref(deleteListener.adapter.context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID"));
                    EventTracker.logAnalyticsEvent(deleteListener.adapter.context, "DeleteResume", "main_screen_delete", String.valueOf(System.currentTimeMillis()));
                } else {
                    Toast.makeText(deleteListener.adapter.context, "Please check internet.", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Runs the actual delete once the interstitial closes. onAdShown does nothing.
             */
            public final class DeleteAdCallback implements EditAdListener {
                private final ConfirmDeleteClickListener confirmListener;

                DeleteAdCallback(ConfirmDeleteClickListener confirmListener) {
                    this.confirmListener = confirmListener;
                }

                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdClosed() {
                    DeleteClickListener deleteListener = confirmListener.deleteListener;
                    int position = deleteListener.position;
                    ResumeListAdapter adapter = deleteListener.adapter;
                    // The entry is read now, not at bind time. If the list changed while the
                    // dialog or ad was open, this is whatever sits at resumeIndex.
                    ResumeRespons resume = adapter.resumes.get(deleteListener.resumeIndex);
                    // The dialog passed here has already been dismissed. A retry carries the same
                    // instance along.
                    deleteListener.adapter.removeResume(position, resume, confirmListener.dialog);
                }
            }
        }
    }

    /**
     * Opens the editor for the row at the captured bind-time position once the interstitial
     * closes.
     */
    public final class EditClickListener implements View.OnClickListener {
        private final int position;
        private final ResumeListAdapter adapter;

        public EditClickListener(ResumeListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            AdManager.showResumeInterstitial(adapter.mainActivity, new EditAdCallback(this), AppUtils.getStringPref(adapter.context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID"));
        }

        public final class EditAdCallback implements EditAdListener {
            private final EditClickListener clickListener;

            EditAdCallback(EditClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClosed() {
                // Every step sits inside one catch. For example, an index past the end of resumes
                // throws, the error is swallowed, and the editor never opens.
                try {
                    ProgressDialogs.dismissProgress(clickListener.adapter.mainActivity);
                    // Incremented on each edit before the editor opens.
                    AppUtils.version++;
                    AppUtils.saveClickEvents(clickListener.adapter.mainActivity, null);
                    LanguageActivity.logClickEvent(clickListener.adapter.mainActivity, "select_my_resume_edit", "");
                    clickListener.adapter.sendClickEvents();

                    Intent intent = new Intent(clickListener.adapter.context, AddResumeActivity.class);
                    // The literal "Edite" is passed as it stands.
                    intent.putExtra("type", "Edite");
                    intent.putExtra("resume_type", clickListener.adapter.resumes.get(clickListener.position).getResumeType());
                    // The whole entry is serialised with Gson, so the editor receives a copy, not
                    // the adapter's object.
                    intent.putExtra("resume", new Gson().toJson(clickListener.adapter.resumes.get(clickListener.position)));
                    clickListener.adapter.context.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Opens PreviewActivity for the captured resume once the interstitial closes, and only if a
     * network is available.
     */
    public final class PreviewClickListener implements View.OnClickListener {
        private final ResumeRespons resume;
        private final ResumeListAdapter adapter;

        public PreviewClickListener(ResumeListAdapter adapter, ResumeRespons resume) {
            this.adapter = adapter;
            this.resume = resume;
        }

        @Override
        public void onClick(View view) {
            if (ResumeUtils.isNetworkAvailable(adapter.context)) {
                // The preview analytics event is logged before the ad is shown, whereas delete
                // logs it after requesting the ad.
                EventTracker.logAnalyticsEvent(adapter.context, "PreviewResume", "main_screen_preview", String.valueOf(System.currentTimeMillis()));
                AdManager.showResumeInterstitial(adapter.mainActivity, new PreviewAdCallback(this), AppUtils.getStringPref(adapter.context, "interstitial_fb_add_resume", "YOUR_PLACEMENT_ID"));
            } else {
                Toast.makeText(adapter.context, "Please check internet.", Toast.LENGTH_SHORT).show();
            }
        }

        public final class PreviewAdCallback implements EditAdListener {
            private final PreviewClickListener clickListener;

            PreviewAdCallback(PreviewClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClosed() {
                AppUtils.saveClickEvents(clickListener.adapter.mainActivity, null);
                LanguageActivity.logClickEvent(clickListener.adapter.mainActivity, "select_my_resume", "");
                clickListener.adapter.sendClickEvents();
                // dismissProgress is called here and again below before the activity starts.
                ProgressDialogs.dismissProgress(clickListener.adapter.mainActivity);
                ResumeListAdapter adapter = clickListener.adapter;
                ResumeRespons selectedResume = clickListener.resume;
                ProgressDialogs.dismissProgress(adapter.mainActivity);
                Intent intent = new Intent(adapter.context, PreviewActivity.class);
                intent.putExtra("Resume_id", selectedResume.getResumeId());
                // Safe to use index 0 only because this listener is attached solely to rows whose
                // details were non-empty at bind time.
                intent.putExtra("Resume_userName",
                        Objects.toString(((LinkedTreeMap) selectedResume.getResumeDetails().get(0).getDetails()).get("first_name"), ""));
                intent.putExtra("Resume_name", selectedResume.getResumeName().toString());
                intent.putExtra("fromPreview", true);
                intent.putExtra("resume_type", selectedResume.getResumeType());
                adapter.context.startActivity(intent);
            }
        }
    }

    /**
     * Handles the reply to deleteResume. It keeps the original arguments so that a 503 retry can
     * resend the same request.
     */
    public final class DeleteResponseCallback implements Callback<ResponseBody> {
        private final ResumeRespons resume;
        private final int position;
        private final Dialog dialog;
        private final ResumeListAdapter adapter;

        public DeleteResponseCallback(ResumeListAdapter adapter, int position, ResumeRespons resume, Dialog dialog) {
            this.adapter = adapter;
            this.position = position;
            this.resume = resume;
            this.dialog = dialog;
        }

        /**
         * The list itself is unchanged here. notifyDataSetChanged only re-binds the rows as they
         * are.
         */
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            adapter.notifyDataSetChanged();
            ProgressDialogs.dismissProgress(adapter.mainActivity);
            Toast.makeText(adapter.context, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A delete counts as done if either the message is "OK" or the code is 200. Other
            // status codes than 503 end the wait with a message, as a transport failure does.
            if (response.message().equals("OK") || response.code() == 200) {
                // After a successful delete, the updated list is fetched again, and
                // ResumeListCallback takes over from here.
                UploadService service = RetrofitClient.createRetrofit(adapter.mainActivity, true).create(UploadService.class);
                service.getAllResumes().enqueue(new ResumeListCallback(adapter));
            } else if (response.code() == 503) {
                // The progress dialog is not dismissed in this branch. The retry button starts a
                // new request, and with it a new progress dialog.
                AlertHelper.showErrorDialog(adapter.context,
                        adapter.context.getString(R.string._service_unavalable),
                        new RetryDialogClickListener(this));
            } else {
                // Any status other than 200 or 503, without an "OK" message, ends with the same
                // toast as a transport failure.
                ProgressDialogs.dismissProgress(adapter.mainActivity);
                Toast.makeText(adapter.context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Wired to the error dialog's button. It resends the delete with the original position,
         * resume and dialog.
         */
        public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
            private final DeleteResponseCallback callback;

            RetryDialogClickListener(DeleteResponseCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                callback.adapter.removeResume(callback.position, callback.resume, callback.dialog);
            }
        }
    }
}
