/*
 * Wraps the compose text field. It fills the input from plain text or from a suggested article,
 * posts the trimmed length of its text after every edit, and pulls http and https links out of
 * that same trimmed text. Injection happens in the constructor before the watcher is attached, so
 * bus is already set when any edit reaches afterTextChanged. Views such as TrashButton listen for
 * the CharacterChangedEvent it posts.
 */
package com.sydefen.android.moose.compose;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.FontEditTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The compose input. It can be filled with plain text or with a suggested article (optionally
 * quoted), and posts a CharacterChangedEvent with the length of the post text on every change.
 */
public class ComposeTextView extends FontEditTextView {
    /**
     * A match runs from the scheme to the next whitespace character. Trailing punctuation such as
     * a full stop or a closing bracket is therefore kept as part of the link.
     */
    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    @Inject ScopedBus bus;
    @Inject KeyboardController keyboardController;

    public ComposeTextView(Context context) {
        super(context);
    }

    public ComposeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In edit mode nothing is injected and no watcher is attached, so bus and
        // keyboardController stay null.
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken from the trimmed text. For example, "  hi " reports 2 and a
                // field holding only spaces reports 0.
                bus.post(new CharacterChangedEvent(getPostText().length()));
            }
        });
    }

    /**
     * Replaces the text and puts the cursor at cursorPosition, clamped to the text. With focus, the
     * input also takes focus and shows the keyboard.
     */
    public void fillWithText(String text, int cursorPosition, boolean focus) {
        setText(text);
        // Clamps to the range 0..length(). With the text "abc", a position of 10 becomes 3 and -1
        // becomes 0, so setSelection never receives an index outside the text.
        setSelection(Math.max(0, Math.min(cursorPosition, length())));
        if (focus) {
            requestFocusAndShowKeyboard();
        }
    }

    /**
     * Fills the input with " - title url", the form ShareActivity gives shared text, with the
     * cursor in front so the user's own words come first.
     */
    public void fillWithSuggestion(SuggestedUserContentFeed.SuggestedUrl suggestion, boolean focus) {
        SuggestedUserContentFeed.SuggestedUrl.UrlMeta meta = suggestion.getUrlMeta();
        fillWithAbout(meta == null ? "" : meta.getTitle(), suggestion.getUrl(), focus);
    }

    /**
     * Like the overload without a quote, with the quote in quotation marks in place of the title.
     */
    public void fillWithSuggestion(SuggestedUserContentFeed.SuggestedUrl suggestion, String quote, boolean focus) {
        fillWithAbout("\"" + quote + "\"", suggestion.getUrl(), focus);
    }

    private void fillWithAbout(String subject, String url, boolean focus) {
        // An empty subject gives " url". With subject "Title" and url "u" the text is " - Title
        // u". Either way the cursor goes to index 0, before the leading space.
        fillWithText(subject.isEmpty() ? " " + url : " - " + subject + " " + url, 0, focus);
    }

    /**
     * The text as it will be posted, without surrounding whitespace.
     */
    public String getPostText() {
        return getText().toString().trim();
    }

    /**
     * Every http or https url in the post text, in order of appearance.
     */
    public List<String> getLinks() {
        ImmutableList.Builder<String> links = ImmutableList.builder();
        // An input with no links gives an empty immutable list, never null.
        Matcher matcher = LINK.matcher(getPostText());
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links.build();
    }

    public void reset() {
        setText("");
    }

    public void requestFocusAndShowKeyboard() {
        requestFocus();
        keyboardController.showKeyboard(this);
    }
}
