// Stand-in replacement for the app's server: one user account and everything it keeps.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Account {
    final String id;
    final String userToken;
    final String joined;
    final String brandId;
    String email;
    String salt;
    String passwordHash;
    String firstName;
    String lastName;
    String fbId;
    String avatarUrl;
    String defaultLogoId;
    final List<JsonObject> logos = new ArrayList<>();
    final LinkedHashSet<String> favoriteVideos = new LinkedHashSet<>();
    final LinkedHashSet<String> favoriteAudios = new LinkedHashSet<>();
    final List<JsonObject> uploadedMusic = new ArrayList<>();
    final List<JsonObject> uploadedPhotos = new ArrayList<>();
    final List<Project> projects = new ArrayList<>();
    final Map<String, JsonObject> facebookAccounts = new LinkedHashMap<>();
    final Map<String, JsonObject> twitterAccounts = new LinkedHashMap<>();
    final Map<String, JsonObject> youtubeChannels = new LinkedHashMap<>();
    final List<JsonObject> posts = new ArrayList<>();

    Account(String id, String userToken, String joined) {
        this.id = id;
        this.userToken = userToken;
        this.joined = joined;
        this.brandId = "b" + id;
    }

    boolean isNative() {
        return passwordHash != null;
    }

    boolean isFacebook() {
        return fbId != null;
    }

    String displayName() {
        return (firstName + " " + lastName).trim();
    }

    Project project(String videoId) {
        for (Project p : projects) {
            if (p.id.equals(videoId)) return p;
        }
        return null;
    }
}
