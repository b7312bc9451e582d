/*
 * Shows the user's collection as rows in a RecyclerView, fed by an HRAdapter whose rows are
 * MyCollectionVH holders. setMainTitle adds a "选择" action to the title bar and returns the title.
 * initialize then builds the layout manager and adapter and adds three rows. The delete button is
 * bound to onViewClicked.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.mvp.account.contract.MyCollectionContract;
import com.zenbeno.honghong.edu.mvp.account.holder.MyCollectionVH;
import com.zenbeno.honghong.edu.mvp.account.model.MyCollectionModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.MyCollectionPresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.zenbeno.libs.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

//我的收藏
public class MyCollectionActivity extends CBaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    @BindView(R.id.llLine)
    View llLine;
    @BindView(R.id.ivCover)
    SelectableRoundedImageView ivCover;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvDelete)
    StateButton tvDelete;
    private LinearLayoutManager manager;
    private HRAdapter adapter;

    /**
     * Backing data handed to adapter.addMore; the entries are plain Objects.
     */
    private List<Object> list = new ArrayList<>();

    @Override
    protected MyCollectionPresenter initPresenter() {
        return new MyCollectionPresenter(this, new MyCollectionModel(this));
    }

    @Override
    public String setMainTitle() {
        hTitleBar.showRightTextView();
        hTitleBar.setRightTextView("选择");
        hTitleBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return getString(R.string.my_collection);
    }

    @Override
    public void initialize() {
        // Overrides the manager to turn off the RecyclerView's own vertical scrolling.
        manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                // Each holder the adapter asks for is a new MyCollectionVH built against this
                // activity and the given parent.
                return new MyCollectionVH(MyCollectionActivity.this, parent, null);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Adds three entries before handing the list to the adapter, so the list shows three rows.
        for (int i = 0; i < 3; i++) list.add("");
        adapter.addMore(list);

    }


    @Override
    public int setLayoutResource() {
        return R.layout.act_my_colletion;
    }


    @OnClick(R.id.tvDelete)
    public void onViewClicked() {
    }
}
