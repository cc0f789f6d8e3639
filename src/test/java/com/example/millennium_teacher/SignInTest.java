/*
 * Covers launch and sign-in. The launcher screen routes to login or home by stored token, and a
 * terms popup must be agreed before the form works. Logins work by code or by password, the form
 * runs its checks and shows server refusals, and a forgotten password can be reset. Tests dispatch
 * clicks and real touch events, then read toasts and SPUtils preferences. Server-side effects are
 * checked by reading SchoolServer's static fields with reflection while holding its class lock.
 * Most login tests first go through loginScreen, which agrees to the popup, and then
 * tickAgreement, which waits for push registration, before the login button does more than warn.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.login.AgreeActivity;
import com.example.millennium_teacher.ui.login.ForgetActivity;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.example.millennium_teacher.ui.login.UserActivity;
import com.jiubaisoft.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import schoolserver.SchoolServer;

/** Start, the terms popup, sign-in with a code or a password, and the forgot-password reset. */
public class SignInTest extends AppTest {
    /**
     * The account used by the code login and by the password reset, whose password the reset
     * changes.
     */
    private static final String MINE = "13800000003";

    @Test
    public void startOpensLoginWithoutTokenAndHomeWithOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The application object itself is subscribed to the default EventBus from start-up.
        assertTrue(EventBus.getDefault().isRegistered(app));
        Activity main = start(launcher());
        // With no stored token, the launcher screen starts login and finishes itself.
        Intent first = next(main);
        assertEquals(LoginActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The push set-up started by MyApplication registers the device and keeps its token.
        waitFor(() -> !"".equals(SPUtils.get(app, "deviceToken", "")));

        // Once a login has stored a token, a new launch goes to home instead.
        loginAs("13800000002", "123456");
        assertEquals(HomeActivity.class.getName(), next(start(launcher())).getComponent().getClassName());
    }

    @Test
    public void termsPopupLinksAgreeAndDisagree() {
        Activity login = start(next(start(launcher())));
        // The popup shows as soon as login starts and dims the window to 0.6 alpha.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals(0.6f, login.getWindow().getAttributes().alpha, 0f);
        // A tap on the form's login button is dropped while the popup shows.
        View button = login.findViewById(R.id.login);
        // A real touch dispatched through the activity, not performClick, so the popup's hold on
        // input is what gets tested.
        tap(login, button);
        assertNull(ShadowToast.getLatestToast());

        TextView content = pop.getContentView().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The terms text has exactly two clickable spans: the first opens the user agreement and
        // the second the privacy policy.
        assertEquals(2, links.length);
        links[0].onClick(content);
        Activity user = start(next(login));
        assertTrue(user instanceof UserActivity);
        assertEquals("用户协议", ((TextView) user.findViewById(R.id.title_text)).getText().toString());
        assertTrue(shownText(user).contains("一、本应用为学校教师提供"));
        links[1].onClick(content);
        Activity policy = start(next(login));
        assertTrue(policy instanceof AgreeActivity);
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.title_text)).getText().toString());
        assertTrue(shownText(policy).contains("<br/>一、我们收集的信息"));

        // Disagree on a second start closes that login screen.
        Activity other = start(next(start(launcher())));
        PopupWindow otherPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        otherPop.getContentView().findViewById(R.id.disagree).performClick();
        assertTrue(other.isFinishing());

        // Agreeing on the first popup closes it and restores full alpha. The form then answers
        // taps with the tick-the-terms warning, because the checkbox is still unticked.
        pop.getContentView().findViewById(R.id.agree).performClick();
        assertFalse(pop.isShowing());
        assertEquals(1f, login.getWindow().getAttributes().alpha, 0f);
        tap(login, button);
        assertEquals("请先同意用户使用条款和隐私说明", ShadowToast.getTextOfLatestToast());
        // After agreeing once, a later launch shows no popup, because the choice persists.
        start(next(start(launcher())));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void codeLogin() throws Exception {
        Activity login = loginScreen();
        tickAgreement(login);
        type(login, R.id.phone_edit, MINE);
        TextView send = login.findViewById(R.id.send_code);
        // A valid mobile typed after the tick, so the code request goes out and the button starts
        // counting down.
        send.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());
        // The code is read from the server's store, where the last code issued for the mobile is
        // kept.
        type(login, R.id.code_edit, serverCode(MINE));
        login.findViewById(R.id.login).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // Login stores the account's phone, name, id and is_charge flag as preference strings, and
        // a non-empty token.
        assertEquals(MINE, SPUtils.get(login, "phone", ""));
        assertEquals("张老师", SPUtils.get(login, "name", ""));
        assertEquals("3", SPUtils.get(login, "id", ""));
        assertEquals("0", SPUtils.get(login, "is_charge", ""));
        assertNotEquals("", SPUtils.get(login, "userToken", ""));
        // The device token from push registration is sent with the login and saved on the server
        // for this mobile, so both must be equal and non-empty.
        assertEquals(SPUtils.get(login, "deviceToken", ""), serverDeviceToken(MINE));
        assertNotEquals("", serverDeviceToken(MINE));
        // The first UPushAlias log line starts with the alias set to the account id 3 and the
        // result true.
        assertTrue(ShadowLog.getLogsForTag("UPushAlias").get(0).msg.startsWith("setAlias 3 true"));
    }

    /** A login screen that is gone no longer gets the shared bus's events. */
    @Test
    public void loginScreenLeavesTheBusWhenDestroyed() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The screen registers on create and unregisters on destroy; otherwise events would keep
        // reaching a destroyed screen.
        assertTrue(EventBus.getDefault().isRegistered(login.get()));
        login.destroy();
        assertFalse(EventBus.getDefault().isRegistered(login.get()));
    }

    @Test
    public void passwordLoginMasksAndShows() {
        Activity login = loginScreen();
        tickAgreement(login);
        EditText field = login.findViewById(R.id.code_edit);
        View eye = login.findViewById(R.id.code_off_on);
        // Password mode hides the send-code button and masks the shared field.
        login.findViewById(R.id.password_login).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.send_code).getVisibility());
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Leaving the tab with the password shown and coming back: the field is masked and the eye
        // shows it on the first tap.
        eye.performClick();
        login.findViewById(R.id.code_login).performClick();
        login.findViewById(R.id.password_login).performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        type(login, R.id.phone_edit, "13800000002");
        type(login, R.id.code_edit, "123456");
        // Password login for account 2 ends on home with id 2 stored.
        login.findViewById(R.id.login).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("2", SPUtils.get(login, "id", ""));
    }

    @Test
    public void loginFormChecksAndRefusals() throws Exception {
        Activity login = loginScreen();
        View button = login.findViewById(R.id.login);
        type(login, R.id.phone_edit, "13800000001");
        type(login, R.id.code_edit, "1");
        // Without the ticked agreement the form refuses before checking anything else.
        button.performClick();
        assertEquals("请先同意用户使用条款和隐私说明", ShadowToast.getTextOfLatestToast());
        tickAgreement(login);
        // After the tick the account is checked first, then the code or password.
        type(login, R.id.phone_edit, "");
        button.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_edit, "13800000001");
        type(login, R.id.code_edit, "");
        button.performClick();
        assertEquals("请完善登录信息", ShadowToast.getTextOfLatestToast());

        // Not a mainland mobile (no 12x prefix): neither the code request nor the login is sent.
        String notMobile = "12800000001";
        type(login, R.id.phone_edit, notMobile);
        type(login, R.id.code_edit, "1");
        int toasts = ShadowToast.shownToastCount();
        // Neither click may send anything. Idling the main looper runs whatever they queued, so a
        // request would have been sent by now.
        login.findViewById(R.id.send_code).performClick();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The send-code button keeps its label, so no countdown began.
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.send_code)).getText().toString());
        // A wrong code ("1": codes have six digits) is refused by the server; its answer comes
        // after any request the clicks above would have sent.
        type(login, R.id.phone_edit, "13800000001");
        button.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast since the count was taken, the server's wrong-code message, so the two
        // clicks on the invalid mobile toasted nothing.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The server issued no code for the invalid mobile.
        assertNull(serverCode(notMobile));
        login.findViewById(R.id.password_login).performClick();
        type(login, R.id.code_edit, "wrong");
        button.performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong password no activity starts and the screen stays.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordResetsIt() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.forget).performClick();
        // The reset screen is started on top of the login screen, which stays and is used again
        // below.
        Activity forget = start(next(login));
        assertTrue(forget instanceof ForgetActivity);
        type(forget, R.id.phone_edit, MINE);
        TextView send = forget.findViewById(R.id.send_code);
        send.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s", send.getText().toString());
        type(forget, R.id.code_edit, serverCode(MINE));
        type(forget, R.id.password_edit, "n3wpass");
        type(forget, R.id.confirmps_edit, "n3wpass");
        forget.findViewById(R.id.login).performClick();
        waitFor(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success finishes the reset screen, leaving the login screen that opened it.
        assertTrue(forget.isFinishing());

        // The same login screen still needs its agreement ticked before the new password is tried.
        tickAgreement(login);
        login.findViewById(R.id.password_login).performClick();
        type(login, R.id.phone_edit, MINE);
        type(login, R.id.code_edit, "n3wpass");
        login.findViewById(R.id.login).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordChecks() throws Exception {
        Activity forget = start(new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class));
        View submit = forget.findViewById(R.id.login);
        // Parallel arrays: before each field is filled, submit must show that field's message, so
        // the checks run in field order. The first click, with all fields empty, asks for the
        // phone; after the phone is typed, the next asks for the code.
        int[] fields = {R.id.phone_edit, R.id.code_edit, R.id.password_edit, R.id.confirmps_edit};
        String[] values = {"13800000001", "1", "abc", "abc"};
        String[] messages = {"请输入手机号", "请输入验证码", "请输入新密码", "请再次输入新密码"};
        for (int i = 0; i < fields.length; i++) {
            submit.performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(forget, fields[i], values[i]);
        }
        // Matching is checked only once all four fields are filled; abc and abd differ.
        type(forget, R.id.confirmps_edit, "abd");
        submit.performClick();
        assertEquals("两次密码输入不一致请检查后重试", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_edit, "12800000001");
        // A mobile starting with 128 is refused by the send-code check with its own message.
        forget.findViewById(R.id.send_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_edit, "13800000001");
        // With the passwords matching again, the form goes to the server, which refuses the
        // one-digit code.
        type(forget, R.id.confirmps_edit, "abc");
        submit.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    private static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent, as the home-screen icon would start it.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The login screen reached from the launcher, with the terms popup agreed. */
    private static Activity loginScreen() {
        Activity login = start(next(start(launcher())));
        // Taps agree on the latest popup, the one this login screen has just shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.agree).performClick();
        return login;
    }

    /** Ticks the agreement: the progress bar shows until push registration posts its GetEvent. */
    private static void tickAgreement(Activity login) {
        // Ticking shows a progress dialog until registration is done; waiting for it to close lets
        // later form actions see the registration's result.
        login.findViewById(R.id.iv_agree).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates. Dispatching through the activity lets
        // anything above the view intercept, and idling the looper runs the handlers before the
        // caller asserts.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownText(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
    }

    /** The last SMS code the server stand-in issued to the mobile, from its store. */
    @SuppressWarnings("unchecked")
    private static String serverCode(String mobile) throws Exception {
        // Holding the class monitor keeps this read from overlapping any static synchronized
        // method of SchoolServer.
        synchronized (SchoolServer.class) {
            // The codes map is keyed by mobile; the result is null when no code was ever issued
            // for it.
            return ((Map<String, String>) field(SchoolServer.class, null, "codes")).get(mobile);
        }
    }

    /** The device token the server stand-in received with the mobile's last login. */
    private static String serverDeviceToken(String mobile) throws Exception {
        synchronized (SchoolServer.class) {
            // Walks db.teachers by reflection to find the record with this mobile, and returns
            // null when none matches.
            Object db = field(SchoolServer.class, null, "db");
            for (Object t : (List<?>) field(db.getClass(), db, "teachers")) {
                if (mobile.equals(field(t.getClass(), t, "mobile"))) {
                    return (String) field(t.getClass(), t, "device_token");
                }
            }
            return null;
        }
    }

    /**
     * Reads a declared field, even a private one, with a null owner for a static field. Only the
     * given class's own fields are searched, not inherited ones.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
