/*
 * Lists notices in pages and opens a tapped one in HelpDetailActivity. Each request goes through
 * NewsPresenter.contentsList with the fixed first argument 3, the page number and the limit as
 * strings, and the reply lands in contentsSuccess or fail. The refresh callbacks and those replies
 * share page and isRefresh: isRefresh tells a reply whether to replace or extend the list, and
 * page must match the last page that loaded.
 */
package com.example.millennium_teacher.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.NoticeAdapter;
import com.example.millennium_teacher.base.BaseRecyclersAdapter;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.databinding.ActivityNewsBinding;
import com.example.millennium_teacher.ui.message.MVP.NewsContract;
import com.example.millennium_teacher.ui.message.MVP.NewsPresenter;
import com.example.millennium_teacher.view.LoadBottomView;
import com.example.millennium_teacher.view.RefreshHeadView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, BaseRecyclersAdapter.OnItemClickListener {
    ActivityNewsBinding binding;

    @Override
    public NewsPresenter binPresenter() {
        return new NewsPresenter(this);
    }

    private List<HelpBean.DataDTO.ListDTO> messageList;
    private List<HelpBean.DataDTO.ListDTO> noticeList;
    private NoticeAdapter noticeAdapter;
    /**
     * page counts from 1, and limit is the page size sent with every request.
     */
    private int page = 1, limit = 20;
    /**
     * This is true after a pull-to-refresh and false after a load-more. contentsSuccess and fail
     * both read it.
     */
    private boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Fresco.initialize(this);
        binding.refresh.setBottomView(new LoadBottomView(this));
        binding.refresh.setHeaderView(new RefreshHeadView(this));
        initView();
        initRefresh();
        click();
    }

    public void click() {
        binding.back.setOnClickListener(v -> finish());
    }


    private void initView() {
        noticeList = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(this, noticeList);
        noticeAdapter.setOnItemClickListener(this);
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(this));
        binding.titleText.setText("公告");
        // The first page is requested during setup. isRefresh starts true, so that reply fills the
        // empty list.
        mPresenter.contentsList("3", "" + page, "" + limit);
        binding.rvNotice.setAdapter(noticeAdapter);
    }

    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.contentsList("3", "" + page, "" + limit);

            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number is advanced before the reply arrives; fail steps it back.
                page++;
                isRefresh = false;
                mPresenter.contentsList("3", "" + page, "" + limit);

            }
        });
    }


    @Override
    public void contentsSuccess(HelpBean bean) {
        // A refresh replaces the list and a load-more appends to it. For example, after a full
        // first page and a load-more of page 2 with 20 items, the list holds 40.
        if (isRefresh) {
            noticeList.clear();
            noticeList.addAll(bean.getData().getList());
        } else {
            noticeList.addAll(bean.getData().getList());

        }
        noticeAdapter.notifyDataSetChanged();
        // Both finish calls run because the same reply must end whichever gesture started it.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();


    }

    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (!isRefresh) {
            // A failed load-more steps page back. For example, if page 3 fails, page returns to 2
            // and the next load-more asks for 3 again. A failed refresh leaves page at 1.
            page--;
        }
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();

    }

    @Override
    public void onItemClick(int position, Object item) {
        // position indexes noticeList directly, so noticeList must be the same list the adapter
        // shows. The body comes from the item's vice_data content.
        startActivity(new Intent(this, HelpDetailActivity.class).putExtra("title"
                , noticeList.get(position).getTitle()).putExtra("content", noticeList.get(position).getVice_data().getContent()).putExtra("topTitle", "公告"));

    }


}
