/*
 * Class detail screen with two pages: a description built from the class info and the class's
 * lesson list. initialize reads the class id, wires the back button and the two tab labels, and
 * asks ClassIntroducePresenter for the info. classInfo then loads the cover, builds both fragments
 * and installs the pager. The labels' selected state follows the pager, and tapping a label moves
 * the pager.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.bean.home.ClassInfoBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.home.model.ClassIntroduceModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.ClassIntroducePresenter;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.BaseFragment;
import com.zenbeno.libs.base.adapter.TabViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级介绍：班级简介（可购买）和班级里的课程
 */
public class ClassIntroduceActivity extends CBaseMvpFragmentActivity<ClassIntroducePresenter> implements View.OnClickListener {
    private ImageView coverIv;
    private TextView tvDesc;
    private TextView tvChapter;
    private ViewPager viewPager;
    /**
     * Class id from the launching intent. It is sent as a String to classInfo and reused for the
     * entity and the chapter fragment.
     */
    private int mId;

    @Override
    public int setLayoutResource() {
        return R.layout.act_class_introduce;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    protected ClassIntroducePresenter initPresenter() {
        return new ClassIntroducePresenter(this, new ClassIntroduceModel(this));
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        coverIv = findViewById(R.id.coverIv);
        tvDesc = findViewById(R.id.tvDesc);
        tvChapter = findViewById(R.id.tvChapter);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.ivBack).setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        tvChapter.setOnClickListener(this);
        mId = getIntent().getBundleExtra("bundle").getInt("id");
        // The id goes to the presenter as text; for example, 42 becomes "42".
        presenter.classInfo(mId + "");
    }

    public void classInfo(ClassInfoBean bean) {
        ClassInfoBean.DataBean data = bean.getData();
        // Repackages the server fields into the HotClassEntity that
        // HotClassDescFragment.newInstance takes. CLASS_TYPE sets its page type.
        HotClassEntity entity = new HotClassEntity();
        entity.setId(mId);
        entity.setTitle(data.getTitle());
        entity.setSummary(data.getSummary());
        entity.setCover(data.getCover());
        // The price is turned into a String the same way, by appending "".
        entity.setPrice(data.getPrice() + "");
        entity.setStudentNum(data.getStudentNum());
        entity.setRating(data.getRating());
        entity.setShowBuyButton(data.getShowBuyButton());
        entity.setPageType(HotClassDescFragment.CLASS_TYPE);
        Glide.with(this).load(data.getCover()).apply(Utils.getGlideDefaultOptions()).into(coverIv);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(HotClassDescFragment.newInstance(entity));
        // The fragment order fixes the page indices: 0 is the description and 1 is the lesson
        // list. onClick and the page listener both rely on these indices.
        fragments.add(ClassChapterFragment.newInstance(mId));
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"班级介绍", "课程列表"}));
        // Keeps the two labels in step with swipes, so page 0 selects only tvDesc and page 1
        // selects only tvChapter.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvDesc.setSelected(position == 0);
                tvChapter.setSelected(position == 1);
            }
        });
        // The pager opens on page 0 without firing onPageSelected, so the first label is selected
        // by hand.
        tvDesc.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // Label clicks only change the pager page, and the page listener then updates which label
        // is selected.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDesc:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvChapter:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
