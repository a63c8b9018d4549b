/*
 * A TextView that reads a font name from a custom XML attribute and applies the matching typeface
 * from FontCache.
 */
package com.sydefen.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sydefen.android.moose.R;
import com.sydefen.android.utils.FontCache;

public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style is looked up for defaults.
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.FontTextView, defStyle, 0);
            // Index 0 is the first attribute of R.styleable.FontTextView, which FontEditTextView
            // reads as well.
            String typeFaceName = typedArray.getString(0);
            FontCache fontCache = FontCache.getInstance();
            setTypeface(fontCache.getTypeFace(this.getContext(), typeFaceName));
            typedArray.recycle();
        }
    }
}
