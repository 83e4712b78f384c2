/*
 * Requests one runtime permission and suspends for the result.
 */
@file:JvmName("PermissionExtKt")

package app.ext

import androidx.activity.ComponentActivity

suspend fun ComponentActivity.requestPermission(permission: String): PermissionResult = checkActivityPermission(permission)
