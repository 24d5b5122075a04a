/*
 * Gson factory that wraps the adapter Gson would otherwise use for each type. It first reads each
 * response as a JSON tree. Object responses carrying an error marker become exceptions. Non-array
 * List/Files/Records fields and a string-encoded rhythm field are repaired in place. The delegate
 * then decodes the patched tree, while writing passes straight through.
 */
package com.cyvalor.core.data.datasource.api.type_adapter

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.cyvalor.core.domain.model.exception.NotTranslatedException
import com.cyvalor.core.domain.model.exception.TokenExpiredException
import com.cyvalor.core.domain.model.exception.TooManyRequestsException
import com.cyvalor.core.domain.model.exception.TranslatedException
import kotlin.time.Duration.Companion.seconds

/**
 * Turns API error responses into exceptions and normalizes malformed fields before delegating.
 */
internal class ResponseTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Passing this factory to getDelegateAdapter skips it, so the delegate is the next adapter in
     * line and reading does not recurse back into this wrapper.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        // nullSafe handles a JSON null token and a null value itself, so read and write only see
        // non-null input.
        return object : TypeAdapter<T>() {
            override fun read(`in`: JsonReader?): T {
                // Reading into a tree first lets the fields be checked and rewritten before any
                // typed decoding happens.
                val json = elementAdapter.read(`in`)
                if (json.isJsonObject) {
                    val jsonObject = json.asJsonObject
                    // "Error_session_expired" maps to TokenExpiredException. Either rate-limit
                    // message maps to TooManyRequestsException with remainingSeconds as a
                    // Duration, so "30" becomes 30 seconds. Without remainingSeconds a
                    // TranslatedException is thrown instead, and any other message gives
                    // NotTranslatedException.
                    if (jsonObject.get("Result")?.asString == "ERROR") {
                        val messageField = jsonObject["Message"].asString
                        when (messageField) {
                            "Error_session_expired" -> throw TokenExpiredException(messageField)
                            "Too many requests", "Error_rate_limit" -> throw TooManyRequestsException(
                                jsonObject["remainingSeconds"]?.asString?.toInt()
                                    ?.seconds ?: throw TranslatedException(messageField)
                            )
                            else -> throw NotTranslatedException(messageField)
                        }
                    }
                    // Checked only after the Result marker, so a response with both reports the
                    // Result branch.
                    if (jsonObject.has("Error")) {
                        val messageField = jsonObject["Error"].asString

                        throw TranslatedException(messageField)
                    }

                    // A JSON null or string here, such as "List": null, fails isJsonArray and
                    // becomes [], so list-typed fields still decode.
                    if (jsonObject.has("List") && !jsonObject["List"].isJsonArray) {
                        jsonObject.remove("List")
                        jsonObject.add("List", JsonArray())
                    }
                    if (jsonObject.has("Files") && !jsonObject["Files"].isJsonArray) {
                        jsonObject.remove("Files")
                        jsonObject.add("Files", JsonArray())
                    }
                    if (jsonObject.has("Records") && !jsonObject["Records"].isJsonArray) {
                        jsonObject.remove("Records")
                        jsonObject.add("Records", JsonArray())
                    }
                    getConferenceInfoFix(jsonObject)
                }
                // Arrays and primitives skip every check above and reach the delegate unchanged.
                return delegate.fromJsonTree(json)
            }

            override fun write(out: JsonWriter?, value: T) {
                delegate.write(out, value)
            }
        }.nullSafe()
    }

    /**
     * Leaves an object-valued rhythm untouched. Any other value is removed and put back only if
     * its string form, after unescaping embedded quotes, parses to a JSON object.
     */
    private fun getConferenceInfoFix(jsonObject: JsonObject) {
        val rhythmValue = jsonObject.get("rhythm") ?: return
        if (rhythmValue.isJsonObject) {
            return
        }
        // Removing first means null, arrays, numbers and unparsable strings all end with rhythm
        // absent.
        jsonObject.remove("rhythm")
        if (rhythmValue.isJsonPrimitive) {
            // Parse failures are swallowed, so a malformed string silently drops the field instead
            // of failing the whole response.
            kotlin.runCatching {
                // Turns text like {\"a\":1} into {"a":1} so JsonParser sees plain JSON.
                val jsonObjectString = (rhythmValue.asString)
                    .replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\\\"", "\"")
                val json = JsonParser.parseString(jsonObjectString)
                if (json.isJsonObject) {
                    jsonObject.add("rhythm", json)
                }
            }
        }
    }
}
