/*
 * Passes name, and tag with ":localPeerCreation" appended, to LogPeerConnectionObserver.
 */
package com.cyvalor.sdk

class CustomPeerConnectionObserver(
	val tag: String,
	val name: String
) : LogPeerConnectionObserver(
	"$tag:localPeerCreation",
	name
)
