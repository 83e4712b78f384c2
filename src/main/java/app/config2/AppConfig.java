/*
 * Holds process-wide defaults as public static fields that any code may reassign. These are two
 * base URL strings, an image loader, a throwable handler that discards every error, and a
 * JwtProvider that defaults to NoJwtProvider.
 */
package app.config2;

import auth.jwt.JwtProvider;
import auth.jwt.NoJwtProvider;
import app.image2.DefaultImageLoader;
import app.image2.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppConfig {
    public static String baseUrl = "https://app.example";
    public static final AppConfig INSTANCE = null;
    public static ImageLoader networkClient = new DefaultImageLoader();
    public static Function1<? super Throwable, Unit> errorHandler = IgnoreThrowableHandler.instance;
    public static JwtProvider reporter = new NoJwtProvider();
    public static String uploadBaseUrl = "https://uploader.app.example";
}
