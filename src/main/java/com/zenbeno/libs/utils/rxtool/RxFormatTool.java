/*
 * Formats a byte count for display, using the default locale's decimal separator.
 */
package com.zenbeno.libs.utils.rxtool;

import java.util.Locale;

public class RxFormatTool {

    /**
     * A byte count in the largest fitting unit, e.g. 1048576 → "1.000MB".
     */
    public static String byte2FitSize(long byteNum) {
        // Each step divides by the unit below it. For example, 1536 gives "1.500KB" and 1023 gives
        // "1023.000B". GB is the top unit, so 1 TB shows as "1024.000GB".
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) byteNum);
        } else if (byteNum < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.3fKB", byteNum / 1024.0);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.3fMB", byteNum / 1048576.0);
        }
        return String.format(Locale.getDefault(), "%.3fGB", byteNum / 1073741824.0);
    }
}
