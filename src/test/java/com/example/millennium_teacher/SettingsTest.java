/*
 * Exercises the settings screen and the help, about and feedback screens, reached the way a user
 * reaches them. Each test logs in through loginAs, opens home, taps a control and starts whatever
 * activity the tap launched. It then reads views, toasts and the SPUtils preferences, and checks
 * outcomes against the server's own login answer. Some tests change an account on the server, so
 * two static fields carry the current password and mobile to later tests in the same process.
 * Verification codes are taken from text the server prints to standard output while a code is
 * requested.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.http.AppConfig;
import com.example.millennium_teacher.ui.help.HelpActivity;
import com.example.millennium_teacher.ui.help.IntroduceActivity;
import com.example.millennium_teacher.ui.help.OpinionActivity;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.login.AgreeActivity;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.example.millennium_teacher.ui.login.UserActivity;
import com.example.millennium_teacher.ui.message.HelpDetailActivity;
import com.example.millennium_teacher.ui.setting.ChangepasswordActivity;
import com.example.millennium_teacher.ui.setting.ChangephoneActivity;
import com.example.millennium_teacher.ui.setting.ChangeusernameActivity;
import com.example.millennium_teacher.ui.setting.SettingActivity;
import com.google.gson.Gson;
import com.jiubaisoft.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings and account changes, help, about and feedback, reached from the home screen
 * as the app does, against the server stand-in.
 */
public class SettingsTest extends AppTest {
    /** 13800000004's password and 13800000005's mobile as the tests last changed them. */
    private static String password4 = "123456";
    /**
     * Each field is updated only after a login with the new value has succeeded, so a failed test
     * leaves the last value that worked.
     */
    private static String mobile5 = "13800000005";

    @Test
    public void settingsShowsAccountAndVersionAndOpensAgreements() throws Exception {
        String name = loginAs("13800000001", "123456").getNickname();
        SettingActivity settings = settings().get();
        assertEquals(name, text(settings, R.id.tv_name));
        assertEquals("13800000001", text(settings, R.id.tv_phone));
        // The version label must match the installed package's versionName.
        assertEquals(app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName, text(settings, R.id.tv_version));
        Activity user = open(settings, R.id.user, UserActivity.class);
        assertEquals("用户协议", text(user, R.id.title_text));
        // The agreement pages load HTML into a WebView; only a non-empty loaded string is checked.
        assertTrue(page(user, R.id.content).length() > 0);
        Activity privacy = open(settings, R.id.agreement, AgreeActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title_text));
        assertTrue(page(privacy, R.id.content).length() > 0);
    }

    @Test
    public void changeNameIsSavedStoredAndShown() throws Exception {
        loginAs("13800000004", password4);
        ActivityController<SettingActivity> settings = settings();
        Activity change = open(settings.get(), R.id.usercon, ChangeusernameActivity.class);
        // The nanoTime suffix makes the name differ from run to run, so a value left over from an
        // earlier run is unlikely to pass.
        String name = "赵老师" + System.nanoTime() % 1000;
        type(change, R.id.et_username, name);
        assertEquals("修改成功", toast(change.findViewById(R.id.fix)));
        assertTrue(change.isFinishing());
        // The new name is saved under the "name" preference key.
        assertEquals(name, SPUtils.get(app(), "name", ""));
        // Pausing and resuming the same settings screen must make it show the new name without
        // being started again.
        settings.pause().resume();
        assertEquals(name, text(settings.get(), R.id.tv_name));
        // A fresh login returns the new nickname, so the server stored it too.
        assertEquals(name, loginAs("13800000004", password4).getNickname());
    }

    @Test
    public void changePhoneChangesTheMobile() throws Exception {
        loginAs(mobile5, "123456");
        ActivityController<SettingActivity> settings = settings();
        Activity change = open(settings.get(), R.id.cpcon, ChangephoneActivity.class);
        // Seven fixed characters plus four digits give an 11-digit mobile. floorMod keeps the four
        // digits non-negative even when nanoTime is negative: -3 gives 9997, printed as 9997.
        String mobile = String.format("1391500%04d", Math.floorMod(System.nanoTime(), 10000L));
        type(change, R.id.et_phonenumber, mobile);
        // The code comes from the SMS printed for the new mobile, not for the old one.
        type(change, R.id.et_code, code(change.findViewById(R.id.tv_getcode), mobile));
        assertEquals("手机号修改成功", toast(change.findViewById(R.id.fix)));
        assertTrue(change.isFinishing());
        assertEquals(mobile, SPUtils.get(app(), "phone", ""));
        settings.pause().resume();
        assertEquals(mobile, text(settings.get(), R.id.tv_phone));
        String old = mobile5;
        // The login with the new mobile must succeed before mobile5 moves to it.
        loginAs(mobile, "123456");
        mobile5 = mobile;
        // The old mobile no longer names an account on the server.
        assertEquals("账号不存在", loginMessage(old, "123456"));
    }

    @Test
    public void changePasswordThenLogsInWithIt() throws Exception {
        loginAs("13800000004", password4);
        ActivityController<SettingActivity> settings = settings();
        Activity change = open(settings.get(), R.id.cpwcon, ChangepasswordActivity.class);
        type(change, R.id.et_code, code(change.findViewById(R.id.tv_getcode), "13800000004"));
        // A new password each run, so the refusal of the old one below is a real check.
        String password = "pw" + System.nanoTime() % 100000;
        type(change, R.id.et_newpassword, password);
        type(change, R.id.et_checkpassword, password);
        assertEquals("密码修改成功", toast(change.findViewById(R.id.fix)));
        assertTrue(change.isFinishing());
        String old = password4;
        loginAs("13800000004", password);
        password4 = password;
        // The previous password is now refused.
        assertEquals("密码错误", loginMessage("13800000004", old));
    }

    /** The screens' own checks, in their order, each with its message and no request. */
    @Test
    public void changeScreensRefuseIncompleteInput() throws Exception {
        loginAs("13800000001", "123456");
        SettingActivity settings = settings().get();
        Activity name = open(settings, R.id.usercon, ChangeusernameActivity.class);
        // Whitespace only counts as no name, so the name is trimmed before the empty check.
        type(name, R.id.et_username, "  ");
        assertEquals("请输入名称", toast(name.findViewById(R.id.fix)));

        Activity phone = open(settings, R.id.cpcon, ChangephoneActivity.class);
        assertEquals("请输入手机号", toast(phone.findViewById(R.id.fix)));
        type(phone, R.id.et_phonenumber, "12345678901");
        assertEquals("请输入正确的手机号码", toast(phone.findViewById(R.id.fix)));
        // A get-code tap with the malformed mobile must show no toast and leave the button's label
        // alone; the count here proves that only the next check's toast follows.
        int toasts = ShadowToast.shownToastCount();
        phone.findViewById(R.id.tv_getcode).performClick();
        assertEquals("获取验证码", text(phone, R.id.tv_getcode));
        type(phone, R.id.et_phonenumber, "13925001501");
        assertEquals("请输入验证码", toast(phone.findViewById(R.id.fix)));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        Activity password = open(settings, R.id.cpwcon, ChangepasswordActivity.class);
        assertEquals("请输入验证码", toast(password.findViewById(R.id.fix)));
        type(password, R.id.et_code, "123456");
        assertEquals("请输入新密码", toast(password.findViewById(R.id.fix)));
        type(password, R.id.et_newpassword, "abc123");
        type(password, R.id.et_checkpassword, "abc124");
        assertEquals("两次密码输入不一致请检查后重试", toast(password.findViewById(R.id.fix)));
        // None of the refused submissions finishes its screen.
        assertFalse(name.isFinishing() || phone.isFinishing() || password.isFinishing());
    }

    /** A code the server refuses: its message shows, the screen stays, nothing is stored. */
    @Test
    public void serverRefusalOfTheCodeIsShown() throws Exception {
        loginAs("13800000001", "123456");
        SettingActivity settings = settings().get();
        Activity phone = open(settings, R.id.cpcon, ChangephoneActivity.class);
        type(phone, R.id.et_phonenumber, "13925001502");
        // A six-letter code is not empty, so it passes the screen's check and goes to the server,
        // which refuses it.
        type(phone, R.id.et_code, "abcdef");
        assertEquals("验证码错误", toast(phone.findViewById(R.id.fix)));
        assertFalse(phone.isFinishing());
        // The stored mobile is still the logged-in account's.
        assertEquals("13800000001", SPUtils.get(app(), "phone", ""));
        Activity password = open(settings, R.id.cpwcon, ChangepasswordActivity.class);
        type(password, R.id.et_code, "abcdef");
        type(password, R.id.et_newpassword, "abc123");
        type(password, R.id.et_checkpassword, "abc123");
        assertEquals("验证码错误", toast(password.findViewById(R.id.fix)));
        assertFalse(password.isFinishing());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLoginOnAClearedTask() throws Exception {
        loginAs("13800000001", "123456");
        SettingActivity settings = settings().get();
        settings.findViewById(R.id.exitlogin).performClick();
        // Logout must start login with both task flags and leave no stored token.
        assertLoginOnClearedTask(next(settings));
    }

    /** Not repeatable in one JVM: the cancelled account stays closed. */
    @Test
    public void cancelAccountAfterConfirmation() throws Exception {
        loginAs("13800000006", "123456");
        SettingActivity settings = settings().get();
        settings.findViewById(R.id.cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and starts nothing, and the account can still log in
        // afterwards.
        dialog.findViewById(R.id.common_dialog_cancel_tv).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());
        loginAs("13800000006", "123456");

        settings.findViewById(R.id.cancellation).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("注销账号", ((TextView) confirm.findViewById(R.id.common_dialog_title_tv)).getText().toString());
        // Confirm sends the cancellation; the success toast comes from the server's answer, and
        // the dialog closes.
        assertEquals("注销成功", toast(confirm.findViewById(R.id.common_dialog_confirm_tv)));
        assertFalse(confirm.isShowing());
        assertLoginOnClearedTask(next(settings));
        // The server now refuses the account with its closed-account message.
        assertEquals("账号已注销", loginMessage("13800000006", "123456"));
    }

    @Test
    public void helpListsTopicsAndOpensOne() throws Exception {
        loginAs("13800000001", "123456");
        Activity help = open(home(), R.id.tv_help, HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_help);
        // waitFor counts the child views that are laid out, so all six topics must fit on screen;
        // row 1 is the topic used below.
        waitFor(() -> list.getChildCount() == 6);
        View row = list.getChildAt(1);
        assertEquals("忘记密码怎么办？", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        row.performClick();
        Activity detail = start(next(help));
        assertTrue(detail instanceof HelpDetailActivity);
        assertEquals("忘记密码怎么办？", text(detail, R.id.title));
        assertEquals("帮助中心", text(detail, R.id.title_text));
        // The topic's content is loaded into a WebView as raw HTML and compared as an exact
        // string.
        assertEquals("<p>在登录页点击忘记密码，验证手机号后设置新密码。</p>", page(detail, R.id.content));
    }

    @Test
    public void aboutShowsTheServersPage() throws Exception {
        loginAs("13800000001", "123456");
        Activity about = open(home(), R.id.tv_introduce, IntroduceActivity.class);
        WebView web = about.findViewById(R.id.tv_content);
        // Yields null until the WebView has been given data, which keeps waitFor polling; after
        // that it returns the loaded HTML.
        String html = waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(html, html.startsWith("<h3>示例学院</h3>"));
    }

    @Test
    public void feedbackCountsSendsAndCloses() throws Exception {
        loginAs("13800000001", "123456");
        Activity opinion = open(home(), R.id.tv_fb, OpinionActivity.class);
        assertEquals("请输入反馈内容", toast(opinion.findViewById(R.id.confirm)));
        assertFalse(opinion.isFinishing());
        type(opinion, R.id.content, "希望增加夜间模式");
        // The counter counts characters: the eight-character text gives 8 of the 200 allowed.
        assertEquals("8/200", text(opinion, R.id.num));
        assertEquals("提交成功，感谢您的反馈", toast(opinion.findViewById(R.id.confirm)));
        assertTrue(opinion.isFinishing());
    }

    // ---- helpers ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Activity home() {
        // Each call starts a new home activity.
        return start(new Intent(app(), HomeActivity.class));
    }

    /** Taps the view and starts the screen it opens, which must be of the given type. */
    private static Activity open(Activity from, int id, Class<? extends Activity> type) {
        from.findViewById(id).performClick();
        Intent intent = next(from);
        // Class names are compared from the intent's component, so a tap that opens the wrong
        // screen fails before anything is started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Opens home, taps its gear and sets up the settings screen it opens. */
    private static ActivityController<SettingActivity> settings() {
        Activity home = home();
        home.findViewById(R.id.setting).performClick();
        Intent intent = next(home);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Built through a controller rather than start, so that tests can pause and resume this
        // same instance later.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    private static void assertLoginOnClearedTask(Intent intent) {
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags requires both to be set and ignores any other flags on the
        // intent.
        assertEquals(flags, intent.getFlags() & flags);
        assertEquals("", SPUtils.get(app(), "userToken", ""));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String page(Activity activity, int id) {
        // Reads the HTML that was last passed to loadDataWithBaseURL, so the screen must already
        // have loaded its page.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    /** Clicks the view and returns the text of the next toast. */
    private static String toast(View view) {
        // The count is taken before the click, so a toast with the same text shown earlier is not
        // taken for the answer.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        // The supplier returns null until a new toast is counted, so waitFor yields that toast's
        // text.
        return waitFor(() -> ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null);
    }

    /**
     * Taps get-code, checks the server's message and the countdown, and returns the code the
     * server printed for the mobile (the stand-in sends its SMS to standard output).
     */
    private static String code(View button, String mobile) {
        // Standard output is swapped for an auto-flushing buffer only while the request is made
        // and answered. finally restores it even when the assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals("验证码已发送", toast(button));
        } finally {
            System.setOut(out);
        }
        // Right after sending, the button shows a 60-second countdown and is disabled.
        assertEquals("60s", ((TextView) button).getText().toString());
        assertFalse(button.isEnabled());
        // Matches "[SMS to <mobile>]", then any non-digits, then six digits, which group 1
        // captures. A mobile is all digits, so it needs no quoting in the pattern.
        Matcher m = Pattern.compile("\\[SMS to " + mobile + "] \\D*(\\d{6})").matcher(printed.toString());
        // When nothing matches, the failure message shows everything that was printed.
        assertTrue(printed.toString(), m.find());
        return m.group(1);
    }

    /** The server's message for a password login. */
    private static String loginMessage(String mobile, String password) throws Exception {
        // Asks the server directly, with type=1 for a password login. Only its message is
        // returned, and the app's stored state is left alone.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + "login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("mobile=" + mobile + "&password=" + password + "&type=1").getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), BaseBean.class).getMessage();
    }
}
