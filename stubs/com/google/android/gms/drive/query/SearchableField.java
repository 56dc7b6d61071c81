// Stands in for Google Play services' com.google.android.gms.drive.query.SearchableField.
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

public class SearchableField {

    public static final SearchableMetadataField<String> TITLE = new SearchableMetadataField<>("title");

    public static final SearchableMetadataField<String> MIME_TYPE = new SearchableMetadataField<>("mimeType");
}
