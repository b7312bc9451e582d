package com.zenbeno.libs.utils;

public class StringUtil {

    /**
     * True for a text with something other than white space.
     */
    public static boolean isFine(String text) {
        // Whitespace-only text such as "  " does not count.
        return text != null && text.trim().length() > 0;
    }

    /**
     * The text, or "" for null or "null".
     */
    public static String getFineText(String text) {
        // Only the exact text "null" becomes "": "NULL" or " null" are returned as given.
        return text == null || "null".equals(text) ? "" : text;
    }
}
