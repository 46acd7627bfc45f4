// Stands in for the news site's JSON API server: serves the paths NewsApi fetches from news-data.json.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers home, list, locations, locations/&lt;district&gt;, article/&lt;id&gt; and tag from the sample data, and
 * images/&lt;name&gt;.png with one small generated PNG. requestCount counts the API requests only, not the images.
 */
public class NewsServer {
    static final int PAGE_SIZE = 10;
    static final String JSON_TYPE = "application/json; charset=utf-8";

    private final JSONObject data;
    // Newest first: by published_at, then by id.
    private final List<JSONObject> articles = new ArrayList<>();
    private final Map<String, String> categoryNames = new LinkedHashMap<>();
    private final byte[] png;
    private final AtomicInteger requests = new AtomicInteger();
    private final ExecutorService executor;
    private final HttpServer server;

    private NewsServer(int port) throws IOException, JSONException {
        try (InputStream in = NewsServer.class.getResourceAsStream("news-data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            categoryNames.put(category.getString("slug"), category.getString("name"));
        }
        JSONArray all = data.getJSONArray("articles");
        for (int i = 0; i < all.length(); i++) articles.add(all.getJSONObject(i));
        articles.sort(Comparator.<JSONObject, Instant>comparing(a -> OffsetDateTime.parse(a.optString("published_at")).toInstant())
                .thenComparingInt(a -> a.optInt("id")).reversed());

        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0x1565C0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        png = bytes.toByteArray();

        executor = Executors.newFixedThreadPool(2, task -> {
            Thread thread = new Thread(task, "news-server");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static NewsServer start(int port) {
        try {
            return new NewsServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("news server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The raw target, since java.net.URI reads "//locations/x" as host "locations" and path "/x".
        String target = exchange.getRequestURI().toString();
        int mark = target.indexOf('?');
        String path = (mark < 0 ? target : target.substring(0, mark)).replaceFirst("^/+", "");
        try {
            if (path.startsWith("images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png);
                return;
            }
            requests.incrementAndGet();
            Object body = "GET".equals(exchange.getRequestMethod())
                    ? answer(path, parseQuery(mark < 0 ? "" : target.substring(mark + 1))) : null;
            if (body == null) send(exchange, 404, JSON_TYPE, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            else send(exchange, 200, JSON_TYPE, body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, JSON_TYPE, "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON answer for an API path, or null for 404. */
    private Object answer(String path, Map<String, String> params) throws JSONException {
        if (path.equals("home")) return home();
        if (path.equals("list")) return list(params);
        if (path.equals("locations")) return locations();
        if (path.startsWith("locations/")) return upazilas(URLDecoder.decode(path.substring(10), StandardCharsets.UTF_8));
        if (path.startsWith("article/")) return article(path.substring(8));
        if (path.equals("tag")) return tag(params.get("name"));
        return null;
    }

    private JSONObject home() throws JSONException {
        JSONArray categories = new JSONArray();
        JSONArray sections = new JSONArray();
        for (Map.Entry<String, String> category : categoryNames.entrySet()) {
            String slug = category.getKey();
            categories.put(new JSONObject().put("slug", slug).put("name", category.getValue()));
            sections.put(new JSONObject().put("slug", slug).put("name", category.getValue())
                    .put("items", teasers(matching(a -> slug.equals(a.optString("category"))), 4)));
        }
        return new JSONObject().put("categories", categories).put("trending", data.getJSONArray("trending"))
                .put("breaking", teasers(matching(a -> a.optBoolean("breaking")), 5))
                .put("latest", teasers(articles, 12)).put("sections", sections);
    }

    private JSONObject list(Map<String, String> params) throws JSONException {
        String category = params.get("category");
        String district = params.get("district");
        String upazila = params.get("upazila");
        String tag = params.get("tag");
        String query = params.containsKey("q") ? params.get("q").toLowerCase(Locale.ROOT) : null;
        List<JSONObject> found = matching(a ->
                (category == null || category.equals("countrywide") || category.equals(a.optString("category")))
                && (district == null || district.equals(a.optString("district")))
                && (upazila == null || upazila.equals(a.optString("upazila")))
                && (tag == null || tag.equals(a.optString("category")) || hasTag(a, tag))
                && (query == null || a.optString("title").toLowerCase(Locale.ROOT).contains(query)
                        || a.optString("excerpt").toLowerCase(Locale.ROOT).contains(query)));
        long page = Math.max(1, Long.parseLong(params.getOrDefault("page", "1")));
        int from = (int) Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        return new JSONObject().put("items", teasers(found.subList(from, to), PAGE_SIZE)).put("has_more", to < found.size());
    }

    private JSONArray locations() throws JSONException {
        JSONArray divisions = data.getJSONArray("divisions");
        JSONArray result = new JSONArray();
        for (int i = 0; i < divisions.length(); i++) {
            JSONObject division = divisions.getJSONObject(i);
            JSONArray districts = division.getJSONArray("districts");
            JSONArray summaries = new JSONArray();
            for (int j = 0; j < districts.length(); j++) {
                JSONObject district = districts.getJSONObject(j);
                summaries.put(new JSONObject().put("slug", district.getString("slug")).put("name", district.getString("name")));
            }
            result.put(new JSONObject().put("slug", division.getString("slug")).put("name", division.getString("name"))
                    .put("districts", summaries));
        }
        return result;
    }

    /** The district's upazilas as [slug, name] pairs, as kept in the data; an empty array for an unknown district. */
    private JSONArray upazilas(String slug) throws JSONException {
        JSONArray divisions = data.getJSONArray("divisions");
        for (int i = 0; i < divisions.length(); i++) {
            JSONArray districts = divisions.getJSONObject(i).getJSONArray("districts");
            for (int j = 0; j < districts.length(); j++) {
                if (districts.getJSONObject(j).getString("slug").equals(slug)) return districts.getJSONObject(j).getJSONArray("upazilas");
            }
        }
        return new JSONArray();
    }

    private JSONObject article(String idText) throws JSONException {
        if (!idText.matches("[0-9]{1,9}")) return null;
        int id = Integer.parseInt(idText);
        List<JSONObject> found = matching(a -> a.optInt("id") == id);
        if (found.isEmpty()) return null;
        JSONObject article = found.get(0);
        String slug = article.getString("category");
        // The paragraphs as text blocks, with a picture after the first one.
        JSONArray blocks = new JSONArray();
        JSONArray paragraphs = article.getJSONArray("paragraphs");
        for (int i = 0; i < paragraphs.length(); i++) {
            blocks.put(new JSONObject().put("type", "text").put("text", paragraphs.getString(i)));
            if (i == 0) blocks.put(new JSONObject().put("type", "image").put("src", baseUrl() + "images/" + id + "-1.png")
                    .put("caption", article.getString("title")));
        }
        return new JSONObject().put("id", id).put("title", article.getString("title"))
                .put("subtitle", article.optString("subtitle")).put("image", baseUrl() + "images/" + id + ".png")
                .put("author", article.optString("author"))
                .put("category", new JSONObject().put("slug", slug).put("name", categoryNames.get(slug)))
                .put("published_at", article.getString("published_at")).put("url", baseUrl() + "article/" + id)
                .put("blocks", blocks)
                .put("related", teasers(matching(a -> slug.equals(a.optString("category")) && a.optInt("id") != id), 4));
    }

    /** The tag's details, or JSON null (sent as the text "null") for an unknown tag. */
    private Object tag(String name) throws JSONException {
        JSONArray tags = data.getJSONArray("tags");
        for (int i = 0; i < tags.length(); i++) {
            JSONObject tag = tags.getJSONObject(i);
            if (tag.getString("name").equals(name)) return tag;
        }
        return JSONObject.NULL;
    }

    private List<JSONObject> matching(Predicate<JSONObject> test) {
        return articles.stream().filter(test).collect(Collectors.toList());
    }

    private static boolean hasTag(JSONObject article, String tag) {
        JSONArray tags = article.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tag.equals(tags.optString(i))) return true;
        }
        return false;
    }

    /** Teasers of the first limit articles, in the shape NewsApi.parseArticle reads. */
    private JSONArray teasers(List<JSONObject> list, int limit) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject article : list.subList(0, Math.min(limit, list.size()))) {
            int id = article.getInt("id");
            String slug = article.getString("category");
            result.put(new JSONObject().put("id", id).put("title", article.getString("title"))
                    .put("excerpt", article.getString("excerpt")).put("image", baseUrl() + "images/" + id + ".png")
                    .put("category", categoryNames.get(slug)).put("category_slug", slug)
                    .put("breaking", article.optBoolean("breaking")).put("published_at", article.getString("published_at")));
        }
        return result;
    }

    /** Query parameters, '+' and %-escapes decoded; an empty value counts as absent. */
    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && equals < pair.length() - 1) {
                params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
