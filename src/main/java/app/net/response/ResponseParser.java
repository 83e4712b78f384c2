/*
 * Base for parsers that turn a response stream into an ApiResult, using a Gson built once in the
 * constructor. The flag selects lower_case_with_underscores field naming, so a field userName maps
 * to the JSON key user_name; otherwise names are used unchanged.
 */
package app.net.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;

import kotlin.jvm.functions.Function2;

/**
 * 服务器响应数据解析器
 */
public abstract class ResponseParser {

    public final Gson gson;

    public ResponseParser(boolean isUseLowerCaseWithUnderScore) {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(isUseLowerCaseWithUnderScore ? FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES : FieldNamingPolicy.IDENTITY);
        gson = builder.create();
    }

    public abstract <T> ApiResult<T> parse(InputStream inputStream, Function2<? super Gson, ? super JsonReader, ? extends T> onBody);
}
