/*
 * Carries out canvas-style 2D drawing on an AWT Graphics2D. Path calls build a GeneralPath that
 * beginPath must create first, or moveTo and the other builders throw NullPointerException; fill,
 * stroke and clip use whatever path is current. Graphics2D holds only one colour, so the fill and
 * stroke colours are remembered here and set again before each fill or stroke draw. save and
 * restore keep a stack of Graphics2D copies, so transforms, clips, strokes and composites roll
 * back, but the remembered colours live in this object and restore leaves them as they are.
 */
package org.ixrador.graphics

import java.awt.AlphaComposite
import java.awt.BasicStroke
import java.awt.Font
import java.awt.GradientPaint
import java.awt.Graphics2D
import java.awt.geom.AffineTransform
import java.awt.geom.GeneralPath
import java.awt.geom.Line2D
import java.awt.geom.Rectangle2D
import java.awt.geom.RoundRectangle2D
import java.util.Stack
import org.ixrador.canvas.SwingTextMetrics
import org.ixrador.color.CPColor
import org.ixrador.font.CPFont
import org.ixrador.text.CPTextMetrics

class CPGraphicsContext2D(private var gc: Graphics2D) : GraphicsContext2D {

    private var _path: GeneralPath? = null

    /**
     * Holds the outer contexts; each save pushes one and each restore pops one, so a restore
     * without a matching save throws EmptyStackException.
     */
    private val stack = Stack<Graphics2D>()

    private var fill: CPColor? = null

    private var stroke: CPColor? = null

    override fun getTextMetrics(text: String): CPTextMetrics {
        return SwingTextMetrics(gc, text)
    }

    override fun drawGradient(
        color1: CPColor, color2: CPColor, x: Double, y: Double,
        w: Double, h: Double, isVertical: Boolean
    ) {
        // The gradient stays as the context's paint after the rectangle is filled.
        if (isVertical)
        {
            // Only the y coordinates matter for a vertical gradient: with y 10 and h 20, color1
            // sits at y 10 and color2 at y 30.
            gc.paint = GradientPaint(0f, y.toFloat(), color1.nativeColor, 0f, (y + h).toFloat(), color2.nativeColor)
            gc.fill(Rectangle2D.Double(x, y, w, h))
        }
        else
        {
            gc.paint = GradientPaint(x.toFloat(), 0f, color1.nativeColor, (x + w).toFloat(), 0f, color2.nativeColor)
            gc.fill(Rectangle2D.Double(x, y, w, h))
        }
    }

    override fun save() {
        stack.push(gc)
        // Drawing continues on a copy, so restore can undo later state changes by disposing it.
        gc = gc.create() as Graphics2D
    }

    override fun restore() {
        gc.dispose()
        gc = stack.pop()
    }

    override fun translate(x: Double, y: Double) {
        gc.translate(x, y)
    }

    override fun scale(x: Double, y: Double) {
        gc.scale(x, y)
    }

    override fun rotate(degrees: Double) {
        // Degrees are converted to the radians AWT expects, and the rotation turns about the
        // current origin.
        gc.rotate(Math.toRadians(degrees))
    }

    /**
     * Combines with the current transform; the argument order matches AffineTransform's m00, m10,
     * m01, m11, m02, m12.
     */
    override fun transform(mxx: Double, myx: Double, mxy: Double, myy: Double, mxt: Double, myt: Double) {
        gc.transform(AffineTransform(mxx, myx, mxy, myy, mxt, myt))
    }

    /**
     * Replaces the whole transform, discarding earlier translate, scale and rotate calls.
     */
    override fun setTransform(mxx: Double, myx: Double, mxy: Double, myy: Double, mxt: Double, myt: Double) {
        gc.transform = AffineTransform(mxx, myx, mxy, myy, mxt, myt)
    }

    override fun setGlobalAlpha(alpha: Double) {
        // AWT rejects alpha outside 0..1 with IllegalArgumentException.
        gc.composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha.toFloat())
    }

    override fun setFill(p: CPColor) {
        fill = p
        gc.color = p.nativeColor
    }

    override fun setStroke(p: CPColor) {
        stroke = p
        gc.color = p.nativeColor
    }

    override fun setLineWidth(lw: Double) {
        // A fresh BasicStroke resets caps, joins and dashes to their defaults.
        gc.stroke = BasicStroke(lw.toFloat())
    }

    var font: Font?
        get() = gc.font
        set(f) {
            gc.font = f
        }

    override fun setFont(f: CPFont) {
        gc.font = f.nativeFont
    }

    override fun fillText(text: String, x: Double, y: Double) {
        // The y value is the baseline of the text.
        fill?.let { gc.color = it.nativeColor }
        gc.drawString(text, x.toFloat(), y.toFloat())
    }

    override fun beginPath() {
        _path = GeneralPath()
    }

    override fun moveTo(x0: Double, y0: Double) {
        _path!!.moveTo(x0, y0)
    }

    override fun lineTo(x1: Double, y1: Double) {
        _path!!.lineTo(x1, y1)
    }

    override fun quadraticCurveTo(xc: Double, yc: Double, x1: Double, y1: Double) {
        _path!!.quadTo(xc, yc, x1, y1)
    }

    override fun bezierCurveTo(xc1: Double, yc1: Double, xc2: Double, yc2: Double, x1: Double, y1: Double) {
        _path!!.curveTo(xc1, yc1, xc2, yc2, x1, y1)
    }

    override fun rect(x: Double, y: Double, w: Double, h: Double) {
        // Adds a subpath that runs around the corners and back to the start without closing it, so
        // rect(0,0,10,5) visits (10,0), (10,5), (0,5), (0,0).
        _path!!.moveTo(x, y)
        _path!!.lineTo(x + w, y)
        _path!!.lineTo(x + w, y + h)
        _path!!.lineTo(x, y + h)
        _path!!.lineTo(x, y)
    }

    override fun closePath() {
        _path!!.closePath()
    }

    override fun fill() {
        fill?.let { gc.color = it.nativeColor }
        gc.fill(_path)
    }

    override fun stroke() {
        stroke?.let { gc.color = it.nativeColor }
        gc.draw(_path)
    }

    override fun clip() {
        gc.clip(_path)
    }

    override fun fillRect(x: Double, y: Double, w: Double, h: Double) {
        fill?.let { gc.color = it.nativeColor }
        gc.fill(Rectangle2D.Double(x, y, w, h))
    }

    override fun strokeRect(x: Double, y: Double, w: Double, h: Double) {
        stroke?.let { gc.color = it.nativeColor }
        gc.draw(Rectangle2D.Double(x, y, w, h))
    }

    override fun strokeLine(x1: Double, y1: Double, x2: Double, y2: Double) {
        stroke?.let { gc.color = it.nativeColor }
        gc.draw(Line2D.Double(x1, y1, x2, y2))
    }

    fun fillRoundRect(x: Double, y: Double, w: Double, h: Double, arcWidth: Double, arcHeight: Double) {
        fill?.let { gc.color = it.nativeColor }
        gc.fill(RoundRectangle2D.Double(x, y, w, h, arcWidth, arcHeight))
    }
}
