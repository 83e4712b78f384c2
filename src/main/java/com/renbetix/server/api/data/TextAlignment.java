package com.renbetix.server.api.data;

import e.e.d.c0.b;

/**
 * Used by AbstractData.getTextAlign. Each constant carries its lowercase name as an annotation
 * string.
 */
public enum TextAlignment {
    @b("left") LEFT,
    @b("center") CENTER,
    @b("right") RIGHT
}
