package app.api.request

import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.sync.model.auth.User

/** Registers a new account on the server the app points at, through the app's own client, and gives its session id. */
fun registeredSession(email: String): String {
    val users = UserApiClient()
    val request = users.post(users.baseUrl + "register")
    request.writeForm("appId" to "promo", "module_name" to "promo", "type" to "google", "email" to email,
        "first_name" to "Ann", "last_name" to "Roe", "password" to "secret1", "mobile_distinct_id" to "test",
        "reportData[Operating System]" to "Android")
    val user = (request.readResponse(StreamReaderA(request, users.options), HttpErrorThrower<ApiResult<*>>(request.connection)) as ApiResult.Success<*>).body as User
    return user.sessionId
}
