// Stand-in for Crosswalk: a WebViewClient.
package org.xwalk.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XWalkResourceClient extends WebViewClient {
    /**
     * Ignores the view, which Crosswalk's client keeps.
     */
    public XWalkResourceClient(XWalkView view) { }
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) { return false; }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverrideUrlLoading((XWalkView) view, url);
    }
}
