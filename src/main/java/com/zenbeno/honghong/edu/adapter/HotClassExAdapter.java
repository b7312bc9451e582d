/*
 * ExpandableListAdapter that shows lesson parts as groups, each with a list of child lessons.
 * Group and child data come as two parallel lists, so childList.get(i) holds the children of
 * groupList.get(i). Rows recycle convertView and are rebound from the entity at their position. A
 * tap on a child row passes its LessonPartChildEntity to the registered OnChildListener, if one is
 * set. Every group and child id is 0, matching hasStableIds returning false.
 */
package com.zenbeno.honghong.edu.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.entity.LessonPartChildEntity;
import com.zenbeno.honghong.edu.entity.LessonPartEntity;
import com.zenbeno.libs.log.Debug;

import java.util.List;

/**
 * 描述: 热门课程
 */
public class HotClassExAdapter implements ExpandableListAdapter {

    /**
     * Must have as many entries as childList. getChildrenCount and getChild index childList by
     * group position and throw IndexOutOfBoundsException if it is shorter.
     */
    List<LessonPartEntity> groupList;

    /**
     * A raw list of lists, so nothing checks element types. Each child must be a
     * LessonPartChildEntity, or the cast in getChildView throws ClassCastException.
     */
    List<List> childList;

    Context context;
    /**
     * Layout resource ids that getGroupView and getChildView inflate when no recycled view is
     * passed in.
     */
    int groupLayout;
    int childLayout;

    public HotClassExAdapter(Context context, int groupLayout, int childLayout, List<LessonPartEntity> groupList,
                             List<List> childList) {
        this.groupList = groupList;
        this.childList = childList;
        this.context = context;
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(groupLayout, parent, false);
        }
        final LessonPartEntity entity = (LessonPartEntity) getGroup(groupPosition);
        View viewLine = convertView.findViewById(R.id.viewLine);
        // The first group hides its divider with INVISIBLE rather than GONE, so the space is kept
        // and the row lines up with the others.
        viewLine.setVisibility(groupPosition == 0 ? View.INVISIBLE:View.VISIBLE);
        TextView tvTime = convertView.findViewById(R.id.tvTime);
        TextView tvLessonPart = convertView.findViewById(R.id.tvLessonPart);
        ImageView imageView = convertView.findViewById(R.id.imageView);
        tvTime.setVisibility(View.VISIBLE);
        // Padding and drawable are set on every bind, but the final setVisibility below hides
        // tvTime, so the visible row shows only the title and divider.
        tvTime.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.dp_5));
        Drawable drawable= context.getResources().getDrawable(R.drawable.icon_lock);//获取drawable资源
        drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvTime.setCompoundDrawables(drawable, null, null, null);//图片左边显示
        Debug.Logi("-- poi ="+groupPosition);
        Debug.Logi("-- entity ="+entity);
        Debug.Logi("title ======================= "+entity.getTitle()+" -- poi ="+groupPosition);
        tvLessonPart.setText(entity.getTitle());
        tvTime.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(childLayout, parent, false);
        }
        final LessonPartChildEntity entity = (LessonPartChildEntity) getChild(groupPosition, childPosition);
        TextView tvTag = convertView.findViewById(R.id.tvTag);
        TextView tvLessonPart = convertView.findViewById(R.id.tvLessonPart);
        TextView tvTime = convertView.findViewById(R.id.tvTime);
        tvLessonPart.setText(entity.getTitle());
        tvTag.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        // A new listener is set on every bind, replacing the one on a recycled view, so a click
        // always reports the entity now shown in that row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until setOnChildListener has been called with a non-null
                // listener.
                if (mOnChildListener != null) {
                    mOnChildListener.onChiListener(entity);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }


    public interface OnChildListener{
        void onChiListener(LessonPartChildEntity entity);
    }

    private OnChildListener mOnChildListener;

    /**
     * Holds a single listener; a later call replaces it, and null turns the click callback off.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.mOnChildListener = onChildListener;
    }
}
