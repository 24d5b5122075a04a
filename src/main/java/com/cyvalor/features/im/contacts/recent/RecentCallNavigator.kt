/*
 * Actions the recent-calls rows trigger for a contact given by login and name: audio call, video
 * call, chat or info.
 */
package com.cyvalor.features.im.contacts.recent

interface RecentCallNavigator {
    fun openAudioCall(login: String, name: String)
    fun openVideoCall(login: String, name: String)
    fun openChat(login: String, name: String)
    fun openInfo(login: String, name: String)
}
