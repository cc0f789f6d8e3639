/*
 * Shows a paged list of clock records for the id passed in the launching intent, fetched through
 * ClockPresenter ten rows per page. onCreate styles the status bar, reads the id and the stored
 * user token, and asks for page 1. Pull-to-refresh goes back to page 1 and empties the list;
 * load-more asks for the next page. Each reply arrives in clocklist, which appends rows and stops
 * both spinners. The page counter and the isrefresh flag are shared between the refresh listener
 * and the two callbacks.
 */
package com.example.millennium_teacher.ui.clock;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.ClockAdapter;
import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.databinding.ActivityClockBinding;
import com.example.millennium_teacher.ui.clock.MVP.ClockContract;
import com.example.millennium_teacher.ui.clock.MVP.ClockPresenter;
import com.example.millennium_teacher.view.LoadBottomView;
import com.example.millennium_teacher.view.RefreshHeadView;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClockActivity extends BaseActivity<ClockPresenter> implements ClockContract.View {

    @Override
    public ClockPresenter binPresenter() {
        return new ClockPresenter(this);
    }

    ActivityClockBinding binding;

    int id;
    String userToken;
    /**
     * Next page to request, starting at 1: onLoadMore raises it before asking, onRefresh resets
     * it, and fail lowers it again after a failed load-more.
     */
    int page=1;
    List<ClockBean.DataDTO.ListDTO> list;
    ClockAdapter clockAdapter;
    boolean isfirst=true;
    /**
     * Set by a pull-to-refresh so that the next successful reply shows the refresh-success toast
     * exactly once; both callbacks clear it.
     */
    boolean isrefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding=ActivityClockBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
        binding.refresh.setBottomView(new LoadBottomView(this));
        binding.refresh.setHeaderView(
                new RefreshHeadView(this));
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // A missing "id" extra yields 0, and that 0 is still sent as classs_id.
        id=getIntent().getIntExtra("id",0);
        userToken=(String) SPUtils.get(this,"userToken","");
        mPresenter.clocklist(userToken,id,page,"1");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        clockAdapter=new ClockAdapter(this, list);
        binding.recyclerView.setAdapter(clockAdapter);
        initRefresh();


    }

    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=1;
                isfirst=true;
                isrefresh=true;
                // The rows are dropped before the request goes out, so the list stays empty if the
                // refresh then fails.
                list.clear();
                clockAdapter.notifyDataSetChanged();
                mPresenter.clocklist(userToken,id,page,"1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                mPresenter.clocklist(userToken,id,page,"1");
            }
        });
    }

    @Override
    public void clocklist(ClockBean clockBean) {
        if (isrefresh){
            Toast.makeText(this,"刷新成功",Toast.LENGTH_SHORT).show();
            isrefresh=false;
        }
        // An empty page only raises the no-more-data toast and does not move page back, so if page
        // 3 comes back empty, the next load-more asks for page 4.
        if (clockBean.getData().getList().size()==0){
            Toast.makeText(this,"已无更多数据",Toast.LENGTH_SHORT).show();
        }
        list.addAll(clockBean.getData().getList());
        clockAdapter.notifyDataSetChanged();
        // Both spinners are stopped because the reply does not say whether a refresh or a
        // load-more started the request.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    @Override
    public void fail(String error) {
        // On failure the spinners are stopped, and a failed load-more steps the page back so the
        // next one asks for the same page again.
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
        if (page>1){
            page--;
        }
        isrefresh=false;
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }
}
