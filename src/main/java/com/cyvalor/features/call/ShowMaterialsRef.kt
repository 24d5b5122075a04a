/*
 * Wraps the fragment's showMaterials as a function object with no arguments.
 */
package com.cyvalor.features.call

internal class ShowMaterialsRef(private val fragment: ActiveCallFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMaterials()
    }
}
