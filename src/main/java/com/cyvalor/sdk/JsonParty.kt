/*
 * Holds a single party record as a JSONObject, exposed unchanged.
 */
package com.cyvalor.sdk

import org.json.JSONObject

class JsonParty(val party: JSONObject)
