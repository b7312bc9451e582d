/*
 * Binds one practice entry to a list row. It shows the entry's image resource and title, and
 * forwards a click on the row to the shared HRListener with the row's position. The adapter's
 * callback then decides what opening the entry means.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.entity.LibraryPracticeEntity;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class LibraryPracticeVH extends HRViewHolder<LibraryPracticeEntity> {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public LibraryPracticeVH(Context context, ViewGroup parent, HRListener HRListener) {
        super(context, parent, R.layout.item_practice, HRListener);
    }

    @Override
    public void bindData(LibraryPracticeEntity libraryPracticeEntity, final int position, int partType) {
        // getImgSrc is passed as a drawable resource id, so it must name an existing resource or
        // setImageResource cannot load it.
        ivCover.setImageResource(libraryPracticeEntity.getImgSrc());
        tvTitle.setText(libraryPracticeEntity.getTitle());
        // A new listener is set on every bind because recycled rows change position. The click
        // reports the position captured at bind time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHRListener().onItemClick(position);
            }
        });
    }
}
