/*
 * Sends form-encoded POST calls to the plans endpoints and returns typed ApiResults. getPlans and
 * getUserPlan follow the same steps: post to baseUrl plus an endpoint name, write the form fields,
 * then call readResponse with a nested stream reader and an HttpErrorThrower built on that
 * request's connection. The stream readers hand the body to the shared StatusResponseParser
 * together with PlansParser or UserPlanParser, which decode through Gson. The session id, parser
 * and base address are fixed at construction and shared by both calls.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.post.PostRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.response.StatusResponseParser;
import com.renbetix.server.api.data.PlansBody;
import com.renbetix.server.api.data.UserPlanBody;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlansApiClient extends PostRequest {
   /**
    * Sent as the EZMOBILE form field on each call.
    */
   public final String sessionId;
   /**
    * Built with false and shared by both calls as the body parser.
    */
   public final StatusResponseParser options;
   public final String baseUrl;

   // bit 2 of mask: no log level was given, NONE is used
   public PlansApiClient(String sessionId, LogLevel logLevel, int mask) {
      // Example: the one-argument constructor passes null and mask 2; 2 & 2 is nonzero, so NONE is
      // used and the null level is never read.
      super((mask & 2) != 0 ? LogLevel.NONE : logLevel);
      this.sessionId = sessionId;
      this.options = new StatusResponseParser(false);
      // Endpoint names are joined straight onto this value with no separator added.
      this.baseUrl = app.net.BaseAddress.of("https://app.example/api/videos/api/");
   }

   public PlansApiClient(String sessionId) {
      this(sessionId, null, 2);
   }

   public final ApiResult<PlansBody> getPlans(boolean free, int variant) {
      HttpRequest request = this.post(this.baseUrl + "get-plans");
      Pair[] params = new Pair[3];
      params[0] = new Pair<>("EZMOBILE", this.sessionId);
      // free is sent inverted: getPlans(true, 3) sends all=0 and variant=3, and getPlans(false, 0)
      // sends all=1 and variant=0.
      params[1] = new Pair<>("all", !free ? 1 : 0);
      params[2] = new Pair<>("variant", variant);
      // The form is written before readResponse is called; both methods keep this order.
      request.writeForm(params);
      StatusResponseParser options = this.options;
      HttpURLConnection connection = request.connection;
      // The cast to ApiResult<PlansBody> is unchecked, so a result of another type only fails
      // where the body is used.
      return (ApiResult<PlansBody>) request.readResponse(new PlansStreamReader(request, options), new HttpErrorThrower(connection));
   }

   public final ApiResult<UserPlanBody> getUserPlan() {
      HttpRequest request = this.post(this.baseUrl + "get-user-plan");
      Pair[] params = new Pair[2];
      params[0] = new Pair<>("EZMOBILE", this.sessionId);
      // type is always the fixed value GOOGLE; only the session id varies.
      params[1] = new Pair<>("type", "GOOGLE");
      request.writeForm(params);
      StatusResponseParser options = this.options;
      HttpURLConnection connection = request.connection;
      return (ApiResult<UserPlanBody>) request.readResponse(new UserPlanStreamReader(request, options), new HttpErrorThrower(connection));
   }

   /**
    * Both nested readers cast the body to InputStream and pass it to the stored parser, with
    * PlansParser or UserPlanParser as the decoding step.
    */
   public static final class PlansStreamReader extends Lambda implements Function1 {
      public final ResponseParser reader;

      @Override
      public Object invoke(Object it) {
         return reader.parse((InputStream) it, PlansParser.INSTANCE);
      }

      public PlansStreamReader(HttpRequest request, ResponseParser reader) {
         super(1);
         this.reader = reader;
      }
   }

   public static final class UserPlanStreamReader extends Lambda implements Function1 {
      public final ResponseParser reader;

      @Override
      public Object invoke(Object it) {
         return reader.parse((InputStream) it, UserPlanParser.INSTANCE);
      }

      public UserPlanStreamReader(HttpRequest request, ResponseParser reader) {
         super(1);
         this.reader = reader;
      }
   }
}
