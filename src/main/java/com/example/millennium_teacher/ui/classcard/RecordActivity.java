/*
 * Shows a paged attendance list for one record, with tabs for all, present and absent and a count
 * on each tab. onCreate reads the id extra and the stored userToken and asks RecordPresenter for
 * page 1. Refresh, load-more and tab clicks all reuse that call with the shared type and page
 * fields. Replies arrive in recordlist(), which replaces or appends rows depending on isfirst, or
 * in fail().
 */
package com.example.millennium_teacher.ui.classcard;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.RecordAdapter;
import com.example.millennium_teacher.bean.RecordBean;
import com.example.millennium_teacher.databinding.ActivityRecordBinding;
import com.example.millennium_teacher.ui.classcard.MVP.RecordContract;
import com.example.millennium_teacher.ui.classcard.MVP.RecordPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {

    ActivityRecordBinding binding;

    RecordAdapter recordAdapter;

    /**
     * Backing list owned by recordAdapter; it is only cleared and refilled, never swapped, so the
     * adapter always sees the same object.
     */
    List<RecordBean.DataDTO.ListDTO> list;

    /**
     * type is the filter sent with every request: "-1" for the all tab (the starting one), "0" for
     * absent, "1" for present.
     */
    String userToken, id, type = "-1";

    /**
     * 1-based page index; load-more raises it and recordlist() lowers it again when a page comes
     * back empty.
     */
    int page = 1;

    /**
     * isfirst makes the next reply replace the list rather than append; isrefresh adds the refresh
     * toast to that reply.
     */
    boolean isfirst = true, isrefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra("id");

        userToken = (String) SPUtils.get(this, "userToken", "");

        mPresenter.recordlist(userToken, id, type, page, "10");

        list = new ArrayList<>();

        recordAdapter = new RecordAdapter(this, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);

        initRefresh();

        click();
    }

    //点击
    public void click() {
        //缺席
        binding.absent.setOnClickListener(view -> {
            // Switching tab restarts at page 1 with isfirst set, so rows of the previous filter
            // are replaced rather than appended to.
            type = "0";
            page = 1;
            isfirst = true;

            // Only the chosen tab gets theme_color text and underline; the other two go back to
            // black text and a touMing line.
            binding.absentText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.absentLine.setBackgroundColor(getResources().getColor(R.color.theme_color));

            binding.realText.setTextColor(getResources().getColor(R.color.black));
            binding.realLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            binding.allText.setTextColor(getResources().getColor(R.color.black));
            binding.allLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            mPresenter.recordlist(userToken, id, type, page, "10");
        });

        //实到
        binding.real.setOnClickListener(view -> {
            type = "1";
            page = 1;
            isfirst = true;

            binding.realText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.realLine.setBackgroundColor(getResources().getColor(R.color.theme_color));

            binding.absentText.setTextColor(getResources().getColor(R.color.black));
            binding.absentLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            binding.allText.setTextColor(getResources().getColor(R.color.black));
            binding.allLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            mPresenter.recordlist(userToken, id, type, page, "10");
        });

        //应到
        binding.all.setOnClickListener(view -> {
            type = "-1";
            page = 1;
            isfirst = true;

            binding.allText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.allLine.setBackgroundColor(getResources().getColor(R.color.theme_color));

            binding.realText.setTextColor(getResources().getColor(R.color.black));
            binding.realLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            binding.absentText.setTextColor(getResources().getColor(R.color.black));
            binding.absentLine.setBackgroundColor(getResources().getColor(R.color.touMing));

            mPresenter.recordlist(userToken, id, type, page, "10");
        });
    }

    private void initRefresh() {
        //下拉刷新
        binding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // isrefresh is set only here, so the success toast follows a pull-to-refresh but
                // not a tab switch.
                page = 1;
                isfirst = true;
                isrefresh = true;

                mPresenter.recordlist(userToken, id, type, page, "10");
            }

            //上拉加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after page 1 this asks for page 2 with isfirst false, so rows are
                // appended; if page 2 is empty, page drops back to 1 and the next pull asks for 2
                // again.
                page = page + 1;
                mPresenter.recordlist(userToken, id, type, page, "10");
            }
        });
    }

    /**
     * 考勤记录
     */
    @Override
    public void recordlist(RecordBean recordBean) {
        // All three tab counts are rewritten by every reply, whichever filter is active.
        binding.allText.setText("应到" + recordBean.getData().getAll_count() + "人");
        binding.realText.setText("实到" + recordBean.getData().getYes_count() + "人");
        binding.absentText.setText("缺席" + recordBean.getData().getNo_count() + "人");

        if (isfirst) {
            list.clear();
            list.addAll(recordBean.getData().getList());
            recordAdapter.notifyDataSetChanged();

            isfirst = false;

            if (isrefresh) {
                Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                isrefresh = false;
            }
        } else {
            // An empty later page marks the end, so page is stepped back to the last page that had
            // rows.
            if (recordBean.getData().getList().size() == 0) {
                page = page - 1;
                Toast.makeText(this, "已无更多数据", Toast.LENGTH_SHORT).show();
            } else {
                list.addAll(recordBean.getData().getList());
                recordAdapter.notifyDataSetChanged();
            }
        }

        // Both indicators are finished because this one callback answers refresh and load-more
        // alike.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    @Override
    public void fail(String message) {
        // The failure text is not shown; stopping both indicators lets the user pull again. A
        // failed load-more steps page back, so the next pull asks for the same page again.
        if (!isfirst) {
            page = page - 1;
        }
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    @Override
    public RecordPresenter binPresenter() {
        return new RecordPresenter(this);
    }
}
