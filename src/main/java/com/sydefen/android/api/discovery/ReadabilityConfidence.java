/*
 * Immutable pair of a URL and a confidence value, which Jackson builds from the url and confidence
 * keys of a JSON object and which is exposed through getters.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.sydefen.android.api.parsing.NoPathToJsonRoot;

import java.io.Serializable;

@NoPathToJsonRoot
public class ReadabilityConfidence implements Serializable {

    private final String url;
    /**
     * Stored exactly as given; no range is checked here.
     */
    private final double confidence;

    public ReadabilityConfidence(
            @JsonProperty("url") String url,
            @JsonProperty("confidence") double confidence) {
        this.url = url;
        this.confidence = confidence;
    }

    public double getConfidence() {
        return confidence;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ReadabilityConfidence{" +
                "url='" + url + '\'' +
                ", confidence=" + confidence +
                '}';
    }
}
