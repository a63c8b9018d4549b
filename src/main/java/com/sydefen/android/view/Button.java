/*
 * A Button that takes its typeface from a custom XML attribute, loaded through the shared
 * FontCache.
 */
package com.sydefen.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.sydefen.android.moose.R;
import com.sydefen.android.utils.FontCache;

public class Button extends android.widget.Button {

    public Button(Context context) {
        super(context);

    }

    /**
     * Delegates to the three-argument constructor, which reads the font attribute, with the
     * platform button style. The Context-only constructor applies no custom font.
     */
    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout previews in edit mode skip the attribute and asset reads.
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.Button, defStyle, 0);
            // Index 0 is the first attribute of R.styleable.Button. When it is unset the value is
            // null and Typeface.DEFAULT is applied instead, so the typeface is set explicitly in
            // every non-edit-mode case.
            String typeFaceName = typedArray.getString(0);
            Typeface tf = Typeface.DEFAULT;
            if (typeFaceName != null) {
                FontCache fontCache = FontCache.getInstance();
                tf = fontCache.getTypeFace(this.getContext(), typeFaceName);
            }
            setTypeface(tf);
            // The TypedArray is recycled only after its last read.
            typedArray.recycle();
        }
    }
}
