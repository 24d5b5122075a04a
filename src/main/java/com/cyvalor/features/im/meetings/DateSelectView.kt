/*
 * An empty FrameLayout whose two constructors let it be built in code or inflated from XML.
 */
package com.cyvalor.features.im.meetings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DateSelectView : FrameLayout
{

	constructor(context: Context) : this(context, null)
	{

	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{

	}
}
