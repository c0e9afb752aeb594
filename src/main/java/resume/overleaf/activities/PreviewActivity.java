package resume.overleaf.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.binding.ResumePreviewBinding;
import app.download.LottieDialogFactory;
import app.download.ResumeCache;
import app.download.PdfOpener;
import app.handlers2.FileNameCancelListener;
import app.handlers2.EditResumeClickListener;
import app.handlers2.HideDialogListener;
import app.handlers2.PreviewDownloadClickListener;
import app.handlers2.PreviewWebViewClient;
import app.handlers2.ShareOptionClickListener;
import app.handlers2.ShareTypeLinkClickListener;
import app.handlers2.ShareTypePdfButtonListener;
import app.handlers2.TemplateOrNextClickListener;
import resume.overleaf.R;
import resume.overleaf.models3.ResumeRespons;
import resume.overleaf.models3.Template_model;
import resume.overleaf.models3.UpdateSendTemplate;
import resume.overleaf.models3.UpdateTemplate;
import resume.overleaf.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The resume preview: shows the resume's PDF page and offers edit, download, share and the rating that follows a download. */
public class PreviewActivity extends BaseActivityScreen {
    /** Times the in-app review was asked for on this screen. */
    public static int reviewCount;

    public ResumePreviewBinding binding;
    public String resumeId;
    public String resumeName;
    /** The resume as JSON (from the extra, else from the home list's cache); the editor opens with it. */
    public String resume;
    public boolean editMode;
    /** The template switch: its progress dialog, and whether the server has answered it. */
    public AlertDialog.Builder progressBuilder;
    public AlertDialog progressDialog;
    public boolean templateLoaded;
    /** Which share button opened the share dialog: 2 the top one, 1 the bottom one. */
    public int shareButton;
    /** Which download button opened the name dialog: 1 the top one, 2 the bottom one. */
    public int buttonPosition;
    public String fileName = "";
    /** The download/interstitial race: the ad was shown, the ad was closed, the file is there (at filePath). */
    public boolean adCompleted;
    public boolean adDismissed;
    public boolean pendingDownload;
    public String filePath = "";
    public Dialog loadingDialog;
    public Bitmap previewBitmap;
    public View dummyView;
    public ImageView gifImage;
    public TextView rateTitle;
    public TextView rateMessage;
    public int rating;

    /** Shows the rating message in place of the hand and the title once a star is picked. */
    public static void updateRateViews(PreviewActivity activity) {
        activity.dummyView.setVisibility(View.VISIBLE);
        activity.gifImage.setVisibility(View.GONE);
        activity.rateTitle.setVisibility(View.GONE);
        activity.rateMessage.setVisibility(View.VISIBLE);
    }

    /** The ad is over but the PDF is still on its way: a blocking loading dialog until it comes. */
    public static void showDownloadWait(PreviewActivity activity) {
        activity.loadingDialog = LottieDialogFactory.createLottieDialog(activity);
        // Not cancelable, so the user cannot get back to the screen before the file arrives.
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivityScreen.applyStoredLanguage(this);
        binding = ResumePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        resumeId = getIntent().getStringExtra("Resume_id");
        resumeName = getIntent().getStringExtra("Resume_name");
        binding.txtResumeName.setText(resumeName);
        resume = getIntent().getStringExtra("resume");
        // Only when the "resume" extra is missing is the home list's cache searched by id. The
        // first match wins, because after it resume is no longer null. resumeId must be non-null
        // whenever the cache has entries.
        for (ResumeRespons stored : ResumeCache.savedResumes) {
            if (resume == null && resumeId.equals(stored.getResumeId())) resume = new Gson().toJson(stored);
        }
        // True only when the resume JSON came from the extra or the cache.
        editMode = resume != null;
        // Kept in the static field that prepareTemplateSwitch later sends as the template.
        AddResumeActivity.resumeType = getIntent().getStringExtra("resume_type");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PreviewWebViewClient(this));
        // The resume id is appended directly to the stored base, so that base must end with a
        // separator.
        binding.webView.loadUrl(AppUtils.getStringPref(this, "downloadUrl", "https://api.docbuilder.example/api/resume/pdf/") + resumeId);
        binding.btnBack.setOnClickListener(new EditResumeClickListener(this));
        binding.btnEditTop.setOnClickListener(new TopEditClickListener(this));
        binding.btnEditBottom.setOnClickListener(new BottomEditClickListener(this));
        binding.btnDownloadTop.setOnClickListener(v -> showDownloadDialog(1));
        binding.btnDownloadBottom.setOnClickListener(v -> showDownloadDialog(2));
        // Share numbers run opposite to the download ones: the top button passes 2 and the bottom
        // one passes 1.
        binding.btnShareTop.setOnClickListener(v -> showShareDialog(2));
        binding.btnShareBottom.setOnClickListener(v -> showShareDialog(1));
        findViewById(R.id.btnSwitchTemplate).setOnClickListener(v -> showTemplateDialog());
        // The screen is only captured when the "is_show_screen_shot" pref is on. Capture waits for
        // the first pre-draw of the root view.
        if (AppUtils.getBooleanPref(this, "is_show_screen_shot")) {
            View rootView = getWindow().getDecorView().getRootView();
            rootView.getViewTreeObserver().addOnPreDrawListener(new ViewCaptureListener(this, rootView));
        }
    }

    /** The file name dialog of a download. */
    public final void showDownloadDialog(int position) {
        buttonPosition = position;
        Dialog dialog = newDialog(R.layout.custom_dialog_download_resume_name);
        EditText etResumeName = dialog.findViewById(R.id.etResumeName);
        etResumeName.setText(resumeName);
        dialog.findViewById(R.id.llCancel).setOnClickListener(new FileNameCancelListener(dialog));
        dialog.findViewById(R.id.llExport).setOnClickListener(new PreviewDownloadClickListener(this, etResumeName, dialog));
        dialog.show();
    }

    /** The share dialog: as a PDF (the default) or as a link. */
    public final void showShareDialog(int button) {
        shareButton = button;
        // A one-element array, so the PDF and link listeners can change the choice the share
        // listener reads. The choice starts at PDF.
        String[] shareType = {"shareTypePdf"};
        Dialog dialog = newDialog(R.layout.custom_dialog_share_resume);
        ImageView imgTickPdf = dialog.findViewById(R.id.imgTickPdf);
        ImageView imgTickLink = dialog.findViewById(R.id.imgTickLink);
        dialog.findViewById(R.id.llPdf).setOnClickListener(new ShareTypePdfButtonListener(imgTickPdf, imgTickLink, shareType));
        dialog.findViewById(R.id.llLink).setOnClickListener(new ShareTypeLinkClickListener(imgTickPdf, imgTickLink, shareType));
        dialog.findViewById(R.id.llCancel).setOnClickListener(new HideDialogListener(dialog));
        dialog.findViewById(R.id.llShare).setOnClickListener(new ShareOptionClickListener(this, dialog, shareType));
        dialog.show();
    }

    /**
     * Every dialog here is untitled, cancelable, full width and wrap height, with a transparent
     * window background so the layout's own shape shows.
     */
    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Stops the page spinner before an interstitial covers the screen (edit, download, share, template switch). */
    public final void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void openFile(String path) {
        new PdfOpener(this).openPdf(path);
    }

    /** The template switch: the server's templates in the choice dialog; Apply goes through TemplateOrNextClickListener kind 0. */
    public final void showTemplateDialog() {
        AddResumeActivity.service(this).getResumeTypes().enqueue(new Callback<ArrayList<Template_model>>() {
            @Override
            public void onResponse(Call<ArrayList<Template_model>> call, Response<ArrayList<Template_model>> response) {
                Dialog dialog = AddResumeActivity.templateDialog(PreviewActivity.this, response.body());
                // Kind 0 is the preview screen's path through the shared listener.
                dialog.findViewById(R.id.btnApplyTemplate).setOnClickListener(new TemplateOrNextClickListener(PreviewActivity.this, dialog, 0));
                dialog.show();
            }

            @Override
            public void onFailure(Call<ArrayList<Template_model>> call, Throwable t) {
                Toast.makeText(PreviewActivity.this, R.string._service_unavalable, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Sends the chosen template (POST /api/resume/{id}?preventUpdateThumbnail=true); TemplateCallback marks the answer. */
    public final void prepareTemplateSwitch() {
        UpdateSendTemplate template = new UpdateSendTemplate();
        template.setResumeId(resumeId);
        template.setResumeType(AddResumeActivity.resumeType);
        AddResumeActivity.service(this).updateTemplate(resumeId, template).enqueue(new TemplateCallback(this));
    }

    /** After the ad and the server's answer: closes the dialogs and shows the resume in its new template. */
    public final void applyTemplateSwitch(Dialog dialog) {
        // The progress dialog may never have been created or may already be closed.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        dialog.dismiss();
        // Reload fetches the same URL again, so the page shows the new template.
        binding.webView.reload();
    }

    /** The server's answer to the template switch (POST /api/resume/{id}?preventUpdateThumbnail=true). */
    public static final class TemplateCallback implements Callback<UpdateTemplate> {
        public final PreviewActivity activity;

        public TemplateCallback(PreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<UpdateTemplate> call, Response<UpdateTemplate> response) {
            // Set on any response, including an error status, so the waiting side goes on.
            activity.templateLoaded = true;
        }

        @Override
        public void onFailure(Call<UpdateTemplate> call, Throwable t) {
            Toast.makeText(activity, R.string._service_unavalable, Toast.LENGTH_SHORT).show();
            // Also set on failure, so the switch never waits forever; the toast tells the user it
            // failed.
            activity.templateLoaded = true;
        }
    }
}
