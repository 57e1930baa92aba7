// Stand-in for Google Places SDK's AutocompletePrediction (not served by Maven Central): a place id
// with its primary text (the name) and full text (the address); a given style marks the part that
// matched the query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.libraries.places.internal.LocalPlacesClient;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String fullText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String fullText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        // Only the first case-insensitive occurrence of the whole query is styled. Places styles
        // each matched range the service reports.
        int start = LocalPlacesClient.indexOfIgnoreCase(text, query);
        if (matchStyle != null && start >= 0) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
