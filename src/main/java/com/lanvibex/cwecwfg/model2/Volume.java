/*
 * Serializable description of a volume: bibliographic text and numbers, a cover Page, a list of
 * pages and a list of tags. Pages point back through Page.setVolume, a call separate from setCover
 * and setPages, so each link is set on its own. releaseResources walks the cover and the page list
 * and recycles their bitmaps, and it needs both to be set first.
 */
package com.lanvibex.cwecwfg.model2;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;
import java.util.List;

public class Volume
    implements Serializable
{

    private static final long serialVersionUID = 7640160759953898652L;
    private static final Logger LOG = new Logger(Volume.class);

    private String title;
    private String subtitle;
    private String author;
    private String publisher;
    private String isbn;
    private int year;
    private int pageCount;
    private int edition;
    private int volumeNo;
    private double price;
    private double weight;
    private String language;
    private String genre;
    private String format;
    private String coverUrl;
    private String summary;
    private String series;
    private String notes;
    private int rating;
    private int status;
    private int number;
    private Page cover;
    /**
     * Raw List; releaseResources casts each non-null element to Page, so any other element type
     * throws ClassCastException there.
     */
    private List pages;
    /**
     * Package-private, so classes in this package can read or replace it without setTags.
     */
    List tags;


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


    /**
     * Recycles the cover first, then each non-null page in list order; e.g. pages [p0, null, p2]
     * recycles p0 and p2. A null cover or a null page list throws NullPointerException, and the
     * cover is touched first, so no page is recycled when the cover is missing.
     */
    public void releaseResources()
    {
        getCover().recycle();
        // getPages().size() is read on each pass, so the loop follows the list's current length.
        for (int idx = 0; idx < getPages().size(); idx ++)
        {
            if (getPages().get(idx) != null)
            {
                ((Page)getPages().get(idx)).recycle();
            }
        }
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    /**
     * Stores only this reference; the page's own volume link is set through Page.setVolume.
     */
    public void setCover(Page page)
    {
        cover = page;
    }


    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show up here and in
     * releaseResources.
     */
    public void setPages(List pages)
    {
        this.pages = pages;
    }

    public int getNumber()
    {
        return number;
    }

    public void setWeight(double weight)
    {
        this.weight = weight;
    }

    public void setYear(int year)
    {
        this.year = year;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setEdition(int edition)
    {
        this.edition = edition;
    }

    public void setPublisher(String publisher)
    {
        this.publisher = publisher;
    }

    public String getAuthor() {
        return author;
    }

    public void setVolumeNo(int volumeNo)
    {
        this.volumeNo = volumeNo;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getPublisher()
    {
        return publisher;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setLanguage(String lang)
    {
        language = lang;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setGenre(String genre)
    {
        this.genre = genre;
    }

    public int getYear()
    {
        return year;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getEdition() {
        return edition;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public int getVolumeNo() {
        return volumeNo;
    }

    public void setSeries(String series)
    {
        this.series = series;
    }

    public double getPrice() {
        return price;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public double getWeight() {
        return weight;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getGenre()
    {
        return genre;
    }

    public String getFormat() {
        return format;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getSeries() {
        return series;
    }

    public String getNotes() {
        return notes;
    }

    public int getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public Page getCover() {
        return cover;
    }

    public List getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, which is null if neither setTags nor code in this package
     * has set the field.
     */
    public List getTags() {
        return tags;
    }
}
