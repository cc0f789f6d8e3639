/*
 * Shows a paged list of wage records for the stored user token, with a month filter and a customer
 * service popup. Requests go through the presenter, and its answers arrive in getwages,
 * customerService or fail. The scroll listener, the month picker and getwages share page, isfirst
 * and loadmore. Together these decide whether a response replaces the list or is appended, and
 * which page is asked for next.
 */
package com.example.millennium_teacher.ui.wages;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.millennium_teacher.adapter.WagesAdapter;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.bean.WagesBean;
import com.example.millennium_teacher.databinding.ActivityWagesBinding;
import com.example.millennium_teacher.pop.PhonePopupWindow;
import com.example.millennium_teacher.ui.wages.MVP.WageConstract;
import com.example.millennium_teacher.ui.wages.MVP.WagesPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WagesActivity extends BaseActivity<WagesPresenter> implements WageConstract.View , PopupWindow.OnDismissListener{
    ActivityWagesBinding binding;
    WagesAdapter adapter;
    List<WagesBean.DataDTO.ListDTO> dtos;
    String userToken;
    /**
     * Page of the latest request, starting at 1. The scroll listener advances it, the month picker
     * resets it, and getwages steps it back after an empty page.
     */
    int page=1;
    /**
     * While true, the next response replaces the list instead of extending it; it is set at start
     * and again after a month is picked.
     */
    boolean isfirst=true;
    /**
     * Limits the no-more-data toast to once per run of empty pages.
     */
    boolean loadmore=true;
    // The picked month (yyyy-MM), empty for all months; later pages are asked for the same month.
    String month="";

    @Override
    public WagesPresenter binPresenter() {
        return new WagesPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userToken=(String) SPUtils.get(this,"userToken","");
        mPresenter.getwages(userToken,"",page,10);
        binding.rvWages.setLayoutManager(new LinearLayoutManager(this));
        dtos=new ArrayList<>();
        adapter=new WagesAdapter(this,dtos);
        binding.rvWages.setAdapter(adapter);
        click();
        binding.rvWages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last item: with 10 items this is 9.
                int lastPosition = recyclerView.getAdapter().getItemCount()-1;
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //到了最后一个item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == lastPosition&&childCount>0) {
                    // Fires only when scrolling stops with the last item visible and at least one
                    // child laid out. The page is advanced before the request and is rolled back
                    // in getwages if that page comes back empty.
                    page++;
                    mPresenter.getwages(userToken,month,page,10);
                }
            }
        });
    }
    public void click(){
        binding.tvTime.setOnClickListener(v->{startDateDialog();});
        binding.tvPhone.setOnClickListener(v->{mPresenter.customerService();});
    }


        /**
         * Year-month picker limited to 1 January 2000 through now, opening on the current month.
         */
        public void startDateDialog() {

                //起始时间

                Calendar startDate = Calendar.getInstance();

                startDate.set(2000, 0, 1);

                //结束时间

                Calendar endDate = Calendar.getInstance();//当前时间

                TimePickerView pvTime = new TimePickerView.Builder(this, (date, view) -> {
                    SimpleDateFormat labelFormat=new SimpleDateFormat("yyyy年MM月");
                    SimpleDateFormat monthFormat=new SimpleDateFormat("yyyy-MM");
                    binding.tvTime.setText(labelFormat.format(date));
                    // Resetting page and isfirst makes the response replace the list with page 1
                    // of the chosen month, which is sent as yyyy-MM.
                    page=1;
                    isfirst=true;
                    loadmore=true;
                    month=monthFormat.format(date);
                    mPresenter.getwages(userToken,month,page,10);

                }).setType(new boolean[]{true, true, false, false, false, false})

                        .setRangDate(startDate, endDate)

                        .setSubmitColor(0xFF1F1F1F)//确定按钮文字颜色

                        .setCancelColor(0xFF6E6E82)//取消按钮文字颜色
                        .build();

                pvTime.setDate(Calendar.getInstance());

                pvTime.show();

            }

    /**
     * The first response after a reset clears the list. A later non-empty response shows a toast;
     * an empty one undoes the page increment and, while loadmore is set, shows a toast once and
     * clears loadmore. Example: page 3 returns nothing, so page goes back to 2 and the next scroll
     * asks for 3 again. Returned items are always appended.
     */
    @Override
    public void getwages(WagesBean data) {
        if (isfirst){
            isfirst=false;
            dtos.clear();
        }else {
            if (data.getData().getList().size()>0){
                Toast.makeText(this, "刷新成功", Toast.LENGTH_SHORT).show();
                loadmore=true;
            }else {
                page=page-1;
                if (loadmore){
                    Toast.makeText(this, "已无更多数据", Toast.LENGTH_SHORT).show();
                    loadmore=false;
                }
            }
        }

        dtos.addAll(data.getData().getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Dims the window to 30% opacity and shows the popup with the shop phone. The popup offers
     * dialing and online chat, and its dismissal restores full opacity in onDismiss.
     */
    @Override
    public void customerService(PhoneBean data) {
        String id = (String) SPUtils.get(this, "id", "");
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        PhonePopupWindow popup=new PhonePopupWindow(this);
        popup.setPhoneNum(data.getShop_phone());
        popup.showAtLocation(binding.parent, Gravity.CENTER,0,0);
        popup.setOnDismissListener(this);
        popup.setOnCallClick(new PhonePopupWindow.onCallClick() {
            @Override
            public void onCallClick(String phone) {

                // Dialing waits for CALL_PHONE; once it is granted, the dialer opens with the
                // number in a tel: URI.
                XXPermissions.with(WagesActivity.this).permission(Permission.CALL_PHONE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri uri = Uri.parse("tel:" + phone);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                    // The dialog cannot be cancelled: one button opens the settings for the denied
                    // permissions with request code 101, and the other finishes this activity.
                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        //显示权限设置对话框
                        new AlertDialog.Builder(WagesActivity.this).setTitle("警告！").setCancelable(false)
                                .setMessage("请打开相关权限，否则无法使用app全部功能！")
                                .setPositiveButton("重新授权", (dialog, which) -> XXPermissions.startPermissionActivity(WagesActivity.this, denied, 101))
                                .setNegativeButton("取消", (dialog, which) -> WagesActivity.this.finish()).show();
                    }
                });

            }

            @Override
            public void online() {
                // The id read from SPUtils, or an empty string if absent, becomes the chat
                // customer id; the popup is closed afterwards.
                Intent intent = new MQIntentBuilder(WagesActivity.this).setCustomizedId(String.valueOf(id)).build();
                startActivity(intent);
                popup.dismiss();
            }
        });
    }

    /**
     * Shows either the server's message or the model's fixed error text.
     */
    @Override
    public void fail(String point) {

        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
}
