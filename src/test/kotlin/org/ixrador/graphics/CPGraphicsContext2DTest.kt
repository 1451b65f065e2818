/*
 * Draws through the GraphicsContext2D interface onto a 40 by 40 ARGB image and checks exact pixels
 * for path fill and stroke colours, gradient direction, save and restore, rotation in degrees,
 * clipping, and text drawing and measuring. The image starts fully transparent, all pixels 0, so
 * any non-zero pixel came from the drawing under test.
 */
package org.ixrador.graphics

import java.awt.Color
import java.awt.Font
import java.awt.geom.Rectangle2D
import java.awt.image.BufferedImage
import org.ixrador.color.CPColor
import org.ixrador.font.CPFont
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class CPGraphicsContext2DTest {
    private val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB)
    private val gc: GraphicsContext2D = CPGraphicsContext2D(image.createGraphics())
    private val red = CPColor(Color.RED)
    private val blue = CPColor(Color.BLUE)

    /**
     * Returns all 1600 pixels in row-major order, using 40 as the scan width, for whole-image
     * comparisons and counts.
     */
    private fun pixels(img: BufferedImage = image) = img.getRGB(0, 0, 40, 40, null, 0, 40)

    @Test
    fun `a path is filled in the fill colour and stroked in the stroke colour`() {
        gc.setFill(red)
        gc.setStroke(blue)
        gc.setLineWidth(2.0)
        gc.beginPath()
        gc.moveTo(10.0, 10.0)
        gc.lineTo(30.0, 10.0)
        gc.lineTo(30.0, 30.0)
        gc.lineTo(10.0, 30.0)
        gc.closePath()
        gc.fill()
        gc.stroke()
        assertEquals(Color.RED.rgb, image.getRGB(20, 20))
        // The 2-pixel stroke is centred on the edge at x = 10, covering x 9 and 10, and runs after
        // the fill, so blue covers the fill there while the interior stays red.
        assertEquals(Color.BLUE.rgb, image.getRGB(10, 20))
    }

    @Test
    fun `a vertical gradient runs from the first colour at the top to the second at the bottom`() {
        gc.drawGradient(red, blue, 0.0, 0.0, 40.0, 40.0, true)
        assertTrue(Color(image.getRGB(5, 0)).red > 240)
        assertTrue(Color(image.getRGB(5, 39)).blue > 240)
    }

    @Test
    fun `restore undoes the translation made after save`() {
        gc.setFill(red)
        gc.setStroke(blue)
        gc.save()
        gc.translate(20.0, 0.0)
        gc.fillRect(0.0, 0.0, 5.0, 5.0)
        gc.restore()
        gc.fillRect(0.0, 0.0, 5.0, 5.0)
        // The translation puts the first square at x 20 to 24; after restore, the second lands at
        // the origin.
        assertEquals(Color.RED.rgb, image.getRGB(22, 2))
        assertEquals(Color.RED.rgb, image.getRGB(2, 2))
    }

    @Test
    fun `rotate turns by degrees`() {
        gc.translate(20.0, 20.0)
        gc.rotate(90.0)
        gc.fillRect(0.0, 0.0, 15.0, 5.0)
        val expected = BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB)
        val g = expected.createGraphics()
        g.translate(20, 20)
        g.rotate(Math.PI / 2)
        g.fill(Rectangle2D.Double(0.0, 0.0, 15.0, 5.0))
        // The expected image repeats the same steps in plain Java2D with π/2 radians, so equal
        // pixel arrays show that 90 means a quarter turn.
        assertContentEquals(pixels(expected), pixels())
    }

    @Test
    fun `a clip keeps a larger fill inside it`() {
        gc.beginPath()
        gc.rect(5.0, 5.0, 10.0, 10.0)
        gc.clip()
        gc.fillRect(0.0, 0.0, 40.0, 40.0)
        // Only the 10 by 10 clip area, with integer edges, gets painted, giving exactly 100
        // non-transparent pixels.
        assertEquals(100, pixels().count { it != 0 })
    }

    @Test
    fun `text is drawn in the fill colour and measured in the current font`() {
        gc.setFont(CPFont(Font("Dialog", Font.BOLD, 20)))
        gc.setFill(red)
        // A blue stroke is set so that finding red pixels shows fillText uses the fill colour.
        gc.setStroke(blue)
        gc.fillText("Hi", 2.0, 30.0)
        assertTrue(pixels().any { it == Color.RED.rgb })
        val short = gc.getTextMetrics("Hi")
        assertTrue(gc.getTextMetrics("Hi there").width > short.width)
        assertTrue(short.height > 0)
    }
}
