/*
 * An EditText that reads a font name from the FontTextView attribute set and applies it through
 * FontCache.
 */
package com.sydefen.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydefen.android.moose.R;
import com.sydefen.android.utils.FontCache;

public class FontEditTextView extends EditText {

    public FontEditTextView(Context context) {
        super(context);
    }

    public FontEditTextView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style is looked up for defaults.
        this(context, attrs, 0);
    }

    public FontEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.FontTextView, defStyle, 0);
            // The attribute comes from R.styleable.FontTextView, so the same XML attribute works
            // for this class and for FontTextView.
            String typeFaceName = typedArray.getString(0);
            FontCache fontCache = FontCache.getInstance();
            setTypeface(fontCache.getTypeFace(this.getContext(), typeFaceName));
            typedArray.recycle();
        }
    }
}
