package app.api.js;

import app.ext.AppExtensionsKt;
import l0.a.CompletableDeferred;
import w0.w.c.Intrinsics;

/**
 * Script text paired with a fresh, uncompleted deferred for its string result.
 */
public final class ScriptRequest {
    public final CompletableDeferred<String> result;
    public final String script;

    public ScriptRequest(String str) {
        Intrinsics.e(str, "script");
        this.script = str;
        this.result = AppExtensionsKt.newCompletableJob(null, 1);
    }
}
