/*
 * Holds one catalogue entry: text, URLs, counts and sort fields that InfoStore copies to and from
 * a database row, plus in-memory Bitmaps, an Item and a DownloadTask that InfoStore neither reads
 * nor writes. Every value goes through plain accessors with no checks, so any int or null is
 * stored as given. The Bitmap fields and the bitmaps list are released together by recycleBitmaps,
 * which Item.recycle calls for its linked AppInfo. AppInfo can point at an Item and a DownloadTask
 * that point back at it, but each setter assigns only its own side, so nothing here keeps the two
 * links in step.
 */
package com.calrolin.qwdasddc.core.model;

import android.graphics.Bitmap;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class AppInfo implements Serializable {

    private static final long serialVersionUID = -4979467079854429919L;
    private final static Logger logger = new Logger(AppInfo.class);

    /**
     * Row id of the stored record. InfoStore sets it only when reading a row in fillFromCursor,
     * and insert does not write it back. Both update and findById match on it, so an object fresh
     * from insert keeps 0 until setId is called with insert's return value.
     */
    private int id;
    private Bitmap previewBitmap;
    /**
     * Looked up by InfoStore.findByRid and stored in the rid column. Nothing here keeps it unique,
     * and findByRid returns only the first matching row.
     */
    private int rid;
    private String title;
    private int rating;
    private int downloads;
    private String description;
    private String iconUrl;
    private String bannerUrl;
    private String apkUrl;
    private int type; //0 app, 1 game
    private int status;
    private String packageName;
    private String versionName;
    private String md5;
    private int minSdk;
    private int maxSdk;
    private int priority;
    private int score;
    private String screenshotUrl;
    private int sortOrder;
    private int position;
    private int weight;
    private int flags;
    /**
     * InfoStore.findVisible returns only rows whose stored value is 1. Any other value, including
     * the default 0, leaves the entry out of that list.
     */
    private int visible;
    /**
     * The only float field; InfoStore stores it in column w and reads it back with getFloat.
     */
    private float ratio;
    private int sequence;
    private String label;
    private Bitmap iconBitmap;
    private Bitmap bannerBitmap;
    private Bitmap largeBitmap;
    private Bitmap thumbBitmap;
    /**
     * Every element must be a non-null Bitmap, since recycleBitmaps casts each entry and calls
     * isRecycled on it without a null check.
     */
    List bitmaps;
    private Item item;
    private DownloadTask downloadTask;
    private List screenshots;


    public String getPackageName() {
        return packageName;
    }

    public int getSequence() {
        return sequence;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScreenshots(List screenshots) {
        this.screenshots = screenshots;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setBannerBitmap(Bitmap bannerBitmap) {
        this.bannerBitmap = bannerBitmap;
    }

    public void setThumbBitmap(Bitmap thumbBitmap) {
        this.thumbBitmap = thumbBitmap;
    }

    public void setLargeBitmap(Bitmap largeBitmap) {
        this.largeBitmap = largeBitmap;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public void setBitmaps(List bitmaps) {
        this.bitmaps = bitmaps;
    }

    public void setItem(Item item) {
        this.item = item;
    }


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    public int getRid() {
        return rid;
    }


    public void setRid(int rid) {
        this.rid = rid;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public int getRating() {
        return rating;
    }


    public void setRating(int rating) {
        this.rating = rating;
    }


    public int getDownloads() {
        return downloads;
    }


    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public String getIconUrl() {
        return iconUrl;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public String getBannerUrl() {
        return bannerUrl;
    }


    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Returns the app label only for type 0 and the game label for every other value, so an
     * unexpected type such as 2 or -1 also reads as game.
     */
    public String getTypeName() {
        return type == 0 ? "应用" : "游戏";
    }

    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public String getVersionName() {
        return versionName;
    }


    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    public String getMd5() {
        return md5;
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getMinSdk() {
        return minSdk;
    }

    public void setMinSdk(int minSdk) {
        this.minSdk = minSdk;
    }

    public int getMaxSdk() {
        return maxSdk;
    }

    public void setMaxSdk(int maxSdk) {
        this.maxSdk = maxSdk;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public void setScreenshotUrl(String screenshotUrl) {
        this.screenshotUrl = screenshotUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public float getRatio() {
        return ratio;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public List getScreenshots() {
        return screenshots;
    }

    public Bitmap getLargeBitmap() {
        return largeBitmap;
    }

    public Bitmap getBannerBitmap() {
        return bannerBitmap;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public Item getItem() {
        return item;
    }

    public List getBitmaps() {
        return bitmaps;
    }

    /**
     * Frees each held Bitmap in this order: large, icon, banner, thumb, every list entry, then
     * preview. Any Bitmap already recycled is skipped, so calling this twice, or holding the same
     * Bitmap in a field and in the list, recycles it only once. The fields keep their references
     * afterwards, so the getters still return the recycled Bitmaps, which can no longer be drawn.
     */
    public void recycleBitmaps() {
        if (this.largeBitmap != null && !largeBitmap.isRecycled()) {
            largeBitmap.recycle();
        }
        if (this.iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap.recycle();
        }
        if (this.bannerBitmap != null && !bannerBitmap.isRecycled()) {
            bannerBitmap.recycle();
        }
        if (this.thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap.recycle();
        }
        // A null list is skipped, and an empty list runs no iterations.
        if (bitmaps != null) {
            Iterator i = bitmaps.iterator();
            while (i.hasNext()) {
                Bitmap bitmap = (Bitmap) i.next();
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        if (this.previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
    }

}
