/*
 * Drives the timetable screen end to end under Robolectric, logged in through the base class as
 * the account with courses Monday to Friday. Each test opens the timetable from the home screen
 * and then checks one area: the month grid and a tapped day's course rows, the attendance record
 * list with its tabs and paging, or the QR-code flow with its permission and GPS dialogs. All
 * helpers work on the main looper, so every click is followed by idling it or by waiting for the
 * course list to get a new adapter object, which is how a finished load shows up. Rows exist only
 * after a frame has laid them out. Location fixes go in through the shadow LocationManager, and
 * the AMap client's own looper is idled in step with the main one.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Timetable, attendance records and the attendance QR code, as 13800000001 (courses Monday to Friday). */
public class TimetableTest extends AppTest {
    /**
     * The one permission these tests grant, deny or expect the screen to request.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    @Test
    public void timetableShowsTheMonthAndTheCoursesOfATappedDay() throws Exception {
        Activity card = openTimetable();
        // The calendar opens on the current month with the 1st selected, so the expected state is
        // today's month at day 1.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertMonth(card, month, 1);

        // Tapping a day reloads the course list; the label and grid keep the same month and only
        // the highlight moves to that day.
        Calendar monday = firstMonday(month);
        tapDay(card, monday);
        assertMonth(card, month, monday.get(Calendar.DAY_OF_MONTH));
        RecyclerView courses = card.findViewById(R.id.class_recycle);
        // Two courses on a Monday for this account, a morning one and an afternoon one.
        assertEquals(2, courses.getAdapter().getItemCount());
        // The time text starts with the date in yyyy-MM-dd, then two spaces and the time span.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime());
        View row = row(courses, 0);
        assertEquals("语文", text(row, R.id.kecheng));
        assertEquals("教学楼A101", text(row, R.id.class_address));
        assertEquals(day + "  08:00-09:40", text(row, R.id.class_time));
        assertEquals("2022级软件1班", text(row, R.id.class_locition));
        assertEquals(day + "  14:00-15:40", text(row(courses, 1), R.id.class_time));
    }

    @Test
    public void monthArrowsStepAcrossTheYearWithTheFirstUnderItsWeekday() throws Exception {
        Activity card = openTimetable();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Twelve months each way cross a new year's day and start on every weekday (0 to 6 blanks).
        for (int i = 0; i < 12; i++) {
            // The expected month moves first, so after the arrow click the grid must show the new
            // month with its 1st selected.
            month.add(Calendar.MONTH, 1);
            reload(card, card.findViewById(R.id.right_arrow));
            assertMonth(card, month, 1);
        }
        // Stepping back twelve times returns to the month the screen opened on.
        for (int i = 0; i < 12; i++) {
            month.add(Calendar.MONTH, -1);
            reload(card, card.findViewById(R.id.left_arrow));
            assertMonth(card, month, 1);
        }
    }

    @Test
    public void recordListsTheStudentsFiltersByTabAndPages() throws Exception {
        Activity card = openTimetable();
        // The arrow is clicked before tapping so the grid holds the previous month's cells,
        // matching the month computed below.
        reload(card, card.findViewById(R.id.left_arrow));
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        Calendar monday = firstMonday(month);
        tapDay(card, monday);
        row(card.findViewById(R.id.class_recycle), 0).findViewById(R.id.record).performClick();
        Intent intent = next(card);
        // The record id is the course number, an underscore and the date in yyyyMMdd with no
        // separators.
        assertEquals("1_" + new SimpleDateFormat("yyyyMMdd").format(monday.getTime()), intent.getStringExtra("id"));
        Activity record = start(intent);
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        // The record screen loads on its own, and its list stays empty until the first page
        // arrives.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Course 1: 14 students in 软件1班, three absent and one on leave.
        assertEquals("应到14人", text(record, R.id.all_text));
        assertEquals("实到10人", text(record, R.id.real_text));
        assertEquals("缺席4人", text(record, R.id.absent_text));
        // The opening tab lists every student ten to a page, so 14 students show 10 rows until
        // more are loaded.
        assertEquals(10, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("20220101   王子涵", text(first, R.id.sno));
        assertEquals("软件技术 2022级软件1班", text(first, R.id.tv_class));
        // A present student's row hides the leave icon.
        assertEquals(View.GONE, first.findViewById(R.id.iv_leave).getVisibility());

        // A load-more that fails (the session has ended) is asked for again by the next one.
        String token = ReflectionHelpers.getField(record, "userToken");
        // With an unknown token the next load-more request fails. The real token goes back before
        // the retry loop so later requests succeed.
        ReflectionHelpers.setField(record, "userToken", "ended-session");
        pull(record, -1);
        ReflectionHelpers.setField(record, "userToken", token);
        // Each round ends on the extra rows or on the end toast, and otherwise drags again, so the
        // page that failed is asked for until it arrives.
        waitFor(() -> {
            if (rows.getAdapter().getItemCount() > 10 || ShadowToast.showedToast("已无更多数据")) {
                return true;
            }
            pull(record, -1);
            return false;
        });
        // 14 rows are the first 10 plus the remaining 4, and the last one is the 14th student
        // number.
        assertEquals(14, rows.getAdapter().getItemCount());
        assertEquals("20220114", column(rows, R.id.sno).get(13));
        // One more load-more finds no further page, so only the toast shows and the count stays at
        // 14.
        pull(record, -1);
        waitFor(() -> "已无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, rows.getAdapter().getItemCount());
        // Pulling down reloads from the first page, which drops the list back to 10 rows.
        pull(record, 1);
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rows.getAdapter().getItemCount());

        record.findViewById(R.id.absent).performClick();
        // The absent tab holds the three absent students and the one on leave. Only the last of
        // them, 20220106, shows the leave icon.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("20220103", "20220104", "20220105", "20220106"), column(rows, R.id.sno));
        assertEquals(View.VISIBLE, row(rows, 3).findViewById(R.id.iv_leave).getVisibility());
        // The expected-count header does not change with the tab.
        assertEquals("应到14人", text(record, R.id.all_text));
        record.findViewById(R.id.real).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // The present tab leaves out absent students such as 20220103.
        assertFalse(column(rows, R.id.sno).contains("20220103"));
    }

    @Test
    public void qrCodeShowsTheServersImageForTheCourseAndPlace() throws Exception {
        Activity card = openTimetable();
        Calendar monday = firstMonday(Calendar.getInstance());
        tapDay(card, monday);
        LocationManager locations = card.getSystemService(LocationManager.class);
        // GPS is on, so the click goes past the GPS dialog checked in
        // gpsOffOffersTheLocationSettings.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        clickCode(card);
        // The grant comes before the answer, so the checks that follow the answer see the
        // permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        answerPermission(card, PackageManager.PERMISSION_GRANTED);
        assertEquals("获取定位权限成功", ShadowToast.getTextOfLatestToast());

        // The receiver gives a fix each second until the once-location client has answered. The client
        // works on its own looper and runs its network location (which fails here) once its last GPS fix
        // is over 2.8 s old by the shared clock, so the clock moves on only when that looper has caught up.
        Looper amap = amapLooper();
        // Each round is one simulated second, and the loop ends on the first round that finds a
        // popup window.
        PopupWindow popup = waitFor(() -> {
            shadowOf(amap).idle();
            shadowOf(locations).simulateLocation(gpsFix(30.25, 120.16));
            shadowOf(amap).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        });
        assertTrue(popup.isShowing());
        // While the popup shows, the activity window is dimmed to alpha 0.3.
        assertEquals(0.3f, card.getWindow().getAttributes().alpha, 0.001);
        // The shown bitmap is read back pixel by pixel and decoded with ZXing, so the test checks
        // the encoded text rather than the image bytes.
        Bitmap image = ((BitmapDrawable) ((ImageView) popup.getContentView().findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // AMap hands on the fix in its own coordinates, a few hundred metres from the raw GPS one.
        String[] part = code.split("&");
        assertEquals("course=1_" + new SimpleDateFormat("yyyyMMdd").format(monday.getTime()), part[0]);
        assertEquals(30.25, Double.parseDouble(part[1].substring(4)), 0.01);
        assertEquals(120.16, Double.parseDouble(part[2].substring(4)), 0.01);

        // Closing dismisses the popup and puts the window alpha back to 1.
        popup.getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, card.getWindow().getAttributes().alpha, 0.001);
    }

    @Test
    public void refusedPermissionWarnsAndAsksAgainAndRefusedForGoodOpensSettings() throws Exception {
        Activity card = openTimetable();
        tapDay(card, firstMonday(Calendar.getInstance()));
        PackageManager pm = card.getPackageManager();
        // While a rationale should be shown, a denial counts as a first refusal, and the screen
        // answers with a warning dialog.
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, true);
        clickCode(card);
        answerPermission(card, PackageManager.PERMISSION_DENIED);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请打开相关权限，否则无法获取课程信息！", shadowOf(warning).getMessage());

        // Switching to false before the second denial makes it count as refused for good. The
        // warning's positive button asks again, which is why a second request is answered.
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, false);
        click(warning, AlertDialog.BUTTON_POSITIVE);
        answerPermission(card, PackageManager.PERMISSION_DENIED);
        AlertDialog never = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请打开位置权限，否则无法获取课程信息！", shadowOf(never).getMessage());
        click(never, AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + card.getPackageName(), settings.intent.getDataString());
        // Settings screens are started for a result, with code 102 for app details and 103 for
        // location sources.
        assertEquals(102, settings.requestCode);
    }

    @Test
    public void gpsOffOffersTheLocationSettings() throws Exception {
        Activity card = openTimetable();
        tapDay(card, firstMonday(Calendar.getInstance()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        // With the permission already granted and GPS off, the click skips the permission request
        // and goes straight to the GPS dialog.
        shadowOf(card.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        clickCode(card);
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("打开gps定位，否则无法获取课程信息", shadowOf(gps).getMessage());
        click(gps, AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(103, settings.requestCode);

        // A second click shows the GPS dialog again, and its negative button finishes the
        // timetable activity.
        clickCode(card);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(card.isFinishing());
    }

    // ---- helpers ----

    private static Activity openTimetable() throws Exception {
        // Logs in, starts the home screen, taps its class icon and starts the activity that opens.
        // It then waits for the first course adapter and one frame so rows are laid out.
        loginAs("13800000001", "123456");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.iv_class).performClick();
        Activity card = start(next(home));
        RecyclerView courses = card.findViewById(R.id.class_recycle);
        waitFor(() -> courses.getAdapter() != null);
        frame();
        return card;
    }

    /** Clicks an arrow or a day and waits for the course list that follows (after the month's days). */
    private static void reload(Activity card, View clicked) {
        RecyclerView courses = card.findViewById(R.id.class_recycle);
        // The current adapter is kept so the reload can be detected by identity.
        RecyclerView.Adapter<?> old = courses.getAdapter();
        clicked.performClick();
        // Waiting for a different adapter object keeps the test from reading rows of the list that
        // was there before the click.
        waitFor(() -> courses.getAdapter() != old);
        frame();
    }

    private static void tapDay(Activity card, Calendar day) {
        // The day's cell is found in its own month's grid, past that month's leading blanks.
        reload(card, cell(card, day, day.get(Calendar.DAY_OF_MONTH)));
    }

    /** Lets the next frame lay out new rows. */
    private static void frame() {
        // 20 ms is longer than one 60 Hz frame of about 16.7 ms, so one layout pass runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted, such as dismissing this dialog or showing the
        // next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The label; blank cells before the 1st, which sits under its weekday's header; then the days,
     * Monday to Friday marked as having courses, and the selected day standing out.
     */
    private static void assertMonth(Activity card, Calendar month, int selected) {
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(month.getTime()), text(card, R.id.mouse));
        RecyclerView days = card.findViewById(R.id.date_recycle);
        // DAY_OF_WEEK is 1 for Sunday, so the blank count runs from 0, for a month starting on
        // Sunday, to 6, for one starting on Saturday.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
        int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(blanks + length, days.getAdapter().getItemCount());
        // The third child of the parent view is the row of weekday headers.
        ViewGroup header = (ViewGroup) ((ViewGroup) card.findViewById(R.id.parent)).getChildAt(2);
        // The header above the 1st must be the character for its weekday, with Sunday first in the
        // string.
        assertEquals("日一二三四五六".substring(blanks, blanks + 1), ((TextView) header.getChildAt(blanks)).getText().toString());
        for (int i = 0; i < blanks + length; i++) {
            View cell = row(days, i);
            // Column i % 7: 0 is Sunday, 6 Saturday.
            int mark = i < blanks ? R.color.white : i - blanks + 1 == selected ? R.color.theme_color
                    : i % 7 != 0 && i % 7 != 6 ? R.color.date_yes : R.color.white;
            // Blank cells show empty text, and days are two digits, such as 01.
            assertEquals("cell " + i, i < blanks ? "" : String.format("%02d", i - blanks + 1), text(cell, R.id.text));
            assertEquals("cell " + i, colour(mark), ((ColorDrawable) cell.findViewById(R.id.bg).getBackground()).getColor());
        }
    }

    private static View cell(Activity card, Calendar month, int day) {
        // Working on a clone leaves the caller's calendar unchanged.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The index is the blanks plus day minus 1; with 3 blanks, day 5 is cell 7.
        return row(card.findViewById(R.id.date_recycle), first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1);
    }

    private static int colour(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static Calendar firstMonday(Calendar month) {
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Takes at most six steps from the 1st.
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    private static void clickCode(Activity card) {
        // The code button of the first course row of the tapped day.
        row(card.findViewById(R.id.class_recycle), 0).findViewById(R.id.code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the platform was asked for fine location and hands its answer to the stand-in's headless fragment. */
    private static void answerPermission(Activity card, int result) {
        // Waits for the fragment added under that tag, which holds the pending request.
        Fragment asking = waitFor(() -> card.getFragmentManager().findFragmentByTag("XXPermissions"));
        Intent request = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals(FINE, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // The answer goes straight to the fragment's callback, the way the platform hands back a
        // permission result.
        asking.onRequestPermissionsResult(1, new String[]{FINE}, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The looper of the thread that the AMap client starts for its work. */
    private static Looper amapLooper() {
        // Searches every live thread by name. It fails if the client has not started its thread
        // yet.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().equals("amapLocManagerThread")) {
                return ((HandlerThread) thread).getLooper();
            }
        }
        throw new AssertionError("no AMap thread");
    }

    /** A GPS fix as a receiver gives it: satellites, altitude and current times. */
    private static Location gpsFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAltitude(12);
        fix.setAccuracy(5);
        // Wall time and elapsed time are both current, so the fix counts as fresh by the shared
        // clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        return fix;
    }

    /** Drags the list down at its top (1: refresh) or up at its end (-1: load more). */
    private static void pull(Activity record, int direction) {
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        // Scrolls the last or the first row into view so the list sits at the edge the drag needs.
        row(rows, direction < 0 ? rows.getAdapter().getItemCount() - 1 : 0);
        View refresh = record.findViewById(R.id.refresh);
        long now = SystemClock.uptimeMillis();
        // The drag starts at the centre and moves 200 px, down for 1 and up for -1, over 100 ms of
        // event time.
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y + direction * 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y + direction * 200, 0));
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // scroll and the frame come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> column(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Keeps the text before the first space, so "20220101   王子涵" becomes "20220101".
            texts.add(text(row(rows, i), id).split(" ")[0]);
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view finds any view in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }
}
