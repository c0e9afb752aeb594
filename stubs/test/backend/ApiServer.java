/*
 * Stand-in for the app's backend REST API server (token, user, resumes, resume types, questions,
 * phrases, skills, uploads, analytics, rating, merge-user, the app config JSON and the resume PDF),
 * which can't be had. A JDK com.sun.net.httpserver on a free 127.0.0.1 port, in memory, with a
 * small seed catalogue. Test classpath only; tests and the start run it in-process.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** The backend API stand-in: start() answers the base URL; the app's prefs point at it. */
public final class ApiServer {

    /** Path of the app config JSON (pref configURL = base URL + this). */
    public static final String CONFIG_PATH = "/app.json";

    /** A file answer: a kept upload, or a generated PNG, PDF or page. */
    public record Upload(String contentType, byte[] bytes) { }

    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<JsonObject> analytics = new ArrayList<>();
    /** The config JSON answered at CONFIG_PATH; built by start(), a test may change it after. */
    public JsonObject config;
    public String baseUrl;

    final Map<String, String> tokenUsers = new LinkedHashMap<>();
    final Map<String, String> deviceTokens = new LinkedHashMap<>();
    final JsonObject seed = new JsonParser().parse(SEED).getAsJsonObject();
    final Gson gson = new Gson();
    HttpServer server;
    int seq;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        config = buildConfig();
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object answer = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), body);
            if (answer instanceof Upload u) {
                send(ex, 200, u.contentType(), u.bytes());
            } else {
                send(ex, 200, "application/json", gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            send(ex, e.code, "application/json", gson.toJson(status(e.code, e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", gson.toJson(status(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    Object route(HttpExchange ex, String method, String path, byte[] body) {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String call = method + " " + path;
        // Answers that need no token.
        if (call.equals("GET " + CONFIG_PATH)) return config;
        if (call.equals("GET /api/token")) return token(q.get("deviceId"));
        if (call.equals("GET /api/questions")) return questions();
        if (method.equals("GET") && path.startsWith("/api/resume/pdf/")) return pdf(path.substring(16));
        if (method.equals("GET") && path.startsWith("/img/") && path.endsWith(".png")) return new Upload("image/png", png(path.substring(5)));
        if (method.equals("GET") && path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) return uploads.get(path.substring(9));
        if (method.equals("GET") && path.startsWith("/pages/share/")) return sharePage(path.substring(13));
        if (method.equals("GET") && path.startsWith("/pages/")) {
            return new Upload("text/html", ("<html><body><h1>" + path.substring(7) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (!path.startsWith("/api/")) throw new HttpError(404, "Not found");
        JsonObject user = null;
        List<String> auth = ex.getRequestHeaders().get("Authorization");
        for (String header : auth == null ? List.<String>of() : auth) {
            String userId = tokenUsers.get(header.replaceFirst("^Bearer ", ""));
            if (userId != null) user = users.get(userId);
        }
        if (user == null) throw new HttpError(401, "Unauthorized");
        String id = path.startsWith("/api/resume/") ? path.substring(12) : "";
        switch (call) {
            case "PUT /api/user": return deviceInfo(user, json(body).getAsJsonObject());
            case "POST /api/upload/image": return uploadImage(ex, body);
            case "POST /api/user/upload-screen-img": return uploadScreen(user, ex, body);
            case "POST /api/resume/create-resume-with-prewritten-data": return fromQuestions(user, json(body).getAsJsonArray(), q.get("resume-type"));
            case "GET /api/resume/phrases": return phrases(q.get("search"));
            case "GET /api/skills/search": return skills(q.get("jobCategory"));
            case "GET /api/resume/all": return listResumes(user, q.get("appId"));
            case "GET /api/resumetypes": return resumeTypes();
            case "POST /api/resume/add": return addResume(user, json(body).getAsJsonObject());
            case "POST /api/user/analytics": return analytics(user, json(body).getAsJsonObject());
            case "PUT /api/user/rating": return rating(user, json(body).getAsJsonObject());
            case "POST /api/merge-user": return mergeUser(user, json(body).getAsJsonObject());
            default:
        }
        if (!id.isEmpty() && !id.contains("/") && method.equals("POST")) {
            return updateResume(user, id, json(body).getAsJsonObject(), "true".equals(q.get("preventUpdateThumbnail")));
        }
        if (!id.isEmpty() && !id.contains("/") && method.equals("DELETE")) return deleteResume(user, id);
        throw new HttpError(404, "Not found");
    }

    // --- users ---

    JsonObject token(String deviceId) {
        if (deviceId == null) throw new HttpError(400, "deviceId is required");
        String token = deviceTokens.get(deviceId);
        if (token == null) {
            JsonObject user = new JsonObject();
            String userId = nextId();
            user.addProperty("_id", userId);
            user.addProperty("email", "");
            user.addProperty("fullName", "Guest " + (users.size() + 1));
            user.addProperty("firstName", "");
            user.addProperty("lastName", "");
            user.addProperty("userImage", baseUrl + "/img/avatar_" + userId + ".png");
            user.addProperty("isGoogleUser", false);
            user.addProperty("feedback", "");
            user.addProperty("emailVerified", false);
            user.addProperty("deviceId", deviceId);
            user.addProperty("createdAt", now());
            user.addProperty("updatedAt", now());
            user.addProperty("__v", 0);
            users.put(userId, user);
            token = "guest-" + nextId();
            tokenUsers.put(token, userId);
            deviceTokens.put(deviceId, token);
        }
        JsonObject user = users.get(tokenUsers.get(token));
        JsonObject result = new JsonObject();
        result.addProperty("name", user.get("fullName").getAsString());
        for (String key : new String[]{"firstName", "lastName", "email"}) result.add(key, user.get(key));
        result.add("image", user.get("userImage"));
        result.addProperty("token", token);
        result.add("userId", user.get("_id"));
        JsonObject answer = status(200, "Guest token issued");
        answer.add("result", result);
        return answer;
    }

    JsonObject deviceInfo(JsonObject user, JsonObject send) {
        for (String key : new String[]{"deviceInfo", "appV", "userUrl"}) {
            if (send.has(key)) user.add(key, send.get(key));
        }
        user.addProperty("updatedAt", now());
        JsonObject answer = new JsonObject();
        answer.addProperty("guestName", "User updated!");
        answer.add("user", user);
        return answer;
    }

    JsonObject rating(JsonObject user, JsonObject body) {
        if (!body.has("rating")) throw new HttpError(400, "rating is required");
        user.add("rating", body.get("rating"));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Rating " + body.get("rating").getAsInt() + " saved");
        return answer;
    }

    /** Joins this account to the Google account of googleToken: an earlier owner of it takes over this user's resumes and token. */
    JsonObject mergeUser(JsonObject user, JsonObject body) {
        String googleToken = str(body, "googleToken");
        if (googleToken == null || googleToken.isEmpty()) throw new HttpError(400, "googleToken is required");
        JsonObject owner = users.values().stream().filter(u -> googleToken.equals(str(u, "googleToken"))).findFirst().orElse(user);
        String from = str(user, "_id"), to = str(owner, "_id");
        if (!from.equals(to)) {
            resumes.values().stream().filter(r -> from.equals(str(r, "userId"))).forEach(r -> r.addProperty("userId", to));
            tokenUsers.replaceAll((token, userId) -> userId.equals(from) ? to : userId);
        }
        owner.addProperty("googleToken", googleToken);
        owner.addProperty("isGoogleUser", true);
        owner.addProperty("updatedAt", now());
        return status(200, from.equals(to) ? "User linked" : "User merged");
    }

    JsonObject analytics(JsonObject user, JsonObject clickEvent) {
        clickEvent.add("userId", user.get("_id"));
        clickEvent.addProperty("receivedAt", now());
        analytics.add(clickEvent);
        JsonArray events = clickEvent.has("events") ? clickEvent.getAsJsonArray("events") : new JsonArray();
        return status(200, events.size() + " events saved");
    }

    // --- uploads ---

    JsonObject uploadImage(HttpExchange ex, byte[] body) {
        Map<String, Object[]> parts = multipart(ex, body);
        Object[] file = parts.values().stream().filter(p -> p[0] != null).findFirst().orElseThrow(() -> new HttpError(400, "file is required"));
        Object[] imageId = parts.get("imageId");
        String id = imageId == null || ((byte[]) imageId[2]).length == 0 ? nextId() : new String((byte[]) imageId[2], StandardCharsets.UTF_8);
        uploads.put(id, new Upload((String) file[1], (byte[]) file[2]));
        JsonObject result = new JsonObject();
        result.addProperty("url", baseUrl + "/uploads/" + id);
        result.addProperty("imageId", id);
        JsonObject answer = status(200, "Image uploaded");
        answer.add("result", result);
        return answer;
    }

    JsonObject uploadScreen(JsonObject user, HttpExchange ex, byte[] body) {
        Object[] image = multipart(ex, body).get("image");
        if (image == null) throw new HttpError(400, "image is required");
        String id = nextId();
        uploads.put(id, new Upload((String) image[1], (byte[]) image[2]));
        JsonObject result = new JsonObject();
        result.addProperty("image", baseUrl + "/uploads/" + id);
        result.add("userId", user.get("_id"));
        JsonObject answer = status(200, "Screen image uploaded");
        answer.add("result", result);
        return answer;
    }

    /** Parts by name: {filename or null, content type, bytes}. */
    static Map<String, Object[]> multipart(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) throw new HttpError(400, "multipart body expected");
        Map<String, Object[]> parts = new LinkedHashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher contentType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(name.group(1), new Object[]{filename.find() ? filename.group(1) : null,
                    contentType.find() ? contentType.group(1) : "application/octet-stream", content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    // --- catalogue ---

    JsonArray resumeTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement seedType : seed.getAsJsonArray("resumeTypes")) {
            JsonObject type = seedType.getAsJsonObject().deepCopy();
            type.addProperty("thumbnail", thumbnail(str(type, "resume_type")));
            type.addProperty("__v", 0);
            types.add(type);
        }
        return types;
    }

    String thumbnail(String resumeType) {
        return baseUrl + "/img/template_" + resumeType + ".png";
    }

    void checkType(String resumeType) {
        for (JsonElement type : seed.getAsJsonArray("resumeTypes")) {
            if (str(type.getAsJsonObject(), "resume_type").equals(resumeType)) return;
        }
        throw new HttpError(400, "Unknown resume type " + resumeType);
    }

    JsonObject questions() {
        JsonArray result = new JsonArray();
        JsonArray seedQuestions = seed.getAsJsonArray("questions");
        for (int i = 0; i < seedQuestions.size(); i++) {
            JsonArray seedQuestion = seedQuestions.get(i).getAsJsonArray();
            JsonObject question = new JsonObject();
            question.addProperty("_id", "q" + (i + 1));
            question.addProperty("question", seedQuestion.get(0).getAsString());
            JsonArray answers = new JsonArray();
            for (int k = 1; k < seedQuestion.size(); k++) {
                JsonObject answer = new JsonObject();
                answer.addProperty("answerId", String.valueOf(k));
                answer.addProperty("_id", "q" + (i + 1) + "a" + k);
                answer.addProperty("answerType", seedQuestion.get(k).getAsString());
                answers.add(answer);
            }
            question.add("answers", answers);
            question.addProperty("order", i + 1);
            question.addProperty("__v", 0);
            result.add(question);
        }
        JsonObject answer = status(200, "OK");
        answer.add("result", result);
        return answer;
    }

    /** Phrase groups of the job categories: a category matching the search gives its whole group, else only the sub-phrases that match. */
    JsonObject phrases(String search) {
        String query = search == null ? "" : search.toLowerCase();
        JsonArray phrases = new JsonArray();
        for (Map.Entry<String, JsonElement> category : seed.getAsJsonObject("categories").entrySet()) {
            boolean whole = category.getKey().toLowerCase().contains(query);
            JsonArray subPhrases = new JsonArray();
            for (JsonElement value : category.getValue().getAsJsonObject().getAsJsonArray("phrases")) {
                if (!whole && !value.getAsString().toLowerCase().contains(query)) continue;
                JsonObject subPhrase = new JsonObject();
                subPhrase.add("value", value);
                subPhrase.addProperty("html", "<p>" + value.getAsString() + "</p>");
                subPhrases.add(subPhrase);
            }
            if (subPhrases.size() == 0) continue;
            JsonObject phrase = new JsonObject();
            phrase.addProperty("title", category.getKey());
            phrase.add("subPhrases", subPhrases);
            phrases.add(phrase);
        }
        JsonObject answer = new JsonObject();
        answer.add("phrases", phrases);
        return answer;
    }

    /** Skills of the job categories matching the query, then any other skill whose title matches. */
    JsonObject skills(String jobCategory) {
        String query = jobCategory == null ? "" : jobCategory.toLowerCase();
        List<String> titles = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Map.Entry<String, JsonElement> category : seed.getAsJsonObject("categories").entrySet()) {
                for (JsonElement skill : category.getValue().getAsJsonObject().getAsJsonArray("skills")) {
                    String title = skill.getAsString();
                    if ((pass == 0 ? category.getKey() : title).toLowerCase().contains(query) && !titles.contains(title)) titles.add(title);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (String title : titles) {
            JsonObject skill = new JsonObject();
            skill.addProperty("title", title);
            result.add(skill);
        }
        JsonObject answer = status(200, "OK");
        answer.add("result", result);
        return answer;
    }

    // --- resumes ---

    JsonObject addResume(JsonObject user, JsonObject add) {
        String resumeType = str(add, "resume_type");
        checkType(resumeType);
        JsonObject resume = new JsonObject();
        String id = nextId();
        resume.addProperty("_id", id);
        resume.addProperty("resumeId", id);
        resume.add("userId", user.get("_id"));
        resume.addProperty("appId", add.has("appId") ? add.get("appId").getAsInt() : 51);
        resume.addProperty("createdAt", now());
        resume.addProperty("thumbnail", thumbnail(resumeType));
        resume.addProperty("__v", "0");
        return write(resume, add);
    }

    JsonObject write(JsonObject resume, JsonObject from) {
        for (String key : new String[]{"resume_name", "mail", "resume_type", "photo", "deviceInfo", "resume"}) {
            if (from.has(key)) resume.add(key, from.get(key));
        }
        if (!resume.has("resume")) resume.add("resume", new JsonArray());
        resume.addProperty("updatedAt", now());
        resumes.put(str(resume, "_id"), resume);
        return resume;
    }

    JsonObject owned(JsonObject user, String id) {
        JsonObject resume = resumes.get(id);
        if (resume == null || !str(resume, "userId").equals(str(user, "_id"))) throw new HttpError(404, "Resume not found");
        return resume;
    }

    /** The update and the template change share the path; with preventUpdateThumbnail the thumbnail stays the old template's. */
    JsonObject updateResume(JsonObject user, String id, JsonObject update, boolean keepThumbnail) {
        JsonObject resume = owned(user, id);
        if (update.has("resume_type")) checkType(str(update, "resume_type"));
        write(resume, update);
        if (!keepThumbnail) resume.addProperty("thumbnail", thumbnail(str(resume, "resume_type")));
        return resume;
    }

    JsonObject deleteResume(JsonObject user, String id) {
        resumes.remove(str(owned(user, id), "_id"));
        return status(200, "Resume deleted");
    }

    JsonArray listResumes(JsonObject user, String appId) {
        JsonArray list = new JsonArray();
        resumes.values().stream()
                .filter(r -> str(r, "userId").equals(str(user, "_id")) && (appId == null || appId.equals(str(r, "appId"))))
                .sorted((a, b) -> str(b, "updatedAt").compareTo(str(a, "updatedAt")))
                .forEach(list::add);
        return list;
    }

    /**
     * Writes a resume from the questionnaire: the array holds a device entry, a profile entry
     * (first_name, last_name, email, resume_name) and answer entries, where questionOrder is the
     * answered question's order (1 job category, 2 experience, 3 degree; 4 carries chosen skills,
     * comma-separated). Summary and skills come from the job category's phrases and skills.
     */
    JsonObject fromQuestions(JsonObject user, JsonArray entries, String resumeType) {
        Map<Integer, String> answers = new LinkedHashMap<>();
        JsonObject profile = new JsonObject();
        int appId = 51;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (str(entry, "answer") != null && entry.has("questionOrder")) answers.put(entry.get("questionOrder").getAsInt(), str(entry, "answer"));
            if (str(entry, "first_name") != null || str(entry, "resume_name") != null) profile = entry;
            if (entry.has("appId") && entry.get("appId").getAsInt() != 0) appId = entry.get("appId").getAsInt();
        }
        String category = answers.getOrDefault(1, "");
        JsonObject categorySeed = seed.getAsJsonObject("categories").getAsJsonObject(category);
        JsonObject personal = new JsonObject();
        personal.addProperty("job_title", category);
        for (String key : new String[]{"first_name", "last_name", "email"}) {
            personal.addProperty(key, str(profile, key) == null ? "" : str(profile, key));
        }
        StringBuilder summary = new StringBuilder((answers.getOrDefault(2, "") + " " + category).trim() + ".");
        List<String> skillNames = new ArrayList<>();
        if (categorySeed != null) {
            categorySeed.getAsJsonArray("phrases").forEach(p -> summary.append(' ').append(p.getAsString()));
            categorySeed.getAsJsonArray("skills").forEach(s -> skillNames.add(s.getAsString()));
        }
        if (answers.containsKey(4)) skillNames.clear();
        for (String skill : answers.getOrDefault(4, "").split(",")) {
            if (!skill.isBlank()) skillNames.add(skill.trim());
        }
        JsonObject summaryDetail = new JsonObject();
        summaryDetail.addProperty("professional_summary", summary.toString());
        JsonObject education = new JsonObject();
        education.addProperty("school", "");
        education.addProperty("degree", answers.getOrDefault(3, ""));
        JsonArray educationList = new JsonArray();
        educationList.add(education);
        JsonArray skillList = new JsonArray();
        for (String name : skillNames) {
            JsonObject skill = new JsonObject();
            skill.addProperty("skill", name);
            skill.addProperty("level", "3");
            skillList.add(skill);
        }
        JsonObject skillDetail = new JsonObject();
        skillDetail.add("skills", skillList);
        skillDetail.addProperty("hide_experience", false);
        JsonArray sections = new JsonArray();
        sections.add(section("s1", "Personal Details", personal));
        sections.add(section("s2", "Professional Summary", summaryDetail));
        sections.add(section("s4", "Education", educationList));
        sections.add(section("s6", "Skills", skillDetail));
        JsonObject add = new JsonObject();
        add.addProperty("resume_type", resumeType == null ? str(seed.getAsJsonArray("resumeTypes").get(0).getAsJsonObject(), "resume_type") : resumeType);
        String name = str(profile, "resume_name");
        add.addProperty("resume_name", name == null || name.isEmpty() ? (category + " Resume").trim() : name);
        add.addProperty("mail", str(profile, "email") == null ? "" : str(profile, "email"));
        add.addProperty("appId", appId);
        add.add("resume", sections);
        return addResume(user, add);
    }

    static JsonObject section(String id, String name, JsonElement details) {
        JsonObject section = new JsonObject();
        section.addProperty("section_id", id);
        section.addProperty("section_name", name);
        section.add("details", details);
        return section;
    }

    // --- generated files ---

    /** The lines of a stored resume's text, section by section; an unknown id is 404. */
    List<String> lines(String id) {
        JsonObject resume = resumes.get(id);
        if (resume == null) throw new HttpError(404, "Resume not found");
        List<String> lines = new ArrayList<>();
        for (JsonElement section : resume.getAsJsonArray("resume")) {
            JsonObject s = section.getAsJsonObject();
            lines.add("");
            lines.add(String.valueOf(str(s, "section_name")).toUpperCase());
            text(s.get("details"), lines);
        }
        return lines;
    }

    /** The shared page of a resume: its name and the same text as its PDF. */
    Upload sharePage(String id) {
        List<String> lines = lines(id);
        StringBuilder html = new StringBuilder("<html><body><h1>" + html(str(resumes.get(id), "resume_name")) + "</h1>\n");
        for (String line : lines) html.append(line.isEmpty() ? "" : "<p>" + html(line) + "</p>\n");
        return new Upload("text/html", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A one-page PDF (Helvetica) of the resume's name and the text of its sections. */
    Upload pdf(String id) {
        List<String> lines = lines(id);
        JsonObject resume = resumes.get(id);
        StringBuilder stream = new StringBuilder("BT /F1 18 Tf 20 TL 50 750 Td (" + pdfText(str(resume, "resume_name")) + ") Tj T* /F1 11 Tf 14 TL\n");
        int room = 49;
        for (String line : lines) {
            do {
                if (room-- <= 0) break;
                int cut = line.length() <= 95 ? line.length() : Math.max(line.lastIndexOf(' ', 95), 60);
                stream.append('(').append(pdfText(line.substring(0, cut))).append(") Tj T*\n");
                line = line.substring(cut).trim();
            } while (!line.isEmpty());
        }
        stream.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Upload("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Lines of a section's details: an object's non-empty values joined on one line, nested lists and objects below it. */
    static void text(JsonElement details, List<String> lines) {
        if (details == null || details.isJsonNull()) return;
        if (details.isJsonPrimitive()) {
            String value = details.getAsString().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            if (!value.isEmpty()) lines.add(value);
        } else if (details.isJsonArray()) {
            details.getAsJsonArray().forEach(item -> text(item, lines));
        } else {
            List<String> values = new ArrayList<>();
            List<JsonElement> nested = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : details.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonPrimitive()) {
                    nested.add(entry.getValue());
                } else if (!entry.getValue().getAsString().isBlank() && !entry.getValue().getAsJsonPrimitive().isBoolean() && !entry.getKey().equals("index")) {
                    values.add(entry.getValue().getAsString().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                }
            }
            if (!values.isEmpty()) lines.add(String.join(" - ", values));
            nested.forEach(n -> text(n, lines));
        }
    }

    static String pdfText(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\');
            out.append(c < 32 || c > 255 ? '?' : c);
        }
        return out.toString();
    }

    /** A 120x160 PNG of one solid colour picked by name. */
    static byte[] png(String name) {
        int[] palette = {0x1E88E5, 0x43A047, 0xE53935, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0x6D4C41, 0x3949AB};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        int width = 120, height = 160;
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // --- config ---

    /** The app config (AppData keys): settings pointing back here, ad unit ids per network and slot, flags and the intro slides. */
    JsonObject buildConfig() {
        JsonObject config = new JsonParser().parse(CONFIG.replace("{base}", baseUrl)).getAsJsonObject();
        JsonObject customAds = new JsonObject();
        String[][] networks = {{"facebook", "FB"}, {"google", "Google"}, {"ADX", "ADX"}, {"ADX2", "ADX"}};
        for (String[] network : networks) {
            JsonObject ads = new JsonObject();
            String n = network[1];
            ads.add("banner", units(n, "Banner_" + n + "_", "Question", "Template_Preview"));
            ads.add("inter", units(n, "Interstitial_" + n + "_", "Add_Resume", "Download_Resume", "Save_Section_Data", "Template_Choose", "Video_Bottom_Sheet"));
            ads.add("native", units(n, "Native_" + n + "_", "Bottom_Sheet", "Home_screen", "Language", "OnBoarding", "Social", "Video_Bottom_Sheet", "Template_Screen"));
            if (!n.equals("FB")) ads.add("openApp", units(n, "Open_App_", n));
            customAds.add(network[0], ads);
        }
        config.add("customAds", customAds);
        JsonArray slides = new JsonArray();
        JsonArray sContent = new JsonArray();
        String[][] slideTexts = {
                {"Build your resume", "Pick a template and fill in each section in minutes."},
                {"Answer a few questions", "Tell us your job and skills, and get a resume written for you."},
                {"Download and share", "Save your resume as a PDF and send it anywhere."}};
        for (int i = 0; i < slideTexts.length; i++) {
            JsonObject slide = new JsonObject();
            slide.addProperty("heading", slideTexts[i][0]);
            slide.addProperty("description", slideTexts[i][1]);
            slide.addProperty("img", baseUrl + "/img/slide" + (i + 1) + ".png");
            slides.add(slide);
            JsonObject content = slide.deepCopy();
            content.remove("heading");
            sContent.add(content);
        }
        config.add("slider", slides);
        config.add("sContent", sContent);
        JsonObject sliderMl = new JsonObject();
        for (String language : new String[]{"hn", "fr", "pt", "es", "ko", "in", "de", "ar"}) sliderMl.add(language, slides.deepCopy());
        config.add("sliderML", sliderMl);
        return config;
    }

    /** Ad unit ids of one network's slots: Google-style paths, Facebook placement ids. */
    static JsonObject units(String network, String prefix, String... slots) {
        JsonObject units = new JsonObject();
        for (String slot : slots) {
            String key = prefix + slot;
            units.addProperty(key, network.equals("FB") ? "YOUR_PLACEMENT_ID_" + key : "/6499/example/" + key.toLowerCase());
        }
        return units;
    }

    // --- helpers ---

    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", code);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonElement json(byte[] body) {
        try {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new HttpError(400, "JSON body expected");
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value instanceof JsonNull ? null : value.getAsString();
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    String nextId() {
        return String.format("%024x", ++seq);
    }

    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(ZonedDateTime.now(ZoneOffset.UTC));
    }

    static final String CONFIG = """
            {"appId": "51", "countOfShowRateDialog": 3, "baseURL": "{base}", "devURL": "{base}",
             "downloadUrl": "{base}/api/resume/pdf/", "shareUrl": "{base}/pages/share/",
             "faq": "{base}/pages/faq", "about": "{base}/pages/about", "support": "{base}/pages/support",
             "terms": "{base}/pages/terms", "privacy": "{base}/pages/privacy",
             "onlyAdMob": false, "showAd": true, "devMode": false, "captureSS": false, "screenView": false,
             "adType": "g", "adxEnable": false, "isShowOpen": true, "isShowBanner": true, "isShowInter": true,
             "isShowInterSplash": true, "isShowNative": true, "isShowLoginPageAd": false, "isShowRewarded": false,
             "isShowInterForSwitchTemp": true, "isCustomNative": false, "isProfile": true,
             "interCount": 2, "rewardCount": 3, "delayTimeNativeAdSec": 0,
             "maintenance": false, "maintenanceText": "",
             "adBnrKEY": "/6499/example/banner", "adIntKEY": "/6499/example/interstitial",
             "adRwdKEY": "/6499/example/rewarded", "adAOKEY": "/6499/example/app_open_new",
             "adNative": "/6499/example/native", "fbInter": "YOUR_PLACEMENT_ID", "fbNative": "YOUR_PLACEMENT_ID",
             "fbBanner": "YOUR_PLACEMENT_ID", "fbRewarded": "YOUR_PLACEMENT_ID",
             "fbmarketing": {"client_id": "", "client_token": ""},
             "subscription": {"issubscription": false, "monthly": "", "yearly": ""}}
            """;

    /** Seed catalogue: resume types, the questionnaire (question, then its answers; job categories first) and per job category its skills and summary phrases. */
    static final String SEED = """
            {"resumeTypes": [
              {"_id": "rt1", "resume_type": "classic", "isLock": false, "isPro": false},
              {"_id": "rt2", "resume_type": "modern", "isLock": false, "isPro": false},
              {"_id": "rt3", "resume_type": "minimal", "isLock": false, "isPro": false},
              {"_id": "rt4", "resume_type": "creative", "isLock": false, "isPro": false},
              {"_id": "rt5", "resume_type": "professional", "isLock": false, "isPro": false},
              {"_id": "rt6", "resume_type": "elegant", "isLock": true, "isPro": true}],
             "questions": [
              ["What is your job category?", "Software Developer", "Sales Manager", "Teacher", "Nurse", "Graphic Designer", "Accountant"],
              ["What is your experience level?", "Fresher", "Mid Level", "Senior", "Executive"],
              ["What is your highest degree?", "High School", "Diploma", "Bachelor's Degree", "Master's Degree", "Doctorate"]],
             "categories": {
              "Software Developer": {"skills": ["Java", "Kotlin", "SQL", "Git", "REST APIs", "Unit Testing"],
                "phrases": ["Builds reliable applications from design to release.", "Writes clean, tested and maintainable code.", "Works closely with product and design teams."]},
              "Sales Manager": {"skills": ["Negotiation", "CRM", "Forecasting", "Team Leadership", "Lead Generation"],
                "phrases": ["Leads sales teams to exceed quarterly targets.", "Builds long-term relationships with key clients.", "Plans territories and forecasts revenue."]},
              "Teacher": {"skills": ["Lesson Planning", "Classroom Management", "Assessment", "Communication", "Mentoring"],
                "phrases": ["Plans engaging lessons for students of mixed ability.", "Tracks progress and adapts teaching to each class.", "Works with parents and colleagues to support learners."]},
              "Nurse": {"skills": ["Patient Care", "Medication Administration", "Triage", "Record Keeping", "First Aid"],
                "phrases": ["Delivers safe and compassionate patient care.", "Monitors patients and records observations accurately.", "Works calmly in a busy clinical team."]},
              "Graphic Designer": {"skills": ["Typography", "Illustration", "Branding", "Layout", "Photo Editing"],
                "phrases": ["Creates clear visual identities and campaigns.", "Turns briefs into layouts for print and screen.", "Presents concepts and refines them with clients."]},
              "Accountant": {"skills": ["Bookkeeping", "Financial Reporting", "Tax Preparation", "Auditing", "Spreadsheets"],
                "phrases": ["Prepares accurate monthly and annual accounts.", "Keeps ledgers and reconciliations up to date.", "Advises on tax and budgeting."]}}}
            """;
}
