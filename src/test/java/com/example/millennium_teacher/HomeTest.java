/*
 * Drives the home screen end to end against the local server: each test logs a teacher in through
 * loginAs, starts HomeActivity, then taps views and follows the intents they fire, building the
 * next activity where its content matters. Helpers run the paused main looper through waitFor, so
 * assertions only run once asynchronous answers have been applied. Touch drags simulate
 * pull-to-refresh and load-more on TwinklingRefreshLayout lists. Titles, counts and colours are
 * the values these tests expect from the server for the two accounts.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.millennium_teacher.http.AppConfig;
import com.example.millennium_teacher.ui.classcard.ClasscardActivity;
import com.example.millennium_teacher.ui.clock.ClockActivity;
import com.example.millennium_teacher.ui.food.FoodActivity;
import com.example.millennium_teacher.ui.help.HelpActivity;
import com.example.millennium_teacher.ui.help.IntroduceActivity;
import com.example.millennium_teacher.ui.help.OpinionActivity;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.leave.LeaveActivity;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.example.millennium_teacher.ui.message.HelpDetailActivity;
import com.example.millennium_teacher.ui.message.NewsActivity;
import com.example.millennium_teacher.ui.result.ClasslistActivity;
import com.example.millennium_teacher.ui.setting.SettingActivity;
import com.example.millennium_teacher.ui.wages.WagesActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jiubaisoft.library.utils.SPUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Home screen, notices, forced logout, customer service, clock-in records. */
public class HomeTest extends AppTest {
    /**
     * Two accounts that log in with the same password; the tests treat the first as heading a
     * class and the second as heading none.
     */
    private static final String HEAD = "13800000001";
    private static final String NOT_HEAD = "13800000002";
    private static final String ONLY_HEADS = "此功能只对班主任开放";

    /**
     * Logging in first stores the token and account fields before the activity is created; start()
     * runs the full lifecycle and gives window focus.
     */
    private static HomeActivity home(String mobile) throws Exception {
        loginAs(mobile, "123456");
        return (HomeActivity) start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The switcher's current child stays empty until notices arrive, so waiting for non-empty text
     * both proves they loaded and returns the visible line; returning null keeps waitFor looping.
     */
    private static TextView ticker(Activity home) {
        TextSwitcher notice = home.findViewById(R.id.notice);
        return waitFor(() -> ((TextView) notice.getCurrentView()).length() > 0 ? (TextView) notice.getCurrentView() : null);
    }

    /**
     * Only a popup that is still showing counts, so one dismissed earlier in a test is not taken
     * for a new one.
     */
    private static PopupWindow popup() {
        return waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? p : null;
        });
    }

    /**
     * next() takes the intent off the shadow's queue of started activities, so a second call sees
     * the one after.
     */
    private static String started(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /** A finger drag over the view by dy px from its middle: down, five moves, up. */
    private static void drag(View view, int dy) {
        // Every event shares down time t and event times are 10 ms apart, so the drag spans 60 ms;
        // e.g. dy = -800 moves the finger 160 px per step, ending at y - 800.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 5f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling lets callbacks posted by the gesture run before the caller checks any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list to its top (down > 0) or bottom, then pulls once more at that edge. */
    private static void pull(TwinklingRefreshLayout refresh, RecyclerView list, int down) {
        // Each drag covers one full layout height; down is +1 to pull toward the top (refresh) and
        // -1 toward the bottom (load more).
        int dy = down * refresh.getHeight();
        // Drags repeat while the list can still move toward the target edge; the extra drag after
        // the loop is the overscroll at that edge that triggers the refresh or load-more.
        while (list.canScrollVertically(-down)) {
            drag(refresh, dy);
        }
        drag(refresh, dy);
    }

    /**
     * Scrolling gets the row laid out, but its view holder exists only once bound, so waitFor
     * loops until then.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    @Test
    public void homeShowsBannerAndNoticesAndOpensScreens() throws Exception {
        HomeActivity home = home(HEAD);
        XBanner banner = home.findViewById(R.id.banner);
        // The banner height is expected at 54% of the display width, truncated: a 320 px wide
        // display gives 320 × 0.54 = 172.8, so 172 px.
        assertEquals((int) (home.getWindowManager().getDefaultDisplay().getWidth() * 0.54), banner.getLayoutParams().height);
        // A boolean result makes waitFor retry while it is false, here until all three pages
        // exist.
        waitFor(() -> banner.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Glide's request on each page is for the server's banner image of that place.
            assertEquals(AppConfig.BASE_URL + "img/banner" + (i + 1) + ".png",
                    ReflectionHelpers.getField(banner.getChildAt(i).getTag(), "model"));
        }
        ImageView page = (ImageView) banner.getChildAt(0);
        Bitmap bitmap = ((GlideBitmapDrawable) waitFor(page::getDrawable)).getBitmap();
        // The loaded bitmap must match the page's own size in both dimensions, so the image was
        // sized to the view's bounds.
        assertEquals(page.getWidth(), bitmap.getWidth());
        assertEquals(page.getHeight(), bitmap.getHeight());

        // The ticker shows the newest notice's title, and the next one after 3 s.
        assertEquals("国庆放假安排", ticker(home).getText().toString());
        // 3.2 s passes just one 3 s hold, leaving the second title on screen rather than the
        // third.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals("防溺水安全教育", ticker(home).getText().toString());
        home.findViewById(R.id.notice).performClick();
        assertEquals(NewsActivity.class.getName(), started(home));
        // Both the ticker and the separate notice link open the notice list; each started() call
        // consumes its own intent.
        home.findViewById(R.id.connotice).performClick();
        assertEquals(NewsActivity.class.getName(), started(home));

        // Each row holds the view id, the expected activity and the expected "name" extra, null
        // where none is sent; LeaveActivity serves two request kinds told apart by that extra.
        Object[][] tiles = {{R.id.iv_wages, WagesActivity.class, null}, {R.id.iv_food, FoodActivity.class, null},
                {R.id.iv_result, ClasslistActivity.class, null}, {R.id.iv_leave, LeaveActivity.class, "请假"},
                {R.id.iv_changedorm, LeaveActivity.class, "换宿舍"}, {R.id.iv_class, ClasscardActivity.class, null},
                {R.id.setting, SettingActivity.class, null}, {R.id.tv_help, HelpActivity.class, null},
                {R.id.tv_introduce, IntroduceActivity.class, null}, {R.id.tv_fb, OpinionActivity.class, null}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // next() consumes each intent, so every tile is checked against its own start, not a
            // leftover one.
            Intent intent = next(home);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            assertEquals(tile[2], intent.getStringExtra("name"));
        }
        home.findViewById(R.id.iv_healthy).performClick();
        assertEquals("功能暂未开放", ShadowToast.getTextOfLatestToast());
        // Null here means the closed tile started nothing, since the loop above has already
        // consumed every earlier intent.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The server knows this token: it stays and no logout dialog shows.
        assertFalse(((String) SPUtils.get(home, "userToken", "")).isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noticeListRefreshesLoadsMoreAndOpensDetail() throws Exception {
        HomeActivity home = home(HEAD);
        // The notice line is wired once the notices have come.
        ticker(home);
        home.findViewById(R.id.connotice).performClick();
        // The intent is taken and the news activity built for real so that its list loads from the
        // server.
        Activity news = start(next(home));
        RecyclerView list = news.findViewById(R.id.rv_notice);
        waitFor(() -> list.getChildCount() > 0);
        // The first page is expected to hold 20 items before any load-more.
        assertEquals(20, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("国庆放假安排", text(first, R.id.title));
        assertEquals("关于国庆放假安排的通知，请各位老师及时查看。", text(first, R.id.content));
        assertEquals("2024-09-07 14:30", text(first, R.id.time));
        // The drawee controller's text carries its image URI, so the picture's source is matched
        // as a substring.
        String picture = String.valueOf(((SimpleDraweeView) first.findViewById(R.id.img)).getController());
        assertTrue(picture, picture.contains("uri=" + AppConfig.BASE_URL + "img/notice5.png"));

        TwinklingRefreshLayout refresh = news.findViewById(R.id.refresh);
        // Dragging up past the bottom loads the next page; 25 means five more rows were appended
        // after the first 20.
        pull(refresh, list, -1);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("开学典礼安排", text(row(list, 24), R.id.title));
        // A refresh starts again from the first page instead of adding to the list.
        pull(refresh, list, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // The second row is expected to open the detail of the notice the ticker showed second.
        row(list, 1).performClick();
        Activity detail = start(next(news));
        assertEquals(HelpDetailActivity.class, detail.getClass());
        assertEquals("防溺水安全教育", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("公告", text(detail.getWindow().getDecorView(), R.id.title_text));
        // The body reaches the WebView through loadDataWithBaseURL; the shadow keeps the last
        // call's data, which must begin with the title as a heading.
        String html = shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<h3>防溺水安全教育</h3>"));
        // Each back button finishes only its own activity; isFinishing shows finish() was called.
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
        news.findViewById(R.id.back).performClick();
        assertTrue(news.isFinishing());
    }

    @Test
    public void unknownTokenForcesLogout() throws Exception {
        loginAs(HEAD, "123456");
        // The token is replaced after a good login, so the only thing wrong at start is a token
        // the server does not know.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userToken", "token-the-server-never-gave");
        HomeActivity home = (HomeActivity) start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot skip the logout; the stored token is
        // already cleared, shown by getting "" rather than the "x" default.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("", SPUtils.get(home, "userToken", "x"));
        dialog.findViewById(R.id.know).performClick();
        assertFalse(dialog.isShowing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exact equality: the login screen starts a fresh task with the old back stack cleared,
        // and no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void customerServiceDialsHotlineAndOpensChat() throws Exception {
        HomeActivity home = home(HEAD);
        home.findViewById(R.id.tv_cs).performClick();
        PopupWindow popup = popup();
        // The window is dimmed to 0.3 alpha while the popup shows and is back to 1 once it closes.
        assertEquals(0.3f, home.getWindow().getAttributes().alpha, 0);
        assertEquals("400-800-1234", text(popup.getContentView(), R.id.phone));
        popup.getContentView().findViewById(R.id.call).performClick();
        Intent dial = next(home);
        // ACTION_DIAL with a tel: URI of the shown number opens the dialer with it filled in
        // rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        popup.getContentView().findViewById(R.id.know).performClick();
        Intent chat = next(home);
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The customized id travels as a string extra, so it is compared with "1", not the int 1.
        assertEquals("1", chat.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
        assertFalse(popup.isShowing());
        assertEquals(1f, home.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void clockRecordsThroughClassPicker() throws Exception {
        HomeActivity home = home(HEAD);
        ticker(home);
        home.findViewById(R.id.iv_clock).performClick();
        PopupWindow popup = popup();
        RecyclerView classes = popup.getContentView().findViewById(R.id.rv_class);
        assertEquals(2, ((GridLayoutManager) classes.getLayoutManager()).getSpanCount());
        // Measured and laid out by hand so its rows get created: an exact 320 px width and an
        // unbounded height, so every row fits.
        classes.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        classes.layout(0, 0, classes.getMeasuredWidth(), classes.getMeasuredHeight());
        // Two columns but one row: this teacher has a single class, and tapping it sends that
        // class's id 1 to ClockActivity.
        assertEquals(1, classes.getChildCount());
        assertEquals("2022级软件1班", text(classes.getChildAt(0), R.id.tv_name));
        classes.getChildAt(0).performClick();
        Intent intent = next(home);
        assertEquals(ClockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));
        assertFalse(popup.isShowing());

        Activity clock = start(intent);
        RecyclerView list = clock.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // Rows at positions 0, 3 and 4 cover the three statuses, each checked for name, label,
        // text colour and background colour.
        String[][] rows = {{"王子涵   20220101", "已打卡"}, {"刘宇轩   20220104", "未打卡"}, {"陈梓萱   20220105", "异常"}};
        int[] positions = {0, 3, 4};
        int[][] colours = {{R.color.ydktext, R.color.ydkbg}, {R.color.wdktext, R.color.wdkbg}, {R.color.yctext, R.color.ycbg}};
        for (int i = 0; i < 3; i++) {
            View row = row(list, positions[i]);
            TextView status = row.findViewById(R.id.status);
            assertEquals(rows[i][0], text(row, R.id.tv_name));
            assertEquals(rows[i][1], status.getText().toString());
            assertEquals(clock.getColor(colours[i][0]), status.getCurrentTextColor());
            // The background must be a plain ColorDrawable, or the cast fails before the colour is
            // compared.
            assertEquals(clock.getColor(colours[i][1]), ((ColorDrawable) status.getBackground()).getColor());
        }
        // The abnormal row nests its own list of clock-ins; the second entry, made off campus,
        // shows its reason line.
        RecyclerView entries = row(list, 4).findViewById(R.id.rv_item);
        assertEquals(2, entries.getChildCount());
        View late = entries.getChildAt(1);
        assertEquals("打卡地点： 校外", text(late, R.id.tv_address));
        assertEquals("打卡时间： 2024-03-05 21:14", text(late, R.id.tv_time));
        assertEquals("超出打卡范围", text(late, R.id.tv_reason));
        assertEquals(View.VISIBLE, late.findViewById(R.id.tv_reason).getVisibility());

        TwinklingRefreshLayout refresh = clock.findViewById(R.id.refresh);
        // A load-more that fails (the session has ended) is asked for again by the next one.
        String token = ReflectionHelpers.getField(clock, "userToken");
        // The activity's token is swapped for just this one pull and restored right after, so only
        // that load-more request fails.
        ReflectionHelpers.setField(clock, "userToken", "ended-session");
        pull(refresh, list, -1);
        ReflectionHelpers.setField(clock, "userToken", token);
        waitFor(() -> ShadowToast.showedToast("请重新登录"));
        // The failed page must not have moved paging on: this pull is expected to bring rows 10 to
        // 19, with row 10 being the eleventh student.
        pull(refresh, list, -1);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("徐诗涵   20220111", text(row(list, 10), R.id.tv_name));
        // Pulling down refreshes back to the single first page of 10.
        pull(refresh, list, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        // A refresh empties the rows at once: scrolling before its answer binds none of the old ones.
        refresh.startRefresh();
        // Scrolling three heights right after startRefresh, before the answer, makes the list bind
        // rows while the request is pending.
        list.scrollBy(0, 3 * list.getHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void foodAndClockTilesAreForHeadTeachersOnly() throws Exception {
        loginAs(NOT_HEAD, "123456");
        // Only created: the tiles are tapped before the notices have come.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.findViewById(R.id.iv_food).performClick();
        // The food check needs no waiting: the toast is there straight after the click.
        assertEquals(ONLY_HEADS, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Cleared so the next toast check cannot pass on the food toast.
        ShadowToast.reset();
        // This teacher heads no class: the class list comes back empty and no picker opens.
        home.findViewById(R.id.iv_clock).performClick();
        // The clock tile waits for the class list answer first, so the toast is awaited; no popup
        // was shown at any point in this test.
        assertEquals(ONLY_HEADS, waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
