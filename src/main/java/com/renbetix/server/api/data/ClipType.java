package com.renbetix.server.api.data;

import e.e.d.c0.b;

/**
 * Each constant carries its lowercase name as an annotation string, and renaming a constant leaves
 * that string unchanged.
 */
public enum ClipType {
    @b("video") VIDEO, @b("photo") PHOTO
}
