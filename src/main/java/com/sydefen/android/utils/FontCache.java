package com.sydefen.android.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/*
 *  This class used to cached font for each font as typeface.
 *  Rather then creating several times, it will create only once and reused.
 */
public class FontCache {

    private static FontCache instance;
    private static Typeface typeface;
    /**
     * Typefaces are cached by asset path for the life of the process, and entries are never
     * removed.
     */
    private static Map<String, Typeface> sCachedFonts = new HashMap<String, Typeface>();
    public static String FONT_LATO_BOLD = "fonts/lato_bold.ttf";
    public static String FONT_LATO_REGULAR = "fonts/lato_regular.ttf";

    public static FontCache getInstance() {
        // Locking on the class ensures that concurrent first calls create only one instance.
        synchronized (FontCache.class) {
            if (instance == null) {
                instance = new FontCache();
            }
            return instance;
        }
    }

    /*
     * @param fontName
     *
     * @return Typeface for the specified fontname provided it is already
     * available else generate new typeface and cache it.
     */
    public Typeface getTypeFace(Context _context, String fontName) {
        // The first request for a name loads the font from assets. Later requests return the same
        // Typeface object.
        if (!sCachedFonts.containsKey(fontName)) {
            typeface = Typeface.createFromAsset(_context.getResources()
                    .getAssets(), fontName);
            sCachedFonts.put(fontName, typeface);
        } else {
            typeface = sCachedFonts.get(fontName);
        }
        return typeface;
    }
}
