package resume.overleaf.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import resume.overleaf.R;

/** Shows one page of the profile menu (privacy, terms, about, faq, support): the "url" extra in a WebView under the "activity" title. */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ((TextView) findViewById(R.id.txttitle)).setText(getIntent().getStringExtra("activity"));
        findViewById(R.id.btnback).setOnClickListener(v -> onBackPressed());
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned whether the back button or the system key closed the page.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
