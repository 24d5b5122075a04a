/*
 * Reindents an XML string with the platform's identity transformer. If the transform fails, it
 * instead puts a line break before each tag.
 */
package com.cyvalor.sdk.utils

import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.Source
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

object XmlFormatter {
    private const val XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"

    @JvmOverloads
    @JvmStatic
    fun prettyFormat(input: String, indent: Int = 2): String {
        var result: String
        try {
            val xmlInput: Source = StreamSource(StringReader(input))
            val stringWriter = StringWriter()
            val xmlOutput = StreamResult(stringWriter)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()

            // This serializer-specific key sets the indent width, and OutputKeys.INDENT switches
            // indentation on.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", indent.toString())
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.transform(xmlInput, xmlOutput)
            result = xmlOutput.writer.toString()
        } catch (e: Exception) {
            // Any failure, such as malformed input, returns the input with a newline before every
            // '<', so "<a><b/></a>" becomes "\n<a>\n<b/>\n</a>".
            result = input.replace("<".toRegex(), "\n<")
        }

        return result
    }
}
