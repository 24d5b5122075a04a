/*
 * Fits a video of one size into a container of another by scaling it to the container's width or
 * height, then yields on-screen rectangles for it at a zoom factor and a pan offset. The
 * constructor and the two update methods feed the scale factors, fit sizes and the origin-anchored
 * scaledRect. getRect, centeredRect and getRectAlt read only scaledRect, containerRect and
 * currentScale. Callers set currentScale, then ask getRectAlt for a rect that keeps the pan on the
 * axes findAllowed permits.
 */
package com.cyvalor.features.call.video

import android.graphics.Rect

data class VideoScale(
    val containerSize: VideoSize,
    val videoSize: VideoSize,
    val isFitWidth: Boolean = true
) {
    private var scaleHorizontal = containerSize.width.toFloat() / videoSize.width
    private var scaleVertical = containerSize.height.toFloat() / videoSize.height

    /**
     * Container 1080x1920 and video 640x480 give scaleHorizontal 1.6875, so fitWidth is 1080x810;
     * scaleVertical 4.0 makes fitHeight 2560x1920.
     */
    private var fitWidth = VideoSize(
        containerSize.width,
        (scaleHorizontal * videoSize.height).toInt()
    )

    private var fitHeight = VideoSize(
        (scaleVertical * videoSize.width).toInt(),
        containerSize.height
    )

    private var containerRect = Rect(0, 0, containerSize.width, containerSize.height)
    /**
     * Keeps the latest video size, since updateContainerSize needs it and the constructor property
     * is never reassigned.
     */
    private var currentVideoSize = videoSize
    private var requiredSize = if (isFitWidth) fitWidth else fitHeight
    /**
     * Always anchored at 0,0 with the unzoomed fitted size; the rect builders zoom and centre new
     * copies of it.
     */
    private var scaledRect = Rect(0, 0, requiredSize.width, requiredSize.height)

    private val maxDeltaX: Int
        get() = 0
    private val minDeltaX: Int
        get() = if (isFitWidth) 0
        else -scaledRect.width()

    /**
     * In fit-width mode this is the spare height, e.g. 1920 - 810 = 1110 in the example above.
     */
    private val maxDeltaY: Int
        get() = if (isFitWidth) {
            containerRect.height() - scaledRect.height()
        } else {
            0
        }
    private val minDeltaY: Int
        get() = 0

    /**
     * Multiplying only the right and bottom edges by currentScale works as a zoom because
     * scaledRect starts at 0,0; the result is then centred, so at scale 2 the 1080x810 example
     * becomes 2160x1620 placed at (-540, 150, 1620, 1770).
     */
    val centeredRect: Rect
        get() {
            val cropLeft = scaledRect.left
            val cropTop = scaledRect.top
            val cropRight = (scaledRect.right * currentScale).toInt()
            val cropBottom = (scaledRect.bottom * currentScale).toInt()

            val centeredCrop = Rect(cropLeft, cropTop, cropRight, cropBottom)

            val offsetX = containerRect.width() / 2 - centeredCrop.width() / 2
            val offsetY = containerRect.height() / 2 - centeredCrop.height() / 2
            centeredCrop.offset(offsetX, offsetY)

            return centeredCrop
        }

    var currentScale = 1.0f

    /**
     * Builds the same centred rect, then shifts it by the pan offsets, so getRect(0, 0) equals
     * centeredRect and offsets count from the centred position, not the container origin.
     */
    fun getRect(deltaX: Int, deltaY: Int): Rect {
        val cropLeft = scaledRect.left
        val cropTop = scaledRect.top
        val cropRight = (scaledRect.right * currentScale).toInt()
        val cropBottom = (scaledRect.bottom * currentScale).toInt()

        val centeredCrop = Rect(cropLeft, cropTop, cropRight, cropBottom)

        val offsetX = containerRect.width() / 2 - centeredCrop.width() / 2
        val offsetY = containerRect.height() / 2 - centeredCrop.height() / 2
        centeredCrop.offset(offsetX + deltaX, offsetY + deltaY)

        return centeredCrop
    }

    /**
     * Shifts the unzoomed scaledRect by the intended offsets; fit-height mode returns null unless
     * it still covers the whole container, fit-width mode unless it keeps the container's left and
     * right edges, its top is at most maxDeltaY and its bottom stays inside.
     */
    private fun checkInBoundsAndGet(intentX: Int, intentY: Int): Rect? {
        val cropRect =
            Rect(scaledRect.left, scaledRect.top, scaledRect.right, scaledRect.bottom).also {
                it.offset(intentX, intentY)
            }

        if (!isFitWidth) {
            if (cropRect.left > containerRect.left) return null
            if (cropRect.top > containerRect.top) return null
            if (cropRect.right < containerRect.right) return null
            if (cropRect.bottom < containerRect.bottom) return null
        } else {
            if (cropRect.left != containerRect.left) return null
            if (cropRect.top > maxDeltaY) return null
            if (cropRect.right != containerRect.right) return null
            if (cropRect.bottom > containerRect.bottom) return null
        }
        return cropRect
    }

    fun getRectAlt(
        deltaX: Int,
        deltaY: Int,
        currentX: Int,
        currentY: Int,
    ): Pair<AllowMove, Rect> {
        val trialRect = getRect(deltaX, deltaY)

        val move = findAllowed(trialRect, containerRect)

        // NONE keeps both current offsets, VERTICAL takes only the new Y, HORIZONTAL only the new
        // X; the move is returned with the rect so the caller knows which offsets were applied.
        val finalRect = when (move) {
            AllowMove.NONE -> getRect(currentX, currentY)
            AllowMove.VERTICAL -> getRect(currentX, deltaY)
            AllowMove.HORIZONTAL -> getRect(deltaX, currentY)
            AllowMove.ANY -> trialRect
        }

        return move to finalRect
    }

    // Decides along which axes the child rect may still move inside the container.
    private fun findAllowed(child: Rect, container: Rect): AllowMove {
        val movementPossibleHorizontal = container.width() >= child.width()
        val movementPossibleVertical = container.height() >= child.height()

        return if (movementPossibleHorizontal || movementPossibleVertical) {
            if (movementPossibleHorizontal && movementPossibleVertical) {
                // When the child fits both ways, being strictly inside top and bottom alone yields
                // VERTICAL, strictly inside left and right alone yields HORIZONTAL, both give ANY
                // and neither gives NONE.
                val horizontalMovementPossible = child.top > container.top
                    &&
                    child.bottom < container.bottom
                val verticalMovementPossible = child.left > container.left
                    &&
                    child.right < container.right
                if (horizontalMovementPossible && verticalMovementPossible) {
                    AllowMove.ANY
                } else if (horizontalMovementPossible && !verticalMovementPossible) {
                    AllowMove.VERTICAL
                } else if (!horizontalMovementPossible && verticalMovementPossible) {
                    AllowMove.HORIZONTAL
                } else {
                    AllowMove.NONE
                }
            } else if (!movementPossibleHorizontal && movementPossibleVertical) {
                val verticalMovementPossible = child.top > container.top
                    && child.bottom < container.bottom
                if (verticalMovementPossible) {
                    AllowMove.ANY
                } else {
                    AllowMove.HORIZONTAL
                }
            } else {
                val horizontalMovementPossible = child.left > container.left
                    && child.right < container.right
                if (horizontalMovementPossible) {
                    AllowMove.ANY
                } else {
                    AllowMove.VERTICAL
                }
            }
        } else {
            // A child larger than the container on both axes may move either way.
            AllowMove.ANY
        }
    }

    /**
     * Recomputes scale factors, fit sizes and containerRect against the last video size;
     * requiredSize and scaledRect keep their current values.
     */
    fun updateContainerSize(width: Int, height: Int) {
        val containerSize = VideoSize(width, height)
        val videoSize = currentVideoSize
        scaleHorizontal = containerSize.width.toFloat() / videoSize.width
        scaleVertical = containerSize.height.toFloat() / videoSize.height

        fitWidth = VideoSize(
            containerSize.width,
            (scaleHorizontal * videoSize.height).toInt()
        )

        fitHeight = VideoSize(
            (scaleVertical * videoSize.width).toInt(),
            containerSize.height
        )


        containerRect = Rect(0, 0, containerSize.width, containerSize.height)
    }

    /**
     * Rebuilds every derived size for the new video, taking the container size from containerRect
     * as last set by the constructor or updateContainerSize.
     */
    fun updateVideoSize(width: Int, height: Int) {
        val videoSize = VideoSize(width, height)
        currentVideoSize = videoSize
        val containerSize = VideoSize(containerRect.width(), containerRect.height())

        scaleHorizontal = containerSize.width.toFloat() / videoSize.width
        scaleVertical = containerSize.height.toFloat() / videoSize.height

        fitWidth = VideoSize(
            containerSize.width,
            (scaleHorizontal * videoSize.height).toInt()
        )

        fitHeight = VideoSize(
            (scaleVertical * videoSize.width).toInt(),
            containerSize.height
        )

        requiredSize = if (isFitWidth) fitWidth else fitHeight
        containerRect = Rect(0, 0, containerSize.width, containerSize.height)
        scaledRect = Rect(0, 0, requiredSize.width, requiredSize.height)
    }
}
