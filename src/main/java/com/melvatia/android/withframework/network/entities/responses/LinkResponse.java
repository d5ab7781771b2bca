/*
 * Wraps the Link object that Gson reads from the "link" key of a response; it is null if the key
 * is absent.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Link;

public class LinkResponse {

    @SerializedName("link")
    private Link link;

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }
}
