/*
 * Lets Kotlin code call ResponseBodyKt's bodyOrNull and bodyOrThrow as ApiResult extensions, or as
 * plain bodyOrNullOf and bodyOrThrowOf functions.
 */
package app.util

import app.net.response.ApiResult

fun <T> ApiResult<out T>.bodyOrNull(): T? = ResponseBodyKt.bodyOrNull(this)

fun <T> ApiResult<out T>.bodyOrThrow(): T = ResponseBodyKt.bodyOrThrow(this)

@JvmName("bodyOrNullOf")
fun <T> bodyOrNull(result: ApiResult<out T>): T? = ResponseBodyKt.bodyOrNull(result)

@JvmName("bodyOrThrowOf")
fun <T> bodyOrThrow(result: ApiResult<out T>): T = ResponseBodyKt.bodyOrThrow(result)
