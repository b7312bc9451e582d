/*
 * Shows one chapter of a course as a cover image and a numbered title, and opens HotClassActivity
 * for that chapter when the card is tapped. The chapter id travels in a Bundle under key "id",
 * which is passed on under key "bundle".
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.ClassChapterBean;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;

public class ClassChapterVH extends HRViewHolder<ClassChapterBean.DataBean> {


    private final Context mContext;
    @BindView(R.id.coverIv)
    ImageView mCoverIv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.star)
    RatingBar mStar;
    @BindView(R.id.cv)
    RelativeLayout cv;

    public ClassChapterVH(Context context, ViewGroup parent, HRListener listener) {
        super(context, parent, R.layout.item_class_adpter, listener);
        this.mContext = context;
    }

    @Override
    public void bindData(final ClassChapterBean.DataBean data, int position, int extra) {
        // Loads the cover into mCoverIv using the app's shared Glide options.
        Glide.with(mContext)
                .load(data.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(mCoverIv);
        // Numbers start at 1 and are zero-padded to two digits below ten: position 0 gives "01
        // Title", position 9 gives "10 Title". A null or empty title clears the text, so a reused
        // holder shows nothing stale.
        if (data.getTitle() != null && !TextUtils.isEmpty(data.getTitle()))
            mTitleTv.setText((position + 1 < 10 ? "0" : "") + (position + 1) + " " + data.getTitle());
        else
            mTitleTv.setText("");


        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getId());

                // The context must be a ClassIntroduceActivity; any other context makes this cast
                // throw ClassCastException when the card is tapped.
                ActivitySwitchUtil.openNewActivity((ClassIntroduceActivity) mContext, HotClassActivity.class, "bundle", bundle, false);

            }
        });
    }
}
