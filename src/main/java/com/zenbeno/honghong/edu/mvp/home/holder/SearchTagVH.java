/*
 * Shows one search tag string. A tap on the tag view is reported to the HRListener with the
 * holder's current adapter position.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class SearchTagVH extends HRViewHolder<String> {

    @BindView(R.id.tvTag)
    TextView tvTag;

    public SearchTagVH(Context context, ViewGroup itemView, HRListener l) {
        super(context, itemView, R.layout.item_search_tag, l);
    }

    @Override
    public void bindData(String data, int position, int type) {
        tvTag.setText(data);
    }

    @OnClick(R.id.tvTag)
    public void onViewClicked() {
        // The position is read at click time, so it reflects moves since binding. It is
        // RecyclerView.NO_POSITION (-1) if the item is no longer in the adapter.
        getHRListener().onItemClick(getAdapterPosition());
    }
}
