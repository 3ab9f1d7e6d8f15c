package com.lanvibex.cwecwfg.image;

import com.lanvibex.cwecwfg.a.database.NoteDao;
import com.lanvibex.cwecwfg.model2.Page;

import java.util.List;

public class AdStore {

    NoteDao pages = new NoteDao();

    /**
     * Returns the first page whose column k equals key, or null when none does.
     */
    public Page findAd(String key) {
        List found = pages.findByKey(key);
        // findByKey gives null rather than an empty list when nothing matches, as StoresTest
        // checks.
        return found == null ? null : (Page) found.get(0);
    }
}
