/*
 * Reads phone contacts whose display name starts with a query and returns them as name and number
 * pairs sorted by name. The work runs on Dispatchers.IO. Rows whose DATA4 column holds the text
 * 'null' are excluded. Cancelling the coroutine ends the row loop early, and errors are returned
 * as Result.failure instead of being thrown.
 */
package com.cyvalor.core.data.repository

import android.content.Context
import android.provider.ContactsContract
import com.cyvalor.core.domain.model.PhoneContact
import com.cyvalor.core.domain.repository.PhoneContactsRepository
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PhoneContactsRepositoryImpl @Inject constructor(
  private val context: Context
) : PhoneContactsRepository {

  override suspend fun getPhoneContacts(query: String): Result<List<PhoneContact>> =
    withContext(Dispatchers.IO) {
      val list = ArrayList<PhoneContact>()
      val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.DATA4
      )
      val result = try {
        // With the query "Jo" the argument becomes "Jo%", which matches "John" and "Joanna"; an
        // empty query matches every name.
        val cursor = context.contentResolver.query(
          ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
          projection,
          "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ? AND ${ContactsContract.CommonDataKinds.Phone.DATA4} != 'null'",
          arrayOf("$query%"),
          "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )
        // A null cursor skips this block, which gives an empty successful list.
        cursor?.use { c ->
          val idxCN = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
          val idxPN = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA4)
          // Rows with a null name or number are skipped. After cancellation the loop stops, and
          // the rows read so far are still returned as success.
          while (isActive && c.moveToNext()) {
            val pc = c.getString(idxCN) ?: continue
            val pn = c.getString(idxPN) ?: continue
            list.add(PhoneContact(pc, pn))
          }
        }
        Result.success(list.toList())
      } catch (e: Exception) {
        EventsProducer.e(TAG, "getPContacts: error $e")
        Result.failure(e)
      } finally {
        EventsProducer.d(TAG, "getPContacts: ${if (isActive) "end" else "canceled"}")
      }
      result
    }

  companion object {
    private const val TAG = "PhoneContactsReposit..."
  }
}
