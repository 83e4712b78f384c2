// Stand-in replacement for the app's server: sign-up, log-in, sessions, profile, avatar, plans and the JWT.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountEndpoints {
    static final String WRONG_CREDENTIALS = "incorrect email/password";
    static final String WRONG_PASSWORD = "password doesn't match";
    static final String EMAIL_EXISTS = "email already exists";

    private final Store store;

    AccountEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> m) {
        m.put("login", this::login);
        m.put("register", this::signUp);
        m.put("lost-password", this::lostPassword);
        m.put("fblogin", this::facebookLogin);
        m.put("get-user-profile", r -> profile(store.session(r)));
        m.put("change-email", this::changeEmail);
        m.put("change-user-name", this::changeName);
        m.put("change-password", this::changePassword);
        m.put("delete-user-account", this::deleteAccount);
        m.put("upload-user-profile", this::beginAvatar);
        m.put("aws-upload-profile-photo-callback", this::finishAvatar);
        m.put("delete-photo-profile", this::deleteAvatar);
        m.put("attach-facebook-to-native", this::attachFacebook);
        m.put("facebook-to-new-native", this::addPassword);
        m.put("detach-facebook-from-native", this::detachFacebook);
        m.put("get-user-plan", r -> plan(store.session(r)));
        m.put("get-plans", this::plans);
        m.put("subscription-validation-android", this::validateSubscription);
        m.put("subscription-restoration-android", this::restoreSubscription);
    }

    static JsonObject plan(Account a) {
        return Json.obj("has_plan", false, "has_new_plan", false, "has_mobile_plan", false, "can_switch", false,
                "mobile_plan_id", null,
                "plan_reporting_data", Json.obj("userStatus", "free", "plan", "free", "planId", null,
                        "planGroup", null, "planGroupId", null, "planInterval", null));
    }

    private JsonObject user(Account a, String sessionId, boolean firstLogin) {
        return Json.obj("user_id", a.id, "first_name", a.firstName, "last_name", a.lastName, "email", a.email,
                "type", a.isNative() ? "native" : "facebook", "external_id", a.fbId == null ? "" : a.fbId,
                "user_token", a.userToken, "profile_photo_url", a.avatarUrl, "show_onboard", firstLogin,
                "session_id", sessionId, "plan_details", plan(a));
    }

    private static JsonObject profile(Account a) {
        return Json.obj("profile_photo_url", a.avatarUrl, "first_name", a.firstName, "last_name", a.lastName,
                "email", a.email, "is_facebook_user", a.isFacebook(), "is_native_user", a.isNative(),
                "joined", a.joined);
    }

    private static void checkEmail(String email) throws ApiFailure {
        int at = email.indexOf('@');
        if (at < 1 || email.indexOf('.', at) < 0 || email.contains(" ")) throw new ApiFailure("invalid email");
    }

    private JsonElement login(Request r) throws ApiFailure {
        Account a = store.byEmail(r.require("email"));
        if (a == null || !store.passwordMatches(a, r.param("password"))) throw new ApiFailure(WRONG_CREDENTIALS);
        return user(a, store.openSession(a), false);
    }

    private JsonElement signUp(Request r) throws ApiFailure {
        String email = r.require("email").trim();
        String password = r.require("password");
        checkEmail(email);
        if (password.length() < 6) throw new ApiFailure("password is too short");
        Account existing = store.byEmail(email);
        if (existing != null) {
            throw new ApiFailure(existing.isNative() ? EMAIL_EXISTS : "the email is taken by native user");
        }
        Account a = store.create(email, r.param("first_name", ""), r.param("last_name", ""));
        store.setPassword(a, password);
        return user(a, store.openSession(a), true);
    }

    private JsonElement lostPassword(Request r) throws ApiFailure {
        Account a = store.byEmail(r.require("email"));
        if (a == null) throw new ApiFailure("email address not found");
        return new JsonObject();
    }

    private JsonElement facebookLogin(Request r) throws ApiFailure {
        String fbId = r.require("fb_id");
        Account a = store.byFacebookId(fbId);
        boolean created = false;
        if (a == null) {
            String email = r.param("fb_email", "");
            if (!email.isEmpty() && store.byEmail(email) != null) throw new ApiFailure("the email is taken by native user");
            a = store.create(email.isEmpty() ? fbId + "@facebook.invalid" : email,
                    r.param("fb_first_name", ""), r.param("fb_last_name", ""));
            a.fbId = fbId;
            created = true;
        }
        return user(a, store.openSession(a), created);
    }

    private JsonElement changeEmail(Request r) throws ApiFailure {
        Account a = store.session(r);
        String email = r.require("email").trim();
        if (!store.passwordMatches(a, r.param("password"))) throw new ApiFailure(WRONG_PASSWORD);
        if (email.equalsIgnoreCase(a.email)) throw new ApiFailure("new email should be different than the current one");
        checkEmail(email);
        if (store.byEmail(email) != null) throw new ApiFailure(EMAIL_EXISTS);
        a.email = email.toLowerCase(Locale.ROOT);
        return Json.obj("email_was_changed", true);
    }

    private JsonElement changeName(Request r) throws ApiFailure {
        Account a = store.session(r);
        if (a.isNative() && !store.passwordMatches(a, r.param("password"))) throw new ApiFailure(WRONG_PASSWORD);
        a.firstName = r.param("first_name", a.firstName);
        a.lastName = r.param("last_name", a.lastName);
        return Json.obj("name_was_changed", true);
    }

    private JsonElement changePassword(Request r) throws ApiFailure {
        Account a = store.session(r);
        if (!store.passwordMatches(a, r.param("current_password"))) throw new ApiFailure(WRONG_PASSWORD);
        String password = r.require("new_password");
        if (password.length() < 6) throw new ApiFailure("password is too short");
        store.setPassword(a, password);
        return Json.obj("password_was_changed", true);
    }

    private JsonElement deleteAccount(Request r) throws ApiFailure {
        Account a = store.session(r);
        if (a.isNative() && !store.passwordMatches(a, r.param("password"))) throw new ApiFailure(WRONG_PASSWORD);
        store.delete(a);
        return new JsonObject();
    }

    private JsonElement beginAvatar(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = store.uploadId(store.beginUpload(a, "avatar"));
        return Json.obj("policy", new ArrayList<>(), "uploadUrl", store.uploadUrl(id),
                "callback", store.base + "api/mediaVideos/api/aws-upload-profile-photo-callback",
                "userProfileUrl", store.fileUrl(id));
    }

    private JsonElement finishAvatar(Request r) throws ApiFailure {
        Account a = store.session(r);
        String url = r.require("userProfileUrl");
        String id = url.substring(url.lastIndexOf('/') + 1);
        store.uploaded(a, id, "avatar");
        a.avatarUrl = store.fileUrl(id);
        return Json.obj("photo_url", a.avatarUrl);
    }

    private JsonElement deleteAvatar(Request r) throws ApiFailure {
        Account a = store.session(r);
        a.avatarUrl = null;
        return new JsonObject();
    }

    private JsonElement attachFacebook(Request r) throws ApiFailure {
        Account a = store.session(r);
        String fbId = r.require("fb_id");
        Account owner = store.byFacebookId(fbId);
        if (owner != null && owner != a) throw new ApiFailure("registered");
        a.fbId = fbId;
        return user(a, r.param("EZMOBILE"), false);
    }

    private JsonElement addPassword(Request r) throws ApiFailure {
        Account a = store.session(r);
        String email = r.require("email").trim();
        String password = r.require("password");
        if (!password.equals(r.param("confirmPassword"))) throw new ApiFailure(WRONG_PASSWORD);
        if (password.length() < 6) throw new ApiFailure("password is too short");
        checkEmail(email);
        Account owner = store.byEmail(email);
        if (owner != null && owner != a) throw new ApiFailure(EMAIL_EXISTS);
        a.email = email.toLowerCase(Locale.ROOT);
        store.setPassword(a, password);
        return user(a, r.param("EZMOBILE"), false);
    }

    private JsonElement detachFacebook(Request r) throws ApiFailure {
        Account a = store.session(r);
        if (!a.isNative()) throw new ApiFailure("set a password before removing Facebook");
        a.fbId = null;
        return new JsonObject();
    }

    private JsonElement plans(Request r) throws ApiFailure {
        store.session(r);
        return Json.obj("plans", store.catalog.plans);
    }

    private JsonElement validateSubscription(Request r) throws ApiFailure {
        store.session(r);
        r.require("subscriptionId");
        throw new ApiFailure("purchase could not be verified");
    }

    private JsonElement restoreSubscription(Request r) throws ApiFailure {
        store.session(r);
        throw new ApiFailure("no purchase to restore");
    }

    /** The JWT call: a bare {token}, and HTTP 401 for a session it does not know. */
    Reply jwt(Request r) {
        String sessionId = r.param("EZMOBILE");
        String userId = sessionId == null ? null : store.sessions.get(sessionId);
        if (userId == null) return Reply.json(401, Json.obj("error", Store.NOT_LOGGED_IN));
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(Json.write(Json.obj("sub", userId, "iat", now, "exp", now + 3600,
                "jti", store.randomHex(8))).getBytes(StandardCharsets.UTF_8));
        String token = header + "." + payload + ".";
        store.jwts.put(token, userId);
        return Reply.json(200, Json.obj("token", token));
    }

    static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        if (commaList == null) return out;
        for (String s : commaList.split(",")) {
            if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }
}
