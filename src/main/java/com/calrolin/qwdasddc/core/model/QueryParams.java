/*
 * Bundles query settings: flags, sort order, offset, limit and an Item. Values are stored without
 * checks, so a zero or negative limit or offset is kept as given. The Item reference is held, not
 * copied, so later edits to that Item show through getItem.
 */
package com.calrolin.qwdasddc.core.model;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class QueryParams implements Serializable {
    private static final long serialVersionUID = -5988310065946102643L;
    private final static Logger logger = new Logger(QueryParams.class);
    private int flags;
    private int sortOrder;
    private int offset;
    private int limit;
    private Item item;

    public int getOffset() {
        return offset;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public int getFlags() {
        return flags;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public Item getItem() {
        return item;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getLimit() {
        return limit;
    }
}
