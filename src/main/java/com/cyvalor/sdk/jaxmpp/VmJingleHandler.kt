/*
 * Merges the five VmJingleModule handler interfaces so one object can receive every Jingle event
 * kind.
 */
package com.cyvalor.sdk.jaxmpp

interface VmJingleHandler:
        VmJingleModule.JingleSessionTerminateHandler,
        VmJingleModule.JingleSessionInfoHandler,
        VmJingleModule.JingleTransportInfoHandler,
        VmJingleModule.JingleSessionInitiationHandler,
        VmJingleModule.JingleSessionAcceptHandler
