/*
 * Reuses HotClassExAdapter unchanged. The constructor passes every argument straight to the
 * parent, so layouts, group entities and raw child lists behave exactly as they do there.
 */
package com.zenbeno.honghong.edu.adapter;

import android.content.Context;

import com.zenbeno.honghong.edu.entity.LessonPartEntity;

import java.util.List;

/**
 * 描述: 我的班级课程列表
 */
public class MyClassExAdapter extends HotClassExAdapter {

    public MyClassExAdapter(Context context, int groupLayout, int childLayout, List<LessonPartEntity> groupList,
                            List<List> childList) {
        super(context, groupLayout, childLayout, groupList, childList);
    }
}
