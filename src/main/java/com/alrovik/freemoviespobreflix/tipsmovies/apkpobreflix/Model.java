package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

/**
 * One guide of the downloaded JSON: its title, the URL of its picture and its text.
 */
public class Model {
    private String title;
    private String picture;
    private String guide;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }
}
