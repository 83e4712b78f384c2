package com.renbetix.server.api.data;

import e.e.d.c0.b;

/**
 * Used by AbstractData.getTextTransform. Each constant carries its lowercase name as an annotation
 * string.
 */
public enum TextCase {
    @b("none") NONE,
    @b("capitalize") CAPITALIZE,
    @b("uppercase") UPPERCASE,
    @b("lowercase") LOWERCASE
}
