/*
 * Turns an error body shaped as {"validationErrors":{"type":...}} into one Type: Jackson builds
 * Wrapped from the inner object, mapping the type text through createFromText, and the outer
 * constructor copies that type out.
 */
package com.sydefen.android.api.error;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The most basic error informing class in this package, currently represents only the {@link Type} field.
 */
public class ValidationErrors implements Serializable {

    /**
     * How the validation errors were classified
     */
    public enum Type {
        REQUIRED_EMAIL("required.email"),
        DUPLICATE_EMAIL("duplicate.email"),
        MERGE_CONFLICT("error.token.conflict.other"),
        THROTTLED("error.token.throttled"),
        /**
         * UNKNOWN is what createFromText returns for any text that no constant matches.
         */
        UNKNOWN("???");

        private final String text;

        private Type(String text) {

            this.text = text;
        }

        @JsonCreator
        public static Type createFromText(String errorText) {

            Type type = UNKNOWN;

            for(Type aType: Type.values())
            {
                // Matching ignores case, so "Required.Email" yields REQUIRED_EMAIL; null or
                // unmatched text is logged at debug level and ends as UNKNOWN.
                if (aType.getText().equalsIgnoreCase(errorText)) {
                    return aType;
                }
            }

            Log.d("ValidationErrors", "UNKNOWN: " + errorText);

            return type;
        }

        public String getText() {
            return text;
        }
    }

    private final Type type;

    @JsonCreator
    public ValidationErrors(@JsonProperty("validationErrors") Wrapped wrapped) {

        // An absent "validationErrors" key leaves wrapped null, so this line throws
        // NullPointerException and no object is built.
        this.type = wrapped.type;
    }

    public Type getType() {
        return type;
    }

    @Override public String toString() {

        return "ValidationErrors{type=" + type + "}";
    }

    public static class Wrapped {

        final Type type;

        @JsonCreator
        public Wrapped(@JsonProperty("type") Type type) {

            this.type = type;
        }
    }
}
