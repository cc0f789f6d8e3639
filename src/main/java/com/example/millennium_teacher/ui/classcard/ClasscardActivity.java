/*
 * Shows a teacher's monthly calendar and the courses of a picked day, and for a course produces an
 * attendance QR code tied to the device's position. Control runs through the presenter. onCreate
 * and the month arrows request the month's dates, dateSuccess builds a seven-column grid and
 * requests courses, and courseSuccess lists them. Tapping a course's code action runs the location
 * permission flow, then the GPS check, then a single AMap fix whose coordinates go to getqrcode;
 * the reply opens a dimmed QR popup. The fields date, longDate and id hold the state these
 * callbacks share.
 */
package com.example.millennium_teacher.ui.classcard;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.TimeDateAdapter;
import com.example.millennium_teacher.adapter.TimeableAdapter;
import com.example.millennium_teacher.bean.QrcodeBean;
import com.example.millennium_teacher.bean.TimeDateBean;
import com.example.millennium_teacher.bean.TimetableBean;
import com.example.millennium_teacher.databinding.PopqrcodeBinding;
import com.example.millennium_teacher.ui.classcard.MVP.TAPresenter;
import com.example.millennium_teacher.ui.classcard.MVP.TimetableContract;
import com.example.millennium_teacher.utils.AppUtil;
import com.example.millennium_teacher.utils.DateUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClasscardActivity extends BaseActivity<TAPresenter> implements TimetableContract.View, PopupWindow.OnDismissListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.left_arrow)
    ImageView leftArrow;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.date_recycle)
    RecyclerView dateRecycle;
    @BindView(R.id.class_recycle)
    RecyclerView classRecycle;
    /**
     * Sent empty with every date and course request; nothing in this class changes it.
     */
    private String course = "";
    /**
     * The yyyy-MM-dd day sent with requests. It is set to the month's first day on load and on
     * month change, and replaced by the tapped day in the grid.
     */
    private String date;

    private String userToken;
    /**
     * Milliseconds of the shown month's first day. The arrows step from this value and the month
     * label is derived from it.
     */
    private long longDate;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.mouse)
    TextView mouse;
    /**
     * Course id stored by the code action and read by the location listener when it asks for the
     * QR code.
     */
    String id;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Hides the progress bar shown in opengps on every callback. Only error code 0 leads to a QR
     * request; an error is just logged and a null location does nothing.
     */
    AMapLocationListener mLocationListener = location -> {

        showProgressbar(false);

        if (null != location) {

            if (location.getErrorCode() == 0) {

                Log.e("onLocationChanged: ", location.getLatitude() + "," + location.getLongitude());
                mPresenter.getqrcode(userToken, id, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));

            } else {

                Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            }
        }

    };



    @Override
    public TAPresenter binPresenter() {

        return new TAPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classcard);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // Read once here and reused for every presenter call.
        userToken = AppUtil.getToken(this);


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Moves to day 1 of the current month while keeping the time of day, so both this.date and
        // longDate name the month's first day.
        calendar.set(Calendar.DATE, 1);
        longDate = calendar.getTime().getTime();
        this.date = simpleDateFormat.format(calendar.getTime());


        /*把最新获取的时间传入时间获取*/

        mPresenter.getTeacherCourseDateList(userToken, this.date, course);
        // The month label is derived from longDate by DateUtil.
        mouse.setText(DateUtil.getDateToMonth(longDate));

    }


    @OnClick({R.id.back, R.id.left_arrow, R.id.right_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                finish();
                break;
            case R.id.left_arrow:

                // Steps back one month from longDate, and Calendar handles the year change: MONTH
                // 0 minus 1 becomes MONTH 11 of the previous year.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(longDate));
                calendar.add(Calendar.MONTH, -1);
                // Pins the result to day 1, the actual minimum, so every later step again starts
                // from a month's first day.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
                longDate = calendar.getTime().getTime();
                date = DateUtil.getDateToDay(longDate);

                mouse.setText(DateUtil.getDateToMonth(longDate));

                // Reloading the date list makes dateSuccess request the courses for this.date, the
                // new month's first day.
                mPresenter.getTeacherCourseDateList(userToken, this.date, course);

                break;
            case R.id.right_arrow:

                // Mirrors the left arrow one month forward; MONTH 11 plus 1 becomes MONTH 0 of the
                // next year.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date(longDate));
                calendar1.add(Calendar.MONTH, 1);
                calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMinimum(Calendar.DATE));
                longDate = calendar1.getTime().getTime();
                date = DateUtil.getDateToDay(longDate);
                mouse.setText(DateUtil.getDateToMonth(longDate));
                mPresenter.getTeacherCourseDateList(userToken, this.date, course);
                break;
        }
    }

    @Override
    public void courseSuccess(TimetableBean timetableBean) {

        // Builds a fresh adapter and listener each time a course list arrives, replacing the
        // previous ones.
        TimeableAdapter timeableAdapter = new TimeableAdapter(this, timetableBean.getList());
        classRecycle.setLayoutManager(new LinearLayoutManager(this));
        classRecycle.setAdapter(timeableAdapter);

        timeableAdapter.setclicklistener(new TimeableAdapter.click() {
            @Override
            public void code(String id) {

                // The permission flow starts first and the id is stored right after; the QR
                // request reads id only when a location fix returns.
                quanxian();
                ClasscardActivity.this.id = id;
            }

            @Override
            public void record(String id) {
                // Opens RecordActivity with the course id passed as the "id" extra.
                Intent intent = new Intent();
                intent.setClass(ClasscardActivity.this, RecordActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }


    /**
     * Asks for fine location. A full grant shows a toast and moves on to opengps. A partial grant
     * or a plain denial shows a warning dialog whose retry calls this method again. A denial
     * flagged never offers the app's permission page with request code 102 instead of asking
     * again.
     */
    public void quanxian() {

        XXPermissions.with(this)
                .permission(ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        if (all) {
                            Toast.makeText(ClasscardActivity.this, "获取定位权限成功", Toast.LENGTH_SHORT).show();
                            ClasscardActivity.this.opengps();

                        } else {

                            showWarningDialog(1);

                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ClasscardActivity.this)
                                    .setTitle("警告！")
                                    .setCancelable(false)
                                    .setMessage("请打开位置权限，否则无法获取课程信息！")
                                    .setPositiveButton("重新授权", (dialog, which) -> {
                                        XXPermissions.startPermissionActivity(ClasscardActivity.this, permissions, 102);
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    });
                            builder.show();

                        } else {
                            showWarningDialog(1);

                        }
                    }
                });


    }

    /**
     * Retry restarts the permission flow; cancel only closes the dialog, so no QR code is
     * requested.
     */
    private void showWarningDialog(int requestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("警告！")
                .setCancelable(false)
                .setMessage("请打开相关权限，否则无法获取课程信息！")
                .setPositiveButton("重新授权", (dialog, which) -> {
                    quanxian();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                });
        builder.show();

    }

    public void opengps() {

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When the GPS provider is off, no location is requested. The dialog either opens the
        // system location settings with request code 103 or finishes the activity on cancel.
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!ok) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMessage("打开gps定位，否则无法获取课程信息")
                    .setPositiveButton("前往打开", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, 103);

                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        finish();
                    });
            builder.show();

        } else {

            // A new client is built on every call, using the application context; the one before it
            // is released first.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);

            mLocationOption = new AMapLocationClientOption();

            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Requests a single fix, so the listener runs once per request.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);

            mLocationClient.setLocationOption(mLocationOption);

            mLocationClient.startLocation();


            // The progress bar stays up until the listener's callback hides it.
            showProgressbar(true);
        }

    }


    @Override
    public void dateSuccess(TimeDateBean timeDateBean) {
        // Grid data holds the blank leading cells followed by the server's days.
        List<TimeDateBean.ListBean> data = new ArrayList<TimeDateBean.ListBean>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Expects at least one day. get(0) on an empty list throws, and only a ParseException
            // is caught, which logs the error and skips building the grid.
            int weekOfDate = DateUtil.getWeekOfDate(simpleDateFormat.parse(timeDateBean.getList().get(0).getDate()));

            // Leading blank cells so the first day lands in its weekday column
            for (int i = 0; i < weekOfDate; i++) {
                // Example: if getWeekOfDate gives 3, three blank beans come first, so the first
                // day sits in the fourth of the seven columns.
                data.add(new TimeDateBean.ListBean());
            }
            // The first real day starts highlighted, and the course request below uses this.date
            // as it was already set.
            timeDateBean.getList().get(0).setIs_choice(1);
            data.addAll(timeDateBean.getList());
            TimeDateAdapter timeDateAdapter = new TimeDateAdapter(this, data);
            timeDateAdapter.setOnItemClickListener((position, item) -> {


                // Clears every cell's flag and sets only the tapped position, so exactly one cell
                // stays chosen; positions count the blank cells too, because data holds them.
                for (int j = 0; j < data.size(); j++) {

                    data.get(j).setIs_choice(0);
                    if (j == position) {
                        data.get(j).setIs_choice(1);
                        this.date = data.get(j).getDate();
                    }

                }

                // A full refresh redraws both the old and the new highlight.
                timeDateAdapter.notifyDataSetChanged();


                /*把最新获取的时间传入课程*/
                mPresenter.getTeacherCourseList(userToken, this.date, course);
            });
            // One column per weekday, which is what the leading blanks align with.
            dateRecycle.setLayoutManager(new GridLayoutManager(this, 7));

            dateRecycle.setAdapter(timeDateAdapter);


            mPresenter.getTeacherCourseList(userToken, this.date, course);

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void getqrcode(QrcodeBean qrcodeBean) {

        // Dims the activity to 0.3 alpha behind the popup. onDismiss restores 1.0, because this
        // activity is registered as the dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        Popqrcode popqrcode = new Popqrcode(this, qrcodeBean.getData().getInfo());

        popqrcode.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popqrcode.setOnDismissListener(this);
    }

    @Override
    public void fail(String str) {

        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDismiss() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

    }

    /**
     * Non-static inner popup, so it can use the activity's resources. It shows the QR image
     * decoded from the server string, with a close icon.
     */
    public class Popqrcode extends PopupWindow {


        PopqrcodeBinding binding;
        String img;
        public Popqrcode(Context mContext, String img) {
            super(mContext);

            this.img = img;

            init(mContext);

            setPopupWindow();

        }

        private void init(Context mContext) {

            binding = PopqrcodeBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.popqrcode, null));
            binding.ivClose.setOnClickListener(v -> {

                dismiss();

            });

            /*设置文字变色*/
            binding.txt.setText("学生扫码 · 考勤打卡");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.lightorange));
            SpannableStringBuilder builder = new SpannableStringBuilder(binding.txt.getText().toString());
            // Colors the span from builder.length() - 4 to the end, which is the caption's last
            // four characters.
            builder.setSpan(colorSpan, builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txt.setText(builder);


            // Strips the PNG data-URI prefix if present, then decodes the rest as Base64.
            // BitmapFactory returns null when the bytes are not an image, which leaves the view
            // without a picture.
            byte[] decodedString = Base64.decode(img.replace("data:image/png;base64,", ""), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            binding.ivQrcode.setImageBitmap(decodedByte);
        }

        private void setPopupWindow() {
            this.setContentView(binding.getRoot());
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Same window setup as the phone popup, so a tap outside the content also dismisses it
            // and triggers onDismiss.
            this.setFocusable(true);
            this.setAnimationStyle(R.style.DetailAnimation);
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.setOutsideTouchable(true);

        }

    }
}
