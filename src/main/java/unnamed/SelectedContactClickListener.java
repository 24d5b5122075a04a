/*
 * Reports a clicked contact by invoking a Kotlin callback with the contact bound at construction.
 */
package unnamed;

import android.view.View;

import com.cyvalor.core.domain.model.ContactUser;

import kotlin.jvm.functions.Function1;

public final class SelectedContactClickListener implements View.OnClickListener
{
    public final Function1 callback;
    public final ContactUser contact;
    
    public SelectedContactClickListener(final ContactUser contact, final Function1 callback) {
        super();
        this.callback = callback;
        this.contact = contact;
    }
    
    /**
     * The clicked view is ignored; each click invokes the callback again with the same contact.
     */
    @Override
    public final void onClick(final View view) {
        this.callback.invoke(this.contact);
    }
}
