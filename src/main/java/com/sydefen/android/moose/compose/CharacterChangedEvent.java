/*
 * Immutable carrier for a single text length, which CharactersRemainingTextView reads.
 */
package com.sydefen.android.moose.compose;

/**
 * Posted by ComposeTextView whenever its text changes. The count is the length of the text that
 * would be posted, so zero means there is nothing to share.
 */
public class CharacterChangedEvent {
    /**
     * CharactersRemainingTextView subtracts this from 140 to show what is left.
     */
    private final int count;

    public CharacterChangedEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "CharacterChangedEvent{" +
                "count=" + count +
                '}';
    }
}
