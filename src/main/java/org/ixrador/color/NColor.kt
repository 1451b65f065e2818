/*
 * Reads each channel of an AWT colour, always 0..255, as an unsigned byte.
 */
package org.ixrador.color

import java.awt.Color

val Color.uRed: UByte get() =
    red.toUByte()
val Color.uGreen: UByte get() =
    green.toUByte()
val Color.uBlue: UByte get() =
    blue.toUByte()
val Color.uAlpha: UByte get() =
    alpha.toUByte()
