/*
 * Holds the app's fixed host strings and flags as static members. needGuide is the only mutable
 * field, and both getters return constants.
 */
package com.zenbeno.honghong.edu;

public class Configure {

    public static final String URL = "http://www.edu-images.example";

    public static String getImageHost() {
        return URL;
    }

    public static final String DEBUG_URL = "http://app.edu-service.example";

    public static final boolean DEBUG = true;

    public static final String DEBUG_URL_AAAAAAAA = "http://www.edu-images.example:8080";

    /**
     * Returns DEBUG_URL whatever value DEBUG holds.
     */
    public static String getAppUrl() {
        return DEBUG_URL;
    }

    /**
     * 第一次是否需要新手引导
     */
    public static boolean needGuide = true;

}
