/*
 * Stand-in for the app's web API server: NOT the real server. It exists only so that the app can be run and
 * tested on this machine (see stubs/server/README-section.md).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

/**
 * The routes of the stand-in server, written from the app's callers: the fixed /ApiURL/getApiURL, the API
 * routes under {api base} (SendOTP, Register, Authenticate, Login, Supervisor, Inspection, InspectionNewFormat,
 * KGBVInspection, DCInspection, Activity, Profile, Feedback, ErrorLog, each dispatched on its "mode") and the file
 * server under {file base} (GetFileUpload, the resumable upload servlet "fileupload", and GETs of uploaded files).
 * Every answer is computed from the Store. A missing, unknown or stale Token gets 401 where the app sends one;
 * empty results are "[]".
 */
class Routes {

    /** A token lives this long, and only the newest token of a user is valid. */
    private static final long TOKEN_MILLIS = 12L * 60 * 60 * 1000;

    private final Store store;
    private final String apiBase;
    private final String fileBase;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    Routes(Store store, String apiBase, String fileBase) {
        this.store = store;
        this.apiBase = apiBase;
        this.fileBase = fileBase;
    }

    Response handle(Request r) throws IOException {
        String path = r.path;
        synchronized (store) {
            if (trim(path).equalsIgnoreCase("ApiURL/getApiURL")) {
                JsonObject o = new JsonObject();
                o.addProperty("Result", "success");
                o.addProperty("APIURL", apiBase);
                return ok(o);
            }
            if (path.startsWith("/api/")) {
                return api(trim(path.substring(5)), r);
            }
            if (path.startsWith("/files/")) {
                return files(path.substring(7), r);
            }
        }
        return error(404, "no such path");
    }

    // ------------------------------------------------------------------------------------------------ API routes

    private Response api(String name, Request r) throws IOException {
        String mode = r.param("mode") == null ? "" : r.param("mode").toLowerCase(Locale.ROOT);
        switch (name.toLowerCase(Locale.ROOT)) {
            case "sendotp":
                if (r.method.equals("POST")) {
                    return sendOtp(r);
                }
                if (mode.equals("ca")) {
                    return ok(new JsonPrimitive(userByLogin(r.param("User_Name")) != null ? "Exists" : "NotExists"));
                }
                break;
            case "register":
                if (!r.method.equals("POST")) {
                    return error(405, "POST only");
                }
                return mode.equals("savedeviceinfo") ? saveDevice(r) : register(r);
            case "authenticate":
                return r.method.equals("POST") ? authenticate(r) : error(405, "POST only");
            case "login":
                if (mode.equals("getappversion")) {
                    return ok(store.seedObject("appVersion").deepCopy());
                }
                if (mode.equals("login")) {
                    JsonObject user = auth(r);
                    return user == null ? unauthorized() : login(r, user);
                }
                break;
            case "supervisor":
                return supervisor(mode, r);
            case "inspection":
                return inspection(mode, r);
            case "inspectionnewformat":
                return inspectionNewFormat(mode, r);
            case "kgbvinspection":
                return kgbv(mode, r);
            case "dcinspection":
                return kitchenGarden(mode, r);
            case "activity":
                return activity(mode, r);
            case "profile":
                if (mode.equals("saveprofile")) {
                    JsonObject user = auth(r);
                    return user == null ? unauthorized() : saveProfile(r, user);
                }
                break;
            case "feedback":
                if (mode.equals("savefeedback")) {
                    JsonObject user = auth(r);
                    return user == null ? unauthorized() : saveFeedback(r, user);
                }
                break;
            case "errorlog":
                if (mode.equals("saveerrorlog")) {
                    return saveErrorLog(r);
                }
                break;
            default:
                return error(404, "no such route: " + name);
        }
        return error(400, "unknown mode for " + name + ": " + r.param("mode"));
    }

    /** SendOTP (POST, OTP body): a known mobile gets a fresh OTP, which is stored for Register. */
    private Response sendOtp(Request r) throws IOException {
        JsonObject otp = bodyObject(r);
        JsonObject reply = new JsonObject();
        String mobile = otp == null ? null : first(str(otp, "User_Mobile"), str(otp, "User_LoginName"));
        if (mobile == null) {
            reply.addProperty("ResultString", "Error in Registration");
            return ok(reply);
        }
        JsonObject user = userByLogin(mobile);
        reply.addProperty("User_Mobile", mobile);
        if (user == null) {
            reply.addProperty("ResultString", "Invalid User");
            return ok(reply);
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        JsonObject issued = new JsonObject();
        issued.addProperty("OTP_Number", code);
        issued.addProperty("IssuedAt", System.currentTimeMillis());
        issued.addProperty("Device_Id", str(otp, "Device_Id"));
        issued.addProperty("HashCodeString", str(otp, "HashCodeString"));
        store.map("otps").add(str(user, "User_LoginName"), issued);
        store.save();
        reply.addProperty("ResultString", "Valid User");
        reply.addProperty("OTP_Number", code);
        reply.addProperty("User_LoginName", str(user, "User_LoginName"));
        reply.addProperty("Designation_ServerId", str(user, "Designation_Id"));
        return ok(reply);
    }

    /** Register (POST, OTP body with the new 4-digit Pin; OTP_Number, when sent, must be the one issued). */
    private Response register(Request r) throws IOException {
        JsonObject otp = bodyObject(r);
        JsonObject reply = new JsonObject();
        JsonObject user = otp == null ? null : userByLogin(first(str(otp, "User_Mobile"), str(otp, "User_LoginName")));
        String pin = otp == null ? null : str(otp, "Pin");
        String sentOtp = otp == null ? null : str(otp, "OTP_Number");
        JsonObject issued = user == null ? null : obj(store.map("otps"), str(user, "User_LoginName"));
        boolean otpOk = sentOtp == null || sentOtp.isEmpty()
                || (issued != null && sentOtp.equals(str(issued, "OTP_Number")));
        if (user == null || pin == null || !pin.matches("\\d{4}") || !otpOk) {
            reply.addProperty("ResultString", "Error in Registration");
            return ok(reply);
        }
        String login = str(user, "User_LoginName");
        store.map("pins").addProperty(login, pin);
        store.map("otps").remove(login);
        revokeTokens(login);
        store.save();
        reply.addProperty("ResultString", "Success");
        reply.addProperty("Pin", pin);
        reply.addProperty("User_Mobile", str(user, "Person_Mobile1"));
        reply.addProperty("User_LoginName", login);
        return ok(reply);
    }

    /** Register?mode=SaveDeviceInfo (no token): keeps the device's details by Device_Id. */
    private Response saveDevice(Request r) throws IOException {
        JsonObject device = bodyObject(r);
        if (device == null) {
            return error(400, "a JSON object is expected");
        }
        device.addProperty("ReceivedOn", now());
        String id = str(device, "Device_Id");
        store.map("devices").add(id == null || id.isEmpty() ? "unknown-" + store.nextId("device", 1) : id, device);
        store.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultString", "Success");
        return ok(reply);
    }

    /** Authenticate (POST, Basic login:PIN): 200 with a new Token header, or 401. */
    private Response authenticate(Request r) throws IOException {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return unauthorized();
        }
        String pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return unauthorized();
        }
        int colon = pair.indexOf(':');
        JsonObject user = colon < 0 ? null : userByLogin(pair.substring(0, colon));
        if (user == null || !pair.substring(colon + 1).equals(pinOf(user))) {
            return unauthorized();
        }
        String login = str(user, "User_LoginName");
        revokeTokens(login);
        StringBuilder token = new StringBuilder();
        token.append("abcdef".charAt(random.nextInt(6)));   // a letter first: the app unwraps it with Gson
        while (token.length() < 32) {
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        JsonObject t = new JsonObject();
        t.addProperty("Login", login);
        t.addProperty("IssuedAt", System.currentTimeMillis());
        store.map("tokens").add(token.toString(), t);
        store.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", "success");
        return ok(reply).header("Token", token.toString());
    }

    /** Login?mode=LogIn: the User object of un, when pwd is its PIN and the token is un's; otherwise {}. */
    private Response login(Request r, JsonObject tokenUser) {
        JsonObject user = userByLogin(r.param("un"));
        if (user == null || !eq(str(user, "User_LoginName"), str(tokenUser, "User_LoginName"))
                || !String.valueOf(r.param("pwd")).equals(pinOf(user))) {
            return ok(new JsonObject());
        }
        JsonObject u = user.deepCopy();
        u.remove("Pin");
        u.remove("Districts");
        JsonObject home = district(str(user, "District_Id"));
        if (home != null) {
            u.addProperty("District_Name", str(home, "District_Name"));
            u.addProperty("District_HName", str(home, "District_HName"));
        }
        u.addProperty("SessionId", Long.toHexString(random.nextLong()));
        JsonObject profile = obj(store.map("profiles"), str(user, "Person_Id"));
        String photo = "";
        if (profile != null) {
            if (str(profile, "Person_Name") != null && !str(profile, "Person_Name").isEmpty()) {
                u.addProperty("Person_Name", str(profile, "Person_Name"));
            }
            String name = str(profile, "File_name");
            if (name != null && store.map("files").has(name.trim())) {
                photo = fileUrl(name.trim());
                u.addProperty("FileName", name.trim());
            }
        }
        u.addProperty("PhotoPath", photo);

        JsonArray schools = new JsonArray();
        JsonArray teachers = new JsonArray();
        for (JsonObject s : each(store.seedList("schools"))) {
            if (!eq(str(s, "DistrictCode"), str(user, "District_Id"))) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("School_Id", Integer.parseInt(str(s, "SchoolID")));
            d.addProperty("School_Name", str(s, "SchoolName"));
            d.addProperty("School_Type", str(s, "SchoolType"));
            d.addProperty("School_Code", str(s, "SchoolCode"));
            d.addProperty("SchoolAddress_Line1", str(s, "SchoolAddress"));
            d.addProperty("SchoolIsInUrbanAreaOrVillage", str(s, "AreaType"));
            schools.add(d);
            for (JsonObject t : each(store.seedList("teachers"))) {
                if (eq(str(t, "SchoolCode"), str(s, "SchoolCode"))) {
                    JsonObject w = new JsonObject();
                    w.addProperty("TeacherId", str(t, "TeacherId"));
                    w.addProperty("TeacherName", str(t, "TeacherName"));
                    w.addProperty("TeacherPhone", str(t, "MobileNo"));
                    w.addProperty("TeacherDesignation", str(t, "Designation"));
                    teachers.add(w);
                }
            }
        }
        u.add("Lst_School_Details", schools);
        u.add("Lst_Teacher_ws", teachers);
        JsonArray districts = new JsonArray();
        for (JsonElement code : user.getAsJsonArray("Districts")) {
            JsonObject d = district(code.getAsString());
            if (d != null) {
                districts.add(d.deepCopy());
            }
        }
        u.add("LstDistrict", districts);
        return ok(u);
    }

    /** Supervisor?mode=Town|Block&District_ID= (no token): the towns or blocks of a district. */
    private Response supervisor(String mode, Request r) {
        if (mode.equals("town")) {
            return ok(areas(r.param("District_ID"), "U", 6, "TownCode", "TownName"));
        }
        if (mode.equals("block")) {
            return ok(areas(r.param("District_ID"), "R", 6, "BlockCode", "BlockName"));
        }
        return error(400, "unknown mode for Supervisor: " + r.param("mode"));
    }

    // ------------------------------------------------------------------ Inspection (old format) and master data

    private Response inspection(String mode, Request r) throws IOException {
        switch (mode) {
            case "getinspectedschoolurban":     // sent with Token "" by the app
                return ok(inspectedSchools("TownID", r));
            case "getinspectedschoolrural":
                return ok(inspectedSchools("BlockID", r));
            default:
        }
        if (!isInspectionMode(mode)) {
            return error(400, "unknown mode for Inspection: " + r.param("mode"));
        }
        JsonObject user = auth(r);
        if (user == null) {
            return unauthorized();
        }
        Response master = masterData(mode, r);
        if (master != null) {
            return master;
        }
        String district = r.param("District_ID");
        String who = r.param("Designation_ID");
        JsonObject o = new JsonObject();
        switch (mode) {
            case "getschoolcount": {
                o.addProperty("TotalSchool", String.valueOf(schools(district, null).size()));
                Set<String> inspected = new LinkedHashSet<>();
                for (JsonObject w : each(store.list("inspections"))) {
                    if (eq(str(w, "Format"), "new") && eq(str(w, "District"), district) && byUser(w, who)) {
                        inspected.add(str(w, "SchoolCode"));
                    }
                }
                o.addProperty("InspectedSchool", String.valueOf(inspected.size()));
                return ok(o);
            }
            case "getschoolcountuandrural":
                o.addProperty("TotalUrban", String.valueOf(schools(district, "U").size()));
                o.addProperty("TotalRural", String.valueOf(schools(district, "R").size()));
                return ok(o);
            case "getschoolteachers": {
                JsonArray list = new JsonArray();
                for (JsonObject t : each(store.seedList("teachers"))) {
                    if (eq(str(t, "SchoolCode"), r.param("SchoolCode"))) {
                        JsonObject c = t.deepCopy();
                        c.remove("TeacherId");
                        list.add(c);
                    }
                }
                return ok(list);
            }
            case "getschooldetails":
                for (JsonObject s : schools(null, r.param("AreaType"))) {
                    if (eq(str(s, "SchoolCode"), r.param("SchoolCode"))) {
                        return ok(s);
                    }
                }
                return ok(new JsonArray());
            case "getschooldetailsudise": {
                JsonArray list = new JsonArray();
                for (JsonObject s : schools(null, null)) {
                    if (eq(str(s, "UDISECODE"), r.param("UDISE"))) {
                        list.add(s);
                    }
                }
                return ok(list);
            }
            case "getpreviousinspection":
                return ok(previousInspections("old", r));
            case "getinspectiondetail":
                return inspectionDetail(r);
            case "saveinspectionlist":
                return r.method.equals("POST") ? saveInspections("old", r, user) : error(405, "POST only");
            case "getuploadurl":
                return ok(resultInfo());
            case "getschoolinspectedcounturban":
                return ok(inspectedCounts(r, "U", "TownCode", "TownName"));
            case "getschoolinspectedcountrural":
                return ok(inspectedCounts(r, "R", "BlockCode", "BlockName"));
            default:
                return error(400, "unknown mode for Inspection: " + r.param("mode"));
        }
    }

    private static boolean isInspectionMode(String mode) {
        switch (mode) {
            case "getschoolcount": case "getschoolcountuandrural": case "getschoolteachers": case "getschooldetails":
            case "getschooldetailsudise": case "getpreviousinspection": case "getinspectiondetail":
            case "saveinspectionlist": case "getuploadurl": case "getschoolinspectedcounturban":
            case "getschoolinspectedcountrural":
                return true;
            default:
                return isMasterMode(mode);
        }
    }

    private static boolean isMasterMode(String mode) {
        switch (mode) {
            case "getschoolsacctodistrict": case "getblocksacctodistrict": case "getpanchayatacctoblock":
            case "getschoolacctopanchayat": case "gettownacctodistrict": case "getwardacctotown":
            case "getschoolacctoward":
                return true;
            default:
                return false;
        }
    }

    /** School lists and the area lists derived from school codes, on both Inspection routes; null for others. */
    private Response masterData(String mode, Request r) {
        switch (mode) {
            case "getschoolsacctodistrict":
                return ok(array(schools(r.param("District_ID"), r.param("AreaType"))));
            case "getblocksacctodistrict":
                return ok(areas(r.param("District_ID"), "R", 6, "BlockCode", "BlockName"));
            case "gettownacctodistrict":
                return ok(areas(r.param("District_ID"), "U", 6, "TownCode", "TownName"));
            case "getpanchayatacctoblock":
                return ok(subAreas(r.param("BlockID"), 10, "Panchayat_Id", "Panchayat_Name"));
            case "getwardacctotown":
                return ok(subAreas(r.param("TownID"), 8, "WardCode", "WardName"));
            case "getschoolacctopanchayat":
                return ok(schoolsByPrefix(r.param("PanchayatID")));
            case "getschoolacctoward":
                return ok(schoolsByPrefix(r.param("Ward_Id")));
            default:
                return null;
        }
    }

    // --------------------------------------------------------------------------------- InspectionNewFormat

    private Response inspectionNewFormat(String mode, Request r) throws IOException {
        boolean known = isMasterMode(mode) || mode.equals("getpreviousinspection")
                || mode.equals("getinspectiondetail") || mode.equals("saveinspectionlist")
                || mode.equals("getfilesizeandurl");
        if (!known) {
            return error(400, "unknown mode for InspectionNewFormat: " + r.param("mode"));
        }
        JsonObject user = auth(r);
        if (user == null) {
            return unauthorized();
        }
        Response master = masterData(mode, r);
        if (master != null) {
            return master;
        }
        switch (mode) {
            case "getpreviousinspection":
                return ok(previousInspections("new", r));
            case "getinspectiondetail":
                return inspectionDetail(r);
            case "saveinspectionlist":
                return r.method.equals("POST") ? saveInspections("new", r, user) : error(405, "POST only");
            default:
                return ok(resultInfo());
        }
    }

    /**
     * Saves inspections of either format. Each item gets a server id (RandomInspKKSS_Id for the new format,
     * RandomInspectionID for the old one); a re-sent item (same device, person and client id) keeps its id.
     * Items for a school the server does not know are answered with ResString "School not found".
     */
    private Response saveInspections(String format, Request r, JsonObject user) throws IOException {
        JsonArray items = bodyArray(r);
        if (items == null) {
            return error(400, "a JSON array is expected");
        }
        boolean isNew = format.equals("new");
        String photoList = isNew ? "lstPhotos" : "list_tbl_RandomInspectionPhotos";
        JsonArray reply = new JsonArray();
        for (JsonObject item : each(items)) {
            JsonObject data = item.deepCopy();
            if (!(data.get(photoList) instanceof JsonArray)) {
                data.add(photoList, new JsonArray());
            }
            String clientId = isNew ? str(data, "Common_Id") : first(str(data, "InspectionId"), str(data, "CommonId"));
            String addedBy = first(str(data, "P02_AddedBy"), str(user, "Person_Id"));
            data.addProperty("P02_AddedBy", addedBy);
            JsonObject school = school(str(data, "School_Id"), "schools");
            if (school == null) {
                data.addProperty("ResString", "School not found");
                reply.add(data);
                continue;
            }
            String key = format + "|" + str(data, "DeviceID") + "|" + addedBy + "|" + clientId;
            JsonObject w = findByKey("inspections", key);
            long id = w != null ? w.get("Id").getAsLong() : store.nextId("inspection", 5001);
            String idText = String.valueOf(id);
            data.addProperty(isNew ? "RandomInspKKSS_Id" : "RandomInspectionID", idText);
            for (JsonObject photo : each(data.getAsJsonArray(photoList))) {
                photo.addProperty(isNew ? "RandomInspKKSS_ServerId" : "RandomInsp_ServerId", idText);
            }
            data.remove("ResString");
            if (w == null) {
                w = new JsonObject();
                store.list("inspections").add(w);
            }
            w.addProperty("Id", id);
            w.addProperty("Key", key);
            w.addProperty("Format", format);
            w.addProperty("SchoolCode", str(school, "SchoolCode"));
            w.addProperty("District", str(school, "DistrictCode"));
            w.addProperty("Area", str(school, "AreaType"));
            w.addProperty("AddedBy", addedBy);
            w.addProperty("Designation", first(str(data, "O12_AddedBy"), str(user, "Designation_Id")));
            w.addProperty("ReceivedOn", now());
            w.add("Data", data.deepCopy());
            JsonObject answer = data.deepCopy();
            answer.addProperty("ResString", "Success");
            reply.add(answer);
        }
        store.save();
        return ok(reply);
    }

    /** GetPreviousInspection: School-shaped rows of one format, by user (DesignationID), area and district. */
    private JsonArray previousInspections(String format, Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject w : each(store.list("inspections"))) {
            if (!eq(str(w, "Format"), format) || !byUser(w, r.param("DesignationID"))
                    || (r.param("AreaType") != null && !eq(str(w, "Area"), r.param("AreaType")))
                    || (r.param("District_ID") != null && !eq(str(w, "District"), r.param("District_ID")))) {
                continue;
            }
            list.add(inspectionRow(w));
        }
        return list;
    }

    private JsonObject inspectionRow(JsonObject w) {
        JsonObject data = w.getAsJsonObject("Data");
        JsonObject row = school(str(w, "SchoolCode"), "schools");
        row.addProperty("InspectionID", str(w, "Id"));
        String clientId = first(str(data, "Common_Id"), first(str(data, "InspectionId"), str(data, "CommonId")));
        row.addProperty("InspectionCommonId", clientId);
        String appRandom = str(data, "App_RandomID");
        row.addProperty("App_RandomID", appRandom == null || appRandom.isEmpty() ? clientId : appRandom);
        for (String k : new String[]{"InspectionDate", "Duration", "IsSchoolClose", "ReasonId", "Reason_Name",
                "Remark_InCaseOfSchoolClose"}) {
            if (str(data, k) != null) {
                row.addProperty(k, str(data, k));
            }
        }
        return row;
    }

    /** GetInspectionDetail&RandomInsp_Id=: the stored inspection with that server id (either format). */
    private Response inspectionDetail(Request r) {
        for (JsonObject w : each(store.list("inspections"))) {
            if (eq(str(w, "Id"), r.param("RandomInsp_Id"))) {
                JsonObject data = w.getAsJsonObject("Data").deepCopy();
                if (eq(str(w, "Format"), "new")) {
                    photoUrls(data.getAsJsonArray("lstPhotos"), "FileName", "PhotoPath");
                } else {
                    photoUrls(data.getAsJsonArray("list_tbl_RandomInspectionPhotos"), "FileName", "PhotoPath");
                }
                return ok(data);
            }
        }
        return ok(new JsonArray());
    }

    /** GetSchoolInspectedCountUrban|Rural: inspected schools per town or block of a district, for a user. */
    private JsonArray inspectedCounts(Request r, String area, String codeKey, String nameKey) {
        Map<String, Set<String>> bySchoolArea = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject w : each(store.list("inspections"))) {
            if (eq(str(w, "District"), r.param("District_ID")) && eq(str(w, "Area"), area)
                    && byUser(w, r.param("Designation_ID"))) {
                JsonObject s = school(str(w, "SchoolCode"), "schools");
                String code = str(w, "SchoolCode").substring(0, 6);
                bySchoolArea.computeIfAbsent(code, c -> new LinkedHashSet<>()).add(str(w, "SchoolCode"));
                names.put(code, str(s, nameKey));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Set<String>> e : bySchoolArea.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(codeKey, e.getKey());
            o.addProperty(nameKey, names.get(e.getKey()));
            o.addProperty("TotalCount", String.valueOf(e.getValue().size()));
            list.add(o);
        }
        return list;
    }

    /** GetInspectedSchoolUrban|Rural: the inspections of one town or block (code prefix) for a user. */
    private JsonArray inspectedSchools(String codeParam, Request r) {
        String prefix = r.param(codeParam);
        JsonArray list = new JsonArray();
        for (JsonObject w : each(store.list("inspections"))) {
            if (prefix != null && !prefix.isEmpty() && str(w, "SchoolCode").startsWith(prefix)
                    && byUser(w, r.param("Designation_ID"))) {
                list.add(inspectionRow(w));
            }
        }
        return list;
    }

    // ------------------------------------------------------------------------------------------------ KGBV

    private Response kgbv(String mode, Request r) throws IOException {
        switch (mode) {
            case "getkgbvschoolsacctodistrict": case "getquestionmasternewformat": case "getpreviousinspection":
            case "getinspectiondetail": case "savekgbvinspectionlist": case "getfilesizeandurl":
                break;
            default:
                return error(400, "unknown mode for KGBVInspection: " + r.param("mode"));
        }
        JsonObject user = auth(r);
        if (user == null) {
            return unauthorized();
        }
        switch (mode) {
            case "getkgbvschoolsacctodistrict": {
                JsonArray list = new JsonArray();
                for (JsonObject s : each(store.seedList("kgbvSchools"))) {
                    if (eq(str(s, "DistrictCode"), r.param("District_ID"))
                            && (r.param("AreaType") == null || eq(str(s, "AreaType"), r.param("AreaType")))) {
                        list.add(withTeacherCount(s));
                    }
                }
                return ok(list);
            }
            case "getquestionmasternewformat":
                return ok(store.seedList("kgbvSections").deepCopy());
            case "getpreviousinspection": {
                JsonArray list = new JsonArray();
                for (JsonObject w : each(store.list("kgbvSheets"))) {
                    if (eq(str(w, "AddedBy"), r.param("DesignationID"))
                            && (r.param("AreaType") == null || eq(str(w, "Area"), r.param("AreaType")))) {
                        JsonObject row = w.getAsJsonObject("Data").deepCopy();
                        for (String k : new String[]{"LstTbl_KGBVInspStaffAttendanceSection1",
                                "LstTbl_KGBVInspEnrollmentSection2", "LstTbl_KGBVInspAnswerMaster",
                                "LstTbl_KGBVInspAnswerPhotos"}) {
                            row.remove(k);
                        }
                        JsonObject s = school(str(w, "SchoolCode"), "kgbvSchools");
                        row.addProperty("SheetID", str(w, "Id"));
                        row.addProperty("SchoolCode", str(s, "SchoolCode"));
                        row.addProperty("SchoolID", str(s, "SchoolID"));
                        row.addProperty("SchoolName", str(s, "SchoolName"));
                        row.addProperty("SchoolType", str(s, "SchoolType"));
                        row.addProperty("AreaType", str(s, "AreaType"));
                        list.add(row);
                    }
                }
                return ok(list);
            }
            case "getinspectiondetail":
                for (JsonObject w : each(store.list("kgbvSheets"))) {
                    if (eq(str(w, "Id"), r.param("RandomInsp_Id"))) {
                        JsonObject data = w.getAsJsonObject("Data").deepCopy();
                        photoUrls(data.getAsJsonArray("LstTbl_KGBVInspAnswerPhotos"), "KGBVInspPhoto_Filename",
                                "KGBVInspPhoto_FilePath");
                        return ok(data);
                    }
                }
                return ok(new JsonArray());
            case "savekgbvinspectionlist":
                return r.method.equals("POST") ? saveKgbv(r, user) : error(405, "POST only");
            default:
                return ok(resultInfo());
        }
    }

    /**
     * SaveKGBVInspectionList: each sheet of a known KGBV school is stored and answered with its server id in
     * KGBVInspSheet_ServerId (the app then marks the sheet and its rows synced); others are left out of the reply.
     */
    private Response saveKgbv(Request r, JsonObject user) throws IOException {
        JsonArray items = bodyArray(r);
        if (items == null) {
            return error(400, "a JSON array is expected");
        }
        JsonArray reply = new JsonArray();
        for (JsonObject item : each(items)) {
            JsonObject data = item.deepCopy();
            JsonObject school = school(str(data, "KGBVInspSheet_SchoolId"), "kgbvSchools");
            if (school == null) {
                continue;
            }
            decodeText(data, "KGBVInspSheet_SchoolClasedRemark", "KGBVInspSheet_SchoolClasedRemark_Other",
                    "KGBVInspSheet_SchoolLocation", "KGBV_InspectionDefects", "KGBV_Suggestions");
            for (JsonObject row : each(data.getAsJsonArray("LstTbl_KGBVInspStaffAttendanceSection1"))) {
                decodeText(row, "KGBVStaffAtten_PostName", "KGBVStaffAtten_AbsentName");
            }
            for (JsonObject row : each(data.getAsJsonArray("LstTbl_KGBVInspEnrollmentSection2"))) {
                decodeText(row, "KGBVEnroll_Class");
            }
            for (JsonObject row : each(data.getAsJsonArray("LstTbl_KGBVInspAnswerMaster"))) {
                decodeText(row, "KGBVInsp_AnswerRemark");
            }
            String addedBy = first(str(data, "KGBVInspSheet_Addedby"), str(user, "Person_Id"));
            String key = addedBy + "|" + str(data, "KGBVInspSheet_Id") + "|" + str(school, "SchoolCode") + "|"
                    + str(data, "KGBVInspSheet_InspectionDate");
            JsonObject w = findByKey("kgbvSheets", key);
            long id = w != null ? w.get("Id").getAsLong() : store.nextId("kgbvSheet", 7001);
            data.addProperty("KGBVInspSheet_ServerId", String.valueOf(id));
            data.addProperty("KGBVInspSheet_Addedby", addedBy);
            if (w == null) {
                w = new JsonObject();
                store.list("kgbvSheets").add(w);
            }
            w.addProperty("Id", id);
            w.addProperty("Key", key);
            w.addProperty("SchoolCode", str(school, "SchoolCode"));
            w.addProperty("District", str(school, "DistrictCode"));
            w.addProperty("Area", str(school, "AreaType"));
            w.addProperty("AddedBy", addedBy);
            w.addProperty("ReceivedOn", now());
            w.add("Data", data.deepCopy());
            data.addProperty("resultString", "Success");
            reply.add(data);
        }
        store.save();
        return ok(reply);
    }

    /**
     * The app sends the free-text fields of a KGBV sheet Base64-encoded (DataSources.base64Encode); they are kept,
     * and sent back, as text.
     */
    private static void decodeText(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) {
                o.addProperty(k, new String(Base64.getMimeDecoder().decode(o.get(k).getAsString()), StandardCharsets.UTF_8));
            }
        }
    }

    // ------------------------------------------------------------------------------- Kitchen garden (DC)

    private Response kitchenGarden(String mode, Request r) throws IOException {
        switch (mode) {
            case "getschoolsacctodistrictfordc": case "savedcinpectionquesans": case "getfilesizeandurl":
            case "getpreviousinspection":
                break;
            default:
                return error(400, "unknown mode for DCInspection: " + r.param("mode"));
        }
        JsonObject user = auth(r);
        if (user == null) {
            return unauthorized();
        }
        switch (mode) {
            case "getschoolsacctodistrictfordc": {
                JsonObject d = district(r.param("District_ID"));
                JsonArray list = new JsonArray();
                for (JsonObject s : schools(r.param("District_ID"), null)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("NameOfDistrict", str(d, "District_Name"));
                    o.addProperty("NameofSchool", str(s, "SchoolName"));
                    o.addProperty("BlockName", first(str(s, "BlockName"), str(s, "TownName")));
                    o.addProperty("Category", typeName(str(s, "SchoolType")));
                    o.addProperty("DiseCode", str(s, "UDISECODE"));
                    o.addProperty("SchoolCode", str(s, "SchoolCode"));
                    list.add(o);
                }
                return ok(list);
            }
            case "savedcinpectionquesans":
                return r.method.equals("POST") ? saveKitchenGarden(r, user) : error(405, "POST only");
            case "getpreviousinspection": {
                JsonArray list = new JsonArray();
                for (JsonObject w : each(store.list("dcAnswers"))) {
                    if (byUser(w, r.param("DesignationID"))
                            && (r.param("District_ID") == null || eq(str(w, "District"), r.param("District_ID")))) {
                        JsonObject data = w.getAsJsonObject("Data").deepCopy();
                        photoUrls(data.getAsJsonArray("lstDCQuestionAnswerFormPhotos"), "FileName", "PhotoPath");
                        list.add(data);
                    }
                }
                return ok(list);
            }
            default:
                return ok(resultInfo());
        }
    }

    /**
     * SaveDcInpectionQuesAns: one answer per school, month, year and question and person (a re-sent answer
     * replaces the earlier one and keeps its DCQuestionAnswer_Id); the reply echoes commonID with ResString.
     */
    private Response saveKitchenGarden(Request r, JsonObject user) throws IOException {
        JsonArray items = bodyArray(r);
        if (items == null) {
            return error(400, "a JSON array is expected");
        }
        JsonArray reply = new JsonArray();
        for (JsonObject item : each(items)) {
            JsonObject data = item.deepCopy();
            // The app sends the question and the reason Base64-encoded, the reason in AnswerTextReason (survey sync)
            // or AnswerTextRegion (report re-send); both are kept as text, the reason in AnswerTextRegion.
            decodeBase64(data, "QuestionText");
            decodeBase64(data, "AnswerTextReason");
            decodeBase64(data, "AnswerTextRegion");
            data.addProperty("AnswerTextRegion", first(str(data, "AnswerTextReason"), str(data, "AnswerTextRegion")));
            data.remove("AnswerTextReason");
            if (!(data.get("lstDCQuestionAnswerFormPhotos") instanceof JsonArray)) {
                data.add("lstDCQuestionAnswerFormPhotos", new JsonArray());
            }
            JsonObject school = school(first(str(data, "School_Id"), str(data, "SchoolCode")), "schools");
            if (school == null) {
                data.addProperty("ResString", "School not found");
                reply.add(data);
                continue;
            }
            String addedBy = first(str(data, "P02_AddedBy"), str(user, "Person_Id"));
            String key = addedBy + "|" + str(school, "SchoolCode") + "|" + str(data, "DC_Month") + "|"
                    + str(data, "DC_Year") + "|" + str(data, "SrNo") + "|" + str(data, "QuestionText");
            JsonObject w = findByKey("dcAnswers", key);
            long id = w != null ? w.get("Id").getAsLong() : store.nextId("dcAnswer", 9001);
            data.addProperty("DCQuestionAnswer_Id", String.valueOf(id));
            data.addProperty("P02_AddedBy", addedBy);
            data.addProperty("IsSync", "true");
            data.remove("ResString");
            for (JsonObject photo : each(data.getAsJsonArray("lstDCQuestionAnswerFormPhotos"))) {
                photo.addProperty("DCQuestionAnswer_Id", String.valueOf(id));
            }
            if (w == null) {
                w = new JsonObject();
                store.list("dcAnswers").add(w);
            }
            w.addProperty("Id", id);
            w.addProperty("Key", key);
            w.addProperty("SchoolCode", str(school, "SchoolCode"));
            w.addProperty("District", first(str(data, "District_Id"), str(school, "DistrictCode")));
            w.addProperty("AddedBy", addedBy);
            w.addProperty("Designation", first(str(data, "O12_AddedBy"), str(user, "Designation_Id")));
            w.addProperty("ReceivedOn", now());
            w.add("Data", data.deepCopy());
            data.addProperty("ResString", "Success");
            reply.add(data);
        }
        store.save();
        return ok(reply);
    }

    // ---------------------------------------------------------------------------------------------- Activity

    private Response activity(String mode, Request r) throws IOException {
        switch (mode) {
            case "getpreviousactivity": case "getschoolactivitydetails": case "getactivitytype":
            case "getfilesizeandurl": case "saveactivitylist":
                break;
            default:
                return error(400, "unknown mode for Activity: " + r.param("mode"));
        }
        JsonObject user = auth(r);
        if (user == null) {
            return unauthorized();
        }
        switch (mode) {
            case "getactivitytype":
                return ok(store.seedList("activityTypes").deepCopy());
            case "saveactivitylist":
                return r.method.equals("POST") ? saveActivities(r, user) : error(405, "POST only");
            case "getpreviousactivity": {
                JsonArray list = new JsonArray();
                for (JsonObject w : each(store.list("activities"))) {
                    int[] ym = ymd(str(w.getAsJsonObject("Data"), "SchActivity_Date"));
                    if (ym == null) {
                        ym = ymd(str(w, "ReceivedOn"));   // a date the server cannot read: the day it came
                    }
                    if (eq(str(w, "AddedBy"), r.param("Designation_ID"))
                            && (r.param("Year") == null || (ym != null && r.param("Year").equals(String.valueOf(ym[0]))))
                            && (r.param("Month") == null || (ym != null && number(r.param("Month")) == ym[1]))) {
                        list.add(activityData(w));
                    }
                }
                return ok(list);
            }
            case "getschoolactivitydetails":
                for (JsonObject w : each(store.list("activities"))) {
                    if (eq(str(w, "Id"), r.param("SchActivity_ID"))) {
                        return ok(activityData(w));
                    }
                }
                return ok(new JsonArray());
            default:
                return ok(resultInfo());
        }
    }

    /** SaveActivityList: School_new items with lstPhoto; the reply echoes for_Id with SchActivity_ID = server id. */
    private Response saveActivities(Request r, JsonObject user) throws IOException {
        JsonArray items = bodyArray(r);
        if (items == null) {
            return error(400, "a JSON array is expected");
        }
        JsonArray reply = new JsonArray();
        for (JsonObject item : each(items)) {
            JsonObject data = item.deepCopy();
            if (!(data.get("lstPhoto") instanceof JsonArray)) {
                data.add("lstPhoto", new JsonArray());
            }
            String addedBy = first(str(data, "SchActivity_AddedBy"), str(user, "Person_Id"));
            String key = addedBy + "|" + str(data, "for_Id") + "|" + str(data, "Common_Id") + "|"
                    + str(data, "SchActivity_SchoolID");
            JsonObject w = findByKey("activities", key);
            long id = w != null ? w.get("Id").getAsLong() : store.nextId("activity", 3001);
            data.addProperty("SchActivity_ID", String.valueOf(id));
            data.addProperty("SchActivity_AddedBy", addedBy);
            data.remove("ResString");
            // the app sends these texts Base64-encoded (DataSources.base64Encode); the server keeps the text
            decodeBase64(data, "SchActivity_HTitle");
            decodeBase64(data, "SchActivity_Venue");
            for (JsonObject photo : each(data.getAsJsonArray("lstPhoto"))) {
                photo.addProperty("SchActivity_ID", String.valueOf(id));
                decodeBase64(photo, "SchActivityPhoto_Description");
            }
            if (w == null) {
                w = new JsonObject();
                store.list("activities").add(w);
            }
            w.addProperty("Id", id);
            w.addProperty("Key", key);
            w.addProperty("AddedBy", addedBy);
            w.addProperty("ReceivedOn", now());
            w.add("Data", data.deepCopy());
            data.addProperty("ResString", "Success");
            reply.add(data);
        }
        store.save();
        return ok(reply);
    }

    /**
     * A stored activity as the server sends it: photo URLs, and SchActivity_Date in the server's month-first form
     * "M/d/yyyy 12:00:00 AM", which the app turns back into dd/MM/yyyy (DateTimeNormalization.changeDateFormat).
     */
    private JsonObject activityData(JsonObject w) {
        JsonObject data = w.getAsJsonObject("Data").deepCopy();
        int[] date = ymd(str(data, "SchActivity_Date"));
        if (date != null) {
            data.addProperty("SchActivity_Date", date[1] + "/" + date[2] + "/" + date[0] + " 12:00:00 AM");
        }
        photoUrls(data.getAsJsonArray("lstPhoto"), "SchActivityPhoto_FIleName", "SchActivityPhoto_PhotoPAth");
        return data;
    }

    // -------------------------------------------------------------------------- Profile, feedback, error log

    /** SaveProfile: keeps the posted profile (name, photo) by Person_Id; "{}" saves nothing. Replies Person_Id. */
    private Response saveProfile(Request r, JsonObject user) throws IOException {
        JsonObject profile = bodyObject(r);
        JsonObject reply = new JsonObject();
        String personId = profile == null ? null : str(profile, "Person_Id");
        if (personId == null || personId.isEmpty()) {
            personId = str(user, "Person_Id");
        }
        reply.addProperty("Person_Id", personId);
        if (profile != null && profile.size() > 0) {
            JsonObject data = profile.deepCopy();
            data.addProperty("Person_Id", personId);
            data.addProperty("ReceivedOn", now());
            store.map("profiles").add(personId, data);
            store.save();
            reply.addProperty("ResultString", "Success");
            String name = str(data, "File_name");
            if (name != null && store.map("files").has(name.trim())) {
                reply.addProperty("PhotoPath", fileUrl(name.trim()));
            }
        } else {
            reply.addProperty("ResultString", "Nothing to save");
        }
        return ok(reply);
    }

    /** SaveFeedback: kept with a server id and the sender's login. */
    private Response saveFeedback(Request r, JsonObject user) throws IOException {
        JsonObject feedback = bodyObject(r);
        if (feedback == null) {
            return error(400, "a JSON object is expected");
        }
        long id = store.nextId("feedback", 1);
        JsonObject w = new JsonObject();
        w.addProperty("Id", id);
        w.addProperty("Login", str(user, "User_LoginName"));
        w.addProperty("ReceivedOn", now());
        w.add("Data", feedback);
        store.list("feedback").add(w);
        store.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("Resultstring", "Success");
        reply.addProperty("Feedback_Id", String.valueOf(id));
        return ok(reply);
    }

    /** ErrorLog?mode=SaveErrorLog (token may be empty): each row kept with an ErrorLogServerID. */
    private Response saveErrorLog(Request r) throws IOException {
        JsonElement body = body(r);
        JsonArray rows = body instanceof JsonArray ? body.getAsJsonArray() : new JsonArray();
        if (body instanceof JsonObject) {
            rows.add(body);
        }
        if (!(body instanceof JsonArray) && !(body instanceof JsonObject)) {
            return error(400, "a JSON array is expected");
        }
        for (JsonObject row : each(rows)) {
            JsonObject data = row.deepCopy();
            data.addProperty("ErrorLogServerID", String.valueOf(store.nextId("errorLog", 1)));
            data.addProperty("ReceivedOn", now());
            store.list("errorLogs").add(data);
        }
        store.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultString", "Success");
        return ok(reply);
    }

    // ------------------------------------------------------------------------------------------- File server

    /**
     * {file base}GetFileUpload (POST, Token; headers FileName, FileFor, UserName): where to upload and how many
     * bytes of FileName are already here. {file base}fileupload (POST, raw bytes; headers FileName, FileFor,
     * UserName, Available, Resume): one piece. GET {file base}fileupload/NAME and {file base}Upload/FOR/NAME: the
     * file.
     */
    private Response files(String rest, Request r) throws IOException {
        String p = trim(rest);
        if (p.equalsIgnoreCase("GetFileUpload") && r.method.equals("POST")) {
            if (auth(r) == null) {
                return unauthorized();
            }
            String name = fileName(r.header("FileName"));
            if (name == null) {
                return error(400, "FileName header missing or not a plain file name");
            }
            JsonObject meta = obj(store.map("files"), name);
            JsonObject reply = new JsonObject();
            reply.addProperty("Result", "sucess");
            reply.addProperty("URL", fileBase + "fileupload");
            reply.addProperty("fileLength", String.valueOf(meta == null ? 0 : meta.get("Size").getAsLong()));
            return ok(reply);
        }
        if (p.equalsIgnoreCase("fileupload") && r.method.equals("POST")) {
            String name = fileName(r.header("FileName"));
            if (name == null) {
                return error(400, "FileName header missing or not a plain file name")
                        .header("Exception", "FileName header missing");
            }
            String available = r.header("Available");
            if (available == null || number(available) != r.body.length) {
                return error(400, "body length differs from Available")
                        .header("Exception", "received " + r.body.length + " bytes, Available: " + available);
            }
            long size = store.writeFile(name, r.header("FileFor"), r.header("UserName"), r.body,
                    "true".equalsIgnoreCase(r.header("Resume")));
            JsonObject reply = new JsonObject();
            reply.addProperty("Result", "sucess");
            reply.addProperty("fileLength", String.valueOf(size));
            return ok(reply);
        }
        if (r.method.equals("GET")) {
            String[] parts = p.split("/");
            String name = null;
            if (parts.length == 2 && parts[0].equalsIgnoreCase("fileupload")) {
                name = parts[1];
            } else if (parts.length == 3 && parts[0].equalsIgnoreCase("Upload")) {
                name = parts[2];
            }
            byte[] bytes = name == null ? null : store.readFile(name);
            if (bytes != null) {
                String lower = name.toLowerCase(Locale.ROOT);
                String type = lower.endsWith(".png") ? "image/png"
                        : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                        : lower.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                return new Response(200, type, bytes);
            }
        }
        return error(404, "no such file");
    }

    private static String fileName(String header) {
        if (header == null) {
            return null;
        }
        String name = header.trim();
        return name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..") ? null : name;
    }

    /** The https URL an uploaded file is served at. */
    private String fileUrl(String name) {
        JsonObject meta = obj(store.map("files"), name);
        String fileFor = meta == null || str(meta, "FileFor") == null || str(meta, "FileFor").isEmpty()
                ? "Files" : str(meta, "FileFor");
        return fileBase + "Upload/" + encode(fileFor) + "/" + encode(name);
    }

    /** Puts the served URL into pathKey of every photo whose file (nameKey) has been uploaded. */
    private void photoUrls(JsonArray photos, String nameKey, String pathKey) {
        if (photos == null) {
            return;
        }
        for (JsonObject photo : each(photos)) {
            String name = str(photo, nameKey);
            if (name != null && store.map("files").has(name.trim())) {
                photo.addProperty(pathKey, fileUrl(name.trim()));
            }
        }
    }

    private JsonObject resultInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("ResultString", "sucess");
        o.addProperty("URL", fileBase);
        return o;
    }

    // --------------------------------------------------------------------------------------- Users and tokens

    /** The seed user whose login name or mobile number is the given one. */
    private JsonObject userByLogin(String login) {
        if (login == null || login.trim().isEmpty()) {
            return null;
        }
        for (JsonObject u : each(store.seedList("users"))) {
            if (login.trim().equals(str(u, "User_LoginName")) || login.trim().equals(str(u, "Person_Mobile1"))) {
                return u;
            }
        }
        return null;
    }

    /** The PIN set through Register, else the seed's. */
    private String pinOf(JsonObject user) {
        String login = str(user, "User_LoginName");
        return store.map("pins").has(login) ? str(store.map("pins"), login) : str(user, "Pin");
    }

    /** The owner of the request's Token header, or null when the token is missing, unknown or stale. */
    private JsonObject auth(Request r) {
        String token = r.header("Token");
        JsonObject t = token == null ? null : obj(store.map("tokens"), token.trim());
        if (t == null || System.currentTimeMillis() - t.get("IssuedAt").getAsLong() > TOKEN_MILLIS) {
            return null;
        }
        return userByLogin(str(t, "Login"));
    }

    private void revokeTokens(String login) {
        for (String token : new LinkedHashSet<>(store.map("tokens").keySet())) {
            if (login.equals(str(store.map("tokens").getAsJsonObject(token), "Login"))) {
                store.map("tokens").remove(token);
            }
        }
    }

    /** True when the filter value names the item's person (P02_AddedBy) or designation (O12_AddedBy). */
    private static boolean byUser(JsonObject w, String who) {
        return who != null && (who.equals(str(w, "AddedBy")) || who.equals(str(w, "Designation")));
    }

    // ------------------------------------------------------------------------------------------- Master data

    private JsonObject district(String code) {
        for (JsonObject d : each(store.seedList("districts"))) {
            if (eq(str(d, "District_Code"), code) || eq(str(d, "District_Id"), code)) {
                return d;
            }
        }
        return null;
    }

    /** Schools (with TeacherCount) of a district and area; null means any. */
    private java.util.List<JsonObject> schools(String district, String area) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject s : each(store.seedList("schools"))) {
            if ((district == null || eq(str(s, "DistrictCode"), district))
                    && (area == null || eq(str(s, "AreaType"), area))) {
                list.add(withTeacherCount(s));
            }
        }
        return list;
    }

    /** A copy of the school with that code from the named seed list, or null. */
    private JsonObject school(String code, String seedList) {
        for (JsonObject s : each(store.seedList(seedList))) {
            if (code != null && code.trim().equals(str(s, "SchoolCode"))) {
                return withTeacherCount(s);
            }
        }
        return null;
    }

    private JsonObject withTeacherCount(JsonObject s) {
        JsonObject c = s.deepCopy();
        int n = 0;
        for (JsonObject t : each(store.seedList("teachers"))) {
            if (eq(str(t, "SchoolCode"), str(s, "SchoolCode"))) {
                n++;
            }
        }
        c.addProperty("TeacherCount", String.valueOf(n));
        return c;
    }

    private JsonArray schoolsByPrefix(String prefix) {
        JsonArray list = new JsonArray();
        for (JsonObject s : schools(null, null)) {
            if (prefix != null && !prefix.isEmpty() && str(s, "SchoolCode").startsWith(prefix)) {
                list.add(s);
            }
        }
        return list;
    }

    /** Distinct areas (code = first len digits of the school code) of a district's schools of one area type. */
    private JsonArray areas(String district, String area, int len, String codeKey, String nameKey) {
        Map<String, String> found = new LinkedHashMap<>();
        for (JsonObject s : schools(district, area)) {
            found.put(str(s, "SchoolCode").substring(0, len), str(s, nameKey));
        }
        return named(found, codeKey, nameKey);
    }

    /** Distinct sub-areas (code = first len digits) of the schools whose code starts with parent. */
    private JsonArray subAreas(String parent, int len, String codeKey, String nameKey) {
        Map<String, String> found = new LinkedHashMap<>();
        for (JsonElement e : schoolsByPrefix(parent)) {
            JsonObject s = e.getAsJsonObject();
            found.put(str(s, "SchoolCode").substring(0, len), str(s, nameKey));
        }
        return named(found, codeKey, nameKey);
    }

    private static JsonArray named(Map<String, String> found, String codeKey, String nameKey) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : found.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(codeKey, e.getKey());
            o.addProperty(nameKey, e.getValue());
            list.add(o);
        }
        return list;
    }

    private JsonObject findByKey(String list, String key) {
        for (JsonObject w : each(store.list(list))) {
            if (key.equals(str(w, "Key"))) {
                return w;
            }
        }
        return null;
    }

    // --------------------------------------------------------------------------------------------- Helpers

    private static final Pattern SERVER_FORM =
            Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4}) \\d{1,2}:\\d{2}:\\d{2} [AP]M");
    private static final Pattern YEAR_FIRST = Pattern.compile("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2}).*");
    private static final Pattern DAY_FIRST = Pattern.compile("(\\d{1,2})[-/.](\\d{1,2})[-/.](\\d{4}).*");
    private static final Pattern MONTH_NAME = Pattern.compile("(\\d{1,2})[- /]([A-Za-z]{3})[A-Za-z]*[- /,]+(\\d{4}).*");

    /**
     * {year, month, day} of a date written yyyy-MM-dd, dd/MM/yyyy (also with - or .), dd-MMM-yyyy or, with a
     * time part, M/d/yyyy h:mm:ss AM (the server's own form); else null.
     */
    static int[] ymd(String date) {
        if (date == null) {
            return null;
        }
        String d = date.trim();
        Matcher m = SERVER_FORM.matcher(d);
        if (m.matches()) {
            return new int[]{Integer.parseInt(m.group(3)), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
        }
        m = YEAR_FIRST.matcher(d);
        if (m.matches()) {
            return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))};
        }
        m = DAY_FIRST.matcher(d);
        if (m.matches()) {
            return new int[]{Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))};
        }
        m = MONTH_NAME.matcher(d);
        if (m.matches()) {
            int month = "janfebmaraprmayjunjulaugsepoctnovdec".indexOf(m.group(2).toLowerCase(Locale.ROOT)) / 3 + 1;
            return month > 0 ? new int[]{Integer.parseInt(m.group(3)), month, Integer.parseInt(m.group(1))} : null;
        }
        return null;
    }

    private JsonElement body(Request r) {
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(r.body)).toString();
        } catch (CharacterCodingException e) {
            // a body that is not UTF-8 is read as ISO-8859-1
            text = new String(r.body, StandardCharsets.ISO_8859_1);
        }
        try {
            return text.trim().isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject bodyObject(Request r) {
        JsonElement e = body(r);
        return e instanceof JsonObject ? e.getAsJsonObject() : null;
    }

    private JsonArray bodyArray(Request r) {
        JsonElement e = body(r);
        return e instanceof JsonArray ? e.getAsJsonArray() : null;
    }

    /** The objects of an array (other elements are skipped). */
    private static java.util.List<JsonObject> each(JsonArray a) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e instanceof JsonObject) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static JsonArray array(java.util.List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** A member as text (numbers too); null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        return key != null && o.get(key) instanceof JsonObject ? o.getAsJsonObject(key) : null;
    }

    /** The label of a school type code as the app shows it (1 PS, 2 UPS, 6 Composite); other codes as they are. */
    private static String typeName(String code) {
        return "1".equals(code) ? "PS" : "2".equals(code) ? "UPS" : "6".equals(code) ? "Composite" : code;
    }

    private static String first(String a, String b) {
        return a != null && !a.trim().isEmpty() ? a : b;
    }

    /** Replaces a Base64 text field with the text it holds. */
    private static void decodeBase64(JsonObject o, String key) {
        String value = str(o, key);
        if (value != null) {
            o.addProperty(key, new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8));
        }
    }

    private static boolean eq(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private Response ok(JsonElement e) {
        return Response.json(200, gson.toJson(e));
    }

    private Response unauthorized() {
        return Response.json(401, "{\"Message\":\"Authorization has been denied for this request.\"}");
    }

    private Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return Response.json(status, gson.toJson(o));
    }
}
