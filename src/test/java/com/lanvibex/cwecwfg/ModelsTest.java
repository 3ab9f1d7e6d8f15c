package com.lanvibex.cwecwfg;

import android.graphics.Bitmap;

import com.calrolin.qwdasddc.core.model.AppInfo;
import com.lanvibex.cwecwfg.model2.Item;
import com.lanvibex.cwecwfg.model2.Page;
import com.lanvibex.cwecwfg.model2.Volume;
import com.lanvibex.cwecwfg.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void secretIsKeptEncryptedAndReadBackPlainAfterSerialization() throws Exception {
        com.calrolin.qwdasddc.core.model.Item item = new com.calrolin.qwdasddc.core.model.Item();
        // Item keeps the secret encrypted, so the plain text must not appear in the serialized
        // bytes.
        item.setSecret("pin-2468");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(item);
        // ISO-8859-1 maps each byte to one char, so searching the bytes needs no real decoding.
        assertFalse(bytes.toString(StandardCharsets.ISO_8859_1.name()).contains("pin-2468"));

        com.calrolin.qwdasddc.core.model.Item copy = (com.calrolin.qwdasddc.core.model.Item)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy decrypts with the key that was serialized alongside it, not a new key.
        assertEquals("pin-2468", copy.getSecret());
        // Null is accepted and read back as null.
        copy.setSecret(null);
        assertNull(copy.getSecret());
    }

    @Test
    public void tagsAreReadFromTheJsonArray() throws Exception {
        Item item = new Item();
        item.setTagsJson("[\"sky\",\"notes\"]");
        assertArrayEquals(new String[]{"sky", "notes"}, item.getTags());
        // An empty JSON array gives an empty array, and null JSON gives null.
        item.setTagsJson("[]");
        assertEquals(0, item.getTags().length);
        item.setTagsJson(null);
        assertNull(item.getTags());
    }

    @Test
    public void volumeFreesTheBitmapsOfItsCoverAndPages() {
        Page cover = new Page();
        cover.setImage(bitmap());
        Page page = new Page();
        page.setPreview(bitmap());
        page.setThumbnail(bitmap());
        Volume volume = new Volume();
        volume.setCover(cover);
        // A null page in the list is skipped, not treated as an error.
        volume.setPages(Arrays.asList(page, null));

        volume.releaseResources();
        assertTrue(cover.getImage().isRecycled());
        assertTrue(page.getPreview().isRecycled());
        assertTrue(page.getThumbnail().isRecycled());
    }

    @Test
    public void pageWithABitmapIsSerializedWithoutIt() throws Exception {
        Page page = new Page();
        page.setLabel("cover");
        // The bitmap is left out of the stream because Bitmap is not Serializable, while the label
        // survives.
        page.setImage(bitmap());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(page);
        Page copy = (Page) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("cover", copy.getLabel());
        assertNull(copy.getImage());
    }

    @Test
    public void itemFreesTheBitmapsOfItsAppInfo() {
        AppInfo info = new AppInfo();
        info.setIconBitmap(bitmap());
        info.setPreviewBitmap(bitmap());
        info.setBitmaps(Arrays.asList(bitmap()));
        com.calrolin.qwdasddc.core.model.Item item = new com.calrolin.qwdasddc.core.model.Item();
        item.setAppInfo(info);

        item.recycle();
        assertTrue(info.getIconBitmap().isRecycled());
        assertTrue(info.getPreviewBitmap().isRecycled());
        assertTrue(((Bitmap) info.getBitmaps().get(0)).isRecycled());
    }

    @Test
    public void loggerFillsEachPlaceholderInTurn() {
        Logger logger = new Logger("test");
        // Placeholders fill left to right. With no arguments, "{}" is left as it is.
        assertEquals("got 3 of 4", logger.format("got {} of {}", new Object[]{3, 4}));
        assertEquals("5 items", logger.format("{} items", new Object[]{5}));
        assertEquals("7", logger.format("{}", new Object[]{7}));
        assertEquals("plain {}", logger.format("plain {}", new Object[0]));
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }
}
