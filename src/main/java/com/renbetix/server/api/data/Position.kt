/*
 * Groups three Point values, one each for wide, square and vertical layouts.
 */
package com.renbetix.server.api.data

data class Position(val wide: Point, val square: Point, val vertical: Point)
