/* Stand-in for the app's API server, written for this project: the shop's data kept in memory
   (seeded from seed.json) and what each endpoint does with it. Values are JSON strings, as the app expects. */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class State {

    /** An endpoint's answer: the envelope's code, msg and data. */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refused request, answered with code 201 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private static final Gson GSON = new Gson();
    private static final String[] GOODS_FIELDS = {"goods_name", "price", "score", "stock", "unit", "describe",
            "remarks", "shelves", "box_price", "group_buy", "sellerid"};
    private static final String[] JOB_FIELDS = {"title", "salary", "people_number", "work_area", "work_way",
            "experience", "education", "welfare", "contact_people", "contact_phone", "work_desc", "company_name",
            "close_mode", "sellerid"};

    /** Reset codes issued by User/Register/send, by phone. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Files served under /upload/, by name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String host;
    final JsonObject db;
    private final Random random = new Random();
    private int serial;

    /** Loads the seed; "$HOST" becomes this server's address and "D-n " the date n days before today. */
    State(String seed, String host) throws IOException {
        this.host = host;
        String text = new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8).replace("$HOST", host);
        Matcher m = Pattern.compile("\"D-(\\d+) ").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, "\"" + LocalDate.now().minusDays(Integer.parseInt(m.group(1))) + " ");
        }
        db = JsonParser.parseString(m.appendTail(out).toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        for (JsonObject o : all("orders")) {
            List<String> names = new ArrayList<>();
            for (JsonElement g : o.getAsJsonArray("goodslist")) {
                names.add(s(g.getAsJsonObject(), "goods_name") + "x" + s(g.getAsJsonObject(), "number"));
            }
            o.addProperty("goodsnamestr", String.join(" ", names));
        }
    }

    // ---- account

    Reply login(Map<String, String> p) {
        JsonObject s = one("sellers", "phone", p.get("phone"));
        if (s == null) {
            throw new Fail("账号不存在");
        }
        if (!s(s, "password").equals(p.get("password"))) {
            throw new Fail("密码错误");
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "phone", "shop_name", "logo", "shop_class_id", "recommend_code"}) {
            out.add(k, s.get(k));
        }
        return new Reply(200, "登录成功", out);
    }

    Reply sendCode(Map<String, String> p) {
        String phone = need(p, "phone");
        if (one("sellers", "phone", phone) == null) {
            throw new Fail("该手机号未注册");
        }
        codes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return done("验证码已发送");
    }

    Reply resetPassword(Map<String, String> p) {
        String phone = need(p, "phone");
        JsonObject s = one("sellers", "phone", phone);
        if (s == null) {
            throw new Fail("该手机号未注册");
        }
        if (!need(p, "code").equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
        s.addProperty("password", need(p, "password"));
        return done("密码已重置、请重新登录！");
    }

    // ---- orders

    Reply getOrders(Map<String, String> p) {
        String status = p.get("status"), start = p.get("starttime"), end = p.get("endtime"), no = p.get("orderno");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine("orders", p.get("sellerid"))) {
            String day = s(o, "create_time").substring(0, 10);
            if (!blank(status) && !status.equals(s(o, "status")) || !blank(start) && day.compareTo(start) < 0
                    || !blank(end) && day.compareTo(end) > 0 || !blank(no) && !s(o, "orderno").contains(no)) {
                continue;
            }
            rows.add(o);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : slice(rows, p)) {
            JsonObject c = o.deepCopy();
            c.addProperty("countOrders", String.valueOf(rows.size()));
            out.add(c);
        }
        return ok(out);
    }

    Reply joinOrder(Map<String, String> p) {
        JsonObject o = order(p, "2");
        o.addProperty("status", "3");
        return done("成功接单、等待骑手接单！");
    }

    Reply sendOrder(Map<String, String> p) {
        JsonObject o = order(p, "3");
        if (!s(o, "uid").equals(p.get("uid"))) {
            throw new Fail("订单不存在");
        }
        finish(o);
        return done("发货成功！");
    }

    /** A new order ("2"/"3") refused by the seller, or a refund request ("10") agreed: both end refunded ("11"),
        with the text the refund screens compare (RefuseOrderDetailActivity, OrderListFragment). */
    Reply refuseOrder(Map<String, String> p) {
        JsonObject o = order(p, null);
        String status = s(o, "status");
        if (!status.equals("2") && !status.equals("3") && !status.equals("10")) {
            throw new Fail("订单状态已改变");
        }
        o.addProperty("status", "11");
        return done("已成功退款！");
    }

    /** Checks a group-buy code against the seller's open group-buy orders and completes the order. */
    Reply confirmOrder(Map<String, String> p) {
        String code = need(p, "scancode");
        for (JsonObject o : mine("orders", p.get("sellerid"))) {
            if (s(o, "mode").equals("3") && code.equals(s(o, "group_code"))) {
                if (!s(o, "status").equals("2") && !s(o, "status").equals("3")) {
                    throw new Fail("该使用码已使用");
                }
                finish(o);
                return done("验证成功！");
            }
        }
        throw new Fail("使用码无效");
    }

    /** An offline payment the seller shows as a QR code; paying it happens outside the app. */
    Reply createOrder(Map<String, String> p) {
        seller(p.get("sellerid"));
        if (num(need(p, "money")) <= 0) {
            throw new Fail("请输入正确的收款金额");
        }
        String no = "UP" + stamp();
        JsonObject u = new JsonObject();
        u.addProperty("payorder", no);
        u.addProperty("money", p.get("money"));
        u.addProperty("score", blank(p.get("score")) ? "0" : p.get("score"));
        u.addProperty("sellerid", p.get("sellerid"));
        u.addProperty("create_time", now());
        u.addProperty("end_time", LocalDateTime.now().plusMinutes(30).format(TIME));
        u.addProperty("pay_code", md5(no).substring(0, 16));
        table("under_pays").add(u);
        return ok(u);
    }

    // ---- goods

    Reply allType(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : types(p.get("sellerid"))) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "name", "sort"}) {
                c.add(k, t.get(k));
            }
            out.add(c);
        }
        return ok(out);
    }

    Reply addType(Map<String, String> p) {
        seller(p.get("sellerid"));
        String name = need(p, "name");
        List<JsonObject> types = types(p.get("sellerid"));
        for (JsonObject t : types) {
            if (name.equals(s(t, "name"))) {
                throw new Fail("分类已存在");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId("types"));
        t.addProperty("sellerid", p.get("sellerid"));
        t.addProperty("name", name);
        table("types").add(t);
        place(types, t, need(p, "sort"));
        return done("添加成功！");
    }

    Reply editType(Map<String, String> p) {
        JsonObject t = mineOne("types", p.get("id"), p.get("sellerid"), "分类不存在");
        if (s(t, "id").equals("1")) {
            throw new Fail("该分类不可修改");
        }
        t.addProperty("name", need(p, "name"));
        place(types(p.get("sellerid")), t, need(p, "newsort"));
        return done("修改成功");
    }

    Reply getGoods(Map<String, String> p) {
        String type = p.get("customtypeid"), key = p.get("keywords");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : mine("goods", p.get("sellerid"))) {
            if ((blank(type) || type.equals(s(g, "custom_type_id"))) && (blank(key) || s(g, "goods_name").contains(key))) {
                rows.add(g);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : slice(rows, p)) {
            JsonObject c = g.deepCopy();
            JsonObject main = one("seller_types", "id", s(g, "main_type_id"));
            JsonObject custom = one("types", "id", s(g, "custom_type_id"));
            c.addProperty("main_type", main == null ? "" : s(main, "title"));
            c.addProperty("custom_type", custom == null ? "" : s(custom, "name"));
            out.add(c);
        }
        return ok(out);
    }

    Reply addGoods(Map<String, String> p) {
        JsonObject g = new JsonObject();
        g.addProperty("id", nextId("goods"));
        fillGoods(g, p);
        table("goods").add(g);
        return done("添加成功！");
    }

    Reply saveGoods(Map<String, String> p) {
        fillGoods(mineOne("goods", p.get("goodsid"), p.get("sellerid"), "商品不存在"), p);
        return done("修改成功！");
    }

    Reply delGoods(Map<String, String> p) {
        int n = 0;
        for (String id : need(p, "goodsids").split(",")) {
            JsonObject g = one("goods", "id", id.trim());
            if (g != null && s(g, "sellerid").equals(p.get("sellerid"))) {
                table("goods").remove(g);
                n++;
            }
        }
        if (n == 0) {
            throw new Fail("商品不存在");
        }
        return done("删除成功");
    }

    Reply getSellerType(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all("seller_types")) {
            if (s(t, "pid").equals(p.get("sellertypeid"))) {
                JsonObject c = new JsonObject();
                c.add("id", t.get("id"));
                c.add("title", t.get("title"));
                out.add(c);
            }
        }
        return ok(out);
    }

    /** Keeps an uploaded file and answers the address that serves it back. */
    Reply upload(byte[] bytes, String ext) {
        String name = "u" + (files.size() + 1) + ext;
        files.put(name, bytes);
        JsonObject out = new JsonObject();
        out.addProperty("filename", host + "/upload/" + name);
        return new Reply(200, "上传成功", out);
    }

    // ---- shop, money, score, comments

    Reply getStoreInfo(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid"));
        JsonObject info = s.deepCopy();
        for (String k : new String[]{"password", "balance", "score", "sendCode"}) {
            info.remove(k);
        }
        JsonObject out = new JsonObject();
        out.add("sellerInfo", info);
        out.add("sendCode", s.get("sendCode"));
        return ok(out);
    }

    Reply updateInfo(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid"));
        boolean changed = false;
        for (String k : new String[]{"store_status", "auto_orders", "online_time", "notice", "jwd"}) {
            if (p.containsKey(k)) {
                s.addProperty(k.equals("jwd") ? "longitude" : k, p.get(k));
                changed = true;
            }
        }
        if (!changed) {
            throw new Fail("修改失败！");
        }
        return done("修改成功！");
    }

    /** Sales of completed orders: in total, on the given day (default today) and on each of the 7 days up to it. */
    Reply countSale(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid"));
        LocalDate day = blank(p.get("date")) ? LocalDate.now() : LocalDate.parse(p.get("date"));
        double[] week = new double[7];
        double total = 0;
        for (JsonObject o : mine("orders", p.get("sellerid"))) {
            if (s(o, "status").equals("7")) {
                double price = num(s(o, "price"));
                long back = ChronoUnit.DAYS.between(LocalDate.parse(s(o, "create_time").substring(0, 10)), day);
                total += price;
                if (back >= 0 && back < 7) {
                    week[6 - (int) back] += price;
                }
            }
        }
        JsonArray sales = new JsonArray();
        for (double d : week) {
            sales.add(money(d));
        }
        JsonObject out = new JsonObject();
        out.addProperty("historyMoney", money(total));
        out.addProperty("todayMoney", money(week[6]));
        out.addProperty("balance", s(s, "balance"));
        out.add("countSale", sales);
        return ok(out);
    }

    Reply getEarnings(Map<String, String> p) {
        String type = need(p, "type");
        List<JsonObject> rows = new ArrayList<>();
        double count = 0;
        for (JsonObject e : mine("earnings", p.get("sellerid"))) {
            if (type.equals(s(e, "type"))) {
                rows.add(e);
                count += num(s(e, "price"));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", money(count));
        out.add("list", GSON.toJsonTree(slice(rows, p)));
        return ok(out);
    }

    /** A withdrawal request; "uid" is the seller's id. The amount leaves the balance at once. */
    Reply getMoney(Map<String, String> p) {
        JsonObject s = seller(p.get("uid"));
        double amount = num(need(p, "money")), balance = num(s(s, "balance"));
        need(p, "account");
        need(p, "name");
        if (amount <= 0) {
            throw new Fail("请输入正确的提现金额");
        }
        if (amount > balance) {
            throw new Fail("提现金额不能大于可用余额");
        }
        s.addProperty("balance", money(balance - amount));
        JsonObject w = GSON.toJsonTree(p).getAsJsonObject();
        w.remove("sign");
        w.addProperty("create_time", now());
        table("withdrawals").add(w);
        return done("申请成功、请耐心等待审核！");
    }

    Reply countScore(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid"));
        long total = 0;
        for (JsonObject r : mine("pay_logs", p.get("sellerid"))) {
            total += Math.round(num(s(r, "score")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("balance", s(s, "score"));
        out.addProperty("totalScore", String.valueOf(total));
        return ok(out);
    }

    Reply getPayLog(Map<String, String> p) {
        return ok(slice(mine("pay_logs", p.get("sellerid")), p));
    }

    Reply countOutUse(Map<String, String> p) {
        return ok(slice(mine("score_logs", p.get("sellerid")), p));
    }

    /** Opens a score recharge (10 points per yuan) and answers what the pay SDK needs; nothing confirms payment. */
    Reply payCheck(Map<String, String> p) {
        seller(p.get("sellerid"));
        double amount = num(need(p, "money")), score = num(need(p, "score"));
        if (amount <= 0 || Math.round(score) != Math.round(amount * 10)) {
            throw new Fail("充值金额不正确");
        }
        String no = "SC" + stamp(), type = need(p, "type");
        JsonObject out = new JsonObject();
        if (type.equals("alipay")) {
            // Alipay's alipay.trade.app.pay signs the order string with RSA2 or RSA using the
            // merchant's private key, and puts the amount and trade number inside a biz_content
            // parameter. Here those fields sit at the top level, the values are not URL-encoded,
            // and the sign is an MD5 of the plain string, so Alipay would not accept this order
            // string.
            String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=积分充值&timestamp=" + now() + "&sign_type=MD5";
            out.addProperty("sign", order + "&sign=" + md5(order));
        } else if (type.equals("wxpay")) {
            // WeChat Pay's APP payment signs the parameters sorted by name and joined as key=value
            // pairs, with the merchant key appended, and the request also carries
            // package=Sign=WXPay. Here the sign is an MD5 of the JSON text, no key is used and no
            // package field is set, so WeChat would not accept this request.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("noncestr", md5(no).substring(0, 16));
            wx.addProperty("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            wx.addProperty("sign", md5(wx.toString()));
            out.add("sign", wx);
        } else {
            throw new Fail("不支持的支付方式");
        }
        JsonObject r = GSON.toJsonTree(p).getAsJsonObject();
        r.remove("sign");
        r.addProperty("payorder", no);
        r.addProperty("create_time", now());
        table("recharges").add(r);
        return ok(out);
    }

    /** Type "1" all comments, "2" those with pictures. */
    Reply getComment(Map<String, String> p) {
        boolean pictures = need(p, "type").equals("2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine("comments", p.get("sellerid"))) {
            if (!pictures || c.getAsJsonArray("images").size() > 0) {
                rows.add(c);
            }
        }
        return ok(slice(rows, p));
    }

    Reply replyComment(Map<String, String> p) {
        JsonObject c = one("comments", "id", p.get("cid"));
        if (c == null) {
            throw new Fail("评论不存在");
        }
        c.addProperty("reply", need(p, "reply"));
        return done("回复成功！");
    }

    Reply feedBack(Map<String, String> p) {
        need(p, "content");
        JsonObject f = GSON.toJsonTree(p).getAsJsonObject();
        f.remove("sign");
        f.addProperty("create_time", now());
        table("feedback").add(f);
        return done("反馈成功！");
    }

    // ---- bank cards

    Reply getBankList(Map<String, String> p) {
        return ok(mine("banks", p.get("sellerid")));
    }

    /** The bank a card number belongs to, by its first digits; empty name and logo when unknown. */
    Reply getBankInfo(Map<String, String> p) {
        String no = need(p, "bank_no");
        JsonObject out = new JsonObject();
        out.addProperty("bank_name", "");
        out.addProperty("logo", "");
        for (JsonObject b : all("bank_bins")) {
            if (no.startsWith(s(b, "bin"))) {
                out.add("bank_name", b.get("bank_name"));
                out.add("logo", b.get("logo"));
            }
        }
        return ok(out);
    }

    Reply addBank(Map<String, String> p) {
        seller(p.get("sellerid"));
        String no = need(p, "bank_no");
        if (!no.matches("\\d{16,19}")) {
            throw new Fail("银行卡号不正确");
        }
        for (JsonObject b : mine("banks", p.get("sellerid"))) {
            if (no.equals(s(b, "bank_no"))) {
                throw new Fail("该银行卡已绑定");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId("banks"));
        b.addProperty("sellerid", p.get("sellerid"));
        b.addProperty("bank_no", no);
        b.addProperty("bank_name", need(p, "bank_name"));
        b.addProperty("owner_name", need(p, "owner_name"));
        b.addProperty("bank_icon", blank(p.get("bank_icon")) ? "" : p.get("bank_icon"));
        table("banks").add(b);
        return done("添加成功！");
    }

    Reply deleteBank(Map<String, String> p) {
        table("banks").remove(mineOne("banks", p.get("bank_id"), p.get("sellerid"), "银行卡不存在"));
        return done("解绑成功！");
    }

    // ---- recruitment

    Reply countJobsData(Map<String, String> p) {
        List<JsonObject> jobs = mine("jobs", p.get("sellerid"));
        long applies = 0, seen = 0;
        for (JsonObject j : jobs) {
            applies += applies(s(j, "id"));
            seen += Math.round(num(s(j, "see")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("jobCount", String.valueOf(jobs.size()));
        out.addProperty("applyCount", String.valueOf(applies));
        out.addProperty("seeCount", String.valueOf(seen));
        return ok(out);
    }

    Reply getJobList(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : slice(mine("jobs", p.get("sellerid")), p)) {
            out.add(jobOut(j));
        }
        return ok(out);
    }

    Reply jobDetail(Map<String, String> p) {
        return ok(jobOut(job(p)));
    }

    /** Moves a posting to the top (its time becomes now), once a day. */
    Reply refreshJob(Map<String, String> p) {
        JsonObject j = job(p);
        if (s(j, "add_time").startsWith(LocalDate.now().toString())) {
            throw new Fail("今天已经刷新过了");
        }
        j.addProperty("add_time", now());
        return done("简历刷新成功！");
    }

    Reply delJob(Map<String, String> p) {
        table("jobs").remove(job(p));
        return done("数据删除成功！");
    }

    /** Status "1" recruiting, "2" stopped. */
    Reply stopOrStart(Map<String, String> p) {
        JsonObject j = job(p);
        boolean stop = s(j, "status").equals("1");
        j.addProperty("status", stop ? "2" : "1");
        return done(stop ? "停止招聘成功！" : "重新招聘成功！");
    }

    Reply getJobType(Map<String, String> p) {
        String type = need(p, "type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Fail("类型不正确");
        }
        return ok(db.get(type.equals("1") ? "job_types_full" : "job_types_part"));
    }

    Reply getWelfare() {
        return ok(db.get("welfare"));
    }

    /** A new posting waits for review (audit "0"). */
    Reply releaseJob(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid"));
        JsonObject j = new JsonObject();
        j.addProperty("id", nextId("jobs"));
        j.addProperty("company_name", s(s, "shop_name"));
        fillJob(j, p);
        j.addProperty("status", "1");
        j.addProperty("audit", "0");
        j.addProperty("see", "0");
        j.addProperty("add_time", now());
        table("jobs").add(j);
        return done("招聘发布成功！");
    }

    Reply updateJob(Map<String, String> p) {
        fillJob(job(p), p);
        return done("修改成功！");
    }

    /** Applications to the seller's jobs. sex "1"/"2"; start_time "1" today, "2" 3 days, "3" a week; status "1" unread, "2" read, "3" kept. */
    Reply getApple(Map<String, String> p) {
        String sex = p.get("sex"), since = p.get("start_time"), status = p.get("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : reversed(all("applies"))) {
            JsonObject j = one("jobs", "id", s(a, "job_id")), r = resume(s(a, "uid"));
            if (j == null || !s(j, "sellerid").equals(p.get("sellerid")) || !blank(status) && !status.equals(s(a, "status"))
                    || !blank(sex) && !sex.equals(s(r, "sex")) || !ageIn(r, p.get("age")) || !blank(since)
                    && s(a, "apply_time").compareTo(LocalDate.now().minusDays(new int[]{0, 2, 6}[(int) num(since) - 1]).toString()) < 0) {
                continue;
            }
            JsonObject row = person(r, s(r, "phone"));
            row.add("job_name", j.get("title"));
            row.add("apply_time", a.get("apply_time"));
            rows.add(row);
        }
        return ok(slice(rows, p));
    }

    /** Resume search. job_type is a job type id; age "1" 10-25, "2" 26-35, "3" 36-45, "4" over 45; sex "1"/"2". */
    Reply getUserResume(Map<String, String> p) {
        String type = blank(p.get("job_type")) ? null : jobTypeName(p.get("job_type")), sex = p.get("sex");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : reversed(all("resumes"))) {
            if ((type == null || ("," + s(r, "job_type") + ",").contains("," + type + ","))
                    && (blank(sex) || sex.equals(s(r, "sex"))) && ageIn(r, p.get("age"))) {
                rows.add(person(r, phone(p.get("sellerid"), r)));
            }
        }
        return ok(slice(rows, p));
    }

    /** Unlocks a resume's phone for 10 points; a resume already downloaded costs nothing. */
    Reply downResume(Map<String, String> p) {
        JsonObject s = seller(p.get("sellerid")), r = resume(p.get("uid"));
        if (!downloaded(p.get("sellerid"), p.get("uid"))) {
            long score = Math.round(num(s(s, "score")));
            if (score < 10) {
                throw new Fail("积分不足、请充值后下载！");
            }
            s.addProperty("score", String.valueOf(score - 10));
            JsonObject d = new JsonObject();
            d.addProperty("sellerid", p.get("sellerid"));
            d.addProperty("uid", p.get("uid"));
            d.addProperty("create_time", now());
            table("downloads").add(d);
            JsonObject log = new JsonObject();
            log.addProperty("id", nextId("score_logs"));
            log.addProperty("sellerid", p.get("sellerid"));
            log.addProperty("score", "10");
            log.addProperty("description", "下载简历: " + s(r, "name"));
            log.addProperty("create_time", now());
            table("score_logs").add(log);
        }
        return done("简历下载成功！");
    }

    Reply alreadyDown(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : mine("downloads", p.get("sellerid"))) {
            JsonObject r = resume(s(d, "uid")), row = person(r, s(r, "phone"));
            row.add("apply_time", d.get("create_time"));
            rows.add(row);
        }
        return ok(slice(rows, p));
    }

    /** One resume (sex "1"/"2"), its phone masked until this seller downloads it; its applications to the seller become read. */
    Reply getUserResumeInfo(Map<String, String> p) {
        JsonObject r = resume(p.get("uid")), out = r.deepCopy();
        out.addProperty("phone", phone(p.get("sellerid"), r));
        out.addProperty("age", String.valueOf(age(r)));
        for (JsonObject a : all("applies")) {
            JsonObject j = one("jobs", "id", s(a, "job_id"));
            if (s(a, "uid").equals(p.get("uid")) && s(a, "status").equals("1") && j != null
                    && s(j, "sellerid").equals(p.get("sellerid"))) {
                a.addProperty("status", "2");
            }
        }
        return ok(out);
    }

    JsonElement version() {
        return db.get("version");
    }

    // ---- helpers

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static Reply ok(Object data) {
        return new Reply(200, "请求成功", data);
    }

    /** An action's answer: its message and empty data, which the app passes to the screen as that message. */
    private static Reply done(String msg) {
        return new Reply(200, msg, "");
    }

    /** The page asked for (pagesize = 1-based page, pagenumber = rows); none left is refused. */
    private static <T> List<T> slice(List<T> rows, Map<String, String> p) {
        int page = p.containsKey("pagesize") ? (int) num(p.get("pagesize")) : 1;
        int size = p.containsKey("pagenumber") ? (int) num(p.get("pagenumber")) : 10;
        int from = Math.max(page - 1, 0) * size;
        if (from >= rows.size()) {
            throw new Fail("已加载全部数据！");
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }

    /** The seller's records, newest first (tables keep them oldest first). */
    private List<JsonObject> mine(String table, String sellerid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : reversed(all(table))) {
            if (s(o, "sellerid").equals(sellerid)) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject one(String table, String key, String value) {
        for (JsonObject o : all(table)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject mineOne(String table, String id, String sellerid, String missing) {
        JsonObject o = one(table, "id", id);
        if (o == null || !s(o, "sellerid").equals(sellerid)) {
            throw new Fail(missing);
        }
        return o;
    }

    private JsonObject seller(String id) {
        JsonObject s = one("sellers", "id", id);
        if (s == null) {
            throw new Fail("商家不存在");
        }
        return s;
    }

    /** The seller's order, which must be in the given status when one is given. */
    private JsonObject order(Map<String, String> p, String status) {
        JsonObject o = mineOne("orders", p.get("orderid"), p.get("sellerid"), "订单不存在");
        if (status != null && !status.equals(s(o, "status"))) {
            throw new Fail("订单状态已改变");
        }
        return o;
    }

    /** Completes an order and credits its price to the seller as order income. */
    private void finish(JsonObject o) {
        o.addProperty("status", "7");
        JsonObject s = seller(s(o, "sellerid"));
        s.addProperty("balance", money(num(s(s, "balance")) + num(s(o, "price"))));
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("earnings"));
        e.addProperty("sellerid", s(o, "sellerid"));
        e.addProperty("type", "1");
        e.addProperty("price", s(o, "price"));
        e.addProperty("orderno", s(o, "orderno"));
        e.addProperty("create_time", now());
        e.addProperty("description", "订单收入");
        table("earnings").add(e);
    }

    /** The seller's categories by sort. */
    private List<JsonObject> types(String sellerid) {
        List<JsonObject> list = mine("types", sellerid);
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(num(s(a, "sort")), num(s(b, "sort")));
            }
        });
        return list;
    }

    /** Puts the category at position sort (1-based) and numbers them all again 1..n. */
    private static void place(List<JsonObject> types, JsonObject t, String sort) {
        types.remove(t);
        types.add(Math.max(0, Math.min(types.size(), (int) num(sort) - 1)), t);
        for (int i = 0; i < types.size(); i++) {
            types.get(i).addProperty("sort", String.valueOf(i + 1));
        }
    }

    private void fillGoods(JsonObject g, Map<String, String> p) {
        num(need(p, "price"));
        need(p, "goods_name");
        mineOne("types", p.get("ctype"), p.get("sellerid"), "请选择商品分类");
        for (String k : GOODS_FIELDS) {
            if (p.containsKey(k)) {
                g.addProperty(k, p.get(k));
            }
        }
        g.addProperty("custom_type_id", p.get("ctype"));
        g.addProperty("main_type_id", blank(p.get("main_typeid")) ? "" : p.get("main_typeid"));
        for (String k : new String[]{"images", "athor_images"}) {
            JsonArray list = new JsonArray();
            for (String url : (blank(p.get(k)) ? "" : p.get(k)).split(";")) {
                if (!url.isEmpty()) {
                    list.add(url);
                }
            }
            g.add(k, list);
        }
    }

    private JsonObject job(Map<String, String> p) {
        return mineOne("jobs", p.get("job_id"), p.get("sellerid"), "职位不存在");
    }

    private void fillJob(JsonObject j, Map<String, String> p) {
        need(p, "title");
        if (jobTypeName(need(p, "job_type")) == null) {
            throw new Fail("请选择职位类型");
        }
        for (String k : JOB_FIELDS) {
            if (p.containsKey(k)) {
                j.addProperty(k, p.get(k));
            }
        }
        j.addProperty("job_type_id", p.get("job_type"));
    }

    /** A posting as the app reads it: every field present, with its type's name, applicant count and whether it can be refreshed today. */
    private JsonObject jobOut(JsonObject j) {
        JsonObject out = j.deepCopy();
        for (String k : JOB_FIELDS) {
            if (!out.has(k)) {
                out.addProperty(k, "");
            }
        }
        String name = jobTypeName(s(j, "job_type_id"));
        out.addProperty("job_type", name == null ? "" : name);
        out.addProperty("applyPeoples", String.valueOf(applies(s(j, "id"))));
        out.addProperty("refreshjob", s(j, "add_time").startsWith(LocalDate.now().toString()) ? "0" : "1");
        return out;
    }

    private String jobTypeName(String id) {
        List<JsonObject> types = all("job_types_part");
        for (JsonObject group : all("job_types_full")) {
            for (JsonElement c : group.getAsJsonArray("children")) {
                types.add(c.getAsJsonObject());
            }
        }
        for (JsonObject t : types) {
            if (s(t, "id").equals(id)) {
                return s(t, "title");
            }
        }
        return null;
    }

    private int applies(String jobId) {
        int n = 0;
        for (JsonObject a : all("applies")) {
            if (s(a, "job_id").equals(jobId)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject resume(String uid) {
        JsonObject r = one("resumes", "uid", uid);
        if (r == null) {
            throw new Fail("简历不存在");
        }
        return r;
    }

    private boolean downloaded(String sellerid, String uid) {
        for (JsonObject d : mine("downloads", sellerid)) {
            if (s(d, "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private String phone(String sellerid, JsonObject r) {
        String phone = s(r, "phone");
        return downloaded(sellerid, s(r, "uid")) ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A resume as a list row: sex as text, age in years. */
    private static JsonObject person(JsonObject r, String phone) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uid", "headimg", "name", "birthday", "job_type", "update_time"}) {
            o.add(k, r.get(k));
        }
        o.addProperty("sex", s(r, "sex").equals("1") ? "男" : "女");
        o.addProperty("age", String.valueOf(age(r)));
        o.addProperty("phone", phone);
        return o;
    }

    private static int age(JsonObject r) {
        return Period.between(LocalDate.parse(s(r, "birthday")), LocalDate.now()).getYears();
    }

    private static boolean ageIn(JsonObject r, String range) {
        if (blank(range)) {
            return true;
        }
        int i = (int) num(range) - 1, age = age(r);
        return age >= new int[]{10, 26, 36, 46}[i] && age <= new int[]{25, 35, 45, 200}[i];
    }

    private String nextId(String table) {
        long max = 0;
        for (JsonObject o : all(table)) {
            max = Math.max(max, Math.round(num(s(o, "id"))));
        }
        return String.valueOf(max + 1);
    }

    private String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++serial);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NullPointerException | NumberFormatException e) {
            throw new Fail("数值不正确: " + v);
        }
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    private static String need(Map<String, String> p, String key) {
        if (blank(p.get(key))) {
            throw new Fail("缺少参数: " + key);
        }
        return p.get(key);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
