package org.ixrador.canvas

import java.awt.Graphics2D
import org.ixrador.text.CPTextMetrics

/**
 * Width and height of the text's bounds in gc's current font.
 */
class SwingTextMetrics(gc: Graphics2D, text: String) : CPTextMetrics {
    /**
     * Measured once here, so a later font change on gc does not alter these values.
     */
    private val bounds = gc.fontMetrics.getStringBounds(text, gc)

    override val width: Double get() = bounds.width

    override val height: Double get() = bounds.height
}
