/*
 * Declares an AppCompat activity with no members of its own.
 */
package com.cyvalor

import androidx.appcompat.app.AppCompatActivity

class FakeActivity : AppCompatActivity()
