/*
 * Robolectric tests that start WebViewActivity and check the portal URL it loads, the screen view
 * it logs, which links go to an outside browser, and the two-press back exit.
 */
package com.rennenix.flagship;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();

    @Test
    public void startLoadsPortalAndTracksScreen() {
        assertEquals("http://portal.example/", activity.xWalkView.getUrl());
        // The Tracker stub logs each hit as the hit, the property id, then the screen name.
        assertEquals("[screenview UA-XXXXXXXX-X WebViewActivity]",
                ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).toList().toString());
    }

    @Test
    public void outsideLinksOpenBrowser() {
        assertFalse(follow("http://portal.example/b"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The portal name in the query string still opens a browser, so the host must decide.
        assertTrue(follow("https://news.example/?q=portal.example"));
        assertEquals("https://news.example/?q=portal.example", Shadows.shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        back();
        // Ages the first press past two seconds, so this press toasts again instead of exiting.
        activity.backPressedTime -= 2001;
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    boolean follow(String url) {
        return activity.xWalkView.getWebViewClient().shouldOverrideUrlLoading(activity.xWalkView, url);
    }

    void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
