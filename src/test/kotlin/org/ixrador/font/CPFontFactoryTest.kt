/*
 * Tests the shared font factory against expected AWT name, style and size, covering creation from
 * family, style and size, the Swing default label font, and parsing of font name strings with and
 * without a fallback.
 */
package org.ixrador.font

import java.awt.Font
import javax.swing.UIManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class CPFontFactoryTest {
    private val factory = CPFontFactory.instance

    /**
     * Compares all three fields in one Triple so a failure shows every mismatch at once; a null
     * font fails at the !! before any comparison.
     */
    private fun assertFont(name: String, style: Int, size: Int, font: CPFont?) {
        val f = font!!.nativeFont
        assertEquals(Triple(name, style, size), Triple(f.name, f.style, f.size))
    }

    @Test
    fun `creates fonts from family, style and size`() {
        assertFont("Serif", Font.ITALIC, 15, factory.createFont("Serif", Font.ITALIC, 15))
        assertFont("Serif", Font.BOLD, 16, factory.createFont("Serif", Weight.BOLD, 16))
        assertFont("Dialog", Font.PLAIN, 17, factory.createFont("Dialog", Weight.NORMAL, 17))
        // Given only a family, the font is expected to be PLAIN at size 12.
        assertFont("Monospaced", Font.PLAIN, 12, factory.createFontFamily("Monospaced"))
        val label = UIManager.getDefaults().getFont("Label.font")
        assertFont(label.name, label.style, label.size, factory.createDefaultFont())
    }

    @Test
    fun `decodeFontWithDefault gives the default only where no font results`() {
        val default = CPFont(Font("Serif", Font.PLAIN, 9))
        // A null name must yield the very same default object, hence assertSame rather than
        // assertEquals.
        assertSame(default, factory.decodeFontWithDefault(null, default))
        assertFont("Dialog", Font.BOLD, 14, factory.decodeFontWithDefault("Dialog-bold-14", default))
    }

    @Test
    fun `decodeFont follows its naming rules`() {
        assertFont("Dialog", Font.BOLD, 14, factory.decodeFont("Dialog-bold-14"))
        // A missing size falls back to 12, and spaces also split parts while Sans Serif keeps its
        // inner space; a size of 0, or an empty part as in Dialog-, is also expected to give size
        // 12.
        assertFont("Serif", Font.BOLD, 12, factory.decodeFont("Serif bold"))
        assertFont("Sans Serif", Font.PLAIN, 10, factory.decodeFont("Sans Serif 10"))
        assertFont("Dialog", Font.ITALIC, 12, factory.decodeFont("Dialog-italic-0"))
        assertFont("Dialog", Font.PLAIN, 12, factory.decodeFont("Dialog-"))
        assertFont("Serif", Font.BOLD or Font.ITALIC, 12, factory.decodeFont("Serif-bolditalic"))
    }
}
