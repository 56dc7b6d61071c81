// Stands in for Google Play services' com.google.android.gms.drive.query.Filters.
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

public class Filters {

    public static <T> Filter eq(SearchableMetadataField<T> field, T value) {
        return new Filter(field, value);
    }
}
