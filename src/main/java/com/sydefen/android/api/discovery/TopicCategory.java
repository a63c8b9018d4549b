/*
 * Immutable grouping of Topic entries under a name and image, built by Jackson from a JSON object.
 */
package com.sydefen.android.api.discovery;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class TopicCategory implements Serializable {

    private final String name;
    /**
     * Read from the JSON key image, not imageUrl.
     */
    private final String imageUrl;
    private final List<Topic> children;

    public TopicCategory(
            @JsonProperty("name") String name,
            @JsonProperty("image") String imageUrl,
            @JsonProperty("children") List<Topic> children
    ) {
        this.name = name;
        this.imageUrl = imageUrl;
        // The children list is stored as received, not copied, so getChildren returns the same
        // list the deserializer built.
        this.children = children;
    }

    public List<Topic> getChildren() {
        return children;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TopicCategory{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", children=" + children +
                '}';
    }
}
