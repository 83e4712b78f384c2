/*
 * Decodes a UserPlanBody from a JSON reader through the supplied Gson. The nested
 * UserPlanStreamReader in PlansApiClient uses the shared, stateless INSTANCE for getUserPlan
 * responses.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.UserPlanBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserPlanParser extends Lambda implements Function2 {
   public static final UserPlanParser INSTANCE = new UserPlanParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // Both arguments arrive as Object, so Gson must come first and JsonReader second.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, UserPlanBody.class);
   }

   public UserPlanParser() {
      super(2);
   }
}
