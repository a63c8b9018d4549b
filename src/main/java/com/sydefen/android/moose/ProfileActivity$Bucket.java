package com.sydefen.android.moose;

enum ProfileActivity$Bucket {
        TOP_10(10),
        TOP_20(20),
        TOP_30(30),
        TOP_40(40),
        TOP_50(50),
        /**
         * The value 0 is never shown, because describeScore uses plain wording for this bucket.
         */
        LOWER_HALF(0);

        final int percentile;

        ProfileActivity$Bucket(int percentile) {
            this.percentile = percentile;
        }
    }
