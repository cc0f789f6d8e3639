/*
 * Drives the leave and dorm-change review screen end to end. Each test logs in as 13800000001,
 * opens the screen from a home tile and compares the RecyclerView rows with what teacherReviewList
 * returns for the same type, status and page. Type "1" is leave and "2" is dorm change; status "0"
 * is pending and "1" is handled, as the tiles and tabs are paired here. The token kept by open is
 * sent by requests, so open must run first in every test. Passing and refusing change the server's
 * data, so requests are found again by id, not by position.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.http.AppConfig;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Leave (请假) and dorm-change (换宿舍) review on LeaveActivity, reached from the home tiles as the
 * head teacher of 软件1班. Each test acts on whatever request is first pending and checks it by id
 * against the server's lists.
 */
public class LeaveTest extends AppTest {
    /**
     * Set by open from the fresh login and sent by requests; it stays null until open has run.
     */
    private String token;

    /** The leave tile: pending rows with dates and buttons; handled rows with outcome and reason. */
    @Test
    public void leaveRequestsShowBothTabs() throws Exception {
        Activity screen = open(R.id.iv_leave);
        assertEquals("请假", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // Leave rows carry the date row, so true.
        assertRows(screen, requests("1", "0", 1), true);
        // The message tab switches the list to handled requests.
        screen.findViewById(R.id.message).performClick();
        // The tab empties the rows at once: scrolling before its answer binds none of the old ones.
        list(screen).scrollBy(0, -3 * list(screen).getHeight());
        waitFor(() -> list(screen).getAdapter().getItemCount() > 0);
        assertRows(screen, requests("1", "1", 1), true);
    }

    /** The dorm-change tile: the same two tabs of type 2, without the date row. */
    @Test
    public void dormChangeRequestsShowWithoutDates() throws Exception {
        Activity screen = open(R.id.iv_changedorm);
        assertEquals("换宿舍", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // Dorm-change rows have no date row, so false.
        assertRows(screen, requests("2", "0", 1), false);
        screen.findViewById(R.id.message).performClick();
        waitFor(() -> list(screen).getAdapter().getItemCount() > 0);
        assertRows(screen, requests("2", "1", 1), false);
    }

    /** Pass shows the server's message, refreshes the list and the request shows as passed. */
    @Test
    public void passApprovesAndMovesToHandled() throws Exception {
        Activity screen = open(R.id.iv_leave);
        // The id is read before the click, so the request can be found again after it leaves the
        // pending page.
        int id = requests("1", "0", 1).get(0).getId();
        row(list(screen), 0).findViewById(R.id.tv_pass).performClick();
        // Waiting on the refresh toast means the list has reloaded; the approval toast must also
        // have shown by then.
        waitFor(() -> ShadowToast.showedToast("刷新成功"));
        assertTrue(ShadowToast.showedToast("审核成功"));
        List<LeaveBean.DataDTO.ListDTO> pending = requests("1", "0", 1);
        assertFalse(ids(pending).contains(id));
        assertRows(screen, pending, true);
        screen.findViewById(R.id.message).performClick();
        waitFor(() -> list(screen).getAdapter().getItemCount() > 0);
        List<LeaveBean.DataDTO.ListDTO> handled = requests("1", "1", 1);
        // Status 1 is passed, the same value assertRows reads to show the green label.
        assertEquals(1, handled.get(ids(handled).indexOf(id)).getStatus());
        assertRows(screen, handled, true);
    }

    /** Refuse: an empty reason keeps the popup open with its message; a typed one rejects. */
    @Test
    public void refuseNeedsReasonThenRejects() throws Exception {
        Activity screen = open(R.id.iv_changedorm);
        int id = requests("2", "0", 1).get(0).getId();
        row(list(screen), 0).findViewById(R.id.tv_refuse).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The refuse popup dims the activity window to 0.3 alpha while it is open; dismissing it
        // restores 1.
        assertEquals(0.3f, screen.getWindow().getAttributes().alpha, 0.01f);
        popup.getContentView().findViewById(R.id.fix).performClick();
        // An empty reason only raises a toast: the popup stays open and nothing is sent.
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.et_refuse)).setText("床位已满");
        popup.getContentView().findViewById(R.id.fix).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, screen.getWindow().getAttributes().alpha, 0.01f);
        waitFor(() -> ShadowToast.showedToast("刷新成功"));
        assertTrue(ShadowToast.showedToast("审核成功"));
        screen.findViewById(R.id.message).performClick();
        waitFor(() -> list(screen).getAdapter().getItemCount() > 0);
        List<LeaveBean.DataDTO.ListDTO> handled = requests("2", "1", 1);
        LeaveBean.DataDTO.ListDTO done = handled.get(ids(handled).indexOf(id));
        // Status 2 is rejected, and the server keeps the typed reason, which the row shows after a
        // prefix.
        assertEquals(2, done.getStatus());
        assertEquals("床位已满", done.getReject_reason());
        assertRows(screen, handled, false);
    }

    /** Pull down reloads page 1; pull up appends page 2, then says there is no more, each time. */
    @Test
    public void pullRefreshesAndLoadsUntilLastPage() throws Exception {
        Activity screen = open(R.id.iv_leave);
        View refresh = screen.findViewById(R.id.refresh);
        RecyclerView list = list(screen);
        // Dragging down by 150 pixels on the refresh layout reloads page 1.
        drag(refresh, 150);
        waitFor(() -> ShadowToast.showedToast("刷新成功"));
        List<LeaveBean.DataDTO.ListDTO> all = requests("1", "0", 1);
        all.addAll(requests("1", "0", 2));
        // This relies on the server's data: two pages with more than ten pending leave requests in
        // all, and an empty page 3 (limit is 10), so loading more must stop after page 2.
        assertTrue(all.size() > 10 && requests("1", "0", 3).isEmpty());
        // A pull up only loads more once the list can no longer scroll, so the list is first
        // dragged to its end.
        toBottom(refresh, list);
        drag(refresh, -150);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        assertRows(screen, all, true);
        // Two pulls past the last page. Each must show the no-more-data toast and leave the count
        // at the total of both pages, so a repeated pull neither appends nor resets.
        for (int i = 1; i <= 2; i++) {
            toBottom(refresh, list);
            int shown = ShadowToast.shownToastCount();
            drag(refresh, -150);
            // It waits for a new toast rather than a given text, because the same text repeats on
            // the second pass.
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
            assertEquals(all.size(), list.getAdapter().getItemCount());
        }
    }

    /**
     * Logs in afresh and starts home. It taps the tile and starts the activity that the tap
     * launched. It returns once the adapter is set and at least one row is laid out.
     */
    private Activity open(int tile) throws Exception {
        token = loginAs("13800000001", "123456").getUserToken();
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(tile).performClick();
        Activity screen = start(next(home));
        waitFor(() -> list(screen).getAdapter() != null && list(screen).getChildCount() > 0);
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** The row shown for a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewByPosition gives null for a row that is not laid out, so the list scrolls first
        // and waitFor polls until the view exists.
        list.scrollToPosition(position);
        return waitFor(() -> list.getLayoutManager().findViewByPosition(position));
    }

    /** Checks every row against the server's requests: texts, date row, buttons or outcome. */
    private static void assertRows(Activity screen, List<LeaveBean.DataDTO.ListDTO> expected, boolean dates) {
        RecyclerView list = list(screen);
        // The counts must match first, so every server request is then checked by position, in the
        // server's order.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            LeaveBean.DataDTO.ListDTO e = expected.get(i);
            View row = row(list, i);
            assertEquals(e.getStudent_name(), text(row, R.id.name));
            assertEquals(e.getStudent_sno(), text(row, R.id.sno));
            assertEquals(e.getAudit_time_date(), text(row, R.id.time));
            assertEquals("申请理由：" + e.getReason(), text(row, R.id.tv_reason));
            // The date row shows only when dates is true; its text joins the start and end dates
            // with a dash.
            assertEquals(dates, row.findViewById(R.id.tv_leavetime).getVisibility() == View.VISIBLE);
            if (dates) {
                assertEquals(e.getStart_time_date() + "-" + e.getEnd_time_date(), text(row, R.id.tv_leavetime));
            }
            // Status 0 (pending) shows the pass and refuse buttons. Statuses 1 and 2 show the
            // state label instead, and only 2 shows the reject reason.
            boolean pending = e.getStatus() == 0;
            assertEquals(pending, row.findViewById(R.id.tv_pass).getVisibility() == View.VISIBLE);
            assertEquals(pending, row.findViewById(R.id.tv_refuse).getVisibility() == View.VISIBLE);
            TextView state = row.findViewById(R.id.tv_state);
            assertEquals(!pending, state.getVisibility() == View.VISIBLE);
            boolean rejected = e.getStatus() == 2;
            assertEquals("row " + i, rejected, row.findViewById(R.id.reject_reason).getVisibility() == View.VISIBLE);
            if (!pending) {
                assertEquals(rejected ? "驳回" : "通过", state.getText().toString());
                // Passed and rejected differ in label text, text colour and background colour,
                // compared as resolved colour ints. The background must be a ColorDrawable, or the
                // cast throws.
                assertEquals(color(rejected ? R.color.red : R.color.greentxt), state.getCurrentTextColor());
                assertEquals(color(rejected ? R.color.pink : R.color.greenbg), ((ColorDrawable) state.getBackground()).getColor());
            }
            if (rejected) {
                assertEquals("驳回理由：" + e.getReject_reason(), text(row, R.id.reject_reason));
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static List<Integer> ids(List<LeaveBean.DataDTO.ListDTO> requests) {
        return requests.stream().map(LeaveBean.DataDTO.ListDTO::getId).collect(Collectors.toList());
    }

    /** One page of the server's requests of a type and status, as the app asks for them. */
    private List<LeaveBean.DataDTO.ListDTO> requests(String type, String status, int page) throws Exception {
        // Posts the same form fields the app sends (setDoOutput makes it a POST) and parses the
        // JSON with the app's LeaveBean. The list is copied into an ArrayList so callers can
        // addAll a second page.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BASE_URL + "teacherReviewList").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("userToken=" + token + "&type=" + type + "&status=" + status + "&page=" + page
                + "&limit=10").getBytes(StandardCharsets.UTF_8));
        LeaveBean bean = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), LeaveBean.class);
        return new ArrayList<>(bean.getData().getList());
    }

    /** A finger put down in the middle of the view, moved by dy and lifted. */
    private static void drag(View view, float dy) {
        // All three events share one down time, with the move 100 ms later and the up 200 ms later
        // at the same offset, so the view sees one drag of dy pixels; a negative dy drags up.
        long time = SystemClock.uptimeMillis();
        // The finger starts at the view's centre, in the view's own coordinates, because the
        // events go straight to it.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its end by dragging, as a user would before pulling up. */
    private static void toBottom(View refresh, RecyclerView list) {
        // Each pass drags up 150 pixels while the list can still scroll down, and waitFor repeats
        // the passes until it cannot.
        waitFor(() -> {
            if (list.canScrollVertically(1)) {
                drag(refresh, -150);
            }
            return !list.canScrollVertically(1);
        });
    }
}
