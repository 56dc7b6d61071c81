// Stands in for Google Play services' com.google.android.gms.drive.metadata.SearchableMetadataField:
// a Drive metadata field a query can filter on.
package com.google.android.gms.drive.metadata;

/**
 * Play services makes this an interface.
 */
public final class SearchableMetadataField<T> {

    private final String name;

    public SearchableMetadataField(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
