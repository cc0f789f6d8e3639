/*
 * Drives the wage, meal-order and exam-result screens through Robolectric: it logs in as one of
 * two teachers, taps a home tile, and checks what the server's answers put on screen. Each
 * screen's RecyclerViews are laid out again with layout and read back as visible text with texts.
 * That text is compared with fixed strings or, for meals, with the server's own answer fetched
 * directly by post. The fields home and classes are set by login and by exam (or the no-class
 * test), and later steps read them, so login must run before anything touches home. Scrolling,
 * searching and the call permission are driven by synthetic touches, clicks and a result handed to
 * the permission fragment, each followed by idling the main looper.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.http.AppConfig;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.result.ClasslistActivity;
import com.example.millennium_teacher.ui.result.ResultActivity;
import com.example.millennium_teacher.ui.result.ResultoneActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jiubaisoft.library.utils.SPUtils;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Wages, meal orders and exam results, each reached from its tile on the home screen. */
public class WagesFoodResultsTest extends AppTest {
    /**
     * The account that heads a class: it may open meal orders and, in its own class, sees every
     * subject with averages.
     */
    private static final String HEAD = "13800000001";
    /**
     * The account that heads no class: meal orders are refused, and results show only the one
     * subject it teaches.
     */
    private static final String OTHER = "13800000002";

    /**
     * Set by login; tests that tap tiles themselves read it afterwards.
     */
    private Activity home;
    /**
     * Set by exam and by the no-class test, so a test can still read the class and exam lists
     * after the result screen has started.
     */
    private Activity classes;

    @Test
    public void wagesListLoadsPagesUntilTheLast() throws Exception {
        // The first page holds ten rows (wages waits for exactly ten); these texts come from the
        // top rows that the layout call in wages bound.
        RecyclerView list = wages().findViewById(R.id.rv_wages);
        assertTrue(texts(list).containsAll(Arrays.asList("2025年2月工资", "2025-03-10", "7000.00元", "714.00元",
                "120.00元", "6166.00元", "2025年1月工资")));

        // Reaching the end loads page two with a "refresh succeeded" toast; the count going from
        // 10 to 14 means that page held four rows.
        scrollToEnd(list);
        assertEquals("刷新成功", waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(14, list.getAdapter().getItemCount());
        // texts reads only bound children, so the last row (index 13) must be scrolled to and laid
        // out before its month can be seen.
        list.scrollToPosition(13);
        layout(list);
        assertTrue(texts(list).contains("2024年1月工资"));

        // A third page is asked for and comes back empty, so the "no more data" toast shows and
        // the count stays at 14.
        scrollToEnd(list);
        waitFor(() -> "已无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void wagesMonthPickerShowsOnlyThatMonthWhilePaging() throws Exception {
        Activity wages = wages();
        RecyclerView list = wages.findViewById(R.id.rv_wages);
        wages.findViewById(R.id.tv_time).performClick();
        // The month picker is found as the latest Dialog, so this test depends on the picker being
        // shown as a Dialog.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> fields = new ArrayList<>();
        collect(picker, NumberPicker.class, fields);
        // Exactly two NumberPickers means the screen turns on only the year and month fields.
        assertEquals("year and month", 2, fields.size());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), fields.get(0).getMaxValue());
        fields.get(0).setValue(2024);
        // The month picker shows 1-12, so 3 is March.
        fields.get(1).setValue(3);
        List<TextView> buttons = new ArrayList<>();
        collect(picker, TextView.class, buttons);
        // collect also gathers the TextViews inside the pickers, so the confirm button is picked
        // out by its text; get() fails the test if no such button exists.
        buttons.stream().filter(b -> "确定".contentEquals(b.getText())).findFirst().get().performClick();

        // Filtering to one month leaves a single row; the header shows the month zero-padded
        // ("2024年03月") while the row shows "2024年3月工资".
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2024年03月", text(wages, R.id.tv_time));
        layout(list);
        assertTrue(texts(list).containsAll(Arrays.asList("2024年3月工资", "2024-04-10", "6800.00元", "6086.00元")));

        // Scrolling on asks for the next page of the same month, which is empty.
        scrollToEnd(list);
        assertEquals("已无更多数据", waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void wagesServiceCallsOnlyWithThePermissionOrOpensChat() throws Exception {
        Activity wages = wages();
        wages.findViewById(R.id.tv_phone).performClick();
        // While the service popup shows, the activity's window alpha is 0.3; the end of this test
        // checks that it returns to 1.
        PopupWindow popup = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(texts(popup.getContentView()).contains("400-800-1234"));
        assertEquals(0.3f, wages.getWindow().getAttributes().alpha, 0.01f);

        // Tapping call asks for CALL_PHONE; a refusal brings up the warning dialog and starts no
        // dialer.
        popup.getContentView().findViewById(R.id.call).performClick();
        answerPermission(wages, PackageManager.PERMISSION_DENIED);
        AlertDialog warning = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("请打开相关权限，否则无法使用app全部功能！", shadowOf(warning).getMessage().toString());
        assertNull("no dialer", shadowOf(wages).getNextStartedActivity());

        // The same tap with the permission granted dials the number shown in the popup.
        popup.getContentView().findViewById(R.id.call).performClick();
        answerPermission(wages, PackageManager.PERMISSION_GRANTED);
        Intent dial = shadowOf(wages).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // The other button opens the chat screen with customized id "1", closes the popup and
        // undoes the dimming.
        popup.getContentView().findViewById(R.id.know).performClick();
        Intent chat = shadowOf(wages).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
        assertFalse(popup.isShowing());
        assertEquals(1f, wages.getWindow().getAttributes().alpha, 0.01f);
    }

    @Test
    public void foodListsTodaysDishesAndTheirStudentsPerMeal() throws Exception {
        Activity food = open(HEAD, R.id.iv_food);
        Calendar c = Calendar.getInstance();
        // The date is built without zero padding and with Calendar's 0-based month plus one: 9
        // March 2025 gives "2025-3-9". Asking the server directly makes the expected dishes
        // whatever it holds today.
        JsonObject meals = post("teacherOrderList", "userToken=" + SPUtils.get(food, "userToken", "") + "&dinner_date="
                + c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH))
                .getAsJsonObject("data").getAsJsonObject("list");
        RecyclerView dishes = food.findViewById(R.id.rv_food);
        // Breakfast is shown first, with the students of its first dish.
        waitFor(() -> dishes.getAdapter().getItemCount() > 0);
        assertMeal(food, meals, "breakfast", 0);
        // Tapping the second row switches the student list to dish 1, so today's breakfast must
        // have at least two dishes.
        dishes.getChildAt(1).performClick();
        assertMeal(food, meals, "breakfast", 1);

        food.findViewById(R.id.iv_lunch).performClick();
        assertMeal(food, meals, "lunch", 0);
        assertImages(food, R.mipmap.breakfast, R.mipmap.lunchclick, R.mipmap.dinner);
        food.findViewById(R.id.iv_dinner).performClick();
        // The dinner button maps to the server's "supper" list.
        assertMeal(food, meals, "supper", 0);
        assertImages(food, R.mipmap.breakfast, R.mipmap.lunch, R.mipmap.dinnerclick);
        food.findViewById(R.id.iv_breakfast).performClick();
        assertMeal(food, meals, "breakfast", 0);
        assertImages(food, R.mipmap.breakfastclick, R.mipmap.lunch, R.mipmap.dinner);
    }

    /** The day's meals never came (the session had ended): a meal tap only changes the icons. */
    @Test
    public void foodMealTapsWithoutTheMealsOnlyChangeTheIcons() throws Exception {
        login(HEAD);
        // A token the server rejects: the screen opens, shows the "please log in again" toast and
        // never receives the day's meals.
        SPUtils.put(home, "userToken", "ended-session");
        home.findViewById(R.id.iv_food).performClick();
        Activity food = start(next(home));
        waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        food.findViewById(R.id.iv_lunch).performClick();
        food.findViewById(R.id.iv_dinner).performClick();
        assertImages(food, R.mipmap.breakfast, R.mipmap.lunch, R.mipmap.dinnerclick);
        food.findViewById(R.id.iv_breakfast).performClick();
        assertImages(food, R.mipmap.breakfastclick, R.mipmap.lunch, R.mipmap.dinner);
        // With no meals, every tap left the dish list empty.
        assertEquals(0, ((RecyclerView) food.findViewById(R.id.rv_food)).getAdapter().getItemCount());
    }

    @Test
    public void foodIsOnlyForHeadTeachers() throws Exception {
        login(OTHER);
        home.findViewById(R.id.iv_food).performClick();
        // The refusal is a toast saying the feature is only for head teachers; no screen is
        // started.
        assertEquals("此功能只对班主任开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void resultsOfAHeadedClassShowAveragesThenEachStudent() throws Exception {
        // HEAD heads class row 0, so the first exam opens ResultActivity with averages rather than
        // the single-subject screen.
        Activity result = exam(HEAD, 0, 0);
        assertEquals(Arrays.asList("2022级软件1班", "2022级软件2班"), texts(classes.findViewById(R.id.rv_class)));
        assertEquals(Arrays.asList("2023-2024学年第一学期期中考试", "2023-2024学年第一学期期末考试", "2023-2024学年第二学期期中考试"),
                texts(classes.findViewById(R.id.rv_test)));
        assertEquals(ResultActivity.class, result.getClass());
        RecyclerView rows = result.findViewById(R.id.rv_result);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Fourteen students in the first class; this count is shared with the search test.
        assertEquals(14, rows.getAdapter().getItemCount());
        assertEquals("2022级软件1班2023-2024学年第一学期期中考试成绩", text(result, R.id.tv_title));
        // The exam title, three spaces and "平均分" (average score).
        assertEquals("2023-2024学年第一学期期中考试   平均分", text(result, R.id.name));
        RecyclerView title = result.findViewById(R.id.rv_title);
        layout(title);
        // Subject names alternate with their class averages.
        assertEquals(Arrays.asList("语文", "71.4", "数学", "71.3", "英语", "78.7"), texts(title));
        layout(rows);
        // Each row starts with the name, three spaces and the student number, followed by subject
        // and score pairs.
        assertEquals(Arrays.asList("王子涵   20220101", "语文", "78", "数学", "61", "英语", "80"), texts(rows.getChildAt(0)));
    }

    @Test
    public void resultSearchNarrowsStudentsByNameOrNumber() throws Exception {
        Activity result = exam(HEAD, 0, 1);
        RecyclerView rows = result.findViewById(R.id.rv_result);
        // Waiting for all 14 rows ensures the search starts from the full list.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 14);
        // Search matches part of a name or a whole student number; no match gives an empty list,
        // and an empty search brings all 14 rows back.
        assertEquals(Arrays.asList("李浩然   20220102"), search(result, "李"));
        assertEquals(Arrays.asList("陈梓萱   20220105"), search(result, "20220105"));
        assertEquals(Arrays.asList(), search(result, "不存在"));
        search(result, "");
        assertEquals(14, rows.getAdapter().getItemCount());
    }

    /**
     * The second class has 12 students; the single-subject screen shows each score with the 分
     * suffix.
     */
    @Test
    public void resultsOfAClassNotHeadedShowTheTeachersSubject() throws Exception {
        // The head teacher, in the other class taught: 语文 of every student there.
        assertOneSubject(exam(HEAD, 1, 0), 12, "胡可馨   20220201", "94分");
        // A teacher heading no class, in the first class: 数学.
        assertOneSubject(exam(OTHER, 0, 0), 14, "王子涵   20220101", "61分");
    }

    /** An answer with no class, as a teacher who teaches none gets, leaves the screen as it is. */
    @Test
    public void resultsClassListAnswerWithNoClassKeepsTheScreen() throws Exception {
        classes = open(OTHER, R.id.iv_result);
        RecyclerView exams = classes.findViewById(R.id.rv_test);
        // The three exams must arrive first, so that getclass, fed a successful answer with an
        // empty list, is seen to leave them in place.
        waitFor(() -> exams.getAdapter().getItemCount() == 3);
        ((ClasslistActivity) classes).getclass(new Gson().fromJson("{\"status\":0,\"data\":{\"list\":[]}}", ClassBean.class));
        assertEquals(3, exams.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private void login(String mobile) throws Exception {
        // Both accounts share this password; a fresh HomeActivity is started after each login.
        loginAs(mobile, "123456");
        home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Logs in, starts the home screen and opens the screen behind a tile. */
    private Activity open(String mobile, int tile) throws Exception {
        login(mobile);
        home.findViewById(tile).performClick();
        return start(next(home));
    }

    /** The wage screen of the head teacher, with its first page shown. */
    private Activity wages() throws Exception {
        Activity wages = open(HEAD, R.id.iv_wages);
        RecyclerView list = wages.findViewById(R.id.rv_wages);
        // Waits for the full first page, then lays it out so that its rows can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        layout(list);
        return wages;
    }

    /** Opens the class list, picks the class and taps the exam; returns the screen that opens. */
    private Activity exam(String mobile, int classRow, int examRow) throws Exception {
        classes = open(mobile, R.id.iv_result);
        RecyclerView exams = classes.findViewById(R.id.rv_test);
        waitFor(() -> exams.getAdapter().getItemCount() > 0);
        // Without this layout, getChildAt on the class list could give null.
        layout(classes.findViewById(R.id.rv_class));
        ((RecyclerView) classes.findViewById(R.id.rv_class)).getChildAt(classRow).performClick();
        layout(exams);
        // The exam list is laid out again after the class tap so that the exam rows exist; which
        // screen opens depends on whether the teacher heads that class.
        exams.getChildAt(examRow).performClick();
        return start(next(classes));
    }

    /**
     * firstRow lists the first row's texts in order: the name line, then the score.
     */
    private static void assertOneSubject(Activity one, int students, String... firstRow) {
        assertEquals(ResultoneActivity.class, one.getClass());
        RecyclerView rows = one.findViewById(R.id.rv_result);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("every student", students, rows.getAdapter().getItemCount());
        layout(rows);
        assertEquals(Arrays.asList(firstRow), texts(rows.getChildAt(0)));
    }

    /** Types the words, taps search and returns the rows' names once the answer is shown. */
    private static List<String> search(Activity result, String words) {
        RecyclerView rows = result.findViewById(R.id.rv_result);
        // The wait below ends only when the screen sets a different adapter, so it relies on each
        // search answer coming with a new adapter.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        ((TextView) result.findViewById(R.id.editText)).setText(words);
        result.findViewById(R.id.tv_search).performClick();
        waitFor(() -> rows.getAdapter() != before);
        layout(rows);
        List<String> names = new ArrayList<>();
        // Only laid-out rows are read; the first text of each row is its name line.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(texts(rows.getChildAt(i)).get(0));
        }
        return names;
    }

    /** Checks that the platform was asked for CALL_PHONE and gives its answer to the asking fragment. */
    private static void answerPermission(Activity activity, int result) {
        // Idling lets the permission fragment's onCreate run; Robolectric records the platform
        // request as a started activity, which is checked here.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE),
                Arrays.asList(request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        // The tag and request code 1 are those used by the XXPermissions PermissionFragment.
        Fragment asking = activity.getFragmentManager().findFragmentByTag("XXPermissions");
        assertNotNull(asking);
        // The fragment reports the result to its callback and removes itself; the second idle lets
        // that removal, and any dialog it leads to, take effect.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The meal's dish names, and the students of the dish, as the server has them for today. */
    private static void assertMeal(Activity food, JsonObject meals, String meal, int dish) {
        RecyclerView dishes = food.findViewById(R.id.rv_food);
        RecyclerView students = food.findViewById(R.id.rv_foodstudent);
        layout(dishes);
        layout(students);
        List<String> names = new ArrayList<>();
        // The expected dish names, in the server's order.
        for (JsonElement d : meals.getAsJsonArray(meal)) {
            names.add(d.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(names, texts(dishes));
        List<String> ordered = new ArrayList<>();
        // The expected student texts alternate nickname and number, e.g. [name1, sno1, name2,
        // sno2], which matches how texts walks each row.
        for (JsonElement s : meals.getAsJsonArray(meal).get(dish).getAsJsonObject().getAsJsonArray("list")) {
            ordered.add(s.getAsJsonObject().get("nickname").getAsString());
            ordered.add(s.getAsJsonObject().get("sno").getAsString());
        }
        assertEquals(meal + " " + dish, ordered, texts(students));
    }

    private static void assertImages(Activity food, int... images) {
        // The images passed in must follow this order: breakfast, lunch, dinner.
        int[] ids = {R.id.iv_breakfast, R.id.iv_lunch, R.id.iv_dinner};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(images[i], shadowOf(((ImageView) food.findViewById(ids[i])).getDrawable()).getCreatedFromResId());
        }
    }

    private static JsonObject post(String path, String form) throws Exception {
        // Posts the form to the same BASE_URL the app uses; setDoOutput makes the request a POST,
        // and the whole reply is parsed as one JSON object.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Shows the list's last row and swipes up there, as a user reaching the end does. */
    private static void scrollToEnd(RecyclerView list) {
        // The swipe has to start at the last row, or it would only scroll and not reach the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        long t = SystemClock.uptimeMillis();
        // The swipe starts at 80% of the height and moves up 40 px every 100 ms for five steps:
        // for an 800 px list, y goes from 640 to 440, then the finger lifts. Two idle seconds let
        // any delayed load run.
        float x = list.getWidth() / 2f, y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y - 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lays the list out again, so that its rows show the adapter's current items. */
    private static void layout(View list) {
        // Pending adapter updates posted to the main looper are applied first; measuring at the
        // current size with EXACTLY keeps the list's bounds while rebinding its rows.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown in the view and its visible children, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible or gone views, and everything under them, are skipped; empty TextViews are
        // skipped too, so blank cells never enter the lists compared.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // A matched view is not searched further, but TextViews inside other views are found,
        // including the edit field each NumberPicker holds.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
