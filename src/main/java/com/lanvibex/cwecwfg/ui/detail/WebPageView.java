/*
 * A WebView that loads the given URL on construction, routes link clicks through WebPageClient,
 * and enables JavaScript.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.webkit.WebView;

public class WebPageView extends WebView {

    public WebPageView(Context context, String src) {
        super(context);
        loadUrl(src);
        setWebViewClient(new WebPageClient(this));
        getSettings().setJavaScriptEnabled(true);
    }

}
