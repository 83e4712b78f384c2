/*
 * Treats the whole stream as the body: it hands the Gson and a reader over the stream to onBody
 * and wraps the return value in Success, so it never produces ApiError.
 */
package app.net.response;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.functions.Function2;

/**
 * 解析服务器响应数据
 */
public final class SimpleResponseParser extends ResponseParser {

    @Override
    public ApiResult parse(InputStream inputStream, Function2 onBody) {
        Gson gson = this.gson;
        JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(inputStream));

        Object body = onBody.invoke(gson, jsonReader);
        return new ApiResult.Success<Object>(body);
    }

    /**
     * This constructor always selects underscore field naming.
     */
    public SimpleResponseParser() {
        super(true);
    }
}
