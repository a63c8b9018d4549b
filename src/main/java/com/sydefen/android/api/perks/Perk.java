/*
 * Models a perk as Jackson reads it from JSON: identity, display metadata, a perk-level user
 * status, and exactly two parts, one for the claim and one for the review. Each part holds steps,
 * and each step carries typed actions and the prompts shown before and after completion.
 * Timestamps arrive as nullable epoch longs and are stored as Guava Optional DateTime values.
 * Perk's state queries (claimed, current, waitlisted, displayed) combine flags from the claim
 * part, the review part and the perk-level status. Two separate UserStatus types exist: the
 * perk-level one holds skip, notification and passalong data, and the part-level one, used by
 * parts and steps, holds claim and completion times.
 */
package com.sydefen.android.api.perks;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Perk implements Serializable {

	/**
	 * Guava predicate for filtering perk collections; a null entry yields false, and any other
	 * perk defers to isDisplayed, so skipped and parent perks drop out.
	 */
	public static final Predicate<Perk> isDisplayed = new Predicate<Perk>() {
		@Override
		public boolean apply(final Perk quest) {
			return quest != null && quest.isDisplayed();
		}
	};
	/**
	 * Maps each perk to whether its claim part has a claimed-reward time; a null perk maps to
	 * false rather than throwing.
	 */
	public static final Function<Perk, Boolean> toIsClaimed = new Function<Perk, Boolean>() {
		@Override
		public Boolean apply(final Perk quest) {
			return quest != null && quest.isClaimed();
		}
	};
	private final Meta meta;
	private final String id;
	/**
	 * This is the perk-level status (the outer UserStatus), not the part-level one that parts and
	 * steps hold; skip data exists only here.
	 */
	private final UserStatus userStatus;
	private final Part reviewPart;

	private final Part claimPart;

	/**
	 * parts must be non-null and hold at least two entries, or construction throws; entries beyond
	 * the second are ignored.
	 */
	@JsonCreator
	public Perk(@JsonProperty("id") final String id, @JsonProperty("meta") final Meta meta,
			@JsonProperty("userStatus") final UserStatus userStatus,
			@JsonProperty("parts") final List<Part> parts) {
		this.id = id;
		this.meta = meta;
		this.userStatus = userStatus;
		// The first part is the claim, the second the review.
		claimPart = parts.get(0);
		reviewPart = parts.get(1);
	}

	/**
	 * Treats the value as milliseconds since the epoch, as Joda's DateTime(long) does, so null
	 * gives absent and 0L gives a present epoch instant; package-private so both UserStatus
	 * classes share it.
	 */
	static Optional<DateTime> nullableLongToOptionalDateTime(final Long value) {
		return value == null ? Optional.<DateTime>absent() : Optional.of(new DateTime(value));
	}

	public Part getClaimPart() {
		return claimPart;
	}

	public String getId() {
		return id;
	}

	public Meta getMeta() {
		return meta;
	}

	public Part getReviewPart() {
		return reviewPart;
	}

	public UserStatus getUserStatus() {
		return userStatus;
	}

	/**
	 * Only the claim part's status is checked; the review part's claim time has no effect here.
	 */
	public boolean isClaimed() {
		return claimPart.isClaimed();
	}

	/**
	 * Example: claim part claimed and active makes the perk waitlisted, so this is false even
	 * though the claim part counts as current; claim part idle, review canStart true and claim not
	 * claimed gives true.
	 */
	public boolean isCurrent() {
		return (claimPart.isCurrent() || reviewPart.isCurrent()) && !isWaitlisted();
	}

	/**
	 * A null meta counts as not a parent and a null status as not skipped, so such a perk is
	 * displayed.
	 */
	public boolean isDisplayed() {
		return !isSkipped() && !isParent();
	}

	public boolean isParent() {
		return getMeta() != null && getMeta().isParent();
	}

	/**
	 * Depends only on the review part's canStart flag, whatever state the claim part is in.
	 */
	public boolean isReadyForFeedback() {
		return reviewPart.canStart();
	}

	public boolean isSkipped() {
		// Any skippedAt value counts; the time itself is not compared with anything.
		return getUserStatus() != null && getUserStatus().getSkippedAt().isPresent();
	}

	/**
	 * Both flags come from the claim part; the review part plays no role.
	 */
	public boolean isWaitlisted() {
		return claimPart.isClaimed() && claimPart.isActive();
	}

	@Override
	public String toString() {
		// Multi-line output, and the nested parts' own toString adds further lines of its own.
		return "Perk{" +
				"id='" + id + "',\n\t" +
				" meta=" + meta + ",\n\t" +
				" userStatus=" + userStatus + ",\n\t" +
				" reviewPart=" + reviewPart + ",\n\t" +
				" claimPart=" + claimPart +
				"\n}";
	}

	/**
	 * Strings are kept exactly as given, so either may be null, unlike Prompt's fields.
	 */
	public static class Image implements Serializable {

		private final String alt;
		private final String url;

		@JsonCreator
		public Image(@JsonProperty("url") final String url, @JsonProperty("alt") final String alt) {
			this.url = url;
			this.alt = alt;
		}

		public String getAlt() {
			return alt;
		}

		public String getUrl() {
			return url;
		}

		@Override
		public String toString() {
			return "Image{" +
					"url='" + url + '\'' +
					", alt='" + alt + '\'' +
					'}';
		}
	}

	/**
	 * Display data for a perk; isParent is a primitive, so it always holds a value even when the
	 * other fields are null.
	 */
	public static class Meta implements Serializable {
		private final String title;
		private final String subTitle;
		private final String description;
		private final Image iconImage;
		private final Image bannerImage;
		private final boolean isParent;

		@JsonCreator
		public Meta(@JsonProperty("title") final String title,
				@JsonProperty("subTitle") final String subTitle,
				@JsonProperty("description") final String description,
				@JsonProperty("iconImage") final Image iconImage,
				@JsonProperty("bannerImage") final Image bannerImage,
				@JsonProperty("isParent") final boolean isParent) {
			this.title = title;
			this.subTitle = subTitle;
			this.description = description;
			this.iconImage = iconImage;
			this.bannerImage = bannerImage;
			this.isParent = isParent;
		}

		public Image getBannerImage() {
			return bannerImage;
		}

		public String getDescription() {
			return description;
		}

		public Image getIconImage() {
			return iconImage;
		}

		public String getSubTitle() {
			return subTitle;
		}

		public String getTitle() {
			return title;
		}

		public boolean isParent() {
			return isParent;
		}

		@Override
		public String toString() {
			return "Meta{" +
					"title='" + title + '\'' +
					", subTitle='" + subTitle + '\'' +
					", description='" + description + '\'' +
					", iconImage=" + iconImage +
					", bannerImage=" + bannerImage +
					", isParent=" + isParent +
					'}';
		}
	}

	/**
	 * The UserStatus field here resolves to the nested Part.UserStatus, because the closest
	 * enclosing member type shadows Perk.UserStatus; the steps list is stored as given.
	 */
	public static class Part implements Serializable {
		private final String id;
		private final List<Step> steps;
		private final UserStatus userStatus;
		private final boolean isActive;
		private final boolean canStart;

		@JsonCreator
		public Part(@JsonProperty("id") final String id, @JsonProperty("steps") final List<Step> steps,
				@JsonProperty("userStatus") final UserStatus userStatus,
				@JsonProperty("isActive") final boolean isActive,
				@JsonProperty("canStart") final boolean canStart) {
			this.id = id;
			this.steps = steps;
			this.userStatus = userStatus;
			this.isActive = isActive;
			this.canStart = canStart;
		}

		public boolean canStart() {
			return canStart;
		}

		public String getId() {
			return id;
		}

		public List<Step> getSteps() {
			return steps;
		}

		public UserStatus getUserStatus() {
			return userStatus;
		}

		public boolean isActive() {
			return isActive;
		}

		/**
		 * A null status or an absent claimedRewardAt gives false.
		 */
		public boolean isClaimed() {
			return getUserStatus() != null && getUserStatus().getClaimedRewardAt().isPresent();
		}

		/**
		 * Example: isActive false and canStart true gives true; both false gives false.
		 */
		public boolean isCurrent() {
			return isActive() || canStart();
		}

		@Override
		public String toString() {
			return "Part{" +
					"id='" + id + '\'' +
					",\n\t steps=" + steps +
					",\n\t userStatus=" + userStatus +
					",\n\t isActive=" + isActive +
					",\n\t canStart=" + canStart +
					"\n}";
		}

		/**
		 * Its UserStatus also resolves to the part-level class; note that the JSON keys
		 * beforeCompletion and afterCompletion differ from the field names.
		 */
		public static class Step implements Serializable {
			private final String id;
			private final Type type;
			private final Prompt beforeCompletionPrompt;
			private final Prompt afterCompletionPrompt;
			private final UserStatus userStatus;

			@JsonCreator
			public Step(@JsonProperty("id") final String id, @JsonProperty("type") final Type type,
					@JsonProperty("beforeCompletion") final Prompt beforeCompletionPrompt,
					@JsonProperty("afterCompletion") final Prompt afterCompletionPrompt,
					@JsonProperty("userStatus") final UserStatus userStatus) {
				this.id = id;
				this.type = type;
				this.beforeCompletionPrompt = beforeCompletionPrompt;
				this.afterCompletionPrompt = afterCompletionPrompt;
				this.userStatus = userStatus;
			}

			public Prompt getAfterCompletionPrompt() {
				return afterCompletionPrompt;
			}

			public Prompt getBeforeCompletionPrompt() {
				return beforeCompletionPrompt;
			}

			public String getId() {
				return id;
			}

			public Type getType() {
				return type;
			}

			/**
			 * A null status counts as not completed rather than throwing.
			 */
			public boolean isCompleted() {
				return userStatus != null && userStatus.getCompletedAt().isPresent();
			}

			@Override
			public String toString() {
				return "Step{" +
						"id='" + id + '\'' +
						", type=" + type +
						", beforeCompletionPrompt=" + beforeCompletionPrompt +
						", afterCompletionPrompt=" + afterCompletionPrompt +
						", userStatus=" + userStatus +
						'}';
			}

			public static class Prompt implements Serializable {

				private final String text;
				private final String link;
				private final String linkText;
				private final List<String> choices;

				/**
				 * Null strings become empty and null choices an empty list, so getters never
				 * return null; non-null choices are copied into an ImmutableList, which throws
				 * NullPointerException on a null element, and later changes to the caller's list
				 * do not show.
				 */
				public Prompt(@JsonProperty("text") final String text, @JsonProperty("link") final String link,
						@JsonProperty("linkText") final String linkText,
						@JsonProperty("choices") final List<String> choices) {
					this.text = Strings.nullToEmpty(text);
					this.link = Strings.nullToEmpty(link);
					this.linkText = Strings.nullToEmpty(linkText);
					this.choices = choices == null ? Collections.<String>emptyList() : ImmutableList.copyOf(choices);
				}

				public List<String> getChoices() {
					return choices;
				}

				public String getLink() {
					return link;
				}

				public String getLinkText() {
					return linkText;
				}

				public String getText() {
					return text;
				}

				@Override
				public String toString() {
					return "Prompt{" +
							"text='" + text + '\'' +
							", link='" + link + '\'' +
							", linkText='" + linkText + '\'' +
							", choices=" + choices +
							'}';
				}
			}

			/**
			 * code is the JSON value and shortName a label; several constants share the label
			 * Choose, which is harmless because lookup goes by code.
			 */
			public static enum Type {
				VIEW_VIDEO("viewVideo", "Watch Video"),
				PERK_FEEDBACK("perkFeedback", "Give Feedback"),
				VISIT_URL("visitUrl", "Visit Site"),
				USER_TEXT("userText", "Tell Us"),
				USER_RADIO_BUTTON("userRadioButton", "Choose"),
				USER_CHECK_BOX("userCheckbox", "Choose"),
				AGE("age", "Verify Age"),
				EMAIL("email", "Email"),
				SCORE("score", "Score"),
				ADDRESS("address", "Verify Address"),
				CLAIM("claim", "Claim"), UNKNOWN("???", "???");
				/**
				 * Must stay above TYPE_BY_CODE: static fields initialize in textual order, so a
				 * later declaration would still be null while the map is built.
				 */
				public static final Function<Type, String> toCode = new Function<Type, String>() {
					@Override
					public String apply(final Type type) {
						return type.getCode();
					}
				};

				/**
				 * uniqueIndex throws IllegalArgumentException on a repeated code, so every
				 * constant, including UNKNOWN with its code ???, needs a distinct code.
				 */
				public static final Map<String, Type> TYPE_BY_CODE = ImmutableMap.copyOf(
						Maps.uniqueIndex(Lists.newArrayList(Type.values()),
								toCode));

				private final String code;

				private final String shortName;

				Type(final String code, final String shortName) {
					this.code = code;
					this.shortName = shortName;
				}

				@JsonCreator
				public static Type fromCode(final String code) {
					// Example: visitUrl maps to VISIT_URL with no log, and an unlisted code like
					// foo falls back to UNKNOWN and logs; ??? also matches UNKNOWN directly and
					// logs, since the check looks at the result, not at whether the lookup hit.
					final Type type = Optional.fromNullable(TYPE_BY_CODE.get(code)).or(UNKNOWN);
					if (type == UNKNOWN) {
						Log.e(Perk.class.getSimpleName(), "type unknown: " + code);
					}
					return type;
				}

				/**
				 * Serializing writes the code string, which fromCode turns back into the same
				 * constant.
				 */
				@JsonValue
				public String getCode() {
					return code;
				}

				public String getShortName() {
					return shortName;
				}
			}
		}

		/**
		 * Part and step progress: claim and completion times only, with no skip or notification
		 * fields.
		 */
		public static class UserStatus implements Serializable {
			private final Optional<DateTime> completedAt;
			private final Optional<DateTime> startedAt;
			private final Optional<DateTime> claimedRewardAt;
			private final Optional<DateTime> completedStepsAt;

			@JsonCreator
			public UserStatus(@JsonProperty("completedAt") final Long completedAt,
					@JsonProperty("startedAt") final Long startedAt,
					@JsonProperty("claimedRewardAt") final Long claimedRewardAt,
					@JsonProperty("completedStepsAt") final Long completedStepsAt) {
				this.completedAt = nullableLongToOptionalDateTime(completedAt);
				this.startedAt = nullableLongToOptionalDateTime(startedAt);
				this.claimedRewardAt = nullableLongToOptionalDateTime(claimedRewardAt);
				this.completedStepsAt = nullableLongToOptionalDateTime(completedStepsAt);
			}

			public Optional<DateTime> getClaimedRewardAt() {
				return claimedRewardAt;
			}

			public Optional<DateTime> getCompletedAt() {
				return completedAt;
			}

			public Optional<DateTime> getCompletedStepsAt() {
				return completedStepsAt;
			}

			public Optional<DateTime> getStartedAt() {
				return startedAt;
			}

			@Override
			public String toString() {
				return "UserStatus{" +
						"completedAt=" + completedAt +
						", startedAt=" + startedAt +
						", claimedRewardAt=" + claimedRewardAt +
						", completedStepsAt=" + completedStepsAt +
						'}';
			}
		}

	}

	/**
	 * Wraps a perk sent under the JSON key quest rather than perk; a missing key leaves perk null.
	 */
	public static class Updated implements Serializable {
		private final Perk perk;

		@JsonCreator
		public Updated(@JsonProperty("quest") final Perk perk) {
			this.perk = perk;
		}

		public Perk getPerk() {
			return perk;
		}

		@Override
		public String toString() {
			return "Updated{" +
					"perk=" + perk +
					'}';
		}
	}

	/**
	 * Perk-level status read from JSON; every field is an Optional, so a missing value reads as
	 * absent instead of null.
	 */
	public static class UserStatus implements Serializable {
		private final Optional<DateTime> createdAt;
		private final Optional<DateTime> completedAt;
		private final Optional<DateTime> startedAt;
		private final Optional<DateTime> skippedAt;
		private final Optional<DateTime> checkedAt;
		private final Optional<DateTime> liveNotifSentAt;
		private final Optional<DateTime> targetedEmailSentAt;
		private final Optional<String> passalongCode;
		private final Optional<String> passalongSydefenId;
		private final Optional<Integer> claimedRewardsReferralCount;
		private final Optional<Integer> claimedRewardsConversionCount;

		public UserStatus(@JsonProperty("createdAt") final Long createdAt,
				@JsonProperty("completedAt") final Long completedAt,
				@JsonProperty("startedAt") final Long startedAt,
				@JsonProperty("skippedAt") final Long skippedAt,
				@JsonProperty("checkedAt") final Long checkedAt,
				@JsonProperty("liveNotifSentAt") final Long liveNotifSentAt,
				@JsonProperty("targetedEmailSentAt") final Long targetedEmailSentAt,
				@JsonProperty("passalongCode") final String passalongCode,
				@JsonProperty("passalongSydefenId") final String passalongSydefenId,
				@JsonProperty("claimedRewardsReferralCount") final Integer claimedRewardsReferralCount,
				@JsonProperty("claimedRewardsConversionCount") final Integer claimedRewardsConversionCount) {
			this.createdAt = nullableLongToOptionalDateTime(createdAt);
			this.completedAt = nullableLongToOptionalDateTime(completedAt);
			this.startedAt = nullableLongToOptionalDateTime(startedAt);
			this.skippedAt = nullableLongToOptionalDateTime(skippedAt);
			this.checkedAt = nullableLongToOptionalDateTime(checkedAt);
			this.liveNotifSentAt = nullableLongToOptionalDateTime(liveNotifSentAt);
			this.targetedEmailSentAt = nullableLongToOptionalDateTime(targetedEmailSentAt);
			// Strings are wrapped as given, so an empty string stays present and only null becomes
			// absent.
			this.passalongCode = Optional.fromNullable(passalongCode);
			this.passalongSydefenId = Optional.fromNullable(passalongSydefenId);
			// Counts stay Optional, so a count that was not sent is absent and can be told apart
			// from an explicit zero.
			this.claimedRewardsReferralCount = Optional.fromNullable(claimedRewardsReferralCount);
			this.claimedRewardsConversionCount = Optional.fromNullable(claimedRewardsConversionCount);
		}

		public Optional<DateTime> getCheckedAt() {
			return checkedAt;
		}

		public Optional<Integer> getClaimedRewardsConversionCount() {
			return claimedRewardsConversionCount;
		}

		public Optional<Integer> getClaimedRewardsReferralCount() {
			return claimedRewardsReferralCount;
		}

		public Optional<DateTime> getCompletedAt() {
			return completedAt;
		}

		public Optional<DateTime> getCreatedAt() {
			return createdAt;
		}

		public Optional<DateTime> getLiveNotifSentAt() {
			return liveNotifSentAt;
		}

		public Optional<String> getPassalongCode() {
			return passalongCode;
		}

		public Optional<String> getPassalongSydefenId() {
			return passalongSydefenId;
		}

		public Optional<DateTime> getSkippedAt() {
			return skippedAt;
		}

		public Optional<DateTime> getStartedAt() {
			return startedAt;
		}

		public Optional<DateTime> getTargetedEmailSentAt() {
			return targetedEmailSentAt;
		}

		@Override
		public String toString() {
			return "UserStatus{" +
					"createdAt=" + createdAt +
					", completedAt=" + completedAt +
					", startedAt=" + startedAt +
					", skippedAt=" + skippedAt +
					", checkedAt=" + checkedAt +
					", liveNotifSentAt=" + liveNotifSentAt +
					", targetedEmailSentAt=" + targetedEmailSentAt +
					", passalongCode=" + passalongCode +
					", passalongSydefenId=" + passalongSydefenId +
					", claimedRewardsReferralCount=" + claimedRewardsReferralCount +
					", claimedRewardsConversionCount=" + claimedRewardsConversionCount +
					'}';
		}
	}
}
