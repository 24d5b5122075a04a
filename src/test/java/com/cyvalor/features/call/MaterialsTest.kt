package com.cyvalor.features.call

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import com.cyvalor.AppDriver
import com.cyvalor.R
import com.cyvalor.core.di.binding
import com.cyvalor.core.domain.model.FileSharing
import com.cyvalor.core.domain.usecase.calls.materials.SubscribeFileSharingUseCase
import com.cyvalor.features.call.materials.MaterialViewerFragment
import com.cyvalor.features.call.materials.MaterialsFragment
import com.cyvalor.features.im.DrawerActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The meeting's materials (M1-M4) from the call screen's More: upload through the system's file picker (answered
 * with a document of a documents provider, as the picker answers), the list, and view and present a document to the
 * other participant, who joined through his own account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MaterialsTest {

    companion object {
        private val server = AppDriver.oneServer()

        @ClassRule
        @JvmField
        val servers: RuleChain = server.second
    }

    /** The picker's documents: each named by its path (its bytes are registered with the content resolver). */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf<Any>(uri.lastPathSegment!!, 6))
            }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @get:Rule
    val driver = AppDriver(server.first)

    /** The Upload button, the picker's answer: the document [name]; the list once it shows it. */
    private fun AppDriver.upload(call: CallActivity, name: String) {
        call.findViewById<View>(R.id.button_upload).performClick()
        val picker = shadowOf(call).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val document = Uri.parse("content://test.documents/$name")
        shadowOf(app.contentResolver).registerInputStream(document, ByteArrayInputStream("%PDF-1".toByteArray()))
        shadowOf(call).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        waitFor("$name in the list", 20_000) { call.window.decorView.withText(name) }
    }

    /**
     * M2, M1, M3 and M4 (issues 26.3, 26.4): two uploads listed, one downloaded to the device; a document viewed,
     * presented, seen by the other.
     */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun uploadedMaterialsAreListedViewedAndPresentedToTheOther() { with(driver) {
        val home = home("ann.docs@mail.example") as DrawerActivity
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        val call = startMeeting(home)
        val bob = Member("Bob", "bob.docs@mail.example")
        bob.join(joinParams(call))
        val follow = bob.act { binding<SubscribeFileSharingUseCase>("subscribeFileSharingUseCaseProvider") }
        val shown = GlobalScope.async { runBlocking { follow().getOrThrow().first() } }

        press(call, "More")
        press(popup(), "Materials")
        waitFor("the materials") { call.callPanel() as? MaterialsFragment }
        upload(call, "notes.pdf")
        upload(call, "plan.pdf")

        // Download (M3): the system's download manager gets the request and fetches it; the file is on the device.
        (call.window.decorView.withText("notes.pdf")!!.parent.parent as View).findViewById<View>(R.id.button_download)
            .performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val id = waitFor("the download's request") { (0L..9L).firstOrNull { downloads.getRequest(it) != null } }
        val request = shadowOf(downloads.getRequest(id))
        val file = File(request.destination.path!!)
        file.parentFile!!.mkdirs()
        file.writeBytes(fetch(request.uri.toString(), request.requestHeaders))
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads/$id"), null)
        waitFor("the download's end shown") { call.window.decorView.withText(app.getString(R.string.all_file_downloaded)) }
        assertEquals("notes.pdf" to "%PDF-1", file.name to file.readText())

        // View: the viewer loads the server's document page for the file; the page is there.
        (call.window.decorView.withText("plan.pdf")!!.parent.parent as View).findViewById<View>(R.id.button_view)
            .performClick()
        val viewer = waitFor("the viewer") { call.callPanel() as? MaterialViewerFragment }
        val page = shadowOf(viewer.requireView().findViewById<WebView>(R.id.web_view))
        val address = waitFor("the page's address") { page.lastLoadedUrl }
        assertEquals("https://127.0.0.1/service/mobile/docview?page=0&viewonly=&filename=plan.pdf" +
            "&lang=${Locale.getDefault().language}&view=mobile", address)
        assertTrue(webApi(address.removePrefix("https://127.0.0.1"), emptyMap()).contains("CyvaLor = {IntAppToJS"))

        // Present, as the page's script calls the bridge: the other participant is shown the document.
        val bridge = page.getJavascriptInterface("IntJSToApp")
        bridge.javaClass.getMethod("OnStartTranslation", String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(bridge, "plan.pdf", 0)
        assertEquals(FileSharing("plan.pdf", "0"), waitFor("the document at Bob's", 20_000) {
            shown.takeIf { it.isCompleted }?.getCompleted()
        })
    } }
}
