/*
 * Checks that CPGraphics' colour setters act on the Graphics2D it wraps: drawing straight on g
 * after setFill comes out red, and after setStroke comes out blue, so each setter changes g's
 * current colour at once.
 */
package org.ixrador.graphics

import java.awt.Color
import java.awt.image.BufferedImage
import org.ixrador.color.CPColor
import kotlin.test.Test
import kotlin.test.assertEquals

class CPGraphicsTest {
    @Test
    fun `setFill and setStroke set the colour g draws with`() {
        val image = BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        val graphics = CPGraphics(g)
        graphics.setFill(CPColor(Color.RED))
        g.fillRect(0, 0, 10, 10)
        graphics.setStroke(CPColor(Color.BLUE))
        g.drawLine(0, 15, 19, 15)
        assertEquals(Color.RED.rgb, image.getRGB(5, 5))
        assertEquals(Color.BLUE.rgb, image.getRGB(10, 15))
    }
}
