/*
 * Maps a Date to epoch milliseconds as a Long and back, with null mapping to null both ways; for
 * example 1000L becomes new Date(1000).
 */
package com.telsalix.android.easyqrscanner.data;

import java.util.Date;

public final class Converters {
    public static final Converters INSTANCE = new Converters();

    private Converters() {
    }

    public static final Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static final Long dateToTimestamp(Date value) {
        return value != null ? value.getTime() : null;
    }
}
