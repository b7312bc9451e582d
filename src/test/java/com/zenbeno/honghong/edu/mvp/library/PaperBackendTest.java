package com.zenbeno.honghong.edu.mvp.library;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.bean.home.ExamRecordBean;
import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.listener.DataCallBackImpl;
import com.zenbeno.honghong.edu.mvp.library.model.ExamRecordModel;
import com.zenbeno.honghong.edu.mvp.library.model.LibraryTopModel;
import com.zenbeno.honghong.edu.mvp.library.model.PaperScoreModel;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the question bank rests on: grading a handed-in paper, and paging past the end. */
public class PaperBackendTest extends BackendTestBase {

    @Test
    public void handedInPaperIsGradedAndWrongOnesGoToTheErrorBook() {
        login();
        final boolean[] sent = {false};
        // 1 single right, 2 multiple wrong, 3 true/false and 5 short answer unanswered
        new PaperScoreModel(null).commitPaper("初级会计实务", 1, "95", "1,2,3,5", "1@::1@,,2@::1,0@,,",
                new DataCallBackImpl<CourseListBean>() {
                    @Override
                    public void onDealSuccess(CourseListBean bean) {
                        sent[0] = true;
                    }
                });
        waitFor(() -> sent[0]);

        final ExamRecordBean[] records = new ExamRecordBean[1];
        new ExamRecordModel(null).commitList(20, 1, new DataCallBackImpl<ExamRecordBean>() {
            @Override
            public void onDealSuccess(ExamRecordBean bean) {
                records[0] = bean;
            }
        });
        final ErrorListBean[] errors = new ErrorListBean[1];
        new LibraryTopModel(null).errorList(20, 1, new DataCallBackImpl<ErrorListBean>() {
            @Override
            public void onDealSuccess(ErrorListBean bean) {
                errors[0] = bean;
            }
        });
        waitFor(() -> records[0] != null && errors[0] != null);
        ExamRecordBean.DataBean.ListBean record = records[0].getData().getList().get(0);
        assertEquals(4, record.getAll());
        assertEquals(2, record.getDone());
        assertEquals(2, record.getUndo());
        assertEquals(2, record.getScore());
        assertEquals("95", record.getDoTime());
        Map<Integer, String> book = new HashMap<>();
        for (ErrorListBean.DataBean.ListBean e : errors[0].getData().getList()) {
            book.put(e.getId(), e.getUserAnsewr());
        }
        assertFalse(book.containsKey(1));
        assertEquals("0,1", book.get(2));
        assertEquals("", book.get(3));
        assertFalse(book.containsKey(5));
    }

    @Test
    public void pagePastTheEndIsEmpty() {
        login();
        final ErrorListBean[] page = new ErrorListBean[1];
        new LibraryTopModel(null).errorList(20, 2, new DataCallBackImpl<ErrorListBean>() {
            @Override
            public void onDealSuccess(ErrorListBean bean) {
                page[0] = bean;
            }
        });
        waitFor(() -> page[0] != null);
        assertTrue(page[0].getData().getList().isEmpty());
        assertEquals(2, page[0].getData().getPageNumber());
        assertFalse(page[0].getData().isFirstPage());
    }
}
