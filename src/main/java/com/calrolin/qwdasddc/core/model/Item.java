/*
 * Holds catalogue fields for one entry, such as ids, text, URLs, counts, price and discount, each
 * with a plain accessor. The secret field alone passes through a StringCipher: setSecret stores
 * the encrypted form and getSecret decrypts on every read. Both calls can therefore throw the
 * checked crypto and IO exceptions they declare, and no field ever keeps the plain value. recycle
 * hands bitmap release to the linked AppInfo.
 */
package com.calrolin.qwdasddc.core.model;

import com.calrolin.qwdasddc.core.crypto.StringCipher;
import com.lanvibex.cwecwfg.util.Logger;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Item implements Serializable {

    private static final long serialVersionUID = 7640160759953898652L;
    private final static Logger logger = new Logger(Item.class);

    private int itemId;
    private int categoryId;
    private String name;
    private String author;
    private String summary;
    private String iconUrl;
    private String bannerUrl;
    private int sortIndex;
    private int downloadCount;
    private int rating;
    private int ratingCount;
    /**
     * Price and discount are stored and returned as given; nothing here combines them or limits
     * their range.
     */
    private double price;
    private double discount;
    private String description;
    private String tags;
    private String language;
    private String region;
    private String extra;
    // kept encrypted in memory, decrypted on read
    private String secret;
    private List images;

    private int versionCode;
    private int sizeKb;
    private int minSdk;
    /**
     * Set only through setAppInfo and not linked back automatically, so AppInfo.getItem may return
     * a different Item or null.
     */
    private AppInfo appInfo;
    private int position;

    /**
     * Each Item creates its own StringCipher at construction, and setSecret and getSecret both go
     * through this instance.
     */
    StringCipher cipher = new StringCipher();


    public int getItemId() {
        return itemId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(List images) {
        this.images = images;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List getImages() {
        return images;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    /**
     * A null secret is stored as null without calling the cipher; any other value is replaced by
     * the result of cipher.encrypt. The assignment runs only after encrypt returns, so if encrypt
     * throws, the previously stored value stays in place.
     */
    public void setSecret(String secret) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (secret == null) {
            this.secret = null;
        } else {
            this.secret = cipher.encrypt(secret);
        }

    }

    public void setVersionCode(int code) {
        this.versionCode = code;
    }

    public void setSizeKb(int size) {
        this.sizeKb = size;
    }

    public void setMinSdk(int sdk) {
        this.minSdk = sdk;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * No decrypted value is cached, so each call repeats the cipher work and can throw each time.
     * A null stored value returns null without touching the cipher.
     */
    public String getSecret() throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return secret == null ? null : cipher.decrypt(secret);
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public int getSizeKb() {
        return this.sizeKb;
    }

    public int getMinSdk() {
        return this.minSdk;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Does nothing when no AppInfo is linked. Otherwise it calls AppInfo.recycleBitmaps, which
     * skips Bitmaps already recycled, so repeated calls are harmless.
     */
    public void recycle() {
        if (appInfo != null) {
            appInfo.recycleBitmaps();
        }
    }


}
