package com.lanvibex.cwecwfg.model.app;

import android.graphics.Bitmap;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * Row model for table "g": id is assigned by the database, the fields from sequence (column rid)
 * through installCount (column x) are stored by RecordDao. The pictures that the detail screen
 * shows (preview, large icon, thumbnail and the bitmaps in items) are never stored.
 */
public class AppInfo implements Serializable {

    /**
     * Changing this value makes AppInfo objects serialized earlier unreadable.
     */
    private static final long serialVersionUID = 3311459264815201297L;
    private static final Logger LOG = new Logger(AppInfo.class);
    private int id;
    /**
     * In declaration order, sequence through installCount match columns rid and a through x one to
     * one, type for type. For example, sequence is rid, title is e, and rating is the REAL column
     * w.
     */
    private int sequence;
    private String intro;
    private int versionCode;
    private int fileSize;
    private String packageName;
    private String title;
    private String description;
    private String header;
    private int kind;
    /**
     * Kilobytes. The screen shows 3584 as 3.5MB, since 3584 / 1024 = 3.5.
     */
    private int sizeKb;
    private String versionName;
    private String tag;
    private String sourceUrl;
    private int rank;
    private int weight;
    private int score;
    private int level;
    private String tagLine;
    private int reviewCount;
    private int ranking;
    private int position;
    private int width;
    private int priority;
    /**
     * Stored as a float in a REAL column; 4.5 reads back exactly, as StoresTest checks.
     */
    private float rating;
    private int installCount;
    /**
     * Bitmap does not implement Serializable, so an AppInfo holding any of these can't be written
     * with ObjectOutputStream. DetailActivity passes it in a static field for this reason.
     */
    private Bitmap preview;
    private Bitmap largeIcon;
    private Bitmap thumbnail;
    /**
     * A raw list. ImageGalleryView casts every element to Bitmap, so it must hold only Bitmaps.
     */
    private List items;

    public int getId() {
        return id;
    }

    /**
     * update(found) in StoresTest relies on this id to reach the row that was read.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getSizeKb() {
        return sizeKb;
    }

    public void setSizeKb(int sizeKb) {
        this.sizeKb = sizeKb;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getInstallCount() {
        return installCount;
    }

    public void setInstallCount(int installCount) {
        this.installCount = installCount;
    }

    public Bitmap getPreview() {
        return preview;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List getItems() {
        return items;
    }

    /**
     * Stores the caller's list, not a copy, so later changes to that list show here.
     */
    public void setItems(List items) {
        this.items = items;
    }
}
