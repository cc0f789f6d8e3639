/*
 * Teacher home screen. On creation it reads the stored token, school, charge flag and user id,
 * sizes the banner, and asks the presenter for banners, notices and a token check. It then wires
 * the menu icons to other screens. Results come back through the HomeContract.View callbacks,
 * which fill the banner and the scrolling notice or open popups. Both popups dim the window to
 * alpha 0.3 and register this activity as their dismiss listener, so onDismiss restores full
 * opacity. The clock icon first sends a class-list request, and only if classes come back does it
 * show a class picker that opens ClockActivity for the chosen class.
 */
package com.example.millennium_teacher.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.ClassAdapter;
import com.example.millennium_teacher.bean.BannerBean;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.bean.CustomViewsInfo;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.databinding.ActivityHomeBinding;
import com.example.millennium_teacher.databinding.PopselectclassBinding;
import com.example.millennium_teacher.pop.PhonePopupWindow;
import com.example.millennium_teacher.ui.classcard.ClasscardActivity;
import com.example.millennium_teacher.ui.clock.ClockActivity;
import com.example.millennium_teacher.ui.food.FoodActivity;
import com.example.millennium_teacher.ui.help.HelpActivity;
import com.example.millennium_teacher.ui.help.IntroduceActivity;
import com.example.millennium_teacher.ui.help.OpinionActivity;
import com.example.millennium_teacher.ui.homepage.MVP.HomeContract;
import com.example.millennium_teacher.ui.homepage.MVP.HomePresenter;
import com.example.millennium_teacher.ui.leave.LeaveActivity;
import com.example.millennium_teacher.ui.message.NewsActivity;
import com.example.millennium_teacher.ui.result.ClasslistActivity;
import com.example.millennium_teacher.ui.setting.SettingActivity;
import com.example.millennium_teacher.ui.wages.WagesActivity;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, PopupWindow.OnDismissListener {

    /**
     * Session values are read once in onCreate from SPUtils with an empty-string default. The
     * click listeners read these fields when clicked, but nothing here reloads them after
     * creation.
     */
    String userToken;
    String school_id;
    String is_charge;
    String id;

    ActivityHomeBinding binding;
    /**
     * Creates the presenter with this activity as its view.
     */
    @Override
    public HomePresenter binPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot() );
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // These must be read before the checktoken call at the end of onCreate, which sends
        // userToken and school_id.
        userToken = (String) SPUtils.get(this,"userToken","");
        school_id = (String) SPUtils.get(this,"school_id","");
        is_charge = (String) SPUtils.get(this,"is_charge","");
        id = (String) SPUtils.get(this,"id","");
        int real_width;
        //获取手机屏幕宽度
        WindowManager wm = this.getWindowManager();
        real_width = wm.getDefaultDisplay().getWidth();
        //设置自定义的XBanner高度
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // The banner height is 54% of the screen width, truncated to an int. A 1080 px wide screen
        // gives 1080 * 0.54 = 583.2, so 583 px.
        layoutParams.height = (int) (real_width * 0.54);
        binding.banner.setLayoutParams(layoutParams);
        // The banner, notice and token requests are fired without waiting, and each answer arrives
        // later through a View callback or fail(). The notice request asks for column "3", page 1,
        // 10 items.
        mPresenter.getbanner();
        mPresenter.notice("3",1,10);
        click();
        mPresenter.checktoken(userToken,school_id);
    }

    /**
     * Attaches the home-screen click listeners. Most start an activity directly, while customer
     * service and the clock icon go through the presenter and answer in customerService() and
     * classlist().
     */
    public void click(){
        binding.ivWages.setOnClickListener(view -> {
            Intent intent = new Intent(this,WagesActivity.class);
            startActivity(intent);
        });
        binding.ivFood.setOnClickListener(view -> {
            // Only a stored is_charge of exactly "1" opens the food screen. Any other value,
            // including the empty default, shows a toast instead.
            if ("1".equals(is_charge)){
                Intent intent = new Intent(this,FoodActivity.class);
                startActivity(intent);
            }else {
                Toast.makeText(this,"此功能只对班主任开放",Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivResult.setOnClickListener(view -> {
            Intent intent = new Intent(this, ClasslistActivity.class);
            startActivity(intent);
        });
        binding.ivLeave.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Leave and dormitory change both open LeaveActivity and differ only in the "name"
            // extra passed to it.
            intent.putExtra("name","请假");
            intent.setClass(this, LeaveActivity.class);
            startActivity(intent);
        });
        binding.ivChangedorm.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("name","换宿舍");
            intent.setClass(this, LeaveActivity.class);
            startActivity(intent);
        });
        binding.ivClass.setOnClickListener(view -> {
            Intent intent = new Intent(this, ClasscardActivity.class);
            startActivity(intent);
        });
        binding.ivHealthy.setOnClickListener(view -> {
            // Shows a toast only; no screen is opened.
            Toast.makeText(this,"功能暂未开放",Toast.LENGTH_SHORT).show();
        });
        binding.setting.setOnClickListener(view -> {
            Intent intent = new Intent(this,SettingActivity.class);
            startActivity(intent);
        });
        binding.tvHelp.setOnClickListener(view -> {
            Intent intent = new Intent(this,HelpActivity.class);
            startActivity(intent);
        });
        binding.tvIntroduce.setOnClickListener(view -> {
            Intent intent = new Intent(this,IntroduceActivity.class);
            startActivity(intent);
        });
        binding.tvFb.setOnClickListener(view -> {
            Intent intent = new Intent(this,OpinionActivity.class);
            startActivity(intent);
        });
        binding.tvCs.setOnClickListener(view -> {
            mPresenter.customerService();
        });
        binding.ivClock.setOnClickListener(view -> {
            // The answer comes back in classlist(), which chooses between the toast and the class
            // picker.
            mPresenter.classlist(userToken,school_id,"1");
        });
    }

    /**
     * Turns each banner entry's image URI into a CustomViewsInfo and hands the list to the banner.
     * Glide then loads each page's image from the same list by position, so list index and page
     * position must stay aligned.
     */
    @Override
    public void getbanner(BannerBean bean) {
        Log.e("tag", "getbanner: ");
        List<CustomViewsInfo> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getInfo().size(); i++) {
            list.add(new CustomViewsInfo(bean.getData().getInfo().get(i).getImage_uri()));
        }
        binding.banner.setBannerData(list);
        //Glide加载
        binding.banner.loadImage((banner, model, view, position) -> {
            //用glide加载
            Glide.with(HomeActivity.this)
                    .load(list.get(position).getXBannerUrl())
                    .into((ImageView) view);
        });
    }

    /**
     * Collects every notice title into a single-line, auto-scrolling text list that animates for
     * 200 ms and holds each line for 3000 ms. Clicking any item, or the surrounding container,
     * opens NewsActivity whichever notice is showing.
     */
    @Override
    public void notice(HelpBean bean) {
        List<String> list = new ArrayList<>();
        for(HelpBean.DataDTO.ListDTO helpBean:bean.getData().getList()){
            list.add(helpBean.getTitle());
        }
        binding.notice.setTextList(list);
        binding.notice.setMaxLines(1);
        binding.notice.setAnimTime(200);
        binding.notice.setTextStillTime(3000);
        binding.notice.startAutoScroll();
        binding.notice.setOnItemClickListener(integer -> {
            Intent intent = new Intent(this, NewsActivity.class);
            startActivity(intent);
        });
        binding.connotice.setOnClickListener(view -> {
            Intent intent = new Intent(this,NewsActivity.class);
            startActivity(intent);
        });
    }

    /**
     * An empty class list shows a toast. Otherwise the window is dimmed to alpha 0.3 and the class
     * picker is centred over the root layout, and onDismiss undoes the dimming.
     */
    @Override
    public void classlist(ClasslistBean bean) {
        if (bean.getData().getList().size() ==0){
            Toast.makeText(this,"此功能只对班主任开放",Toast.LENGTH_SHORT).show();
        }else{
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.3f;
            getWindow().setAttributes(params);
            PopSelectclass popSelectclass = new PopSelectclass(this,bean.getData().getList());
            popSelectclass.showAtLocation(binding.parent, Gravity.CENTER,0,0);
            popSelectclass.setOnDismissListener(this);
        }
    }

    /**
     * Shows the failure text as a toast. The text is either the server's message or the model's
     * fixed error text.
     */
    @Override
    public void fail(String point) {
        Toast.makeText(this,point,Toast.LENGTH_SHORT).show();
    }

    /**
     * Dims the window and shows the phone popup with the returned shop phone number. Calling opens
     * the dialler with a tel: URI rather than placing the call. The online option starts the
     * customer-service chat screen keyed by the stored user id and then closes the popup.
     */
    @Override
    public void customerService(PhoneBean bean) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        PhonePopupWindow phonePopupWindow = new PhonePopupWindow(this);
        phonePopupWindow.setPhoneNum(bean.getShop_phone());
        phonePopupWindow.showAtLocation(binding.parent, Gravity.CENTER, 0, 0);
        phonePopupWindow.setOnDismissListener(this);
        phonePopupWindow.setOnCallClick(new PhonePopupWindow.onCallClick() {
            @Override
            public void onCallClick(String phoneNum) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + phoneNum);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void online() {
                Intent intent = new MQIntentBuilder(HomeActivity.this).setCustomizedId(String.valueOf(id)).build();
                startActivity(intent);
                phonePopupWindow.dismiss();
            }
        });
    }

    /**
     * Dismiss listener for both popups; resets the window alpha to 1.0 after the 0.3 dimming.
     */
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);
    }

    /**
     * 选择班级弹出框
     */
    public class PopSelectclass extends PopupWindow {
        /**
         * Binding for the popup layout. Inside this class it hides the activity's field of the
         * same name.
         */
        PopselectclassBinding binding;
        List<ClasslistBean.DataDTO.ListDTO> list;
        /**
         * init must run before setPopupWindow, because setPopupWindow uses the binding that init
         * creates as the content view.
         */
        public PopSelectclass(Context context,List<ClasslistBean.DataDTO.ListDTO> list) {
            super(context);
            this.list = list;
            init(context);
            // 设置弹窗布局界面
            setPopupWindow();
        }

        /**
         * Inflates the popup layout without a parent, lists the classes in a two-column grid, and
         * wires the close and item clicks. As an inner class, it uses HomeActivity.this as the
         * context for the grid, the adapter and starting ClockActivity.
         */
        private void init(Context context) {
            View v = LayoutInflater.from(context).inflate(R.layout.popselectclass, null);
            binding = PopselectclassBinding.bind(v);
            binding.rvClass.setLayoutManager(new GridLayoutManager(HomeActivity.this,2));
            ClassAdapter adapter = new ClassAdapter(HomeActivity.this,list);
            binding.rvClass.setAdapter(adapter);
            binding.ivClose.setOnClickListener(view -> {
                dismiss();
            });
            adapter.setOnItemClickListener((pos, o) -> {
                // The adapter hands back the clicked item as an Object. It is cast back to the
                // list's element type, and its id is passed on as the "id" extra.
                ClasslistBean.DataDTO.ListDTO classItem = (ClasslistBean.DataDTO.ListDTO) o;
                Intent intent = new Intent();
                intent.putExtra("id",classItem.getId());
                intent.setClass(HomeActivity.this, ClockActivity.class);
                startActivity(intent);
                // Closing the picker after starting the clock screen also restores the window
                // alpha through onDismiss.
                dismiss();
            });
        }

        private void setPopupWindow() {
            this.setContentView(binding.getRoot() );
            // 设置弹出窗体的宽
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setAnimationStyle(R.style.DetailAnimation);
            // A transparent background is set so that outside touches dismiss the popup.
            // 设置弹出窗体的背景
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置点击弹窗外隐藏自身
            this.setOutsideTouchable(true);
        }
    }
}
