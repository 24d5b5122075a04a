package com.cyvalor.core.util.appevents

import java.util.Collections

/**
 * Never instantiated. The whole API lives on the Forest companion.
 */
class VMTimber private constructor() {

    init {
        // Also blocks construction through reflection.
        throw AssertionError()
    }

    /**
     * Forest is itself a VMTree, so asTree can hand it wherever a tree is expected.
     */
    companion object Forest : VMTree() {

        private val vmTrees = ArrayList<VMTree>()

        /**
         * Writers rebuild this array under the lock. Readers take the current snapshot without
         * locking, so a plant during dispatch leaves the running loop unchanged.
         */
        @Volatile
        private var vmTreeArray = arrayOf<VMTree>()

        /** Pass the event to every planted [tree][VMTree].  */
        @JvmStatic
        override fun <T : AppEvent> fireEvent(appEvent: T) {
            for (vmTree in vmTreeArray) {
                vmTree.fireEvent(appEvent)
            }
        }

        override fun <T : AppEvent> handleEvent(event: T) {
            // Forest overrides fireEvent, so this is reached only by a direct call.
            throw AssertionError()
        }

        /** Return the forest of [Trees][VMTree] currently planted.  */
        @JvmStatic
        fun forest(): List<VMTree> {
            synchronized(vmTrees)
            {
                // Returns a copy, so later plants or uproots do not show in it.
                return Collections.unmodifiableList(vmTrees.toList())
            }
        }

        /** Add the given [tree][VMTree] to the forest.  */
        @JvmStatic
        fun plant(tree: VMTree) {
            // Planting Forest into itself would make fireEvent recurse without end.
            require(tree !== this){"Cannot plant Timber into itself."}

            synchronized(vmTrees) {
                this.vmTrees.add(tree)
                vmTreeArray = this.vmTrees.toTypedArray()
            }
        }

        /**
         * Adds the given [trees][VMTree] to the forest.
         */
        @JvmStatic
        fun plant(vararg trees: VMTree) {
            for (tree in trees) {
                // Java callers can pass nulls. Every tree is checked before any is added, so one
                // bad argument adds none.
                requireNotNull(tree) { "trees contained null" }
                require(tree !== this) {"Cannot plant Timber into itself."}

            }

            synchronized(vmTrees) {
                this.vmTrees.addAll(trees)
                vmTreeArray = this.vmTrees.toTypedArray()
            }
        }

        /**
         * Remove the first occurrence of the specified [tree][VMTree] from the forest.
         */
        @JvmStatic
        fun uproot(tree: VMTree) {
            synchronized(vmTrees) {
                // Removes only the first equal entry and throws IllegalArgumentException if none
                // is planted.
                require(vmTrees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }

                vmTreeArray = vmTrees.toTypedArray()
            }
        }

        /** Remove all [trees][VMTree] from the forest, leaving it empty.  */
        @JvmStatic
        fun uprootAll() {
            synchronized(vmTrees) {
                vmTrees.clear()
                vmTreeArray = vmTrees.toTypedArray()
            }
        }

        /** Return a [VMTree] that delegates to all planted trees in the [Forest].  */
        @JvmStatic
        fun asTree(): Forest {
            return this
        }

        /** Return the number of planted [trees][VMTree].  */
        @JvmStatic
        fun treeCount(): Int {
            return vmTreeArray.size
        }

    }

    abstract class VMTree {
        /**
         * By default dispatches straight to handleEvent. Forest overrides this to fan out.
         */
        open fun <T : AppEvent> fireEvent(appEvent: T) {
            this.handleEvent(appEvent)
        }

        abstract fun <T : AppEvent> handleEvent(event: T)
    }

}
