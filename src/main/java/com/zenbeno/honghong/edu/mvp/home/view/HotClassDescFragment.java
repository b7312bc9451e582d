/*
 * Shows a course or class summary, with its title, number of learners, rating and HTML
 * description, all read from the HotClassEntity passed in the arguments. It has no presenter. The
 * buy button's visibility and action depend on the entity's page type: class pages go to order
 * confirmation, while other pages open a bottom sheet for choosing a class. The contact button
 * does nothing.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.home.holder.SeleClassVH;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.StateButton;

import java.util.List;

public class HotClassDescFragment extends CBaseMvpFragment {
    /**
     * Compared with the entity's pageType to tell a class page from any other page.
     */
    public static final int CLASS_TYPE = 0x006F;
    public static final int COURSE_TYPE = 0x00DE;
    @BindView(R.id.tvLessonName)
    TextView tvLessonName;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvStudy)
    TextView tvStudy;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvContact)
    StateButton tvContact;
    @BindView(R.id.tvBuy)
    StateButton tvBuy;
    @BindView(R.id.buttomCv)
    LinearLayout buttomCv;

    private RecyclerView rv;
    private TextView titleTv;

    public static HotClassDescFragment newInstance(HotClassEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", entity);
        HotClassDescFragment fragment = new HotClassDescFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns no presenter, since everything shown comes from the argument bean.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_hot_class_desc;
    }

    private HotClassEntity mEntity;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * The whole body is wrapped in a try. Any exception, such as a missing bean, is only printed,
     * and every view not yet filled stays as the layout left it.
     */
    @Override
    protected void init() {
        try {
            mEntity = (HotClassEntity) getArguments().getSerializable("bean");
            tvLessonName.setText(mEntity.getTitle());
            // Shows the learner count followed by a fixed suffix.
            tvStudy.setText(mEntity.getStudentNum() + "人在学习");
            tvScore.setText(mEntity.getRating() + "");
            star.setRating(mEntity.getRating());
            // On class pages the buy button shows only when showBuyButton is 1; any other page
            // type always shows it.
            if (mEntity.getPageType() == CLASS_TYPE) {
                tvBuy.setVisibility(mEntity.getShowBuyButton()==1?View.VISIBLE:View.GONE);
            } else {
                tvBuy.setVisibility(View.VISIBLE);
            }
            // The summary is rendered as HTML and skipped when it is empty or the literal text
            // "null", so the layout's own text stays in place.
            if (!TextUtils.isEmpty(mEntity.getSummary()) && !mEntity.getSummary().equals("null")) {
                tvDesc.setText(Html.fromHtml(mEntity.getSummary()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons arrive here and are told apart by view id; the contact case has no action.
     */
    @OnClick({R.id.tvContact, R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContact:
                break;
            case R.id.tvBuy:
                // Class pages pass the whole entity to ConfirmOrderActivity, and other pages let
                // the user pick one of the entity's classes first.
                if (mEntity.getPageType() == CLASS_TYPE) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mEntity);
                    ActivitySwitchUtil.openNewActivity(getActivity(), ConfirmOrderActivity.class, "bundle", bundle, false);
                } else {
                    showSeleClass(mEntity.getClasses());
                }
                break;
        }
    }

    /**
     * Builds a bottom sheet listing the given classes. Tapping a row opens ClassIntroduceActivity
     * with that class's id and dismisses the sheet. Each call replaces mBottomSheetDialog with a
     * new sheet.
     */
    public void showSeleClass(final List<CourseInfoBean.DataBean.ClassesBean> classes) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_sele_class, null);
        TextView titleTv = inflate.findViewById(R.id.titleTv);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        HRAdapter adapter = new HRAdapter() {

            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new SeleClassVH(getActivity(), parent, new HRListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", classes.get(position).getClassId());
                        ActivitySwitchUtil.openNewActivity(getActivity(), ClassIntroduceActivity.class, "bundle", bundle, false);
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                        }
                    }
                });
            }
        };
        adapter.addMore(classes);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        mBottomSheetDialog.setContentView(inflate);
        mBottomSheetDialog.show();
    }
}
