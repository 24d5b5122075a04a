package com.cyvalor.core.data.datasource.webrtc

import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.sdk.CamMicState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test

/** The call's participants as the call's XMPP thread hands them on, while the screens start and stop listening. */
class UsersManagerTest {

    @Test
    fun aScreenThatStartsOrStopsListeningAsTheListChangesTakesTheChangeFromNoOther() {
        val manager = UsersManager("kim")
        val heard = AtomicInteger()
        manager.addUsersListener { heard.incrementAndGet() }
        val bob = CallUser("bob", "Bob Tester", CallUser.Attributes(), false, CamMicState(cam = true, mic = true))
        val changing = AtomicBoolean(true)
        val screens = thread { while (changing.get()) manager.removeListener(manager.addUsersListener { }) }
        // was: ConcurrentModificationException in listChanged, and the listeners after it missed the change
        try {
            repeat(20_000) { manager.addUser(bob.copy(camMicState = CamMicState(cam = it % 2 == 0, mic = true))) }
        } finally {
            changing.set(false)
            screens.join()
        }
        assertEquals(20_000, heard.get())
    }
}
