/*
 * Builds CPFont wrappers around AWT fonts from three kinds of input: a family name with a style
 * and size, a packed name string, or the Swing look-and-feel default. decodeFont splits a trailing
 * size and a style word off the string, then passes the remaining family to createFont, which
 * decodes it and derives the requested style and point size. decodeFontWithDefault puts a
 * caller-supplied fallback on top of decodeFont.
 */
package org.ixrador.font

import java.awt.Font
import javax.swing.JLabel
import javax.swing.UIManager

class CPFontFactory {

    companion object {
        val instance = CPFontFactory()
    }

    /**
     * Only Weight.BOLD maps to bold; every other weight becomes plain.
     */
    fun createFont(family: String?, style: Weight, size: Int): CPFont? {
        return createFont(family, if (style == Weight.BOLD) Font.BOLD else Font.PLAIN, size)
    }

    fun createFont(family: String?, style: Int, size: Int): CPFont? {
        val font = Font.decode(family) ?: return null
        return CPFont(font.deriveFont(style, size.toFloat()))
    }

    // Parses names of the form "family[-style][-size]" or "family[ style][ size]"
    fun decodeFont(labelingFont: String?): CPFont? {
        // A null name gives no font.
        var fontName = labelingFont ?: return null
        var styleName = ""
        var fontSize = 12
        var fontStyle = Font.PLAIN

        val lastHyphen = labelingFont.lastIndexOf('-')
        val lastSpace = labelingFont.lastIndexOf(' ')
        val sepChar = if (lastHyphen > lastSpace) '-' else ' '
        var sizeIndex = labelingFont.lastIndexOf(sepChar)
        // Searching backward from just before the size separator finds the style separator; with
        // no separator at all, both indexes stay -1.
        var styleIndex = labelingFont.lastIndexOf(sepChar, sizeIndex - 1)
        val strlen = labelingFont.length

        // A separator at index 0 or at the very end leaves no size token to read; "Arial-bold-14"
        // gives sizeIndex 10, styleIndex 5 and size 14.
        if (sizeIndex > 0 && sizeIndex + 1 < strlen) {
            try {
                fontSize = labelingFont.substring(sizeIndex + 1).toInt()
                // Zero or negative sizes fall back to 12.
                if (fontSize <= 0) {
                    fontSize = 12
                }
            } catch (e: NumberFormatException) {
                // A non-numeric last token is read as the style instead, so "Arial-bold" yields
                // the style span 6..10 and the family "Arial".
                styleIndex = sizeIndex
                sizeIndex = strlen
                if (labelingFont[sizeIndex - 1] == sepChar) {
                    sizeIndex--
                }
            }
        }

        if (styleIndex >= 0 && styleIndex + 1 < strlen) {
            styleName = labelingFont.substring(styleIndex + 1, sizeIndex)
            styleName = styleName.lowercase()
            when (styleName) {
                "bolditalic" -> fontStyle = Font.BOLD or Font.ITALIC
                "italic" -> fontStyle = Font.ITALIC
                "bold" -> fontStyle = Font.BOLD
                "plain" -> fontStyle = Font.PLAIN
                else -> {
                    // An unknown style word stays part of the family name, which then ends at the
                    // size separator.
                    styleIndex = sizeIndex
                    if (labelingFont[styleIndex - 1] == sepChar) {
                        styleIndex--
                    }
                }
            }
            fontName = labelingFont.substring(0, styleIndex)
        } else {
            // With no style token, the family ends at the size separator if there is one, and a
            // trailing separator is dropped, so "Arial-14" gives "Arial".
            var fontEnd = strlen
            if (styleIndex > 0) {
                fontEnd = styleIndex
            } else if (sizeIndex > 0) {
                fontEnd = sizeIndex
            }
            if (fontEnd > 0 && labelingFont[fontEnd - 1] == sepChar) {
                fontEnd--
            }
            fontName = labelingFont.substring(0, fontEnd)
        }

        return createFont(fontName, fontStyle, fontSize)
    }

    fun createFontFamily(family: String?): CPFont? {
        return CPFont(Font.decode(family))
    }

    fun decodeFontWithDefault(labelingFont: String?, defaultLabelingFont: CPFont?): CPFont? {
        // The default replaces a null result, as for a null name; an unparsable name still yields
        // a decoded fallback font.
        return decodeFont(labelingFont) ?: defaultLabelingFont
    }

    fun createDefaultFont(): CPFont {
        // Uses the look-and-feel label font, or a fresh JLabel's font when the defaults hold none.
        return CPFont(UIManager.getDefaults().getFont("Label.font") ?: JLabel().font)
    }
}
