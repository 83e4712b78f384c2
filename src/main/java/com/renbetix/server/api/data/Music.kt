/*
 * Wraps one Audio from the sync media model as the track field.
 */
package com.renbetix.server.api.data

import com.renbetix.server.sync.model.media.Audio

data class Music(val track: Audio)
