/*
 * Fetches captions for an id by evaluating the script expression api.logo.<id> through the bridge,
 * then turning the reply into a Captions object with Gson.
 */
package app.api.js

import app.config2.toApiResponse
import com.renbetix.server.api.data.Captions

class LogoApi(val context: ApiContext) {

    suspend fun loadCaptions(id: String): ScriptResult<Captions> {
        val code = "api.logo.$id;"

        val response = context.bridge().evaluate(code, null)
        return response.toApiResponse(
            {
                context.gson.fromJson(it, Captions::class.java)
            },
        )
    }
}
