/*
 * Caption kinds; CaptionTypeAdapter chooses one from the JSON "type" string.
 */
package com.renbetix.server.api.data;

public enum CaptionType {
    CAPTION, OUTRO
}
