/*
 * Reuses the inherited PLAIN SASL exchange but advertises it under the mechanism name
 * VIDEOMOSTTOKEN.
 */
package com.cyvalor.sdk.im;

import tigase.jaxmpp.core.client.xmpp.modules.auth.saslmechanisms.PlainMechanism;

public class VmTokenMechanism extends PlainMechanism {

    @Override
    public String name() {
        return "VIDEOMOSTTOKEN";
    }
}
