package com.lanvibex.cwecwfg;

import com.calrolin.qwdasddc.database.dao.InfoStore;
import com.lanvibex.cwecwfg.a.database.FrameDao;
import com.lanvibex.cwecwfg.a.database.NoteDao;
import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.a.database.TallyDao;
import com.lanvibex.cwecwfg.a.database.TaskDao;
import com.lanvibex.cwecwfg.data.database.dao.RecordDao;
import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.model2.Item;
import com.lanvibex.cwecwfg.model2.Page;
import com.lanvibex.cwecwfg.model2.Paging;
import com.lanvibex.cwecwfg.model2.Transfer;
import com.lanvibex.cwecwfg.model2.Volume;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Before
    public void setUp() {
        // Each tree has its own database file, so both must be initialised.
        DatabaseHelper.init(RuntimeEnvironment.getApplication());
        com.calrolin.qwdasddc.database.DatabaseHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordDaoReadsBackWhatItStoresAndUpdatesByTheIdItRead() {
        RecordDao dao = new RecordDao();
        AppInfo info = new AppInfo();
        info.setSequence(7);
        info.setTitle("Sky Notes");
        info.setDescription("sky-notes");
        info.setPriority(1);
        info.setRating(4.5f);
        // insert returns the new row id as a long, while the finders take an int.
        long id = dao.insert(info);

        AppInfo found = dao.findById((int) id);
        assertEquals(id, found.getId());
        assertEquals("Sky Notes", found.getTitle());
        assertEquals(4.5f, found.getRating(), 0f);
        found.setTitle("Sky Notes 2");
        dao.update(found);
        // findByRid searches by the sequence value, which is stored as rid.
        assertEquals("Sky Notes 2", dao.findByRid(7).getTitle());
        // Priority 1 is set so that the row counts for findVisible.
        assertEquals(1, dao.findVisible().size());
        assertEquals(1, dao.findByName("sky-notes").size());

        // The finders return null, not empty lists, when nothing matches.
        assertNull(dao.findById((int) id + 1));
        assertNull(dao.findByRid(8));
        assertNull(dao.findByName("other"));
    }

    @Test
    public void taskDaoKeepsFractionsOfPriceAndWeight() {
        TaskDao dao = new TaskDao();
        Volume volume = new Volume();
        volume.setTitle("Atlas");
        volume.setPrice(12.5);
        volume.setWeight(0.75);
        long id = dao.insert(volume);

        Volume found = dao.findById((int) id);
        // Exact compares: price and weight must come back unrounded.
        assertEquals(12.5, found.getPrice(), 0);
        assertEquals(0.75, found.getWeight(), 0);
        found.setTitle("Atlas II");
        dao.update(found);
        assertEquals("Atlas II", dao.findById((int) id).getTitle());
        assertNull(dao.findById((int) id + 1));
    }

    @Test
    public void noteDaoFindsPagesByKeyIdAndRid() {
        NoteDao dao = new NoteDao();
        Page page = new Page();
        page.setPageIndex(3);
        page.setKey("sky-notes");
        page.setLabel("cover");
        dao.insert(page);

        Page found = (Page) dao.findByKey("sky-notes").get(0);
        assertEquals("cover", found.getLabel());
        // The first row in a fresh table gets id 1.
        assertEquals(1, found.getId());
        assertEquals("cover", dao.findById(found.getId()).getLabel());
        // findByRid matches the pageIndex of 3.
        assertEquals(1, dao.findByRid(3).size());
        assertNull(dao.findByKey("other"));
        assertNull(dao.findById(2));
        assertNull(dao.findByRid(4));
    }

    @Test
    public void tallyDaoListsAndClearsItsRows() {
        TallyDao dao = new TallyDao();
        Paging paging = new Paging();
        paging.setCount(3);
        paging.setLimit(10);
        paging.setOffset(20);
        dao.insert(paging);

        Paging found = (Paging) dao.getAll().get(0);
        assertEquals(3, found.getCount());
        assertEquals(10, found.getLimit());
        assertEquals(20, found.getOffset());
        dao.clear();
        // After clear(), getAll() returns null rather than an empty list.
        assertNull(dao.getAll());
    }

    @Test
    public void slotDaoUpdatesAndDeletesByIndex() {
        SlotDao dao = new SlotDao();
        Transfer transfer = new Transfer();
        transfer.setIndex(5);
        transfer.setStart(10);
        transfer.setEnd(200);
        transfer.setDone(true);
        transfer.setFilePath("/sdcard/sky.apk");
        dao.insert(transfer);

        // Here findById takes the transfer index, not a row id.
        Transfer found = dao.findById(5);
        assertEquals(200, found.getEnd());
        assertEquals(true, found.isDone());
        assertEquals("/sdcard/sky.apk", found.getFilePath());
        found.setStart(20);
        found.setDone(false);
        dao.update(found);
        Transfer updated = (Transfer) dao.getAll().get(0);
        assertEquals(20, updated.getStart());
        assertEquals(false, updated.isDone());

        // Deleting the only row makes getAll() return null as well.
        dao.deleteById(5);
        assertNull(dao.findById(5));
        assertNull(dao.getAll());
    }

    @Test
    public void frameDaoKeepsOneCurrentRow() {
        FrameDao dao = new FrameDao();
        // A fresh table counts 0, and loadFirst gives null.
        assertEquals(0, dao.count());
        assertNull(dao.loadFirst());
        Item item = new Item();
        item.setTitle("Chapter 1");
        item.setTimestamp(1_700_000_000_000L);
        item.setTagsJson("[\"a\"]");
        dao.insert(item);

        assertEquals(1, dao.count());
        Item found = dao.loadFirst();
        assertEquals("Chapter 1", found.getTitle());
        assertEquals(1_700_000_000_000L, found.getTimestamp());
        // The sort order was never set and reads back as -1.
        assertEquals(-1, found.getSortOrder());
        found.setTitle("Chapter 2");
        dao.update(found);
        assertEquals("Chapter 2", dao.loadFirst().getTitle());
    }

    @Test
    public void infoStoreKeepsItsOwnTableB() {
        InfoStore store = new InfoStore();
        com.calrolin.qwdasddc.core.model.AppInfo info = new com.calrolin.qwdasddc.core.model.AppInfo();
        info.setRid(9);
        info.setTitle("Sky Notes");
        info.setBannerUrl("banner");
        info.setVisible(1);
        // 0.25 is exact in binary, so a zero tolerance works.
        info.setRatio(0.25f);
        long id = store.insert(info);

        com.calrolin.qwdasddc.core.model.AppInfo found = store.findById((int) id);
        assertEquals(0.25f, found.getRatio(), 0f);
        found.setTitle("Sky Notes 2");
        store.update(found);
        assertEquals("Sky Notes 2", store.findByRid(9).getTitle());
        assertEquals(1, store.findVisible().size());
        assertEquals(1, store.findByBannerUrl("banner").size());
        // NoteDao does not find this id because InfoStore writes to a different database file.
        assertNull(new NoteDao().findById((int) id));

        assertNull(store.findById((int) id + 1));
        assertNull(store.findByRid(10));
        assertNull(store.findByBannerUrl("other"));
    }
}
