/*
 * Serializable record of one transfer: index, slot and level numbers, start and end values, a file
 * path, a done flag and the Page it belongs to. Page keeps its own transfer link, so setPage here
 * and Page.setTransfer must both be called to link the two both ways.
 */
package com.lanvibex.cwecwfg.model2;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class Transfer
    implements Serializable
{
    private static final long serialVersionUID = -1032172297592786700L;
    private static final Logger LOG = new Logger(Transfer.class);
    private int index;
    private long start;
    private long end;
    /**
     * Serialized with the transfer, so writing one also writes the Page and what it links to.
     */
    private Page page;
    private int slot;
    private int level;
    private String filePath;
    /**
     * Starts false and changes only through setDone.
     */
    private boolean done = false;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public Page getPage() {
        return page;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public long getEnd() {
        return end;
    }

    public boolean isDone() {
        return done;
    }

    public int getLevel() {
        return level;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public int getSlot() {
        return slot;
    }
}
