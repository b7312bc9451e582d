package com.zenbeno.honghong.edu.mvp.home;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.home.model.HotClassChapterModel;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A lesson of a course the user has not bought stays locked unless the seed marks it free. */
public class LessonLockTest extends BackendTestBase {

    @Test
    public void lessonsOfAnUnboughtCourseAreLockedExceptFreeOnes() {
        login();
        final Map<Integer, Integer> showAble = new HashMap<>();
        HotClassChapterModel model = new HotClassChapterModel(null);
        DataCallBackImpl<ChapterLessonBean> cb = new DataCallBackImpl<ChapterLessonBean>() {
            @Override
            public void onDealSuccess(ChapterLessonBean bean) {
                for (ChapterLessonBean.DataBean row : bean.getData()) {
                    showAble.put(row.getId(), row.getShowAble());
                }
            }
        };
        model.getChapter(1, 1, cb);  // course 1: its class is bought
        model.getChapter(3, 1, cb);  // course 3: its class only has an unpaid order
        waitFor(() -> showAble.containsKey(1002) && showAble.containsKey(1014));
        assertEquals(0, (int) showAble.get(1002));
        assertEquals(0, (int) showAble.get(1013));  // free document
        assertEquals(1, (int) showAble.get(1014));  // video
        assertEquals(1, (int) showAble.get(1016));  // second chapter's document
    }
}
