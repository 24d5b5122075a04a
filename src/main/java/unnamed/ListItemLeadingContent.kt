/*
 * Places a list item's leading content in a Box with end padding f, either pinned top-start or
 * centred vertically in the enclosing row.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun ListItemLeadingContent(
    alignTop: Boolean,
    rowScope: RowScope,
    content: @Composable () -> Unit
) {
    // Here contentAlignment positions the content inside the Box; the Box itself gets no row
    // alignment.
    if (alignTop) {
        Box(Modifier.padding(end = f), contentAlignment = Alignment.TopStart) {
            content()
        }
    } else {
        // Running in rowScope makes RowScope.align available, which only works inside a Row.
        rowScope.run {
            Box(
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = f)
            ) {
                content()
            }
        }
    }
}
