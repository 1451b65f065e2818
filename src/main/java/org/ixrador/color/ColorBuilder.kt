/*
 * Wraps four unsigned byte channels in an AWT colour, widening each to the 0..255 int range.
 */
package org.ixrador.color

val instance = ColorBuilder()

class ColorBuilder {
    fun create(r: UByte, g: UByte, b: UByte, a: UByte) =
        java.awt.Color(r.toInt(), g.toInt(), b.toInt(), a.toInt())
}
