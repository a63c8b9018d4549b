/*
 * Wraps a list of scheduled posts and exposes two views: the full list, and, through the List
 * interface itself, only the posts not due within the next three minutes. Both are immutable
 * copies made once in the constructor.
 */
package com.sydefen.android.api.posting;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Predicates;
import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

public class ScheduledPostList extends ForwardingList<ScheduledPost> implements Serializable {

    @Nonnull
    private final List<ScheduledPost> fullList;
    @Nonnull
    private final List<ScheduledPost> list;

    @JsonCreator
    public ScheduledPostList(@Nonnull final List<ScheduledPost> list) {
        super();

        this.fullList = ImmutableList.copyOf(list);
        // The cutoff is computed once, when the list is built. Posts with no scheduled time are
        // kept, because isBefore returns false for them. Example: built at 10:00, a post at 10:02
        // is hidden and one at 10:03 is kept.
        this.list = ImmutableList.copyOf(
            Iterables.filter(
                list,
                Predicates.not(ScheduledPost.isBefore(DateTime.now().plusMinutes(3)))
            )
        );
    }

    public List<ScheduledPost> getFullList() {
        return fullList;
    }

    /**
     * Every List method inherited from ForwardingList works on the filtered copy, so size, get and
     * iteration leave out near-due posts; the full set is reachable only through getFullList.
     */
    @Override
    protected List<ScheduledPost> delegate() {
        return list;
    }

}
