package com.lanvibex.cwecwfg.ui.detail;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.widget.TextView;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.ResultCallback;
import com.lanvibex.cwecwfg.util.ScreenMetrics;
import com.lanvibex.cwecwfg.util.config.Constants;
import com.lanvibex.cwecwfg.util.config.MessageHandler;
import com.lanvibex.cwecwfg.util.config.PanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageHandlerPassesProgressOnAndSetsText() {
        MessageHandler handler = new MessageHandler(app);
        List<Integer> results = new ArrayList<>();
        ResultCallback callback = results::add;
        int[] progress = {Constants.MSG_PROGRESS_START, Constants.MSG_PROGRESS_UPDATE, Constants.MSG_PROGRESS_END};
        for (int i = 0; i < progress.length; i++) {
            // handleMessage is called directly, so each message is handled at once instead of
            // being posted to a queue.
            handler.handleMessage(message(progress[i], i + 40, callback));
        }
        // Start, update and end each hand arg1 to the callback, giving 40, 41 and 42.
        assertEquals(Arrays.asList(40, 41, 42), results);

        TextView text = new TextView(app);
        assertTrue(handler.handleMessage(message(Constants.MSG_SET_TEXT, 0, new Object[]{text, "75%"})));
        assertEquals("75%", text.getText().toString());
    }

    @Test
    public void loadingViewShowsItsMessage() {
        LoadingView view = new LoadingView(app);
        view.setMessage("Loading page 2");
        assertEquals("Loading page 2", view.messageView.getText().toString());
    }

    @Test
    public void webPageViewLoadsItsUrlAndKeepsLinksInside() {
        WebPageView view = new WebPageView(app, "http://localhost/app");
        ShadowWebView shadow = shadowOf(view);
        assertEquals("http://localhost/app", shadow.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // Returning true with the new URL last loaded shows that the link opens in this same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/more"));
        assertEquals("http://localhost/more", shadow.getLastLoadedUrl());
    }

    @Test
    public void starRatingViewFillsTheSelectedDot() {
        // Dot 1 starts filled, and after setSelectedIndex(2) only dot 2 is filled.
        StarRatingView view = new StarRatingView(app, 1, 8);
        assertEquals(Arrays.asList(0xFFCCCCCC, 0xFF33CCFF, 0xFFCCCCCC), dotColors(view));
        view.setSelectedIndex(2);
        assertEquals(Arrays.asList(0xFFCCCCCC, 0xFFCCCCCC, 0xFF33CCFF), dotColors(view));
    }

    @Test
    public void screenSizesFollowTheOrientation() {
        // After each init, getInstance reflects the latest values. With 480 by 800 in landscape,
        // offsetX is 8 and offsetY is 120; the portrait case below swaps them to 120 and 8.
        ScreenMetrics.init(app, 480, 800, 0, Configuration.ORIENTATION_LANDSCAPE);
        ScreenMetrics landscape = ScreenMetrics.getInstance();
        assertEquals(560, landscape.getGridWidth());
        assertEquals(8, landscape.getOffsetX());
        assertEquals(120, landscape.getOffsetY());

        ScreenMetrics.init(app, 800, 480, 0, Configuration.ORIENTATION_PORTRAIT);
        ScreenMetrics portrait = ScreenMetrics.getInstance();
        assertEquals(800, portrait.getWidth());
        assertEquals(120, portrait.getOffsetX());
        assertEquals(8, portrait.getOffsetY());

        PanelLayout.init(500, 800);
        assertEquals(330, PanelLayout.getInstance().getRightWidth());
        assertEquals(40, PanelLayout.getInstance().getIconSize());
    }

    @Test
    public void detailShowsFewerThanThreePictures() {
        AppInfo info = new AppInfo();
        info.setItems(Arrays.asList(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // One bitmap gives exactly one image, with no padding up to three.
        assertEquals(1, new ProductDetailView(app, info).images.size());
    }

    private static Message message(int what, int arg1, Object obj) {
        Message message = new Message();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        return message;
    }

    private static List<Integer> dotColors(StarRatingView view) {
        List<Integer> colors = new ArrayList<>();
        // This Canvas records the paint color of each drawCircle call and ignores other drawing,
        // so the list holds one color per dot in draw order.
        view.starBar.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        return colors;
    }
}
