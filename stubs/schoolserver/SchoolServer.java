// Stand-in for the school's API server (AppConfig.BASE_URL), which can't be reached here. It answers
// every endpoint the app calls (http/HttpService.java), as form POSTs on loopback, from an in-memory
// store seeded from stubs/schoolserver/seed.json (path overridable with -Dschoolserver.seed=...).
// SMS codes are printed to System.out instead of being sent.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class SchoolServer {

    public static final String PROPERTY = "school.api.url";
    private static final String LOCK = "schoolserver.SchoolServer.start";
    private static final Set<String> SIGNED_IN = new HashSet<>(Arrays.asList("editpassword", "editMobile", "editInfo",
            "cancellation", "getSchoolClasssList", "getTeacherSalaryList", "teacherOrderList", "getTeacherClasssList",
            "getStudentAchievementList", "teacherReviewList", "teacherReview", "getTeacherCourseDateList",
            "getTeacherCourseList", "getTeacjerCourseQrcode", "getTeacjerCourseAttendanceList", "teacherGetClockList",
            "interaction"));

    private static String base;
    private static HttpServer server;
    private static Seed db;
    private static final Map<String, Teacher> tokens = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final List<Map<String, Object>> feedback = new ArrayList<>();
    private static final SecureRandom random = new SecureRandom();
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY_KEY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * Starts the server once per JVM on a free loopback port and returns its base URL (ending with
     * "/"); sets school.api.url to it when unset. Under Robolectric this class may be loaded by more
     * than one class loader: when school.api.url (or schoolserver.url, the server this JVM started) is
     * set and a server answers there, that URL is returned and nothing is started. The lock is an
     * interned string, shared by all class loaders.
     */
    public static String start() {
        synchronized (LOCK) {
            if (base != null) return base;
            String set = System.getProperty(PROPERTY), own = System.getProperty("schoolserver.url");
            if (set != null && answers(set)) return base = set;
            if (own != null && answers(own)) return base = own;
            String url = start(0);
            System.setProperty("schoolserver.url", url);
            if (set == null) System.setProperty(PROPERTY, url);
            return url;
        }
    }

    /** Alone: java -cp target/classes:CLASSPATH schoolserver.SchoolServer [port] */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    private static synchronized String start(int port) {
        if (base != null) return base;
        String path = System.getProperty("schoolserver.seed", "stubs/schoolserver/seed.json");
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, Seed.class);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("school server: " + e, e);
        }
        server.createContext("/", SchoolServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts it, so a JVM
        // (a test run) can end while the server runs; main() keeps its own JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static boolean answers(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "customerService").openConnection();
            c.setConnectTimeout(1000);
            c.setReadTimeout(2000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            boolean ok = c.getResponseCode() == 200;
            c.disconnect();
            return ok;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/") && path.endsWith(".png")) {
                byte[] png = image(path.substring(4, path.length() - 4));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)));
            Object answer;
            synchronized (SchoolServer.class) {
                answer = answer(path, p);
            }
            if (answer == null) send(ex, 404, "application/json; charset=utf-8",
                    gson.toJson(fail("接口不存在")).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) m.put(URLDecoder.decode(kv, "UTF-8"), "");
                else m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    // ---- endpoints ----

    private static Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "verify": return verify(p);
            case "login": return login(p);
            case "password": return resetPassword(p);
            case "getSlideList": return slides(p);
            case "contentsList": return contents(p);
            case "contentsInfo": return contentInfo(p);
            case "customerService":
                return entity(0, "获取成功", map("shop_phone", db.hotline));
        }
        if (!SIGNED_IN.contains(path)) return null;
        Teacher t = tokens.get(str(p, "userToken"));
        if (t == null) {
            if (path.equals("getSchoolClasssList")) return map("status", -666, "message", "登录已失效，请重新登录");
            boolean entity = path.equals("teacherOrderList") || path.startsWith("getTeacherCourse");
            return entity ? entity(1, "请重新登录", null) : fail("请重新登录");
        }
        switch (path) {
            case "editpassword": return editPassword(t, p);
            case "editMobile": return editMobile(t, p);
            case "editInfo": return editInfo(t, p);
            case "cancellation": return cancel(t);
            case "getSchoolClasssList": return headedClasses(t);
            case "getTeacherSalaryList": return wages(t, p);
            case "teacherOrderList": return orders(t, p);
            case "getTeacherClasssList": return teacherClasses(t);
            case "getStudentAchievementList": return achievements(t, p);
            case "teacherReviewList": return reviewList(t, p);
            case "teacherReview": return review(t, p);
            case "getTeacherCourseDateList": return courseDates(t, p);
            case "getTeacherCourseList": return courseList(t, p);
            case "getTeacjerCourseQrcode": return qrcode(t, p);
            case "getTeacjerCourseAttendanceList": return attendance(t, p);
            case "teacherGetClockList": return clocks(t, p);
            case "interaction": return interaction(t, p);
            default: return null;
        }
    }

    private static Object verify(Map<String, String> p) {
        String mobile = str(p, "mobile");
        if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 您的验证码是" + code);
        return ok("验证码已发送", null);
    }

    /** Checks the last code sent to the mobile; a matching code is used up. */
    private static boolean code(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    private static Object login(Map<String, String> p) {
        Teacher t = teacher(str(p, "mobile"));
        if (t == null) return fail("账号不存在");
        if (t.closed) return fail("账号已注销");
        String type = str(p, "type");
        if ("1".equals(type)) {
            if (!t.password.equals(str(p, "password"))) return fail("密码错误");
        } else if ("2".equals(type)) {
            if (!code(t.mobile, str(p, "verify"))) return fail("验证码错误");
        } else {
            return fail("登录方式错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t);
        t.device_token = str(p, "device_token");
        return ok("登录成功", map("info", map("userToken", token, "mobile", t.mobile, "nickname", t.nickname,
                "id", t.id, "is_charge", db.classes.stream().anyMatch(c -> c.head == t.id) ? "1" : "0")));
    }

    private static Object resetPassword(Map<String, String> p) {
        Teacher t = teacher(str(p, "mobile"));
        if (t == null || t.closed) return fail("账号不存在");
        if (str(p, "password").isEmpty()) return fail("请输入新密码");
        if (!code(t.mobile, str(p, "verify"))) return fail("验证码错误");
        t.password = str(p, "password");
        return ok("密码重置成功", null);
    }

    private static Object editPassword(Teacher t, Map<String, String> p) {
        String pw = str(p, "password");
        if (pw.isEmpty()) return fail("请输入新密码");
        if (!pw.equals(str(p, "repassword"))) return fail("两次输入的密码不一致");
        if (!code(t.mobile, str(p, "verify"))) return fail("验证码错误");
        t.password = pw;
        return ok("密码修改成功", null);
    }

    private static Object editMobile(Teacher t, Map<String, String> p) {
        String mobile = str(p, "mobile");
        if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
        Teacher other = teacher(mobile);
        if (other != null && other != t) return fail("该手机号已被使用");
        if (!code(mobile, str(p, "verify"))) return fail("验证码错误");
        t.mobile = mobile;
        return ok("手机号修改成功", null);
    }

    private static Object editInfo(Teacher t, Map<String, String> p) {
        String name = str(p, "nickname").trim();
        if (name.isEmpty()) return fail("请输入昵称");
        t.nickname = name;
        return ok("修改成功", null);
    }

    private static Object cancel(Teacher t) {
        t.closed = true;
        tokens.values().removeIf(x -> x == t);
        return ok("注销成功", null);
    }

    private static Object slides(Map<String, String> p) {
        List<Object> info = new ArrayList<>();
        for (Slide s : db.slides)
            if (String.valueOf(s.category_id).equals(str(p, "category_id"))) info.add(map("image_uri", img(s.image)));
        return ok("获取成功", map("info", info));
    }

    private static Object contents(Map<String, String> p) {
        List<Content> all = db.contents.stream().filter(c -> String.valueOf(c.column_id).equals(str(p, "column_id")))
                .sorted(Comparator.comparing((Content c) -> c.post_time == null ? "" : c.post_time).reversed())
                .collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Content c : page(all, p)) list.add(content(c));
        return ok("获取成功", map("list", list));
    }

    private static Map<String, Object> content(Content c) {
        return map("id", c.id, "title", c.title, "ftitle", nz(c.ftitle), "post_time", nz(c.post_time),
                "title_pic_url", c.image == null ? "" : img(c.image), "columns_name", c.title,
                "vice_data", map("content", c.content), "content", c.content);
    }

    private static Object contentInfo(Map<String, String> p) {
        for (Content c : db.contents)
            if (String.valueOf(c.id).equals(str(p, "id"))) return ok("获取成功", map("info", content(c)));
        return fail("内容不存在");
    }

    private static Object headedClasses(Teacher t) {
        List<Object> list = new ArrayList<>();
        for (Classs c : db.classes) if (c.head == t.id) list.add(map("id", c.id, "grade", c.grade, "name", c.name));
        return ok("获取成功", map("list", list));
    }

    private static Object wages(Teacher t, Map<String, String> p) {
        String month = str(p, "date");
        List<Wage> all = db.wages.stream().filter(w -> w.teacher == t.id && (month.isEmpty() || w.month.equals(month)))
                .sorted(Comparator.comparing((Wage w) -> w.month).reversed()).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Wage w : page(all, p)) {
            YearMonth ym = YearMonth.parse(w.month);
            list.add(map("years", ym.getYear() + "年" + ym.getMonthValue() + "月", "real_hair_time", w.paid,
                    "basic", money(w.basic), "insurance", money(w.insurance), "deductions", money(w.deductions),
                    "real_hair", money(w.basic - w.insurance - w.deductions)));
        }
        return ok("获取成功", map("list", list));
    }

    private static Object orders(Teacher t, Map<String, String> p) {
        LocalDate day;
        try {
            day = LocalDate.parse(str(p, "dinner_date"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            return entity(1, "日期格式不正确", null);
        }
        Menu menu = db.menus.stream().filter(m -> m.weekdays.contains(day.getDayOfWeek().getValue())).findFirst().orElse(null);
        Map<String, Student> mine = new LinkedHashMap<>();
        for (Student s : db.students) if (classs(s.classs).head == t.id) mine.put(s.sno, s);
        return entity(0, "获取成功", map("list", map("breakfast", meal(menu == null ? null : menu.breakfast, mine),
                "lunch", meal(menu == null ? null : menu.lunch, mine), "supper", meal(menu == null ? null : menu.supper, mine))));
    }

    private static List<Object> meal(List<Dish> dishes, Map<String, Student> mine) {
        List<Object> out = new ArrayList<>();
        if (dishes == null) return out;
        for (Dish d : dishes) {
            List<Object> students = new ArrayList<>();
            for (String sno : d.students) {
                Student s = mine.get(sno);
                if (s != null) students.add(map("nickname", s.name, "sno", s.sno));
            }
            out.add(map("name", d.name, "list", students));
        }
        return out;
    }

    private static Object teacherClasses(Teacher t) {
        List<Object> list = new ArrayList<>();
        for (Classs c : db.classes) {
            if (c.head != t.id && subject(t, c) == null) continue;
            List<Object> exams = new ArrayList<>();
            for (Exam e : db.exams)
                if (db.scores.stream().anyMatch(s -> s.semester == e.semester && s.exam == e.exam && student(s.sno).classs == c.id))
                    exams.add(map("semester", e.semester, "semester_txt", e.semester_txt, "exam", e.exam, "exam_txt", e.exam_txt,
                            "grade_id", e.grade_id, "grade", c.grade, "classs", c.name, "classs_id", c.id));
            list.add(map("id", c.id, "grade", c.grade, "name", c.name, "is_headmaster", c.head == t.id ? "1" : "0",
                    "student_achievement", exams));
        }
        return ok("获取成功", map("list", list));
    }

    private static Object achievements(Teacher t, Map<String, String> p) {
        Classs c = classs(num(p, "classs_id", -1));
        boolean head = "1".equals(str(p, "is_headmaster"));
        String subject = c == null ? null : subject(t, c);
        if (c == null || (head ? c.head != t.id : subject == null)) return fail("无权查看该班级成绩");
        Exam e = db.exams.stream().filter(x -> x.semester == num(p, "semester", -1) && x.exam == num(p, "exam", -1))
                .findFirst().orElse(null);
        if (e == null) return fail("考试不存在");
        List<Score> all = db.scores.stream().filter(s -> s.semester == e.semester && s.exam == e.exam && student(s.sno).classs == c.id)
                .sorted(Comparator.comparing((Score s) -> s.sno)).collect(Collectors.toList());
        String kw = str(p, "keywords").trim();
        List<Score> rows = all.stream().filter(s -> kw.isEmpty() || s.sno.contains(kw) || student(s.sno).name.contains(kw))
                .collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        if (head) {
            Set<String> subjects = new LinkedHashSet<>();
            for (Score s : all) subjects.addAll(s.scores.keySet());
            List<Object> avg = new ArrayList<>();
            for (String sub : subjects)
                avg.add(map("subject", sub, "avg", String.format("%.1f",
                        all.stream().filter(s -> s.scores.containsKey(sub)).mapToInt(s -> s.scores.get(sub)).average().orElse(0))));
            list.add(map("name", "平均分", "sno", "", "achievement", avg));
        }
        for (Score s : page(rows, p)) {
            Student st = student(s.sno);
            if (head) {
                List<Object> a = new ArrayList<>();
                for (Map.Entry<String, Integer> en : s.scores.entrySet())
                    a.add(map("subject", en.getKey(), "score", String.valueOf(en.getValue())));
                list.add(map("name", st.name, "sno", st.sno, "achievement", a));
            } else if (s.scores.containsKey(subject)) {
                List<String> sc = new ArrayList<>();
                sc.add(String.valueOf(s.scores.get(subject)));
                list.add(map("name", st.name, "sno", st.sno, "scores", sc));
            }
        }
        return ok("获取成功", map("list", list, "average",
                map("grade", c.grade, "classs", c.name, "semester_txt", e.semester_txt, "exam_txt", e.exam_txt)));
    }

    private static Object reviewList(Teacher t, Map<String, String> p) {
        boolean pending = "0".equals(str(p, "status"));
        List<Leave> all = db.leaves.stream().filter(l -> String.valueOf(l.type).equals(str(p, "type"))
                && (l.status == 0) == pending && mine(t, l))
                .sorted(Comparator.comparing((Leave l) -> pending ? l.add_time : l.audit_time).reversed())
                .collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Leave l : page(all, p)) {
            Student s = student(l.sno);
            list.add(map("id", l.id, "type", l.type, "student_name", s.name, "student_sno", s.sno, "reason", l.reason,
                    "start_time_date", l.start, "end_time_date", l.end, "status", l.status, "reject_reason", l.reject_reason,
                    "audit_time_date", l.status == 0 ? l.add_time : l.audit_time));
        }
        return ok("获取成功", map("list", list));
    }

    private static boolean mine(Teacher t, Leave l) {
        return classs(student(l.sno).classs).head == t.id;
    }

    private static Object review(Teacher t, Map<String, String> p) {
        Leave l = db.leaves.stream().filter(x -> String.valueOf(x.id).equals(str(p, "id")) && mine(t, x)).findFirst().orElse(null);
        if (l == null) return fail("申请不存在");
        if (l.status != 0) return fail("该申请已处理");
        String status = str(p, "status"), reason = str(p, "reject_reason").trim();
        if (!"1".equals(status) && !"2".equals(status)) return fail("审核状态错误");
        if ("2".equals(status) && reason.isEmpty()) return fail("请输入驳回理由");
        l.status = Integer.parseInt(status);
        l.reject_reason = "2".equals(status) ? reason : "";
        l.audit_time = LocalDateTime.now().format(MINUTE);
        return ok("审核成功", null);
    }

    private static Object courseDates(Teacher t, Map<String, String> p) {
        YearMonth month;
        try {
            month = YearMonth.from(LocalDate.parse(str(p, "date")));
        } catch (RuntimeException e) {
            return entity(1, "日期格式不正确", null);
        }
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            list.add(map("date", day.toString(), "is_yes", courses(t, day).isEmpty() ? 0 : 1, "is_choice", 0));
        }
        return entity(0, "获取成功", map("list", list));
    }

    private static List<Course> courses(Teacher t, LocalDate day) {
        return db.courses.stream().filter(c -> c.teacher == t.id && c.weekday == day.getDayOfWeek().getValue())
                .sorted(Comparator.comparing((Course c) -> c.start_time)).collect(Collectors.toList());
    }

    private static Object courseList(Teacher t, Map<String, String> p) {
        LocalDate day;
        try {
            day = LocalDate.parse(str(p, "date"));
        } catch (RuntimeException e) {
            return entity(1, "日期格式不正确", null);
        }
        List<Object> list = new ArrayList<>();
        for (Course c : courses(t, day)) {
            Classs k = classs(c.classs);
            list.add(map("ids", c.id + "_" + day.format(DAY_KEY), "name", c.name, "address", c.address,
                    "date", day.toString(), "start_time", c.start_time, "end_time", c.end_time, "str", k.grade + k.name));
        }
        return entity(0, "获取成功", map("list", list));
    }

    /** A course on a day: "courseId_yyyyMMdd", as answered in ids; null if not this teacher's. */
    private static Object[] lesson(Teacher t, String ids) {
        try {
            String[] part = ids.split("_");
            LocalDate day = LocalDate.parse(part[1], DAY_KEY);
            for (Course c : courses(t, day)) if (String.valueOf(c.id).equals(part[0])) return new Object[]{c, day};
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static Object qrcode(Teacher t, Map<String, String> p) {
        if (lesson(t, str(p, "id")) == null) return fail("课程不存在");
        double lat, lng;
        try {
            lat = Double.parseDouble(str(p, "lat"));
            lng = Double.parseDouble(str(p, "lng"));
        } catch (NumberFormatException e) {
            return fail("定位失败，请重试");
        }
        String text = "course=" + str(p, "id") + "&lat=" + lat + "&lng=" + lng
                + "&time=" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            return ok("获取成功", map("info", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(img))));
        } catch (WriterException e) {
            return fail("二维码生成失败");
        }
    }

    private static Object attendance(Teacher t, Map<String, String> p) {
        Object[] lesson = lesson(t, str(p, "id"));
        if (lesson == null) return fail("课程不存在");
        Course c = (Course) lesson[0];
        boolean future = ((LocalDate) lesson[1]).isAfter(LocalDate.now());
        Classs k = classs(c.classs);
        List<Map<String, Object>> all = new ArrayList<>();
        int yes = 0;
        for (Student s : db.students) {
            if (s.classs != c.classs) continue;
            boolean present = !future && !c.absent.contains(s.sno) && !c.leave.contains(s.sno);
            if (present) yes++;
            all.add(map("sno", s.sno, "name", s.name, "major", k.major, "grade", k.grade, "classs", k.name,
                    "is_leave", c.leave.contains(s.sno) ? 2 : 1, "status", present ? 1 : 0));
        }
        String type = str(p, "type");
        List<Map<String, Object>> shown = all.stream()
                .filter(r -> type.equals("0") || type.equals("1") ? r.get("status").toString().equals(type) : true)
                .collect(Collectors.toList());
        return ok("获取成功", map("all_count", all.size(), "yes_count", yes, "no_count", all.size() - yes, "list", page(shown, p)));
    }

    private static Object clocks(Teacher t, Map<String, String> p) {
        Classs k = classs(num(p, "classs_id", -1));
        if (k == null || k.head != t.id) return fail("无权查看该班级");
        List<Clock> all = db.clocks.stream().filter(c -> student(c.sno).classs == k.id)
                .sorted(Comparator.comparing((Clock c) -> c.date).reversed().thenComparing(c -> c.sno))
                .collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Clock c : page(all, p)) {
            Student s = student(c.sno);
            list.add(map("clock_date", c.date, "status", c.status, "student_info", map("nickname", s.name, "sno", s.sno),
                    "clock_content", c.content));
        }
        return ok("获取成功", map("list", list));
    }

    private static Object interaction(Teacher t, Map<String, String> p) {
        String content = str(p, "content").trim();
        if (content.isEmpty()) return fail("请输入反馈内容");
        feedback.add(map("teacher", t.id, "content", content, "time", LocalDateTime.now().format(MINUTE)));
        return ok("提交成功，感谢您的反馈", null);
    }

    // ---- images ----

    private static String img(String name) {
        return base + "img/" + name + ".png";
    }

    private static byte[] image(String name) {
        for (Image i : db.images) {
            if (!i.name.equals(name)) continue;
            BufferedImage img = new BufferedImage(i.width, i.height, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(i.color));
            g.fillRect(0, 0, i.width, i.height);
            g.dispose();
            return png(img);
        }
        return null;
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = map("status", 0, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String message) {
        return map("status", 1, "message", message);
    }

    /** The BaseEntity answers carry their text in "msg". */
    private static Map<String, Object> entity(int status, String msg, Object data) {
        Map<String, Object> m = map("status", status, "msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The requested page (page from 1, limit rows); everything when no limit is sent. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int limit = num(p, "limit", 0), page = Math.max(1, num(p, "page", 1));
        if (limit <= 0) return all;
        int from = (page - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    private static String str(Map<String, String> p, String key) {
        return nz(p.get(key));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(str(p, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static Teacher teacher(String mobile) {
        for (Teacher t : db.teachers) if (t.mobile.equals(mobile)) return t;
        return null;
    }

    private static Classs classs(int id) {
        for (Classs c : db.classes) if (c.id == id) return c;
        return null;
    }

    private static Student student(String sno) {
        for (Student s : db.students) if (s.sno.equals(sno)) return s;
        throw new IllegalStateException("seed: no student " + sno);
    }

    private static String subject(Teacher t, Classs c) {
        for (Teaching x : db.teaching) if (x.teacher == t.id && x.classs == c.id) return x.subject;
        return null;
    }

    // ---- the seed's shapes (seed.json) ----

    static class Seed {
        String hotline;
        List<Image> images;
        List<Slide> slides;
        List<Content> contents;
        List<Teacher> teachers;
        List<Classs> classes;
        List<Teaching> teaching;
        List<Student> students;
        List<Exam> exams;
        List<Score> scores;
        List<Wage> wages;
        List<Leave> leaves;
        List<Course> courses;
        List<Clock> clocks;
        List<Menu> menus;
    }

    static class Image { String name, color; int width, height; }
    static class Slide { int category_id; String image; }
    static class Content { int id, column_id; String title, ftitle, post_time, image, content; }
    static class Teacher { int id; String mobile, password, nickname; transient String device_token; transient boolean closed; }
    static class Classs { int id, grade_id, head; String grade, name, major; }
    static class Teaching { int teacher, classs; String subject; }
    static class Student { String sno, name; int classs; }
    static class Exam { int semester, exam, grade_id; String semester_txt, exam_txt; }
    static class Score { String sno; int semester, exam; LinkedHashMap<String, Integer> scores; }
    static class Wage { int teacher; String month, paid; double basic, insurance, deductions; }
    static class Leave { int id, type, status; String sno, reason, add_time, start, end, reject_reason, audit_time; }
    static class Course { int id, teacher, classs, weekday; String name, address, start_time, end_time; List<String> absent, leave; }
    static class Clock { String sno, date; int status; List<ClockEntry> content; }
    static class ClockEntry { String address, time, remark; int status; }
    static class Menu { List<Integer> weekdays; List<Dish> breakfast, lunch, supper; }
    static class Dish { String name; List<String> students; }
}
