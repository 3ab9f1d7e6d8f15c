/*
 * Serializable record for one page: its image URL and source path, text fields, layout numbers
 * such as zoom, rotation and page index, links to a Volume and a Transfer, and three Bitmaps held
 * in memory. The bitmap fields are transient, so serialization skips them and a deserialized Page
 * has them null. The Volume and Transfer links are written along with the page. recycle frees the
 * bitmaps that are still live, and Volume.releaseResources calls it for its cover and pages.
 */
package com.lanvibex.cwecwfg.model2;

import android.graphics.Bitmap;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;
import java.util.List;

public class Page
    implements Serializable
{
    private static final long serialVersionUID = -1771517833857638583L;
    private static final Logger LOG = new Logger(Page.class);
    private String imageUrl;
    /**
     * transient, like preview and thumbnail, so Java serialization skips all three bitmaps.
     */
    private transient Bitmap image;
    private transient Bitmap preview;
    private transient Bitmap thumbnail;
    /**
     * Not transient, so writing a Page also writes its Volume and everything that Volume
     * references.
     */
    private Volume volume;
    private String ocrText;
    private String tag;
    private String note;
    private String key;
    private String header;
    private String caption;
    private int zoom;
    private int orientation;
    private int rotation;
    private int layer;
    private int quality;
    private String credit;
    private int pageIndex;
    private int id;
    private int top;
    private int right;
    private int bottom;
    private String sourcePath;
    private String label;
    /**
     * Written along with the page, and Transfer points back at a Page, so serialization follows
     * that cycle too.
     */
    private Transfer transfer;
    private int dpi;
    private int scale;
    private String notes;

    public String getNote() {
        return note;
    }

    public String getOcrText()
    {
        return ocrText;
    }

    public String getTag() {
        return tag;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Recycles each bitmap that is set and not already recycled, so repeat calls or unset bitmaps
     * do nothing further. The fields keep pointing at the recycled bitmaps, so getImage,
     * getPreview and getThumbnail still return them afterwards, and a recycled Bitmap cannot be
     * drawn.
     */
    public void recycle()
    {
        if (image != null && !image.isRecycled())
        {
            image.recycle();
        }
        if (thumbnail != null && !thumbnail.isRecycled())
        {
            thumbnail.recycle();
        }
        if (preview != null && !preview.isRecycled())
        {
            preview.recycle();
        }
    }

    public void setImage(Bitmap image)
    {
        this.image = image;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Sets only this side; the Transfer's own page link is set separately through
     * Transfer.setPage.
     */
    public void setTransfer(Transfer xfer) {
        transfer = xfer;
    }

    /**
     * Does not add this page to the Volume's cover or page list; those are set through
     * Volume.setCover and Volume.setPages.
     */
    public void setVolume(Volume volume)
    {
        this.volume = volume;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getLayer() {
        return layer;
    }

    /**
     * Replacing a bitmap through this or the other bitmap setters does not recycle the old one;
     * only recycle frees them.
     */
    public void setThumbnail(Bitmap image) {
        thumbnail = image;
    }

    public void setSourcePath(String path) {
        sourcePath = path;
    }

    public void setPageIndex(int idx) {
        pageIndex = idx;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    public void setImageUrl(String url)
    {
        imageUrl = url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public Bitmap getPreview() {
        return preview;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public int getPageIndex()
    {
        return pageIndex;
    }

    public Transfer getTransfer()
    {
        return transfer;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getId() {
        return id;
    }

    public void setOcrText(String ocrText) {
        this.ocrText = ocrText;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getTop() {
        return top;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getRight() {
        return right;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setScale(int scale)
    {
        this.scale = scale;
    }

    public int getBottom() {
        return bottom;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getRotation() {
        return rotation;
    }

    public int getZoom() {
        return zoom;
    }

    public String getLabel()
    {
        return label;
    }

    public String getSourcePath()
    {
        return sourcePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCaption() {
        return caption;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getKey() {
        return key;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Always returns null, so callers must handle a null list.
     */
    public List getOverlays() {
        return null;
    }

    public int getQuality() {
        return quality;
    }

    public int getScale() {
        return scale;
    }

    public int getDpi() {
        return dpi;
    }

    public String getCredit() {
        return credit;
    }
}
