/*
 * Persists the session id in the SESSION_PREFS file under SESSION_ID through a string preference
 * delegate. The constructor also moves any id left in the "misc" file under "session_id" into the
 * new location, then deletes the old key.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.PreferenceDelegateAlt;
import app.ext.AppExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SessionStore {
  /**
   * Index 0 is the property reference passed to the delegate on every get and set.
   */
  public static final KProperty[] PROPERTY_DELEGATES;
  public final SharedPreferences prefs;
  public final kotlin.properties.ReadWriteProperty sessionIdProperty;

  static {
    KProperty[] delegates = new KProperty[]{new MutablePropertyReference1Impl(SessionStore.class, "sessionId", "getSessionId()Ljava/lang/String;", 0)};
    PROPERTY_DELEGATES = delegates;
  }

  public SessionStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    prefs = AppExtensionsKt.getSharedPrefs(context, "SESSION_PREFS");
    sessionIdProperty = AppExtensionsKt.stringPreference(prefs, "SESSION_ID", null);
    // Migrate a session id stored under the old "misc" preferences
    String sessionId = AppExtensionsKt.getSharedPrefs(context, "misc").getString("session_id", null);
    // Migration runs only when the old key holds a value, and any existing SESSION_ID is
    // overwritten.
    if (sessionId != null) {
      KProperty property = PROPERTY_DELEGATES[0];
      ((PreferenceDelegateAlt) sessionIdProperty).setValue(this, property, sessionId);
      // Removing the old key makes the next construction skip migration.
      AppExtensionsKt.getSharedPrefs(context, "misc").edit().remove("session_id").apply();
    }
  }

  public final String getSessionId() {
    return (String) sessionIdProperty.getValue(this, PROPERTY_DELEGATES[0]);
  }

  public final void setSessionId(String sessionId) {
    sessionIdProperty.setValue(this, PROPERTY_DELEGATES[0], sessionId);
  }
}
