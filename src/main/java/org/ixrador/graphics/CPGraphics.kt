/*
 * Both setters write the single Graphics2D colour, so the later call wins.
 */
package org.ixrador.graphics

import org.ixrador.color.CPColor

class CPGraphics(val g: java.awt.Graphics2D) {
    fun setStroke(color: CPColor) {
        g.color = color.nativeColor
    }

    fun setFill(color: CPColor) {
        g.color = color.nativeColor
    }
}
