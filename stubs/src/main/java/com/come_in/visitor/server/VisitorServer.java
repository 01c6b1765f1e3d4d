package com.come_in.visitor.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Random;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server (not available here): a small HTTP server on this machine that
 * keeps its users, logins, balances, task credits (videos, bubbles, sign-in, clock-in, home circles, lucky
 * draws), red packets, WeChat bindings and reports in memory and answers the app's endpoints with the
 * {code, msg, data} envelope, computed from each request and its state.
 *
 * Logins: a device logs in with its device token and gets a login token of the server's own form
 * ({@link #LOGIN_TOKEN_PREFIX}); a later login with that token finds the same user, and a token of that
 * form that the server never issued is refused (4001). The app's header names are hidden, so other
 * requests name no user: they act for the user who logged in last (one app per server).
 *
 * Start: {@code java ... com.come_in.visitor.server.VisitorServer [port]} or {@link #start(int)} in a test.
 */
public final class VisitorServer {
    public static final String LOGIN_TOKEN_PREFIX = "lt-";
    /** Gold credited for a watched task video, a bubble and a day of the seven-day sign-in. */
    public static final int VIDEO_GOLD = 100;
    public static final int BUBBLE_GOLD = 50;
    public static final int SIGN_IN_GOLD = 200;
    public static final long INTERSTITIAL_DELAY_MILLIS = 500L;
    /** Lucky draws a user has, the gold of each prize on the wheel, the home circles and their gold. */
    public static final int TURNTABLE_DRAWS = 5;
    public static final int[] TURNTABLE_PRIZES = {10, 20, 50, 100, 5, 30, 200, 1};
    public static final int CIRCLE_TIMES = 10;
    public static final int CIRCLE_GOLD = 30;
    public static final int CLOCK_IN_GOLD = 80;
    public static final int READ_GOLD = 20;
    /** News reads of a round of the news page's read task. */
    public static final int READ_ROUND = 10;
    /** Videos that the Task tab's video row and each clock-in row ask for before their reward is ready. */
    public static final int ROW_VIDEOS = 1;
    public static final int[] CLOCK_IN_VIDEOS = {1, 3, 5};
    /** Money of the new user's red packet and of a task's doubled reward, in yuan. */
    public static final double NEW_USER_PACK = 0.3;
    public static final long GOLD_PER_YUAN = 10000L;
    public static final double BOTH_MONEY = 0.1;
    /** The web pages that the app links to (user agreement, privacy policy, support), by path. */
    private static final Map<String, String> PAGES =
            Map.of("/agreement", "User agreement", "/privacy", "Privacy policy", "/support", "Customer support");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> credited = new HashSet<>();
    private final List<String> withdrawals = new ArrayList<>();
    private final Random random = new Random();
    private volatile boolean matchNewUsers = false;
    private User current;

    /** One user: ids, whether matched (credit tabs) and the balances. */
    public static final class User {
        public final String userId;
        public final String token;
        public boolean matchUser;
        public boolean newUser = true;
        public int gold;
        public double money;
        public int drawsLeft = TURNTABLE_DRAWS;
        public int circlesDone;
        /** Reward videos credited, and the tasks whose ready reward was received. */
        public int videos;
        public final Set<String> received = new HashSet<>();
        /** News the user read (nothing in the build reports reading: a test sets it), and the reads claimed. */
        public int reads;
        int readsClaimed;
        public boolean newUserPackClaimed;
        public double offlinePack;
        public String wechatOpenId;
        public final List<String> videoReports = new ArrayList<>();
        public final List<Map<String, Object>> withdrawn = new ArrayList<>();
        public int loginDays;
        String lastLoginDay;

        User(String userId, String token, boolean matchUser) {
            this.userId = userId;
            this.token = token;
            this.matchUser = matchUser;
        }
    }

    /** A report or log call that the app sent. */
    public static final class Report {
        public final String userId;
        public final String path;
        public final String body;

        Report(String userId, String path, String body) {
            this.userId = userId;
            this.path = path;
            this.body = body;
        }
    }

    private VisitorServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: a free one). */
    public static VisitorServer start(int port) throws IOException {
        VisitorServer server = new VisitorServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        VisitorServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Visitor server stand-in on " + server.url());
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether users who log in for the first time are matched (they see the credit tabs). */
    public void setMatchNewUsers(boolean match) {
        matchNewUsers = match;
    }

    public synchronized User currentUser() {
        return current;
    }

    public List<Report> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = PAGES.get(path);
        if (page != null) {
            send(exchange, "text/html; charset=utf-8",
                    ("<html><head><title>" + page + "</title></head><body><h1>" + page + "</h1></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/img/")) {
            send(exchange, "image/png", image(path));
            return;
        }
        String body = read(exchange.getRequestBody());
        Map<String, String> form = parseForm(body);
        Object answer;
        synchronized (this) {
            answer = answer(path, body, form);
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, String body, Map<String, String> form) {
        if (path.equals("/api/user/loginByToken")) {
            return login(form.get("token"));
        }
        if (path.startsWith("/statistics/") || path.startsWith("/report/") || path.startsWith("/api/log/")) {
            reports.add(new Report(current == null ? null : current.userId, path, body));
            return envelope(200, "", null);
        }
        if (current == null) {
            return envelope(4001, "not logged in", null);
        }
        switch (path) {
            case "/user/click":
                return envelope(200, "", false);
            case "/api/user/getUserIncome":
                return envelope(200, "", income(current));
            case "/api/task/watchVideoGetYuanbao":
                Map<String, Object> video = credit(json(body), VIDEO_GOLD, 0);
                if (Integer.valueOf(200).equals(video.get("code"))) current.videos++;
                return video;
            case "/api/task/bubbleTaskCompleted":
                return credit(json(body), BUBBLE_GOLD, 0);
            case "/api/task/sevenDaysSignIn":
                return credit(json(body), SIGN_IN_GOLD, 0);
            case "/api/task/bothCompleted":
                // a claim without a nonce takes a task's ready reward; one after a video is credited per nonce
                if (field(json(body), "nonceStr").isEmpty()) return receive(field(json(body), "taskId"), 0, BOTH_MONEY);
                return credit(json(body), 0, money(json(body)));
            case "/api/common/getAdShowInfo":
                return envelope(200, "", interstitial(form.get("taskId")));
            case "/api/common/getIconShowInfo":
                return envelope(200, "", parseInt(form.get("mediaId")) > 0);
            case "/api/task/getHomeLuckdrawImgs":
                return envelope(200, "", luckyDrawImages(form.get("taskId")));
            case "/api/task/luckyDrawCompleted":
                return luckyDraw(json(body));
            case "/api/task/getHomeCircleTask":
                return envelope(200, "", circleTask());
            case "/api/task/circleCompleted":
                return circle(form);
            case "/api/task/clockInCompleted":
                return receive(form.get("taskId"), CLOCK_IN_GOLD, 0);
            case "/api/task/getBothData":
                return balance(0, BOTH_MONEY, !wasCredited(form.get("taskId")));
            case "/api/user/getNewUserRedPack":
                return balance(0, NEW_USER_PACK, !current.newUserPackClaimed);
            case "/api/user/newUserRedPack":
                if (current.newUserPackClaimed) return envelope(5003, "red packet already claimed", null);
                current.newUserPackClaimed = true;
                current.money += NEW_USER_PACK;
                return balance(0, NEW_USER_PACK, true);
            case "/api/user/offlineRedPack":
                current.offlinePack += parseMoney(form.get("income"));
                return balance(0, current.offlinePack, true);
            case "/api/user/getOfflineRedPack":
                if (current.offlinePack <= 0) return envelope(5004, "no offline red packet", null);
                double pack = current.offlinePack;
                current.money += pack;
                current.offlinePack = 0;
                return balance(0, pack, true);
            case "/api/withdraw/successRecord":
                return envelope(200, "", new ArrayList<>(withdrawals));
            case "/api/withdraw/videoReport":
                current.videoReports.add(form.get("withdrawId"));
                return envelope(200, "", null);
            case "/api/app/getContactInfo":
                return envelope(200, "", Map.of("contact", "support-" + current.userId, "number", "",
                        "udeskAddress", url() + "support"));
            case "/api/user/bindingWechat":
                return bindWechat(form.get("authId"));
            case "/api/task/getInfoPageReadTask":
                return envelope(200, "", Map.of("id", "news-read", "name", "Read news", "income", String.valueOf(READ_GOLD),
                        "reward", String.valueOf(READ_GOLD), "frequency", READ_ROUND, "currentFrequency",
                        Math.min(current.reads - current.readsClaimed, READ_ROUND)));
            case "/api/task/infoPageReadTaskCompleted":
                return readRound(form.get("taskId"), form.get("timestamp"));
            case "/api/task/getInfoPageCircleTask":
                return envelope(200, "", task("news-circle"));
            case "/api/task/getInfoPageBubbleTask":
                List<Map<String, Object>> bubbles = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    Map<String, Object> bubble = new LinkedHashMap<>();
                    bubble.put("taskId", "bubble-" + i);
                    bubble.put("bubbleTime", 0L);
                    bubble.put("imageUrl", url() + "img/bubble.png");
                    bubble.put("status", wasCredited("bubble-" + i) ? 1 : 0);
                    bubbles.add(bubble);
                }
                return envelope(200, "", bubbles);
            case "/api/common/getBannerData":
                return envelope(200, "", banner(form.get("key")));
            case "/api/task/getTaskConfig":
                return envelope(200, "", Map.of("id", "home-video", "headNum", current.circlesDone, "fusNum", 3,
                        "imgUrl", url() + "img/task.png"));
            case "/api/user/getLoginReward":
                return envelope(200, "", loginReward());
            case "/api/user/getProfile":
                return envelope(200, "", Map.of("reward", String.valueOf(current.gold), "income", String.valueOf(current.money)));
            case "/api/user/getRewardRecord":
                return envelope(200, "", Map.of("rewardDesc", "gold " + current.gold, "incomeDesc", "money " + current.money,
                        "incomeTime", System.currentTimeMillis(), "rewardTime", System.currentTimeMillis()));
            case "/api/task/getHomeTask":
                return envelope(200, "", videoTask("home-video", VIDEO_GOLD));
            case "/api/task/getLimitTask":
                return envelope(200, "", videoTask("limit-task", 2 * VIDEO_GOLD));
            case "/api/task/getClockInTask":
                List<Map<String, Object>> clockIns = new ArrayList<>();
                int ready = 0;
                for (int row = 1; row <= CLOCK_IN_VIDEOS.length; row++) {
                    Map<String, Object> clockIn = task("clock-in-" + row);
                    clockIns.add(clockIn);
                    if (Integer.valueOf(1).equals(clockIn.get("status"))) ready++;
                }
                int most = CLOCK_IN_VIDEOS[CLOCK_IN_VIDEOS.length - 1];
                return envelope(200, "", Map.of("badgeNumber", ready, "curVideoNum", Math.min(current.videos, most), "videoLimit", most,
                        "clockinDay", current.loginDays, "clockinRule", "each row's reward is ready after its videos", "list", clockIns));
            case "/api/task/getTaskSummary":
                // task types: 2 a reward video, 4 the clock-in page, 6 the seven sign-in days
                List<Map<String, Object>> tasks = List.of(typed(task("home-video"), 2), typed(task("limit-task"), 4),
                        typed(task("news-read"), 6));
                int open = 0;
                for (Map<String, Object> task : tasks) if ((Integer) task.get("currentFrequency") == 0) open++;
                return envelope(200, "", Map.of("badgeNumber", open, "topTask", circleTask(), "userTaskList", tasks));
            case "/api/withdraw/apply":
                return withdraw(parseInt(form.get("withdrawId")));
            case "/api/withdraw/getCondition":
                int option = parseInt(form.get("withdrawId"));
                if (option < 1 || option > WITHDRAW_AMOUNTS.length) return envelope(400, "no such withdraw option", null);
                int days = WITHDRAW_DAYS[option - 1];
                int progress = days == 0 ? 100 : Math.min(100, current.loginDays * 100 / days);
                return envelope(200, "", Map.of("id", String.valueOf(option), "progress", progress,
                        "desc", progress >= 100 ? "ready" : (days - current.loginDays) + " more login days"));
            case "/api/withdraw/record":
                return envelope(200, "", recordPage(Math.max(1, parseInt(form.get("page")))));
            case "/api/withdraw/getProfile":
                return envelope(200, "", withdrawProfile());
            default:
                return envelope(404, "no such endpoint: " + path, null);
        }
    }

    private Map<String, Object> login(String token) {
        if (token == null || token.isEmpty()) {
            return envelope(400, "no token", null);
        }
        User user = usersByToken.get(token);
        if (user != null) {
            user.newUser = false;
        } else if (token.startsWith(LOGIN_TOKEN_PREFIX)) {
            return envelope(4001, "unknown token", null);
        } else {
            user = usersByDevice.get(token);
            if (user == null) {
                user = new User(String.valueOf(100000 + usersByDevice.size() + 1),
                        LOGIN_TOKEN_PREFIX + UUID.randomUUID(), matchNewUsers);
                usersByDevice.put(token, user);
                usersByToken.put(user.token, user);
            } else {
                user.newUser = false;
            }
        }
        current = user;
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(user.lastLoginDay)) {
            user.loginDays++;
            user.lastLoginDay = today;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("token", user.token);
        info.put("newUser", user.newUser);
        info.put("matchUser", user.matchUser);
        info.put("subChannel", "");
        return envelope(200, "", info);
    }

    /**
     * Credits a completed task (a video without a task has an empty id): the reward's nonce must be given, and
     * each (task, nonce) is credited once; a second claim is refused. Answers the credited amounts and the new balance.
     */
    private Map<String, Object> credit(JsonElement request, int gold, double money) {
        String taskId = field(request, "taskId");
        String nonce = field(request, "nonceStr");
        if (nonce.isEmpty()) {
            return envelope(400, "task not verified", null);
        }
        if (!credited.add(current.userId + "/" + taskId + "/" + nonce)) {
            return envelope(5001, "task already credited", null);
        }
        current.gold += gold;
        current.money += money;
        return balance(gold, money, true);
    }

    /** The withdraw options: ids 1..3 for 0.3, 1 and 5 yuan; option 1 needs no login days, the others 3 and 7. */
    public static final double[] WITHDRAW_AMOUNTS = {0.3, 1, 5};
    public static final String NOT_ENOUGH_MONEY = "not enough money";
    public static final String NOT_ENOUGH_DAYS = "not enough login days";
    public static final int[] WITHDRAW_DAYS = {0, 3, 7};

    private List<Map<String, Object>> withdrawOptions() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < WITHDRAW_AMOUNTS.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("title", WITHDRAW_AMOUNTS[i] + " yuan");
            item.put("balance", WITHDRAW_AMOUNTS[i]);
            item.put("day", current.loginDays);
            item.put("dayLimit", WITHDRAW_DAYS[i]);
            item.put("state", current.loginDays >= WITHDRAW_DAYS[i] && current.money >= WITHDRAW_AMOUNTS[i] ? 1 : 0);
            item.put("description", "after " + WITHDRAW_DAYS[i] + " login days");
            items.add(item);
        }
        return items;
    }

    /**
     * A withdrawal of an option: the login days and the money must suffice; it is recorded as requested. The answer
     * is a text, as the app reads it: empty when the withdrawal is accepted, else why it is refused.
     */
    private Map<String, Object> withdraw(int id) {
        if (id < 1 || id > WITHDRAW_AMOUNTS.length) return envelope(400, "no such withdraw option", null);
        double amount = WITHDRAW_AMOUNTS[id - 1];
        if (current.loginDays < WITHDRAW_DAYS[id - 1]) return envelope(200, "", NOT_ENOUGH_DAYS);
        if (current.money < amount) return envelope(200, "", NOT_ENOUGH_MONEY);
        current.money -= amount;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", amount);
        record.put("state", 0);
        record.put("time", System.currentTimeMillis());
        current.withdrawn.add(record);
        withdrawals.add(current.userId + " withdrew " + amount + " yuan");
        return envelope(200, "", "");
    }

    public static final int RECORD_PAGE_SIZE = 10;

    /** A page of the user's withdrawals, newest first, and whether more follow. */
    private Map<String, Object> recordPage(int page) {
        List<Map<String, Object>> records = new ArrayList<>();
        int from = (page - 1) * RECORD_PAGE_SIZE;
        for (int i = current.withdrawn.size() - 1 - from; i >= 0 && records.size() < RECORD_PAGE_SIZE; i--) {
            Map<String, Object> withdrawal = current.withdrawn.get(i);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("num", String.valueOf(withdrawal.get("amount")));
            record.put("state", withdrawal.get("state"));
            record.put("stateName", "under review");
            record.put("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((Long) withdrawal.get("time"))));
            record.put("withdrawTypeName", "WeChat");
            record.put("reason", "");
            records.add(record);
        }
        return Map.of("list", records, "hasMore", current.withdrawn.size() > from + records.size());
    }

    private Map<String, Object> withdrawProfile() {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("badgeNumber", current.withdrawn.isEmpty() ? 1 : 0);
        profile.put("accountName", current.wechatOpenId == null ? "" : "WeChat " + current.userId);
        profile.put("accountNumber", current.wechatOpenId == null ? "" : current.wechatOpenId);
        profile.put("bankName", current.wechatOpenId != null);
        profile.put("userState", current.wechatOpenId == null ? 0 : 1);
        profile.put("totalIncome", current.gold);
        profile.put("todayIncome", current.money);
        // the page reads the three as the income summary: gold, money and gold per yuan
        profile.put("pendingIncome", GOLD_PER_YUAN);
        return profile;
    }

    private Map<String, Object> loginReward() {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("bindingWechat", current.wechatOpenId != null);
        reward.put("loginDay", current.loginDays);
        reward.put("redPacket", withdrawOptions());
        return reward;
    }

    /** A banner of the key: its images, the user's money, and the seven sign-in days with the days signed. */
    private Map<String, Object> banner(String key) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", "sign-in-" + day);
            item.put("conditionDesc", "day " + day);
            item.put("currentVideo", 0);
            item.put("videoLimit", 1);
            item.put("status", wasCredited("sign-in-" + day) ? 1 : 0);
            item.put("isSelected", day == current.loginDays);
            days.add(item);
        }
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("img", url() + "img/banner-" + key + ".png");
        banner.put("img1", url() + "img/banner-" + key + "-1.png");
        banner.put("img2", url() + "img/banner-" + key + "-2.png");
        banner.put("income", String.valueOf(current.money));
        banner.put("list", days);
        return banner;
    }

    /** A video task of the home page: its gold and how often it was credited. */
    private Map<String, Object> videoTask(String id, int gold) {
        return videoTask(id, gold, creditCount(id), 10);
    }

    /**
     * A task done {@code done} of {@code frequency} times; its status: 0 open, 1 its reward ready (done often
     * enough), 2 its reward received.
     */
    private Map<String, Object> videoTask(String id, int gold, int done, int frequency) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", id);
        task.put("income", String.valueOf(gold));
        task.put("buttonValue", "+" + gold);
        task.put("frequency", frequency);
        task.put("currentFrequency", Math.min(done, frequency));
        task.put("progressValue", Math.min(done, frequency));
        task.put("name", id);
        task.put("status", current.received.contains(id) ? 2 : done >= frequency ? 1 : 0);
        putCountdown(task);
        return task;
    }

    /** The tasks whose reward is received once ready: the Task tab's rows, the clock-in rows, the news circle. */
    private Map<String, Object> task(String id) {
        switch (id) {
            case "home-video":
                return videoTask(id, VIDEO_GOLD, creditCount(id), ROW_VIDEOS);
            case "limit-task":
                return videoTask(id, 2 * VIDEO_GOLD);
            case "news-read":
                return videoTask(id, READ_GOLD);
            case "news-circle":
                return videoTask(id, CIRCLE_GOLD);
            default:
                for (int row = 1; row <= CLOCK_IN_VIDEOS.length; row++) {
                    if (id.equals("clock-in-" + row)) return videoTask(id, CLOCK_IN_GOLD, current.videos, CLOCK_IN_VIDEOS[row - 1]);
                }
                return null;
        }
    }

    /** Receives a task's ready reward once (its gold and money); a task not ready, or received, is refused. */
    private Map<String, Object> receive(String taskId, int gold, double money) {
        Map<String, Object> task = task(taskId == null ? "" : taskId);
        if (task == null || !Integer.valueOf(1).equals(task.get("status"))) return envelope(5008, "reward not ready", null);
        current.received.add(taskId);
        current.gold += gold;
        current.money += money;
        return balance(gold, money, true);
    }

    /** Claims a round of the read task once its reads are done (once per timestamp); the next round counts from here. */
    private Map<String, Object> readRound(String taskId, String timestamp) {
        if (current.reads - current.readsClaimed < READ_ROUND) return envelope(5008, "reward not ready", null);
        Map<String, Object> answer = once(taskId, timestamp, READ_GOLD, 0);
        if (Integer.valueOf(200).equals(answer.get("code"))) current.readsClaimed = current.reads;
        return answer;
    }

    private static Map<String, Object> typed(Map<String, Object> task, int type) {
        task.put("type", type);
        return task;
    }

    /** A task's countdown, in seconds: its limit phase and its interval phase. */
    public static final long CIRCLE_SECONDS = 30L;

    private static void putCountdown(Map<String, Object> task) {
        task.put("time", CIRCLE_SECONDS);
        task.put("maxTime", CIRCLE_SECONDS);
        task.put("intervalTime", 10);
        task.put("maxIntervalTime", 10);
    }

    /** The user's lucky-draw entry: the task id, the icon and wheel images, and the draws left. */
    private Map<String, Object> luckyDrawImages(String taskId) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", taskId == null || taskId.isEmpty() ? "lucky-draw" : taskId);
        item.put("img1", url() + "img/turntable-icon.png");
        item.put("img2", url() + "img/turntable.png");
        item.put("frequency", current.drawsLeft);
        return item;
    }

    /** A draw after its video: once per nonce while draws are left; a random prize's gold is credited. */
    private Map<String, Object> luckyDraw(JsonElement request) {
        if (current.drawsLeft <= 0) return envelope(5002, "no draws left", null);
        Map<String, Object> credit = credit(request, 0, 0);
        if (!Integer.valueOf(200).equals(credit.get("code"))) return credit;
        int position = random.nextInt(TURNTABLE_PRIZES.length);
        current.gold += TURNTABLE_PRIZES[position];
        current.drawsLeft--;
        // the prize credited, under the names of the balance that the pages read the draw as
        return envelope(200, "", Map.of("position", position, "count", current.drawsLeft,
                "reward", String.valueOf(TURNTABLE_PRIZES[position]), "income", "0"));
    }

    private Map<String, Object> circleTask() {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", "home-circle");
        task.put("income", String.valueOf(CIRCLE_GOLD));
        task.put("frequency", CIRCLE_TIMES);
        task.put("currentFrequency", current.circlesDone);
        task.put("name", "Home circle");
        putCountdown(task);
        return task;
    }

    /** A finished home circle: each (task, timestamp) once, up to the day's circles. */
    private Map<String, Object> circle(Map<String, String> form) {
        if (current.circlesDone >= CIRCLE_TIMES) return envelope(5002, "no circles left", null);
        Map<String, Object> answer = once(form.get("taskId"), form.get("timestamp"), CIRCLE_GOLD, 0);
        if (Integer.valueOf(200).equals(answer.get("code"))) current.circlesDone++;
        return answer;
    }

    /** Credits a task once per key (a timestamp, a day), as {@link #credit} does per nonce. */
    private Map<String, Object> once(String taskId, String key, int gold, double money) {
        JsonObject request = new JsonObject();
        request.addProperty("taskId", taskId == null ? "" : taskId);
        request.addProperty("nonceStr", key == null ? "" : key);
        return credit(request, gold, money);
    }

    private Map<String, Object> balance(int gold, double money, boolean status) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("reward", String.valueOf(gold));
        balance.put("income", String.valueOf(money));
        balance.put("status", status);
        balance.put("bothIncome", String.valueOf(current.money));
        return envelope(200, "", balance);
    }

    /** Binds a WeChat account (its open id derives from the auth id) to one user only. */
    private Map<String, Object> bindWechat(String authId) {
        if (authId == null || authId.isEmpty()) return envelope(400, "no auth id", null);
        String openId = "o-" + Integer.toHexString(authId.hashCode());
        for (User user : usersByDevice.values()) {
            if (user != current && openId.equals(user.wechatOpenId)) {
                return envelope(5005, "WeChat bound to another user", null);
            }
        }
        current.wechatOpenId = openId;
        return envelope(200, "", Map.of("openid", openId, "wechatNickname", "WeChat " + current.userId,
                "avatarUrl", url() + "img/avatar-" + openId + ".png"));
    }

    /** A solid square image whose colour follows its path (placeholder art for the app's image urls). */
    private static byte[] image(String path) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f)));
        g.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseMoney(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** An interstitial follows the reward dialog of a task that was credited to this user, after half a second. */
    private Map<String, Object> interstitial(String taskId) {
        boolean creditedTask = wasCredited(taskId);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("delayTime", INTERSTITIAL_DELAY_MILLIS);
        config.put("showInterstitial", creditedTask);
        return config;
    }

    /** How often a task was credited to the current user. */
    public synchronized int creditCount(String taskId) {
        int done = 0;
        for (String key : credited) if (key.startsWith(current.userId + "/" + taskId + "/")) done++;
        return done;
    }

    /** Whether a task was credited to the current user. */
    public synchronized boolean wasCredited(String taskId) {
        boolean creditedTask = false;
        for (String key : credited) {
            creditedTask |= key.startsWith(current.userId + "/" + taskId + "/");
        }
        return creditedTask;
    }

    private static String field(JsonElement json, String name) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has(name)) return "";
        JsonElement value = json.getAsJsonObject().get(name);
        return value.isJsonNull() ? "" : value.getAsString();
    }

    private static double money(JsonElement request) {
        return parseMoney(field(request, "income"));
    }

    private static Map<String, Object> income(User user) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("reward", user.gold);
        summary.put("income", user.money);
        summary.put("rate", GOLD_PER_YUAN);
        return summary;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body.isEmpty() || body.startsWith("{") || body.startsWith("[")) return form;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The JSON body of a request, for the endpoints that take one. */
    private static JsonElement json(String body) {
        return JsonParser.parseString(body.isEmpty() ? "{}" : body);
    }
}
