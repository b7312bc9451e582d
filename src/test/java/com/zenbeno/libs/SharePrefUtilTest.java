package com.zenbeno.libs;

import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class SharePrefUtilTest {

    @Test
    public void objectIsSavedAndReadBackNullWhenMissingOrRemoved() {
        ArrayList<String> history = new ArrayList<>(Arrays.asList("数学", "英语"));
        SharePrefUtil.saveObject("SEARCH_HISTORY", history);
        assertEquals(history, SharePrefUtil.readObject("SEARCH_HISTORY"));

        assertNull(SharePrefUtil.readObject("NOT_SAVED"));
        SharePrefUtil.removeObject("SEARCH_HISTORY");
        assertNull(SharePrefUtil.readObject("SEARCH_HISTORY"));
        // a value that is not a saved object reads as null
        SharePrefUtil.setString("USER_TOKEN", "t1");
        assertNull(SharePrefUtil.readObject("USER_TOKEN"));
        assertEquals("t1", SharePrefUtil.getString("USER_TOKEN", ""));
    }
}
