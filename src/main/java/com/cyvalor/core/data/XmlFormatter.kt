/*
 * Re-indents an XML string by running it through an identity JAXP transform with indentation on,
 * then removes the standard XML declaration from the output. prettyFormat rethrows any failure
 * wrapped in RuntimeException, and prettyFormatNoException turns failures into a marked string.
 */
package com.cyvalor.core.data

import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

object XmlFormatter {
    fun prettyFormat(input: String, indent: Int = 2): String {
        try {
            val xmlInput = StreamSource(StringReader(input))
            val stringWriter = StringWriter()
            val xmlOutput = StreamResult(stringWriter)
            val transformerFactory: TransformerFactory = TransformerFactory.newInstance()
            // Block external DTDs and stylesheets where the factory supports it
            try {
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "")
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "")
            } catch (ignored: IllegalArgumentException) {
            }
            val transformer: Transformer = transformerFactory.newTransformer()
            // This key is read by Apache-derived transformers; an indent of 2 gives two spaces per
            // nesting level.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", indent.toString())
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.transform(xmlInput, xmlOutput)
            val res = xmlOutput.writer.toString().trimEnd()
            // Only this exact declaration text is removed; one with another encoding or a
            // standalone attribute stays in the result.
            return res.replace("""<?xml version="1.0" encoding="UTF-8"?>""", "")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun prettyFormatNoException(input: String, indent: Int = 2): String {
        return try {
            // Empty input skips the transform. Any failure returns "INVALID error" followed by the
            // original input, so a bad parse yields a string instead of an exception.
            if (input.isEmpty()) "INVALID empty " + input
            else prettyFormat(input, indent)
        } catch (ex: Exception) {
            "INVALID error " + input
        }
    }
}
