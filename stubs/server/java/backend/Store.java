// Stand-in replacement for the app's server: the accounts, sessions, tokens and uploaded files it keeps in memory.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class Store {
    static final String NOT_LOGGED_IN = "User not logged in";

    final Catalog catalog;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> jwts = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, String> authCodes = new HashMap<>();
    final Map<String, Integer> templateViews = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    String base = "http://127.0.0.1/";
    long renderMillis = 3000;

    static final class Upload {
        final String ownerId;
        final String kind;
        byte[] bytes;
        String contentType;

        Upload(String ownerId, String kind) {
            this.ownerId = ownerId;
            this.kind = kind;
        }
    }

    Store(Catalog catalog) {
        this.catalog = catalog;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : out) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    Account byFacebookId(String fbId) {
        for (Account a : accounts.values()) {
            if (fbId.equals(a.fbId)) return a;
        }
        return null;
    }

    Account create(String email, String firstName, String lastName) {
        Account a = new Account(newId("u"), randomHex(16), LocalDate.now().toString());
        a.email = email.trim().toLowerCase(Locale.ROOT);
        a.firstName = firstName;
        a.lastName = lastName;
        accounts.put(a.id, a);
        return a;
    }

    void setPassword(Account a, String password) {
        a.salt = randomHex(8);
        a.passwordHash = hash(a.salt, password);
    }

    boolean passwordMatches(Account a, String password) {
        return a.passwordHash != null && password != null && a.passwordHash.equals(hash(a.salt, password));
    }

    String openSession(Account a) {
        String sessionId = randomHex(16);
        sessions.put(sessionId, a.id);
        return sessionId;
    }

    /** The account of the EZMOBILE session, or the "not logged in" error the app re-logs in on. */
    Account session(Request r) throws ApiFailure {
        String sessionId = r.param("EZMOBILE");
        String id = sessionId == null ? null : sessions.get(sessionId);
        Account a = id == null ? null : accounts.get(id);
        if (a == null) throw new ApiFailure(NOT_LOGGED_IN);
        return a;
    }

    void delete(Account a) {
        accounts.remove(a.id);
        sessions.values().removeIf(a.id::equals);
        jwts.values().removeIf(a.id::equals);
    }

    /** Ends every session of the account with this email, as a server-side expiry would. */
    public synchronized int expireSessions(String email) {
        Account a = byEmail(email);
        int count = 0;
        for (Iterator<String> it = sessions.values().iterator(); it.hasNext(); ) {
            if (a != null && it.next().equals(a.id)) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    /** How long a render takes before async-status reports it ready. */
    public synchronized void setRenderMillis(long millis) {
        renderMillis = millis;
    }

    public synchronized boolean hasFavoriteVideo(String email, String videoId) {
        Account a = byEmail(email);
        return a != null && a.favoriteVideos.contains(videoId);
    }

    Upload beginUpload(Account a, String kind) {
        String id = newId(kind.substring(0, 1));
        uploads.put(id, new Upload(a.id, kind));
        return uploads.get(id);
    }

    String uploadId(Upload u) {
        for (Map.Entry<String, Upload> e : uploads.entrySet()) {
            if (e.getValue() == u) return e.getKey();
        }
        throw new IllegalStateException();
    }

    /** An upload of this account that has received its bytes. */
    Upload uploaded(Account a, String id, String kind) throws ApiFailure {
        Upload u = id == null ? null : uploads.get(id);
        if (u == null || !u.ownerId.equals(a.id) || !u.kind.equals(kind)) throw new ApiFailure("upload not found");
        if (u.bytes == null) throw new ApiFailure("file was not uploaded");
        return u;
    }

    String uploadUrl(String id) {
        return base + "upload/" + id;
    }

    String fileUrl(String id) {
        return base + "files/" + id;
    }

    String mediaUrl(String name) {
        return base + "media/" + name;
    }
}
