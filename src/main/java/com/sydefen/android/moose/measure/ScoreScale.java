/*
 * Picks a y-axis scale of TICK_COUNT evenly spaced ticks that encloses a history's lowest and
 * highest scores. The constructor turns those scores into tick indexes for one step size and pads
 * them to six ticks. forHistory tries steps from small to large and keeps the first that fits.
 */
package com.sydefen.android.moose.measure;

import com.sydefen.android.api.user.ScoreHistory;

class ScoreScale {
    public static final int TICK_COUNT = 6;

    private final int pointsPerTick;
    private final boolean fits;
    private final int topTick;
    private final int bottomTick;
    private final double scoreMax;
    private final double scoreMin;

    ScoreScale(ScoreHistory history, int pointStep) {

        this.pointsPerTick = pointStep;

        double minScore = history.getMinScore();
        double maxScore = history.getMaxScore();

        // Floor and ceil make the ticks enclose both scores: min 62.3 and max 78.9 at step 5 give
        // ticks 12 to 16, a range of 5.
        int pointMin = (int) Math.floor(minScore / (double) pointStep);
        int pointMax = (int) Math.ceil(maxScore / (double) pointStep);

        int range = (pointMax - pointMin) + 1;

        if (range > TICK_COUNT) {
            this.fits = false;
            this.topTick = 0;
            this.bottomTick = 0;
            this.scoreMax = this.scoreMin = 0;
        } else {
            this.fits = true;
            int missingDelta = TICK_COUNT - range;

            // Tick index of a score of 100, such as 20 at step 5.
            int pointMaxAbsolute = Math.round(100.f / (float) pointStep);

            // Pad the range to TICK_COUNT ticks, extending downward unless at zero
            // and alternating with upward steps while below the top of the scale
            for (int i = 0; i < missingDelta; i++) {
                // && binds tighter than ||. Continuing the example, one tick is missing; at i = 0
                // pointMin is positive and i is even, so pointMin drops to 11, giving ticks 11 to
                // 16 and scores 55 to 80.
                if (pointMin <= 0 || pointMax < pointMaxAbsolute && i % 2 != 0) {
                    pointMax++;
                } else {
                    pointMin--;
                }
            }

            this.bottomTick = pointMin;
            this.topTick = pointMax;
            this.scoreMin = this.bottomTick * pointStep;
            this.scoreMax = this.topTick * pointStep;
        }
    }

    public static ScoreScale forHistory(ScoreHistory scoreHistory) {
        int[] options = { 5, 10, 20, 50};
        ScoreScale scale = null;

        for (int option : options) {
            scale = new ScoreScale(scoreHistory, option);

            if (scale.isFits()) {
                break;
            }
        }

        // If no step fits, this is the step-50 scale with fits false and every bound zero.
        return scale;
    }

    public int getBottomTick() {
        return bottomTick;
    }

    public int getPointsPerTick() {
        return pointsPerTick;
    }

    public double getScoreMax() {
        return scoreMax;
    }

    public double getScoreMin() {
        return scoreMin;
    }

    public int getTickCount() {
        return TICK_COUNT;
    }

    public int getTopTick() {
        return topTick;
    }

    public boolean isFits() {
        return fits;
    }

    public double percentHeightForScore(double score) {
        return 1 - (score - scoreMin) / (scoreMax - scoreMin);
    }
}
