/*
 * Runs the teacher login screen, where the user picks verification-code or password mode, types a
 * phone number and the code or password, and must tick the agreement box before the login button
 * hands the values to LoginPresenter. The presenter answers through success, codesuccess or fail,
 * and success saves the account fields with SPUtils, sets a push alias and moves on to
 * HomeActivity. Whenever the window gains focus while the stored "firstopen" flag is still empty,
 * a dimmed AgreePop shows the terms, and touches to the activity are dropped until it is gone.
 * Ticking the agreement starts push setup on a background thread and shows a progress bar, which a
 * GetEvent posted through EventBus later hides.
 */
package com.example.millennium_teacher.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.millennium_teacher.GetEvent;
import com.example.millennium_teacher.R;
import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.databinding.ActivityLoginBinding;
import com.example.millennium_teacher.databinding.PopagreeBinding;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.login.MVP.LoginContract;
import com.example.millennium_teacher.ui.login.MVP.LoginPresenter;
import com.example.millennium_teacher.utils.CountDownTimerUtils;
import com.example.millennium_teacher.youmeng.helper.PushHelper;
import com.example.millennium_teacher.youmeng.tester.UPushAlias;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.jiubaisoft.library.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, PopupWindow.OnDismissListener {
    ActivityLoginBinding binding;
    /**
     * Login mode passed to the presenter: "2" for verification code, which is the starting mode,
     * and "1" for password. Only the two tab listeners in click change it.
     */
    private String status = "2";
    /**
     * State of the password eye toggle: "1" means the field is masked and "2" means it is shown as
     * plain text.
     */
    private String codeType = "1";
    /**
     * Whether the agreement box is ticked. While it is false, the login button only shows a toast.
     */
    private boolean onagree = false;
    /**
     * Last value read from the "firstopen" preference. Empty means the terms popup has never been
     * accepted.
     */
    String firstopen;
    /**
     * Current terms popup. It stays null until the window first gains focus with firstopen empty.
     */
    AgreePop agreePop;
    /**
     * Builds the presenter with this activity as its view, so its results come back through
     * success, codesuccess and fail.
     */
    @Override
    public LoginPresenter binPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status-bar icons can't be applied, the status bar falls back to white.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持深色风格时设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
        click();
        // Registration lets a posted GetEvent reach onEventMain, which hides the progress bar
        // shown after the agreement box is ticked; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Focus returns each time an activity opened from the popup's links closes, so this check runs
     * many times. The branches below never put a second popup over one that is already showing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            firstopen = (String) SPUtils.get(this, "firstopen", "");
            if ("".equals(firstopen)) {
                // A popup that exists but is no longer showing is replaced by a fresh one rather
                // than shown again.
                if (agreePop != null) {
                    if (!agreePop.isShowing()) {
                        agreePop = new AgreePop(this);
                        agreePop.setOnDismissListener(this);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        // Dims the whole window to 60% while the popup is up. onDismiss sets it
                        // back to 1.0.
                        lp.alpha = 0.6f;
                        getWindow().setAttributes(lp);
                        // Because this runs on focus rather than in onCreate, the anchor view is
                        // already attached to a window, and showAtLocation relies on that.
                        agreePop.showAtLocation(binding.parent, Gravity.CENTER, 0, 0);
                    }
                } else {
                    agreePop = new AgreePop(this);
                    agreePop.setOnDismissListener(this);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.6f;
                    getWindow().setAttributes(lp);
                    agreePop.showAtLocation(binding.parent, Gravity.CENTER, 0, 0);
                }
            }

        }
    }

    /**
     * The info object is read with no null checks, so this assumes the presenter only calls it
     * with a complete bean. Calling finish after starting HomeActivity keeps the back button from
     * returning to the login screen.
     */
    @Override
    public void success(LoginBean loginBean) {
        ToastUtil.showMessage(this, loginBean.getMessage(), Toast.LENGTH_SHORT);
        SPUtils.put(this, "userToken", loginBean.getData().getInfo().getUserToken());
        SPUtils.put(this, "phone", loginBean.getData().getInfo().getMobile());
        SPUtils.put(this, "name", loginBean.getData().getInfo().getNickname());
        // The numeric id is stored as text, so an id of 42 is saved as "42". The push alias below
        // uses the same string.
        SPUtils.put(this, "id", loginBean.getData().getInfo().getId() + "");
        SPUtils.put(this,"is_charge",loginBean.getData().getInfo().getIs_charge());
        Log.e("id", loginBean.getData().getInfo().getId() + "");
        UPushAlias.set(this, loginBean.getData().getInfo().getId() + "", "UMENGTEST");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Only shows the server message. The send-code countdown was already started when the button
     * was tapped.
     */
    @Override
    public void codesuccess(VerifyBean verifyBean) {
        ToastUtil.showMessage(this, verifyBean.getMessage(), Toast.LENGTH_SHORT);
    }

    /**
     * Used for failures of both the login request and the code request.
     */
    @Override
    public void fail(String message) {
        ToastUtil.showMessage(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Wires every activity listener once, from onCreate. Both tabs reuse the single codeEdit field
     * for the code or the password, so each tab changes its input type, hint and masking, shows or
     * hides the send-code button and the eye toggle, and clears any typed text.
     */
    public void click() {
        binding.codeLogin.setOnClickListener(v -> {
            binding.codeText.setTextSize(17);
            binding.passwordText.setTextSize(15);
            binding.codeEdit.setVisibility(View.VISIBLE);
            binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.sendCode.setVisibility(View.VISIBLE);
            binding.codeOffOn.setVisibility(View.GONE);
            binding.codeEdit.setHint("请输入验证码");
            binding.codeText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.codeLine.setVisibility(View.VISIBLE);
            binding.passwordLine.setVisibility(View.GONE);
            binding.passwordText.setTextColor(getResources().getColor(R.color.black));
            status = "2";
            // Clearing the field keeps text typed in one mode from being sent in the other.
            binding.codeEdit.setText("");
            // Shows the digits in plain text again after password mode had masked them.
            binding.codeEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        });
        binding.passwordLogin.setOnClickListener(v -> {
            binding.codeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.sendCode.setVisibility(View.GONE);
            binding.codeOffOn.setVisibility(View.VISIBLE);
            binding.codeEdit.setHint("请输入密码");
            binding.codeText.setTextColor(getResources().getColor(R.color.black));
            binding.codeLine.setVisibility(View.GONE);
            binding.passwordText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.passwordLine.setVisibility(View.VISIBLE);
            binding.codeEdit.setText("");
            binding.codeText.setTextSize(15);
            binding.passwordText.setTextSize(17);
            status = "1";
            binding.codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The field is masked again and the closed-eye icon is restored each time the password
            // tab is chosen.
            binding.codeOffOn.setImageResource(R.mipmap.code_off);
            codeType = "1";
        });
        binding.sendCode.setOnClickListener(v -> {
            // The code request and the 60-second countdown, ticking every 1000 ms, both start only
            // when checkphone accepts the number. The timer starts at once, whatever the request
            // later returns.
            if (checkphone(binding.phoneEdit.getText().toString())) {
                mPresenter.getcode(binding.phoneEdit.getText().toString());
                new CountDownTimerUtils(binding.sendCode, 60000, 1000).start();
            }
        });
        binding.codeOffOn.setOnClickListener(v -> {
            // Tapping the eye flips between masked ("1") and plain ("2") display, and the icon
            // changes to match.
            if ("2".equals(codeType)) {
                binding.codeOffOn.setImageResource(R.mipmap.code_off);
                binding.codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                codeType = "1";
            } else {
                binding.codeEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.codeOffOn.setImageResource(R.mipmap.code_on);
                codeType = "2";
            }
        });
        binding.agreement.setOnClickListener(v -> {
            startActivity(new Intent(this, AgreeActivity.class));
        });
        binding.user.setOnClickListener(v -> {
            startActivity(new Intent(this, UserActivity.class));
        });

        binding.login.setOnClickListener(v -> {
            // Both checks must pass in order: the agreement box first, then the field checks in
            // checkValue.
            if (onagree) {

                if (checkValue()) {
                    // Sends the phone number, the shared code-or-password field and the current
                    // mode. status tells the presenter which meaning the field has.
                    mPresenter.login(binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString(), binding.codeEdit.getText().toString(), status);

                }
            } else {
                ToastUtil.showMessage(this, "请先同意用户使用条款和隐私说明", Toast.LENGTH_SHORT);
            }
        });
        binding.forget.setOnClickListener(v -> {
            startActivity(new Intent(this, ForgetActivity.class));
        });

        binding.ivAgree.setOnClickListener(view -> {
            // Only ticking the box, never unticking it, starts PushHelper.init on a new thread and
            // shows the progress bar. Unticking and ticking again repeats both steps.
            if (onagree) {
                onagree = false;
                binding.ivAgree.setImageResource(R.mipmap.agree);
            } else {
                onagree = true;
                binding.ivAgree.setImageResource(R.mipmap.onagree);
                new Thread(() -> {
                    PushHelper.init(getApplicationContext());
                }).start();
                // Stays visible until onEventMain receives a GetEvent.
                showProgressbar(true);
            }
        });

    }

    /**
     * Accepts only 11-digit strings: one of the listed three-character prefixes followed by eight
     * digits. For example, "13812345678" passes through 13[0-9] and \d{8}, while a 10-digit string
     * fails at the $ anchor. The pattern is compiled again on every call.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(14[4-9])|(15[0-35-9])|(16[6-7])|(17[0-8])|(18[0-9])|(19[189]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Checks run in order: empty phone, phone format through checkphone, then an empty
     * code-or-password field. The first failure stops the check. The empty cases show their own
     * toasts, while a format failure returns here without one.
     */
    public boolean checkValue() {
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            ToastUtil.showMessage(this, "请输入账号", Toast.LENGTH_SHORT);
            return false;
        }
        if (!checkphone(binding.phoneEdit.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            ToastUtil.showMessage(this, "请完善登录信息", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Undoes the 0.6 dimming set when the popup was shown, whichever button closed it.
     */
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * 使用 {@link Subscribe} 注解,
     * {@link ThreadMode} 代表接收到消息的方法运行后线程的切换, 该注解有多个参数可供选择
     * {@link ThreadMode#MAIN} 代表eventbus 会将该方法切换到Android的Main线程运行
     * {@link ThreadMode#POSTING} 表示接收到消息后方法的运行所在线程与发送消息后方法所在线程一致
     * {@link ThreadMode#BACKGROUND} 无论Main线程还是子线程发送消息, 都会将方法体放在同一个非Main线程运行
     * {@link ThreadMode#ASYNC} 该模式下方法会放在子线程中运行
     * 更具体的使用请查看官方文档
     *
     * @param msgEvent 消息体，消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(GetEvent msgEvent) {
        // Any GetEvent hides the progress bar, whoever posted it.
        showProgressbar(false);
    }

    /**
     * While the popup is showing, every touch to the activity is dropped, so the form can't be
     * used until agree or disagree closes it. In every other case touches go on as normal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (agreePop != null) {
            if (agreePop.isShowing()) {
                return false;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Terms popup. Agree saves firstopen as "no" so that onWindowFocusChanged stops showing it,
     * and disagree also closes the login activity.
     */
    public class AgreePop extends PopupWindow {
        private View mPopView;
        PopagreeBinding binding;

        public AgreePop(Context context) {
            super(context);
            init(context);
        }

        private void init(Context context) {
            mPopView = LayoutInflater.from(context).inflate(R.layout.popagree, null);
            binding = PopagreeBinding.bind(mPopView);


            // Each title becomes a clickable link, shown in blue with no underline by
            // RecordClickSpan.
            SpannableString spanString = new SpannableString("《用户协议》");
            SpannableString spanString2 = new SpannableString("《隐私政策》");
            RecordClickSpan foreClickSpan = new RecordClickSpan() {
                @Override
                public void onClick(View widget) {
                    // The first link opens UserActivity with type "1", and the second opens
                    // AgreeActivity with type "2".
                    startActivity(new Intent(LoginActivity.this, UserActivity.class).putExtra("type", "1"));
                }
            };
            RecordClickSpan foreClickSpan2 = new RecordClickSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(LoginActivity.this, AgreeActivity.class).putExtra("type", "2"));
                }
            };
            // LinkMovementMethod, set further down, replaces this one. It extends
            // ScrollingMovementMethod, so the text still scrolls and the spans also receive
            // clicks.
            binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
//给不同部分字符串设置监听
            spanString.setSpan(foreClickSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each span covers its whole string, from 0 to its length, which is 6 for these
            // six-character titles.
            spanString2.setSpan(foreClickSpan2, 0, spanString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The order of the appends builds the text: the intro, the first link, a joining word,
            // the second link, then the numbered notes.
            binding.tvContent.append("您好，感谢您对吉校云的信任，我们依据最新的监管要求写了吉校云的");
            binding.tvContent.append(spanString);
            binding.tvContent.append("和");
            binding.tvContent.append(spanString2);
            binding.tvContent.append("1.为了您正常的使用吉校云，我们会收集并使用必要的信息\n" +
                    "2.基于您的授权下我们会获取您的一些基本信息（位置信息、相机等），您有权拒绝或取消授权\n" +
                    "3.我们会严格按照政策内容使用和保护您的个人信息\n" +
                    "4.未经您同意，我们不会从第三方处获取或共享您的信息");
            //必须有 否则点击无响应
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Inside this inner class, the call resolves to AgreePop's own click, not the
            // activity's.
            click();
            setPopupWindow();

        }

        private void setPopupWindow() {
            this.setContentView(this.mPopView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // With focus off and outside touches off, tapping elsewhere does not close the popup.
            // Together with the activity dropping touches, this leaves agree or disagree as the
            // way out.
            this.setFocusable(false);
            this.setAnimationStyle(R.style.DetailAnimation);
            // A transparent background, so only the popup layout's own drawing is seen.
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.setOutsideTouchable(false);

        }

        public void click() {
            binding.agree.setOnClickListener(view -> {
                // Saving the flag before dismissing means the focus check no longer finds
                // firstopen empty.
                SPUtils.put(LoginActivity.this, "firstopen", "no");
                this.dismiss();
            });
            binding.disagree.setOnClickListener(view -> {
                // Declining closes the popup and the login screen together.
                this.dismiss();
                finish();
            });

        }
    }

}
