// Stand-in for the app's server: its in-memory state (seeded from /server/data/seed.json) and its services.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The services of POST /api. Every call runs under this object's lock. */
final class Services {

    static final String AES_KEY = "YOUR_16_CHAR_KEY";
    static final int PAGE_SIZE = 10;
    /** Stands for "http://" + the request's Host header in stored addresses; StubServer replaces it. */
    static final String HOST = "{HOST}";
    static final String[][] STATES = {{"1", "已报备"}, {"2", "已到访"}, {"3", "已成交"}, {"4", "已结佣"}, {"9", "无效"}};

    /** A service error, answered as {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** An uploaded file. */
    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---- model: field names are the JSON names of seed.json ----
    static final class User { int user_id, actived; String mobile, password, nickname, avatar, level_name, money, token; }
    static final class Card { int user_id; String username, bank_id, card_no, branch; }
    static final class Bank { String bank_id, bank_name; }
    static final class House {
        int house_id, is_new; double lng, lat;
        String username, anothername, country, address, price_min, commission, reward, developer, contact,
                open_time, delivery_time, decoration;
        List<String> value_point, type;
    }
    static final class Op {
        String status, create_time;
        Op() { }
        Op(String status, String time) { this.status = status; this.create_time = time; }
    }
    static final class Customer {
        int id, user_id, house_id; String username, sex, mobile, remark, status, money, pay_time, pay_order;
        List<Op> operate; transient String plain;
    }
    static final class Message { int user_id, type; String create_time; Map<String, String> data; }
    static final class Withdrawal { int user_id; String money, status, create_time; }
    static final class Banner { String title, picurl, url; }
    static final class News { String title, img, url, create_time; }
    static final class Area { String id, name; }
    static final class Seed {
        List<User> users; Map<String, Integer> wechat; List<Bank> banks; List<Card> cards; List<House> houses;
        Map<String, List<Integer>> collections; List<Customer> customers; List<Message> messages;
        List<Withdrawal> withdrawals; List<Banner> banners; List<News> news;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> wechat = new HashMap<>();
    private final List<String> pendingWechat = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Bank> banks = new LinkedHashMap<>();
    private final Map<Integer, Card> cards = new HashMap<>();
    private final Map<Integer, House> houses = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> collections = new HashMap<>();
    private final List<Customer> customers = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Banner> banners;
    private final List<News> news;
    /** Area id -> name; county id -> city id; city id -> province id. */
    private final Map<String, String> areaName = new HashMap<>();
    private final Map<String, String> parentOf = new HashMap<>();
    private int nextUserId, nextCustomerId, serial;

    Services() throws IOException {
        Gson gson = new Gson();
        Seed seed = gson.fromJson(resource("seed.json"), Seed.class);
        for (Area a : gson.<List<Area>>fromJson(resource("province.json"), new TypeToken<List<Area>>() { }.getType())) {
            areaName.put(a.id, a.name);
        }
        for (String file : new String[]{"city.json", "country.json"}) {
            Map<String, List<Area>> map = gson.fromJson(resource(file), new TypeToken<Map<String, List<Area>>>() { }.getType());
            for (Map.Entry<String, List<Area>> e : map.entrySet()) {
                for (Area a : e.getValue()) {
                    areaName.put(a.id, a.name);
                    parentOf.put(a.id, e.getKey());
                }
            }
        }
        for (User u : seed.users) {
            users.put(u.user_id, u);
            nextUserId = Math.max(nextUserId, u.user_id);
            if (u.avatar == null) u.avatar = HOST + "/img/avatar" + u.user_id + ".png";
            if (u.token != null) tokens.put(u.token, u.user_id);
        }
        wechat.putAll(seed.wechat);
        for (Bank b : seed.banks) banks.put(b.bank_id, b);
        for (Card c : seed.cards) cards.put(c.user_id, c);
        for (House h : seed.houses) houses.put(h.house_id, h);
        for (Map.Entry<String, List<Integer>> e : seed.collections.entrySet()) {
            collections.put(Integer.valueOf(e.getKey()), new ArrayList<>(e.getValue()));
        }
        for (Customer c : seed.customers) {
            c.plain = c.mobile;
            c.mobile = encrypt(c.plain);
            if (c.money == null) c.money = "";
            if (c.pay_time == null) c.pay_time = "";
            if (c.pay_order == null) c.pay_order = "";
            customers.add(c);
            nextCustomerId = Math.max(nextCustomerId, c.id);
        }
        messages.addAll(seed.messages);
        withdrawals.addAll(seed.withdrawals);
        banners = seed.banners;
        news = seed.news;
    }

    /** A data file of /server/data/ without its leading comment lines. */
    static String resource(String name) throws IOException {
        InputStream in = Services.class.getResourceAsStream("/server/data/" + name);
        if (in == null) return null;
        try {
            String text = new String(readAll(in), StandardCharsets.UTF_8);
            while (text.startsWith("//")) {
                int nl = text.indexOf('\n');
                text = nl < 0 ? "" : text.substring(nl + 1);
            }
            return text;
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    /** The title of the banner or news whose page is /page/NAME.html, or null. */
    synchronized String pageTitle(String name) {
        String suffix = "/page/" + name;
        for (Banner b : banners) if (b.url.endsWith(suffix)) return b.title;
        for (News n : news) if (n.url.endsWith(suffix)) return n.title;
        return null;
    }

    synchronized Object call(String service, Map<String, String> p, Upload file) {
        switch (service == null ? "" : service) {
            case "User.Sendsms": return sendSms(p);
            case "User.Register": return register(p);
            case "User.Login": return login(p);
            case "User.Info": return info(me(p), p.get("token"));
            case "User.WechatLogin": return wechatLogin(p);
            case "User.BindMobile": return bindMobile(p);
            case "User.ForgetPassword": return forgetPassword(p);
            case "User.Upload": return upload(me(p), file);
            case "User.Edit": return edit(me(p), p);
            case "User.ChangeMobile": return changeMobile(me(p), p);
            case "User.ChangePassword": return changePassword(me(p), p);
            case "User.Feedback": return feedback(me(p), p);
            case "User.Withdraw": return withdraw(me(p), p);
            case "User.WithdrawList": return withdrawList(me(p), p);
            case "User.Message": return messageList(me(p), p);
            case "Index.StartUp": return map("img", HOST + "/img/splash.png");
            case "Index.Banner": me(p); return banners;
            case "House.List": me(p); return houseList(p);
            case "House.Detail": return houseDetail(me(p), p);
            case "Collection.Add": return collect(me(p), p, true);
            case "Collection.Delete": return collect(me(p), p, false);
            case "Collection.List": return collectionList(me(p), p);
            case "Customer.Create": return customerCreate(me(p), p);
            case "Customer.List": return customerList(me(p), p);
            case "Commission.Info": return commissionInfo(me(p), p);
            case "Bank.Info": return bankInfo(me(p));
            case "Bank.Save": return bankSave(me(p), p);
            case "Bank.List": me(p); return new ArrayList<>(banks.values());
            case "News.List": return newsList(me(p), p);
            default: throw new Fail(404, "服务不存在");
        }
    }

    // ---- users ----

    private User me(Map<String, String> p) {
        Integer id = tokens.get(opt(p, "token"));
        if (id == null) throw new Fail(600, "请重新登录");
        return users.get(id);
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private Map<String, Object> info(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.user_id);
        m.put("token", token);
        m.put("nickname", u.nickname);
        m.put("mobile", u.mobile);
        m.put("avatar", u.avatar);
        m.put("level_name", u.level_name);
        m.put("money", u.money);
        m.put("actived", u.actived);
        return m;
    }

    private Map<String, Object> loggedIn(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.user_id);
        return info(u, token);
    }

    private User newUser(String mobile) {
        User u = new User();
        u.user_id = ++nextUserId;
        u.mobile = mobile;
        u.nickname = "经纪人" + mobile.substring(mobile.length() - 4);
        u.avatar = HOST + "/img/avatar" + u.user_id + ".png";
        u.level_name = "普通经纪人";
        u.money = "0.00";
        users.put(u.user_id, u);
        return u;
    }

    private static String mobile(Map<String, String> p, String name) {
        String m = req(p, name);
        if (!m.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return m;
    }

    private void checkCode(String mobile, String captcha) {
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(captcha)) throw new Fail(400, "验证码错误");
        smsCodes.remove(mobile);
    }

    private Object sendSms(Map<String, String> p) {
        String mobile = mobile(p, "mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS " + mobile + " code " + code);
        System.setProperty("sms." + mobile, code); // read by tests, whichever sandbox they run in
        return "ok";
    }

    private Object register(Map<String, String> p) {
        String mobile = mobile(p, "username");
        String password = req(p, "password");
        String captcha = req(p, "captcha");
        if (byMobile(mobile) != null) throw new Fail(400, "手机号已注册");
        checkCode(mobile, captcha);
        User u = newUser(mobile);
        u.password = password.toLowerCase();
        return loggedIn(u);
    }

    private Object login(Map<String, String> p) {
        String mobile = req(p, "username");
        String password = req(p, "password");
        User u = byMobile(mobile);
        if (u == null) throw new Fail(400, "用户不存在");
        if (u.password == null || !u.password.equalsIgnoreCase(password)) throw new Fail(400, "密码错误");
        return loggedIn(u);
    }

    private Object wechatLogin(Map<String, String> p) {
        String code = req(p, "code");
        Integer id = wechat.get(code);
        if (id == null) {
            if (!pendingWechat.contains(code)) pendingWechat.add(code);
            throw new Fail(620, "请绑定手机号");
        }
        return loggedIn(users.get(id));
    }

    private Object bindMobile(Map<String, String> p) {
        String mobile = mobile(p, "username");
        String captcha = req(p, "captcha");
        String code = req(p, "code");
        checkCode(mobile, captcha);
        User u = byMobile(mobile);
        if (u == null) u = newUser(mobile);
        wechat.put(code, u.user_id);
        pendingWechat.remove(code);
        return loggedIn(u);
    }

    private Object forgetPassword(Map<String, String> p) {
        String mobile = req(p, "username");
        String password = req(p, "password");
        String captcha = req(p, "captcha");
        User u = byMobile(mobile);
        if (u == null) throw new Fail(400, "用户不存在");
        checkCode(mobile, captcha);
        u.password = password.toLowerCase();
        return "ok";
    }

    private Object upload(User u, Upload file) {
        if (file == null || file.bytes.length == 0) throw new Fail(400, "请选择文件");
        String ext = file.name.matches(".*\\.[A-Za-z0-9]{1,5}") ? file.name.substring(file.name.lastIndexOf('.')) : "";
        String name = "u" + u.user_id + "_" + (++serial) + ext.toLowerCase();
        uploads.put(name, new Upload(name, file.type, file.bytes));
        return map("url", HOST + "/upload/" + name);
    }

    private Object edit(User u, Map<String, String> p) {
        String nickname = opt(p, "nickname");
        String avatar = opt(p, "avatar");
        if (nickname.isEmpty() && avatar.isEmpty()) throw new Fail(400, "没有要修改的内容");
        if (!nickname.isEmpty()) u.nickname = nickname;
        if (!avatar.isEmpty()) u.avatar = avatar;
        return info(u, p.get("token"));
    }

    private Object changeMobile(User u, Map<String, String> p) {
        String mobile = mobile(p, "mobile");
        String captcha = req(p, "captcha");
        User other = byMobile(mobile);
        if (other != null && other != u) throw new Fail(400, "手机号已注册");
        checkCode(mobile, captcha);
        u.mobile = mobile;
        return info(u, p.get("token"));
    }

    private Object changePassword(User u, Map<String, String> p) {
        String old = req(p, "old_password");
        String password = req(p, "password");
        if (u.password == null || !u.password.equalsIgnoreCase(old)) throw new Fail(400, "原密码错误");
        u.password = password.toLowerCase();
        return "ok";
    }

    private Object feedback(User u, Map<String, String> p) {
        String content = opt(p, "content");
        if (content.isEmpty()) throw new Fail(400, "反馈内容不能为空");
        feedback.add(u.user_id + ": " + content);
        System.out.println("FEEDBACK " + u.mobile + ": " + content);
        return "ok";
    }

    private Object withdraw(User u, Map<String, String> p) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req(p, "money")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(400, "提现金额错误");
        }
        if (amount.signum() <= 0) throw new Fail(400, "提现金额错误");
        BigDecimal balance = new BigDecimal(u.money);
        if (amount.compareTo(balance) > 0) throw new Fail(400, "余额不足");
        u.money = money(balance.subtract(amount));
        Withdrawal w = new Withdrawal();
        w.user_id = u.user_id;
        w.money = money(amount);
        w.status = "审核中";
        w.create_time = now();
        withdrawals.add(w);
        addMessage(u.user_id, 3, map("status", w.status, "money", w.money, "pay_time", w.create_time.substring(0, 10),
                "pay_order", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++serial)));
        return info(u, p.get("token"));
    }

    private Object withdrawList(User u, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Withdrawal w : newestFirst(withdrawals)) {
            if (w.user_id == u.user_id) list.add(map("money", w.money, "status", w.status, "create_time", w.create_time));
        }
        return items(list, p);
    }

    private Object messageList(User u, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Message m : newestFirst(messages)) {
            if (m.user_id == u.user_id) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", m.type);
                item.put("create_time", m.create_time);
                item.put("data", m.data);
                list.add(item);
            }
        }
        return items(list, p);
    }

    private void addMessage(int userId, int type, Map<String, String> data) {
        Message m = new Message();
        m.user_id = userId;
        m.type = type;
        m.create_time = now();
        m.data = data;
        messages.add(m);
    }

    /** Newest first: by create_time, later additions first among equal times. */
    private static <T> List<T> newestFirst(List<T> all) {
        List<T> list = new ArrayList<>(all);
        Collections.reverse(list);
        list.sort(Comparator.comparing(Services::timeOf).reversed());
        return list;
    }

    private static String timeOf(Object o) {
        if (o instanceof Message) return ((Message) o).create_time;
        if (o instanceof Withdrawal) return ((Withdrawal) o).create_time;
        if (o instanceof News) return ((News) o).create_time;
        List<Op> ops = ((Customer) o).operate;
        return ops.isEmpty() ? "" : ops.get(ops.size() - 1).create_time;
    }

    // ---- houses ----

    private House house(Map<String, String> p) {
        return houses.get(intParam(p, "house_id", 0));
    }

    private Map<String, Object> houseInfo(House h) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("house_id", h.house_id);
        m.put("username", h.username);
        m.put("anothername", h.anothername);
        m.put("address", h.address);
        m.put("img", HOST + "/img/house" + h.house_id + ".png");
        m.put("price_min", h.price_min);
        m.put("commission", h.commission);
        m.put("value_point", h.value_point);
        m.put("type", h.type);
        return m;
    }

    private static int rooms(String type) {
        int i = 0;
        while (i < type.length() && Character.isDigit(type.charAt(i))) i++;
        return i == 0 ? 0 : Integer.parseInt(type.substring(0, i));
    }

    private Object houseList(Map<String, String> p) {
        String city = opt(p, "city");
        String county = opt(p, "country");
        String search = opt(p, "search").toLowerCase();
        int flag = intParam(p, "flag", 0);
        boolean onlyNew = "1".equals(opt(p, "is_new"));
        List<House> found = new ArrayList<>();
        for (House h : houses.values()) {
            if (!city.isEmpty() && !city.equals(parentOf.get(h.country))) continue;
            if (!county.isEmpty() && !county.equals(h.country)) continue;
            if (onlyNew && h.is_new != 1) continue;
            if (!search.isEmpty() && !h.username.toLowerCase().contains(search)
                    && !(h.anothername != null && h.anothername.toLowerCase().contains(search))) continue;
            if (flag > 0) {
                boolean match = false;
                for (String t : h.type) match |= flag >= 5 ? rooms(t) >= 5 : rooms(t) == flag;
                if (!match) continue;
            }
            found.add(h);
        }
        String sort = opt(p, "price_sort");
        if (sort.equals("1") || sort.equals("2")) {
            Comparator<House> byPrice = Comparator.comparing(h -> new BigDecimal(h.price_min));
            found.sort(sort.equals("1") ? byPrice : byPrice.reversed());
        }
        List<Object> list = new ArrayList<>();
        for (House h : found) list.add(houseInfo(h));
        return items(list, p);
    }

    private Object houseDetail(User u, Map<String, String> p) {
        House h = house(p);
        if (h == null) throw new Fail(400, "楼盘不存在");
        int id = h.house_id;
        String cityId = parentOf.get(h.country);
        String countyName = areaName.get(h.country);
        boolean foreign = "国外".equals(areaName.get(parentOf.get(cityId)));
        String created = "2024-01-" + String.format("%02d", id) + " 10:00:00";
        String img = HOST + "/img/house" + id + ".png";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("house_id", id);
        d.put("collection", collections.containsKey(u.user_id) && collections.get(u.user_id).contains(id) ? 1 : 0);
        d.put("house", houseInfo(h));
        d.put("banner", Arrays.asList(img, HOST + "/img/house" + id + "_2.png", HOST + "/img/house" + id + "_3.png"));
        d.put("building", map("house_id", "" + id, "create_time", created, "open_time", h.open_time,
                "floor_area", (20000 + id * 3700) + "㎡", "property_time", foreign ? "99" : "70",
                "delivery_time", h.delivery_time, "green_rate", (30 + id * 3 % 15) + "%", "plan_users", (600 + id * 85) + "户",
                "update_time", created, "property_type", h.type.size() > 0 && rooms(h.type.get(0)) >= 5 ? "别墅" : "普通住宅",
                "parking_space", "1:1." + (id % 5), "developer", h.developer, "property_company", h.developer + "物业",
                "property_costs", "3." + (id % 9) + "元/㎡·月", "decoration", h.decoration, "volume_rate", "2." + (id % 8),
                "username", h.username, "status", h.is_new == 1 ? "新开盘" : "在售"));
        List<Object> features = new ArrayList<>();
        for (int i = 0; i < h.value_point.size(); i++) {
            String tag = h.value_point.get(i);
            features.add(map("name", tag, "icon", HOST + "/img/icon" + (i + 1) + ".png",
                    "content", h.username + "：" + tag + "，" + countyName + "优质楼盘"));
        }
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("recommend", h.username + "位于" + areaName.get(cityId) + countyName + "，" + String.join("、", h.value_point)
                + "，均价" + h.price_min + "元/㎡，成交佣金" + h.commission + "元。");
        recommend.put("characteristic", features);
        d.put("recommend", recommend);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("country", countyName);
        location.put("address", h.address);
        location.put("lng", h.lng);
        location.put("lat", h.lat);
        location.put("province", areaName.get(parentOf.get(cityId)));
        location.put("city", areaName.get(cityId));
        location.put("info", Arrays.asList(
                map("name", "交通", "content", "距地铁站约" + (300 + id * 70 % 900) + "米"),
                map("name", "教育", "content", countyName + "重点中小学"),
                map("name", "医疗", "content", (1 + id % 3) + "公里内有三甲医院"),
                map("name", "商业", "content", (h.anothername == null || h.anothername.isEmpty() ? countyName : h.anothername) + "商圈")));
        d.put("location", location);
        List<Object> types = new ArrayList<>();
        for (String t : h.type) {
            int n = rooms(t);
            int area = 40 + n * 25 + id % 7;
            String typeImg = HOST + "/img/type" + id + "_" + n + ".png";
            types.add(map("house_id", "" + id, "img", typeImg, "orientation", n % 2 == 0 ? "南北" : "朝南",
                    "house_type_int", "" + n, "create_time", created, "banner", Arrays.asList(typeImg, img),
                    "recommend", n + "室户型，南北通透，动静分区", "type", n + "室" + (n > 1 ? 2 : 1) + "厅" + Math.max(1, n - 1) + "卫",
                    "offer", "在售", "build_area", "" + area,
                    "price", new BigDecimal(h.price_min).add(new BigDecimal(n * 500)).toPlainString(),
                    "inner_area", "" + area * 8 / 10, "house_type_id", "" + (id * 10 + n), "house_type", t,
                    "decoration", h.decoration, "username", (char) ('A' + n - 1) + "户型"));
        }
        d.put("type", types);
        d.put("commisson", map("commisson1_name", "成交佣金", "commisson1", h.commission,
                "commisson2_name", "带看奖励", "commisson2", h.reward));
        d.put("other", map("contact", h.contact));
        return d;
    }

    private Object collect(User u, Map<String, String> p, boolean add) {
        House h = house(p);
        if (h == null) throw new Fail(400, "楼盘不存在");
        List<Integer> ids = collections.get(u.user_id);
        if (ids == null) collections.put(u.user_id, ids = new ArrayList<>());
        ids.remove(Integer.valueOf(h.house_id));
        if (add) ids.add(0, h.house_id);
        return "ok";
    }

    private Object collectionList(User u, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        List<Integer> ids = collections.get(u.user_id);
        if (ids != null) for (Integer id : ids) list.add(houseInfo(houses.get(id)));
        return items(list, p);
    }

    // ---- customers and commissions ----

    private Map<String, Object> customerInfo(Customer c) {
        House h = houses.get(c.house_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", c.username);
        m.put("sex", c.sex);
        m.put("mobile", c.mobile);
        m.put("remark", c.remark);
        m.put("house_id", c.house_id);
        m.put("house_name", h == null ? "" : h.username);
        m.put("house_tel", h == null ? "" : h.contact);
        m.put("status", c.status);
        m.put("operate", c.operate);
        m.put("money", c.money);
        m.put("pay_time", c.pay_time);
        m.put("pay_order", c.pay_order);
        return m;
    }

    private Object customerCreate(User u, Map<String, String> p) {
        if (intParam(p, "house_id", 0) == 0) throw new Fail(400, "请选择楼盘");
        House h = house(p);
        if (h == null) throw new Fail(400, "楼盘不存在");
        String name = opt(p, "username");
        if (name.isEmpty()) throw new Fail(400, "请填写客户姓名");
        String mobile = req(p, "mobile");
        String plain = decrypt(mobile);
        if (plain == null || plain.isEmpty()) throw new Fail(400, "手机号无效");
        Customer c = null;
        for (Customer x : customers) if (x.user_id == u.user_id && plain.equals(x.plain)) c = x;
        if (c == null) {
            c = new Customer();
            c.id = ++nextCustomerId;
            c.user_id = u.user_id;
            c.status = "1";
            c.operate = new ArrayList<>(Collections.singletonList(new Op("1", now())));
            c.money = c.pay_time = c.pay_order = "";
            customers.add(c);
            addMessage(u.user_id, 1, map("status", STATES[0][1], "house_name", h.username, "customer_name", name,
                    "customer_tel", plain.length() >= 11 ? plain.substring(0, 3) + "****" + plain.substring(plain.length() - 4) : plain,
                    "house_mobile", h.contact));
        }
        c.username = name;
        c.mobile = mobile;
        c.plain = plain;
        c.sex = "2".equals(opt(p, "sex")) ? "2" : "1";
        c.remark = opt(p, "remark");
        c.house_id = h.house_id;
        return customerInfo(c);
    }

    private List<Customer> mine(User u) {
        List<Customer> list = new ArrayList<>();
        for (Customer c : customers) if (c.user_id == u.user_id) list.add(c);
        return list;
    }

    private Object customerList(User u, Map<String, String> p) {
        String status = opt(p, "status");
        String search = opt(p, "search").toLowerCase();
        List<Customer> mine = mine(u);
        Collections.reverse(mine);
        List<Object> list = new ArrayList<>();
        for (Customer c : mine) {
            if (!status.isEmpty() && !status.equals("0") && !status.equals(c.status)) continue;
            if (!search.isEmpty() && !c.username.toLowerCase().contains(search) && !c.plain.contains(search)) continue;
            list.add(customerInfo(c));
        }
        return items(list, p);
    }

    private Object commissionInfo(User u, Map<String, String> p) {
        String pay = opt(p, "pay");
        BigDecimal paid = BigDecimal.ZERO, unpaid = BigDecimal.ZERO;
        List<Object> list = new ArrayList<>();
        for (Customer c : newestFirst(mine(u))) {
            if (c.money.isEmpty()) continue;
            boolean isPaid = !c.pay_time.isEmpty();
            if (isPaid) paid = paid.add(new BigDecimal(c.money));
            else unpaid = unpaid.add(new BigDecimal(c.money));
            if (pay.equals("1") && !isPaid || pay.equals("0") && isPaid) continue;
            list.add(customerInfo(c));
        }
        Map<String, Object> m = items(list, p);
        m.put("sum_money", money(paid.add(unpaid)));
        m.put("pay_money", money(paid));
        m.put("nopay_money", money(unpaid));
        return m;
    }

    // ---- bank ----

    private Object bankInfo(User u) {
        Card c = cards.get(u.user_id);
        if (c == null) return null;
        Bank b = banks.get(c.bank_id);
        return map("username", c.username, "bank_id", c.bank_id, "bank_name", b == null ? "" : b.bank_name,
                "card_no", c.card_no, "branch", c.branch);
    }

    private Object bankSave(User u, Map<String, String> p) {
        for (String f : new String[]{"username", "bank_id", "card_no", "branch"}) {
            if (opt(p, f).isEmpty()) throw new Fail(400, "请填写完整的银行卡信息");
        }
        if (!banks.containsKey(opt(p, "bank_id"))) throw new Fail(400, "银行不存在");
        Card c = new Card();
        c.user_id = u.user_id;
        c.username = opt(p, "username");
        c.bank_id = opt(p, "bank_id");
        c.card_no = opt(p, "card_no").replaceAll("\\s", "");
        c.branch = opt(p, "branch");
        cards.put(u.user_id, c);
        u.actived = luhn(c.card_no) ? 2 : 9;
        return info(u, p.get("token"));
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Object newsList(User u, Map<String, String> p) {
        return items(new ArrayList<Object>(newestFirst(news)), p);
    }

    // ---- helpers ----

    static String opt(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    static String req(Map<String, String> p, String name) {
        String v = opt(p, name);
        if (v.isEmpty()) throw new Fail(400, "缺少参数" + name);
        return v;
    }

    static int intParam(Map<String, String> p, String name, int def) {
        try {
            return Integer.parseInt(opt(p, name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** {"items": [the requested page of 10]}, page from 1. */
    private static Map<String, Object> items(List<?> all, Map<String, String> p) {
        int page = Math.max(1, intParam(p, "page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return map("items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an encrypted mobile, or null when it is not one. */
    static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
