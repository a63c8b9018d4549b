/*
 * A CheckedTextView that applies a typeface named by a custom XML attribute, loaded through
 * FontCache.
 */
package com.sydefen.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sydefen.android.moose.R;
import com.sydefen.android.utils.FontCache;

public class CheckedTextView extends android.widget.CheckedTextView {

    public CheckedTextView(Context context) {
        super(context);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style is looked up for defaults.
        // Button passes android.R.attr.buttonStyle at this point.
        this(context, attrs, 0);
    }

    public CheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Edit-mode previews skip the attribute and asset reads.
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.CheckedTextView, defStyle, 0);
            // Index 0 of R.styleable.CheckedTextView. If the attribute is unset, getString returns
            // null and the platform typeface stays.
            String typeFaceName = typedArray.getString(0);
            if (typeFaceName != null) {
                FontCache fontCache = FontCache.getInstance();
                setTypeface(fontCache.getTypeFace(this.getContext(), typeFaceName));
            }
            // The array is recycled once its single attribute has been read.
            typedArray.recycle();
        }
    }
}
