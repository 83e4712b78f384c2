/*
 * Turns the next JSON value in a stream into a LogoUploadPolicy through Gson, offered as one
 * reusable two-argument function through INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.brand.LogoUploadPolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogoUploadPolicyReader extends Lambda<LogoUploadPolicy> implements Function2<Gson, JsonReader, LogoUploadPolicy> {
    public static final LogoUploadPolicyReader INSTANCE = new LogoUploadPolicyReader();

    public LogoUploadPolicyReader() {
        super(2);
    }

    @Override
    public LogoUploadPolicy invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // LogoUploadPolicy.
        return (LogoUploadPolicy)gson.fromJson(reader, LogoUploadPolicy.class);
    }
}
