/*
 * Shows a paged list of requests and lets the user approve or reject the ones in the status "0"
 * tab. The "name" extra picks the request type sent to the server and the display mode of the two
 * adapters. Tab taps, pull-to-refresh and load-more all ask LeavePresenter for a page, and the
 * answer comes back through leavelist, review or fail. page, isfirst, isrefresh and isloadmore are
 * shared by the tab handlers, the refresh listener and those callbacks, so each path sets them
 * before it sends a request, and the callbacks read them to decide between replacing and
 * appending.
 */
package com.example.millennium_teacher.ui.leave;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.WaitleaveAdapter;
import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.databinding.ActivityLeaveBinding;
import com.example.millennium_teacher.databinding.PoprefuseBinding;
import com.example.millennium_teacher.ui.leave.MVP.LeaveContract;
import com.example.millennium_teacher.ui.leave.MVP.LeavePresenter;
import com.example.millennium_teacher.view.LoadBottomView;
import com.example.millennium_teacher.view.RefreshHeadView;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the dismiss listener of the reject popup, so the window dimming can be undone
 * when it closes.
 */
public class LeaveActivity extends BaseActivity<LeavePresenter> implements LeaveContract.View, PopupWindow.OnDismissListener {

    ActivityLeaveBinding binding;

    String userToken, type;
    /**
     * Backs both adapters at once, so any change to it is followed by notifying both of them.
     */
    List<LeaveBean.DataDTO.ListDTO> leaveList;
    WaitleaveAdapter leaveAdapter, waitleaveAdapter;
    /**
     * 1-based number of the last page requested; load-more raises it before the answer arrives.
     */
    int page = 1;
    /**
     * Selected tab, "0" or "1"; it is sent as the status filter and decides which adapter
     * leavelist shows.
     */
    String status = "0";
    /**
     * isfirst marks that the next response replaces the list rather than appending; isrefresh asks
     * for the success toast once; isloadmore marks a load-more that is still waiting.
     */
    boolean isfirst = true, isrefresh = false, isloadmore = false;

    @Override
    public LeavePresenter binPresenter() {
        return new LeavePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLeaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.refresh.setBottomView(new LoadBottomView(this));
        binding.refresh.setHeaderView(new RefreshHeadView(this));

        String name = getIntent().getStringExtra("name");
        binding.titleText.setText(name);
        // Falls back to an empty string when no token has been saved.
        userToken = (String) SPUtils.get(this, "userToken", "");

        leaveList = new ArrayList<>();

        // waitleaveAdapter is shown for status "0" and leaveAdapter for status "1"; the title also
        // fixes type for every later request.
        if ("请假".equals(name)) {
            type = "1";
            waitleaveAdapter = new WaitleaveAdapter(this, leaveList, 0);
            leaveAdapter = new WaitleaveAdapter(this, leaveList, 1);
        } else if ("换宿舍".equals(name)) {
            type = "2";
            waitleaveAdapter = new WaitleaveAdapter(this, leaveList, 2);
            leaveAdapter = new WaitleaveAdapter(this, leaveList, 3);
        }

        // First load uses status "0" and page 1 while isfirst is true, so the answer replaces the
        // list.
        mPresenter.leavelist(userToken, type, status, page, "");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initRefresh();
        click();
    }

    /**
     * Both tabs reset paging the same way: page 1, isfirst set, and the list emptied at once so
     * old rows vanish before the new page arrives.
     */
    public void click() {
        //消息（已审批）
        binding.message.setOnClickListener(v -> {
            binding.noticeText.setTextColor(getResources().getColor(R.color.black));
            binding.noticeLine.setBackgroundResource(R.color.white);
            binding.messageText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.messageLine.setBackgroundResource(R.color.theme_color);
            status = "1";
            page = 1;
            isfirst = true;
            leaveList.clear();
            waitleaveAdapter.notifyDataSetChanged();
            leaveAdapter.notifyDataSetChanged();
            mPresenter.leavelist(userToken, type, status, page, "");
        });

        //通知（待审批）
        binding.notice.setOnClickListener(v -> {
            binding.noticeText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.noticeLine.setBackgroundResource(R.color.theme_color);
            binding.messageText.setTextColor(getResources().getColor(R.color.black));
            binding.messageLine.setBackgroundResource(R.color.white);
            status = "0";
            page = 1;
            isfirst = true;
            leaveList.clear();
            waitleaveAdapter.notifyDataSetChanged();
            leaveAdapter.notifyDataSetChanged();
            mPresenter.leavelist(userToken, type, status, page, "");
        });
    }

    @Override
    public void leavelist(LeaveBean bean) {
        // Cleared first so a later fail does not step page back for a request that has already
        // been answered.
        isloadmore = false;
        if ("0".equals(status)) {
            if (isfirst) {
                leaveList.clear();
                leaveList.addAll(bean.getData().getList());
                // The adapter is attached again on each first answer, because a tab switch may
                // have left the other adapter on the RecyclerView.
                binding.recyclerView.setAdapter(waitleaveAdapter);
                waitleaveAdapter.notifyDataSetChanged();
                isfirst = false;

                if (isrefresh) {
                    Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                    isrefresh = false;
                }
            } else {
                if (bean.getData().getList().size() == 0) {
                    page--;
                    Toast.makeText(this, "无更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    binding.recyclerView.setAdapter(waitleaveAdapter);
                    leaveList.addAll(bean.getData().getList());
                    waitleaveAdapter.notifyDataSetChanged();
                }
            }

            // Set again on every status "0" answer. Approving sends review status "1" with an
            // empty reason; rejecting opens the reason popup instead.
            waitleaveAdapter.setOnItemClickListener(new WaitleaveAdapter.OnItemClickListener() {
                @Override
                public void pass(int id) {
                    mPresenter.review(userToken, String.valueOf(id), "1", "");
                }

                @Override
                public void refuse(int id) {
                    // Dims the whole window to 30% opacity while the popup is shown; onDismiss
                    // sets it back to 1.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.3f;
                    getWindow().setAttributes(params);
                    Poprefuse poprefuse = new Poprefuse(LeaveActivity.this, id);
                    poprefuse.showAtLocation(binding.parent, Gravity.CENTER, 0, 0);
                    poprefuse.setOnDismissListener(LeaveActivity.this);
                }
            });
        } else {
            if (isfirst) {
                leaveList.clear();
                leaveList.addAll(bean.getData().getList());
                binding.recyclerView.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();
                isfirst = false;

                if (isrefresh) {
                    Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                    isrefresh = false;
                }
            } else {
                if (isrefresh) {
                    Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                    isrefresh = false;
                }
                if (bean.getData().getList().size() == 0) {
                    page--;
                    Toast.makeText(this, "无更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    binding.recyclerView.setAdapter(leaveAdapter);
                    leaveList.addAll(bean.getData().getList());
                    leaveAdapter.notifyDataSetChanged();
                }
            }
        }
        // Both indicators are stopped whichever gesture started the request, so neither keeps
        // spinning.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    @Override
    public void review(BaseBean bean) {
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        page = 1; //请求列表前将页数重置为1
        binding.refresh.startRefresh(); //调用开始刷新
    }

    //刷新、加载
    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh rebuilds the list from page 1 and sets isrefresh, so the first
                // answer shows the success toast exactly once.
                page = 1;
                isfirst = true;
                isrefresh = true;
                leaveList.clear();
                waitleaveAdapter.notifyDataSetChanged();
                leaveAdapter.notifyDataSetChanged();
                mPresenter.leavelist(userToken, type, status, page, "10");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; leavelist lowers it again if the page comes back
                // empty, and fail if the request fails.
                page++;
                isloadmore = true;
                mPresenter.leavelist(userToken, type, status, page, "10");
            }
        });
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Review failures come here too; only a failed load-more steps page back.
        if (isloadmore) {
            page--;
            isloadmore = false;
        }
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    //驳回弹窗
    public class Poprefuse extends PopupWindow {

        PoprefuseBinding binding;
        /**
         * Id of the request being rejected, captured when the popup is opened from the item
         * listener.
         */
        int id;

        public Poprefuse(Context context, int id) {
            super(context);
            this.id = id;
            init(context);
            setPopupWindow();
        }

        private void init(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.poprefuse, null);
            binding = PoprefuseBinding.bind(view);

            binding.fix.setOnClickListener(v -> {
                // Blank or whitespace-only input only shows a toast and keeps the popup open;
                // otherwise review status "2" is sent with the text, and dismiss triggers
                // onDismiss to restore the window.
                String reason = binding.etRefuse.getText().toString().trim();
                if ("".equals(reason)) {
                    Toast.makeText(LeaveActivity.this, "请输入驳回理由", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.review(userToken, String.valueOf(id), "2", binding.etRefuse.getText().toString());
                    dismiss();
                }
            });
        }

        private void setPopupWindow() {
            this.setContentView(binding.getRoot());
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the reason box can take keyboard input; outside touches close the popup
            // and also reach onDismiss.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.DetailAnimation);
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.setOutsideTouchable(true);
        }
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }
}
