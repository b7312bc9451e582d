package com.zenbeno.libs.utils.rxtool;

import java.io.File;

public class RxFileTool {

    /**
     * Makes the folder and its parents; false when it can't be made.
     */
    public static boolean initDirectory(String path) {
        File dir = new File(path);
        // An existing folder counts as success, because mkdirs alone returns false for it. A plain
        // file at path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself.
     */
    public static boolean deleteDirFiles(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        // listFiles gives null on an I/O error.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Empties a subfolder first, because File.delete removes only empty folders.
                    ok &= deleteDirFiles(file);
                }
                // Keeps going after a failure; the result is false if any delete failed.
                ok &= file.delete();
            }
        }
        return ok;
    }

    /**
     * Size in bytes of a file, or of all the files under a folder.
     */
    public static long getFileAllSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        if (!file.isDirectory()) {
            // A missing path is not a folder, and its length reads as 0.
            return file.length();
        }
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                total += size(f);
            }
        }
        return total;
    }
}
