/*
 * Callback contract that lets drawer screens ask their host to sign out.
 */
package com.cyvalor.features.im

interface DrawerNavigator {
    fun signOut()
}
