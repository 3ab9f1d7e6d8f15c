package com.lanvibex.cwecwfg;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvibex.cwecwfg.a.database.NoteDao;
import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.model2.Page;
import com.lanvibex.cwecwfg.model2.Transfer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test needs the database path set before any Dao or screen opens the database.
        DatabaseHelper.init(app);
    }

    @Test
    public void screenShowsTheAppInfo() {
        View screen = open(app, appInfo());

        List<String> texts = texts(screen);
        // endsWith leaves room for text before the header.
        assertTrue(texts.get(0).endsWith("Editor's pick"));
        assertEquals("Sky Notes", texts.get(1));
        // 3584 KB is shown as 3.5MB because 3584 / 1024 = 3.5.
        assertEquals("版本：2.1\r\r|\r\r大小：3.5MB", texts.get(2));
        assertEquals("详细信息", texts.get(3));
        assertTrue(texts.contains("\r\r\r\r\r\r\r\rNotes that sync."));
        assertEquals(4.5f, find(screen, RatingBar.class).get(0).getRating(), 0f);
        ViewGroup gallery = (ViewGroup) find(screen, HorizontalScrollView.class).get(0).getChildAt(0);
        // One image view is made per element of the three-Bitmap items list.
        assertEquals(3, gallery.getChildCount());
        assertNotNull(find(gallery, ImageView.class).get(2).getDrawable());
    }

    @Test
    public void downloadShowsItsPercentThenInstallsOnClick() throws Exception {
        // Start 50 of end 200 is 25%, the first text the test waits for.
        Transfer transfer = storeDownload("sky-notes", 50, 200, "/sdcard/sky.apk");
        View screen = open(app, appInfo());
        TextView percent = waitForText(screen, "25%"::equals);

        // Moving start up to end makes the download count as complete.
        transfer.setStart(200);
        new SlotDao().update(transfer);
        waitForText(screen, "下载完成！"::equals);
        // Once the download is complete, the percent view acts as the install button.
        percent.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/sky.apk")), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void watchServiceNotifiesOnlyFinishedDownloadsWhoseFileExists() throws Exception {
        File apk = File.createTempFile("sky", ".apk");
        apk.deleteOnExit();
        File gone = new File(apk.getPath() + ".gone");
        SlotDao slots = new SlotDao();
        // Only row 3 is both done and has an existing file: row 1 is not done, and row 2's file is
        // missing.
        slots.insert(transfer(1, false, 0, apk.getPath()));
        slots.insert(transfer(2, true, 0, gone.getPath()));
        slots.insert(transfer(3, true, 0, apk.getPath()));

        // create() runs onCreate, which schedules the check on a background thread, so the test
        // has to poll.
        Robolectric.buildService(WatchService.class).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 100 × 50 ms, about 5 s, until a notification appears.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, shadowOf(manager).size());
        // Id 3 matches the third transfer, whose index and level are both 3.
        Notification notification = shadowOf(manager).getNotification(3);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Uri.fromFile(apk), tap.getData());
    }

    static Transfer storeDownload(String key, long start, long end, String file) {
        // The page key here is the same value that appInfo() sets as its description.
        new NoteDao().insert(page(key));
        Transfer transfer = transfer(1, false, 0, file);
        transfer.setStart(start);
        transfer.setEnd(end);
        new SlotDao().insert(transfer);
        return transfer;
    }

    private static Page page(String key) {
        Page page = new Page();
        page.setKey(key);
        return page;
    }

    private static Transfer transfer(int index, boolean done, int slot, String file) {
        Transfer transfer = new Transfer();
        transfer.setIndex(index);
        transfer.setLevel(index);
        transfer.setDone(done);
        transfer.setSlot(slot);
        transfer.setFilePath(file);
        return transfer;
    }

    static AppInfo appInfo() {
        AppInfo info = new AppInfo();
        info.setHeader("Editor's pick");
        info.setTitle("Sky Notes");
        info.setVersionName("2.1");
        info.setSizeKb(3584);
        info.setRating(4.5f);
        info.setIntro("Notes that sync.");
        info.setDescription("sky-notes");
        info.setPreview(bitmap());
        info.setLargeIcon(bitmap());
        info.setThumbnail(bitmap());
        info.setItems(Arrays.asList(bitmap(), bitmap(), bitmap()));
        return info;
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    static View open(Application app, AppInfo info) {
        // show() starts the activity through the Application. The started Intent is then picked up
        // and built into the activity.
        DetailActivity.show(app, info);
        Intent started = shadowOf(app).getNextStartedActivity();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        // Runs pending main-thread work so that views posted after setup exist.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Lets the download task poll until a text view of the screen passes the check.
     */
    static TextView waitForText(View screen, Predicate<String> check) throws InterruptedException {
        // Up to 100 rounds of 50 ms. Idling the main looper delivers results posted by background
        // tasks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (TextView view : find(screen, TextView.class)) {
                if (check.test(view.getText().toString())) {
                    return view;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no such text in " + texts(screen));
    }

    static List<String> texts(View screen) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(screen, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first with the parent before its children, so indexes follow layout order.
     */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
