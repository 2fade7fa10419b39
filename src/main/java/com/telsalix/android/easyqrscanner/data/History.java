/*
 * Immutable value for one history row, holding an id, url, date and favorite flag, with equality
 * over all four fields. The plain constructor rejects a null url or date through Intrinsics before
 * it stores anything. The second constructor lets callers omit the id, which then becomes 0, so
 * that the nullif(?, 0) in the insert adapter lets the database assign one.
 */
package com.telsalix.android.easyqrscanner.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class History {
    private final long id;
    private final String url;
    private final Date date;
    private final boolean favorite;

    public History(long id, String url, Date date, boolean favorite) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.id = id;
        this.url = url;
        this.date = date;
        this.favorite = favorite;
    }

    // Default-argument constructor: bit 0 of the mask means the id defaults to 0.
    public History(long id, String url, Date date, boolean favorite, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with id 7 still stores 0, while mask 0 keeps 7.
        this(((mask & 1) != 0 ? 0L : id), url, date, favorite);
    }

    public final long getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    public final Date getDate() {
        return date;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    /**
     * The same reference is equal at once; otherwise the other object must be a History with equal
     * id, url, date and favorite.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof History) {
                History other = (History) o;
                if (this.id == other.id && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.date, other.date) && this.favorite == other.favorite) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its upper and lower halves.
        int idHash = (int) (id ^ id >>> 32);
        String url = this.url;
        int dateHash = 0;
        // Each field is folded in as result * 31 + its hash, and favorite adds 1 for true and 0
        // for false, so two rows that differ only in favorite differ by exactly 1.
        int result = (idHash * 31 + (url != null ? url.hashCode() : 0)) * 31;
        Date date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }

        result = (result + dateHash) * 31;
        boolean favorite = this.favorite;
        int favoriteHash = favorite ? 1 : 0;

        return result + favoriteHash;
    }

    public final String toString() {
        return "History(id=" + this.id + ", url=" + this.url + ", date=" + this.date + ", favorite=" + this.favorite + ")";
    }
}
