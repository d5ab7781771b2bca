package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The "link" object of a links reply: the web address the app opens.
 */
public class Link {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
