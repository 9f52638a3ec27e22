// Stand-in for Crosswalk, on Android's WebView.
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

public class XWalkView extends WebView {
    public XWalkView(Context context, Activity activity) { super(context); }
    /**
     * Ignores content, which Crosswalk loads in place of the URL when non-null.
     */
    public void load(String url, String content) { loadUrl(url); }
    public void setResourceClient(XWalkResourceClient client) { setWebViewClient(client); }
    public XWalkView getNavigationHistory() { return this; }
    public void onHide() { onPause(); }
    public void onShow() { onResume(); }
    public void onDestroy() { destroy(); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void onNewIntent(Intent intent) { }
}
