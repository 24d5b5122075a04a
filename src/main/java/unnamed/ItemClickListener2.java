/*
 * Click listener whose kind selects the action. Kind 0 passes the DisplayTypeItem's type to the
 * callback; any other value hands the callback, the Location and the clicked view to
 * ChatMessageViewHolder.onLocationClick.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import com.cyvalor.features.common.widgets.conference.DisplayTypeItem;
import com.cyvalor.features.im.chats.chat.adapter.ChatMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    /**
     * Arguments come as kind, item, callback; the item must match the type the chosen kind casts
     * to, or the click throws ClassCastException.
     */
    public ItemClickListener2(int kind, Object item, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 callback = this.callback;
        Object item = this.item;
        switch (kind) {
            case 0:
                callback.invoke(((DisplayTypeItem) item).getType());
                return;
            default:
                ChatMessageViewHolder.onLocationClick(callback, (Location) item, view);
                return;
        }
    }
}
