/*
 * Pairs a script text with a deferred that will hold its string result. The deferred is created at
 * construction, uncompleted and without a parent.
 */
package app.api.js;

import app.ext.AppExtensionsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptRequest {
    public final CompletableDeferred<String> result;
    public final String script;

    public ScriptRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "script");
        this.script = str;
        this.result = AppExtensionsKt.newCompletableJob(null, 1);
    }
}
