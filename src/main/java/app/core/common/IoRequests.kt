package app.core.common

import app.net.retry.Result
import app.net.retry.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A distribution REST call on the IO dispatcher with the JWT, retried as request() does.
suspend fun <T> withIoContext(block: suspend (token: String) -> T): Result<T> =
    withContext(Dispatchers.IO) { request(block) }
