/* Stand-in for the app's API server, written for this project: a small HTTP server on 127.0.0.1 that
   checks each request's sign, keeps the shop's data in memory (State, seeded from seed.json) and answers
   every call of common/Api.java, the upload, and the app-version JSON. */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private final HttpServer http;
    private final State state;
    private final Map<String, Map<String, String>> requests = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger received = new java.util.concurrent.atomic.AtomicInteger();

    private ApiServer(int port, String seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(seed, "http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this);
        http.start();
    }

    /** Starts a server seeded from stubs/standin/seed.json (relative to the working directory); port 0 takes any free port. */
    public static ApiServer start(int port) {
        return start(port, "stubs/standin/seed.json");
    }

    public static ApiServer start(int port, String seed) {
        try {
            return new ApiServer(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code User/Register/send last issued for this phone (Seller/Seller/resetPassword wants it), or null. */
    public String lastCode(String phone) {
        return state.codes.get(phone);
    }

    /** The fields of the last request to this route (e.g. "Job/Seller/getApple"), or null. */
    public Map<String, String> lastRequest(String route) {
        return requests.get(route);
    }

    /** How many requests have arrived so far. */
    public int received() {
        return received.get();
    }

    /** The in-memory data (tables by name, and "version"), for tests to read and change. */
    public JsonObject data() {
        return state.db;
    }

    /** Runs the server on its own: args [port (default 18080)] [seed file]. */
    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? args[1] : "stubs/standin/seed.json");
        System.out.println(server.address());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        received.incrementAndGet();
        String path = ex.getRequestURI().getPath();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/upload/")) {
            byte[] file = state.files.get(path.substring(8));
            String mime = URLConnection.guessContentTypeFromName(path);
            send(ex, file == null ? 404 : 200, mime == null ? "application/octet-stream" : mime,
                    file == null ? new byte[0] : file);
            return;
        }
        if (path.equals("/sj/version.json") || path.equals("/api/appVersion.json")) {
            send(ex, 200, JSON, GSON.toJson(state.version()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String route = path.startsWith("/index.php/") ? path.substring(11) : path.substring(1);
        Map<String, String> p = new TreeMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        requests.put(route, p);
        State.Reply reply;
        try {
            if (route.equals("Seller/Goods/UpFile")) {
                reply = upload(body, type);
            } else if (!route.equals("Job/Seller/getWelfare") && !signed(p)) {
                reply = new State.Reply(400, "签名错误", null);
            } else {
                reply = call(route, p);
            }
        } catch (State.Fail e) {
            reply = new State.Reply(201, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply = new State.Reply(500, "服务器错误: " + e, null);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("msg", reply.msg);
        envelope.add("data", GSON.toJsonTree(reply.data));
        send(ex, reply.code == 404 ? 404 : 200, JSON, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private State.Reply call(String route, Map<String, String> p) {
        switch (route) {
            case "Seller/Login/login": return state.login(p);
            case "User/Register/send": return state.sendCode(p);
            case "Seller/Seller/resetPassword": return state.resetPassword(p);
            case "Seller/Seller/getOrders": return state.getOrders(p);
            case "Seller/Seller/joinOrder": return state.joinOrder(p);
            case "Seller/Order/refuseOrder": return state.refuseOrder(p);
            case "Seller/Order/sendOrder": return state.sendOrder(p);
            case "User/Order/confirmOrder": return state.confirmOrder(p);
            case "Under/Index/createOrder": return state.createOrder(p);
            case "Seller/Goods/allType": return state.allType(p);
            case "Seller/Goods/addType": return state.addType(p);
            case "Seller/Goods/editType": return state.editType(p);
            case "Seller/Goods/getGoods": return state.getGoods(p);
            case "Seller/Goods/addGoods": return state.addGoods(p);
            case "Seller/Goods/saveGoods": return state.saveGoods(p);
            case "Seller/Goods/delGoods": return state.delGoods(p);
            case "Seller/Goods/getSellerType": return state.getSellerType(p);
            case "Shop/Info/getStoreInfo": return state.getStoreInfo(p);
            case "Shop/Info/updateInfo": return state.updateInfo(p);
            case "Shop/Info/countSale": return state.countSale(p);
            case "Shop/Info/getEarnings": return state.getEarnings(p);
            case "Seller/Seller/getMoney": return state.getMoney(p);
            case "Seller/Seller/countScore": return state.countScore(p);
            case "Seller/Seller/getPayLog": return state.getPayLog(p);
            case "Seller/Seller/countOutUse": return state.countOutUse(p);
            case "Seller/Seller/payCheck": return state.payCheck(p);
            case "Seller/Seller/getComment": return state.getComment(p);
            case "Seller/Seller/replyComment": return state.replyComment(p);
            case "Seller/Seller/feedBack": return state.feedBack(p);
            case "Seller/Seller/get_bank_no": return state.getBankList(p);
            case "Seller/Seller/get_bank_info": return state.getBankInfo(p);
            case "Seller/Seller/add_bank_no": return state.addBank(p);
            case "Seller/Seller/del_bank_no": return state.deleteBank(p);
            case "Job/Seller/countJobsData": return state.countJobsData(p);
            case "Job/Seller/getJobList": return state.getJobList(p);
            case "Job/Seller/job_detail": return state.jobDetail(p);
            case "Job/Seller/refreshJob": return state.refreshJob(p);
            case "Job/Seller/delJob": return state.delJob(p);
            case "Job/Seller/stopOrStart": return state.stopOrStart(p);
            case "Job/Seller/getJobType": return state.getJobType(p);
            case "Job/Seller/getWelfare": return state.getWelfare();
            case "Job/Seller/releaseJob": return state.releaseJob(p);
            case "Job/Seller/updateJob": return state.updateJob(p);
            case "Job/Seller/getApple": return state.getApple(p);
            case "Job/Seller/getUserResume": return state.getUserResume(p);
            case "Job/Seller/downResume": return state.downResume(p);
            case "Job/Seller/alreadyDown": return state.alreadyDown(p);
            case "Job/Seller/getUserResumeInfo": return state.getUserResumeInfo(p);
            default: return new State.Reply(404, "接口不存在: " + route, null);
        }
    }

    /**
     * True when sign is the upper-case MD5 of key1value1key2value2... over the other fields in key order,
     * taken over all of them or over the non-empty ones (the app leaves empty filters out of its sign but sends them).
     */
    private static boolean signed(Map<String, String> p) {
        StringBuilder all = new StringBuilder(), filled = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("sign")) {
                all.append(e.getKey()).append(e.getValue());
                if (!e.getValue().isEmpty()) {
                    filled.append(e.getKey()).append(e.getValue());
                }
            }
        }
        return State.md5(all.toString()).equals(p.get("sign")) || State.md5(filled.toString()).equals(p.get("sign"));
    }

    /** Stores the multipart part named "file" (no sign on this call). */
    private State.Reply upload(byte[] body, String type) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + (type == null ? "" : type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).contains("name=\"file\"")) {
                Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, head));
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                return state.upload(content.getBytes(StandardCharsets.ISO_8859_1),
                        ext.find() && ext.group(1) != null ? ext.group(1) : ".jpg");
            }
        }
        throw new State.Fail("请选择要上传的文件");
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
