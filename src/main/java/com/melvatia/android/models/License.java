package com.melvatia.android.models;

/**
 * A library or font shown in the licences list: its name and the address of its licence, without
 * the scheme.
 */
public class License {

    private final String name;
    private final String link;

    public License(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
