package com.sydefen.android.api.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.sydefen.android.api.auth.MergeConflict;

import java.io.Serializable;

/**
 * A class for parsing a <code>validationErrors</code> response field which may have a second
 * object with further data, in particular at the moment a {@link MergeConflict} object is
 * possible.
 */
public class ValidationErrorsWithData implements Serializable {

    /**
     * Extra data that may be included with a response which has an error type of
     * {@link ValidationErrors.Type#MERGE_CONFLICT}
     */
    public static class Data implements Serializable {

        /**
         * These fields are read from the JSON keys "targetSydefenId" and "mergeConflict" inside the
         * "data" object.
         */
        private final String targetSydefenId;
        private final MergeConflict mergeConflict;

        @JsonCreator
        public Data(@JsonProperty("targetSydefenId") String targetSydefenId,
                    @JsonProperty("mergeConflict") MergeConflict mergeConflict) {

            this.targetSydefenId = targetSydefenId;
            this.mergeConflict = mergeConflict;
        }

        public MergeConflict getMergeConflict() {
            return mergeConflict;
        }

        public String getTargetSydefenId() {
            return targetSydefenId;
        }

        @Override public String toString() {

            return "Data{" +
                    "targetSydefenId='" + targetSydefenId + '\'' +
                    ", mergeConflict=" + mergeConflict +
                    '}';
        }
    }

    /**
     * This shares ValidationErrors.Type, so it uses the same case-insensitive text matching and
     * UNKNOWN fallback.
     */
    private final ValidationErrors.Type type;
    private final Data data;

    /**
     * Intermediate type, meant to be cheaply created in deserialization, which performs a type-safe
     * representation of the <code>validationErrors</code> field.
     */
    public static class Wrapped {

        final ValidationErrors.Type type;
        /**
         * Nothing here rejects a null data, so getData may return null even when type is
         * MERGE_CONFLICT.
         */
        final Data data;

        @JsonCreator
        public Wrapped(@JsonProperty("type") ValidationErrors.Type type,
                       @JsonProperty("data") Data data) {

            this.type = type;
            this.data = data;
        }
    }

    /**
     * This reads the same validationErrors field as ValidationErrors, plus its data object.
     * BadRequestException tries both against the same body, so both can be present at once. A null
     * wrapped throws here.
     */
    @JsonCreator
    public ValidationErrorsWithData(@JsonProperty("validationErrors") Wrapped wrapped) {

        this.type = wrapped.type;
        this.data = wrapped.data;
    }

    public Data getData() {
        return data;
    }

    public ValidationErrors.Type getType() {
        return type;
    }

    @Override public String toString() {

        return "ValidationErrorsWithData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }
}
