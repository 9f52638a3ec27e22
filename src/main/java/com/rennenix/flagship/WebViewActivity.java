/*
 * Hosts a Crosswalk web view that loads one fixed portal page and sends http(s) links to any other
 * host out to an external viewer through an ACTION_VIEW intent. The lifecycle callbacks pass
 * pause, resume, destroy, activity results and new intents on to the view, and each resume reports
 * a screen view to Google Analytics. When the view has no page history, the back key exits only on
 * a second press within two seconds.
 */
package com.rennenix.flagship;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.regex.Pattern;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

public class WebViewActivity extends Activity
{
    // XWalkView 对象
    XWalkView xWalkView;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); //实例化XWalkView

        xWalkView = new XWalkView(this , this); //设置默认客户端
        xWalkView.setResourceClient(new XWalkResourceClient(xWalkView) {
            @Override
            public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
                boolean defaultBrowser = false;

                // Only http or https URLs whose host differs from the portal's host leave the app,
                // and true is then returned; same-host links and other schemes go to the default
                // client handling.
                if (Pattern.compile("^https?://").matcher(url).find() && !"portal.example".equals(Uri.parse(url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
                    defaultBrowser = true;
                } else {
                    defaultBrowser = super.shouldOverrideUrlLoading(view,url);
                    }
            return defaultBrowser;
            }
        }); //载入指定 URL

        xWalkView.load("http://portal.example/", null); //装载XWalkView组件

        setContentView(xWalkView);
        } //Activity 暂停

    @Override
    protected void onPause() {
        super.onPause();
        // Timers stop while the activity is hidden, and onResume restarts them.
        xWalkView.pauseTimers();
        xWalkView.onHide(); } //Activity 恢复

    @Override
    protected void onResume () {
        super.onResume();
        xWalkView.resumeTimers();
        xWalkView.onShow();
        //屏幕跟踪 Google Analytics
        trackView(); } //停止 Activity

    @Override
    protected void onDestroy () {
        super.onDestroy() ;
        xWalkView.onDestroy() ;
    }

    @Override
    protected void onActivityResult (int requestCode , int resultCode ,
                                     Intent data) {
        xWalkView.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        xWalkView.onNewIntent(intent); }
    /**
     * 双击后退键退出程序
     */
    long backPressedTime; @Override
    public boolean onKeyDown(int keyCode,@NonNull KeyEvent event) {
        // When the view can still go back, the key goes to the default handling instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && !xWalkView.getNavigationHistory().canGoBack()) {
            // For example, a first press at 0 ms stores the time and shows the toast, a second
            // press at 1500 ms exits, and one at 2500 ms only restarts the window.
            if (System.currentTimeMillis() - backPressedTime < 2000) {
                onBackPressed();
            } else {
                backPressedTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
        return super.onKeyDown(keyCode, event);
    }
    }
    void trackView() {
        // Create a new Tracker instance.
        String PROPERTY_ID = "UA-XXXXXXXX-X";
        // A new tracker is built on every call, so each resume sends one screen view named after
        // this class.
        Tracker t = GoogleAnalytics.getInstance(this)
            .newTracker(PROPERTY_ID);
        // Set screen name.
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.ScreenViewBuilder() .build());
        }
}
