/*
 * Pairs a title string resource with an image resource for one showcase page, and supplies two
 * fixed four-page sets: defaultItems, which ShowcaseAdapter uses as its starting list, and
 * imItems. Each call builds a new read-only list.
 */
package com.cyvalor.features.launch

import com.cyvalor.R

data class ShowcaseItem(
    val titleResId: Int,
    val imageResId: Int
) {
    companion object {
        /**
         * Order in this list is the order the adapter shows the pages, first entry at position 0.
         */
        fun defaultItems() = listOf(
            ShowcaseItem(
                titleResId = R.string.showcase_schedule,
                imageResId = R.drawable.ic_showcase_1
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_share,
                imageResId = R.drawable.ic_showcase_2
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_messages,
                imageResId = R.drawable.ic_showcase_3
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_work,
                imageResId = R.drawable.ic_showcase_4
            )
        )

        /**
         * Same shape as defaultItems; assigning it to ShowcaseAdapter.collection shows this set
         * instead.
         */
        fun imItems() = listOf(
            ShowcaseItem(
                titleResId = R.string.showcase_im_1,
                imageResId = R.drawable.ic_showcase_im_1
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_im_2,
                imageResId = R.drawable.ic_showcase_im_2
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_im_3,
                imageResId = R.drawable.ic_showcase_im_3
            ),
            ShowcaseItem(
                titleResId = R.string.showcase_im_4,
                imageResId = R.drawable.ic_showcase_im_4
            )
        )
    }
}
