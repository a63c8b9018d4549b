/*
 * Feeds JSON shaped like the server's {"response": …} envelope through ParserFactory and checks
 * the derived values each model computes on top of the raw fields. These include perk part and
 * step selection, claim status rules, post errors and times, five-minute audience grids, sorted
 * schedules, score history bounds, and feed item labels. Each test builds its JSON with single
 * quotes through parse, so a model's expected numbers can be traced straight from the literal.
 */
package com.sydefen.android.api.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed.SuggestedUrl.Flag;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkList;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.api.posting.Day;
import com.sydefen.android.api.posting.Schedule;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.api.posting.WeeklyProfile.AudienceCountAtTime;
import com.sydefen.android.api.user.ScoreHistory;
import com.sydefen.android.api.user.UserProfile;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.NavigableMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserFactoryTest {

    /** Parses {"response": json} as the server sends it; single quotes in json stand for double ones. */
    private static <T> T parse(Class<T> type, String json) {
        // Every single quote is replaced, so a JSON value in these tests can never contain a
        // literal apostrophe.
        String body = "{\"response\":" + json.replace('\'', '"') + "}";
        // parserFor returns a function from InputStream to the model, and it is applied to the
        // UTF-8 bytes of the body.
        return new ParserFactory().parserFor(type).apply(new ByteArrayInputStream(body.getBytes(Charsets.UTF_8)));
    }

    /**
     * The smallest quest parts list here: a claim part then a review part, each holding only an
     * ID.
     */
    private static final String TWO_PARTS = "'parts':[{'id':'c'},{'id':'r'}]";

    @Test
    public void perkListReadsClaimThenReviewPartAndStepTypesAndHidesSkippedAndParentPerks() {
        // Three quests: q1 is live with claim and review parts; q2 is skipped by the user; q3 is
        // marked as a parent.
        PerkList list = parse(PerkList.class, "{'quests':["
                + "{'id':'q1','meta':{'title':'Coffee'},'parts':[{'id':'claim','canStart':true,'steps':["
                + "{'id':'s1','type':'viewVideo','userStatus':{'completedAt':1000}},{'id':'s2','type':'hologram','userStatus':{'startedAt':1000}}]},"
                + "{'id':'review'}]},"
                + "{'id':'q2','userStatus':{'skippedAt':1000}," + TWO_PARTS + "},"
                + "{'id':'q3','meta':{'isParent':true}," + TWO_PARTS + "}]}");

        Perk perk = list.getPerks().get(0);
        assertEquals("claim", perk.getClaimPart().getId());
        assertEquals("review", perk.getReviewPart().getId());
        // q1 is expected to be current; its claim part has canStart true.
        assertTrue(perk.isCurrent());
        List<Perk.Part.Step> steps = perk.getClaimPart().getSteps();
        assertEquals(Perk.Part.Step.Type.VIEW_VIDEO, steps.get(0).getType());
        // A step type the model does not know, such as "hologram", parses as UNKNOWN instead of
        // failing the whole list.
        assertEquals(Perk.Part.Step.Type.UNKNOWN, steps.get(1).getType());
        // A completedAt time makes a step completed, while startedAt alone does not.
        assertTrue(steps.get(0).isCompleted());
        assertFalse(steps.get(1).isCompleted());
        // The isDisplayed filter drops the skipped q2 and the parent q3, leaving only q1.
        assertEquals(ImmutableList.of(perk), ImmutableList.copyOf(Iterables.filter(list.getPerks(), Perk.isDisplayed)));
    }

    /**
     * Builds a refreshed perk from four knobs: the claim part's userStatus JSON, whether the claim
     * part is active, whether the review part can start, and the opt-ins left on its single perk.
     */
    private static RefreshedPerk.Status status(String claimStatus, boolean claimActive, boolean reviewCanStart, int optIns) {
        return parse(RefreshedPerk.class, "{'quest':{'id':'q','parts':[{'id':'c','isActive':" + claimActive
                + ",'userStatus':" + claimStatus + "},{'id':'r','canStart':" + reviewCanStart + "}]},"
                + "'perks':[{'perk':{'optInsRemaining':" + optIns + ",'client':{'name':'Acme'}}}]}").getStatus();
    }

    @Test
    public void refreshedPerkStatusFollowsWaitlistThenClaimThenCapacity() {
        String claimed = "{'claimedRewardAt':1000}";
        assertEquals(RefreshedPerk.Status.READY_TO_BE_CLAIMED, status("{}", false, false, 1));
        assertEquals(RefreshedPerk.Status.FULL_CANNOT_BE_CLAIMED, status("{}", false, false, 0));
        assertEquals(RefreshedPerk.Status.CLAIMED_NOT_READY_FOR_FEEDBACK, status(claimed, false, false, 0));
        assertEquals(RefreshedPerk.Status.CLAIMED_READY_FOR_FEEDBACK, status(claimed, false, true, 1));
        assertEquals(RefreshedPerk.Status.ON_THE_WAITLIST, status(claimed, true, true, 0));
    }

    @Test
    public void scheduledPostReadsPerNetworkErrorsSlotTimeAndGeo() {
        // The slot time in epoch milliseconds, sent as the scheduling eventKey timestamp.
        long slot = 1425300000000L;
        ScheduledPost post = parse(ScheduledPost.class, "{'id':'p1',"
                + "'post':{'text':'hi','links':[],'networks':[{'identifier':'twitter','number':2}]},"
                + "'geo':{'lat':'40.5','lng':'n/a'},'scheduling':{'custom':true,'eventKey':{'timestamp':" + slot + ",'id':'e'}},"
                + "'error':{'twitter':{'error':'repeat-content','reason':'duplicate'}}}");

        assertTrue(ScheduledPost.hasError.apply(post));
        assertEquals(ScheduledPost.Error.Type.REPEAT_CONTENT, post.getErrors().get(Network.TWITTER).getType());
        // Each network object is reduced to the Network its identifier names; the number field is
        // not part of the result.
        assertEquals(ImmutableList.of(Network.TWITTER), post.getPost().getNetworks());
        // isBefore is strict: one millisecond after the slot matches, while the slot's own instant
        // does not.
        assertTrue(ScheduledPost.isBefore(new DateTime(slot + 1)).apply(post));
        assertFalse(ScheduledPost.isBefore(new DateTime(slot)).apply(post));
        // Coordinates arrive as strings. "40.5" parses to 40.5, while the unparsable "n/a" becomes
        // 0.
        assertEquals(40.5, post.getGeo().get().getLatLng().latitude, 0);
        assertEquals(0, post.getGeo().get().getLatLng().longitude, 0);
        // A coordinate the server leaves out is 0 too.
        assertEquals(0, parse(ScheduledPost.class, "{'id':'p2','post':{'text':'hi','links':[],'networks':[]},'geo':{'lat':'40.5'}}")
                .getGeo().get().getLatLng().longitude, 0);
    }

    @Test
    public void weeklyProfileGivesEveryFiveMinuteSlotTheLatestSampleAtOrBeforeIt() {
        // The samples are listed out of order: 36000000 ms is 10:00 and 35400000 ms is 9:50, with
        // counts 20 and 10.
        WeeklyProfile profile = parse(WeeklyProfile.class, "{'MONDAY':["
                + "{'dayForBucket':'monday','localTime':36000000,'count':20},"
                + "{'dayForBucket':'monday','localTime':35400000,'count':10}]}");

        // The day's sample list comes back sorted by time, so 9:50 is first.
        assertEquals(new LocalTime(9, 50), profile.getAudienceForDay(Day.MONDAY).get(0).getLocalTime());
        NavigableMap<LocalTime, AudienceCountAtTime> byTime = profile.getAudienceForDayByTime(Day.MONDAY);
        // The by-time view covers the whole day in five-minute steps, 24 × 12 = 288 keys from
        // 00:00 to 23:55.
        assertEquals(24 * 12, byTime.size());
        assertEquals(LocalTime.MIDNIGHT, byTime.firstKey());
        assertEquals(new LocalTime(23, 55), byTime.lastKey());
        // Slots before the earliest sample take that sample's count, so midnight reads 10.
        assertEquals(10, byTime.get(LocalTime.MIDNIGHT).getCount(), 0);
        // 9:55 falls between the samples and takes the earlier one's 10. From 10:00 to the end of
        // the day every slot reads 20.
        assertEquals(10, byTime.get(new LocalTime(9, 55)).getCount(), 0);
        assertEquals(20, byTime.get(new LocalTime(10, 0)).getCount(), 0);
        assertEquals(20, byTime.get(new LocalTime(23, 55)).getCount(), 0);
        // Each entry is relabelled with its own slot time and does not keep the time of the sample
        // it copies.
        assertEquals(new LocalTime(23, 55), byTime.get(new LocalTime(23, 55)).getLocalTime());
        // Halfway from the 9:50 sample to the 10:00 one.
        AudienceCountAtTime between = profile.getAudienceForDay(Day.MONDAY).get(0)
                .interpolatedBy(new LocalTime(9, 55), profile.getAudienceForDay(Day.MONDAY).get(1));
        assertEquals(new LocalTime(9, 55), between.getLocalTime());
        assertEquals(15, between.getCount(), 0);
    }

    @Test
    public void scheduleSortsEachDaysTimesAndKeepsItsZone() {
        // Times are milliseconds after midnight: 64800000 is 18:00 and 32400000 is 9:00. Lowercase
        // day names map to Day constants in the order sent.
        Schedule schedule = parse(Schedule.class, "{'daysOfWeek':['monday','friday'],"
                + "'schedule':{'MONDAY':[64800000,32400000],'FRIDAY':[]},'timezone':'America/New_York','userSpecified':true}");

        // Monday's times come back sorted ascending, 9:00 before 18:00.
        assertEquals(ImmutableList.of(new LocalTime(9, 0), new LocalTime(18, 0)), schedule.getSchedule().get(Day.MONDAY));
        assertEquals(ImmutableList.of(Day.MONDAY, Day.FRIDAY), schedule.getDaysOfWeek());
        // The zone string is kept as a time zone whose ID is unchanged.
        assertEquals("America/New_York", schedule.getTimezone().getID());
    }

    @Test
    public void userProfileGivesDateOrderedHistoryWithLowRaisedToTenHighAndDayChange() {
        // History keys are yyyyMMdd strings sent in no particular order, with scores 7.5, 42 and
        // 30.25.
        UserProfile profile = parse(UserProfile.class, "{'user':{'sydefenId':'u1','nick':'ann','score':{'value':47.6},'scoreDeltas':{'dayChange':-0.456}},"
                + "'scoreHistory':{'20150302':{'score':7.5},'20150301':{'score':42},'20150303':{'score':30.25}}}");

        ScoreHistory history = profile.getScoreHistory();
        // The history iterates in date order: 1, 2, then 3 March.
        assertEquals(ImmutableList.of(new LocalDate(2015, 3, 1), new LocalDate(2015, 3, 2), new LocalDate(2015, 3, 3)),
                ImmutableList.copyOf(history.keySet()));
        // The 7.5 on 2 March reads as 10, while 42 and 30.25 are unchanged; so the minimum is 10
        // on 2 March and the maximum 42 on 1 March.
        assertEquals(ImmutableList.of(42.0, 10.0, 30.25), ImmutableList.copyOf(history.values()));
        assertEquals(10, history.getMinScore(), 0);
        assertEquals(new LocalDate(2015, 3, 2), history.getDateOfMinScore());
        assertEquals(42, history.getMaxScore(), 0);
        assertEquals(new LocalDate(2015, 3, 1), history.getDateOfMaxScore());
        // The score 47.6 is shown rounded, as "48".
        assertEquals("48", profile.getUser().getScore().getScoreText());
        assertEquals(-0.456, profile.getUser().getScoreDeltas().getDayChange(), 0);
        // This user has a nick "ann" and no name object, and the display name is "ann".
        assertEquals("ann", profile.getUser().getDisplayName());
    }

    @Test
    public void suggestedFeedGivesFlagTopicNameAndAgeOfEachUrl() {
        // Three weeks and one hour before now. The extra hour keeps the age from dropping under
        // three weeks while the test runs.
        long published = DateTime.now().minusWeeks(3).minusHours(1).getMillis();
        // Three URLs: the first complete; the second with an unrecognised flag, no topics and
        // empty metadata; the third with neither explanation nor metadata.
        SuggestedUserContentFeed feed = parse(SuggestedUserContentFeed.class, "{'url_list':["
                + "{'url':'https://blog.example.com/a','score':0.9,'topic_contributions':["
                + "{'topic':{'id':'t1','displayName':'Design'},'contribution':0.7},{'topic':{'id':'t2','displayName':'Art'},'contribution':0.3}],"
                + "'explanation':{'explanationItems':[{'flag':'fb-crowd-pleaser','alertMessage':'Friends like it'}]},"
                + "'url_meta':{'actionUrl':'https://blog.example.com/a','publicationTimestamp':" + published + "}},"
                + "{'url':'https://b.example.com/','topic_contributions':[],'explanation':{'explanationItems':[{'flag':'sparkly'}]},'url_meta':{}},"
                + "{'url':'https://c.example.com/','topic_contributions':[]}],"
                + "'feed_spec':{'id':'f1','specName':'default'}}");

        List<SuggestedUrl> urls = feed.getUrlList();
        assertTrue(urls.get(0).getExplanation().isAvailable());
        assertEquals(Flag.Type.FB_CROWD_PLEASER, urls.get(0).getExplanation().getFlag().getType());
        // "Design" is both listed first and carries the larger contribution (0.7 against 0.3), so
        // this case does not tell those two rules apart.
        assertEquals("Design", urls.get(0).getDisplayTopicName());
        assertEquals("3w ago", urls.get(0).getUrlMeta().describePublicationTimeAgo());

        // An unknown flag and a missing explanation both leave the explanation unavailable.
        assertEquals(Lists.newArrayList(false, false), Lists.newArrayList(
                urls.get(1).getExplanation().isAvailable(), urls.get(2).getExplanation().isAvailable()));
        // No topics give an empty topic name, and metadata without a publication time gives an
        // empty age.
        assertEquals("", urls.get(1).getDisplayTopicName());
        assertEquals("", urls.get(1).getUrlMeta().describePublicationTimeAgo());
    }
}
