/*
 * Value wrapper whose equality and hash depend only on the held Uri, which may be null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class UriHolder
{
    public final Uri uri;

    public UriHolder(final Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        // Objects.equal accepts nulls, so two holders of a null Uri are equal.
        return this == o || (o instanceof UriHolder && Objects.equal(((UriHolder)o).uri, this.uri));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
