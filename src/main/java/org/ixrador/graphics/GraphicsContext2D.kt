/*
 * Canvas-style drawing contract: callers set state such as fill, stroke, line width, font, alpha
 * and transform, build a path with beginPath, moveTo, lineTo, curves and rect, then fill, stroke
 * or clip it. save and restore bracket state changes; the tests expect restore to undo a translate
 * made after save. fillRect, strokeRect, strokeLine, fillText and drawGradient take their geometry
 * as arguments.
 */
package org.ixrador.graphics

import org.ixrador.color.CPColor
import org.ixrador.font.CPFont
import org.ixrador.text.CPTextMetrics

interface GraphicsContext2D {
    /**
     * Measures in the font currently set; the tests expect longer text to measure wider.
     */
    fun getTextMetrics(text: String): CPTextMetrics

    /**
     * With isVertical true, color1 is expected at the top edge y and color2 at the bottom edge.
     */
    fun drawGradient(
        color1: CPColor, color2: CPColor, x: Double, y: Double,
        w: Double, h: Double, isVertical: Boolean
    )

    fun save()

    fun restore()

    fun translate(x: Double, y: Double)

    fun scale(x: Double, y: Double)

    /**
     * The angle is in degrees; the tests compare rotate(90.0) with a Java2D rotation of π/2.
     */
    fun rotate(degrees: Double)

    fun transform(mxx: Double, myx: Double, mxy: Double, myy: Double, mxt: Double, myt: Double)

    fun setTransform(mxx: Double, myx: Double, mxy: Double, myy: Double, mxt: Double, myt: Double)

    fun setGlobalAlpha(alpha: Double)

    fun setFill(p: CPColor)

    fun setStroke(p: CPColor)

    fun setLineWidth(lw: Double)

    fun setFont(f: CPFont)

    fun fillText(text: String, x: Double, y: Double)

    fun beginPath()

    fun moveTo(x0: Double, y0: Double)

    fun lineTo(x1: Double, y1: Double)

    fun quadraticCurveTo(xc: Double, yc: Double, x1: Double, y1: Double)

    fun bezierCurveTo(xc1: Double, yc1: Double, xc2: Double, yc2: Double, x1: Double, y1: Double)

    fun rect(x: Double, y: Double, w: Double, h: Double)

    fun closePath()

    fun fill()

    fun stroke()

    fun clip()

    fun fillRect(x: Double, y: Double, w: Double, h: Double)

    fun strokeRect(x: Double, y: Double, w: Double, h: Double)

    fun strokeLine(x1: Double, y1: Double, x2: Double, y2: Double)
}
