/*
 * Pairs integer height and width, in that order: height comes first.
 */
package com.renbetix.server.api.data

data class Size (val height: Int, val width: Int)
