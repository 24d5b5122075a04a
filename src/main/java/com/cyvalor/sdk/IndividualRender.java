/*
 * Contract for one render, exposed as a ViewGroup that can be positioned by a Rect, mirrored, kept
 * on top and disposed.
 */
package com.cyvalor.sdk;

import android.graphics.Rect;
import android.view.ViewGroup;

public interface IndividualRender {
    void dispose();
    ViewGroup getView();
    void setMirrored(boolean mirrored);
    void setRect(Rect rect);
    void setStayOnTop(boolean b);
}
