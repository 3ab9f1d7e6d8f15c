/*
 * Serializable record of a title, author, optional rating, start and end page, timestamp, version,
 * priority, two ordering values and tags kept as raw JSON array text. Setters store values
 * unchecked, and getTags turns the stored text into a String array on each call.
 */
package com.lanvibex.cwecwfg.model2;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public class Item
  implements Serializable
{
    /**
     * Pins the Java serialization id instead of letting the runtime derive one from the class
     * layout.
     */
    private static final long serialVersionUID = -8924160264401272709L;
    private static final Logger LOG = new Logger(Item.class);
    private String title;
    private String author;
    /**
     * Integer rather than int, so a rating can be absent; getRating returns it as is, possibly
     * null.
     */
    private Integer rating;
    private int startPage;
    private int endPage;
    private long timestamp;
    private int version;
    private String tagsJson;
    private int priority;
    private int sortOrder;
    private int groupOrder;


    /**
     * sortOrder and groupOrder start at -1, while every other int field starts at 0.
     */
    public Item()
    {
        sortOrder = -1;
        groupOrder = -1;
    }

    public String getTitle() {
        return title;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setRating(Integer rating)
    {
        this.rating = rating;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAuthor() {
        return author;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public Integer getRating() {
        return this.rating;
    }

    public void setTagsJson(String tagsJson) {
        this.tagsJson = tagsJson;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStartPage()
    {
        return startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    public int getVersion() {
        return version;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns null when tagsJson is null or empty, otherwise one element per JSON array entry,
     * e.g. ["a","b"] gives {"a", "b"} and [] gives an empty array. Text that is not a JSON array
     * throws JSONException.
     */
    public String[] getTags()
            throws JSONException
    {
        String tags[] = null;
        if (tagsJson != null && !tagsJson.equals("")) {
            JSONArray jsonarray = new JSONArray(tagsJson);
            tags = new String[jsonarray.length()];
            for (int i = 0; i < tags.length; i++)
            {
                tags[i] = jsonarray.getString(i);
            }

        }
        return tags;
    }

    public String getTagsJson()
    {
        return tagsJson;
    }

    public long getTimestamp()
    {
        return timestamp;
    }
}
