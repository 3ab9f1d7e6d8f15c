/*
 * Serializable holder of count, limit and offset values tied to a Volume. The accessors store and
 * return values unchecked, so nothing keeps them consistent with each other or with the Volume's
 * pages.
 */
package com.lanvibex.cwecwfg.model2;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class Paging
    implements Serializable
{
    private static final long serialVersionUID = -5988310065946102643L;
    private static final Logger LOG = new Logger(Paging.class);
    private int count;
    /**
     * Not transient, so serializing a Paging writes the whole Volume with it.
     */
    private Volume volume;
    private int limit;
    private int offset;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
