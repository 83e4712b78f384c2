/*
 * Wraps a JavaScript view object behind suspend Kotlin calls. Simple property reads and writes go
 * through evaluate, which returns the raw reply string for callers such as getTime to parse.
 * Create and render calls instead build a full script with a timestamp tag, send it through the
 * context's bridge, and turn the reply into a ScriptResult using toApiResponse and the context
 * serializer. Strings placed inside scripts pass through escapeJs first, while numbers and
 * booleans are interpolated directly.
 */
package app.api.js

import app.config2.toApiResponse
import com.renbetix.server.api.data.ElementRect
import com.renbetix.server.api.data.RectData

class ViewApi(val context: ApiContext) {

    /**
     * Prepends the view namespace and appends a semicolon, so "time" becomes "api.view.time;".
     */
    suspend fun evaluate(script: String): String {
        return context.evaluate("api.view.$script;")
    }

    suspend fun goToIdle(poseNameToPlayAfter: String, shouldIgnoreDeadTime: Boolean = false): String {
        // The boolean is interpolated as bare true or false, giving for example goToIdle('wave',
        // false).
        return evaluate("goToIdle('${escapeJs(poseNameToPlayAfter)}', $shouldIgnoreDeadTime)")
    }

    suspend fun goToIdle2(poseNameToPlayAfter: String): String = goToIdle(poseNameToPlayAfter)

    val serializer: ApiContext
        get() = context.serializer

    suspend fun currentTime(): Float = getTime()

    suspend fun isPaused(): Boolean = paused()

    suspend fun getTime(): Float {
        // toFloat throws NumberFormatException if the reply is not a numeric string.
        val timeString = evaluate("time")
        return timeString.toFloat()
    }

    suspend fun paused(): Boolean {
        val isPausedString = evaluate("paused")
        // Kotlin's toBoolean returns true only for "true" in any letter case, so any other reply
        // reads as false.
        return isPausedString.toBoolean()
    }

    suspend fun setTime(time: Float): String {
        return evaluate("time = $time")
    }

    suspend fun create(deadTimeMs: Float): ScriptResult<Unit> {
        // The same tag is embedded in the script and passed to the bridge alongside it.
        val tag = timestamp()
        val script = "api.view.create('$tag', null, $deadTimeMs);"

        val message = context.bridge().evaluate(script = script, tag = tag)

        return message.toApiResponse<Unit> { context.serializer.deserialize(it, Unit::class.java) }
    }

    suspend fun render(name: String): ScriptResult<Unit> {
        val tag = timestamp()
        val script = "api.view.render('${escapeJs(name)}', '$tag');"

        val message = context.bridge().evaluate(script = script, tag = tag)

        return message.toApiResponse<Unit> { context.serializer.deserialize(it, Unit::class.java) }
    }

    suspend fun renderClip(clipName: String, timeMs: Float): ScriptResult<Unit> {
        val tag = timestamp()
        // Uses the same render entry point with a 'clip' mode and a time argument, while
        // renderMusic passes an empty name and a 'music' mode.
        val script = "api.view.render('${escapeJs(clipName)}', '$tag', 'clip', $timeMs);"

        val message = context.bridge().evaluate(script = script, tag = tag)

        return message.toApiResponse<Unit> { context.serializer.deserialize(it, Unit::class.java) }
    }

    suspend fun renderMusic(): ScriptResult<Unit> {
        val tag = timestamp()
        val script = "api.view.render('', '$tag', 'music');"

        val message = context.bridge().evaluate(script = script, tag = tag)

        return message.toApiResponse<Unit> { context.serializer.deserialize(it, Unit::class.java) }
    }

    suspend fun updateCaptionSizeAndPosition(name: String, x: Float, y: Float, width: Float, height: Float): ScriptResult<RectData> {
        val script = buildString {
            append("api.view.updateCaptionSizeAndPosition('${escapeJs(name)}', ")
            // The context converts the rect to JSON, which is inserted unescaped as the second
            // argument.
            append(context.toJson(ElementRect(x, y, width, height)))
            append(");")
        }

        // This call is sent without a tag
        val message = context.bridge().evaluate(script = script, tag = null)

        return message.toApiResponse<RectData> { context.serializer.deserialize(it, RectData::class.java) }
    }

    /**
     * Milliseconds since the epoch as decimal digits, so the tag is placed in scripts without
     * escaping.
     */
    fun timestamp(): String = System.currentTimeMillis().toString()

    private fun escapeJs(value: String): String = buildString {
        for (c in value) {
            when {
                c == '\\' -> append("\\\\")
                c == '\'' -> append("\\'")
                c == '"' -> append("\\\"")
                c < ' ' || c == '\u2028' || c == '\u2029' || c == '<' || c == '>' ->
                    append(String.format("\\u%04x", c.code))
                else -> append(c)
            }
        }
    }

}
