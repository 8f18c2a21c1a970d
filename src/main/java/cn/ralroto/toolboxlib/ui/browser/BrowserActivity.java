/*
 * Shows a web page inside an AgentWeb container. launch packs a URL and an optional title into the
 * Intent, and initView reads them back under the same keys, styles the system bars and toolbar
 * from a stored full-screen flag, builds the web view and starts loading. The agentWeb field built
 * there is used afterwards by back navigation, the options menu and onDestroy, so those handlers
 * rely on initView having run first. File chooser results come back through onActivityResult and
 * go to whatever callback is held in fileUploadCallback, which is then cleared.
 */
package cn.ralroto.toolboxlib.ui.browser;

import util.ImageUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.browser.BrowserChromeClient;
import app.browser.BrowserLongClickListener;
import browser.BrowserWebViewClient;
import app.browser.DownloadStartListener;
import app.dispatch.ClickDispatcher;
import app.toast.ToastHelper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityBrowserBinding;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.Objects;

import work.ralroto.common.base.activity.BaseActivity;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    public ActivityBrowserBinding binding;
    /**
     * Set only in initView from loader.go(url) and null until then; the later handlers dereference
     * it without a null check.
     */
    public AgentWeb agentWeb;
    /**
     * Created once in the constructor with this activity, then handed to the AgentWeb builder in
     * initView.
     */
    public final BrowserChromeClient chromeClient;
    /**
     * Pending file chooser answer. onActivityResult delivers one value to it and then sets it back
     * to null, so each callback is answered at most once.
     */
    public ValueCallback fileUploadCallback;
    public static final int FILE_CHOOSER_REQUEST_CODE = 0;

    public BrowserActivity() {
        super(R.layout.activity_browser);
        chromeClient = new BrowserChromeClient(this);
    }

    /**
     * The title extra is added only when title is non-null; without it, initView shows its default
     * toolbar title.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("网址", url);
        if (title != null) {
            intent.putExtra("标题", title);
        }
        context.startActivity(intent);
    }

    @Override
    public final void initView() {

        // Read on each initView call. True hides the status bar and removes the toolbar; false
        // keeps both shown.
        boolean fullScreen = SPUtils.getInstance("").getBoolean("full_screen", false);
        binding = getBinding();

        // Both branches set the same colours and the same automatic dark-mode icons for the status
        // and navigation bars. Only the full-screen branch adds hideBar before init applies the
        // settings.
        if (fullScreen){
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(binding.toolbar);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColor(work.ralroto.common.R.color.appbarColor);
            immersionBar.navigationBarColor(work.ralroto.common.R.color.backgroundColor);
            BarParams barParams = immersionBar.getBarParams();
            barParams.autoStatusBarDarkModeEnable = true;
            barParams.autoNavigationBarDarkModeEnable = true;
            barParams.autoStatusBarDarkModeAlpha = 0.2F;
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
            immersionBar.init();
        }else {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(binding.toolbar);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColor(work.ralroto.common.R.color.appbarColor);
            immersionBar.navigationBarColor(work.ralroto.common.R.color.backgroundColor);
            BarParams barParams = immersionBar.getBarParams();
            barParams.autoStatusBarDarkModeEnable = true;
            barParams.autoNavigationBarDarkModeEnable = true;
            barParams.autoStatusBarDarkModeAlpha = 0.2F;
            immersionBar.init();
        }

        String title = getIntent().getStringExtra("标题");
        binding.toolbar.setTitle(title!=null?title:"示例应用");
        if (fullScreen){
            binding.toolbar.setVisibility(View.GONE);
        }else {
            binding.toolbar.setVisibility(View.VISIBLE);
        }
        // The toolbar becomes the action bar before the up arrow is enabled, so
        // getSupportActionBar returns it here. requireNonNull throws at once if it is null.
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this,1));
        // Colour of the page-loading progress indicator, passed to useDefaultIndicator below.
        int v = ImageUtils.getIndicatorColor(BrowserActivity.this);
        String url =getIntent().getStringExtra("网址");
        Log.d("devuser","网址："+url);

        // Configure the web container, progress color and chrome client, then load the page
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(binding.linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(v);
        builder.setWebChromeClient(chromeClient);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW);
        AgentWeb.PreAgentWeb loader = builder.createAgentWeb();
        // ready() runs before go(url), which starts loading and returns the AgentWeb kept in
        // agentWeb.
        loader.ready();
        agentWeb = loader.go(url);

        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Replaces the web view's user agent with the platform default that WebSettings gives for
        // this context.
        String userAgent = WebSettings.getDefaultUserAgent( this );
        WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
        settings.setUserAgentString(userAgent);

        // These listeners and the WebViewClient are attached to the web view that AgentWeb
        // created, after go(url) has already started the load.
        agentWeb.getWebCreator().getWebView().setOnLongClickListener(new BrowserLongClickListener(this, 0));
        agentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadStartListener(this));
        agentWeb.getWebCreator().getWebView().setWebViewClient(new BrowserWebViewClient(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (fileUploadCallback != null) {
                Uri result = intent == null ? null : intent.getData();
                fileUploadCallback.onReceiveValue(resultCode == RESULT_OK ? new Uri[]{result} : null);
                fileUploadCallback = null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // One page back while the history has one, otherwise the screen closes.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The web view is detached from the layout before agentWeb.destroy() runs. Exceptions are
            // only printed, so super.onDestroy() always runs.
            binding.linearLayout.removeAllViews();
            agentWeb.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title = (String) item.getTitle();

        if (id == 0) {
            agentWeb.getWebCreator().getWebView().reload();
        }

        if (id == 1) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("clipboard", agentWeb.getWebCreator().getWebView().getUrl());
            cm.setPrimaryClip(mClipData);
            ToastHelper.successText(this, Toast.LENGTH_SHORT, "复制成功").show();
        }

        if (id == 2) {
            Uri uri = Uri.parse(agentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
        }

        if (id == 3) {
            getSupportActionBar().hide();
        }

        return super.onOptionsItemSelected(item);
    }
}
