/*
 * Declares a single view callback that delivers chapter lesson data; Model and Presenter stay
 * empty.
 */
package com.zenbeno.honghong.edu.mvp.home.contract;

import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;

public interface HotClassChapterContract {
    interface Model {
    }

    interface View {
        void onChapterLessonResult(ChapterLessonBean chapter);
    }

    interface Presenter {
    }
}
