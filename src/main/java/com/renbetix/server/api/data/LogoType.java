package com.renbetix.server.api.data;

import e.e.d.c0.b;

/**
 * The annotation strings are lowercase constant names. Keep them in step when adding constants.
 */
public enum LogoType {
    @b("image") IMAGE, @b("placeholder") PLACEHOLDER
}
