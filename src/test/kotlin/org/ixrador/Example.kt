/*
 * Demo that paints a gradient background, an outlined triangle, a rotated square and a line of
 * text into a 240 by 120 image, prints the font and the text's measured size, and saves the image
 * as a PNG.
 */
package org.ixrador

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.ixrador.color.CPColor
import org.ixrador.color.instance
import org.ixrador.font.CPFontFactory
import org.ixrador.graphics.CPGraphicsContext2D

/**
 * Draws a small picture through CPGraphicsContext2D and writes it as a PNG.
 * Arguments: the output PNG path and a font name such as "Serif-bold-20".
 */
fun main(args: Array<String>) {
    // Missing arguments fall back to out.png and Serif-bold-20; if decodeFont returns null, the !!
    // throws.
    val out = File(args.getOrElse(0) { "out.png" })
    val font = CPFontFactory.instance.decodeFont(args.getOrElse(1) { "Serif-bold-20" })!!
    val image = BufferedImage(240, 120, BufferedImage.TYPE_INT_ARGB)
    val g = image.createGraphics()
    val gc = CPGraphicsContext2D(g)

    val sky = CPColor(instance.create(40u, 60u, 140u, 255u))
    val white = CPColor(instance.create(255u, 255u, 255u, 255u))
    val orange = CPColor(instance.create(255u, 140u, 0u, 255u))
    val black = CPColor(instance.create(0u, 0u, 0u, 255u))
    gc.drawGradient(sky, white, 0.0, 0.0, 240.0, 120.0, true)

    gc.setFill(orange)
    gc.setStroke(black)
    gc.setLineWidth(3.0)
    gc.beginPath()
    gc.moveTo(20.0, 100.0)
    gc.lineTo(60.0, 20.0)
    gc.lineTo(100.0, 100.0)
    gc.closePath()
    gc.fill()
    gc.stroke()

    // The square is centred on the translated origin (170, 40), and restore keeps the 45-degree
    // turn from reaching the text drawn later.
    gc.save()
    gc.translate(170.0, 40.0)
    gc.rotate(45.0)
    gc.fillRect(-15.0, -15.0, 30.0, 30.0)
    gc.restore()

    val text = "Hello"
    gc.setFont(font)
    gc.setFill(black)
    gc.fillText(text, 120.0, 105.0)
    val metrics = gc.getTextMetrics(text)
    // Metrics are taken before g is disposed.
    g.dispose()

    println("font: ${font.nativeFont}")
    println("text \"$text\": width ${metrics.width}, height ${metrics.height}")
    ImageIO.write(image, "png", out)
    println("wrote $out")
}
